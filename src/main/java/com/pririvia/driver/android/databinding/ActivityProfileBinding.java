/*
 * Holds typed references to the thirteen profile-screen views that have ids, and provides static
 * factories that inflate or bind R.layout.activity_profile. The overloads without a component fill
 * in DataBindingUtil's default component and call the deprecated overloads, which do the work
 * through ViewDataBinding. Instances come only through these factories, because the constructor is
 * protected and only stores the views it is handed.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_profile layout: the driver's name, picture, rating, ride
 * counts and the links to the three detail screens.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * The LinearLayout that wraps the rating bar and its count; ratingabrProfileactivtyRatingbar and
   * txtProfileactivtyRatecount hold the inner views themselves.
   */
  @NonNull
  public final LinearLayout activityLlRating;

  @NonNull
  public final ImageView imgProfileactivityBack;

  @NonNull
  public final ImageView imgProfileactivtyUserdp;

  @NonNull
  public final RatingBar ratingabrProfileactivtyRatingbar;

  @NonNull
  public final TextView txtProfileactivtyBusinessName;

  @NonNull
  public final TextView txtProfileactivtyCompletedridestitle;

  @NonNull
  public final TextView txtProfileactivtyDocuments;

  @NonNull
  public final TextView txtProfileactivtyPersonaldetails;

  @NonNull
  public final TextView txtProfileactivtyRatecount;

  @NonNull
  public final TextView txtProfileactivtyRejectedridestitle;

  @NonNull
  public final TextView txtProfileactivtyRidestitle;

  @NonNull
  public final TextView txtProfileactivtyUsername;

  @NonNull
  public final TextView txtProfileactivtyVehicledetails;

  /**
   * The parameters follow the alphabetical order of the field names. A subclass must pass views in
   * exactly this order, or a view lands in the wrong field, or the cast fails when types differ.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityLlRating, ImageView imgProfileactivityBack,
      ImageView imgProfileactivtyUserdp, RatingBar ratingabrProfileactivtyRatingbar,
      TextView txtProfileactivtyBusinessName, TextView txtProfileactivtyCompletedridestitle,
      TextView txtProfileactivtyDocuments, TextView txtProfileactivtyPersonaldetails,
      TextView txtProfileactivtyRatecount, TextView txtProfileactivtyRejectedridestitle,
      TextView txtProfileactivtyRidestitle, TextView txtProfileactivtyUsername,
      TextView txtProfileactivtyVehicledetails) {
    // The base class must receive the root and field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLlRating = activityLlRating;
    this.imgProfileactivityBack = imgProfileactivityBack;
    this.imgProfileactivtyUserdp = imgProfileactivtyUserdp;
    this.ratingabrProfileactivtyRatingbar = ratingabrProfileactivtyRatingbar;
    this.txtProfileactivtyBusinessName = txtProfileactivtyBusinessName;
    this.txtProfileactivtyCompletedridestitle = txtProfileactivtyCompletedridestitle;
    this.txtProfileactivtyDocuments = txtProfileactivtyDocuments;
    this.txtProfileactivtyPersonaldetails = txtProfileactivtyPersonaldetails;
    this.txtProfileactivtyRatecount = txtProfileactivtyRatecount;
    this.txtProfileactivtyRejectedridestitle = txtProfileactivtyRejectedridestitle;
    this.txtProfileactivtyRidestitle = txtProfileactivtyRidestitle;
    this.txtProfileactivtyUsername = txtProfileactivtyUsername;
    this.txtProfileactivtyVehicledetails = txtProfileactivtyVehicledetails;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the caller attaches getRoot(), for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Forwards the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false, parent is used only for layout params. With true, the root is
    // also added to it.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with no attach inflates a free-standing tree whose root params come only from
    // the layout file.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Binds an already inflated profile view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, Object component) {
    // The base bind looks up the binding for this layout id. The cast is valid only for a view
    // built from activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
