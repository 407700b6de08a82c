package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Binding for row_sosconfiguration. The layout has no view with an id, so it has no view
 * fields.
 */
public abstract class RowSosconfigurationBinding extends ViewDataBinding {
  protected RowSosconfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowSosconfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSosconfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<RowSosconfigurationBinding>inflateInternal(inflater, R.layout.row_sosconfiguration, root, attachToRoot, component);
  }

  @NonNull
  public static RowSosconfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSosconfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSosconfigurationBinding>inflateInternal(inflater, R.layout.row_sosconfiguration, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_sosconfiguration layout for the cast to hold.
   */
  public static RowSosconfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSosconfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSosconfigurationBinding)bind(component, view, R.layout.row_sosconfiguration);
  }
}
