/*
 * Declares the single typed reference for custom_drop_down_layout and the static factories that
 * produce it. Every inflate overload ends in inflateInternal with this layout id, using the
 * default component when none is given, and bind wraps a root that is already inflated. The
 * protected constructor only stores the TextView its subclass passes in.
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
 * Holds the id'd view of custom_drop_down_layout, the row of an open spinner list.
 */
public abstract class CustomDropDownLayoutBinding extends ViewDataBinding {
  /**
   * The only id'd view in the layout, so it is the single field callers set text on.
   */
  @NonNull
  public final TextView txtCustomdropdown;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding.
   */
  protected CustomDropDownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCustomdropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCustomdropdown = txtCustomdropdown;
  }

  @NonNull
  public static CustomDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<CustomDropDownLayoutBinding>inflateInternal(inflater, R.layout.custom_drop_down_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates by layout id and casts the created binding to this type.
    return ViewDataBinding.<CustomDropDownLayoutBinding>inflateInternal(inflater, R.layout.custom_drop_down_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated custom_drop_down_layout layout for the cast to hold.
   */
  public static CustomDropDownLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDropDownLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library's mapper which binding class to create for view.
    return (CustomDropDownLayoutBinding)bind(component, view, R.layout.custom_drop_down_layout);
  }
}
