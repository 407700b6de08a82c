/*
 * Exposes each id-bearing view of the activity_documents layout as a public final field, and
 * offers static factories that either inflate that layout or attach to a copy of it that is
 * already inflated. Every factory path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_documents, which return the subclass that fills
 * these fields. The inflate and bind forms without a component fetch DataBindingUtil's default
 * component and forward it to the deprecated overloads that accept one. The fields are final and
 * set once in the constructor, so a holder can read them for as long as it keeps the binding.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityDocumentsBinding extends ViewDataBinding {
  /**
   * The fields appear in alphabetical order of name, the same order as the constructor parameters.
   * A subclass must pass views in exactly this sequence. Otherwise a view lands in the wrong field
   * of the same type, or the cast fails.
   */
  @NonNull
  public final Button btnDoumentsactyivitySave;

  @NonNull
  public final EditText etDoumentsactyivityDrivinglicencenumber;

  @NonNull
  public final EditText etDoumentsactyivityExpirydate;

  @NonNull
  public final EditText etThirdfragmentAccountNumber;

  @NonNull
  public final EditText etThirdfragmentMobilePay;

  /**
   * imgDocumentsactivityBack and imgDoumentsactyivityBack are two distinct views with separate
   * ids. The subclass fills them from slots 1 and 9 of its bindings array.
   */
  @NonNull
  public final ImageView imgDocumentsactivityBack;

  @NonNull
  public final ImageView imgDoumentsactyivityBack;

  @NonNull
  public final ImageView imgDoumentsactyivityCarInsurance;

  @NonNull
  public final ImageView imgDoumentsactyivityFront;

  @NonNull
  public final ImageView imgDoumentsactyivityPoliceReport;

  @NonNull
  public final ImageView imgDoumentsactyivityRoadTax;

  @NonNull
  public final LinearLayout linearDoumentsactyivityDrivinglicencenumber;

  @NonNull
  public final LinearLayout linearDoumentsactyivityExpirydate;

  @NonNull
  public final TextInputLayout txtinputDoumentsactyivityDrivinglicencenumber;

  @NonNull
  public final TextInputLayout txtinputDoumentsactyivityExpirydate;

  protected ActivityDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDoumentsactyivitySave, EditText etDoumentsactyivityDrivinglicencenumber,
      EditText etDoumentsactyivityExpirydate, EditText etThirdfragmentAccountNumber,
      EditText etThirdfragmentMobilePay, ImageView imgDocumentsactivityBack,
      ImageView imgDoumentsactyivityBack, ImageView imgDoumentsactyivityCarInsurance,
      ImageView imgDoumentsactyivityFront, ImageView imgDoumentsactyivityPoliceReport,
      ImageView imgDoumentsactyivityRoadTax, LinearLayout linearDoumentsactyivityDrivinglicencenumber,
      LinearLayout linearDoumentsactyivityExpirydate,
      TextInputLayout txtinputDoumentsactyivityDrivinglicencenumber,
      TextInputLayout txtinputDoumentsactyivityExpirydate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoumentsactyivitySave = btnDoumentsactyivitySave;
    this.etDoumentsactyivityDrivinglicencenumber = etDoumentsactyivityDrivinglicencenumber;
    this.etDoumentsactyivityExpirydate = etDoumentsactyivityExpirydate;
    this.etThirdfragmentAccountNumber = etThirdfragmentAccountNumber;
    this.etThirdfragmentMobilePay = etThirdfragmentMobilePay;
    this.imgDocumentsactivityBack = imgDocumentsactivityBack;
    this.imgDoumentsactyivityBack = imgDoumentsactyivityBack;
    this.imgDoumentsactyivityCarInsurance = imgDoumentsactyivityCarInsurance;
    this.imgDoumentsactyivityFront = imgDoumentsactyivityFront;
    this.imgDoumentsactyivityPoliceReport = imgDoumentsactyivityPoliceReport;
    this.imgDoumentsactyivityRoadTax = imgDoumentsactyivityRoadTax;
    this.linearDoumentsactyivityDrivinglicencenumber = linearDoumentsactyivityDrivinglicencenumber;
    this.linearDoumentsactyivityExpirydate = linearDoumentsactyivityExpirydate;
    this.txtinputDoumentsactyivityDrivinglicencenumber = txtinputDoumentsactyivityDrivinglicencenumber;
    this.txtinputDoumentsactyivityExpirydate = txtinputDoumentsactyivityExpirydate;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component overload, which passes a null parent and false. The root is
    // inflated with no parent layout params, and the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent. When it is false, parent
    // still supplies the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates R.layout.activity_documents through DataBindingUtil. It returns the
    // binding created for that layout id, typed here by the explicit type argument.
    return ViewDataBinding.<ActivityDocumentsBinding>inflateInternal(inflater, R.layout.activity_documents, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityDocumentsBinding>inflateInternal(inflater, R.layout.activity_documents, null, false, component);
  }

  /**
   * This wraps an existing view hierarchy instead of inflating one, so view is expected to be the
   * root of an activity_documents layout.
   */
  public static ActivityDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentsBinding bind(@NonNull View view, Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The layout id tells it
    // which binding to build.
    return (ActivityDocumentsBinding)bind(component, view, R.layout.activity_documents);
  }
}
