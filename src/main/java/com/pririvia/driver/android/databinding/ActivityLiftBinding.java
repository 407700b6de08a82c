/*
 * Declares non-null, final references to the seventeen tagged views of the lift layout, plus the
 * static factories that build a binding for it. A caller either inflates the layout through one of
 * the inflate overloads or wraps an already inflated root with bind. The short overloads only add
 * the default component before they delegate. A subclass supplies the views through the protected
 * constructor, whose parameters run in field-name order.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_lift layout: date, time and location inputs, the
 * place search results panel, the booked-count label and the save button.
 */
public abstract class ActivityLiftBinding extends ViewDataBinding {
  /**
   * This field is typed as TextView despite its name, so the layout element may be any TextView
   * subclass, including an EditText.
   */
  @NonNull
  public final TextView activityLiftEdDate;

  @NonNull
  public final EditText activityLiftEdLocation;

  @NonNull
  public final TextView activityLiftEdTime;

  /**
   * This LinearLayout is a separate reference from activityLiftEdDate, and the two are found by
   * different ids.
   */
  @NonNull
  public final LinearLayout activityLiftLlDate;

  @NonNull
  public final LinearLayout activityLiftLlTime;

  /**
   * The layout has three progress bars: this one, activityLiftPvResult and activityLiftTopPvResult
   * are distinct views and must not be swapped.
   */
  @NonNull
  public final ProgressBar activityLiftPvLiftAdded;

  @NonNull
  public final ProgressBar activityLiftPvResult;

  @NonNull
  public final RelativeLayout activityLiftRlResultMain;

  @NonNull
  public final RecyclerView activityLiftRvResult;

  @NonNull
  public final ImageView activityLiftTopIvCancel;

  @NonNull
  public final ProgressBar activityLiftTopPvResult;

  @NonNull
  public final TextView activityLiftTvAddedLift;

  @NonNull
  public final TextView activityLiftTvResult;

  @NonNull
  public final Button btnLiftdetailsactivtySave;

  @NonNull
  public final ImageView imageLiftActivityBack;

  /**
   * activityLiftTopIvCancel, imageLiftActivityBack and this field are all ImageView, so passing
   * their constructor arguments in the wrong order still compiles without error.
   */
  @NonNull
  public final ImageView imageLiftActivityEdit;

  /**
   * This is filled from slot 2, right after the back image at slot 1.
   */
  @NonNull
  public final TextView tvToolbarHeaderTwo;

  /**
   * The parameters run in alphabetical field order, not slot order: for example, the second
   * parameter is the location EditText, which the subclass takes from slot 8.
   */
  protected ActivityLiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityLiftEdDate, EditText activityLiftEdLocation, TextView activityLiftEdTime,
      LinearLayout activityLiftLlDate, LinearLayout activityLiftLlTime,
      ProgressBar activityLiftPvLiftAdded, ProgressBar activityLiftPvResult,
      RelativeLayout activityLiftRlResultMain, RecyclerView activityLiftRvResult,
      ImageView activityLiftTopIvCancel, ProgressBar activityLiftTopPvResult,
      TextView activityLiftTvAddedLift, TextView activityLiftTvResult,
      Button btnLiftdetailsactivtySave, ImageView imageLiftActivityBack,
      ImageView imageLiftActivityEdit, TextView tvToolbarHeaderTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLiftEdDate = activityLiftEdDate;
    this.activityLiftEdLocation = activityLiftEdLocation;
    this.activityLiftEdTime = activityLiftEdTime;
    this.activityLiftLlDate = activityLiftLlDate;
    this.activityLiftLlTime = activityLiftLlTime;
    this.activityLiftPvLiftAdded = activityLiftPvLiftAdded;
    this.activityLiftPvResult = activityLiftPvResult;
    this.activityLiftRlResultMain = activityLiftRlResultMain;
    this.activityLiftRvResult = activityLiftRvResult;
    this.activityLiftTopIvCancel = activityLiftTopIvCancel;
    this.activityLiftTopPvResult = activityLiftTopPvResult;
    this.activityLiftTvAddedLift = activityLiftTvAddedLift;
    this.activityLiftTvResult = activityLiftTvResult;
    this.btnLiftdetailsactivtySave = btnLiftdetailsactivtySave;
    this.imageLiftActivityBack = imageLiftActivityBack;
    this.imageLiftActivityEdit = imageLiftActivityEdit;
    this.tvToolbarHeaderTwo = tvToolbarHeaderTwo;
  }

  @NonNull
  public static ActivityLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set, and the four-argument overload
    // accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityLiftBinding>inflateInternal(inflater, R.layout.activity_lift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root carries no layout params from a
    // container.
    return ViewDataBinding.<ActivityLiftBinding>inflateInternal(inflater, R.layout.activity_lift, null, false, component);
  }

  public static ActivityLiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_lift layout.
    return (ActivityLiftBinding)bind(component, view, R.layout.activity_lift);
  }
}
