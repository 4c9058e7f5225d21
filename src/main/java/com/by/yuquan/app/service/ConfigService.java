package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class ConfigService extends BaseService {
    private static ConfigService instance;

    public static synchronized ConfigService getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigService();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * The splash ad: data holds app_ad_img, app_ad_url and app_ad_time (seconds).
     */
    public void getAdInfo(OnLoadListener<HashMap> listener) {
        post("/api/config/adInfo", null, listener);
    }
}
