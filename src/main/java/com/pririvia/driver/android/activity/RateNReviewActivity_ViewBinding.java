/*
 * Connects the back view in RateNReviewActivity to backClick through a debouncing click listener,
 * and keeps the view in a field so unbind can detach it. unbind clears the target first, so a
 * second call throws.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class RateNReviewActivity_ViewBinding implements Unbinder {
  private RateNReviewActivity target;

  private View view7f0a006c;

  @UiThread
  public RateNReviewActivity_ViewBinding(RateNReviewActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateNReviewActivity_ViewBinding(final RateNReviewActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails when the layout lacks this id, and the text names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.activity_rate_n_review_back, "method 'backClick'");
    view7f0a006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a006c.setOnClickListener(null);
    view7f0a006c = null;
  }
}
