/*
 * Exposes the six id-bearing controls of the activity_vehicle_details layout as final fields, and
 * provides static factories that inflate the layout or bind an existing tree to it. Factories
 * without a component argument obtain DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which alone name R.layout.activity_vehicle_details. Callers read the
 * spinners and the EditText directly; the binding holds no data of its own.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_vehicle_details layout: the vehicle type, make and model
 * spinners, the number plate and the save button.
 */
public abstract class ActivityVehicleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVehicleDetailsSave;

  @NonNull
  public final EditText etVehicleDetailsVehiclenumber;

  @NonNull
  public final ImageView imgVehicleDetailsBack;

  @NonNull
  public final Spinner spinnerVehicleDetailsVehiclemodel;

  @NonNull
  public final Spinner spinnerVehicleDetailsVehicletype;

  @NonNull
  public final Spinner spinnerVehicleDetailsVehiclmake;

  /**
   * Parameters are ordered by field name; the Impl fills them from slots 6, 5, 1, 4, 2 and 3, in
   * that order.
   */
  protected ActivityVehicleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVehicleDetailsSave, EditText etVehicleDetailsVehiclenumber,
      ImageView imgVehicleDetailsBack, Spinner spinnerVehicleDetailsVehiclemodel,
      Spinner spinnerVehicleDetailsVehicletype, Spinner spinnerVehicleDetailsVehiclmake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVehicleDetailsSave = btnVehicleDetailsSave;
    this.etVehicleDetailsVehiclenumber = etVehicleDetailsVehiclenumber;
    this.imgVehicleDetailsBack = imgVehicleDetailsBack;
    this.spinnerVehicleDetailsVehiclemodel = spinnerVehicleDetailsVehiclemodel;
    this.spinnerVehicleDetailsVehicletype = spinnerVehicleDetailsVehicletype;
    this.spinnerVehicleDetailsVehiclmake = spinnerVehicleDetailsVehiclmake;
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated tree to parent, and the returned binding still refers
    // to the layout's own root, not to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityVehicleDetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_details, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // No parent is given, so the root's layout_ attributes are ignored until the caller adds it to
    // a container.
    return ViewDataBinding.<ActivityVehicleDetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_details, null, false, component);
  }

  public static ActivityVehicleDetailsBinding bind(@NonNull View view) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleDetailsBinding bind(@NonNull View view, Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to the concrete binding
    // type callers expect.
    return (ActivityVehicleDetailsBinding)bind(component, view, R.layout.activity_vehicle_details);
  }
}
