/*
 * Exposes the id'd views of the fragment_third_signup layout as final fields and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent and forward to deprecated twins that pass
 * the layout id to ViewDataBinding. The binding that comes back fills every field once through the
 * constructor, in field name order.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Holds the id'd views of fragment_third_signup: licence fields, the five document pictures, the
 * payout fields and the sign-up button.
 */
public abstract class FragmentThirdSignupBinding extends ViewDataBinding {
  /**
   * Only this field is a Button; the rest are EditTexts for typed values and ImageViews for
   * pictures.
   */
  @NonNull
  public final Button btnThirdfragmentSave;

  /**
   * The four EditTexts hold the account number, licence number, expiry date and mobile pay
   * entries; their fields follow name order, not screen order.
   */
  @NonNull
  public final EditText etThirdfragmentAccountNumber;

  @NonNull
  public final EditText etThirdfragmentDrivinglicencenumber;

  @NonNull
  public final EditText etThirdfragmentExpirydate;

  @NonNull
  public final EditText etThirdfragmentMobilePay;

  /**
   * Three document pictures carry the imgDoumentsactyivity prefix and two licence pictures carry
   * the imgThirdfragment prefix, so name order groups the three documents before the back and
   * front images.
   */
  @NonNull
  public final ImageView imgDoumentsactyivityCarInsurance;

  @NonNull
  public final ImageView imgDoumentsactyivityPoliceReport;

  @NonNull
  public final ImageView imgDoumentsactyivityRoadTax;

  /**
   * Back sorts before front, so this view is the ninth constructor argument and the front image is
   * the tenth.
   */
  @NonNull
  public final ImageView imgThirdfragmentBack;

  @NonNull
  public final ImageView imgThirdfragmentFront;

  /**
   * Parameters follow the fields' name order, so a subclass must pass the button first and the
   * front image last. Several parameters share a type, so a swap between them would compile and
   * cast without error.
   */
  protected FragmentThirdSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnThirdfragmentSave, EditText etThirdfragmentAccountNumber,
      EditText etThirdfragmentDrivinglicencenumber, EditText etThirdfragmentExpirydate,
      EditText etThirdfragmentMobilePay, ImageView imgDoumentsactyivityCarInsurance,
      ImageView imgDoumentsactyivityPoliceReport, ImageView imgDoumentsactyivityRoadTax,
      ImageView imgThirdfragmentBack, ImageView imgThirdfragmentFront) {
    // The superclass is given the root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnThirdfragmentSave = btnThirdfragmentSave;
    this.etThirdfragmentAccountNumber = etThirdfragmentAccountNumber;
    this.etThirdfragmentDrivinglicencenumber = etThirdfragmentDrivinglicencenumber;
    this.etThirdfragmentExpirydate = etThirdfragmentExpirydate;
    this.etThirdfragmentMobilePay = etThirdfragmentMobilePay;
    this.imgDoumentsactyivityCarInsurance = imgDoumentsactyivityCarInsurance;
    this.imgDoumentsactyivityPoliceReport = imgDoumentsactyivityPoliceReport;
    this.imgDoumentsactyivityRoadTax = imgDoumentsactyivityRoadTax;
    this.imgThirdfragmentBack = imgThirdfragmentBack;
    this.imgThirdfragmentFront = imgThirdfragmentFront;
  }

  /**
   * Returns a binding of the declared abstract type; the concrete class is resolved from the
   * layout id.
   */
  @NonNull
  public static FragmentThirdSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<FragmentThirdSignupBinding>inflateInternal(inflater, R.layout.fragment_third_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThirdSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params until the caller attaches it.
    return ViewDataBinding.<FragmentThirdSignupBinding>inflateInternal(inflater, R.layout.fragment_third_signup, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_third_signup layout for the cast to hold.
   */
  public static FragmentThirdSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThirdSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null, as the default from DataBindingUtil is null unless one was set.
    return (FragmentThirdSignupBinding)bind(component, view, R.layout.fragment_third_signup);
  }
}
