/*
 * Binds six views of VenderDriverLocatedActivity to its handlers: navigation, call, back, route
 * view, client-located dialog and cancel ride. Each view is looked up from the source root, must
 * exist, and gets a debounced click listener that calls the matching method on the activity.
 * unbind clears target first, so a second call throws. It then removes each listener and drops the
 * view references, so they no longer hold the activity.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class VenderDriverLocatedActivity_ViewBinding implements Unbinder {
  private VenderDriverLocatedActivity target;

  private View view7f0a01b2;

  private View view7f0a0047;

  private View view7f0a0197;

  private View view7f0a01f3;

  private View view7f0a00ad;

  private View view7f0a00ac;

  /**
   * Uses the activity's decor view as the root under which every id is looked up.
   */
  public VenderDriverLocatedActivity_ViewBinding(VenderDriverLocatedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VenderDriverLocatedActivity_ViewBinding(final VenderDriverLocatedActivity target,
      View source) {
    this.target = target;

    View view;
    // If any of the six ids is missing, findRequiredView throws here, naming the method from the
    // description string, and the activity cannot be bound.
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'startNavigation'");
    view7f0a01b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNavigation();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_driver_ride_tv_call, "method 'callClick'");
    view7f0a0047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick();
      }
    });
    // The view with the menu-named id triggers backClick.
    view = Utils.findRequiredView(source, R.id.img_homeactivity_menu, "method 'backClick'");
    view7f0a0197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_view_routes, "method 'routeClick'");
    view7f0a01f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.routeClick();
      }
    });
    // Each handler here is reached only through its debounced listener, so rapid repeat taps are
    // filtered before reaching the activity.
    view = Utils.findRequiredView(source, R.id.btn_driverlocatedactivty_clientlocated, "method 'openClientLocatedDialog'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openClientLocatedDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_driverlocatedactivty_cancelride, "method 'showCancelRide'");
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCancelRide();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listeners are removed, so the check above fails on any later
    // call.
    target = null;

    // Each of the six listeners is removed and its field set to null, in the same order the views
    // were bound.
    view7f0a01b2.setOnClickListener(null);
    view7f0a01b2 = null;
    view7f0a0047.setOnClickListener(null);
    view7f0a0047 = null;
    view7f0a0197.setOnClickListener(null);
    view7f0a0197 = null;
    view7f0a01f3.setOnClickListener(null);
    view7f0a01f3 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
  }
}
