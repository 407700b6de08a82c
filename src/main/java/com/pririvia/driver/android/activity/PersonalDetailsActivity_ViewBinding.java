/*
 * Connects four views of the personal details screen to the activity's date-of-birth,
 * profile-image, back and save handlers through click listeners, and detaches them on unbind. The
 * constructor finds each view by id in the given root and stores it so unbind can remove its
 * listener. unbind may run once per binding.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class PersonalDetailsActivity_ViewBinding implements Unbinder {
  private PersonalDetailsActivity target;

  private View view7f0a0144;

  private View view7f0a019d;

  private View view7f0a019c;

  private View view7f0a00b6;

  public PersonalDetailsActivity_ViewBinding(PersonalDetailsActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDetailsActivity_ViewBinding(final PersonalDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clicking the date field opens the picker instead of editing text; the listener is still
    // attached when the field is disabled, but a disabled view does not get clicks.
    view = Utils.findRequiredView(source, R.id.et_personaldetailsactivty_dateofbirth, "method 'setDataofBirth'");
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDataofBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_personaldetailsactivty_userdp, "method 'setupProfile'");
    view7f0a019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setupProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_personaldetailactivty_back, "method 'goBack'");
    view7f0a019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Debouncing keeps a fast double tap from sending the update request twice.
    view = Utils.findRequiredView(source, R.id.btn_personaldetailsactivty_save, "method 'savePersonalDetails'");
    view7f0a00b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePersonalDetails();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target shows the bindings are already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped, so none keeps the activity
    // reachable.
    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
    view7f0a019d.setOnClickListener(null);
    view7f0a019d = null;
    view7f0a019c.setOnClickListener(null);
    view7f0a019c = null;
    view7f0a00b6.setOnClickListener(null);
    view7f0a00b6 = null;
  }
}
