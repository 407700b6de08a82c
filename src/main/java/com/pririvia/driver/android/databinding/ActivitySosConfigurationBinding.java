/*
 * Exposes the back ImageView and the RecyclerView of the activity_sos_configuration layout as
 * final fields, and provides static factories to inflate that layout or bind an already inflated
 * tree. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated component overloads. Only those overloads name
 * R.layout.activity_sos_configuration and hand off to ViewDataBinding.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_sos_configuration layout.
 */
public abstract class ActivitySosConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSosconfigurationBack;

  @NonNull
  public final RecyclerView rvSosconfiguration;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   * Both views arrive already cast from their mapped slots.
   */
  protected ActivitySosConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSosconfigurationBack, RecyclerView rvSosconfiguration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSosconfigurationBack = imgSosconfigurationBack;
    this.rvSosconfiguration = rvSosconfiguration;
  }

  @NonNull
  public static ActivitySosConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySosConfigurationBinding>inflateInternal(inflater, R.layout.activity_sos_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySosConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must put the returned root into
    // a hierarchy itself, for example through setContentView(getRoot()).
    return ViewDataBinding.<ActivitySosConfigurationBinding>inflateInternal(inflater, R.layout.activity_sos_configuration, null, false, component);
  }

  public static ActivitySosConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySosConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps view as a binding of activity_sos_configuration; the result is cast to this abstract
    // type because the base bind returns a plain ViewDataBinding.
    return (ActivitySosConfigurationBinding)bind(component, view, R.layout.activity_sos_configuration);
  }
}
