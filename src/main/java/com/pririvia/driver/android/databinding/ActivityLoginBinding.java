/*
 * Holds typed references to the views of the activity_login layout: the email and password fields,
 * the login button, the forgot-password and sign-up labels and two radio buttons. Callers get an
 * instance either by inflating the layout or by binding a view already inflated from it. Every
 * short overload adds DataBindingUtil's default component and forwards to a deprecated overload
 * that passes R.layout.activity_login to ViewDataBinding's internal helper. The fields are final
 * and set once in the constructor, so a binding always refers to the views of the one tree it was
 * made for.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_login layout. The personal and business choices are
 * radio buttons whose checked state the activity sets itself.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginactivtyLogin;

  @NonNull
  public final EditText etLoginactivtyEmail;

  @NonNull
  public final EditText etLoginactivtyPossword;

  @NonNull
  public final AppCompatRadioButton signupFirstTvBusiness;

  @NonNull
  public final AppCompatRadioButton signupFirstTvPersonal;

  @NonNull
  public final TextView txtLoginactivtyForgotpassword;

  @NonNull
  public final TextView txtLoginactivtySignup;

  /**
   * The parameters come in field order, not slot order, so a subclass passes the business radio
   * button before the personal one even though the personal one is mapped to the lower slot.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginactivtyLogin, EditText etLoginactivtyEmail, EditText etLoginactivtyPossword,
      AppCompatRadioButton signupFirstTvBusiness, AppCompatRadioButton signupFirstTvPersonal,
      TextView txtLoginactivtyForgotpassword, TextView txtLoginactivtySignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginactivtyLogin = btnLoginactivtyLogin;
    this.etLoginactivtyEmail = etLoginactivtyEmail;
    this.etLoginactivtyPossword = etLoginactivtyPossword;
    this.signupFirstTvBusiness = signupFirstTvBusiness;
    this.signupFirstTvPersonal = signupFirstTvPersonal;
    this.txtLoginactivtyForgotpassword = txtLoginactivtyForgotpassword;
    this.txtLoginactivtySignup = txtLoginactivtySignup;
  }

  /**
   * Use this overload when inflating into a container, passing attachToRoot false if the container
   * adds the view itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is left detached; the caller attaches it, for example through
    // setContentView on getRoot().
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
