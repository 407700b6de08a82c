/*
 * Declares non-null, final references to the five tagged views of the contact-us layout, plus the
 * static factories that produce a binding for that layout. A caller gets a binding in one of two
 * ways: it inflates the layout through an inflate overload, or it wraps an already inflated root
 * with bind. The shorter overloads only add the library's default component and then hand off to
 * the longer ones. A subclass fills the fields by passing its looked-up views to the protected
 * constructor in the declared parameter order.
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
 * Typed view references for the activity_contact_us layout: name, email and message fields,
 * the send button and the back arrow.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContactusactivitySend;

  @NonNull
  public final EditText etContactUsActivityMessage;

  @NonNull
  public final EditText etContactusactivtyEmail;

  @NonNull
  public final EditText etContactusactivtyName;

  @NonNull
  public final ImageView imageWebViewActivityBack;

  /**
   * The parameters run in alphabetical field order, not slot order, so a subclass must pass its
   * views in exactly this sequence or they end up in the wrong fields.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContactusactivitySend, EditText etContactUsActivityMessage,
      EditText etContactusactivtyEmail, EditText etContactusactivtyName,
      ImageView imageWebViewActivityBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactusactivitySend = btnContactusactivitySend;
    this.etContactUsActivityMessage = etContactUsActivityMessage;
    this.etContactusactivtyEmail = etContactusactivtyEmail;
    this.etContactusactivtyName = etContactusactivtyName;
    this.imageWebViewActivityBack = imageWebViewActivityBack;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set, and the four-argument overload
    // accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root view is not attached and gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_contact_us layout.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
