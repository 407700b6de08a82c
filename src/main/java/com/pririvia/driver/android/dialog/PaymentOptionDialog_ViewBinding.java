/*
 * Wires PaymentOptionDialog's online and cash buttons to cancelClick and okClick. The tapped view
 * is passed along so the dialog can tag it before forwarding it. unbind detaches both listeners
 * and clears the fields, and a second unbind throws.
 */
package com.pririvia.driver.android.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class PaymentOptionDialog_ViewBinding implements Unbinder {
  private PaymentOptionDialog target;

  private View tvOnline;
  private View tvCash;

  public PaymentOptionDialog_ViewBinding(PaymentOptionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentOptionDialog_ViewBinding(final PaymentOptionDialog target, View source) {
    this.target = target;

    View view;
    // The text argument is only used in the error that is raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_payment_option_online, "method 'cancelClick'");
    tvOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, and the dialog tags it before handing it to the caller's
        // listener.
        target.cancelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment_option_cash, "method 'okClick'");
    tvCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvOnline.setOnClickListener(null);
    tvOnline = null;
    tvCash.setOnClickListener(null);
    tvCash = null;
  }
}
