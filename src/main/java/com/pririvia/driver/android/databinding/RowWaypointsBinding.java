/*
 * Exposes the two TextViews of one waypoint row and gives two ways to obtain them. The inflate
 * overloads load R.layout.row_waypoints through inflateInternal. The bind overloads wrap a view
 * already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, and only those variants call
 * the library. RowWaypointsBindingImpl fills the fields through the protected constructor.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Holds the id'd views of row_waypoints: a waypoint's label and its location.
 */
public abstract class RowWaypointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtRidesummaryTitle;

  @NonNull
  public final TextView txtRidesummaryValue;

  /**
   * Receives the views in slot order 1 and 2 from the subclass, with _localFieldCount 0.
   */
  protected RowWaypointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtRidesummaryTitle, TextView txtRidesummaryValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRidesummaryTitle = txtRidesummaryTitle;
    this.txtRidesummaryValue = txtRidesummaryValue;
  }

  @NonNull
  public static RowWaypointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; supply a parent so the row keeps its layout_* sizes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWaypointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<RowWaypointsBinding>inflateInternal(inflater, R.layout.row_waypoints, root, attachToRoot, component);
  }

  @NonNull
  public static RowWaypointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the row's root are not applied until it is added with
    // its own params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWaypointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The end point of the one-argument path: no parent and no attaching.
    return ViewDataBinding.<RowWaypointsBinding>inflateInternal(inflater, R.layout.row_waypoints, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_waypoints layout for the cast to hold.
   */
  public static RowWaypointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWaypointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding's static bind choose the matching generated binding.
    return (RowWaypointsBinding)bind(component, view, R.layout.row_waypoints);
  }
}
