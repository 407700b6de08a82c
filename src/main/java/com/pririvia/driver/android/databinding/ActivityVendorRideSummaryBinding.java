/*
 * Declares one final field per id'd view of the activity_vendor_ride_summary layout, plus the
 * static ways to obtain an instance. Callers either inflate the layout, where every inflate
 * overload ends in inflateInternal with this layout id and the default component fills in when
 * none is given, or attach to an already inflated root with bind. The concrete subclass supplies
 * the views to the protected constructor, which only stores them; nothing here reads or changes
 * them afterwards.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed view references for the activity_vendor_ride_summary layout: rider, vehicle, route with
 * waypoints, and the fare of a finished vendor ride.
 */
public abstract class ActivityVendorRideSummaryBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order of name, which is also the order of the constructor
   * parameters a subclass must pass.
   */
  @NonNull
  public final LinearLayout activityRideSummaryLlDropLocationView;

  /**
   * Only the list view is held; no adapter or layout manager is attached here, so whoever uses the
   * binding must supply them before rows appear.
   */
  @NonNull
  public final RecyclerView activityRideSummaryRvWapoint;

  @NonNull
  public final Button btnRidesummaryDone;

  @NonNull
  public final ImageView imgRidesummaryCardp;

  /**
   * Typed as RoundedImageView, so callers can use its rounding methods without a cast.
   */
  @NonNull
  public final RoundedImageView imgRidesummaryUserdp;

  @NonNull
  public final LinearLayout llRidesummaryDistancetravelled;

  @NonNull
  public final ImageView summaryIvBack;

  @NonNull
  public final TextView txtRidesummaryAmoutpayabale;

  @NonNull
  public final TextView txtRidesummaryBookingidValue;

  @NonNull
  public final TextView txtRidesummaryBookingtypeValue;

  @NonNull
  public final TextView txtRidesummaryCallnow;

  @NonNull
  public final TextView txtRidesummaryCarNo;

  @NonNull
  public final TextView txtRidesummaryCartype;

  @NonNull
  public final TextView txtRidesummaryDistancetravelledValue;

  @NonNull
  public final TextView txtRidesummaryDropoffValue;

  @NonNull
  public final TextView txtRidesummaryEndridetime;

  @NonNull
  public final TextView txtRidesummaryPaymentmodeValue;

  @NonNull
  public final TextView txtRidesummaryPickupValue;

  @NonNull
  public final TextView txtRidesummaryRidetimeValue;

  @NonNull
  public final TextView txtRidesummaryStatus;

  @NonNull
  public final TextView txtRidesummaryTotalpayablemaountValue;

  @NonNull
  public final TextView txtRidesummaryUsername;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it watches no
   * observable fields.
   */
  protected ActivityVendorRideSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityRideSummaryLlDropLocationView,
      RecyclerView activityRideSummaryRvWapoint, Button btnRidesummaryDone,
      ImageView imgRidesummaryCardp, RoundedImageView imgRidesummaryUserdp,
      LinearLayout llRidesummaryDistancetravelled, ImageView summaryIvBack,
      TextView txtRidesummaryAmoutpayabale, TextView txtRidesummaryBookingidValue,
      TextView txtRidesummaryBookingtypeValue, TextView txtRidesummaryCallnow,
      TextView txtRidesummaryCarNo, TextView txtRidesummaryCartype,
      TextView txtRidesummaryDistancetravelledValue, TextView txtRidesummaryDropoffValue,
      TextView txtRidesummaryEndridetime, TextView txtRidesummaryPaymentmodeValue,
      TextView txtRidesummaryPickupValue, TextView txtRidesummaryRidetimeValue,
      TextView txtRidesummaryStatus, TextView txtRidesummaryTotalpayablemaountValue,
      TextView txtRidesummaryUsername) {
    // The superclass must be built first; after that each argument is stored as given and no view
    // is looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRideSummaryLlDropLocationView = activityRideSummaryLlDropLocationView;
    this.activityRideSummaryRvWapoint = activityRideSummaryRvWapoint;
    this.btnRidesummaryDone = btnRidesummaryDone;
    this.imgRidesummaryCardp = imgRidesummaryCardp;
    this.imgRidesummaryUserdp = imgRidesummaryUserdp;
    this.llRidesummaryDistancetravelled = llRidesummaryDistancetravelled;
    this.summaryIvBack = summaryIvBack;
    this.txtRidesummaryAmoutpayabale = txtRidesummaryAmoutpayabale;
    this.txtRidesummaryBookingidValue = txtRidesummaryBookingidValue;
    this.txtRidesummaryBookingtypeValue = txtRidesummaryBookingtypeValue;
    this.txtRidesummaryCallnow = txtRidesummaryCallnow;
    this.txtRidesummaryCarNo = txtRidesummaryCarNo;
    this.txtRidesummaryCartype = txtRidesummaryCartype;
    this.txtRidesummaryDistancetravelledValue = txtRidesummaryDistancetravelledValue;
    this.txtRidesummaryDropoffValue = txtRidesummaryDropoffValue;
    this.txtRidesummaryEndridetime = txtRidesummaryEndridetime;
    this.txtRidesummaryPaymentmodeValue = txtRidesummaryPaymentmodeValue;
    this.txtRidesummaryPickupValue = txtRidesummaryPickupValue;
    this.txtRidesummaryRidetimeValue = txtRidesummaryRidetimeValue;
    this.txtRidesummaryStatus = txtRidesummaryStatus;
    this.txtRidesummaryTotalpayablemaountValue = txtRidesummaryTotalpayablemaountValue;
    this.txtRidesummaryUsername = txtRidesummaryUsername;
  }

  @NonNull
  public static ActivityVendorRideSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVendorRideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false parent only supplies layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorRideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ActivityVendorRideSummaryBinding>inflateInternal(inflater, R.layout.activity_vendor_ride_summary, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVendorRideSummaryBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with false returns a detached root that has no layout params from any parent.
    return ViewDataBinding.<ActivityVendorRideSummaryBinding>inflateInternal(inflater, R.layout.activity_vendor_ride_summary, null, false, component);
  }

  public static ActivityVendorRideSummaryBinding bind(@NonNull View view) {
    // bind does not inflate anything; view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVendorRideSummaryBinding bind(@NonNull View view, Object component) {
    // The layout id tells the library's mapper which binding class to create for view.
    return (ActivityVendorRideSummaryBinding)bind(component, view, R.layout.activity_vendor_ride_summary);
  }
}
