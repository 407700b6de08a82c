/*
 * Connects LogoutDialog's two buttons to its click methods. The constructor finds each view by id
 * in the dialog's window and installs a listener that calls cancelClick or okClick. unbind removes
 * both listeners and drops the references.
 */
package com.pririvia.driver.android.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class LogoutDialog_ViewBinding implements Unbinder {
  private LogoutDialog target;

  private View tvCancel;
  private View tvDone;

  public LogoutDialog_ViewBinding(LogoutDialog target) {
    // This uses the window's decor view, so the dialog's content must already be set, or
    // findRequiredView fails.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_layout_tv_cancel, "method 'cancelClick'");
    tvCancel = view;
    // The debouncing listener ignores a tap that follows right after another, which keeps a quick
    // double tap on done from calling okClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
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
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvDone.setOnClickListener(null);
    tvDone = null;
  }
}
