/*
 * Connects the contact screen's send button and back icon to sendMessage and onBack, and removes
 * those listeners on unbind.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  private View view7f0a00a1;

  private View view7f0a0186;

  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // When no source view is given, lookups start from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail, and the quoted method name appears in that failure.
    view = Utils.findRequiredView(source, R.id.btn_contactusactivity_send, "method 'sendMessage'");
    view7f0a00a1 = view;
    // Debouncing keeps a quick double tap from sending the message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_WebViewActivity_back, "method 'onBack'");
    view7f0a0186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null. Nulling the view fields drops the
    // references they held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
    view7f0a0186.setOnClickListener(null);
    view7f0a0186 = null;
  }
}
