/*
 * Base for pages whose subclasses inflate mView and may set unbinder. onDestroyView clears both,
 * so later code can test them to see whether the views still exist.
 */
package com.by.yuquan.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;

public class BaseFragment extends Fragment {
    protected View mView;
    protected Unbinder unbinder;

    /**
     * Returns whatever mView holds; a subclass that does not set it first shows no view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return mView;
    }

    /**
     * Does nothing before the view is created or after it is destroyed, since mView is then null.
     */
    public void setTitleName(String title) {
        if (mView == null) {
            return;
        }
        TextView titleView = mView.findViewById(R.id.titleBar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        // a page's title bar has nothing to go back to
        View back = mView.findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // a reply that comes after this sees mView null and is dropped
        mView = null;
        // Nulling unbinder lets subclasses such as EquityCenterFragment test it to know their
        // bound views are gone.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
