/*
 * Declares final references to the four id'd views of the activity_web_view layout and the static
 * factories for them. The inflate overloads all end in inflateInternal with this layout id,
 * substituting the default component when none is passed, and bind attaches to a root that is
 * already inflated. The protected constructor only stores the views its subclass hands over.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_web_view layout: the back button, the page title, the
 * web view and its loading indicator.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * The loading indicator, kept as its own field so callers can show or hide it apart from the
   * page.
   */
  @NonNull
  public final ProgressBar activityPrivacyPolicyPv;

  @NonNull
  public final WebView activityPrivacyPolicyWv;

  @NonNull
  public final ImageView imageWebViewActivityBack;

  @NonNull
  public final TextView tvToolbarHeaderTwo;

  /**
   * The view parameters follow the alphabetical order of the fields; a subclass must pass them in
   * the same order.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activityPrivacyPolicyPv, WebView activityPrivacyPolicyWv,
      ImageView imageWebViewActivityBack, TextView tvToolbarHeaderTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrivacyPolicyPv = activityPrivacyPolicyPv;
    this.activityPrivacyPolicyWv = activityPrivacyPolicyWv;
    this.imageWebViewActivityBack = imageWebViewActivityBack;
    this.tvToolbarHeaderTwo = tvToolbarHeaderTwo;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout params and the caller adds the
    // root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates by layout id and casts the resulting binding to this type.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    // Does not inflate; view must be the root of an already inflated activity_web_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, Object component) {
    // The layout id tells the library's mapper which binding to create for view.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
