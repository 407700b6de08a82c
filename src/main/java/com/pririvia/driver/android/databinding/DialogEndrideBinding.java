/*
 * Gives typed access to the five views of dialog_endride: a rounded picture, a title, a body text
 * and yes and no buttons. It also builds bindings for that layout. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * call ViewDataBinding's inflateInternal or bind with R.layout.dialog_endride.
 * DialogEndrideBindingImpl locates the views in layout order and hands them to the constructor in
 * the alphabetical order of these fields.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the id'd views of dialog_endride: the rider's picture, a title, a text and two buttons.
 */
public abstract class DialogEndrideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialogendrideNo;

  @NonNull
  public final Button btnDialogendrideYes;

  @NonNull
  public final RoundedImageView imgDialogendrideUserdp;

  /**
   * The layout holds this view in slot 3 and the title in slot 2, but the field names sort text
   * before title, so the field order here is reversed.
   */
  @NonNull
  public final TextView txtDialogendrideText;

  @NonNull
  public final TextView txtDialogendrideTitle;

  /**
   * The Impl passes slots 4, 5, 1, 3 and 2 in that order. Both Button pairs and both TextView
   * pairs share a type, so a wrong order compiles and silently mixes yes with no or the title with
   * the text.
   */
  protected DialogEndrideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDialogendrideNo, Button btnDialogendrideYes,
      RoundedImageView imgDialogendrideUserdp, TextView txtDialogendrideText,
      TextView txtDialogendrideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogendrideNo = btnDialogendrideNo;
    this.btnDialogendrideYes = btnDialogendrideYes;
    this.imgDialogendrideUserdp = imgDialogendrideUserdp;
    this.txtDialogendrideText = txtDialogendrideText;
    this.txtDialogendrideTitle = txtDialogendrideTitle;
  }

  @NonNull
  public static DialogEndrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEndrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<DialogEndrideBinding>inflateInternal(inflater, R.layout.dialog_endride, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEndrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEndrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is not attached and takes no layout params
    // from a parent; the caller places it.
    return ViewDataBinding.<DialogEndrideBinding>inflateInternal(inflater, R.layout.dialog_endride, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_endride layout for the cast to hold.
   */
  public static DialogEndrideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEndrideBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class that DataBindingUtil maps to R.layout.dialog_endride and casts
    // the result to this type.
    return (DialogEndrideBinding)bind(component, view, R.layout.dialog_endride);
  }
}
