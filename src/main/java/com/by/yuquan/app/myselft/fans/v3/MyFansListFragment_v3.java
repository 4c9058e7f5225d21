/*
 * Builds the fans page. onCreateView binds the views, hands the list, swipe and no-data views to a
 * FansListAdapter and loads the header counts through loadInfo, and onActivityCreated adds the
 * SearchFansViewFragment sort bar as a child. Every filter change works the same way: the count
 * tiles set adapter.type, the search button sets adapter.keyword and the sort bar's onclick sets
 * sort and pos, and each then calls adapter.reload(). A swipe refreshes both the counts and the
 * list. The referrer button fetches the referrer and opens the same detail activity the rows open.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * 我的粉丝: my avatar and fan counts, the counts picking all / direct / indirect fans, my
 * referrer, the search, the sort bar and the fans list.
 */
public class MyFansListFragment_v3 extends BaseFragment implements SearchFansViewFragment.OnsortClickLister {
    @BindView(R.id.fans_listview)
    RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    LinearLayout search_fans_tishi_layout;
    @BindView(R.id.fans_user_info_layout)
    LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    TextView myfans_zhitui;
    @BindView(R.id.myfans_jiantui)
    TextView myfans_jiantui;
    @BindView(R.id.search_value_edt)
    EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.riv_img)
    RoundImageView userLogo;
    @BindView(R.id.fanstop_layout)
    RelativeLayout fanstop_layout;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.recentcontactsfragment_layout)
    FrameLayout recentcontactsfragment_layout;

    /**
     * Created in onCreateView; onclick and the click handler use it, so they rely on the view
     * having been created first.
     */
    private FansListAdapter adapter;
    /**
     * Service callbacks post here before they touch any views.
     */
    private final Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myfanslistfragment_v3_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("我的粉丝");
        // The adapter attaches itself to fans_listview through its load-more wrapper, so no
        // setAdapter call is needed here.
        adapter = new FansListAdapter(this, fans_listview, swiperefreshlayout, nodataLayout, ivNodataLogo, tvNodataTxt);
        // A pull refreshes the header counts and restarts the list at page 1; FansListAdapter.show
        // stops the spinner when the list reply arrives.
        swiperefreshlayout.setOnRefreshListener(() -> {
            loadInfo();
            adapter.reload();
        });
        // The header counts load once at creation; the list itself starts when the adapter's
        // footer asks for page 1.
        loadInfo();
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // commitNow runs the transaction at once, so the sort bar is in place before the setters
        // below are called on it.
        SearchFansViewFragment sortBar = new SearchFansViewFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.recentcontactsfragment_layout, sortBar).commitNow();
        sortBar.setSortAll(models("综合排序", "注册时间从新到旧", "注册时间从旧到新"));
        sortBar.setSortLevels(models("等级从高到低", "等级从低到高"));
        // The bar's picks come back to this fragment through onclick(id, pos).
        sortBar.setOnsortClickLister(this);
    }

    /**
     * Keeps the titles in the given order and passes true only for the first one, because
     * models.isEmpty() is true just before the first add; three titles get true, false and false.
     */
    private static LinkedList<SortModel> models(String... titles) {
        LinkedList<SortModel> models = new LinkedList<>();
        for (String title : titles) {
            models.add(new SortModel(title, models.isEmpty()));
        }
        return models;
    }

    /** The sort bar's pick: the list again from page 1 in that order. */
    @Override
    public void onclick(int id, int pos) {
        // Both fields must be set before reload, because load reads them when the footer asks for
        // page 1.
        adapter.sort = id;
        adapter.pos = pos;
        adapter.reload();
    }

    /**
     * The success path checks that data is a map rather than checking code; failures toast the
     * server's msg.
     */
    private void loadInfo() {
        MySelfService.getInstance(getContext()).getMyFansInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    // Does nothing when mView is null or data is not a map, for example when the
                    // server sends no data object.
                    if (mView == null || !(reply.get("data") instanceof HashMap)) {
                        return;
                    }
                    HashMap data = (HashMap) reply.get("data");
                    // Each tile shows its label, a newline, then the count.
                    myfans_all.setText("全部粉丝\n" + data.get("fans_all"));
                    myfans_zhitui.setText("直推粉丝\n" + data.get("fans_direct"));
                    myfans_jiantui.setText("间推粉丝\n" + data.get("fans_indirect"));
                    // Glide is tied to this fragment, so the load ends with the fragment; a failed
                    // load shows the app logo.
                    Glide.with(MyFansListFragment_v3.this).load(String.valueOf(data.get("avatar"))).error(R.mipmap.logo).into(userLogo);
                });
            }

            @Override
            public void fail(HashMap reply) {
                handler.post(() -> ToastUtils.show(getContext(), String.valueOf(reply.get("msg"))));
            }
        }, getActivity()));
    }

    /**
     * One handler serves the three count tiles, the search button and the referrer button.
     */
    @OnClick({R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.look_myreferrer_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        switch (view.getId()) {
            // The values 0, 1 and 2 reach getMyFans as the adapter's type field.
            case R.id.all_fan:
                adapter.type = 0;
                adapter.reload();
                break;
            case R.id.zhishu_fans_layout:
                adapter.type = 1;
                adapter.reload();
                break;
            case R.id.jiantui_fans_layout:
                adapter.type = 2;
                adapter.reload();
                break;
            case R.id.seach_fans_btn:
                // Trimmed, so a search of only spaces becomes the empty keyword.
                adapter.keyword = search_value_edt.getText().toString().trim();
                adapter.reload();
                break;
            case R.id.look_myreferrer_layout:
                // The result goes to showReferrer on the main thread; a failure toasts msg in the
                // centre.
                MySelfService.getInstance(getContext()).getMyReferrer(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap reply) {
                        handler.post(() -> showReferrer(reply));
                    }

                    @Override
                    public void fail(HashMap reply) {
                        handler.post(() -> ToastUtils.showCenter(getContext(), String.valueOf(reply.get("msg"))));
                    }
                }, getActivity()));
                break;
        }
    }

    /** My referrer on the fan detail card, or the server's reason when there is none. */
    private void showReferrer(HashMap reply) {
        // Ignores replies that arrive once mView is null.
        if (mView == null) {
            return;
        }
        if (!"0".equals(String.valueOf(reply.get("code")))) {
            ToastUtils.showCenter(getContext(), String.valueOf(reply.get("msg")));
            return;
        }
        // Wraps the referrer under the same userInfo key a fans row has; the row's other keys,
        // such as order_num, are absent from this map.
        HashMap referrer = (HashMap) reply.get("data");
        HashMap<String, Object> data = new HashMap<>();
        data.put("userInfo", referrer);
        Intent intent = new Intent(getContext(), MyFanDetailActivity_v3.class);
        intent.putExtra("data", data);
        // uid is the referrer's id, parsed as an int from its string form.
        intent.putExtra("uid", Integer.valueOf(String.valueOf(referrer.get("id"))));
        startActivity(intent);
    }
}
