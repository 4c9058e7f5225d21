/*
 * Hosts MyCollectionFragment and MyFootprintFragment as two pages of a ViewPager with a sliding
 * tab strip, and runs one edit mode over both. The header text toggles edit mode, which shows the
 * bottom bar and sets isEdit on both child adapters. Changing page, or receiving message 73 or 74
 * over EventBus, forces edit mode off. While editing, select-all applies to both adapters, delete
 * acts only on the current page, and each child reports its selected count through a callback.
 */
package com.by.yuquan.app.myselft.mycollection;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.CollectionAdapter;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionMainFragment extends BaseFragment {


    @BindView(R.id.mycollection_top_tablayout)
    public SlidingTabLayout mycollection_top_tablayout;
    @BindView(R.id.mycollection_viewpager)
    public ViewPager mycollection_viewpager;
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.collection_bottom_layout)
    public RelativeLayout collection_bottom_layout;
    @BindView(R.id.collectiond_all_checkbox)
    public CheckBox collectiond_all_checkbox;
    @BindView(R.id.selectedNum)
    public TextView selectedNum;
    private MyCollectionFragment mycollectionfragment;
    private MyFootprintFragment myfootprintfragment;
    /**
     * Both lists are replaced in initViewPager. Index 0 of fragmentList pairs with index 0 of
     * list_Title, and that pairing gives the tab order.
     */
    private ArrayList fragmentList = new ArrayList<>();
    private ArrayList list_Title = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept in mView and bound at once, so every @BindView field is set before
        // onViewCreated runs initView and initViewPager.
        mView = inflater.inflate(R.layout.mycollectionmainfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView; onViewEvents only receives messages in between.
        EventBus.getDefault().register(this);
        initView();
        initViewPager();
    }

    private void initView() {
        setTitleName("收藏");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text_layout.setVisibility(View.VISIBLE);
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        // Each child gets its own listener, and a count is shown only while that child's page is
        // current. For example, with page 1 showing, a count of 3 from the collection fragment is
        // ignored and the label keeps the footprint count.
        mycollectionfragment = new MyCollectionFragment(new CollectionAdapter.OnSelectedLister() {
            @Override
            public void onselected(int position, int num) {
                if (mycollection_viewpager != null && mycollection_viewpager.getCurrentItem() == 0) {
                    selectedNum.setText(num + "件");
                }
            }
        });
        fragmentList.add(mycollectionfragment);

        myfootprintfragment = new MyFootprintFragment(new CollectionAdapter.OnSelectedLister() {
            @Override
            public void onselected(int position, int num) {
                if (mycollection_viewpager.getCurrentItem() == 1) {
                    selectedNum.setText(num + "件");
                }
            }
        });
        fragmentList.add(myfootprintfragment);

        list_Title.add("我的收藏");
        list_Title.add("我的足迹");

        // ViewPager replaces a limit below 1 with 1, so with only two pages both stay loaded.
        mycollection_viewpager.setOffscreenPageLimit(0);
        mycollection_viewpager.setAdapter(new ViewPagerAdapter(getActivity().getSupportFragmentManager(),
                getContext(),
                fragmentList, list_Title));
        mycollection_top_tablayout.setViewPager(mycollection_viewpager);
        mycollection_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs while editing returns both adapters and the header to the
                // non-edit state, so an edit begun on one page never carries over to the other.
                if (mycollectionfragment.adapter.isEdit() || myfootprintfragment.adapter.isEdit()) {
                    right_text.setText("编辑");
                    right_text.setTextColor(Color.parseColor("#FF666666"));
                    collection_bottom_layout.setVisibility(View.GONE);
                    mycollectionfragment.adapter.setIsEdit(false);
                    myfootprintfragment.adapter.setIsEdit(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewEvents(Message msg) {
        // Only these two message codes reset edit mode; every other Message on the default bus is
        // ignored here.
        if (msg.what == 73 || msg.what == 74) {
            if (mycollectionfragment.adapter.isEdit() || myfootprintfragment.adapter.isEdit()) {
                right_text.setText("编辑");
                right_text.setTextColor(Color.parseColor("#FF666666"));
                collection_bottom_layout.setVisibility(View.GONE);
                mycollectionfragment.adapter.setIsEdit(false);
                myfootprintfragment.adapter.setIsEdit(false);
            }
        }
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        // The label holds the edit-mode state: "编辑" means not editing, so a tap enters edit mode
        // and relabels to "取消". Any other label takes the else branch and leaves edit mode.
        if ("编辑".equals(right_text.getText().toString())) {
            right_text.setText("取消");
            right_text.setTextColor(Color.parseColor("#FF666666"));
            collection_bottom_layout.setVisibility(View.VISIBLE);
            mycollectionfragment.adapter.setIsEdit(true);
            myfootprintfragment.adapter.setIsEdit(true);
        } else {
            right_text.setText("编辑");
            right_text.setTextColor(Color.parseColor("#FF666666"));
            collection_bottom_layout.setVisibility(View.GONE);
            mycollectionfragment.adapter.setIsEdit(false);
            myfootprintfragment.adapter.setIsEdit(false);
        }
    }

    @OnCheckedChanged(R.id.collectiond_all_checkbox)
    public void selectAllChanged(CompoundButton buttonView, boolean isChecked) {
        // Applied to both adapters, whichever page is visible.
        mycollectionfragment.adapter.isSelectAll(isChecked);
        myfootprintfragment.adapter.isSelectAll(isChecked);
    }

    @OnClick(R.id.delButton)
    public void delButton(){
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Unlike select-all, deletion targets only the current page: 0 is the collection page, and
        // any other index is the footprint page.
        if (mycollection_viewpager.getCurrentItem() == 0) {
            mycollectionfragment.delItems();
        } else {
            myfootprintfragment.delItems();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This must run on every view teardown, because onViewCreated registers again for the next
        // view, and EventBus throws when the same subscriber is registered twice.
        EventBus.getDefault().unregister(this);
    }

}
