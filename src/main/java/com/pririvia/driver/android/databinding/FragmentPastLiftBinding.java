/*
 * Declares a binding with public final fields for a progress bar, a `RecyclerView` and a text
 * view. Its static factories either inflate `R.layout.fragment_past_lift` or attach to a view
 * already inflated from it. Each non-deprecated overload passes `DataBindingUtil`'s default
 * component to a deprecated counterpart, and those counterparts do the work through
 * `ViewDataBinding`.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;

public abstract class FragmentPastLiftBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar frgLiftListPv;

  @NonNull
  public final RecyclerView frgLiftListRv;

  @NonNull
  public final TextView frgLiftListTv;

  /**
   * A subclass passes in the views it has already found, in the order progress bar, list, text.
   * Each one is stored once and stays fixed for the life of the binding.
   */
  protected FragmentPastLiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar frgLiftListPv, RecyclerView frgLiftListRv, TextView frgLiftListTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frgLiftListPv = frgLiftListPv;
    this.frgLiftListRv = frgLiftListRv;
    this.frgLiftListTv = frgLiftListTv;
  }

  @NonNull
  public static FragmentPastLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view joins `root` is decided by `attachToRoot`. Passing a non-null `root`
    // also lets the inflater apply the parent's layout parameters.
    return ViewDataBinding.<FragmentPastLiftBinding>inflateInternal(inflater, R.layout.fragment_past_lift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastLiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and `attachToRoot` set to false, so the returned root is detached and has
    // no parent layout parameters applied.
    return ViewDataBinding.<FragmentPastLiftBinding>inflateInternal(inflater, R.layout.fragment_past_lift, null, false, component);
  }

  public static FragmentPastLiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastLiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding for this layout is created over the given view. The
    // result is cast back to this type.
    return (FragmentPastLiftBinding)bind(component, view, R.layout.fragment_past_lift);
  }
}
