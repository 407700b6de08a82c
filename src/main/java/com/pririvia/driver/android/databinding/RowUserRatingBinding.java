/*
 * Exposes the four id'd views of one rating row as final fields, and gives two ways to obtain
 * them. The inflate overloads load R.layout.row_user_rating through inflateInternal. The bind
 * overloads wrap a view already inflated from that layout. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so every
 * path reaches the library through those two methods. The generated RowUserRatingBindingImpl
 * supplies the views through the protected constructor.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the id'd views of row_user_rating, one review with the reviewer's picture.
 */
public abstract class RowUserRatingBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rowPlaceResultIv;

  @NonNull
  public final TextView rowUserRatingTvDesc;

  @NonNull
  public final TextView rowUserRatingTvTitle;

  /**
   * Slot 1 in the subclass, the first id'd view in the layout.
   */
  @NonNull
  public final LinearLayout rowVehicleTypeLl;

  /**
   * Takes views the subclass has already looked up and casts; _localFieldCount is 0 because the
   * subclass passes 0.
   */
  protected RowUserRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rowPlaceResultIv, TextView rowUserRatingTvDesc,
      TextView rowUserRatingTvTitle, LinearLayout rowVehicleTypeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowPlaceResultIv = rowPlaceResultIv;
    this.rowUserRatingTvDesc = rowUserRatingTvDesc;
    this.rowUserRatingTvTitle = rowUserRatingTvTitle;
    this.rowVehicleTypeLl = rowVehicleTypeLl;
  }

  @NonNull
  public static RowUserRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; pass a parent as root so the row's layout_* attributes
    // get applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<RowUserRatingBinding>inflateInternal(inflater, R.layout.row_user_rating, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the row's root are dropped until it is added
    // with its own params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and no attaching; this is where the one-argument overload ends up.
    return ViewDataBinding.<RowUserRatingBinding>inflateInternal(inflater, R.layout.row_user_rating, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_user_rating layout for the cast to hold.
   */
  public static RowUserRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUserRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding's static bind which generated binding to build for this
    // view.
    return (RowUserRatingBinding)bind(component, view, R.layout.row_user_rating);
  }
}
