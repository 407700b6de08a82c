/*
 * Declares the sixteen views of the first signup fragment layout as public final fields, set once
 * by the protected constructor. Static factories inflate R.layout.fragment_first_signup or wrap a
 * view already inflated from it. Apart from a single Button, the fields come in same-typed groups
 * of three: EditTexts, TextInputLayouts, LinearLayouts, AppCompatRadioButtons and Spinners.
 * Factories without a component argument fill in DataBindingUtil's default component and forward
 * to their deprecated twins, which go through ViewDataBinding.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentFirstSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirstfragmentSave;

  @NonNull
  public final EditText etFirstfragmentVehiclemake;

  @NonNull
  public final EditText etFirstfragmentVehiclemodel;

  @NonNull
  public final EditText etFirstfragmentVehiclenumber;

  @NonNull
  public final TextInputLayout etInputFirstfragmentVehiclemake;

  @NonNull
  public final TextInputLayout etInputFirstfragmentVehiclemodel;

  @NonNull
  public final LinearLayout linearFirstfragmentVehiclemake;

  @NonNull
  public final LinearLayout linearFirstfragmentVehiclemodel;

  @NonNull
  public final LinearLayout linearFirstfragmentVehiclenumber;

  /**
   * These are typed AppCompatRadioButton, so only views of that class or a subclass of it can be
   * passed for these fields.
   */
  @NonNull
  public final AppCompatRadioButton signupFirstTvBusiness;

  @NonNull
  public final AppCompatRadioButton signupFirstTvDelivery;

  @NonNull
  public final AppCompatRadioButton signupFirstTvPersonal;

  /**
   * The three Spinners are only held as references: this class neither sets their adapters nor
   * reads their selections.
   */
  @NonNull
  public final Spinner spinnerFirstsignupfragmentVehiclemodel;

  @NonNull
  public final Spinner spinnerFirstsignupfragmentVehicletype;

  @NonNull
  public final Spinner spinnerFirstsignupfragmentVehiclmake;

  @NonNull
  public final TextInputLayout txtinputFirstfragmentVehiclenumber;

  /**
   * Parameter order is all that ties each view to its field. With five groups of three same-typed
   * views, a reordered call still compiles yet can bind, for example, the make EditText into the
   * model field. _localFieldCount passes straight to ViewDataBinding.
   */
  protected FragmentFirstSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirstfragmentSave, EditText etFirstfragmentVehiclemake,
      EditText etFirstfragmentVehiclemodel, EditText etFirstfragmentVehiclenumber,
      TextInputLayout etInputFirstfragmentVehiclemake,
      TextInputLayout etInputFirstfragmentVehiclemodel, LinearLayout linearFirstfragmentVehiclemake,
      LinearLayout linearFirstfragmentVehiclemodel, LinearLayout linearFirstfragmentVehiclenumber,
      AppCompatRadioButton signupFirstTvBusiness, AppCompatRadioButton signupFirstTvDelivery,
      AppCompatRadioButton signupFirstTvPersonal, Spinner spinnerFirstsignupfragmentVehiclemodel,
      Spinner spinnerFirstsignupfragmentVehicletype, Spinner spinnerFirstsignupfragmentVehiclmake,
      TextInputLayout txtinputFirstfragmentVehiclenumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirstfragmentSave = btnFirstfragmentSave;
    this.etFirstfragmentVehiclemake = etFirstfragmentVehiclemake;
    this.etFirstfragmentVehiclemodel = etFirstfragmentVehiclemodel;
    this.etFirstfragmentVehiclenumber = etFirstfragmentVehiclenumber;
    this.etInputFirstfragmentVehiclemake = etInputFirstfragmentVehiclemake;
    this.etInputFirstfragmentVehiclemodel = etInputFirstfragmentVehiclemodel;
    this.linearFirstfragmentVehiclemake = linearFirstfragmentVehiclemake;
    this.linearFirstfragmentVehiclemodel = linearFirstfragmentVehiclemodel;
    this.linearFirstfragmentVehiclenumber = linearFirstfragmentVehiclenumber;
    this.signupFirstTvBusiness = signupFirstTvBusiness;
    this.signupFirstTvDelivery = signupFirstTvDelivery;
    this.signupFirstTvPersonal = signupFirstTvPersonal;
    this.spinnerFirstsignupfragmentVehiclemodel = spinnerFirstsignupfragmentVehiclemodel;
    this.spinnerFirstsignupfragmentVehicletype = spinnerFirstsignupfragmentVehicletype;
    this.spinnerFirstsignupfragmentVehiclmake = spinnerFirstsignupfragmentVehiclmake;
    this.txtinputFirstfragmentVehiclenumber = txtinputFirstfragmentVehiclenumber;
  }

  @NonNull
  public static FragmentFirstSignupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstSignupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When false, root is only used
    // to build the layout parameters of the returned view.
    return ViewDataBinding.<FragmentFirstSignupBinding>inflateInternal(inflater, R.layout.fragment_first_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is detached and its layout_ attributes have no
    // container to resolve against.
    return ViewDataBinding.<FragmentFirstSignupBinding>inflateInternal(inflater, R.layout.fragment_first_signup, null, false, component);
  }

  public static FragmentFirstSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate. The library reads the existing tree under view, builds the binding for
    // this layout id, and the result is cast to this type.
    return (FragmentFirstSignupBinding)bind(component, view, R.layout.fragment_first_signup);
  }
}
