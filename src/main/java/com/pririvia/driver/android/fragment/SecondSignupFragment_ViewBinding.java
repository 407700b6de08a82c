/*
 * Links four of SecondSignupFragment's click handlers to views in its inflated layout and removes
 * those links on unbind. The constructor finds each view by id with Utils.findRequiredView, keeps
 * it in a field and gives it a DebouncingOnClickListener that calls the matching fragment method.
 * unbind clears the target and each listener and field.
 */
package com.pririvia.driver.android.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class SecondSignupFragment_ViewBinding implements Unbinder {
  private SecondSignupFragment target;

  private View view7f0a014b;

  private View view7f0a00b8;

  private View view7f0a01a5;

  private View view7f0a0152;

  @UiThread
  public SecondSignupFragment_ViewBinding(final SecondSignupFragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView fails with an error naming the method given
    // here.
    view = Utils.findRequiredView(source, R.id.et_secondfragment_dateofbirth, "method 'setDataofBirth'");
    view7f0a014b = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDataofBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_secondfragment_save, "method 'saveProfileDetails'");
    view7f0a00b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveProfileDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_secondfragment_userdp, "method 'setupProfile'");
    view7f0a01a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setupProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_startupActivty_country_code, "method 'getCOuntryCode'");
    view7f0a0152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCOuntryCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so any later unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops these views from calling back into the fragment after unbind.
    view7f0a014b.setOnClickListener(null);
    view7f0a014b = null;
    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
    view7f0a01a5.setOnClickListener(null);
    view7f0a01a5 = null;
    view7f0a0152.setOnClickListener(null);
    view7f0a0152 = null;
  }
}
