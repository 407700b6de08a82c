/*
 * Gives typed access to the views of dialog_cancel_ride, a list of reasons and two text actions,
 * and builds bindings for that layout. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_cancel_ride.
 * DialogCancelRideBindingImpl creates the instance and hands its mapped views to the constructor
 * in field order.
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
 * Holds the id'd views of dialog_cancel_ride: the list of cancel reasons and its two actions.
 */
public abstract class DialogCancelRideBinding extends ViewDataBinding {
  /**
   * Slot 1 of the Impl's mapping; nothing here sets an adapter or layout manager, so the caller
   * must supply them before the list shows rows.
   */
  @NonNull
  public final RecyclerView dialogLayoutRv;

  @NonNull
  public final TextView dialogLayoutTvCancel;

  @NonNull
  public final TextView dialogLayoutTvDone;

  /**
   * Keep the view parameters in this order, because DialogCancelRideBindingImpl passes its slots
   * 1, 2 and 3 by position; swapping the two TextView parameters would compile and silently swap
   * cancel and done.
   */
  protected DialogCancelRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dialogLayoutRv, TextView dialogLayoutTvCancel, TextView dialogLayoutTvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayoutRv = dialogLayoutRv;
    this.dialogLayoutTvCancel = dialogLayoutTvCancel;
    this.dialogLayoutTvDone = dialogLayoutTvDone;
  }

  @NonNull
  public static DialogCancelRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<DialogCancelRideBinding>inflateInternal(inflater, R.layout.dialog_cancel_ride, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root itself, for
    // example as a dialog's content.
    return ViewDataBinding.<DialogCancelRideBinding>inflateInternal(inflater, R.layout.dialog_cancel_ride, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_cancel_ride layout for the cast to hold.
   */
  public static DialogCancelRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelRideBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class that DataBindingUtil maps to R.layout.dialog_cancel_ride and
    // casts the result to this type.
    return (DialogCancelRideBinding)bind(component, view, R.layout.dialog_cancel_ride);
  }
}
