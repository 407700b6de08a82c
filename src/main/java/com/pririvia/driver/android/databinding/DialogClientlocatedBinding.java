/*
 * Gives typed access to the views of dialog_clientlocated, a rounded picture and two answer
 * buttons, and creates bindings for that layout. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_clientlocated.
 * DialogClientlocatedBindingImpl builds the instance, maps the layout's views into slots and
 * passes them to the constructor.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the id'd views of dialog_clientlocated: the rider's picture and the yes and no buttons.
 */
public abstract class DialogClientlocatedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialogclientlocatedNo;

  @NonNull
  public final Button btnDialogclientlocatedYes;

  /**
   * Slot 1 in the Impl but declared last here, because the fields sort alphabetically rather than
   * by position in the layout.
   */
  @NonNull
  public final RoundedImageView imgDialogclientocationUserdp;

  /**
   * The Impl passes slots 2, 3 and 1 to match this parameter order. Swapping the two Button
   * parameters would still compile but would wire yes to no, so change both sides together.
   */
  protected DialogClientlocatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDialogclientlocatedNo, Button btnDialogclientlocatedYes,
      RoundedImageView imgDialogclientocationUserdp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogclientlocatedNo = btnDialogclientlocatedNo;
    this.btnDialogclientlocatedYes = btnDialogclientlocatedYes;
    this.imgDialogclientocationUserdp = imgDialogclientocationUserdp;
  }

  @NonNull
  public static DialogClientlocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClientlocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<DialogClientlocatedBinding>inflateInternal(inflater, R.layout.dialog_clientlocated, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClientlocatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClientlocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached; the caller must attach it, for
    // example by setting it as a dialog's content.
    return ViewDataBinding.<DialogClientlocatedBinding>inflateInternal(inflater, R.layout.dialog_clientlocated, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_clientlocated layout for the cast to hold.
   */
  public static DialogClientlocatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClientlocatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class that DataBindingUtil maps to R.layout.dialog_clientlocated and
    // casts the result to this type.
    return (DialogClientlocatedBinding)bind(component, view, R.layout.dialog_clientlocated);
  }
}
