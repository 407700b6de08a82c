/*
 * Holds non-null, final references to the button and the two text fields of the forgot-password
 * layout, and provides the static factories that build a binding for it. A caller either inflates
 * the layout through an inflate overload or wraps an already inflated root with bind. Each short
 * overload adds the library's default component and hands off to its longer form.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_forgot_password layout. The country-code field is
 * also the click target that opens the code picker.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * Final and non-null: the constructor sets it once and it is never reassigned for the life of
   * the binding.
   */
  @NonNull
  public final Button btnForgotPassowordactivty;

  @NonNull
  public final EditText etForgotPassowordCountryCode;

  @NonNull
  public final EditText etForgotPasswordMobileNumber;

  /**
   * A subclass must pass the button first, then the country-code field, then the mobile-number
   * field, because these final fields are set only here.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnForgotPassowordactivty, EditText etForgotPassowordCountryCode,
      EditText etForgotPasswordMobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassowordactivty = btnForgotPassowordactivty;
    this.etForgotPassowordCountryCode = etForgotPassowordCountryCode;
    this.etForgotPasswordMobileNumber = etForgotPasswordMobileNumber;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no default component has been set, this passes null, which the four-argument overload
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no layout params from
    // a container.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_forgot_password layout.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
