package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.HashMap;

/**
 * The user's own data on the server.
 */
public class MySelfService extends BaseService {
    private static MySelfService instance;

    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    // ---- settings and account ----

    private static final String USERINFO = "USERINFO";
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** The user's info; a reply with code 0 has its data stored as JSON text under USERINFO. */
    public void getUserInfo(OnLoadListener<HashMap> listener) {
        post("/api/user/info", null, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                if ("0".equals(String.valueOf(reply.get("code"))) && reply.get("data") != null) {
                    SharedPreferencesUtils.put(context, USERINFO, GSON.toJson(reply.get("data")));
                }
                listener.success(reply);
            }

            @Override
            public void fail(HashMap error) {
                listener.fail(error);
            }
        });
    }

    /** The stored user info (USERINFO), empty when there is none. */
    public HashMap getStoredUserInfo() {
        String json = String.valueOf(SharedPreferencesUtils.get(context, USERINFO, ""));
        HashMap info = json.isEmpty() ? null : GSON.fromJson(json, HashMap.class);
        return info == null ? new HashMap() : info;
    }

    public void clearStoredUserInfo() {
        SharedPreferencesUtils.put(context, USERINFO, "");
    }

    /** data: if_show_user, if_show_order ("1" shown). */
    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        post("/api/user/getPrivacy", null, listener);
    }

    /** type "user" or "order"; hidden true hides it. */
    public void setPrivacySettings(String type, boolean hidden, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("hidden", hidden ? 1 : 0);
        post("/api/user/setPrivacy", params, listener);
    }

    /** Saves one field of the user's info: nickname, realname, weixin, or a binding (wx, alipay, mobile, tb_auth). */
    public void editUserInfo(String field, String value, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("field", field);
        params.put("value", value);
        post("/api/user/edit", params, listener);
    }

    /** type "login" or "pay"; code is the SMS code asked for with type + "_pwd". */
    public void setPassword(String type, String code, String password, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("code", code);
        params.put("password", password);
        post("/api/user/setPassword", params, listener);
    }

    /** Cancels the account; code is the SMS code asked for with type "cancellation". */
    public void cancelAccount(String code, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        post("/api/user/cancel", params, listener);
    }

    // ---- fans ----

    // ---- profit and withdrawal ----

    // ---- equity, collection, exchange, dividend ----

    // ---- goods detail ----
}
