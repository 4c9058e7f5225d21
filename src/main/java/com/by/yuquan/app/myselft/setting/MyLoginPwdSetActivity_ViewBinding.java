/*
 * Wires the login-password form of MyLoginPwdSetActivity. Nine views (text views, edit boxes and
 * two image views) are cast into the activity's fields. Four of those, plus the rl_go view, also
 * get click listeners that all forward to onViewClicked, so the activity has to branch on view id.
 * The constructor does every lookup at once, and unbind clears the nine fields and the five
 * listeners.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyLoginPwdSetActivity_ViewBinding implements Unbinder {
  private MyLoginPwdSetActivity target;

  private View tvJzmView;
  private View tvVerificationCodeView;
  private View ivEye1View;
  private View ivEye2View;
  private View rlGoView;

  @UiThread
  public MyLoginPwdSetActivity_ViewBinding(MyLoginPwdSetActivity target) {
    // The decor view is searched for every id, so the activity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoginPwdSetActivity_ViewBinding(final MyLoginPwdSetActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws IllegalStateException quoting its field text when the id is
    // missing. Each castView also throws when the view has another type, such as an ImageView
    // under et_jzm.
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_jzm, "field 'etJzm'");
    target.etJzm = Utils.castView(view, R.id.et_jzm, "field 'etJzm'", EditText.class);
    // This view is both a field and a click target, so the same View is stored twice. It is cast
    // into the activity's tvJzm and kept raw in tvJzmView, so unbind can detach the listener after
    // nulling the activity's field. The description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_jzm, "field 'tvJzm' and method 'onViewClicked'");
    target.tvJzm = Utils.castView(view, R.id.tv_jzm, "field 'tvJzm'", TextView.class);
    tvJzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_verification_code, "field 'etVerificationCode'");
    target.etVerificationCode = Utils.castView(view, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // etPwd1 and etPwd2 are field-only, so they get no private copy and no listener.
    view = Utils.findRequiredView(source, R.id.et_pwd1, "field 'etPwd1'");
    target.etPwd1 = Utils.castView(view, R.id.et_pwd1, "field 'etPwd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_pwd2, "field 'etPwd2'");
    target.etPwd2 = Utils.castView(view, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'onViewClicked'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    tvVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two eye images follow the same field-plus-click pattern; both share onViewClicked with
    // the text buttons, separated only by R.id.iv_eye1 versus R.id.iv_eye2.
    view = Utils.findRequiredView(source, R.id.iv_eye1, "field 'ivEye1' and method 'onViewClicked'");
    target.ivEye1 = Utils.castView(view, R.id.iv_eye1, "field 'ivEye1'", ImageView.class);
    ivEye1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye2, "field 'ivEye2' and method 'onViewClicked'");
    target.ivEye2 = Utils.castView(view, R.id.iv_eye2, "field 'ivEye2'", ImageView.class);
    ivEye2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_go has no activity field, so rlGoView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.rl_go, "method 'onViewClicked'");
    rlGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoginPwdSetActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.etJzm = null;
    target.tvJzm = null;
    target.etVerificationCode = null;
    target.etPwd1 = null;
    target.etPwd2 = null;
    target.tvVerificationCode = null;
    target.ivEye1 = null;
    target.ivEye2 = null;

    // Every private view field is non-null here: the constructor either assigned all five or threw
    // before any instance existed.
    tvJzmView.setOnClickListener(null);
    tvJzmView = null;
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    ivEye1View.setOnClickListener(null);
    ivEye1View = null;
    ivEye2View.setOnClickListener(null);
    ivEye2View = null;
    rlGoView.setOnClickListener(null);
    rlGoView = null;
  }
}
