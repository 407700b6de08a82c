/*
 * Gives typed access to the selected-item text view of the custom_spinner_country layout, and
 * creates bindings for that layout. Each inflate and bind overload without a component argument
 * first fetches DataBindingUtil's default component. It then forwards to a deprecated overload,
 * which calls ViewDataBinding's inflateInternal or bind with R.layout.custom_spinner_country.
 * CustomSpinnerCountryBindingImpl builds the instance and passes the view it found into the
 * constructor.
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
 * Holds the id'd view of custom_spinner_country, the closed spinner's selected item.
 */
public abstract class CustomSpinnerCountryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the Impl's mapping, the view with id
   * txt_vehicletype.
   */
  @NonNull
  public final TextView txtVehicletype;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the Impl passes 0 because
   * the layout declares no variables.
   */
  protected CustomSpinnerCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtVehicletype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVehicletype = txtVehicletype;
  }

  @NonNull
  public static CustomSpinnerCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that the deprecated four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSpinnerCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<CustomSpinnerCountryBinding>inflateInternal(inflater, R.layout.custom_spinner_country, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSpinnerCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSpinnerCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // one, and the caller must attach it.
    return ViewDataBinding.<CustomSpinnerCountryBinding>inflateInternal(inflater, R.layout.custom_spinner_country, null, false, component);
  }

  /**
   * The view must be the root of an inflated custom_spinner_country layout for the cast to hold.
   */
  public static CustomSpinnerCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSpinnerCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomSpinnerCountryBinding)bind(component, view, R.layout.custom_spinner_country);
  }
}
