/*
 * Loads and shows one goods item. start chooses the screen class by type and passes "id" and
 * "type" as extras. onCreate builds the section tabs, shows a loading dialog and requests the
 * detail; a successful reply stores goods and calls initGoods. Subclasses change tabTitles,
 * tabSections and initGoods. Every server reply goes through listener, which runs its callback on
 * the main thread. goods stays null until the load succeeds, and the click handlers that read it
 * return early until then. isCollect is flipped only after the server accepts a collect or cancel.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.base.dialog.LoadingDialog;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The goods detail: loads the goods of the extras "id" and "type" (11 Taobao, 12 Tmall, 21 JD,
 * 31 PDD) and shows it. The platform screens extend it; it is opened itself for other types.
 * The click methods below the binding's own are those of the platform screens' bindings.
 */
public class ShopBaseActivity extends BaseActivity {
    @BindView(R.id.shopinfo_tablayout)
    public TabLayout shopinfo_tablayout;
    @BindView(R.id.shopinfo_banner)
    public Banner shopinfo_banner;
    @BindView(R.id.superTitleLayout)
    public RelativeLayout superTitleLayout;
    @BindView(R.id.shopinfo_scrollView)
    public NestedScrollView shopinfo_scrollView;
    @BindView(R.id.gotoTop_btn)
    public FloatingActionButton gotoTop_btn;
    @BindView(R.id.right_text_layout)
    public LinearLayout rightTextLayout;
    @BindView(R.id.titleBar_close)
    public LinearLayout titleBar_close;
    @BindView(R.id.back_icon)
    public ImageView back_icon;
    @BindView(R.id.pl_webView_layout)
    public LinearLayout pl_webView_layout;
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.titleBar_title)
    public TextView titleBar_title;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.layout_shopping_detail_share)
    public LinearLayout layout_shopping_detail_share;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected String goodsId;
    /**
     * 0 when the extra is missing.
     */
    protected int type;
    /** The goods as the server gave it; null until it has loaded. */
    protected HashMap goods;
    protected boolean isCollect;
    /**
     * Dismissed by the detail reply, or by any failed request's fail branch.
     */
    private LoadingDialog loadingDialog;

    /** Opens the detail screen of the goods' type. */
    public static void start(Context context, String id, int type) {
        Class<?> screen;
        // 11 and 12 share one screen; any type not listed opens this class itself.
        switch (type) {
            case 11:
            case 12:
                screen = ShopTaobaoInfoactivity.class;
                break;
            case 21:
                screen = ShopJingDongInfoactivity.class;
                break;
            case 31:
                screen = ShopPddInfoactivity.class;
                break;
            default:
                screen = ShopBaseActivity.class;
                break;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopinfo_layout);
        unbinder = ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        // Tabs are added before the load, so selecting one early scrolls to sections that are
        // still empty.
        initTabs();
        gotoTop_btn.setOnClickListener(v -> shopinfo_scrollView.scrollTo(0, 0));
        loadingDialog = new LoadingDialog(this, R.style.common_dialog);
        loadingDialog.show();
        MySelfService.getInstance(this).getGoodsDetail(goodsId, type, listener(reply -> {
            // Dismissed before the code check, so the dialog also closes on a server error.
            loadingDialog.dismiss();
            if (isOk(reply)) {
                // Assigned before initGoods, which reads it along with the click handlers.
                goods = (HashMap) reply.get("data");
                // Compared as a string, so a string "1" counts; any other value, or a missing key,
                // counts as not collected.
                isCollect = "1".equals(String.valueOf(goods.get("is_collect")));
                initGoods();
            }
        }));
    }

    /** The section tabs' names and the views they scroll to. */
    protected String[] tabTitles() {
        return new String[]{"宝贝", "详情"};
    }

    /**
     * Indexed by tab position, so it must keep the same length and order as tabTitles; a subclass
     * that overrides one must override the other.
     */
    protected View[] tabSections() {
        return new View[]{shopinfo_banner, pl_webView_layout};
    }

    private void initTabs() {
        for (String title : tabTitles()) {
            shopinfo_tablayout.addTab(shopinfo_tablayout.newTab().setText(title));
        }
        shopinfo_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getTop is measured from the section's parent, so it equals the scroll offset
                // only when the section sits directly in the scroll view's content.
                shopinfo_scrollView.scrollTo(0, tabSections()[tab.getPosition()].getTop());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab scrolls back to its section after the user has scrolled
                // away from it.
                onTabSelected(tab);
            }
        });
    }

    /** Fills the screen from goods; the platform screens add their parts. */
    protected void initGoods() {
        ArrayList<String> images = new ArrayList<>();
        for (Object image : (ArrayList) goods.get("imgs")) {
            images.add(String.valueOf(image));
        }
        shopinfo_banner.setImages(images);
        // Each text call looks up the id in the current layout, so the layout must contain it as a
        // TextView; a missing key shows as "null".
        text(R.id.goodName, goods.get("title"));
        text(R.id.shopinfo_jiage_x, goods.get("price"));
        text(R.id.shopinfo_jiage_y, "原价¥" + goods.get("original_price"));
        text(R.id.volume, goods.get("volume"));
        text(R.id.shopinfo_yhq_num, goods.get("coupon") + "元优惠券");
        text(R.id.coupon_at_time, "使用期限：" + goods.get("coupon_time"));
        text(R.id.yujishouyi, "预估收益 ¥" + goods.get("earn"));
        text(R.id.shengjizhuan, "升级运营商最高赚¥" + goods.get("upgrade_earn"));
        text(R.id.momeny_txt_1, goods.get("earn"));
        text(R.id.momeny_txt_2, goods.get("coupon"));
        text(R.id.description, goods.get("description"));
        showCollect();
        // Without shopName the whole shop row is hidden, and the shop icon is loaded only when a
        // name is present.
        if (goods.get("shopName") == null) {
            findViewById(R.id.shops_down_layout).setVisibility(View.GONE);
        } else {
            text(R.id.shopName, goods.get("shopName"));
            Glide.with(this).load(String.valueOf(goods.get("shopIcon"))).into((ImageView) findViewById(R.id.shopLogo));
        }
        if (pl_webView_layout != null) {
            // Each banner image is repeated full width below the banner; adjustViewBounds keeps
            // its aspect ratio as the height wraps.
            for (String image : images) {
                ImageView view = new ImageView(this);
                view.setAdjustViewBounds(true);
                pl_webView_layout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Glide.with(this).load(image).into(view);
            }
        }
    }

    protected void text(int id, Object value) {
        ((TextView) findViewById(id)).setText(String.valueOf(value));
    }

    private void showCollect() {
        // The label and the icon background both follow isCollect, so call this after every change
        // to it.
        text(R.id._colletion_txt, isCollect ? "已收藏" : "收藏");
        findViewById(R.id._colletion_img).setBackgroundColor(isCollect ? 0xFFFF5A00 : 0xFFCCCCCC);
    }

    /** A reply handled on the main thread while the screen lives; failures are toasted. */
    protected OnLoadListener<HashMap> listener(final OnReply onReply) {
        return new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> onReply.on(reply));
            }

            @Override
            public void fail(HashMap reply) {
                handler.post(() -> {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.show(ShopBaseActivity.this, String.valueOf(reply.get("msg")));
                });
            }
        }, this);
    }

    protected interface OnReply {
        void on(HashMap reply);
    }

    /** True for code 0; otherwise toasts the server's msg. */
    protected boolean isOk(HashMap reply) {
        if ("0".equals(String.valueOf(reply.get("code")))) {
            return true;
        }
        ToastUtils.show(this, String.valueOf(reply.get("msg")));
        return false;
    }

    /**
     * Puts the address under "url" in a LinkedTreeMap and lets ActivityManager open it.
     */
    private void openUrl(Object url) {
        LinkedTreeMap params = new LinkedTreeMap();
        params.put("url", url);
        ActivityManager.getInstance().startActivity(this, params);
    }

    @OnClick(R.id.back_layout)
    public void onBackClick() {
        finish();
    }

    @OnClick({R.id.auto_send_paidui_iv, R.id.auto_send_chadui_iv, R.id.auto_send_pyq_iv})
    public void onTopShareBtnClick(View view) {
        if (goods == null) {
            return;
        }
        // The first button maps to "end", the second to "front", and any other to "moments"; the
        // toast reports the queue position from the reply data.
        final String mode = view.getId() == R.id.auto_send_paidui_iv ? "end"
                : view.getId() == R.id.auto_send_chadui_iv ? "front" : "moments";
        MySelfService.getInstance(this).autoSendGoods(goodsId, mode, listener(reply -> {
            if (isOk(reply)) {
                Object position = ((HashMap) reply.get("data")).get("position");
                ToastUtils.show(this, "moments".equals(mode) ? "已加入朋友圈发送队列，第" + position + "位"
                        : "已加入发单队列，第" + position + "位");
            }
        }));
    }

    public void copyDes() {
        if (goods == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies only the description; a missing value copies as "null".
        clipboard.setPrimaryClip(ClipData.newPlainText("description", String.valueOf(goods.get("description"))));
        ToastUtils.show(this, "复制成功");
    }

    public void _colletion_layout() {
        if (goods == null) {
            return;
        }
        // One callback serves both requests: the state flips and the label redraws only on an ok
        // reply, so a failed request leaves both unchanged.
        OnLoadListener<HashMap> onReply = listener(reply -> {
            if (isOk(reply)) {
                isCollect = !isCollect;
                showCollect();
                ToastUtils.show(this, isCollect ? "收藏成功" : "已取消收藏");
            }
        });
        // The current state chooses the request: cancel when collected, otherwise collect. Collect
        // also sends the type.
        if (isCollect) {
            MySelfService.getInstance(this).cancelCollectGoods(goodsId, onReply);
        } else {
            MySelfService.getInstance(this).collectGoods(goodsId, type, onReply);
        }
    }

    public void gohome() {
        // Opens the main tabs and closes this screen.
        startActivity(new Intent(this, MainTabAcitivity.class));
        finish();
    }

    /** The coupon link. */
    public void startApp() {
        if (goods != null) {
            openUrl(goods.get("coupon_url"));
        }
    }

    public void shareOnClick() {
        if (goods != null) {
            startActivity(new Intent(this, ShareActivity.class).putExtra("goods", goods));
        }
    }

    /** The upgrade page, whose address the config gives. */
    public void shegnjiyunyingshang() {
        // Needs no goods, so it works before the detail loads; the config is fetched on every
        // click.
        ConfigService.getInstance(this).getConfig(listener(reply -> {
            if (isOk(reply)) {
                openUrl(((HashMap) reply.get("data")).get("upgrade_url"));
            }
        }));
    }

    public void gotoShop() {
        if (goods == null) {
            return;
        }
        // A missing shop address gets a centred toast instead of an empty open.
        if (goods.get("shopUrl") == null) {
            ToastUtils.showCenter(this, "获取店铺地址失败");
            return;
        }
        openUrl(goods.get("shopUrl"));
    }

    /**
     * Overloads that take a View, delegating to gotoShop, so either click form reaches the same
     * check.
     */
    public void gotoShop(View view) {
        gotoShop();
    }

    public void gotoShopGoods(View view) {
        gotoShop();
    }

    /**
     * Clicks arrive through the bound methods, so this handler does nothing.
     */
    @Override
    public void onClick(View v) {
    }
}
