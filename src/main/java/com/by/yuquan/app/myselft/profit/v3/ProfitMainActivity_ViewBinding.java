/*
 * Binds a ProfitMainActivity layout: it fills the activity's view fields and attaches debounced
 * click listeners that call the activity's handler methods. The constructor does all lookups at
 * once and throws on the first id that is missing or has the wrong type. The binding keeps private
 * references to the twelve clicked views, which unbind uses to detach their listeners. unbind
 * clears both sets of references and is single-use; a second call throws.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ProfitMainActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity; unbind sets it to null, and a later unbind checks for that.
     */
    private ProfitMainActivity target;

    /**
     * Held only for unbind's listener removal; the activity has its own right_text_layout field
     * pointing at the same view.
     */
    private View rightTextLayoutView;

    /**
     * This field and the ones after it belong to views that only take clicks; the activity keeps
     * no field for them, so the binding must hold them to clear their listeners.
     */
    private View tixianBtnView;

    private View tbLayoutView;

    private View jdLayoutView;

    private View pddLayoutView;

    private View remind1View;

    private View remind2View;

    private View remind3View;

    private View remind4View;

    private View remind5View;

    private View remind6View;

    private View remind7View;

    @UiThread
    public ProfitMainActivity_ViewBinding(ProfitMainActivity activity) {
        // Uses the window's decor view as the search root, so the layout must already be attached
        // or every required lookup throws.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ProfitMainActivity_ViewBinding(final ProfitMainActivity target, View source) {
        // Kept for unbind, which needs it to clear the activity's fields and to detect a repeated
        // call.
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, and the description names both
        // in any missing-view error.
        view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onMingxiBtnClick'");
        // Throws if right_text_layout is not a LinearLayout, so the declared field type has to
        // match the layout.
        target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
        rightTextLayoutView = view;
        // Quick repeat clicks are filtered before doClick runs, which keeps onMingxiBtnClick from
        // firing twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMingxiBtnClick();
            }
        });
        // These fields get no listener; findRequiredViewAsType does the lookup and the TextView
        // type check in one step.
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        target.credit3 = Utils.findRequiredViewAsType(source, R.id.credit3, "field 'credit3'", TextView.class);
        target.sum_price = Utils.findRequiredViewAsType(source, R.id.sum_price, "field 'sum_price'", TextView.class);
        target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
        target.unliquidated = Utils.findRequiredViewAsType(source, R.id.unliquidated, "field 'unliquidated'", TextView.class);
        target.tb_sum_price = Utils.findRequiredViewAsType(source, R.id.tb_sum_price, "field 'tb_sum_price'", TextView.class);
        target.jd_sum_price = Utils.findRequiredViewAsType(source, R.id.jd_sum_price, "field 'jd_sum_price'", TextView.class);
        target.pdd_sum_price = Utils.findRequiredViewAsType(source, R.id.pdd_sum_price, "field 'pdd_sum_price'", TextView.class);
        target.last_month_Settlement = Utils.findRequiredViewAsType(source, R.id.last_month_Settlement, "field 'last_month_Settlement'", TextView.class);
        target.thismonth_settlement = Utils.findRequiredViewAsType(source, R.id.thismonth_settlement, "field 'thismonth_settlement'", TextView.class);
        target.last_month_payment = Utils.findRequiredViewAsType(source, R.id.last_month_payment, "field 'last_month_payment'", TextView.class);
        target.today_payment = Utils.findRequiredViewAsType(source, R.id.today_payment, "field 'today_payment'", TextView.class);
        target.today_payment_share = Utils.findRequiredViewAsType(source, R.id.today_payment_share, "field 'today_payment_share'", TextView.class);
        target.yesterday_payment = Utils.findRequiredViewAsType(source, R.id.yesterday_payment, "field 'yesterday_payment'", TextView.class);
        target.yesterday_share = Utils.findRequiredViewAsType(source, R.id.yesterday_share, "field 'yesterday_share'", TextView.class);
        // tb_checked, jd_checked and pdd_checked are typed LinearLayout; changing the widget type
        // in the layout breaks binding here.
        target.tb_checked = Utils.findRequiredViewAsType(source, R.id.tb_checked, "field 'tb_checked'", LinearLayout.class);
        target.jd_checked = Utils.findRequiredViewAsType(source, R.id.jd_checked, "field 'jd_checked'", LinearLayout.class);
        target.pdd_checked = Utils.findRequiredViewAsType(source, R.id.pdd_checked, "field 'pdd_checked'", LinearLayout.class);
        // Only a handler is bound for tixianBtn, and no field, so the reference kept here is the
        // only one unbind can use.
        view = Utils.findRequiredView(source, R.id.tixianBtn, "method 'onTixianClick'");
        tixianBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTixianClick();
            }
        });
        // The three platform layouts all call onTbJdPddClick, and p0 carries the clicked view so
        // the handler can tell them apart.
        view = Utils.findRequiredView(source, R.id.tb_layout, "method 'onTbJdPddClick'");
        tbLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTbJdPddClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jd_layout, "method 'onTbJdPddClick'");
        jdLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTbJdPddClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pdd_layout, "method 'onTbJdPddClick'");
        pddLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTbJdPddClick(p0);
            }
        });
        // The seven remind views share onRemindClick; like the three layouts, each passes itself
        // as the argument.
        view = Utils.findRequiredView(source, R.id.remind1, "method 'onRemindClick'");
        remind1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind2, "method 'onRemindClick'");
        remind2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind3, "method 'onRemindClick'");
        remind3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind4, "method 'onRemindClick'");
        remind4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind5, "method 'onRemindClick'");
        remind5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind6, "method 'onRemindClick'");
        remind6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind7, "method 'onRemindClick'");
        remind7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemindClick(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind have to call this version, as CallSuper marks.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProfitMainActivity target = this.target;
        // Guards against a double unbind, which would otherwise fail on the view references nulled
        // by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped before the cleanup, so the binding stops holding the
        // activity even if a later line throws.
        this.target = null;

        // After this block the activity's view fields are null, so code in the activity that runs
        // after unbind must not use them.
        target.right_text_layout = null;
        target.right_text = null;
        target.credit3 = null;
        target.sum_price = null;
        target.withdraw = null;
        target.unliquidated = null;
        target.tb_sum_price = null;
        target.jd_sum_price = null;
        target.pdd_sum_price = null;
        target.last_month_Settlement = null;
        target.thismonth_settlement = null;
        target.last_month_payment = null;
        target.today_payment = null;
        target.today_payment_share = null;
        target.yesterday_payment = null;
        target.yesterday_share = null;
        target.tb_checked = null;
        target.jd_checked = null;
        target.pdd_checked = null;

        // Removing each listener matters because every listener captures target; leaving one
        // attached would keep the activity reachable through its view.
        rightTextLayoutView.setOnClickListener(null);
        rightTextLayoutView = null;
        tixianBtnView.setOnClickListener(null);
        tixianBtnView = null;
        tbLayoutView.setOnClickListener(null);
        tbLayoutView = null;
        jdLayoutView.setOnClickListener(null);
        jdLayoutView = null;
        pddLayoutView.setOnClickListener(null);
        pddLayoutView = null;
        remind1View.setOnClickListener(null);
        remind1View = null;
        remind2View.setOnClickListener(null);
        remind2View = null;
        remind3View.setOnClickListener(null);
        remind3View = null;
        remind4View.setOnClickListener(null);
        remind4View = null;
        remind5View.setOnClickListener(null);
        remind5View = null;
        remind6View.setOnClickListener(null);
        remind6View = null;
        remind7View.setOnClickListener(null);
        remind7View = null;
    }
}
