/*
 * Connects clickable views in HomeActivity's window to the activity's handler methods and later
 * detaches them. The constructor finds each view by id under source, keeps it in its own field and
 * gives it a debouncing listener that calls one method on target. The picture and the profile
 * entry both call openDriverProfile, so eighteen views lead to seventeen handlers. The bound views
 * must exist when the constructor runs, and unbind is the last call the object may take.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

/**
 * Wires HomeActivity's click handlers: the toolbar, the map controls, the incoming-request panel
 * and every drawer menu entry. The picture and the profile entry both open the profile. unbind
 * removes the listeners and may run only once.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity the bindings belong to; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private HomeActivity target;

  /**
   * Each of these fields holds one bound view so that unbind can reach it again without another
   * lookup; each is written once in the constructor and set to null in unbind.
   */
  private View view7f0a0271;

  private View view7f0a017f;

  private View view7f0a0279;

  private View view7f0a0274;

  private View view7f0a02c7;

  private View view7f0a024b;

  private View view7f0a027a;

  private View view7f0a0275;

  private View view7f0a0278;

  private View view7f0a0273;

  private View view7f0a024a;

  private View view7f0a0277;

  private View view7f0a0276;

  private View view7f0a0254;

  private View view7f0a0253;

  private View view7f0a026f;

  private View view7f0a0272;

  private View view7f0a027b;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Binds against the window's decor view, so the content view must already be set. Views in
    // the included toolbar, content and drawer layouts are found through it as well.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. If an id is missing, construction stops with an
   * exception, and the views bound before it keep their listeners.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    // The listeners below capture the final parameter target, not this field, so clearing the
    // field in unbind does not silence them; only removing the listeners does.
    this.target = target;

    // A single local is reused for every lookup; each result is copied to its field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView throws if the layout lacks this id, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.imv_home_dashboard, "method 'onDashBoardClick'");
    view7f0a0271 = view;
    // The debouncing listener drops a quick repeat tap until the main thread has handled this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDashBoardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_homeactivity_menu, "method 'openCloseMenu'");
    view7f0a017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCloseMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_homeactivitymenu_terms, "method 'opentermsAndConditions'");
    view7f0a0279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opentermsAndConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_homeactivitymenu_lift, "method 'onLiftClick'");
    view7f0a0274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_homeactivity_menu_title, "method 'titleClick'");
    view7f0a02c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_homeactivity_mylocation_layout, "method 'goToMyLocation'");
    view7f0a024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_homeactivitymenu_privacypolicy, "method 'openPrivacyPolicies'");
    view7f0a027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrivacyPolicies();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_homeactivitymenu_earnings, "method 'onEarningClick'");
    view7f0a0275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEarningClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_homeactivitymenu_aboutus, "method 'openAboutUs'");
    view7f0a0278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_homeactivitymenu_myride, "method 'myRideClick'");
    view7f0a0273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myRideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_on_going, "method 'OngoingRideClick'");
    view7f0a024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OngoingRideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_homeactivitymenu_contactus, "method 'openContactUs'");
    view7f0a0277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_homeactivitymenu_settings, "method 'openSettings'");
    view7f0a0276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_homeactivityincomingrequest_accept, "method 'acceptRequest'");
    view7f0a0254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_homeactivityincomingrequest_decline, "method 'rejectRequest'");
    view7f0a0253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectRequest();
      }
    });
    // The profile picture and the profile menu entry in the next binding are two separate views
    // with two listeners calling the same handler, and unbind clears each one on its own.
    view = Utils.findRequiredView(source, R.id.img_homeactivitymenu_userdp, "method 'openDriverProfile'");
    view7f0a026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDriverProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_homeactivitymenu_profile, "method 'openDriverProfile'");
    view7f0a0272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDriverProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_homeactivitymenu_logout, "method 'logout'");
    view7f0a027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  /**
   * After this call every bound field is null, so the binding cannot be used again.
   */
  @Override
  public void unbind() {
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the guard above rejects any later call even if one of the steps
    // below throws.
    target = null;

    // Each listener captures target, so clearing them releases the activity.
    view7f0a0271.setOnClickListener(null);
    // Nulling the field after removing its listener leaves this object with no reference to the
    // view; the same two steps repeat for every field, in the constructor's order.
    view7f0a0271 = null;
    view7f0a017f.setOnClickListener(null);
    view7f0a017f = null;
    view7f0a0279.setOnClickListener(null);
    view7f0a0279 = null;
    view7f0a0274.setOnClickListener(null);
    view7f0a0274 = null;
    view7f0a02c7.setOnClickListener(null);
    view7f0a02c7 = null;
    view7f0a024b.setOnClickListener(null);
    view7f0a024b = null;
    view7f0a027a.setOnClickListener(null);
    view7f0a027a = null;
    view7f0a0275.setOnClickListener(null);
    view7f0a0275 = null;
    view7f0a0278.setOnClickListener(null);
    view7f0a0278 = null;
    view7f0a0273.setOnClickListener(null);
    view7f0a0273 = null;
    view7f0a024a.setOnClickListener(null);
    view7f0a024a = null;
    view7f0a0277.setOnClickListener(null);
    view7f0a0277 = null;
    view7f0a0276.setOnClickListener(null);
    view7f0a0276 = null;
    view7f0a0254.setOnClickListener(null);
    view7f0a0254 = null;
    view7f0a0253.setOnClickListener(null);
    view7f0a0253 = null;
    view7f0a026f.setOnClickListener(null);
    view7f0a026f = null;
    view7f0a0272.setOnClickListener(null);
    view7f0a0272 = null;
    view7f0a027b.setOnClickListener(null);
    // The last pair clears the logout view. A view added to the constructor needs a matching pair
    // here, or its listener keeps calling the activity after unbind.
    view7f0a027b = null;
  }
}
