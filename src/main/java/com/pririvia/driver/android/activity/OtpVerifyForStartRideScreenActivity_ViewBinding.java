/*
 * Binds the start-ride OTP screen's verify button to verifyOTP and its back image to onBackClick
 * through debouncing click listeners, and detaches them in unbind. The activity gets this object
 * from ButterKnife.bind and calls unbind in onDestroy.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class OtpVerifyForStartRideScreenActivity_ViewBinding implements Unbinder {
  private OtpVerifyForStartRideScreenActivity target;

  private View view7d07;

  private View view7d9a;

  @UiThread
  public OtpVerifyForStartRideScreenActivity_ViewBinding(
      OtpVerifyForStartRideScreenActivity target) {
    // Searches the activity window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtpVerifyForStartRideScreenActivity_ViewBinding(
      final OtpVerifyForStartRideScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails during binding if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_otpverificaitonactivity_verify, "method 'verifyOTP'");
    view7d07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyOTP();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_otpverificationacticty_back, "method 'onBackClick'");
    view7d9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. Otherwise the target and both listeners are cleared so the views
    // stop holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7d07.setOnClickListener(null);
    view7d07 = null;
    view7d9a.setOnClickListener(null);
    view7d9a = null;
  }
}
