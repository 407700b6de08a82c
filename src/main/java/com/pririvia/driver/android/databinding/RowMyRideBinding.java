/*
 * Gives typed access to the nine id'd views of one ride row: date, time, pickup, drop, status,
 * cancel text, forward arrow, drop location block and the enclosing card. The inflate and bind
 * overloads differ only in whether a parent and a component are given. All of them reach
 * ViewDataBinding with R.layout.row_my_ride, which builds RowMyRideBindingImpl. That subclass
 * looks up the views by id and stores them here through the protected constructor.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Holds the id'd views of row_my_ride, one ride in the upcoming or past ride lists.
 */
public abstract class RowMyRideBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowMyRideCancel;

  @NonNull
  public final CardView rowMyRideCvMain;

  @NonNull
  public final LinearLayout rowMyRideDropLocationView;

  @NonNull
  public final ImageView rowMyRideIvForward;

  @NonNull
  public final TextView rowMyRideTvDate;

  @NonNull
  public final TextView rowMyRideTvDrop;

  @NonNull
  public final TextView rowMyRideTvPickUp;

  @NonNull
  public final TextView rowMyRideTvStatus;

  @NonNull
  public final TextView rowMyRideTvTime;

  /**
   * The order is alphabetical by field name. RowMyRideBindingImpl passes bindings[9]
   * (row_my_ride_cancel) first and bindings[3] (row_my_ride_tv_time) last, so a renamed or added
   * view changes both this parameter list and the casts there.
   */
  protected RowMyRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowMyRideCancel, CardView rowMyRideCvMain, LinearLayout rowMyRideDropLocationView,
      ImageView rowMyRideIvForward, TextView rowMyRideTvDate, TextView rowMyRideTvDrop,
      TextView rowMyRideTvPickUp, TextView rowMyRideTvStatus, TextView rowMyRideTvTime) {
    // Passes the local field count through. The implementation gives 0 because the layout declares
    // no variables to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowMyRideCancel = rowMyRideCancel;
    this.rowMyRideCvMain = rowMyRideCvMain;
    this.rowMyRideDropLocationView = rowMyRideDropLocationView;
    this.rowMyRideIvForward = rowMyRideIvForward;
    this.rowMyRideTvDate = rowMyRideTvDate;
    this.rowMyRideTvDrop = rowMyRideTvDrop;
    this.rowMyRideTvPickUp = rowMyRideTvPickUp;
    this.rowMyRideTvStatus = rowMyRideTvStatus;
    this.rowMyRideTvTime = rowMyRideTvTime;
  }

  @NonNull
  public static RowMyRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<RowMyRideBinding>inflateInternal(inflater, R.layout.row_my_ride, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<RowMyRideBinding>inflateInternal(inflater, R.layout.row_my_ride, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_my_ride layout for the cast to hold.
   */
  public static RowMyRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyRideBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMyRideBinding)bind(component, view, R.layout.row_my_ride);
  }
}
