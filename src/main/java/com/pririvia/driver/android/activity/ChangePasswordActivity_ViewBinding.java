/*
 * Connects the change-password screen's change button and back icon to their handlers, and removes
 * that wiring on unbind.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View view7f0a009c;

  private View view7f0a0187;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // When only the activity is given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the quoted text names the bound method in
    // that failure.
    view = Utils.findRequiredView(source, R.id.btn_ChangePasswordActivity_change, "method 'changePassword'");
    view7f0a009c = view;
    // A debouncing listener keeps a fast double tap from calling changePassword twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_changepasswordActivity_back, "method 'goBack'");
    view7f0a0187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail fast. Removing the listeners then means the
    // views no longer hold the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
    view7f0a0187.setOnClickListener(null);
    view7f0a0187 = null;
  }
}
