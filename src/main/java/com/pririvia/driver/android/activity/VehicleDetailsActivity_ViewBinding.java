/*
 * Connects the back image and the save button of VehicleDetailsActivity to goBack and
 * saveVehicleDetails with debounced click listeners, and removes them in unbind. When only the
 * activity is given, views are looked up from its decor view. A missing view id throws during
 * construction.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class VehicleDetailsActivity_ViewBinding implements Unbinder {
  private VehicleDetailsActivity target;

  private View view7f0a01a8;

  private View view7f0a00bf;

  public VehicleDetailsActivity_ViewBinding(VehicleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleDetailsActivity_ViewBinding(final VehicleDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_vehicle_details_back, "method 'goBack'");
    view7f0a01a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Save is debounced like the back image, which filters rapid repeated taps before they reach
    // saveVehicleDetails.
    view = Utils.findRequiredView(source, R.id.btn_vehicle_details_save, "method 'saveVehicleDetails'");
    view7f0a00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveVehicleDetails();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners and view fields drops the references to the activity held by the
    // anonymous classes.
    view7f0a01a8.setOnClickListener(null);
    view7f0a01a8 = null;
    view7f0a00bf.setOnClickListener(null);
    view7f0a00bf = null;
  }
}
