/*
 * Exposes the ten id-bearing views of activity_earning as public final fields and supplies static
 * inflate and bind factories for that layout. The factories without a component argument look up
 * DataBindingUtil's default component and forward it to deprecated overloads. Those overloads end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_earning. A
 * subclass calls the protected constructor, which stores each view in the field of the same name.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;

public abstract class ActivityEarningBinding extends ViewDataBinding {
  /**
   * The fields follow alphabetical order, and the constructor takes the views in that same order.
   */
  @NonNull
  public final ImageView activityEarningIvBack;

  @NonNull
  public final ProgressBar activityEarningPv;

  /**
   * This class sets neither an adapter nor a layout manager on activityEarningRv, so both are left
   * to the code that holds the binding.
   */
  @NonNull
  public final RecyclerView activityEarningRv;

  @NonNull
  public final TextView activityEarningTv;

  @NonNull
  public final AppCompatTextView activityEarningTvAmount;

  @NonNull
  public final AppCompatTextView activityEarningTvDate;

  @NonNull
  public final AppCompatTextView activityEarningTvEmailSummary;

  @NonNull
  public final AppCompatTextView activityEarningTvOnlineAmount;

  @NonNull
  public final AppCompatTextView activityEarningTvTitle;

  @NonNull
  public final AppCompatTextView tvPayAdmin;

  /**
   * Each argument is stored unchanged and views are matched by position, so the subclass must
   * follow this parameter order.
   */
  protected ActivityEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityEarningIvBack, ProgressBar activityEarningPv, RecyclerView activityEarningRv,
      TextView activityEarningTv, AppCompatTextView activityEarningTvAmount,
      AppCompatTextView activityEarningTvDate, AppCompatTextView activityEarningTvEmailSummary,
      AppCompatTextView activityEarningTvOnlineAmount, AppCompatTextView activityEarningTvTitle,
      AppCompatTextView tvPayAdmin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEarningIvBack = activityEarningIvBack;
    this.activityEarningPv = activityEarningPv;
    this.activityEarningRv = activityEarningRv;
    this.activityEarningTv = activityEarningTv;
    this.activityEarningTvAmount = activityEarningTvAmount;
    this.activityEarningTvDate = activityEarningTvDate;
    this.activityEarningTvEmailSummary = activityEarningTvEmailSummary;
    this.activityEarningTvOnlineAmount = activityEarningTvOnlineAmount;
    this.activityEarningTvTitle = activityEarningTvTitle;
    this.tvPayAdmin = tvPayAdmin;
  }

  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // inflateInternal inflates R.layout.activity_earning, using parent for layout params. It
    // attaches the root only when attachToParent is true.
    return ViewDataBinding.<ActivityEarningBinding>inflateInternal(inflater, R.layout.activity_earning, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityEarningBinding>inflateInternal(inflater, R.layout.activity_earning, null, false, component);
  }

  public static ActivityEarningBinding bind(@NonNull View view) {
    // This wraps an already inflated activity_earning hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarningBinding bind(@NonNull View view, Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for
    // R.layout.activity_earning.
    return (ActivityEarningBinding)bind(component, view, R.layout.activity_earning);
  }
}
