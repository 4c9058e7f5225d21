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

    /**
     * The app's config: data holds the page addresses (upgrade_url, address_url, feedback_url),
     * the newest version name (version) and the rule texts (withdraw_rule, dividend_rule).
     */
    public void getConfig(OnLoadListener<HashMap> listener) {
        post("/api/config/getConfig", null, listener);
    }
}
