/*
 * Fetches the config from ConfigService.getConfig and shows its dividend_rule text in rule_txt,
 * posting to the main thread before touching the view. When data or the rule is missing, or the
 * request fails, it toasts the server's msg instead.
 */
package com.by.yuquan.app.myselft.jiaquan;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The rules of the weighted dividend: the server's text.
 */
public class JiaquanGuizeActivity extends BaseActivity {
    /**
     * Created along with the activity on the main thread, so posted replies run where the views
     * can be touched.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiaquanguizeactivity_layout);
        setTitleName("分红规则");
        ConfigService.getInstance(this).getConfig(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    HashMap data = (HashMap) reply.get("data");
                    // code is not read here; whether the rule is present alone decides between
                    // showing it and toasting msg.
                    if (data == null || data.get("dividend_rule") == null) {
                        ToastUtils.show(JiaquanGuizeActivity.this, String.valueOf(reply.get("msg")));
                        return;
                    }
                    ((TextView) findViewById(R.id.rule_txt)).setText(String.valueOf(data.get("dividend_rule")));
                });
            }

            @Override
            public void fail(HashMap error) {
                handler.post(() -> ToastUtils.show(JiaquanGuizeActivity.this, String.valueOf(error.get("msg"))));
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
    }
}
