/*
 * Attaches a click listener to the done button, found in RoutesDialog's window, that calls
 * okClick. unbind removes the listener and clears both fields, and throws if it is called again.
 */
package com.pririvia.driver.android.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class RoutesDialog_ViewBinding implements Unbinder {
  private RoutesDialog target;

  private View tvDone;

  public RoutesDialog_ViewBinding(RoutesDialog target) {
    // The decor view holds the button only after setContentView, which is why the dialog binds
    // after setting its content.
    this(target, target.getWindow().getDecorView());
  }

  public RoutesDialog_ViewBinding(final RoutesDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_layout_tv_done, "method 'okClick'");
    tvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvDone.setOnClickListener(null);
    tvDone = null;
  }
}
