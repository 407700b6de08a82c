/*
 * Gives callers typed access to the three id'd views of one onboarding page, and ways to create
 * them. Each inflate overload ends in inflateInternal with R.layout.row_startup_viewpager. Each
 * bind overload wraps a view already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to a deprecated overload, and only those
 * overloads call the library. RowStartupViewpagerBindingImpl fills the final fields through the
 * protected constructor.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Typed view references for one onboarding page, row_startup_viewpager: an image, a headline and a
 * body text.
 */
public abstract class RowStartupViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRowstartupViewpager;

  @NonNull
  public final TextView txtRowstartupViewpagerMaintext;

  @NonNull
  public final TextView txtRowstartupViewpagerSubtext;

  /**
   * Takes views the subclass has already found; _localFieldCount is the number of observed fields,
   * and the subclass passes 0.
   */
  protected RowStartupViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRowstartupViewpager, TextView txtRowstartupViewpagerMaintext,
      TextView txtRowstartupViewpagerSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRowstartupViewpager = imgRowstartupViewpager;
    this.txtRowstartupViewpagerMaintext = txtRowstartupViewpagerMaintext;
    this.txtRowstartupViewpagerSubtext = txtRowstartupViewpagerSubtext;
  }

  @NonNull
  public static RowStartupViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the root are not applied until the view is
    // added with its own layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowStartupViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout params and the caller adds the
    // view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStartupViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<RowStartupViewpagerBinding>inflateInternal(inflater, R.layout.row_startup_viewpager, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RowStartupViewpagerBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RowStartupViewpagerBinding>inflateInternal(inflater, R.layout.row_startup_viewpager, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_startup_viewpager layout for the cast in the
   * component overload to hold.
   */
  public static RowStartupViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStartupViewpagerBinding bind(@NonNull View view, Object component) {
    // The layout id lets ViewDataBinding's static bind build the binding class that matches this
    // layout.
    return (RowStartupViewpagerBinding)bind(component, view, R.layout.row_startup_viewpager);
  }
}
