/*
 * Connects ForgotPasswordActivity's submit button and country code field to their click handlers,
 * requestOtp and getCountryCode. Each view is found by id, kept in a field, and given a debouncing
 * listener. unbind may run only once and removes both listeners so the views stop referencing the
 * activity.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View view7f100057;

  private View view7f1000b5;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_forgot_passowordactivty, "method 'requestOtp'");
    view7f100057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestOtp();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_forgotPassoword_country_code, "method 'getCountryCode'");
    view7f1000b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCountryCode();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws rather than touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f100057.setOnClickListener(null);
    view7f100057 = null;
    view7f1000b5.setOnClickListener(null);
    view7f1000b5 = null;
  }
}
