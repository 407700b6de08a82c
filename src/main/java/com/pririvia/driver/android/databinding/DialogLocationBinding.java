/*
 * Gives typed access to the views of dialog_location: a pickup value, a waypoint list, a drop-off
 * value and a done action. It also creates bindings for that layout. Overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call ViewDataBinding's inflateInternal or bind with R.layout.dialog_location.
 * DialogLocationBindingImpl maps the views by layout position and passes them to the constructor
 * in the alphabetical order of these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;

/**
 * Holds the id'd views of dialog_location: pickup, waypoint list, drop-off and the done action.
 */
public abstract class DialogLocationBinding extends ViewDataBinding {
  /**
   * Slot 2 in the Impl, between pickup and drop-off in the layout. Nothing here sets an adapter,
   * so the caller must supply one before waypoints show.
   */
  @NonNull
  public final RecyclerView activityRideSummaryRvWapoint;

  @NonNull
  public final TextView dialogLayoutTvDone;

  @NonNull
  public final TextView txtRidesummaryDropoffValue;

  @NonNull
  public final TextView txtRidesummaryPickupValue;

  /**
   * The Impl passes slots 2, 4, 3 and 1 here. The three TextView parameters share a type, so
   * swapping pickup and drop-off would compile and silently show each value in the other's place.
   */
  protected DialogLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityRideSummaryRvWapoint, TextView dialogLayoutTvDone,
      TextView txtRidesummaryDropoffValue, TextView txtRidesummaryPickupValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRideSummaryRvWapoint = activityRideSummaryRvWapoint;
    this.dialogLayoutTvDone = dialogLayoutTvDone;
    this.txtRidesummaryDropoffValue = txtRidesummaryDropoffValue;
    this.txtRidesummaryPickupValue = txtRidesummaryPickupValue;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the deprecated overload inflate the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root and give it
    // layout params.
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_location layout for the cast to hold.
   */
  public static DialogLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class that DataBindingUtil maps to R.layout.dialog_location and casts
    // the result to this type.
    return (DialogLocationBinding)bind(component, view, R.layout.dialog_location);
  }
}
