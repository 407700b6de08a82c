/*
 * Connects four views of EarningActivity's layout to its click handlers and detaches them again on
 * unbind. Each view is found by id, kept in its own field and given a DebouncingOnClickListener
 * that calls one handler: date selection, pay to admin, email summary or back. unbind clears the
 * target and every listener and may run only once per binding.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class EarningActivity_ViewBinding implements Unbinder {
  private EarningActivity target;

  private View view7f100033;

  private View view7f100035;

  private View view7f10003c;

  private View view7f10002e;

  /**
   * Binds against the window's decor view, so the layout must already be set.
   */
  public EarningActivity_ViewBinding(EarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarningActivity_ViewBinding(final EarningActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the tree, naming the handler in the message.
    view = Utils.findRequiredView(source, R.id.activity_earning_tv_date, "method 'dateSelection'");
    view7f100033 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens one dialog, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_admin, "method 'payToAdmin'");
    view7f100035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payToAdmin();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_earning_tv_email_summary, "method 'sentSummaryToEmail'");
    view7f10003c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sentSummaryToEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_earning_iv_back, "method 'backClick'");
    view7f10002e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of failing silently on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the listener's reference to the activity, so the views no
    // longer keep it alive.
    view7f100033.setOnClickListener(null);
    view7f100033 = null;
    view7f100035.setOnClickListener(null);
    view7f100035 = null;
    view7f10003c.setOnClickListener(null);
    view7f10003c = null;
    view7f10002e.setOnClickListener(null);
    view7f10002e = null;
  }
}
