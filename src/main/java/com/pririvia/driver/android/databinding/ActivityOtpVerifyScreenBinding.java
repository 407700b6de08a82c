/*
 * Gives the activities that use the activity_otp_verify_screen layout typed handles on its four
 * code EditTexts, the verify button, the back image, the header and title labels, the timer and
 * the code label. A binding comes from inflating the layout or from binding a view already
 * inflated from it. Each short overload supplies DataBindingUtil's default component and forwards
 * to a deprecated overload, which passes R.layout.activity_otp_verify_screen to ViewDataBinding's
 * internal inflate or bind helper. The references are final and set once, so one binding stays
 * tied to one view tree.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_otp_verify_screen layout. Three screens share it: phone
 * verification, the rider's code at ride start and the waypoint code.
 */
public abstract class ActivityOtpVerifyScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOtpverificaitonactivityVerify;

  /**
   * The four code fields are declared Four, One, Three, Two, in name order; code that reads them
   * in sequence should go by the names One, Two, Three, Four, not by declaration order.
   */
  @NonNull
  public final EditText editOtpverificationactictyFour;

  @NonNull
  public final EditText editOtpverificationactictyOne;

  @NonNull
  public final EditText editOtpverificationactictyThree;

  @NonNull
  public final EditText editOtpverificationactictyTwo;

  @NonNull
  public final ImageView imgOtpverificationactictyBack;

  @NonNull
  public final TextView tvOtpverificationactictyCode;

  @NonNull
  public final TextView tvOtpverificationactictyTimer;

  @NonNull
  public final TextView txtOtpverificationactictyHeader;

  @NonNull
  public final TextView txtOtpverificationactictyOtptitle;

  /**
   * Parameters follow field order, so the box named Four arrives second even though it sits in
   * slot 7 of the mapped array.
   */
  protected ActivityOtpVerifyScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOtpverificaitonactivityVerify,
      EditText editOtpverificationactictyFour, EditText editOtpverificationactictyOne,
      EditText editOtpverificationactictyThree, EditText editOtpverificationactictyTwo,
      ImageView imgOtpverificationactictyBack, TextView tvOtpverificationactictyCode,
      TextView tvOtpverificationactictyTimer, TextView txtOtpverificationactictyHeader,
      TextView txtOtpverificationactictyOtptitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOtpverificaitonactivityVerify = btnOtpverificaitonactivityVerify;
    this.editOtpverificationactictyFour = editOtpverificationactictyFour;
    this.editOtpverificationactictyOne = editOtpverificationactictyOne;
    this.editOtpverificationactictyThree = editOtpverificationactictyThree;
    this.editOtpverificationactictyTwo = editOtpverificationactictyTwo;
    this.imgOtpverificationactictyBack = imgOtpverificationactictyBack;
    this.tvOtpverificationactictyCode = tvOtpverificationactictyCode;
    this.tvOtpverificationactictyTimer = tvOtpverificationactictyTimer;
    this.txtOtpverificationactictyHeader = txtOtpverificationactictyHeader;
    this.txtOtpverificationactictyOtptitle = txtOtpverificationactictyOtptitle;
  }

  @NonNull
  public static ActivityOtpVerifyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent may be null; with attachToParent false it only supplies layout params, and the caller
   * adds the view.
   */
  @NonNull
  public static ActivityOtpVerifyScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpVerifyScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityOtpVerifyScreenBinding>inflateInternal(inflater, R.layout.activity_otp_verify_screen, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOtpVerifyScreenBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityOtpVerifyScreenBinding>inflateInternal(inflater, R.layout.activity_otp_verify_screen, null, false, component);
  }

  /**
   * Use when the view tree exists already, for example one set by setContentView; the binding then
   * refers to those views rather than new ones.
   */
  public static ActivityOtpVerifyScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpVerifyScreenBinding bind(@NonNull View view, Object component) {
    return (ActivityOtpVerifyScreenBinding)bind(component, view, R.layout.activity_otp_verify_screen);
  }
}
