/*
 * Shows my own profile and earnings figures above a fans list driven by FansListAdapter, which is
 * given the list, the refresh layout and the no-data views. loadInfo fetches the profile through
 * MySelfService, and showInfo fills the header on the main thread. A pull to refresh reloads both
 * the header and the list. The search button puts the trimmed keyword on the adapter and reloads
 * it. Tapping the WeChat row copies the stored weixin value to the clipboard.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.HashMap;

/**
 * 粉丝信息: my own detailed figures above my fans list and its search. The WeChat row copies my
 * WeChat number.
 */
public class FansInfoFragment_v3 extends BaseFragment {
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
    @BindView(R.id.search_value_edt)
    EditText search_value_edt;
    @BindView(R.id.user_logo)
    RoundImageView user_logo;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_name_layout)
    RelativeLayout user_name_layout;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.fans_phone_txt)
    TextView fans_phone_txt;
    @BindView(R.id.fans_weix_layout)
    LinearLayout fans_weix_layout;
    @BindView(R.id.myfans_weixin_txt)
    TextView myfans_weixin_txt;
    @BindView(R.id.myfan_tuijianren_txt_layout)
    LinearLayout myfan_tuijianren_txt_layout;
    @BindView(R.id.myfan_tuijianren_txt)
    TextView myfan_tuijianren_txt;
    @BindView(R.id.myfans_create_at_txt)
    TextView myfans_create_at_txt;
    @BindView(R.id.zongzhuan_txt)
    TextView zongzhuan_txt;
    @BindView(R.id.jryg_txt)
    TextView jryg_txt;
    @BindView(R.id.byyg_txt)
    TextView byyg_txt;
    @BindView(R.id.syyg_txt)
    TextView syyg_txt;
    @BindView(R.id.order_all_num_txt)
    TextView order_all_num_txt;
    @BindView(R.id.fans_num_txt)
    TextView fans_num_txt;
    @BindView(R.id.login_time_txt)
    TextView login_time_txt;
    @BindView(R.id.ll_level)
    LinearLayout ll_level;
    @BindView(R.id.fanstop_layout)
    RelativeLayout fanstop_layout;
    @BindView(R.id.iv_nodata_logo)
    ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.iv_leve_img)
    ImageView iv_leve_img;

    /**
     * Built once in onCreateView. Refresh and search both call reload, and search sets its keyword
     * field first.
     */
    private FansListAdapter adapter;
    /**
     * Created on the main thread with the fragment, so the reply handling posted to it can touch
     * views.
     */
    private final Handler handler = new Handler();
    /** My WeChat number, "" when I have none. */
    private String weixin = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fansinfofragment_v3_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("粉丝信息");
        adapter = new FansListAdapter(this, fans_listview, swiperefreshlayout, nodataLayout, ivNodataLogo, tvNodataTxt);
        // A refresh reloads the header figures and the list together.
        swiperefreshlayout.setOnRefreshListener(() -> {
            loadInfo();
            adapter.reload();
        });
        loadInfo();
        return mView;
    }

    private void loadInfo() {
        MySelfService.getInstance(getContext()).getMyFansInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    // The header is filled only while mView is set and data is a map. Otherwise
                    // the reply is dropped without a toast, and its code is not checked.
                    if (mView != null && reply.get("data") instanceof HashMap) {
                        showInfo((HashMap) reply.get("data"));
                    }
                });
            }

            @Override
            public void fail(HashMap reply) {
                // getContext is read when the post runs, not when the failure arrives.
                handler.post(() -> ToastUtils.show(getContext(), String.valueOf(reply.get("msg"))));
            }
        }, getActivity()));
    }

    private void showInfo(HashMap data) {
        // Shows the app logo when the avatar fails to load.
        Glide.with(this).load(String.valueOf(data.get("avatar"))).error(R.mipmap.logo).into(user_logo);
        user_name.setText(String.valueOf(data.get("nickname")));
        tv_level.setText(String.valueOf(data.get("lv")));
        fans_phone_txt.setText("手机号：" + data.get("mobile"));
        // A missing weixin becomes "" rather than "null", so the empty checks here and in the
        // click handler see it as unset.
        weixin = data.get("weixin") == null ? "" : String.valueOf(data.get("weixin"));
        myfans_weixin_txt.setText("微信号：" + (TextUtils.isEmpty(weixin) ? "未填写" : weixin + "（点击复制）"));
        // Same rule as weixin: a missing referrer becomes "", and the referrer row is hidden.
        String referrer = data.get("referrer") == null ? "" : String.valueOf(data.get("referrer"));
        myfan_tuijianren_txt_layout.setVisibility(TextUtils.isEmpty(referrer) ? View.GONE : View.VISIBLE);
        myfan_tuijianren_txt.setText("推荐人：" + referrer);
        // The created_at text must parse as a long. DateUtils formats it with its detailed
        // pattern, as it does for last_login below.
        myfans_create_at_txt.setText("注册时间：" + DateUtils.longToString(Long.valueOf(String.valueOf(data.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
        // The earnings figures are shown as the server sends them, each after a label and the
        // currency sign.
        zongzhuan_txt.setText("总赚：¥" + data.get("total_earned"));
        jryg_txt.setText("今日预估：¥" + data.get("today_estimate"));
        byyg_txt.setText("本月预估：¥" + data.get("month_estimate"));
        syyg_txt.setText("上月预估：¥" + data.get("last_month_estimate"));
        order_all_num_txt.setText("订单数：" + data.get("order_num"));
        fans_num_txt.setText("粉丝数：" + data.get("fans_all"));
        login_time_txt.setText("最近登录：" + DateUtils.longToString(Long.valueOf(String.valueOf(data.get("last_login"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
    }

    @OnClick({R.id.fans_weix_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.fans_weix_layout:
                // Nothing is copied when no WeChat number has loaded; a centered toast says it is
                // not filled.
                if (TextUtils.isEmpty(weixin)) {
                    ToastUtils.showCenter(getContext(), "未填写");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Replaces the clipboard's primary clip with the plain WeChat number.
                cm.setPrimaryClip(ClipData.newPlainText("text", weixin));
                ToastUtils.showCenter(getContext(), "复制成功");
                break;
            case R.id.seach_fans_btn:
                // The keyword is trimmed, and an empty box sets an empty keyword before the
                // reload.
                adapter.keyword = search_value_edt.getText().toString().trim();
                adapter.reload();
                break;
        }
    }
}
