/*
 * Holds typed references to the password field, the confirm field and the submit button of the
 * reset-password screen. It also provides static inflate and bind factories for
 * R.layout.activity_reset_password. The plain overloads add the default component and forward to
 * the deprecated ones, which go through ViewDataBinding. This class does not compare the two
 * password fields.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_reset_password layout: the new password, its
 * confirmation and the submit button.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPassowordactivty;

  @NonNull
  public final EditText etPasswordActivtyCpossword;

  @NonNull
  public final EditText etPasswordActivtyPossword;

  /**
   * The parameters are in alphabetical field order: button, confirm field, password field. A
   * subclass must pass its views in that order.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPassowordactivty, EditText etPasswordActivtyCpossword,
      EditText etPasswordActivtyPossword) {
    // The base class gets the root and a local field count before the three fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPassowordactivty = btnPassowordactivty;
    this.etPasswordActivtyCpossword = etPasswordActivtyCpossword;
    this.etPasswordActivtyPossword = etPasswordActivtyPossword;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Only the default component is added; the parent and attach choice come from the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false, parent supplies only layout params.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with no attach gives a free-standing view tree.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view built from activity_reset_password.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
