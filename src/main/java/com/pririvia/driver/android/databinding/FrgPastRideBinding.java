/*
 * Exposes the ride list, empty-state text and progress bar of frg_past_ride as public final
 * fields, and offers static factories for the binding. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated root view. Each
 * overload that takes no component delegates with DataBindingUtil's default one.
 * FrgPastRideBindingImpl locates the three views and passes them through the protected constructor
 * in field-name order.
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
 * Holds the id'd views of frg_past_ride: the ride list, its empty text and its progress bar.
 */
public abstract class FrgPastRideBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar fragmentPastRidePv;

  @NonNull
  public final TextView fragmentPastRideTv;

  @NonNull
  public final RecyclerView frgPastRideRv;

  /**
   * The parent constructor runs before the views are stored; FrgPastRideBindingImpl passes 0
   * observable fields.
   */
  protected FrgPastRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar fragmentPastRidePv, TextView fragmentPastRideTv, RecyclerView frgPastRideRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPastRidePv = fragmentPastRidePv;
    this.fragmentPastRideTv = fragmentPastRideTv;
    this.frgPastRideRv = frgPastRideRv;
  }

  @NonNull
  public static FrgPastRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping inflation in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgPastRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<FrgPastRideBinding>inflateInternal(inflater, R.layout.frg_past_ride, root, attachToRoot, component);
  }

  @NonNull
  public static FrgPastRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgPastRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<FrgPastRideBinding>inflateInternal(inflater, R.layout.frg_past_ride, null, false, component);
  }

  /**
   * The view must be the root of an inflated frg_past_ride layout for the cast to hold.
   */
  public static FrgPastRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgPastRideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against frg_past_ride's id before narrowing the result to this type.
    return (FrgPastRideBinding)bind(component, view, R.layout.frg_past_ride);
  }
}
