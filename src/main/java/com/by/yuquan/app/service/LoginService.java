package com.by.yuquan.app.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Login and SMS codes.
 */
public class LoginService extends BaseService {
    private static LoginService instance;

    public static synchronized LoginService getInstance(Context context) {
        if (instance == null) {
            instance = new LoginService();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * Asks the server to send an SMS code to mobile; type tells what the code is for. The server's
     * answer (sent, or why not) is shown as a toast.
     */
    public void getSmsCode(String mobile, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", type);
        Handler main = new Handler(Looper.getMainLooper());
        post("/api/sms/send", params, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                main.post(() -> ToastUtils.show(context, String.valueOf(reply.get("msg"))));
            }

            @Override
            public void fail(HashMap error) {
                main.post(() -> ToastUtils.show(context, String.valueOf(error.get("msg"))));
            }
        });
    }
}
