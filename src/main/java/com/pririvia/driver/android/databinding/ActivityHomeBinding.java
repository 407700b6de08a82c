package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_home layout: the drawer root, the included content
 * and navigation layouts, and the drawer panel that holds the navigation layout.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ContentHomeBinding contentHome;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutNavigationBinding layoutNavigation;

  @NonNull
  public final LinearLayout navView;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentHomeBinding contentHome, DrawerLayout drawerLayout,
      LayoutNavigationBinding layoutNavigation, LinearLayout navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHome = contentHome;
    this.drawerLayout = drawerLayout;
    this.layoutNavigation = layoutNavigation;
    this.navView = navView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_home layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
