/*
 * Exposes the three views of the user-verify dialog layout: a Button and two TextViews. Static
 * factories inflate R.layout.dialog_user_verify or bind to a view already inflated from it. The
 * non-deprecated overloads only supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call into ViewDataBinding.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

public abstract class DialogUserVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerifyDriverNo;

  @NonNull
  public final TextView txtVerifyDriverText;

  @NonNull
  public final TextView txtVerifyDriverTitle;

  /**
   * Both TextViews share a type, so the subclass must pass the text view before the title. A swap
   * still compiles but puts the wrong view in each field.
   */
  protected DialogUserVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerifyDriverNo, TextView txtVerifyDriverText, TextView txtVerifyDriverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyDriverNo = btnVerifyDriverNo;
    this.txtVerifyDriverText = txtVerifyDriverText;
    this.txtVerifyDriverTitle = txtVerifyDriverTitle;
  }

  @NonNull
  public static DialogUserVerifyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserVerifyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding library, which creates the layout's
    // concrete binding and returns it typed as this class.
    return ViewDataBinding.<DialogUserVerifyBinding>inflateInternal(inflater, R.layout.dialog_user_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller receives a detached root and must place it.
    return ViewDataBinding.<DialogUserVerifyBinding>inflateInternal(inflater, R.layout.dialog_user_verify, null, false, component);
  }

  public static DialogUserVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserVerifyBinding)bind(component, view, R.layout.dialog_user_verify);
  }
}
