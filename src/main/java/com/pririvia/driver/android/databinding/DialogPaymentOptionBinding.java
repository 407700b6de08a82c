/*
 * Exposes the cash and online options of the dialog_payment_option layout as final fields and
 * offers static factories that inflate that layout or wrap a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent and forward to
 * deprecated twins, which pass the layout id to ViewDataBinding and receive a binding whose
 * constructor call supplies both views.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Holds the two id'd options of dialog_payment_option, cash and online.
 */
public abstract class DialogPaymentOptionBinding extends ViewDataBinding {
  /**
   * AppCompatTextView is a subclass of TextView, so either field can be handed to code that
   * expects a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvPaymentOptionCash;

  @NonNull
  public final AppCompatTextView tvPaymentOptionOnline;

  /**
   * The views arrive in field name order, cash before online; a subclass must pass them in that
   * order, because both have the same type and a swap would not fail any cast.
   */
  protected DialogPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvPaymentOptionCash, AppCompatTextView tvPaymentOptionOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPaymentOptionCash = tvPaymentOptionCash;
    this.tvPaymentOptionOnline = tvPaymentOptionOnline;
  }

  @NonNull
  public static DialogPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<DialogPaymentOptionBinding>inflateInternal(inflater, R.layout.dialog_payment_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params, so the caller must place it, for example as dialog content.
    return ViewDataBinding.<DialogPaymentOptionBinding>inflateInternal(inflater, R.layout.dialog_payment_option, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_payment_option layout for the cast to hold.
   */
  public static DialogPaymentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null, since the default lookup returns null unless one was set on
    // DataBindingUtil.
    return (DialogPaymentOptionBinding)bind(component, view, R.layout.dialog_payment_option);
  }
}
