/*
 * The click listener is a debouncing one, and the button view is kept in a field only so unbind
 * can remove its listener. Unbinding twice throws, because the target is cleared on the first
 * call.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

/**
 * Hooks the submit button to resetPassword and detaches it on unbind.
 */
public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View view7f0a00b5;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the activity's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails if the layout has no such button.
    view = Utils.findRequiredView(source, R.id.btn_passowordactivty, "method 'resetPassword'");
    view7f0a00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
  }
}
