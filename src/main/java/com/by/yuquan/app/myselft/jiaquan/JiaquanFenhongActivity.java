/*
 * Shows a screen titled "加权分红" whose header gets a visible grey "规则" text area, and tapping that
 * area opens JiaquanGuizeActivity. onCreate sets the layout, binds the two header views through
 * ButterKnife and only then styles them in initView, so the fields are filled before they are
 * used.
 */
package com.by.yuquan.app.myselft.jiaquan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;

public class JiaquanFenhongActivity extends BaseActivity {


    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiaquanfenhongactivity_layout );
        // Must come after setContentView, because the binding looks the header views up in the
        // inflated layout; the returned unbinder is kept in the inherited field.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("加权分红");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text.setText("规则");
        right_text_layout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        // The rules screen opens only when ClickUtils.isFastClick() returns true; a false result
        // drops the tap.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        startActivity(new Intent(this, JiaquanGuizeActivity.class));
    }
}
