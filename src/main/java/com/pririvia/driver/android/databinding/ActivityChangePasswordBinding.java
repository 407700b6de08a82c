/*
 * Gives typed access to the change-password layout's back arrow, three password fields and change
 * button. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_change_password layout, and every bind overload maps a view that is already inflated.
 * Both paths end in the subclass, whose constructor passes the views it looked up to this
 * constructor in its parameter order. The overloads without a component use DataBindingUtil's
 * default one.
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
 * Typed view references for the activity_change_password layout: the back arrow, the three
 * password fields and the change button.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * The five view fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final Button btnChangePasswordActivityChange;

  @NonNull
  public final EditText etChangepasswordActivityConfirmnewpossword;

  @NonNull
  public final EditText etChangepasswordActivityCurrentpossword;

  @NonNull
  public final EditText etChangepasswordActivityNewpossword;

  @NonNull
  public final ImageView imageChangepasswordActivityBack;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0
   * because the layout declares none.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePasswordActivityChange, EditText etChangepasswordActivityConfirmnewpossword,
      EditText etChangepasswordActivityCurrentpossword, EditText etChangepasswordActivityNewpossword,
      ImageView imageChangepasswordActivityBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePasswordActivityChange = btnChangePasswordActivityChange;
    this.etChangepasswordActivityConfirmnewpossword = etChangepasswordActivityConfirmnewpossword;
    this.etChangepasswordActivityCurrentpossword = etChangepasswordActivityCurrentpossword;
    this.etChangepasswordActivityNewpossword = etChangepasswordActivityNewpossword;
    this.imageChangepasswordActivityBack = imageChangepasswordActivityBack;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers do not need to choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached; the caller must add it to the hierarchy.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_change_password instead of inflating a new one.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_change_password layout.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
