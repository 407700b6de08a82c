/*
 * Gives callers typed access to the back image and the RecyclerView of the activity_lift_book
 * layout, and creates that binding either by inflating the layout or by attaching to a view
 * already inflated from it. Every inflate and bind overload without a component argument forwards
 * to the one with it, passing the default component from DataBindingUtil. Those end in
 * ViewDataBinding's internal helpers with the layout id, which return a binding for this layout.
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
 * Typed view references for the activity_lift_book layout.
 */
public abstract class ActivityLiftBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLiftBookBack;

  @NonNull
  public final RecyclerView rvLiftBook;

  /**
   * Only subclasses call this, passing the views found in the inflated tree, so both fields are
   * set once and never change afterwards.
   */
  protected ActivityLiftBookBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLiftBookBack, RecyclerView rvLiftBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLiftBookBack = imgLiftBookBack;
    this.rvLiftBook = rvLiftBook;
  }

  @NonNull
  public static ActivityLiftBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiftBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiftBookBinding>inflateInternal(inflater, R.layout.activity_lift_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiftBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiftBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is left detached
    // until the caller adds it.
    return ViewDataBinding.<ActivityLiftBookBinding>inflateInternal(inflater, R.layout.activity_lift_book, null, false, component);
  }

  public static ActivityLiftBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiftBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiftBookBinding)bind(component, view, R.layout.activity_lift_book);
  }
}
