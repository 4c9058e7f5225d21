/*
 * Shows a splash advertisement before the main tab page. onCreate shows a loading dialog, binds
 * the views and asks ConfigService for the ad info. On success it loads the image into ivBg, makes
 * the image open the ad link when one is given, and schedules a jump to MainTabAcitivity after the
 * configured seconds. On failure or unreadable data it opens the main page at once. The one
 * handler carries the callbacks' UI work and the delayed jump, and onDestroy clears everything
 * still pending on it.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.LoadingDialog;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;
import java.util.Objects;

/**
 * 启动页广告
 */
@Deprecated
public class SplashAdvertisementActivity extends BaseActivity {


    /**
     * Shows the ad image; its click listener is replaced in the success path when a link is
     * present.
     */
    @BindView(R.id.iv_bg)
    GifImageView ivBg;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    private LoadingDialog loadingDialog;
    /**
     * Created in initView during onCreate, so it runs its posts on the main thread; the request
     * callbacks, the delayed jump and onDestroy all share it.
     */
    private Handler handler;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad_layout);
        // Shown before the request; it is dismissed on the success, catch and fail paths and again
        // in onDestroy if still showing.
        loadingDialog = new LoadingDialog(this, R.style.common_dialog);
        loadingDialog.show();
        // Binding must come before requestData, since the success path writes into ivBg.
        unbinder = ButterKnife.bind(this);
        initView();
        dealData();
    }

    private void initView() {
        handler = new Handler();
    }

    private void dealData() {
        requestData();
    }

    private void requestData() {
        // Both callbacks post to handler, so view changes, toasts and activity starts happen on
        // the main thread whatever thread the reply arrives on.
        ConfigService.getInstance(this).getAdInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A missing or wrongly typed field throws into the catch below, which
                            // dismisses the dialog and goes on to the main page.
                            HashMap data = (HashMap) reply.get("data");
                            // String.valueOf turns a missing image key into the text "null", which
                            // goes to Glide instead of throwing.
                            final String bgUrl = String.valueOf(data.get("app_ad_img"));
                            // An absent key reads as an empty string, which the isEmpty check
                            // below skips.
                            final String url = Objects.toString(data.get("app_ad_url"), "");
                            // The value is read as text and then parsed, so "5" gives 5 seconds.
                            int adTime = Integer.valueOf(String.valueOf(data.get("app_ad_time")));
                            // RESOURCE keeps the decoded image in the disk cache; thumbnail(0.5f)
                            // shows a half-size version while the full one loads.
                            RequestOptions options = RequestOptions
                                    .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE);
                            Glide
                                    .with(SplashAdvertisementActivity.this)
                                    .load(bgUrl)
                                    .thumbnail(0.5f)
                                    .apply(options)
                                    .into(ivBg);
                            if (!TextUtils.isEmpty(url)) {
                                // Setting this listener replaces the one from the ButterKnife
                                // binding, whose iv_bg case does nothing anyway.
                                ivBg.setOnClickListener(v -> {
                                    if (!ClickUtils.isFastClick()) return;
                                    // The main page is started first and the ad page after it, so
                                    // the ad page opens above the main page; the url travels in a
                                    // LinkedTreeMap under the key "url".
                                    Intent intent = new Intent(SplashAdvertisementActivity.this, MainTabAcitivity.class);
                                    startActivity(intent);
                                    LinkedTreeMap params = new LinkedTreeMap<>();
                                    params.put("url", url);
                                    ActivityManager.getInstance().startActivity(SplashAdvertisementActivity.this, params);
                                    finish();
                                    handler.removeMessages(0);
                                });
                            }
                            // Only zero gets the default: 0 becomes 2 and waits 2000 ms, while 5
                            // waits 5000 ms.
                            if (adTime == 0) {
                                adTime = 2;
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(SplashAdvertisementActivity.this, MainTabAcitivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }, adTime * 1000);
                            // The dialog closes only after the image load and the jump are set up.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            e.printStackTrace();
                            startActivity(new Intent(SplashAdvertisementActivity.this, MainTabAcitivity.class));
                            finish();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // A reply without "msg" shows the text "null".
                        ToastUtils.show(SplashAdvertisementActivity.this, String.valueOf(error.get("msg")));
                        Intent intent = new Intent(SplashAdvertisementActivity.this, MainTabAcitivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Super is not called, so the base class key handling is skipped for every key press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Empty; this page's clicks arrive through onViewClicked from the generated binding.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * The iv_bg case is empty because the ad click is handled by the listener set in the success
     * path.
     */
    @OnClick({R.id.iv_bg, R.id.tv_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bg:
                break;
            case R.id.tv_jump:
                // Skip opens the main page at once; finish leads to onDestroy, which removes the
                // pending timed jump.
                startActivity(new Intent(this, MainTabAcitivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // drop the pending auto-jump so the main page is not opened twice
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The dialog is dismissed here too, in case the page closes while the request is still
        // running.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
}
