/*
 * Connects each clickable view of DocumentsActivity to its handler method and later disconnects
 * them. The constructor looks up eight views by id under the source view, keeps each in a field,
 * and sets a debouncing listener that calls the matching method on the target. unbind clears the
 * target and all eight listeners, so it may run only once, after the activity's layout has been
 * set and bound.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class DocumentsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also uses it as the marker that bindings are already cleared.
   */
  private DocumentsActivity target;

  /**
   * Each view field is kept only so unbind can remove that view's listener.
   */
  private View view7f0a0193;

  private View view7f0a0195;

  private View view7f0a0194;

  private View view7f0a0192;

  private View view7f0a0191;

  private View view7f0a0121;

  private View view7f0a0190;

  private View view7f0a00ab;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * window.
   */
  public DocumentsActivity_ViewBinding(DocumentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentsActivity_ViewBinding(final DocumentsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the handler in its
    // message, so a missing view fails at binding time rather than at click time.
    view = Utils.findRequiredView(source, R.id.img_doumentsactyivity_front, "method 'uploadFrontSide'");
    view7f0a0193 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been released,
    // so a quick double tap opens one picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadFrontSide();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_doumentsactyivity_road_tax, "method 'uploadRoadTax'");
    view7f0a0195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadRoadTax();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_doumentsactyivity_police_report, "method 'uploadPoliceReport'");
    view7f0a0194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPoliceReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_doumentsactyivity_car_insurance, "method 'uploadCarInsurance'");
    view7f0a0192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadCarInsurance();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_doumentsactyivity_back, "method 'uploadBackSide'");
    view7f0a0191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadBackSide();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_doumentsactyivity_expirydate, "method 'selectExpiryDate'");
    view7f0a0121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectExpiryDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_documentsactivity_back, "method 'goBack'");
    view7f0a0190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doumentsactyivity_save, "method 'saveDocuments'");
    view7f0a00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveDocuments();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener ends the anonymous listener's reference to the activity.
    view7f0a0193.setOnClickListener(null);
    view7f0a0193 = null;
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a0194.setOnClickListener(null);
    view7f0a0194 = null;
    view7f0a0192.setOnClickListener(null);
    view7f0a0192 = null;
    view7f0a0191.setOnClickListener(null);
    view7f0a0191 = null;
    view7f0a0121.setOnClickListener(null);
    view7f0a0121 = null;
    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
  }
}
