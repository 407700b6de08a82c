/*
 * Exposes the ride list, empty-state text and progress bar of frg_upcoming_ride as public final
 * fields, with static factories to create the binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.frg_upcoming_ride. The bind overloads wrap a root
 * view that has already been inflated. Every overload that lacks a component fills in
 * DataBindingUtil's default one before delegating. FrgUpcomingRideBindingImpl finds the views and
 * hands them over through the protected constructor.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;

/**
 * Holds the id'd views of frg_upcoming_ride: the ride list, its empty text and its progress bar.
 */
public abstract class FrgUpcomingRideBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar fragmentUpcomingRidePv;

  @NonNull
  public final TextView fragmentUpcomingRideTv;

  @NonNull
  public final RecyclerView frgUpcomingRideRv;

  /**
   * Parameters arrive in field-name order, not layout order; FrgUpcomingRideBindingImpl passes 0
   * watched fields and casts each slot to match.
   */
  protected FrgUpcomingRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar fragmentUpcomingRidePv, TextView fragmentUpcomingRideTv,
      RecyclerView frgUpcomingRideRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentUpcomingRidePv = fragmentUpcomingRidePv;
    this.fragmentUpcomingRideTv = fragmentUpcomingRideTv;
    this.frgUpcomingRideRv = frgUpcomingRideRv;
  }

  @NonNull
  public static FrgUpcomingRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so both three-argument and four-argument paths reach the same
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgUpcomingRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<FrgUpcomingRideBinding>inflateInternal(inflater, R.layout.frg_upcoming_ride, root, attachToRoot, component);
  }

  @NonNull
  public static FrgUpcomingRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgUpcomingRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root are not applied.
    return ViewDataBinding.<FrgUpcomingRideBinding>inflateInternal(inflater, R.layout.frg_upcoming_ride, null, false, component);
  }

  /**
   * The view must be the root of an inflated frg_upcoming_ride layout for the cast to hold.
   */
  public static FrgUpcomingRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgUpcomingRideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using frg_upcoming_ride's id, then narrows the result to this type.
    return (FrgUpcomingRideBinding)bind(component, view, R.layout.frg_upcoming_ride);
  }
}
