/*
 * Holds typed references to the views of R.layout.activity_settings and offers static factories
 * that inflate that layout or wrap a view already inflated from it. Both routes delegate to the
 * ViewDataBinding base class, which supplies the concrete subclass and passes each view through
 * the protected constructor into a public final field. Callers use those fields to read or update
 * the views.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Abstract so that callers hold this type, while instances come from inflate or bind.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activitySettingIvNotificationMain;

  @NonNull
  public final ImageView activitySettingIvOutsideRide;

  @NonNull
  public final ImageView activitySettingIvRentalRide;

  @NonNull
  public final RelativeLayout activitySettingRlNotificationMain;

  @NonNull
  public final RelativeLayout activitySettingRlOutsideRide;

  @NonNull
  public final RelativeLayout activitySettingRlRentalRide;

  /**
   * The CardView fields are typed as the AndroidX CardView. The subclass casts each slot to this
   * class, so the layout element at that id must be a CardView or a subclass.
   */
  @NonNull
  public final CardView cardViewSettingsActivityChangepassword;

  @NonNull
  public final CardView cardViewSettingsActivityNotifications;

  @NonNull
  public final CardView cardViewSettingsActivityOutsideRide;

  @NonNull
  public final CardView cardViewSettingsActivityRentalRide;

  @NonNull
  public final CardView cardViewSettingsActivitySos;

  @NonNull
  public final ImageView imageSettingsActivityBack;

  @NonNull
  public final RelativeLayout linearToolbar;

  @NonNull
  public final TextView tvToolbarHeaderTwo;

  /**
   * Parameters are positional, and several share the ImageView, RelativeLayout or CardView types.
   * Swapping two of the same type compiles, but binds each field to the other view.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activitySettingIvNotificationMain, ImageView activitySettingIvOutsideRide,
      ImageView activitySettingIvRentalRide,
      RelativeLayout activitySettingRlNotificationMain,
      RelativeLayout activitySettingRlOutsideRide,
      RelativeLayout activitySettingRlRentalRide,
      CardView cardViewSettingsActivityChangepassword,
      CardView cardViewSettingsActivityNotifications,
      CardView cardViewSettingsActivityOutsideRide,
      CardView cardViewSettingsActivityRentalRide, CardView cardViewSettingsActivitySos,
      ImageView imageSettingsActivityBack, RelativeLayout linearToolbar,
      TextView tvToolbarHeaderTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySettingIvNotificationMain = activitySettingIvNotificationMain;
    this.activitySettingIvOutsideRide = activitySettingIvOutsideRide;
    this.activitySettingIvRentalRide = activitySettingIvRentalRide;
    this.activitySettingRlNotificationMain = activitySettingRlNotificationMain;
    this.activitySettingRlOutsideRide = activitySettingRlOutsideRide;
    this.activitySettingRlRentalRide = activitySettingRlRentalRide;
    this.cardViewSettingsActivityChangepassword = cardViewSettingsActivityChangepassword;
    this.cardViewSettingsActivityNotifications = cardViewSettingsActivityNotifications;
    this.cardViewSettingsActivityOutsideRide = cardViewSettingsActivityOutsideRide;
    this.cardViewSettingsActivityRentalRide = cardViewSettingsActivityRentalRide;
    this.cardViewSettingsActivitySos = cardViewSettingsActivitySos;
    this.imageSettingsActivityBack = imageSettingsActivityBack;
    this.linearToolbar = linearToolbar;
    this.tvToolbarHeaderTwo = tvToolbarHeaderTwo;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the inflated view takes its layout
    // parameters from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by R.layout.activity_settings, and the base class picks the concrete
    // binding for that layout id.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached view, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach leaves the root element's layout_ attributes unresolved
    // until the view is placed in a container.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The view is expected to be the root of an
   * activity_settings layout.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding's implementation.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
