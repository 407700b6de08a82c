/*
 * Wires the start button and skip link of StartupActivity to its start and skip methods, and
 * undoes that in unbind. The one-argument constructor uses the window's decor view as the search
 * root. Each click listener is debounced, which filters rapid repeated taps.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class StartupActivity_ViewBinding implements Unbinder {
  private StartupActivity target;

  private View view7f0a00bb;

  private View view7f0a0397;

  public StartupActivity_ViewBinding(StartupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartupActivity_ViewBinding(final StartupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_startupactivty_start, "method 'start'");
    view7f0a00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_startupactivty_skip, "method 'skip'");
    view7f0a0397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    view7f0a0397.setOnClickListener(null);
    view7f0a0397 = null;
  }
}
