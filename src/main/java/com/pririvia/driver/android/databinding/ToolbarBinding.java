/*
 * Exposes the toolbar layout's menu icon, its title TextView and the Toolbar root, and gives two
 * ways to obtain them. The inflate overloads load R.layout.toolbar through inflateInternal. The
 * bind overloads wrap an existing view. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which are the only ones that
 * call the library. ToolbarBindingImpl supplies the three views through the protected constructor.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the toolbar layout. Its root is the AppCompat Toolbar itself,
 * held in toolbarHome.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHomeactivityMenu;

  /**
   * A TextView despite its prefix; slot 2 in the subclass.
   */
  @NonNull
  public final TextView imgHomeactivityMenuTitle;

  /**
   * The same object as the binding's root view, because the subclass passes slot 0 here.
   */
  @NonNull
  public final Toolbar toolbarHome;

  /**
   * Receives views already found by mapBindings, with _localFieldCount 0 since the layout observes
   * nothing.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHomeactivityMenu, TextView imgHomeactivityMenuTitle, Toolbar toolbarHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHomeactivityMenu = imgHomeactivityMenu;
    this.imgHomeactivityMenuTitle = imgHomeactivityMenuTitle;
    this.toolbarHome = toolbarHome;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; pass a parent such as an AppBarLayout so the toolbar's
    // layout_* attributes apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the Toolbar's layout_* attributes are dropped until it is added with
    // its own params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The end point of the one-argument path: no parent and no attaching.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    // Uses the default component; the component overload does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated toolbar layout.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
