/*
 * Connects five views of the profile screen to ProfileActivity's navigation and back handlers
 * through click listeners, and detaches them on unbind. The constructor finds each view by id
 * under the given root, keeps it in a field and sets a debouncing listener that calls the matching
 * activity method. unbind must run once; after that the target is null and a second call throws.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View view7f0a0368;

  private View view7f0a0361;

  private View view7f0a0360;

  private View view7f0a0067;

  private View view7f0a019e;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The decor view is the lookup root, so this works only after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to be present under the root; the text in quotes names the bound
    // method for the library's error message.
    view = Utils.findRequiredView(source, R.id.txt_profileactivty_vehicledetails, "method 'navigateTovehiclesdetailsScreen'");
    view7f0a0368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateTovehiclesdetailsScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_profileactivty_personaldetails, "method 'navigateToPersonaldetailsScreen'");
    view7f0a0361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToPersonaldetailsScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_profileactivty_documents, "method 'navigateToDocumentsScreen'");
    view7f0a0360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToDocumentsScreen();
      }
    });
    // The rating row opens the rate-and-review screen; debouncing stops a double tap from starting
    // it twice.
    view = Utils.findRequiredView(source, R.id.activity_ll_rating, "method 'ratingClick'");
    view7f0a0067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ratingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_profileactivity_back, "method 'goBack'");
    view7f0a019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    // The null check guards against a second unbind, and clearing target first marks this binding
    // as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed and fields nulled in the order they were bound, so none keeps the
    // activity reachable through a view.
    view7f0a0368.setOnClickListener(null);
    view7f0a0368 = null;
    view7f0a0361.setOnClickListener(null);
    view7f0a0361 = null;
    view7f0a0360.setOnClickListener(null);
    view7f0a0360 = null;
    view7f0a0067.setOnClickListener(null);
    view7f0a0067 = null;
    view7f0a019e.setOnClickListener(null);
    view7f0a019e = null;
  }
}
