/*
 * Shows a product's shop summary and its first customer review. After onCreateView binds the
 * views, initShopLogo records the platform type code, and initData fills the counts, shop info, up
 * to three scores and the first review from a loosely typed map. Two tap handlers use that state.
 * gotoShop opens the stored shop URL in a web view for type codes 11 and 12 only, and lookcomment
 * opens a review page built from origin_id. Both handlers share one 1000 ms click gate.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ShopCommentFragment extends BaseFragment {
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
    @BindView(R.id.gotoShop)
    public TextView gotoShop;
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
    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;
    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;

    /**
     * Shared by gotoShop and lookcomment, so an accepted tap on either blocks both for the next
     * 1000 ms.
     */
    private long mLastClickTime = 0;

    private String origin_id;
    /**
     * Written by initShopLogo and read by gotoShop; stays 11 if initShopLogo is never called.
     */
    private int type=11;//商品类型 根据type来区分（11=淘宝，12=天猫，21=京东，31=拼多多）
    private String shopUrl="";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, then bound; binding must come first because
        // gotoShop is null until ButterKnife fills it.
        mView=inflater.inflate(R.layout.shopcommentfragment_layout,null);
        unbinder=ButterKnife.bind(this,mView);
        Theme.setThemeColor(gotoShop,5);
        // Called after binding, and mView is returned whatever the superclass produces.
        super.onCreateView(inflater,container,savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    /**
     * Needs the bound views, so call it only after onCreateView; an unlisted code falls back to
     * the type-11 icon, e.g. 99 shows the same logo as 11.
     */
    public void initShopLogo(int type){
        this.type=type;
        switch (type){
            case 11:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 12:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 21:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;

        }
    }

    /**
     * Expects "rate" (a map with "rateList" and "totalCount"), "shopIcon", "shopName", "shopUrl"
     * and a "score" list. Any exception ends the method silently, so later steps are skipped; for
     * example, a missing "score" throws at size() and no review is shown.
     */
    public void initData(HashMap bundle) {
        try{
            ArrayList rateList=new ArrayList();
            // A present "rate" map without "rateList" leaves rateList null, and the null check
            // further down handles that case.
            try{
                rateList= (ArrayList) ((HashMap)bundle.get("rate")).get("rateList");
            }catch (Exception e){

            }

            totalCount.setText("宝贝评论"+"("+((HashMap)bundle.get("rate")).get("totalCount")+")");
            Glide.with(getContext()).load(String.valueOf(bundle.get("shopIcon"))).into(shopIcon);
            shopName.setText(String.valueOf(bundle.get("shopName")));
            // A missing key yields an empty string, so the tap shows the failure message.
            shopUrl=Objects.toString(bundle.get("shopUrl"), "");

            // Fills up to three scores by position; a two-element list sets score_1 and score_2
            // and leaves score_3 unchanged.
            ArrayList scoreList= (ArrayList) bundle.get("score");
            if (scoreList.size()>0){
                score_1.setText(String.valueOf(scoreList.get(0)));
            }
            if (scoreList.size()>1){
                score_2.setText(String.valueOf(scoreList.get(1)));
            }
            if (scoreList.size()>2){
                score_3.setText(String.valueOf(scoreList.get(2)));
            }

            if (rateList!=null&&rateList.size()>0){
                // Only the first review in the list is displayed.
                HashMap rateInfo= (HashMap) rateList.get(0);
                pinglun_content.setText(String.valueOf(rateInfo.get("content")));
                time_goodinfo.setText(rateInfo.get("dateTime")+"  "+rateInfo.get("skuInfo"));
                // Only the "http:" scheme is prefixed to headPic before loading; the image paths
                // below get the same prefix.
                GlideUrl glideUrl = new GlideUrl("http:"+rateInfo.get("headPic"), new LazyHeaders.Builder().build());
                // Results are disk-cached as decoded resources, the memory cache stays on, and the
                // corner radius comes from dip2px(16).
                RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16))).
                        diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                        skipMemoryCache(false);
                RequestOptions requestOptions =mRequestOptions.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));
                Glide.with(getContext()).load(glideUrl).apply(requestOptions).into(user_logo);
                userName.setText(String.valueOf(rateInfo.get("userName")));

                // A fresh list is always passed to the grid, and it is empty when the review has
                // no "images" entry.
                ArrayList images=new ArrayList();
                ArrayList mImages= (ArrayList) rateInfo.get("images");
                if (mImages!=null){
                    for (int i=0;i<mImages.size();i++){
                        images.add("http:"+mImages.get(i));
                    }
                }
                shopcomment_layout_nine_grid.setUrlList(images);
            }
        }catch (Exception e){

        }
    }


    @OnClick(R.id.gotoShop)
    public void gotoShop(){
        // Returns at once when ClickUtils.isFastClick() reports false, before the 1000 ms gate
        // below is consulted.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        long curTime = System.currentTimeMillis();
        // Taps at 0 ms and 800 ms: the second is dropped (800 is not above 1000); a tap at 1200 ms
        // is accepted and becomes the new reference time.
        if ((curTime - mLastClickTime) > 1000) {
            mLastClickTime = curTime;
        }else {
            return;
        }

        // With a URL present, only type codes 11 and 12 open the page, and other codes do nothing.
        // With an empty URL, a toast is shown.
        if(!TextUtils.isEmpty(shopUrl)){
            if (type==11||type==12){
                if (TextUtils.isEmpty(shopUrl)){
                    ToastUtils.showCenter(getContext(),"店铺地址获取失败");
                    return;
                }
                Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
                intent.putExtra("url", shopUrl);
                startActivity(intent);
            }
        }else {
            ToastUtils.showCenter(getContext(),"获取店铺地址失败");
        }


    }

    @OnClick(R.id.lookcomment)
    public void lookcomment(){
        // Only the shared 1000 ms gate applies here; the isFastClick check used by gotoShop is not
        // made.
        long curTime = System.currentTimeMillis();
        if ((curTime - mLastClickTime) > 1000) {
            mLastClickTime = curTime;
        }else {
            return;
        }

        // Does nothing until setOrigin_id has supplied a non-empty id, which is appended to the
        // query string without encoding.
        if (!TextUtils.isEmpty(origin_id)){
            String curl="https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId="+origin_id;
            Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
            intent.putExtra("url", curl);
            startActivity(intent);
        }
    }


}
