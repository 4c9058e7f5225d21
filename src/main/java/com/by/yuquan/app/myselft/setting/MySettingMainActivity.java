/*
 * Runs the settings screen: it shows the user info stored by MySelfService at once, then refreshes
 * it from the server. From there the user can edit fields, change the server address, open the
 * pages named in the server config, check the version, clear the cache and log out. Server replies
 * arrive on a worker thread, so dataListener and okListener post them to the main-thread handler
 * before touching views. dataListener accepts any reply carrying a data map, okListener only code
 * 0. text and okListener are also used by MyLoginPwdSetActivity.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * 设置: the user's info from the server (stored as USERINFO), field edits, the server address,
 * the config's pages, version check, cache and log out.
 */
public class MySettingMainActivity extends BaseActivity {
    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    RelativeLayout rlSettingIp;
    @BindView(R.id.rl_userid)
    RelativeLayout rl_userid;
    @BindView(R.id.rl_userid_line)
    View rl_userid_line;
    /**
     * Created in onCreate on the main thread; every server reply handled here is posted to it.
     */
    private Handler handler;

    /**
     * Receives the trimmed text from showEditDialog's 确定 button.
     */
    interface OnTextListener {
        void onText(String text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_main);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        handler = new Handler();
        tvVersionValue.setText(versionName());
        tvCacheValue.setText(cacheSize());
        // Stored info comes first, so the screen fills without waiting. loadUserInfo then replaces
        // it with the server's copy, which getUserInfo also stores.
        showUserInfo(MySelfService.getInstance(this).getStoredUserInfo());
        loadUserInfo();
    }

    @Override
    public void onClick(View v) {
    }

    private void loadUserInfo() {
        // showUserInfo gets the reply's data map whenever it is a map, whatever the reply's code.
        MySelfService.getInstance(this).getUserInfo(dataListener(this, handler, this::showUserInfo));
    }

    private void showUserInfo(HashMap info) {
        // The avatar is loaded only when the key is present and not null; otherwise the image view
        // keeps what it shows.
        if (info.get("avatar") != null) {
            Glide.with(this).load(String.valueOf(info.get("avatar"))).into(ivUserLogo);
        }
        tvNickname.setText(text(info, "nickname"));
        tvRealname.setText(text(info, "realname"));
        tvWeixinNumber.setText(text(info, "weixin"));
        String id = text(info, "id");
        tvUserid.setText(id);
        // The user id row and its divider are hidden together when there is no id.
        int visibility = TextUtils.isEmpty(id) ? View.GONE : View.VISIBLE;
        rl_userid.setVisibility(visibility);
        rl_userid_line.setVisibility(visibility);
    }

    /**
     * Missing keys and null values give "". Other values go through String.valueOf, so an id held
     * as Long 123 shows "123" and a Double 1.5 shows "1.5".
     */
    static String text(HashMap info, String key) {
        Object value = info.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber,
            R.id.rl_weixin, R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear, R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                // The saved address, or the default when none is saved, prefills the dialog.
                String server = String.valueOf(SharedPreferencesUtils.get(this, BaseService.SERVER_URL, BaseService.DEFAULT_SERVER_URL));
                showEditDialog(this, "服务器地址", server, text -> {
                    // Only empty text is refused; anything else is stored and used by BaseService
                    // for every later request. That is why the user info is reloaded right after.
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showCenter(this, "请输入服务器地址");
                        return;
                    }
                    SharedPreferencesUtils.put(this, BaseService.SERVER_URL, text);
                    ToastUtils.show(this, "服务器地址已保存");
                    loadUserInfo();
                });
                break;
            case R.id.rl_nickname:
                // Each edit dialog starts with the label's current text; see editField.
                editField("nickname", "昵称", tvNickname);
                break;
            case R.id.rl_realname:
                editField("realname", "真实姓名", tvRealname);
                break;
            case R.id.rl_weixin:
                editField("weixin", "微信号", tvWeixinNumber);
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_address:
                openConfigPage("address_url");
                break;
            case R.id.rl_feedback:
                openConfigPage("feedback_url");
                break;
            case R.id.rl_notice:
                Intent intent;
                // API 26 and later open the app's notification settings; older versions fall back
                // to the app details page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                }
                startActivity(intent);
                break;
            case R.id.rl_version:
                // The newest version is fetched from the server config on each tap, and
                // compareVersion against the installed versionName picks the toast.
                withConfig(config -> {
                    String newest = text(config, "version");
                    ToastUtils.show(this, compareVersion(newest, versionName()) > 0 ? "发现新版本 " + newest : "已是最新版本");
                });
                break;
            case R.id.tv_clear:
                // Both cache directories are emptied but kept; the size label is then recomputed
                // rather than set to zero.
                delete(getCacheDir());
                delete(getExternalCacheDir());
                tvCacheValue.setText(cacheSize());
                ToastUtils.show(this, "缓存已清除");
                break;
            case R.id.exit_login:
                // USERINFO is set to an empty string, so getStoredUserInfo returns an empty map
                // from then on. The main tab activity is started with FLAG_ACTIVITY_CLEAR_TOP and
                // this screen finishes.
                MySelfService.getInstance(this).clearStoredUserInfo();
                startActivity(new Intent(this, MainTabAcitivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
            default:
                break;
        }
    }

