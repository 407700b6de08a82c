/*
 * Connects the five click handlers of LoginActivity to their views. The constructor looks up each
 * id in the source view, stores the view and sets a listener that calls sign-up, forgot password,
 * personal, business or login on the activity. unbind clears all five listeners and references and
 * refuses to run twice.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. Later clicks can no longer reach the activity because their listeners
   * are removed at the same time.
   */
  private LoginActivity target;

  private View view7f0a0359;

  private View view7f0a0358;

  private View view7f0a02d5;

  private View view7f0a02d3;

  private View view7f0a00b3;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window decor view, so setContentView must have run before ButterKnife.bind in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once, naming the handler method, if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.txt_loginactivty_signup, "method 'signup'");
    view7f0a0359 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap on a button
    // calls its handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signup();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_loginactivty_forgotpassword, "method 'forgotPassowordClick'");
    view7f0a0358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassowordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_first_tv_personal, "method 'tvPersonal'");
    view7f0a02d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPersonal();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_first_tv_business, "method 'tvBusiness'");
    view7f0a02d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBusiness();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loginactivty_login, "method 'login'");
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws IllegalStateException because target is already null. Each listener is
    // removed before its view reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0359.setOnClickListener(null);
    view7f0a0359 = null;
    view7f0a0358.setOnClickListener(null);
    view7f0a0358 = null;
    view7f0a02d5.setOnClickListener(null);
    view7f0a02d5 = null;
    view7f0a02d3.setOnClickListener(null);
    view7f0a02d3 = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
  }
}
