/*
 * Exposes the amount, date, payment type and vehicle texts of one row_earning list item as public
 * final fields. Static inflate methods create the row through ViewDataBinding.inflateInternal, and
 * static bind methods wrap a row view that is already inflated. The overloads without a component
 * delegate with DataBindingUtil's default one. A subclass passes the located views to the
 * protected constructor, which stores them after the parent constructor runs.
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
 * Holds the id'd views of row_earning, one ride in the earnings list.
 */
public abstract class RowEarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowMyRideTvAmount;

  @NonNull
  public final TextView rowMyRideTvDate;

  @NonNull
  public final TextView rowMyRideTvPaymentType;

  @NonNull
  public final TextView rowMyRideTvVehicle;

  /**
   * Parameters follow field-name order, so a subclass must pass the amount first and the vehicle
   * last, whatever their order in the layout.
   */
  protected RowEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowMyRideTvAmount, TextView rowMyRideTvDate, TextView rowMyRideTvPaymentType,
      TextView rowMyRideTvVehicle) {
    // _localFieldCount reaches the parent unchanged before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowMyRideTvAmount = rowMyRideTvAmount;
    this.rowMyRideTvDate = rowMyRideTvDate;
    this.rowMyRideTvPaymentType = rowMyRideTvPaymentType;
    this.rowMyRideTvVehicle = rowMyRideTvVehicle;
  }

  @NonNull
  public static RowEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so all inflate paths meet in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<RowEarningBinding>inflateInternal(inflater, R.layout.row_earning, root, attachToRoot, component);
  }

  @NonNull
  public static RowEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is returned without being attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied.
    return ViewDataBinding.<RowEarningBinding>inflateInternal(inflater, R.layout.row_earning, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_earning layout for the cast to hold.
   */
  public static RowEarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with row_earning's id and then narrows the result to this type.
    return (RowEarningBinding)bind(component, view, R.layout.row_earning);
  }
}
