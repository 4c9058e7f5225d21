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

    // ---- equity, collection, exchange, dividend ----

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
