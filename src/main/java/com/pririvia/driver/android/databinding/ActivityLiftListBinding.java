/*
 * Exposes the back image, the ride icon, the two tab labels and the ViewPager of the
 * activity_lift_list layout as final fields. A caller gets them either by inflating a fresh copy
 * of the layout or by binding to a view already inflated from it. Each overload without a
 * component fills in DataBindingUtil's default component and forwards to its deprecated twin,
 * which hands the layout id to ViewDataBinding's internal inflate or bind helper.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_lift_list layout: the two tab labels, the pager
 * behind them and the lift availability icon.
 */
public abstract class ActivityLiftListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityLiftListIvRide;

  @NonNull
  public final TextView activityLiftTvPast;

  @NonNull
  public final TextView activityLiftTvUpcoming;

  @NonNull
  public final ViewPager activityLiftVp;

  @NonNull
  public final ImageView imageLiftActivityListBack;

  /**
   * Called by the subclass with views taken from the mapped array; the argument order here, not
   * the slot order, decides which view lands in which field, so the two TextViews must not be
   * swapped.
   */
  protected ActivityLiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityLiftListIvRide, TextView activityLiftTvPast, TextView activityLiftTvUpcoming,
      ViewPager activityLiftVp, ImageView imageLiftActivityListBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLiftListIvRide = activityLiftListIvRide;
    this.activityLiftTvPast = activityLiftTvPast;
    this.activityLiftTvUpcoming = activityLiftTvUpcoming;
    this.activityLiftVp = activityLiftVp;
    this.imageLiftActivityListBack = imageLiftActivityListBack;
  }

  @NonNull
  public static ActivityLiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityLiftListBinding>inflateInternal(inflater, R.layout.activity_lift_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root stays detached and its layout params come only from the
    // layout file.
    return ViewDataBinding.<ActivityLiftListBinding>inflateInternal(inflater, R.layout.activity_lift_list, null, false, component);
  }

  /**
   * Goes through the same default component as the inflate overloads, so bindings made either way
   * share one component.
   */
  public static ActivityLiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_lift_list layout.
    return (ActivityLiftListBinding)bind(component, view, R.layout.activity_lift_list);
  }
}
