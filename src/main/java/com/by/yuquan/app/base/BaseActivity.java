/*
 * Hooks the title bar of every content view set by a screen, and unbinds the screen's ButterKnife
 * bindings when it is destroyed.
 */
package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;

/**
 * The screens' base: the title bar's back finishes, setTitleName sets its title.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set by a subclass that binds views; onDestroy unbinds it once and clears it.
     */
    protected Unbinder unbinder;

    /**
     * Runs after each setContentView, so back is wired on the layout that is current, and a layout
     * without titleBar_back is left alone.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View back = findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    public void setTitleName(String title) {
        TextView titleView = findViewById(R.id.titleBar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
