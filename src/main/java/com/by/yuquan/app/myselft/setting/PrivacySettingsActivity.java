/*
 * Shows and changes two privacy switches backed by MySelfService. onCreate binds the layout,
 * creates a Handler, then fetches the current settings; the reply's if_show_user and if_show_order
 * values set the switches. A tap sends the switch's new state through setPrivacySettings. When the
 * reply does not carry code "0", the switch and its flag are put back. userIsTrue and orderIsTrue
 * hold the last state shown or requested, and every reply reaches the views through the handler.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

public class PrivacySettingsActivity extends BaseActivity {
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;
    private Handler handler;
    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;

    /**
     * Both flags use true for "checked". The load step sets a flag true when the server value is
     * anything other than "1".
     */
    private boolean userIsTrue = false;
    private boolean orderIsTrue = false;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        // Binding has to follow setContentView, because the lookups search the window's views.
        unbinder= ButterKnife.bind(this);
        // initView must run before dealData: both reply callbacks post through handler, which
        // stays null until initView creates it.
        initView();
        dealData();
    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        setTitleName("隐私设置");
        // The Handler is created on the main thread, so Runnables posted to it run there and may
        // touch the switches.
        handler = new Handler();

    }
    private void dealData() {
        requestResult();
    }

    private void requestResult() {
        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (msg != null && msg.size() > 0) {
                                // If "data" is missing, data.get throws a NullPointerException,
                                // which the catch below swallows, and both switches keep their
                                // layout state.
                                HashMap data = (HashMap) msg.get("data");
                                String  if_show_user= String.valueOf(data.get("if_show_user"));
                                String  if_show_order= String.valueOf(data.get("if_show_order"));

                                // For example, if_show_user "1" leaves sbIosGrxxyc unchecked. "0",
                                // or a missing key, checks it, because String.valueOf(null) gives
                                // "null", which is not "1".
                                userIsTrue = !"1".equals(if_show_user);
                                sbIosGrxxyc.setChecked(userIsTrue);

                                orderIsTrue = !"1".equals(if_show_order);
                                sbIosDdyc.setChecked(orderIsTrue);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void fail(HashMap errorMsg) {

            }
        },this));
    }
    private void requestSetResult(final String type, final boolean isTrue) {
        MySelfService.getInstance(this).setPrivacySettings(type,isTrue,new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg != null && msg.size() > 0) {
                            String  code= String.valueOf(msg.get("code"));
                            // Any code other than "0" counts as failure. The switch goes back to
                            // !isTrue, its state before the tap. For example, checking sbIosDdyc
                            // and getting code "1" leaves it unchecked with orderIsTrue false. A
                            // null or empty reply skips this, so the switch keeps its new state.
                            if (TextUtils.isEmpty(code)||!"0".equals(code)){
                                ToastUtils.showCenter(PrivacySettingsActivity.this,"设置失败,请重试");
                                // Any type other than "user" reverts the order switch.
                                if (type.equals("user")){
                                    sbIosGrxxyc.setChecked(userIsTrue = !isTrue);
                                }else {
                                    sbIosDdyc.setChecked(orderIsTrue = !isTrue);
                                }
                            }
                        }

                    }
                });
            }

            @Override
            public void fail(HashMap errorMsg) {
                // No reply has code "0" either, so the switch is put back the same way.
                success(errorMsg);
            }
        },this));
    }


    @OnClick({R.id.sb_ios_ddyc, R.id.sb_ios_grxxyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //个人信息隐藏
            case R.id.sb_ios_grxxyc:
                // The state read at click time becomes the requested value and is stored before
                // the reply arrives; a failed reply undoes it.
                userIsTrue = sbIosGrxxyc.isChecked();
                requestSetResult("user",userIsTrue);
                break;
            case R.id.sb_ios_ddyc:
                orderIsTrue = sbIosDdyc.isChecked();
                requestSetResult("order",orderIsTrue);
                break;
            default:
                break;
        }
    }
}
