/*
 * Connects the four click handlers of LiftListActivity to their views. The constructor finds each
 * view by id inside the source view, keeps a reference to it and sets a click listener that calls
 * the matching activity method. unbind removes every listener and drops every reference, and it
 * can run only once per instance.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class LiftListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which both marks the bindings as cleared and releases the activity.
   */
  private LiftListActivity target;

  private View view7f0a0059;

  private View view7f0a0065;

  private View view7f0a0063;

  private View view7f0a018a;

  public LiftListActivity_ViewBinding(LiftListActivity target) {
    // Uses the whole window decor view as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LiftListActivity_ViewBinding(final LiftListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once, naming the handler method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.activity_lift_list_iv_ride, "method 'liftSwitch'");
    view7f0a0059 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // liftSwitch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liftSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_lift_tv_upcoming, "method 'onUpcomingTvClick'");
    view7f0a0065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpcomingTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_lift_tv_past, "method 'onPastTvClick'");
    view7f0a0063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPastTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_liftActivity_list_back, "method 'goBack'");
    view7f0a018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because target is already null. Listeners are removed before the views
    // are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0059.setOnClickListener(null);
    view7f0a0059 = null;
    view7f0a0065.setOnClickListener(null);
    view7f0a0065 = null;
    view7f0a0063.setOnClickListener(null);
    view7f0a0063 = null;
    view7f0a018a.setOnClickListener(null);
    view7f0a018a = null;
  }
}
