/*
 * Connects the clickable views of DriverLocatedActivity to their handler methods and removes those
 * links on unbind. Eight views are looked up by id under the source view, and each gets a
 * debouncing listener that calls a method on the target. Two call views share callClick and two
 * cancel buttons share showCancelRide, so either view in a pair behaves the same. unbind must run
 * once; after it, target is null and every listener is cleared.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class DriverLocatedActivity_ViewBinding implements Unbinder {
  private DriverLocatedActivity target;

  private View view7f0a01b2;

  private View view7f0a0047;

  private View view7f0a0046;

  private View view7f0a0197;

  private View view7f0a00ad;

  private View view7f0a00ba;

  private View view7f0a00ac;

  private View view7f0a00b9;

  /**
   * Searches the whole window's decor view for the ids.
   */
  public DriverLocatedActivity_ViewBinding(DriverLocatedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverLocatedActivity_ViewBinding(final DriverLocatedActivity target, View source) {
    this.target = target;

    View view;
    // Each id must exist in the layout or binding throws at construction, with the handler name in
    // the error text.
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'startNavigation'");
    view7f0a01b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNavigation();
      }
    });
    // This view and the next both lead to callClick.
    view = Utils.findRequiredView(source, R.id.activity_driver_ride_tv_call, "method 'callClick'");
    view7f0a0047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_driver_ride_start_ride_tv_call, "method 'callClick'");
    view7f0a0046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick();
      }
    });
    // The view with the menu id calls backClick.
    view = Utils.findRequiredView(source, R.id.img_homeactivity_menu, "method 'backClick'");
    view7f0a0197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_driverlocatedactivty_clientlocated, "method 'openClientLocatedDialog'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openClientLocatedDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_ride_startride, "method 'openEndRideDialog'");
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEndRideDialog();
      }
    });
    // This button and the next both lead to showCancelRide.
    view = Utils.findRequiredView(source, R.id.btn_driverlocatedactivty_cancelride, "method 'showCancelRide'");
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCancelRide();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_ride_cancelride, "method 'showCancelRide'");
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCancelRide();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops that view's reference to the activity.
    view7f0a01b2.setOnClickListener(null);
    view7f0a01b2 = null;
    view7f0a0047.setOnClickListener(null);
    view7f0a0047 = null;
    view7f0a0046.setOnClickListener(null);
    view7f0a0046 = null;
    view7f0a0197.setOnClickListener(null);
    view7f0a0197 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
  }
}
