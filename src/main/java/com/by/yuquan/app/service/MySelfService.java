package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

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

    // ---- fans ----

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

    // ---- goods detail ----
}
