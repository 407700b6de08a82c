/*
 * Holds the single TextView of the cancel-reason row layout. Its static factories either inflate
 * R.layout.dialog_row_cancel_reason or attach to a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * variants, which do the work through ViewDataBinding.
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

public abstract class DialogRowCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDialogcanceltrip;

  /**
   * A subclass resolves txtDialogcanceltrip from the inflated tree and passes it here. The field
   * is set once and never reassigned.
   */
  protected DialogRowCancelReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtDialogcanceltrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDialogcanceltrip = txtDialogcanceltrip;
  }

  @NonNull
  public static DialogRowCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRowCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new row is added to root. When false it is returned detached,
    // though root still shapes its layout parameters.
    return ViewDataBinding.<DialogRowCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_row_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRowCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRowCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRowCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_row_cancel_reason, null, false, component);
  }

  public static DialogRowCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRowCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (DialogRowCancelReasonBinding)bind(component, view, R.layout.dialog_row_cancel_reason);
  }
}
