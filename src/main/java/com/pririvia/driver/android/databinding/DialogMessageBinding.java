/*
 * Exposes the title, message and done views of the dialog_message layout as final fields and
 * offers static factories that inflate that layout or wrap a view already inflated from it. The
 * overloads without a component fetch the default component from DataBindingUtil and forward to a
 * deprecated twin that passes the layout id to ViewDataBinding. DialogMessageBindingImpl supplies
 * the located views to the constructor.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Holds the id'd views of dialog_message: a title, a message and the done action.
 */
public abstract class DialogMessageBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of DialogMessageBindingImpl's mapped array, while the title comes from slot
   * 1, so the field order here, sorted by name, differs from the order in the layout.
   */
  @NonNull
  public final TextView dailogMessageTvMessage;

  @NonNull
  public final TextView dailogMessageTvTitle;

  @NonNull
  public final TextView dialogLayoutTvDone;

  /**
   * The views arrive in field order: message, title, done. DialogMessageBindingImpl passes 0 local
   * fields because nothing is observed.
   */
  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dailogMessageTvMessage, TextView dailogMessageTvTitle, TextView dialogLayoutTvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailogMessageTvMessage = dailogMessageTvMessage;
    this.dailogMessageTvTitle = dailogMessageTvTitle;
    this.dialogLayoutTvDone = dialogLayoutTvDone;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the view gets no parent layout params, so the caller must attach it, for
    // example as dialog content.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_message layout for the cast to hold.
   */
  public static DialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component is allowed and is what the default lookup returns unless one was set on
    // DataBindingUtil.
    return (DialogMessageBinding)bind(component, view, R.layout.dialog_message);
  }
}
