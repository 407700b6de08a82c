/*
 * Declares typed references to the id'd views of content_home and the static factories that
 * produce them. Most fields are plain views, but toolbarHome is itself a ToolbarBinding for the
 * included toolbar layout, so its views are reached through that nested object. Every inflate
 * overload ends in inflateInternal with this layout id, using the default component when none is
 * passed, and bind wraps a root that is already inflated. The protected constructor only stores
 * what its subclass passes in.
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the content_home layout: the included toolbar, the ongoing-ride
 * banner, the my-location button and the incoming-request panel. The map fragment has no field;
 * it is found through the fragment manager.
 */
public abstract class ContentHomeBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order of name, and so are the constructor parameters a subclass
   * must supply.
   */
  @NonNull
  public final ImageView imgHomeactivityincomingrequestAccept;

  @NonNull
  public final ImageView imgHomeactivityincomingrequestDecline;

  @NonNull
  public final ImageView imgHomeactivityincomingrequestUserdp;

  @NonNull
  public final LinearLayout linearHomeactivityIncomingrequest;

  @NonNull
  public final LinearLayout linearHomeactivityMylocationLayout;

  @NonNull
  public final LinearLayout llHomeactivityincomingrequestReviewcount;

  @NonNull
  public final LinearLayout llOnGoing;

  @NonNull
  public final RatingBar ratingabrHomeactivityincomingrequestRating;

  /**
   * A nested binding rather than a View: the toolbar's own views are its fields, and its root
   * stands in for the include in this layout.
   */
  @NonNull
  public final ToolbarBinding toolbarHome;

  @NonNull
  public final TextView txtHomeactivityincomingrequestBookingtypeValue;

  @NonNull
  public final TextView txtHomeactivityincomingrequestReviewcount;

  @NonNull
  public final TextView txtHomeactivityincomingrequestTime;

  @NonNull
  public final TextView txtHomeactivityincomingrequestUsername;

  /**
   * _localFieldCount is passed through unchanged; the subclass passes 1 so that it can observe
   * toolbarHome.
   */
  protected ContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHomeactivityincomingrequestAccept,
      ImageView imgHomeactivityincomingrequestDecline,
      ImageView imgHomeactivityincomingrequestUserdp, LinearLayout linearHomeactivityIncomingrequest,
      LinearLayout linearHomeactivityMylocationLayout,
      LinearLayout llHomeactivityincomingrequestReviewcount, LinearLayout llOnGoing,
      RatingBar ratingabrHomeactivityincomingrequestRating, ToolbarBinding toolbarHome,
      TextView txtHomeactivityincomingrequestBookingtypeValue,
      TextView txtHomeactivityincomingrequestReviewcount,
      TextView txtHomeactivityincomingrequestTime, TextView txtHomeactivityincomingrequestUsername) {
    // The superclass is built first; each argument is then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHomeactivityincomingrequestAccept = imgHomeactivityincomingrequestAccept;
    this.imgHomeactivityincomingrequestDecline = imgHomeactivityincomingrequestDecline;
    this.imgHomeactivityincomingrequestUserdp = imgHomeactivityincomingrequestUserdp;
    this.linearHomeactivityIncomingrequest = linearHomeactivityIncomingrequest;
    this.linearHomeactivityMylocationLayout = linearHomeactivityMylocationLayout;
    this.llHomeactivityincomingrequestReviewcount = llHomeactivityincomingrequestReviewcount;
    this.llOnGoing = llOnGoing;
    this.ratingabrHomeactivityincomingrequestRating = ratingabrHomeactivityincomingrequestRating;
    this.toolbarHome = toolbarHome;
    this.txtHomeactivityincomingrequestBookingtypeValue = txtHomeactivityincomingrequestBookingtypeValue;
    this.txtHomeactivityincomingrequestReviewcount = txtHomeactivityincomingrequestReviewcount;
    this.txtHomeactivityincomingrequestTime = txtHomeactivityincomingrequestTime;
    this.txtHomeactivityincomingrequestUsername = txtHomeactivityincomingrequestUsername;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ContentHomeBinding>inflateInternal(inflater, R.layout.content_home, root, attachToRoot, component);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates by layout id and casts the created binding to this type.
    return ViewDataBinding.<ContentHomeBinding>inflateInternal(inflater, R.layout.content_home, null, false, component);
  }

  public static ContentHomeBinding bind(@NonNull View view) {
    // Does not inflate; the default component is used as with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated content_home layout.
    return (ContentHomeBinding)bind(component, view, R.layout.content_home);
  }
}
