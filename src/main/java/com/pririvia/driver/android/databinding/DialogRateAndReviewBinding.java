/*
 * Declares the views of the rate-and-review dialog layout as public final fields, plus static
 * factories that either inflate that layout or attach to an existing view of it. Each overload
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin calls inflateInternal with R.layout.dialog_rate_and_review, and the
 * bind pair works the same way. A subclass does the actual view lookup and passes the resolved
 * views to the protected constructor.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogRateAndReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialograteandreviewCancel;

  @NonNull
  public final Button btnDialograteandreviewSubmit;

  @NonNull
  public final EditText editDialograteandreviewReview;

  @NonNull
  public final RoundedImageView imgDialograteandreviewUserdp;

  @NonNull
  public final RatingBar ratingbarDialograteandreviewRate;

  @NonNull
  public final TextView txtDialograteandreviewGivereviewTitle;

  @NonNull
  public final TextView txtDialograteandreviewRatereviewTitle;

  /**
   * Parameter order is the contract with the subclass. The two Buttons share a type, as do the two
   * TextViews, so swapping either pair still compiles but puts cancel in the submit field or one
   * title in the other. _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogRateAndReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDialograteandreviewCancel, Button btnDialograteandreviewSubmit,
      EditText editDialograteandreviewReview, RoundedImageView imgDialograteandreviewUserdp,
      RatingBar ratingbarDialograteandreviewRate, TextView txtDialograteandreviewGivereviewTitle,
      TextView txtDialograteandreviewRatereviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialograteandreviewCancel = btnDialograteandreviewCancel;
    this.btnDialograteandreviewSubmit = btnDialograteandreviewSubmit;
    this.editDialograteandreviewReview = editDialograteandreviewReview;
    this.imgDialograteandreviewUserdp = imgDialograteandreviewUserdp;
    this.ratingbarDialograteandreviewRate = ratingbarDialograteandreviewRate;
    this.txtDialograteandreviewGivereviewTitle = txtDialograteandreviewGivereviewTitle;
    this.txtDialograteandreviewRatereviewTitle = txtDialograteandreviewRatereviewTitle;
  }

  @NonNull
  public static DialogRateAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library's mapper uses the layout id to build the matching implementation. When
    // attachToRoot is true the inflated tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogRateAndReviewBinding>inflateInternal(inflater, R.layout.dialog_rate_and_review, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateAndReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and its layout_ attributes are
    // not resolved against any container.
    return ViewDataBinding.<DialogRateAndReviewBinding>inflateInternal(inflater, R.layout.dialog_rate_and_review, null, false, component);
  }

  public static DialogRateAndReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateAndReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // holds because the layout id selects this layout's binding type.
    return (DialogRateAndReviewBinding)bind(component, view, R.layout.dialog_rate_and_review);
  }
}
