/*
 * Shows the first review and the shop block of a Taobao or Tmall goods. The host activity drives
 * it in a fixed order once the fragment's views exist: setOrigin_id stores the goods id,
 * initShopLogo records the type and picks the logo, and initData fills the views and keeps rateUrl
 * and shopUrl. The shop button and the goods-list link both read shopUrl and type. The
 * all-comments handler needs origin_id and rateUrl together, so it does nothing until initData has
 * supplied a rate address.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The comments and shop of a Taobao or Tmall goods, as ShopCommentFragment shows them, with the
 * score rows that the data lacks hidden and "no comment" / "no shop" states. The data map is the
 * goods: "rate" (totalCount, rateUrl, rateList), "shopName", "shopIcon", "shopUrl", "score".
 */
public class ShopTaoBaoCommentFragment extends BaseFragment {
    @BindView(R.id.shopcomment_layout_nine_grid)
    public MyNineGridLayout shopcomment_layout_nine_grid;
    @BindView(R.id.totalCount)
    public TextView totalCount;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.time_goodinfo)
    public TextView time_goodinfo;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.pinglun_content)
    public TextView pinglun_content;
    @BindView(R.id.shopName)
    public TextView shopName;
    @BindView(R.id.shopIcon)
    public ImageView shopIcon;
    @BindView(R.id.score_1)
    public TextView score_1;
    @BindView(R.id.score_2)
    public TextView score_2;
    @BindView(R.id.score_3)
    public TextView score_3;
    @BindView(R.id.rl_score1)
    public RelativeLayout rl_score1;
    @BindView(R.id.rl_score2)
    public RelativeLayout rl_score2;
    @BindView(R.id.rl_score3)
    public RelativeLayout rl_score3;
    @BindView(R.id.gotoshopgoods_list)
    public TextView gotoshopgoods_list;
    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;
    @BindView(R.id.score_layout)
    public LinearLayout score_layout;
    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;
    @BindView(R.id.ll_no_pl_detail)
    public LinearLayout ll_no_pl_detail;
    @BindView(R.id.ll_ok_pl_detail)
    public LinearLayout ll_ok_pl_detail;
    @BindView(R.id.ll_no_dp_detail)
    public LinearLayout ll_no_dp_detail;
    @BindView(R.id.ll_ok_dp_detail)
    public LinearLayout ll_ok_dp_detail;
    @BindView(R.id.form_shop_icon_img)
    public ImageView form_shop_icon_img;

    /**
     * Set by setOrigin_id. lookcomment stays inert while this is null or empty.
     */
    private String origin_id;
    /**
     * Stays 11 until initShopLogo replaces it. gotoShop opens the shop page only for 11 or 12.
     */
    private int type = 11;
    /**
     * Both start empty and are filled by initData. An empty shopUrl makes gotoShop show a toast,
     * and an empty rateUrl makes lookcomment do nothing.
     */
    private String shopUrl = "";
    private String rateUrl = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied.
        // mView and unbinder are inherited from BaseFragment.
        mView = inflater.inflate(R.layout.shopcommentfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        Theme.setThemeColor(gotoShop, 5);
        // This fragment always shows the goods-list link, and its click leads to the same page as
        // the shop button.
        gotoshopgoods_list.setVisibility(View.VISIBLE);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public void initShopLogo(int type) {
        this.type = type;
        // 12 picks the Tmall icon, and every other value, 11 included, picks the Taobao one. The
        // view must already be bound, so call this after onCreateView.
        shopcomment_from_logo.setBackgroundResource(type == 12 ? R.mipmap.tianmao_icon : R.mipmap.taobao_icon);
    }

    public void initData(HashMap bundle) {
        HashMap rate = (HashMap) bundle.get("rate");
        ArrayList rateList = rate == null ? null : (ArrayList) rate.get("rateList");
        // Example: totalCount 128 gives "宝贝评论(128)". No rate map gives "宝贝评论(0)", while a rate map
        // without totalCount gives "宝贝评论(null)".
        totalCount.setText("宝贝评论(" + (rate == null ? 0 : rate.get("totalCount")) + ")");
        // Kept as "" rather than "null" when absent, so the emptiness check in lookcomment still
        // holds.
        rateUrl = rate == null || rate.get("rateUrl") == null ? "" : String.valueOf(rate.get("rateUrl"));
        // The review block shows only when there is at least one review; otherwise the "no
        // comment" block takes its place. The two visibilities are always set opposite.
        boolean hasRate = rateList != null && rateList.size() > 0;
        ll_ok_pl_detail.setVisibility(hasRate ? View.VISIBLE : View.GONE);
        ll_no_pl_detail.setVisibility(hasRate ? View.GONE : View.VISIBLE);
        if (hasRate) {
            // The first review; its head picture and images come without a scheme.
            HashMap rateInfo = (HashMap) rateList.get(0);
            pinglun_content.setText(String.valueOf(rateInfo.get("content")));
            // Date and SKU are joined by two spaces, and a missing key prints as "null".
            time_goodinfo.setText(rateInfo.get("dateTime") + "  " + rateInfo.get("skuInfo"));
            userName.setText(String.valueOf(rateInfo.get("userName")));
            // Corner radius of 16dp in pixels, e.g. 32 at density 2.0.
            int radius = ScreenTools.instance(getContext()).dip2px(16);
            Glide.with(this).load("http:" + rateInfo.get("headPic"))
                    .apply(RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(radius))).into(user_logo);
            // A missing images list leaves the grid empty. Each entry gets the same "http:" prefix
            // as the head picture.
            ArrayList images = new ArrayList();
            ArrayList mImages = (ArrayList) rateInfo.get("images");
            if (mImages != null) {
                for (Object image : mImages) {
                    images.add("http:" + image);
                }
            }
            shopcomment_layout_nine_grid.setUrlList(images);
        }

        // Only the presence of shopName chooses between the shop block and the "no shop" block.
        // The icon, URL and scores may still be absent.
        boolean hasShop = bundle.get("shopName") != null;
        ll_ok_dp_detail.setVisibility(hasShop ? View.VISIBLE : View.GONE);
        ll_no_dp_detail.setVisibility(hasShop ? View.GONE : View.VISIBLE);
        if (hasShop) {
            shopName.setText(String.valueOf(bundle.get("shopName")));
            // An absent shopUrl stays "", so gotoShop shows its toast instead of opening "null".
            shopUrl = bundle.get("shopUrl") == null ? "" : String.valueOf(bundle.get("shopUrl"));
            // An absent shopIcon reaches Glide as the text "null".
            Glide.with(this).load(String.valueOf(bundle.get("shopIcon"))).into(shopIcon);
            ArrayList scoreList = (ArrayList) bundle.get("score");
            TextView[] scores = {score_1, score_2, score_3};
            RelativeLayout[] rows = {rl_score1, rl_score2, rl_score3};
            // Each row is set both ways here. Example: two scores show rows 1 and 2 and hide row 3
            // with empty text.
            for (int i = 0; i < scores.length; i++) {
                boolean has = scoreList != null && i < scoreList.size();
                rows[i].setVisibility(has ? View.VISIBLE : View.GONE);
                scores[i].setText(has ? String.valueOf(scoreList.get(i)) : "");
            }
            // The whole score area hides when there is no list or it is empty, on top of the rows
            // hiding themselves.
            score_layout.setVisibility(scoreList == null || scoreList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop() {
        // Checked before the type, so any type without a shop address gets the toast.
        if (TextUtils.isEmpty(shopUrl)) {
            ToastUtils.showCenter(getContext(), "获取店铺地址失败");
            return;
        }
        // Other types open no page and show no message.
        if (type == 11 || type == 12) {
            Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
            intent.putExtra("url", shopUrl);
            startActivity(intent);
        }
    }

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
        // Same action as the shop button.
        gotoShop();
    }

    /** All comments of the goods, at the address the data gives. */
    @OnClick(R.id.lookcomment)
    public void lookcomment() {
        // Needs both the goods id and the rate address from initData. Example: rateUrl R and
        // origin_id 123 open R?auctionNumId=123 in AutoTitleWebViewActiuvity, which is a plain
        // subclass of AutoTitleWebViewActivity1.
        if (!TextUtils.isEmpty(origin_id) && !TextUtils.isEmpty(rateUrl)) {
            Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
            intent.putExtra("url", rateUrl + "?auctionNumId=" + origin_id);
            startActivity(intent);
        }
    }
}
