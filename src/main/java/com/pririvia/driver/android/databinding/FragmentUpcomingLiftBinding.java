/*
 * Exposes the four id'd views of fragment_upcoming_lift as public final fields and offers static
 * ways to obtain the binding. The inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated. Each
 * overload without a component fills in DataBindingUtil's default component and delegates to the
 * overload that takes one. FragmentUpcomingLiftBindingImpl supplies the located views through the
 * protected constructor, which stores them once the parent constructor has run.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;

/**
 * Holds the id'd views of fragment_upcoming_lift: the lift list, its empty text, its progress bar
 * and the add-lift button.
 */
public abstract class FragmentUpcomingLiftBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLiftdetailsactivtyAddLift;

  @NonNull
  public final ProgressBar frgLiftListPv;

  @NonNull
  public final RecyclerView frgLiftListRv;

  @NonNull
  public final TextView frgLiftListTv;

  /**
   * _localFieldCount goes straight to the parent; FragmentUpcomingLiftBindingImpl passes 0 because
   * it watches no observable fields.
   */
  protected FragmentUpcomingLiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLiftdetailsactivtyAddLift, ProgressBar frgLiftListPv, RecyclerView frgLiftListRv,
      TextView frgLiftListTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLiftdetailsactivtyAddLift = btnLiftdetailsactivtyAddLift;
    this.frgLiftListPv = frgLiftListPv;
    this.frgLiftListRv = frgLiftListRv;
    this.frgLiftListTv = frgLiftListTv;
  }

  @NonNull
  public static FragmentUpcomingLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers never have to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<FragmentUpcomingLiftBinding>inflateInternal(inflater, R.layout.fragment_upcoming_lift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingLiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is never attached to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not applied and
    // the view is returned detached.
    return ViewDataBinding.<FragmentUpcomingLiftBinding>inflateInternal(inflater, R.layout.fragment_upcoming_lift, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_upcoming_lift layout for the cast to hold.
   */
  public static FragmentUpcomingLiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingLiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the view is bound as fragment_upcoming_lift.
    return (FragmentUpcomingLiftBinding)bind(component, view, R.layout.fragment_upcoming_lift);
  }
}
