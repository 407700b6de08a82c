/*
 * Exposes the title, month and year pickers and the no and ok actions of the dialog_month_picker
 * layout as final fields. Static factories either inflate the layout or wrap a view already
 * inflated from it; the overloads without a component fetch the default component from
 * DataBindingUtil and forward to deprecated twins that call into ViewDataBinding.
 * DialogMonthPickerBindingImpl locates the five views and passes them here in field order.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Holds the id'd views of dialog_month_picker: a title, month and year pickers and two actions.
 */
public abstract class DialogMonthPickerBinding extends ViewDataBinding {
  /**
   * Month and year are NumberPickers while the title and both actions are TextViews.
   * DialogMonthPickerBindingImpl fills this field from slot 2 and the year from slot 3.
   */
  @NonNull
  public final NumberPicker dialogMonthPickerPickerTvMonth;

  @NonNull
  public final TextView dialogMonthPickerPickerTvTitle;

  @NonNull
  public final NumberPicker dialogMonthPickerPickerTvYear;

  @NonNull
  public final TextView dialogTvNo;

  @NonNull
  public final TextView dialogTvOk;

  /**
   * Parameters follow the fields' name order, so DialogMonthPickerBindingImpl passes slot 2 before
   * slot 1. Passing bindings[1] first would cast the title TextView to NumberPicker and throw
   * ClassCastException.
   */
  protected DialogMonthPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker dialogMonthPickerPickerTvMonth, TextView dialogMonthPickerPickerTvTitle,
      NumberPicker dialogMonthPickerPickerTvYear, TextView dialogTvNo, TextView dialogTvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMonthPickerPickerTvMonth = dialogMonthPickerPickerTvMonth;
    this.dialogMonthPickerPickerTvTitle = dialogMonthPickerPickerTvTitle;
    this.dialogMonthPickerPickerTvYear = dialogMonthPickerPickerTvYear;
    this.dialogTvNo = dialogTvNo;
    this.dialogTvOk = dialogTvOk;
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<DialogMonthPickerBinding>inflateInternal(inflater, R.layout.dialog_month_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params until the caller places it.
    return ViewDataBinding.<DialogMonthPickerBinding>inflateInternal(inflater, R.layout.dialog_month_picker, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_month_picker layout for the cast to hold.
   */
  public static DialogMonthPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMonthPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null, as the default from DataBindingUtil is null unless one was set.
    return (DialogMonthPickerBinding)bind(component, view, R.layout.dialog_month_picker);
  }
}
