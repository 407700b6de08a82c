/*
 * Connects three views of the OTP verify screen to the activity's resend, back and verify handlers
 * through click listeners, and detaches them again on unbind. The constructor looks up each view
 * by id in the given root and keeps it in a field, and unbind later uses that field to remove the
 * listener. unbind may run once per binding.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class OtpVerifyScreenActivity_ViewBinding implements Unbinder {
  private OtpVerifyScreenActivity target;

  private View view7f0a032d;

  private View view7f0a019b;

  private View view7f0a00b4;

  public OtpVerifyScreenActivity_ViewBinding(OtpVerifyScreenActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OtpVerifyScreenActivity_ViewBinding(final OtpVerifyScreenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_otpverificationacticty_code, "method 'resendCode'");
    view7f0a032d = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a double tap calls resendCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_otpverificationacticty_back, "method 'onBackClick'");
    view7f0a019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_otpverificaitonactivity_verify, "method 'verifyOTP'");
    view7f0a00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyOTP();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks the bindings as already released, so a second unbind throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops its anonymous class's hold on the activity before the view
    // references are cleared.
    view7f0a032d.setOnClickListener(null);
    view7f0a032d = null;
    view7f0a019b.setOnClickListener(null);
    view7f0a019b = null;
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
  }
}
