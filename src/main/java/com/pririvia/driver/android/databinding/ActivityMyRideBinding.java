/*
 * Wraps the activity_my_ride layout in a binding whose final fields are the back image, the pager
 * and the two tab labels, each found once when the binding is built. Instances come from inflating
 * the layout or from binding a view already inflated from it. The short overloads add
 * DataBindingUtil's default component and forward to deprecated ones that pass
 * R.layout.activity_my_ride to ViewDataBinding's internal helpers.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_my_ride layout: the back button, the upcoming and past
 * tab labels and the pager that holds the two ride lists.
 */
public abstract class ActivityMyRideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityMyRideIvBack;

  @NonNull
  public final ViewPager activityMyRideVp;

  @NonNull
  public final TextView activityRideTvPast;

  @NonNull
  public final TextView activityRideTvUpcoming;

  /**
   * The pager comes before the two labels here, and the past label before the upcoming one, an
   * order that differs from the slot order the subclass maps them in.
   */
  protected ActivityMyRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityMyRideIvBack, ViewPager activityMyRideVp, TextView activityRideTvPast,
      TextView activityRideTvUpcoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMyRideIvBack = activityMyRideIvBack;
    this.activityMyRideVp = activityMyRideVp;
    this.activityRideTvPast = activityRideTvPast;
    this.activityRideTvUpcoming = activityRideTvUpcoming;
  }

  @NonNull
  public static ActivityMyRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent may be null, as the one-argument overload passes through the component variant; with
   * attachToParent false a parent only supplies layout params.
   */
  @NonNull
  public static ActivityMyRideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityMyRideBinding>inflateInternal(inflater, R.layout.activity_my_ride, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyRideBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityMyRideBinding>inflateInternal(inflater, R.layout.activity_my_ride, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere; the returned binding's fields point into that
   * existing tree rather than new views.
   */
  public static ActivityMyRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRideBinding bind(@NonNull View view, Object component) {
    return (ActivityMyRideBinding)bind(component, view, R.layout.activity_my_ride);
  }
}