    /** A dialog with one EditText holding value; 确定 hands the trimmed text to listener. */
    static void showEditDialog(BaseActivity activity, String title, String value, OnTextListener listener) {
        // The text is not checked here, so each caller decides what to do with empty input. 取消 has
        // no listener and only closes the dialog.
        EditText editText = new EditText(activity);
        editText.setText(value);
        editText.setSelection(editText.getText().length());
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onText(editText.getText().toString().trim()))
                .show();
    }

    /**
     * field is the server's key for the edit. After a code 0 reply the label shows the new value
     * at once, and loadUserInfo then refreshes all fields and the stored copy.
     */
    private void editField(String field, String title, TextView textView) {
        showEditDialog(this, title, textView.getText().toString(), value ->
                MySelfService.getInstance(this).editUserInfo(field, value, okListener(this, handler, reply -> {
                    textView.setText(value);
                    ToastUtils.show(this, "修改成功");
                    loadUserInfo();
                })));
    }

    /**
     * The config is fetched on each open. The page address under key, or "" when missing, goes to
     * ActivityManager as the "url" param.
     */
    private void openConfigPage(String key) {
        withConfig(config -> {
            LinkedTreeMap params = new LinkedTreeMap<>();
            params.put("url", text(config, key));
            ActivityManager.getInstance().startActivity(this, params);
        });
    }

    interface OnDataListener {
        void onData(HashMap data);
    }

    /**
     * Config replies go through dataListener, so onData gets the config's data map on the
     * handler's thread.
     */
    private void withConfig(OnDataListener listener) {
        ConfigService.getInstance(this).getConfig(dataListener(this, handler, listener));
    }

    /**
     * Hands a reply's data map to onData on the handler while the activity lives; a reply without
     * one, or no reply, shows its msg.
     */
    static OnLoadListener<HashMap> dataListener(BaseActivity activity, Handler handler, OnDataListener onData) {
        // BaseService calls success and fail on a worker thread. Both post to handler so that
        // onData and the toasts run on handler's thread.
        return new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    // The data map is checked, not the code. A reply with a nonzero code and a
                    // data map still reaches onData, while a reply whose data is null or a list
                    // shows msg.
                    if (reply.get("data") instanceof HashMap) {
                        onData.onData((HashMap) reply.get("data"));
                    } else {
                        ToastUtils.show(activity, String.valueOf(reply.get("msg")));
                    }
                });
            }

            @Override
            public void fail(HashMap error) {
                handler.post(() -> ToastUtils.show(activity, String.valueOf(error.get("msg"))));
            }
        }, activity);
    }

    interface OnOkListener {
        void onOk(HashMap reply);
    }

    /** Runs ok on the handler for a code 0 reply while the activity lives; shows the server's msg otherwise. */
    static OnLoadListener<HashMap> okListener(BaseActivity activity, Handler handler, OnOkListener ok) {
        return new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    // code is compared as text: BaseService turns a JSON 0 into Long 0 and a JSON
                    // "0" into the string "0", and both give "0". A JSON 0.0 gives "0.0" and
                    // counts as failure.
                    if ("0".equals(String.valueOf(reply.get("code")))) {
                        ok.onOk(reply);
                    } else {
                        ToastUtils.showCenter(activity, String.valueOf(reply.get("msg")));
                    }
                });
            }

            @Override
            public void fail(HashMap error) {
                handler.post(() -> ToastUtils.show(activity, String.valueOf(error.get("msg"))));
            }
        }, activity);
    }

    /** Above 0 when a is newer than b, comparing the dot-separated numbers in turn. */
    static int compareVersion(String a, String b) {
        // Parts missing in the shorter version count as 0, and so do parts that are not integers.
        // "1.10" vs "1.9" gives 10 - 9 = 1, so newer; "2.0" vs "2" gives 0; an empty a against
        // "1.2" gives 0 - 1 = -1.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = number(x, i) - number(y, i);
            if (diff != 0) {
                // The result is the difference of the first unequal parts, so only its sign tells
                // the order.
                return diff;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String versionName() {
        try {
            // Any failure gives "", which compareVersion treats as version 0.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    private String cacheSize() {
        // Below 1,048,576 bytes the size is shown in KB: 512,000 bytes give "500.0KB" and
        // 3,145,728 bytes give "3.0MB". Locale.US keeps the decimal point a dot.
        long bytes = size(getCacheDir()) + size(getExternalCacheDir());
        return bytes < 1024 * 1024 ? String.format(Locale.US, "%.1fKB", bytes / 1024.0)
                : String.format(Locale.US, "%.1fMB", bytes / 1024.0 / 1024.0);
    }

    private static long size(File file) {
        // getExternalCacheDir can return null, so a null or missing file counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        // listFiles returns null when a directory cannot be listed; such a directory adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /** Deletes what dir holds, keeping dir. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a non-empty directory; a
                // failed delete is ignored.
                delete(child);
                child.delete();
            }
        }
    }
}
