/*
 * Holds final references to the four id-bearing views of the activity_startup layout, and provides
 * static factories to inflate that layout or bind an existing tree to it. Factories without a
 * component take DataBindingUtil.getDefaultComponent() and forward to the deprecated component
 * overloads. Those overloads pass R.layout.activity_startup to ViewDataBinding.inflateInternal or
 * bind.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pririvia.driver.android.R;

/**
 * Typed view references for the activity_startup layout: the onboarding pager, its dot indicator,
 * and the skip and start controls.
 */
public abstract class ActivityStartupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartupactivtyStart;

  @NonNull
  public final LinearLayout llVpIndicator;

  @NonNull
  public final TextView txtStartupactivtySkip;

  @NonNull
  public final ViewPager viewStartupactivty;

  /**
   * Parameters come in field-name order, not layout order, so the Impl picks their slots out of
   * sequence: the button first from slot 4 and the pager last from slot 1.
   */
  protected ActivityStartupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartupactivtyStart, LinearLayout llVpIndicator, TextView txtStartupactivtySkip,
      ViewPager viewStartupactivty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartupactivtyStart = btnStartupactivtyStart;
    this.llVpIndicator = llVpIndicator;
    this.txtStartupactivtySkip = txtStartupactivtySkip;
    this.viewStartupactivty = viewStartupactivty;
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent; false leaves it detached while parent
    // still shapes its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityStartupBinding>inflateInternal(inflater, R.layout.activity_startup, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until it is added
    // to a container.
    return ViewDataBinding.<ActivityStartupBinding>inflateInternal(inflater, R.layout.activity_startup, null, false, component);
  }

  public static ActivityStartupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartupBinding bind(@NonNull View view, Object component) {
    return (ActivityStartupBinding)bind(component, view, R.layout.activity_startup);
  }
}
