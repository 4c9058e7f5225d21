/*
 * Shows one fan's profile from a HashMap passed in the launching Intent, and lets the user copy
 * the invite code, WeChat number or phone number to the clipboard. onCreate inflates the layout,
 * binds the views with ButterKnife, and only then reads the extras, because requestData writes
 * straight into the bound views. Missing values are shown as placeholder text. The copy handlers
 * recognise those placeholders and show a toast instead of copying. Clicks reach onViewClicked
 * through the generated binding class, not through onClick.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;

import java.util.HashMap;
import java.util.Objects;

/**
 * 我的粉丝详情
 */
public class MyFanDetailActivity_v3 extends BaseActivity {
    /**
     * Assigned by ButterKnife.bind in onCreate; each is null before that call and after the
     * binding is unbound.
     */
    @BindView(R.id.riv_img)
    RoundImageView rivImg;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;
    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;
    private int uid;
    private Handler handler;


    /**
     * The order of these steps matters: setContentView must come before ButterKnife.bind so the
     * ids exist, and bind must come before dealData because requestData sets text on the bound
     * views.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail_v3);
        unbinder = ButterKnife.bind(this);
        dealData();
    }

    private void dealData() {
        handler = new Handler();
        // getExtras() is null when the Intent has no extras, which would throw here; a missing
        // "uid" key yields 0.
        uid = getIntent().getExtras().getInt("uid");
        requestData();
    }

    private void requestData() {
        // Expects a Serializable HashMap under "data" holding a "userInfo" map. If either is
        // absent, the lookup that follows throws NullPointerException.
        HashMap<String, Object> hashMap = (HashMap<String, Object>) getIntent().getSerializableExtra("data");
        HashMap<String, Object> info = (HashMap<String, Object>) hashMap.get("userInfo");
        // String.valueOf shows a missing nickname as the literal text "null".
        tvUserName.setText(String.valueOf(info.get("nickname")));
        // A placeholder is used when the value is missing or empty. The copy handlers in
        // onViewClicked compare against these same placeholder strings.
        tvPhoneNumValue.setText(String.valueOf(TextUtils.isEmpty(Objects.toString(info.get("mobile"), "")) ? "未填写" : info.get("mobile")));
        // Objects.toString(…, "") maps null to "", so both a null value and an empty value fall
        // through to the placeholder. For example, invite_code=null gives "未绑定". The invite code
        // uses a different placeholder from the phone and WeChat fields.
        tvInviteIdValue.setText(String.valueOf(TextUtils.isEmpty(Objects.toString(info.get("invite_code"), "")) ? "未绑定" : info.get("invite_code")));
        tvWxNumValue.setText(String.valueOf(TextUtils.isEmpty(Objects.toString(info.get("wx_number"), "")) ? "未填写" : info.get("wx_number")));
        String avatar = String.valueOf(info.get("avatar"));
        // override decodes the avatar at 200x200 pixels, and thumbnail(0.1f) first shows a load at
        // one tenth of that size while the full image arrives.
        Glide.with(this).load(avatar)
                .fallback(R.mipmap.logo)
                .error(R.mipmap.logo)
                .override(200, 200)
                .thumbnail(0.1f).into(rivImg);
        // created_at must parse as a long. A missing value becomes the string "null", and
        // Long.valueOf then throws NumberFormatException.
        String registerTime = DateUtils.longToString(Long.valueOf(String.valueOf(info.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
        // The "注册时间：" label is added only when DateUtils returns non-empty text; otherwise the
        // view is blanked.
        tvRegisterTime.setText(TextUtils.isEmpty(registerTime) ? "" : "注册时间：" + registerTime);
    }

    /**
     * Handles the close icon and the three copy buttons. Each copy branch reads the value back
     * from its TextView, so it sees the placeholder text that requestData set.
     */
    @OnClick({R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum,R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_copyInviteId:
                // The click is ignored whenever ClickUtils.isFastClick() returns false; the
                // phone-number branch below has no such check.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String inviteCode = tvInviteIdValue.getText().toString().trim();
                // The text is trimmed before it is compared, so a value of only spaces counts as
                // empty and shows the toast instead of being copied.
                if ("未绑定".equals(inviteCode) || TextUtils.isEmpty(inviteCode)) {
                    Toast t = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.CENTER, 0, 0);
                    t.show();
                } else {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("text", inviteCode));
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyPhoneNum:
                // The phone-number branch copies on every tap, because there is no isFastClick
                // guard on this path.
                String numValue = tvPhoneNumValue.getText().toString().trim();
                if ("未填写".equals(numValue) || TextUtils.isEmpty(numValue)) {
                    Toast t = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.CENTER, 0, 0);
                    t.show();
                } else {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("text", numValue));
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyWxNum:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String wxNumValue = tvWxNumValue.getText().toString().trim();
                if ("未填写".equals(wxNumValue) || TextUtils.isEmpty(wxNumValue)) {
                    Toast t = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.CENTER, 0, 0);
                    t.show();
                } else {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("text", wxNumValue));
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
        }
    }

    /**
     * Overrides the base class's onClick with no action; this screen's clicks are routed to
     * onViewClicked by the binding class.
     */
    @Override
    public void onClick(View view) {

    }
}
