/*
 * Gives typed access to the clickable container and the pickup and drop texts of one place row.
 * The static inflate and bind methods resolve R.layout.row_places through ViewDataBinding,
 * producing RowPlacesBindingImpl. That subclass finds the three views by id and passes them to the
 * protected constructor.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Holds the id'd views of row_places: the clickable row and its pickup and drop texts.
 */
public abstract class RowPlacesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowPlaceLlMain;

  @NonNull
  public final TextView rowTvDropPlace;

  @NonNull
  public final TextView rowTvPickUpPlace;

  /**
   * Parameters are in field-name order. RowPlacesBindingImpl passes bindings[1], bindings[3] and
   * bindings[2], so the drop text, slot 3 in the layout, lands before the pickup text, slot 2.
   */
  protected RowPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowPlaceLlMain, TextView rowTvDropPlace, TextView rowTvPickUpPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowPlaceLlMain = rowPlaceLlMain;
    this.rowTvDropPlace = rowTvDropPlace;
    this.rowTvPickUpPlace = rowTvPickUpPlace;
  }

  @NonNull
  public static RowPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<RowPlacesBinding>inflateInternal(inflater, R.layout.row_places, root, attachToRoot, component);
  }

  @NonNull
  public static RowPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout params and is not attached.
    return ViewDataBinding.<RowPlacesBinding>inflateInternal(inflater, R.layout.row_places, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_places layout for the cast to hold.
   */
  public static RowPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPlacesBinding)bind(component, view, R.layout.row_places);
  }
}
