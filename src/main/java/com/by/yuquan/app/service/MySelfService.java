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

    // ---- equity, collection, exchange, dividend ----

    // ---- goods detail ----
}
