/*
 * Connects three views in RideSummaryActivity to its handlers: the back icon to backClick, the
 * done button to rideCompleted and the call text to callNowClick. Each one uses a debouncing click
 * listener, and each view is kept in a field so unbind can detach it. unbind clears the target
 * first, so a second call throws.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class RideSummaryActivity_ViewBinding implements Unbinder {
  private RideSummaryActivity target;

  private View view7f0a02fc;

  private View view7f0a00b7;

  private View view7f0a0371;

  @UiThread
  public RideSummaryActivity_ViewBinding(RideSummaryActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RideSummaryActivity_ViewBinding(final RideSummaryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if any of the three ids is missing from the layout, binding fails
    // at that lookup.
    view = Utils.findRequiredView(source, R.id.summary_iv_back, "method 'backClick'");
    view7f0a02fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ridesummary_done, "method 'rideCompleted'");
    view7f0a00b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rideCompleted();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ridesummary_callnow, "method 'callNowClick'");
    view7f0a0371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callNowClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a02fc.setOnClickListener(null);
    view7f0a02fc = null;
    view7f0a00b7.setOnClickListener(null);
    view7f0a00b7 = null;
    view7f0a0371.setOnClickListener(null);
    view7f0a0371 = null;
  }
}
