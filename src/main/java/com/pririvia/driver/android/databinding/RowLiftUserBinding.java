/*
 * Gives typed access to the seven id'd views of one rider row, so an adapter can fill texts and
 * wire the buttons without looking views up itself. Every inflate and bind method ends in
 * ViewDataBinding with R.layout.row_lift_user, which yields the RowLiftUserBindingImpl shown in
 * the document. That subclass finds each view by id and hands it to the protected constructor,
 * which keeps it in a final field.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the id'd views of row_lift_user, one rider booked on a lift.
 */
public abstract class RowLiftUserBinding extends ViewDataBinding {
  @NonNull
  public final Button rowLiftUserBtnCancelRide;

  @NonNull
  public final Button rowLiftUserBtnStartRide;

  @NonNull
  public final TextView rowLiftUserRideSeat;

  @NonNull
  public final TextView rowLiftUserTvCall;

  @NonNull
  public final TextView rowLiftUserTvTitle;

  @NonNull
  public final RoundedImageView rowPlaceResultIv;

  @NonNull
  public final LinearLayout rowVehicleTypeLl;

  /**
   * Parameters come in field-name order, not layout order. RowLiftUserBindingImpl passes
   * bindings[7], the row_lift_user_btn_cancel_ride view, as rowLiftUserBtnCancelRide, and
   * bindings[1] as rowVehicleTypeLl. Adding a view means updating this list and those casts
   * together.
   */
  protected RowLiftUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button rowLiftUserBtnCancelRide, Button rowLiftUserBtnStartRide, TextView rowLiftUserRideSeat,
      TextView rowLiftUserTvCall, TextView rowLiftUserTvTitle, RoundedImageView rowPlaceResultIv,
      LinearLayout rowVehicleTypeLl) {
    // _localFieldCount is the number of observed fields. The implementation passes 0 because the
    // layout declares no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLiftUserBtnCancelRide = rowLiftUserBtnCancelRide;
    this.rowLiftUserBtnStartRide = rowLiftUserBtnStartRide;
    this.rowLiftUserRideSeat = rowLiftUserRideSeat;
    this.rowLiftUserTvCall = rowLiftUserTvCall;
    this.rowLiftUserTvTitle = rowLiftUserTvTitle;
    this.rowPlaceResultIv = rowPlaceResultIv;
    this.rowVehicleTypeLl = rowVehicleTypeLl;
  }

  @NonNull
  public static RowLiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<RowLiftUserBinding>inflateInternal(inflater, R.layout.row_lift_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowLiftUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<RowLiftUserBinding>inflateInternal(inflater, R.layout.row_lift_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_lift_user layout for the cast to hold.
   */
  public static RowLiftUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLiftUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowLiftUserBinding)bind(component, view, R.layout.row_lift_user);
  }
}
