/*
 * Holds typed references to the four views of the rate-and-review screen, and provides static
 * inflate and bind factories for R.layout.activity_rate_review. The simple overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which call into
 * ViewDataBinding. Callers must give the RecyclerView its own layout manager and adapter, because
 * this binding supplies neither.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_rate_review layout: the average rating, the review count
 * and the list of reviews.
 */
public abstract class ActivityRateReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityRateNReviewBack;

  @NonNull
  public final RatingBar activityRateNReviewRating;

  @NonNull
  public final RecyclerView activityRateNReviewRv;

  @NonNull
  public final TextView activityRateNReviewTvReview;

  /**
   * The views come in the alphabetical order of the field names, so a subclass has to match that
   * order and not the layout's.
   */
  protected ActivityRateReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityRateNReviewBack, RatingBar activityRateNReviewRating,
      RecyclerView activityRateNReviewRv, TextView activityRateNReviewTvReview) {
    // The base class is set up first, with the field count that the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRateNReviewBack = activityRateNReviewBack;
    this.activityRateNReviewRating = activityRateNReviewRating;
    this.activityRateNReviewRv = activityRateNReviewRv;
    this.activityRateNReviewTvReview = activityRateNReviewTvReview;
  }

  @NonNull
  public static ActivityRateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRateReviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes the caller's parent and attach flag through with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateReviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true, the root is added to parent. With false, parent only supplies
    // layout params.
    return ViewDataBinding.<ActivityRateReviewBinding>inflateInternal(inflater, R.layout.activity_rate_review, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRateReviewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // The null parent means the root's layout params come only from the layout file.
    return ViewDataBinding.<ActivityRateReviewBinding>inflateInternal(inflater, R.layout.activity_rate_review, null, false, component);
  }

  public static ActivityRateReviewBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateReviewBinding bind(@NonNull View view, Object component) {
    // The cast is valid only for a view built from activity_rate_review.
    return (ActivityRateReviewBinding)bind(component, view, R.layout.activity_rate_review);
  }
}
