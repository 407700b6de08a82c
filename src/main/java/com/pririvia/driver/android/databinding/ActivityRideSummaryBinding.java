/*
 * Holds typed references to the views of the ride summary layout, R.layout.activity_ride_summary,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Both routes go through the ViewDataBinding base class, which supplies the concrete subclass
 * and hands each view to the protected constructor. The constructor stores each view in a public
 * final field, and callers use those fields to read or update the views and to attach listeners.
 * Because the fields are final, a binding points at the same view objects for its whole life.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Kept abstract so callers work with this type while the base class supplies the concrete instance
 * from inflate or bind.
 */
public abstract class ActivityRideSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityRideSummaryLlDropLocationView;

  @NonNull
  public final LinearLayout activityRideSummaryLlOutsideRide;

  @NonNull
  public final Button btnRidesummaryDone;

  @NonNull
  public final ImageView imgRidesummaryCardp;

  /**
   * Typed as the makeramen RoundedImageView rather than ImageView, so the layout element at this
   * id must be that class or a subclass, or the cast in the subclass throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgRidesummaryUserdp;

  @NonNull
  public final LinearLayout linearHomeactivityIncomingrequest;

  @NonNull
  public final LinearLayout llRidesummaryDistancetravelled;

  @NonNull
  public final RatingBar ratingabrRidesummaryRating;

  @NonNull
  public final ImageView summaryIvBack;

  @NonNull
  public final TextView txtRidesummaryAmoutpayabale;

  @NonNull
  public final TextView txtRidesummaryBaseFareTitle;

  @NonNull
  public final TextView txtRidesummaryBaseFareValue;

  @NonNull
  public final TextView txtRidesummaryBookingidTitle;

  @NonNull
  public final TextView txtRidesummaryBookingidValue;

  @NonNull
  public final TextView txtRidesummaryBookingtypeValue;

  @NonNull
  public final TextView txtRidesummaryBookngtypetitle;

  @NonNull
  public final TextView txtRidesummaryCallnow;

  @NonNull
  public final TextView txtRidesummaryCarNo;

  @NonNull
  public final TextView txtRidesummaryCartype;

  @NonNull
  public final TextView txtRidesummaryDistancetravelledTitle;

  @NonNull
  public final TextView txtRidesummaryDistancetravelledValue;

  @NonNull
  public final TextView txtRidesummaryDriverAllowanceTitle;

  @NonNull
  public final TextView txtRidesummaryDriverAllowanceValue;

  @NonNull
  public final TextView txtRidesummaryDropoffTitle;

  @NonNull
  public final TextView txtRidesummaryDropoffValue;

  @NonNull
  public final TextView txtRidesummaryEndridetime;

  @NonNull
  public final TextView txtRidesummaryExtraKmFareTitle;

  @NonNull
  public final TextView txtRidesummaryExtraKmFareValue;

  @NonNull
  public final TextView txtRidesummaryExtraTimeFareTitle;

  @NonNull
  public final TextView txtRidesummaryExtraTimeFareValue;

  @NonNull
  public final TextView txtRidesummaryNightFareTitle;

  @NonNull
  public final TextView txtRidesummaryNightFareValue;

  @NonNull
  public final TextView txtRidesummaryPaymentmodeTitle;

  @NonNull
  public final TextView txtRidesummaryPaymentmodeValue;

  @NonNull
  public final TextView txtRidesummaryPickupTitle;

  @NonNull
  public final TextView txtRidesummaryPickupValue;

  @NonNull
  public final TextView txtRidesummaryReviewcount;

  @NonNull
  public final TextView txtRidesummaryRidetimeTitle;

  @NonNull
  public final TextView txtRidesummaryRidetimeValue;

  @NonNull
  public final TextView txtRidesummaryStatus;

  @NonNull
  public final TextView txtRidesummaryTotalpayablemaountTitle;

  @NonNull
  public final TextView txtRidesummaryTotalpayablemaountValue;

  @NonNull
  public final TextView txtRidesummaryUsername;

  /**
   * Parameters are positional, and most of them share the TextView type. Passing two of them in
   * swapped order still compiles and runs, but each field then points at the other view.
   * _localFieldCount is forwarded unchanged to the base class, which uses it for the number of
   * observed fields it tracks.
   */
  protected ActivityRideSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityRideSummaryLlDropLocationView,
      LinearLayout activityRideSummaryLlOutsideRide, Button btnRidesummaryDone,
      ImageView imgRidesummaryCardp, RoundedImageView imgRidesummaryUserdp,
      LinearLayout linearHomeactivityIncomingrequest, LinearLayout llRidesummaryDistancetravelled,
      RatingBar ratingabrRidesummaryRating, ImageView summaryIvBack,
      TextView txtRidesummaryAmoutpayabale, TextView txtRidesummaryBaseFareTitle,
      TextView txtRidesummaryBaseFareValue, TextView txtRidesummaryBookingidTitle,
      TextView txtRidesummaryBookingidValue, TextView txtRidesummaryBookingtypeValue,
      TextView txtRidesummaryBookngtypetitle, TextView txtRidesummaryCallnow,
      TextView txtRidesummaryCarNo, TextView txtRidesummaryCartype,
      TextView txtRidesummaryDistancetravelledTitle, TextView txtRidesummaryDistancetravelledValue,
      TextView txtRidesummaryDriverAllowanceTitle, TextView txtRidesummaryDriverAllowanceValue,
      TextView txtRidesummaryDropoffTitle, TextView txtRidesummaryDropoffValue,
      TextView txtRidesummaryEndridetime, TextView txtRidesummaryExtraKmFareTitle,
      TextView txtRidesummaryExtraKmFareValue, TextView txtRidesummaryExtraTimeFareTitle,
      TextView txtRidesummaryExtraTimeFareValue, TextView txtRidesummaryNightFareTitle,
      TextView txtRidesummaryNightFareValue, TextView txtRidesummaryPaymentmodeTitle,
      TextView txtRidesummaryPaymentmodeValue, TextView txtRidesummaryPickupTitle,
      TextView txtRidesummaryPickupValue, TextView txtRidesummaryReviewcount,
      TextView txtRidesummaryRidetimeTitle, TextView txtRidesummaryRidetimeValue,
      TextView txtRidesummaryStatus, TextView txtRidesummaryTotalpayablemaountTitle,
      TextView txtRidesummaryTotalpayablemaountValue, TextView txtRidesummaryUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRideSummaryLlDropLocationView = activityRideSummaryLlDropLocationView;
    this.activityRideSummaryLlOutsideRide = activityRideSummaryLlOutsideRide;
    this.btnRidesummaryDone = btnRidesummaryDone;
    this.imgRidesummaryCardp = imgRidesummaryCardp;
    this.imgRidesummaryUserdp = imgRidesummaryUserdp;
    this.linearHomeactivityIncomingrequest = linearHomeactivityIncomingrequest;
    this.llRidesummaryDistancetravelled = llRidesummaryDistancetravelled;
    this.ratingabrRidesummaryRating = ratingabrRidesummaryRating;
    this.summaryIvBack = summaryIvBack;
    this.txtRidesummaryAmoutpayabale = txtRidesummaryAmoutpayabale;
    this.txtRidesummaryBaseFareTitle = txtRidesummaryBaseFareTitle;
    this.txtRidesummaryBaseFareValue = txtRidesummaryBaseFareValue;
    this.txtRidesummaryBookingidTitle = txtRidesummaryBookingidTitle;
    this.txtRidesummaryBookingidValue = txtRidesummaryBookingidValue;
    this.txtRidesummaryBookingtypeValue = txtRidesummaryBookingtypeValue;
    this.txtRidesummaryBookngtypetitle = txtRidesummaryBookngtypetitle;
    this.txtRidesummaryCallnow = txtRidesummaryCallnow;
    this.txtRidesummaryCarNo = txtRidesummaryCarNo;
    this.txtRidesummaryCartype = txtRidesummaryCartype;
    this.txtRidesummaryDistancetravelledTitle = txtRidesummaryDistancetravelledTitle;
    this.txtRidesummaryDistancetravelledValue = txtRidesummaryDistancetravelledValue;
    this.txtRidesummaryDriverAllowanceTitle = txtRidesummaryDriverAllowanceTitle;
    this.txtRidesummaryDriverAllowanceValue = txtRidesummaryDriverAllowanceValue;
    this.txtRidesummaryDropoffTitle = txtRidesummaryDropoffTitle;
    this.txtRidesummaryDropoffValue = txtRidesummaryDropoffValue;
    this.txtRidesummaryEndridetime = txtRidesummaryEndridetime;
    this.txtRidesummaryExtraKmFareTitle = txtRidesummaryExtraKmFareTitle;
    this.txtRidesummaryExtraKmFareValue = txtRidesummaryExtraKmFareValue;
    this.txtRidesummaryExtraTimeFareTitle = txtRidesummaryExtraTimeFareTitle;
    this.txtRidesummaryExtraTimeFareValue = txtRidesummaryExtraTimeFareValue;
    this.txtRidesummaryNightFareTitle = txtRidesummaryNightFareTitle;
    this.txtRidesummaryNightFareValue = txtRidesummaryNightFareValue;
    this.txtRidesummaryPaymentmodeTitle = txtRidesummaryPaymentmodeTitle;
    this.txtRidesummaryPaymentmodeValue = txtRidesummaryPaymentmodeValue;
    this.txtRidesummaryPickupTitle = txtRidesummaryPickupTitle;
    this.txtRidesummaryPickupValue = txtRidesummaryPickupValue;
    this.txtRidesummaryReviewcount = txtRidesummaryReviewcount;
    this.txtRidesummaryRidetimeTitle = txtRidesummaryRidetimeTitle;
    this.txtRidesummaryRidetimeValue = txtRidesummaryRidetimeValue;
    this.txtRidesummaryStatus = txtRidesummaryStatus;
    this.txtRidesummaryTotalpayablemaountTitle = txtRidesummaryTotalpayablemaountTitle;
    this.txtRidesummaryTotalpayablemaountValue = txtRidesummaryTotalpayablemaountValue;
    this.txtRidesummaryUsername = txtRidesummaryUsername;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. For example, inflate(inflater,
   * parent, false) returns a view whose layout parameters come from parent but which is not yet
   * added to it, as LayoutInflater does.
   */
  @NonNull
  public static ActivityRideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by R.layout.activity_ride_summary, and the base class builds the matching
    // binding. When attachToRoot is true and root is not null, the inflated view is added to root
    // before this returns.
    return ViewDataBinding.<ActivityRideSummaryBinding>inflateInternal(inflater, R.layout.activity_ride_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and comes
    // back detached. The caller must add getRoot() to a hierarchy itself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no container to resolve the root element's layout_
    // attributes against, so those attributes take no effect until the view is placed in one.
    return ViewDataBinding.<ActivityRideSummaryBinding>inflateInternal(inflater, R.layout.activity_ride_summary, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere from this same layout instead of inflating a new one,
   * using the default component.
   */
  public static ActivityRideSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call receives the layout id so it can choose the matching implementation. The
    // cast assumes the view was inflated from activity_ride_summary.
    return (ActivityRideSummaryBinding)bind(component, view, R.layout.activity_ride_summary);
  }
}
