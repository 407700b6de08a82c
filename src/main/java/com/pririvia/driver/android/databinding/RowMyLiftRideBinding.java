/*
 * Gives typed access to the eight id'd views of one lift row, including the enclosing card and the
 * seat block. Every inflate and bind path ends in ViewDataBinding with R.layout.row_my_lift_ride,
 * which produces RowMyLiftRideBindingImpl. That subclass finds the views by id and passes them to
 * the protected constructor, which fixes them in final fields for the life of the binding.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Holds the id'd views of row_my_lift_ride, one lift in the upcoming or past lift lists.
 */
public abstract class RowMyLiftRideBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowMyLiftRideCancel;

  @NonNull
  public final LinearLayout rowMyLiftRideLlSeat;

  @NonNull
  public final TextView rowMyLiftRideSeat;

  @NonNull
  public final TextView rowMyLiftRideTvDate;

  @NonNull
  public final TextView rowMyLiftRideTvDrop;

  @NonNull
  public final TextView rowMyLiftRideTvPickUp;

  @NonNull
  public final TextView rowMyLiftRideTvViewDetails;

  @NonNull
  public final CardView rowMyRideCvMain;

  /**
   * Views arrive sorted by field name rather than by slot. RowMyLiftRideBindingImpl passes
   * bindings[8] (row_my_lift_ride_cancel) first and bindings[1] (row_my_ride_cv_main) last. The
   * card field rowMyRideCvMain, whose id uses the row_my_ride prefix, sorts after every rowMyLift
   * name.
   */
  protected RowMyLiftRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowMyLiftRideCancel, LinearLayout rowMyLiftRideLlSeat, TextView rowMyLiftRideSeat,
      TextView rowMyLiftRideTvDate, TextView rowMyLiftRideTvDrop, TextView rowMyLiftRideTvPickUp,
      TextView rowMyLiftRideTvViewDetails, CardView rowMyRideCvMain) {
    // The implementation passes 0 local fields, so nothing is registered for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowMyLiftRideCancel = rowMyLiftRideCancel;
    this.rowMyLiftRideLlSeat = rowMyLiftRideLlSeat;
    this.rowMyLiftRideSeat = rowMyLiftRideSeat;
    this.rowMyLiftRideTvDate = rowMyLiftRideTvDate;
    this.rowMyLiftRideTvDrop = rowMyLiftRideTvDrop;
    this.rowMyLiftRideTvPickUp = rowMyLiftRideTvPickUp;
    this.rowMyLiftRideTvViewDetails = rowMyLiftRideTvViewDetails;
    this.rowMyRideCvMain = rowMyRideCvMain;
  }

  @NonNull
  public static RowMyLiftRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyLiftRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<RowMyLiftRideBinding>inflateInternal(inflater, R.layout.row_my_lift_ride, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyLiftRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyLiftRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no layout params from a container until the
    // caller adds it.
    return ViewDataBinding.<RowMyLiftRideBinding>inflateInternal(inflater, R.layout.row_my_lift_ride, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_my_lift_ride layout for the cast to hold.
   */
  public static RowMyLiftRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyLiftRideBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMyLiftRideBinding)bind(component, view, R.layout.row_my_lift_ride);
  }
}
