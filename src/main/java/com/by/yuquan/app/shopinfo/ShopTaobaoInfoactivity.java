/*
 * Fills the Taobao or Tmall goods screen after ShopBaseActivity's common setup. initGoods runs the
 * inherited setup, picks the source logo from the inherited type, hides shops_down_layout and
 * wires the copy button. It then attaches a ShopTaoBaoCommentFragment to pinlun_layout. The
 * fragment is committed synchronously and then given the goods id, the type and the goods map, in
 * the order its methods need. Three tabs are declared, the third pointing at the inherited
 * pl_webView_layout.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.by.yuquan.app.R;

/**
 * The goods detail of Taobao and Tmall (types 11 and 12): the comments and shop in ShopTaoBaoCommentFragment.
 * Clicks go to ShopBaseActivity's methods; 复制 (copy_bu), which the binding leaves as a field, is set here.
 */
public class ShopTaobaoInfoactivity extends ShopBaseActivity {
    /**
     * Of these bound fields, this file itself touches only good_from_logo, shops_down_layout,
     * copy_bu and pinlun_layout.
     */
    @BindView(R.id.good_from_logo)
    public ImageView good_from_logo;
    @BindView(R.id.volume)
    public TextView volume;
    @BindView(R.id.shopinfo_jiage_x)
    public TextView shopinfo_jiage_x;
    @BindView(R.id.shopinfo_jiage_x_yang)
    public TextView shopinfo_jiage_x_yang;
    @BindView(R.id.yujishouyi)
    public TextView yujishouyi;
    @BindView(R.id.shopinfo_jiage_y)
    public TextView shopinfo_jiage_y;
    @BindView(R.id.shopinfo_yhq_num)
    public TextView shopinfo_yhq_num;
    @BindView(R.id.shopinfo_yhq_num_1)
    public TextView shopinfo_yhq_num_1;
    @BindView(R.id.titleBar_close_btn)
    public ImageView titleBar_close_btn;
    @BindView(R.id.coupon_at_time)
    public TextView coupon_at_time;
    @BindView(R.id.coupon_at_time_1)
    public TextView coupon_at_time_1;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.shengjizhuan)
    public TextView shengjizhuan;
    @BindView(R.id.shengjizhuan_zhuan)
    public TextView shengjizhuan_zhuan;
    @BindView(R.id.rl_shengji)
    public RelativeLayout rl_shengji;
    @BindView(R.id.share_zhuan)
    public TextView share_zhuan;
    @BindView(R.id.zigou_zhuan)
    public TextView zigou_zhuan;
    @BindView(R.id.shops_down_layout)
    public LinearLayout shops_down_layout;
    @BindView(R.id.goodName)
    public TextView goodName;
    @BindView(R.id.purchase_btn)
    public LinearLayout purchase_btn;
    @BindView(R.id.copy_bu)
    public TextView copy_bu;
    @BindView(R.id.yugushouyi_layout)
    public RelativeLayout yugushouyi_layout;
    @BindView(R.id.left_row_layout)
    public LinearLayout left_row_layout;
    @BindView(R.id.yujishouyi_layout_bg)
    public LinearLayout yujishouyi_layout_bg;
    @BindView(R.id.yujishouyi_gone)
    public TextView yujishouyi_gone;
    @BindView(R.id._colletion_img)
    public ImageView _colletion_img;
    @BindView(R.id._colletion_txt)
    public TextView _colletion_txt;
    @BindView(R.id.baobei_content)
    public LinearLayout baobei_content;
    @BindView(R.id.noquna_txt)
    public TextView noquna_txt;
    @BindView(R.id.noquna_txt_1)
    public TextView noquna_txt_1;
    @BindView(R.id.shengjizhuan_icon_img)
    public ImageView shengjizhuan_icon_img;
    @BindView(R.id.righ_row_shengji)
    public ImageView righ_row_shengji;
    @BindView(R.id.youhuaquan_layout_1)
    public LinearLayout youhuaquan_layout_1;
    @BindView(R.id.youhuaquan_layout)
    public LinearLayout youhuaquan_layout;
    @BindView(R.id.new_share_zhuan_layout)
    public LinearLayout new_share_zhuan_layout;
    @BindView(R.id.share_zhuan_new)
    public TextView share_zhuan_new;
    @BindView(R.id.momeny_txt_1_yang)
    public TextView momeny_txt_1_yang;
    @BindView(R.id.momeny_txt_1)
    public TextView momeny_txt_1;
    @BindView(R.id.momeny_jia)
    public TextView momeny_jia;
    @BindView(R.id.momeny_txt_2_yang)
    public TextView momeny_txt_2_yang;
    @BindView(R.id.momeny_txt_2)
    public TextView momeny_txt_2;
    @BindView(R.id.description_title_txt)
    public TextView description_title_txt;
    @BindView(R.id.pinlun_layout)
    public RelativeLayout pinlun_layout;
    @BindView(R.id.sale_num_layout)
    public LinearLayout sale_num_layout;
    @BindView(R.id.sale_num_txt)
    public TextView sale_num_txt;
    @BindView(R.id.goods_name_layout)
    public LinearLayout goods_name_layout;
    @BindView(R.id.quanhou_tishi_txt)
    public TextView quanhou_tishi_txt;
    @BindView(R.id.buy_fan)
    public TextView buy_fan;
    @BindView(R.id.pingtai_fan)
    public TextView pingtai_fan;
    @BindView(R.id.yugushouyi_layout_new)
    public LinearLayout yugushouyi_layout_new;
    @BindView(R.id.shegnjiyunyingshang)
    public TextView shegnjiyunyingshang;
    @BindView(R.id.onGetYhqLayout)
    public LinearLayout ongetyhqlayout;
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;

    @Override
    protected String[] tabTitles() {
        // Three titles against the three views that tabSections returns, in the same order.
        return new String[]{"宝贝", "评论", "详情"};
    }

    @Override
    protected View[] tabSections() {
        // shopinfo_banner and pl_webView_layout are inherited. pinlun_layout holds the comment
        // fragment.
        return new View[]{shopinfo_banner, pinlun_layout, pl_webView_layout};
    }

    @Override
    protected void initGoods() {
        super.initGoods();
        // 12 shows the Tmall logo and any other type shows the Taobao one, the same choice the
        // fragment makes in initShopLogo.
        good_from_logo.setBackgroundResource(type == 12 ? R.mipmap.tianmao_icon : R.mipmap.taobao_icon);
        shops_down_layout.setVisibility(View.GONE);
        // copyDes is inherited from ShopBaseActivity, and the lambda delays the call until the
        // tap.
        copy_bu.setOnClickListener(v -> copyDes());
        ShopTaoBaoCommentFragment comment = new ShopTaoBaoCommentFragment();
        // commitNow attaches the fragment before returning. initShopLogo writes to a view bound in
        // the fragment's onCreateView, so it must come after this line.
        getSupportFragmentManager().beginTransaction().replace(R.id.pinlun_layout, comment).commitNow();
        // An absent origin_id becomes the text "null", which the fragment's lookcomment treats as
        // non-empty.
        comment.setOrigin_id(String.valueOf(goods.get("origin_id")));
        comment.initShopLogo(type);
        // Last, so the fragment's type and id are set before its data is drawn.
        comment.initData(goods);
    }
}
