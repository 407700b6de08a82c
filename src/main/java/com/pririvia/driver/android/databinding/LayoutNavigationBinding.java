/*
 * Holds typed references to the layout_navigation drawer menu's views. Static inflate and bind
 * methods produce the binding, either by inflating the layout through
 * ViewDataBinding.inflateInternal or by wrapping a root view that is already inflated. The
 * overloads without a component delegate with DataBindingUtil's default component.
 * LayoutNavigationBindingImpl locates all thirteen views by id and passes them to the protected
 * constructor, which stores each one after the parent constructor has run. Callers then read the
 * public final fields directly to set the picture and name or to attach click handling to the
 * entries.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the layout_navigation drawer menu: the driver's picture and name,
 * the close icon and one text entry per menu item.
 */
public abstract class LayoutNavigationBinding extends ViewDataBinding {
  /**
   * The driver's picture at the top of the menu.
   */
  @NonNull
  public final ImageView imgHomeactivitymenuUserdp;

  /**
   * The close icon beside the header.
   */
  @NonNull
  public final ImageView imvHomeDashboard;

  @NonNull
  public final TextView txtHomeactivitymenuAboutus;

  @NonNull
  public final TextView txtHomeactivitymenuContactus;

  @NonNull
  public final TextView txtHomeactivitymenuEarnings;

  @NonNull
  public final TextView txtHomeactivitymenuLift;

  @NonNull
  public final TextView txtHomeactivitymenuLogout;

  @NonNull
  public final TextView txtHomeactivitymenuMyride;

  @NonNull
  public final TextView txtHomeactivitymenuPrivacypolicy;

  @NonNull
  public final TextView txtHomeactivitymenuProfile;

  @NonNull
  public final TextView txtHomeactivitymenuSettings;

  @NonNull
  public final TextView txtHomeactivitymenuTerms;

  /**
   * The driver's name shown under the picture.
   */
  @NonNull
  public final TextView txtHomeactivitymenuUsername;

  /**
   * Parameters come in field-name order, not the order of the views in the layout, so
   * LayoutNavigationBindingImpl reorders its slots; for example, slot 13, the logout entry, is
   * passed as the seventh view argument and slot 2, the name, as the last. Adding a view means
   * keeping both orders in step.
   */
  protected LayoutNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHomeactivitymenuUserdp, ImageView imvHomeDashboard,
      TextView txtHomeactivitymenuAboutus, TextView txtHomeactivitymenuContactus,
      TextView txtHomeactivitymenuEarnings, TextView txtHomeactivitymenuLift,
      TextView txtHomeactivitymenuLogout, TextView txtHomeactivitymenuMyride,
      TextView txtHomeactivitymenuPrivacypolicy, TextView txtHomeactivitymenuProfile,
      TextView txtHomeactivitymenuSettings, TextView txtHomeactivitymenuTerms,
      TextView txtHomeactivitymenuUsername) {
    // The parent constructor must run first; the watched-field count from
    // LayoutNavigationBindingImpl is 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHomeactivitymenuUserdp = imgHomeactivitymenuUserdp;
    this.imvHomeDashboard = imvHomeDashboard;
    this.txtHomeactivitymenuAboutus = txtHomeactivitymenuAboutus;
    this.txtHomeactivitymenuContactus = txtHomeactivitymenuContactus;
    this.txtHomeactivitymenuEarnings = txtHomeactivitymenuEarnings;
    this.txtHomeactivitymenuLift = txtHomeactivitymenuLift;
    this.txtHomeactivitymenuLogout = txtHomeactivitymenuLogout;
    this.txtHomeactivitymenuMyride = txtHomeactivitymenuMyride;
    this.txtHomeactivitymenuPrivacypolicy = txtHomeactivitymenuPrivacypolicy;
    this.txtHomeactivitymenuProfile = txtHomeactivitymenuProfile;
    this.txtHomeactivitymenuSettings = txtHomeactivitymenuSettings;
    this.txtHomeactivitymenuTerms = txtHomeactivitymenuTerms;
    this.txtHomeactivitymenuUsername = txtHomeactivitymenuUsername;
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that every inflate path meets in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<LayoutNavigationBinding>inflateInternal(inflater, R.layout.layout_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the menu view is returned without being attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<LayoutNavigationBinding>inflateInternal(inflater, R.layout.layout_navigation, null, false, component);
  }

  /**
   * Uses the default component; the view rule is given on the two-argument form.
   */
  public static LayoutNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated layout_navigation layout.
    return (LayoutNavigationBinding)bind(component, view, R.layout.layout_navigation);
  }
}
