/*
 * Holds final references to ten id-bearing views of the activity_vender_driver_located layout and
 * provides static factories that inflate the layout or bind an existing tree to it. The views
 * include the call text, the cancel and client-located buttons, a RoundedImageView, several
 * TextViews and the routes row. Factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which name the
 * layout id. The class stores views only; it attaches no listeners or data to them.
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

import com.pririvia.driver.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed view references for the activity_vender_driver_located layout, the vendor ride screen.
 * The map is a fragment and has no field here.
 */
public abstract class ActivityVenderDriverLocatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityDriverRideTvCall;

  @NonNull
  public final Button btnDriverlocatedactivtyCancelride;

  @NonNull
  public final Button btnDriverlocatedactivtyClientlocated;

  /**
   * Typed as RoundedImageView from the makeramen roundedimageview library, so callers get that
   * class's methods without casting.
   */
  @NonNull
  public final RoundedImageView imgDriverlocatedactivityUserdp;

  @NonNull
  public final ImageView imgHomeactivityMenu;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llViewRoutes;

  @NonNull
  public final TextView tvHomeactivityTitle;

  @NonNull
  public final TextView txtDriverlocatedactivityBookingtypeValue;

  @NonNull
  public final TextView txtDriverlocatedactivityUsername;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout, so a
   * subclass must pass its mapped views in this order.
   */
  protected ActivityVenderDriverLocatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityDriverRideTvCall,
      Button btnDriverlocatedactivtyCancelride, Button btnDriverlocatedactivtyClientlocated,
      RoundedImageView imgDriverlocatedactivityUserdp, ImageView imgHomeactivityMenu,
      ImageView ivNavigation, LinearLayout llViewRoutes, TextView tvHomeactivityTitle,
      TextView txtDriverlocatedactivityBookingtypeValue,
      TextView txtDriverlocatedactivityUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDriverRideTvCall = activityDriverRideTvCall;
    this.btnDriverlocatedactivtyCancelride = btnDriverlocatedactivtyCancelride;
    this.btnDriverlocatedactivtyClientlocated = btnDriverlocatedactivtyClientlocated;
    this.imgDriverlocatedactivityUserdp = imgDriverlocatedactivityUserdp;
    this.imgHomeactivityMenu = imgHomeactivityMenu;
    this.ivNavigation = ivNavigation;
    this.llViewRoutes = llViewRoutes;
    this.tvHomeactivityTitle = tvHomeactivityTitle;
    this.txtDriverlocatedactivityBookingtypeValue = txtDriverlocatedactivityBookingtypeValue;
    this.txtDriverlocatedactivityUsername = txtDriverlocatedactivityUsername;
  }

  @NonNull
  public static ActivityVenderDriverLocatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVenderDriverLocatedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated tree to parent, and the returned binding still refers
    // to the layout's own root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVenderDriverLocatedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityVenderDriverLocatedBinding>inflateInternal(inflater, R.layout.activity_vender_driver_located, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVenderDriverLocatedBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root's layout_ attributes are dropped until the caller
    // attaches the view.
    return ViewDataBinding.<ActivityVenderDriverLocatedBinding>inflateInternal(inflater, R.layout.activity_vender_driver_located, null, false, component);
  }

  public static ActivityVenderDriverLocatedBinding bind(@NonNull View view) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVenderDriverLocatedBinding bind(@NonNull View view, Object component) {
    // Casts the ViewDataBinding made for this layout id to this type, so view is expected to be a
    // root inflated from activity_vender_driver_located.
    return (ActivityVenderDriverLocatedBinding)bind(component, view, R.layout.activity_vender_driver_located);
  }
}
