/*
 * Loads the user's equity data through MySelfService and fills the header with avatar, level,
 * nickname, growth progress and the upgrade link. Below it, one EquityContentFragment per server
 * group is shown in a pager. Each reply is posted to the handler and dropped when unbinder is
 * null, that is once onDestroyView has run. showData replaces the groups and the pages together,
 * and a callback on the child fragment manager fills a page from the group at its index only when
 * the page's view exists. The swipe refresh works only while the app bar is fully open, and the
 * floating button opens it again.
 */
package com.by.yuquan.app.myselft.equity.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity_forApi;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * My level, growth and its progress, the upgrade link, and one EquityContentFragment per equity
 * group of the server in the tab pager. Pulling down reloads it all.
 */
public class EquityCenterFragment extends BaseFragment {
    /**
     * ButterKnife fills these in onCreateView and nulls them on unbind, which is why the reply
     * callbacks test unbinder first.
     */
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.user_logo)
    RoundImageView user_logo;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.iv_leve_img)
    ImageView iv_leve_img;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.uplevel_des)
    TextView uplevel_des;
    @BindView(R.id.level_btn)
    TextView level_btn;
    @BindView(R.id.level_btn_layout)
    LinearLayout level_btn_layout;
    @BindView(R.id.equity_goodlist_tablayout)
    SlidingTabLayout smartTabLayoutRecyclerView;
    @BindView(R.id.goodlist_title_layout)
    LinearLayout goodlist_title_layout;
    @BindView(R.id.growup_layout)
    LinearLayout growup_layout;
    @BindView(R.id.user_growup_progressbar)
    ProgressBar user_growup_progressbar;
    @BindView(R.id.user_growup_value)
    TextView user_growup_value;
    @BindView(R.id.gotoTop_btn)
    FloatingActionButton floatingactionbutton;
    @BindView(R.id.equitycentertop_layout)
    RelativeLayout equitycentertop_layout;
    @BindView(R.id.equity_coordinatorlayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.equity_pager)
    ViewPager equity_pager;

    /**
     * Made with the fragment, so the replies posted to it run on the thread that created the
     * fragment.
     */
    private final Handler handler = new Handler();
    /**
     * Empty means no link, and a tap on the level button then does nothing.
     */
    private String upgradeUrl = "";
    /** The groups of the last reply, and their pages in the same order. */
    private ArrayList<HashMap> groups = new ArrayList<>();
    /**
     * Index i of fragments always pairs with index i of groups, because showData replaces both
     * lists together.
     */
    private ArrayList<EquityContentFragment> fragments = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.equitycenterfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // a group's page is filled once its views exist: its setters need them
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            // Registered with recursive set to false, so only this fragment's direct children, the
            // pager's pages, are seen.
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                // A page left from an earlier reply is no longer in fragments, so its index is -1
                // and it is skipped; the third page of the current reply gets index 2 and
                // groups.get(2).
                int i = fragments.indexOf(f);
                if (i >= 0) {
                    fillGroup(fragments.get(i), groups.get(i));
                }
            }
        }, false);
        // pulling down refreshes only while the header is fully shown
        appbarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (bar, offset) -> {
            // Null once unbind has cleared the field, while the app bar can still report offsets.
            if (swiperefreshlayout != null) {
                swiperefreshlayout.setEnabled(offset == 0);
            }
        });
        // A pull reruns the same load, and both reply paths stop the spinner.
        swiperefreshlayout.setOnRefreshListener(this::initData);
        initData();
    }

    private void initData() {
        MySelfService.getInstance(getContext()).getEquityInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    // After onDestroyView, unbinder is null and the bound views are gone, so a
                    // late reply does nothing.
                    if (unbinder == null) {
                        return;
                    }
                    swiperefreshlayout.setRefreshing(false);
                    // The code is compared as text, so a code other than "0" shows "msg" and keeps
                    // the data already shown.
                    if (!"0".equals(String.valueOf(reply.get("code")))) {
                        ToastUtils.show(getContext(), String.valueOf(reply.get("msg")));
                        return;
                    }
                    showData((HashMap) reply.get("data"));
                });
            }

            @Override
            public void fail(HashMap error) {
                handler.post(() -> {
                    if (unbinder == null) {
                        return;
                    }
                    swiperefreshlayout.setRefreshing(false);
                    ToastUtils.show(getContext(), String.valueOf(error.get("msg")));
                });
            }
        });
    }

    private void showData(HashMap data) {
        Glide.with(this).load(String.valueOf(data.get("avatar"))).into(user_logo);
        Glide.with(this).load(String.valueOf(data.get("level_img"))).into(iv_leve_img);
        userName.setText(String.valueOf(data.get("nickname")));
        tv_level.setText(String.valueOf(data.get("level_name")));
        uplevel_des.setText(String.valueOf(data.get("next_level_des")));
        // Growth 30 and next_growth 100 give a bar at 30 of 100 and the text "30/100".
        int growth = Integer.valueOf(String.valueOf(data.get("growth")));
        int next = Integer.valueOf(String.valueOf(data.get("next_growth")));
        user_growup_progressbar.setMax(next);
        user_growup_progressbar.setProgress(growth);
        user_growup_value.setText(growth + "/" + next);
        // Without the null test, String.valueOf would store the text "null" as a link.
        upgradeUrl = data.get("upgrade_url") == null ? "" : String.valueOf(data.get("upgrade_url"));

        // new pages each time: the old adapter removes its pages when the new one is set
        groups = (ArrayList<HashMap>) data.get("groups");
        fragments = new ArrayList<>();
        final ArrayList<String> titles = new ArrayList<>();
        for (HashMap group : groups) {
            fragments.add(new EquityContentFragment());
            titles.add(String.valueOf(group.get("title")));
        }
        // The adapter keeps this reply's list even after a later reply assigns a new list to
        // fragments.
        final ArrayList<EquityContentFragment> pages = fragments;
        // The tab row is hidden when the server sends no groups.
        goodlist_title_layout.setVisibility(pages.isEmpty() ? View.GONE : View.VISIBLE);
        // All pages stay created and keep their filled views. With 3 groups the limit is 3, and
        // with none it stays at 1, the smallest limit ViewPager takes.
        equity_pager.setOffscreenPageLimit(Math.max(1, pages.size()));
        equity_pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Rebuilds the tabs from the new adapter, since the tab layout builds them only in
        // setViewPager.
        smartTabLayoutRecyclerView.setViewPager(equity_pager);
    }

    /**
     * Called from the lifecycle callback, when the page's views exist.
     */
    private void fillGroup(EquityContentFragment page, HashMap group) {
        page.setEquityTitle(String.valueOf(group.get("title")));
        // A missing more_url becomes empty, which hides the page's "more" link.
        String more = group.get("more_url") == null ? "" : String.valueOf(group.get("more_url"));
        page.setDiyMorePageUrl(more);
        page.setMoreEquityVisibility(TextUtils.isEmpty(more) ? View.GONE : View.VISIBLE);
        page.updataView((ArrayList) group.get("list"));
    }

    @OnClick(R.id.level_btn_layout)
    public void onViewClick(View view) {
        // Empty until a reply with upgrade_url arrives, so a tap before then is ignored.
        if (TextUtils.isEmpty(upgradeUrl)) {
            return;
        }
        Intent intent = new Intent(getContext(), AutoTitleWebViewActivity_forApi.class);
        intent.putExtra("url", upgradeUrl);
        startActivity(intent);
    }

    @OnClick(R.id.gotoTop_btn)
    public void gotoViewTop(View view) {
        // Opening the app bar brings its offset back to 0, which enables the swipe refresh again.
        appbarlayout.setExpanded(true, true);
    }
}
