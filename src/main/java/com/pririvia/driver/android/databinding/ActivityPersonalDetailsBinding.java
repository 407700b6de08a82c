/*
 * Holds typed references to the fifteen views of the personal details form that have ids, and
 * provides static factories that produce them. Each inflate overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload asks ViewDataBinding.inflateInternal to build R.layout.activity_personal_details. The
 * bind pair does the same for a view tree that already exists. The constructor is protected, so
 * callers get instances only through these factories.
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
 * Typed view references for the activity_personal_details layout, the driver's editable profile
 * form.
 */
public abstract class ActivityPersonalDetailsBinding extends ViewDataBinding {
  /**
   * Every field is final and set once by the constructor, so a binding's view references never
   * change after it is built.
   */
  @NonNull
  public final Button btnPersonaldetailsactivtySave;

  @NonNull
  public final EditText etInputSecondfragmentAddressLine1;

  @NonNull
  public final EditText etPersonaldetailsactivtyDateofbirth;

  @NonNull
  public final EditText etPersonaldetailsactivtyEmail;

  @NonNull
  public final EditText etPersonaldetailsactivtyFullname;

  @NonNull
  public final EditText etSecondfragmentAddressLine2;

  @NonNull
  public final EditText etSecondfragmentCity;

  @NonNull
  public final EditText etSecondfragmentCountry;

  @NonNull
  public final EditText etSecondfragmentLandmark;

  @NonNull
  public final EditText etSecondfragmentPostalCode;

  @NonNull
  public final EditText etStartupActivtyCountryCode;

  @NonNull
  public final EditText etStartupActivtyMobileNumber;

  @NonNull
  public final ImageView imgPersonaldetailactivtyBack;

  @NonNull
  public final ImageView imgPersonaldetailsactivtyUserdp;

  @NonNull
  public final Spinner spinnerPersonaldetailsactivtyGender;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass in
   * this package passes 0. The views arrive in the alphabetical order of the field names, not in
   * the order they sit in the layout.
   */
  protected ActivityPersonalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPersonaldetailsactivtySave,
      EditText etInputSecondfragmentAddressLine1, EditText etPersonaldetailsactivtyDateofbirth,
      EditText etPersonaldetailsactivtyEmail, EditText etPersonaldetailsactivtyFullname,
      EditText etSecondfragmentAddressLine2, EditText etSecondfragmentCity,
      EditText etSecondfragmentCountry, EditText etSecondfragmentLandmark,
      EditText etSecondfragmentPostalCode, EditText etStartupActivtyCountryCode,
      EditText etStartupActivtyMobileNumber, ImageView imgPersonaldetailactivtyBack,
      ImageView imgPersonaldetailsactivtyUserdp, Spinner spinnerPersonaldetailsactivtyGender) {
    // The base class must be initialised before the fields are assigned, so it gets the component,
    // root and field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPersonaldetailsactivtySave = btnPersonaldetailsactivtySave;
    this.etInputSecondfragmentAddressLine1 = etInputSecondfragmentAddressLine1;
    this.etPersonaldetailsactivtyDateofbirth = etPersonaldetailsactivtyDateofbirth;
    this.etPersonaldetailsactivtyEmail = etPersonaldetailsactivtyEmail;
    this.etPersonaldetailsactivtyFullname = etPersonaldetailsactivtyFullname;
    this.etSecondfragmentAddressLine2 = etSecondfragmentAddressLine2;
    this.etSecondfragmentCity = etSecondfragmentCity;
    this.etSecondfragmentCountry = etSecondfragmentCountry;
    this.etSecondfragmentLandmark = etSecondfragmentLandmark;
    this.etSecondfragmentPostalCode = etSecondfragmentPostalCode;
    this.etStartupActivtyCountryCode = etStartupActivtyCountryCode;
    this.etStartupActivtyMobileNumber = etStartupActivtyMobileNumber;
    this.imgPersonaldetailactivtyBack = imgPersonaldetailactivtyBack;
    this.imgPersonaldetailsactivtyUserdp = imgPersonaldetailsactivtyUserdp;
    this.spinnerPersonaldetailsactivtyGender = spinnerPersonaldetailsactivtyGender;
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the new view tree starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false, parent only supplies layout params. With true, the root is added
    // to parent before the binding is returned.
    return ViewDataBinding.<ActivityPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_details, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Null parent and false attach mean the caller must add getRoot() to its hierarchy itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_details, null, false, component);
  }

  public static ActivityPersonalDetailsBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one found by id or passed to an adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDetailsBinding bind(@NonNull View view, Object component) {
    // The base bind resolves a binding for view against this layout id. The cast holds only when
    // the view was built from activity_personal_details.
    return (ActivityPersonalDetailsBinding)bind(component, view, R.layout.activity_personal_details);
  }
}
