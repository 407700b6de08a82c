/*
 * Holds the 27 id-bearing views of activity_driver_located as public final fields and offers
 * static inflate and bind factories that resolve to that layout's concrete binding. The forms
 * without a component fetch DataBindingUtil's default component and forward it to deprecated
 * overloads that take one. Those overloads finish in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_driver_located. A subclass supplies the views, and
 * the protected constructor copies them into the fields in parameter order.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityDriverLocatedBinding extends ViewDataBinding {
  /**
   * The fields appear in alphabetical order of name, matching the constructor parameters. That is
   * the order a subclass must follow when it hands in views.
   */
  @NonNull
  public final TextView activityDriverRideStartRideTvCall;

  @NonNull
  public final TextView activityDriverRideTvCall;

  @NonNull
  public final Button btnDriverlocatedactivtyCancelride;

  @NonNull
  public final Button btnDriverlocatedactivtyClientlocated;

  @NonNull
  public final Button btnStartRideCancelride;

  @NonNull
  public final Button btnStartRideStartride;

  /**
   * This field and imgRdriverlocatedactivitystatRideUserdp are typed as RoundedImageView from the
   * makeramen library. Code that reads them gets that subtype, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView imgDriverlocatedactivityUserdp;

  @NonNull
  public final ImageView imgHomeactivityMenu;

  @NonNull
  public final RoundedImageView imgRdriverlocatedactivitystatRideUserdp;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout linearHomeactivityIncomingrequest;

  @NonNull
  public final LinearLayout linearHomeactivityStartRide;

  @NonNull
  public final RatingBar ratingabrDriverlocatedactivityRating;

  @NonNull
  public final RatingBar ratingabrStartRideRating;

  @NonNull
  public final FrameLayout rlBottomView;

  /**
   * This is typed as the AppCompat Toolbar, so it is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarHome;

  @NonNull
  public final TextView tvHomeactivityTitle;

  @NonNull
  public final TextView txtDriverlocatedactivityBookingtypeValue;

  @NonNull
  public final TextView txtDriverlocatedactivityBookngtypetitle;

  @NonNull
  public final TextView txtDriverlocatedactivityReviewcount;

  @NonNull
  public final TextView txtDriverlocatedactivityUsername;

  @NonNull
  public final TextView txtHomeactivitystartRideTime;

  @NonNull
  public final TextView txtHomeactivitystartRideTitle;

  @NonNull
  public final TextView txtStartRideBookingtypeValue;

  @NonNull
  public final TextView txtStartRideBookngtypetitle;

  @NonNull
  public final TextView txtStartRideReviewcount;

  @NonNull
  public final TextView txtStartRideUsername;

  /**
   * Each argument is stored unchanged. The thirteen TextView parameters are told apart only by
   * position, so a subclass that swaps two of them still compiles but puts data in the wrong view.
   */
  protected ActivityDriverLocatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityDriverRideStartRideTvCall,
      TextView activityDriverRideTvCall, Button btnDriverlocatedactivtyCancelride,
      Button btnDriverlocatedactivtyClientlocated, Button btnStartRideCancelride,
      Button btnStartRideStartride, RoundedImageView imgDriverlocatedactivityUserdp,
      ImageView imgHomeactivityMenu, RoundedImageView imgRdriverlocatedactivitystatRideUserdp,
      ImageView ivNavigation, LinearLayout linearHomeactivityIncomingrequest,
      LinearLayout linearHomeactivityStartRide, RatingBar ratingabrDriverlocatedactivityRating,
      RatingBar ratingabrStartRideRating, FrameLayout rlBottomView,
      androidx.appcompat.widget.Toolbar toolbarHome, TextView tvHomeactivityTitle,
      TextView txtDriverlocatedactivityBookingtypeValue,
      TextView txtDriverlocatedactivityBookngtypetitle, TextView txtDriverlocatedactivityReviewcount,
      TextView txtDriverlocatedactivityUsername, TextView txtHomeactivitystartRideTime,
      TextView txtHomeactivitystartRideTitle, TextView txtStartRideBookingtypeValue,
      TextView txtStartRideBookngtypetitle, TextView txtStartRideReviewcount,
      TextView txtStartRideUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDriverRideStartRideTvCall = activityDriverRideStartRideTvCall;
    this.activityDriverRideTvCall = activityDriverRideTvCall;
    this.btnDriverlocatedactivtyCancelride = btnDriverlocatedactivtyCancelride;
    this.btnDriverlocatedactivtyClientlocated = btnDriverlocatedactivtyClientlocated;
    this.btnStartRideCancelride = btnStartRideCancelride;
    this.btnStartRideStartride = btnStartRideStartride;
    this.imgDriverlocatedactivityUserdp = imgDriverlocatedactivityUserdp;
    this.imgHomeactivityMenu = imgHomeactivityMenu;
    this.imgRdriverlocatedactivitystatRideUserdp = imgRdriverlocatedactivitystatRideUserdp;
    this.ivNavigation = ivNavigation;
    this.linearHomeactivityIncomingrequest = linearHomeactivityIncomingrequest;
    this.linearHomeactivityStartRide = linearHomeactivityStartRide;
    this.ratingabrDriverlocatedactivityRating = ratingabrDriverlocatedactivityRating;
    this.ratingabrStartRideRating = ratingabrStartRideRating;
    this.rlBottomView = rlBottomView;
    this.toolbarHome = toolbarHome;
    this.tvHomeactivityTitle = tvHomeactivityTitle;
    this.txtDriverlocatedactivityBookingtypeValue = txtDriverlocatedactivityBookingtypeValue;
    this.txtDriverlocatedactivityBookngtypetitle = txtDriverlocatedactivityBookngtypetitle;
    this.txtDriverlocatedactivityReviewcount = txtDriverlocatedactivityReviewcount;
    this.txtDriverlocatedactivityUsername = txtDriverlocatedactivityUsername;
    this.txtHomeactivitystartRideTime = txtHomeactivitystartRideTime;
    this.txtHomeactivitystartRideTitle = txtHomeactivitystartRideTitle;
    this.txtStartRideBookingtypeValue = txtStartRideBookingtypeValue;
    this.txtStartRideBookngtypetitle = txtStartRideBookngtypetitle;
    this.txtStartRideReviewcount = txtStartRideReviewcount;
    this.txtStartRideUsername = txtStartRideUsername;
  }

  @NonNull
  public static ActivityDriverLocatedBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the component overload, which passes a null parent and false. The caller
    // attaches the root, for example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDriverLocatedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params. The root is added to parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverLocatedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates R.layout.activity_driver_located and returns the binding that
    // DataBindingUtil creates for that layout id.
    return ViewDataBinding.<ActivityDriverLocatedBinding>inflateInternal(inflater, R.layout.activity_driver_located, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDriverLocatedBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // This behaves like the four-argument form with parent null and attachToParent false.
    return ViewDataBinding.<ActivityDriverLocatedBinding>inflateInternal(inflater, R.layout.activity_driver_located, null, false, component);
  }

  public static ActivityDriverLocatedBinding bind(@NonNull View view) {
    // This binds a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverLocatedBinding bind(@NonNull View view, Object component) {
    // The layout id tells the base bind which binding to build. The cast narrows the
    // ViewDataBinding it returns.
    return (ActivityDriverLocatedBinding)bind(component, view, R.layout.activity_driver_located);
  }
}
