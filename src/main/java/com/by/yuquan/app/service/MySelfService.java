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

    /**
     * A page of my fans. type: 0 all, 1 direct, 2 indirect; keyword "" for all; sort and pos as
     * the sort bar reports them (0, 0 for the default order); page from 1.
     */
    public void getMyFans(int type, String keyword, int sort, int pos, int page, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("keyword", keyword);
        params.put("sort", sort);
        params.put("pos", pos);
        params.put("page", page);
        post("/api/fans/list", params, listener);
    }

    /** My own record with my figures and fan counts. */
    public void getMyFansInfo(OnLoadListener<HashMap> listener) {
        post("/api/fans/myInfo", new HashMap<>(), listener);
    }

    /** The user who invited me. */
    public void getMyReferrer(OnLoadListener<HashMap> listener) {
        post("/api/fans/referrer", new HashMap<>(), listener);
    }

    // ---- profit and withdrawal ----

    /**
     * The profit figures: data holds the totals (credit3, sum_price, withdraw, unliquidated,
     * tb_sum_price, jd_sum_price, pdd_sum_price), the figures of the platform type (tb, jd or pdd)
     * and "reminds", the seven explanation texts.
     */
    public void getProfitData(String type, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        post("/api/profit/index", params, listener);
    }

    /**
     * The balances: data holds jifenbao, ketixian, tixianzhong (points), money (cash) and the
     * accounts alipay, weixin, realname.
     */
    public void getWithdrawBalance(OnLoadListener<HashMap> listener) {
        post("/api/withdraw/balance", null, listener);
    }

    /** Asks to withdraw money from type (jifenbao or money) to pay_type (alipay or weixin). */
    public void withdraw(String type, String money, String payType, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("money", money);
        params.put("pay_type", payType);
        post("/api/withdraw/submit", params, listener);
    }

    /** One page of withdrawal records (money, state, time); empty past the last page. */
    public void withdrawList_userMoney(int page, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        post("/api/withdraw/list", params, listener);
    }

    /** The operator commission records (money, state, time). */
    public void getFanyongList(OnLoadListener<HashMap> listener) {
        post("/api/withdraw/fanyong", null, listener);
    }

    // ---- equity, collection, exchange, dividend ----

    /**
     * My level and growth, the upgrade page (upgrade_url) and the equity groups (title, more_url,
     * list of cells with name, icon, url).
     */
    public void getEquityInfo(OnLoadListener<HashMap> listener) {
        post("/api/user/equity", null, listener);
    }

    /** My collected goods: a list of goods summaries (id, type, title, img, price, coupon). */
    public void getCollectionList(OnLoadListener<HashMap> listener) {
        post("/api/user/collectionList", null, listener);
    }

    /** Deletes the collected goods whose ids (comma separated) are given. */
    public void delCollection(String ids, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        post("/api/user/delCollection", params, listener);
    }

    /** The goods I looked at, as getCollectionList. */
    public void getFootprintList(OnLoadListener<HashMap> listener) {
        post("/api/user/footprintList", null, listener);
    }

    /** Deletes the footprints whose ids (comma separated) are given. */
    public void delFootprint(String ids, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        post("/api/user/delFootprint", params, listener);
    }

    /** My exchange records: a list of title, kami, amount, created_at. */
    public void getExchangeRecords(OnLoadListener<HashMap> listener) {
        post("/api/user/exchangeRecords", null, listener);
    }

    // ---- goods detail ----

    /** One goods by id, with its comments, shop and whether the user collected it (is_collect). */
    public void getGoodsDetail(String id, int type, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        post("/api/goods/detail", params, listener);
    }

    public void collectGoods(String id, int type, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        post("/api/goods/collect", params, listener);
    }

    public void cancelCollectGoods(String id, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        post("/api/goods/cancelCollect", params, listener);
    }

    /** Queues the goods for group sending; mode "end", "front" or "moments". */
    public void autoSendGoods(String id, String mode, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("mode", mode);
        post("/api/goods/autoSend", params, listener);
    }
}
