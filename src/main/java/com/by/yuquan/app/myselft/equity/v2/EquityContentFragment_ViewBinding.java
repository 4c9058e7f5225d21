/*
 * Binds EquityContentFragment's views and its single click handler. The constructor resolves four
 * views by id and type into fragment fields. It finds `look_more_equity_layout`, casts it into its
 * field and keeps the raw View, then attaches a debounced listener calling `onViewClickLister`.
 * `unbind` nulls the fields and removes that listener, and may run only once.
 */
package com.by.yuquan.app.myselft.equity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.NoSrollGridView;

public class EquityContentFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null after unbind, which is how a repeat unbind is detected.
   */
  private EquityContentFragment target;

  /**
   * Kept only so unbind can detach the click listener later.
   */
  private View lookMoreEquityLayoutView;

  @UiThread
  public EquityContentFragment_ViewBinding(final EquityContentFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or of another type, naming the field from the quoted string.
    target.equitycontent_title = Utils.findRequiredViewAsType(source, R.id.equitycontent_title, "field 'equitycontent_title'", TextView.class);
    target.equitycontent_gridview = Utils.findRequiredViewAsType(source, R.id.equitycontent_gridview, "field 'equitycontent_gridview'", NoSrollGridView.class);
    target.equitycontent_root_layout = Utils.findRequiredViewAsType(source, R.id.equitycontent_root_layout, "field 'equitycontent_root_layout'", LinearLayout.class);
    target.line_layout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'line_layout'", LinearLayout.class);
    // Fetched uncast first because the same View both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.look_more_equity_layout, "field 'look_more_equity_layout' and method 'onViewClickLister'");
    target.look_more_equity_layout = Utils.castView(view, R.id.look_more_equity_layout, "field 'look_more_equity_layout'", LinearLayout.class);
    lookMoreEquityLayoutView = view;
    // Debounced, so quick repeat taps do not start the web page several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickLister(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityContentFragment target = this.target;
    // Calling unbind a second time throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equitycontent_title = null;
    target.equitycontent_gridview = null;
    target.equitycontent_root_layout = null;
    target.line_layout = null;
    target.look_more_equity_layout = null;

    // The listener holds the fragment, so it is removed to stop callbacks after unbinding.
    lookMoreEquityLayoutView.setOnClickListener(null);
    lookMoreEquityLayoutView = null;
  }
}
