/*
 * Exposes the cancel and done views of the dialog_logout layout and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent and forwards to its deprecated
 * twin, which hands the layout id to ViewDataBinding. DialogLogoutBindingImpl then locates the two
 * views and passes them to the constructor here.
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
 * Holds the two id'd actions of dialog_logout.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and final, so a reference read after binding points at the
   * same view for the life of the binding.
   */
  @NonNull
  public final TextView dialogLayoutTvCancel;

  @NonNull
  public final TextView dialogLayoutTvDone;

  /**
   * The local field count is the number of observed fields; DialogLogoutBindingImpl passes 0
   * because the layout has no variables.
   */
  protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogLayoutTvCancel, TextView dialogLayoutTvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayoutTvCancel = dialogLayoutTvCancel;
    this.dialogLayoutTvDone = dialogLayoutTvDone;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached and without parent layout
    // params until the caller places it, for example as a dialog's content.
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_logout layout for the cast to hold.
   */
  public static DialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null, since the default component is null unless one was set on
    // DataBindingUtil.
    return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
  }
}
