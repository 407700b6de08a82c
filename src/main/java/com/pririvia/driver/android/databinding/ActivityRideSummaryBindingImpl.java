/*
 * Concrete ride summary binding. When the class loads, it builds a table from view id to array
 * slot. On construction it scans the inflated hierarchy into a 44-slot Object array and passes
 * each slot, cast to its view type, up to the abstract parent. The layout has no binding variables
 * and no observed fields, so after construction the cycle of invalidateAll, hasPendingBindings and
 * executeBindings only moves mDirtyFlags between 1 and 0 and writes nothing into the views.
 */
package com.pririvia.driver.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

public class ActivityRideSummaryBindingImpl extends ActivityRideSummaryBinding {
  /**
   * No included layouts are mapped, so mapBindings resolves only the views of this layout itself.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which is
   * why numbering starts at 1 and why 43 ids need 44 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.summary_iv_back, 1);
    sViewsWithIds.put(R.id.linear_homeactivity_incomingrequest, 2);
    sViewsWithIds.put(R.id.img_ridesummary_userdp, 3);
    sViewsWithIds.put(R.id.txt_ridesummary_username, 4);
    sViewsWithIds.put(R.id.txt_ridesummary_callnow, 5);
    sViewsWithIds.put(R.id.ratingabr_ridesummary_rating, 6);
    sViewsWithIds.put(R.id.txt_ridesummary_reviewcount, 7);
    sViewsWithIds.put(R.id.txt_ridesummary_bookngtypetitle, 8);
    sViewsWithIds.put(R.id.txt_ridesummary_bookingtype_value, 9);
    sViewsWithIds.put(R.id.img_ridesummary_cardp, 10);
    sViewsWithIds.put(R.id.txt_ridesummary_cartype, 11);
    sViewsWithIds.put(R.id.txt_ridesummary_car_no, 12);
    sViewsWithIds.put(R.id.txt_ridesummary_amoutpayabale, 13);
    sViewsWithIds.put(R.id.txt_ridesummary_endridetime, 14);
    sViewsWithIds.put(R.id.txt_ridesummary_status, 15);
    sViewsWithIds.put(R.id.txt_ridesummary_pickup_title, 16);
    sViewsWithIds.put(R.id.txt_ridesummary_pickup_value, 17);
    // For example, the drop location view lands in slot 18, and bindings[18] is the first view
    // argument passed to the parent constructor.
    sViewsWithIds.put(R.id.activity_ride_summary_ll_drop_location_view, 18);
    sViewsWithIds.put(R.id.txt_ridesummary_dropoff_title, 19);
    sViewsWithIds.put(R.id.txt_ridesummary_dropoff_value, 20);
    sViewsWithIds.put(R.id.txt_ridesummary_bookingid_title, 21);
    sViewsWithIds.put(R.id.txt_ridesummary_bookingid_value, 22);
    sViewsWithIds.put(R.id.ll_ridesummary_distancetravelled, 23);
    sViewsWithIds.put(R.id.txt_ridesummary_distancetravelled_title, 24);
    sViewsWithIds.put(R.id.txt_ridesummary_distancetravelled_value, 25);
    sViewsWithIds.put(R.id.txt_ridesummary_ridetime_title, 26);
    sViewsWithIds.put(R.id.txt_ridesummary_ridetime_value, 27);
    sViewsWithIds.put(R.id.txt_ridesummary_paymentmode_title, 28);
    sViewsWithIds.put(R.id.txt_ridesummary_paymentmode_value, 29);
    sViewsWithIds.put(R.id.activity_ride_summary_ll_outside_ride, 30);
    sViewsWithIds.put(R.id.txt_ridesummary_base_fare_title, 31);
    sViewsWithIds.put(R.id.txt_ridesummary_base_fare_value, 32);
    sViewsWithIds.put(R.id.txt_ridesummary_extra_km_fare_title, 33);
    sViewsWithIds.put(R.id.txt_ridesummary_extra_km__fare_value, 34);
    sViewsWithIds.put(R.id.txt_ridesummary_extra_time_fare_title, 35);
    sViewsWithIds.put(R.id.txt_ridesummary_extra_time__fare_value, 36);
    sViewsWithIds.put(R.id.txt_ridesummary_night_fare_title, 37);
    sViewsWithIds.put(R.id.txt_ridesummary_night_fare_value, 38);
    sViewsWithIds.put(R.id.txt_ridesummary_driver_allowance_title, 39);
    sViewsWithIds.put(R.id.txt_ridesummary_driver_allowance_value, 40);
    sViewsWithIds.put(R.id.txt_ridesummary_totalpayablemaount_title, 41);
    sViewsWithIds.put(R.id.txt_ridesummary_totalpayablemaount_value, 42);
    sViewsWithIds.put(R.id.btn_ridesummary_done, 43);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityRideSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills slot 0 with the root plus one slot for each entry in
    // sViewsWithIds; the filled array is then forwarded to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  private ActivityRideSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields, which matches onFieldChange reporting no
    // change. Arguments follow the parent's parameter order, not slot order, so each cast must
    // line up with both its parameter and the slot its id was given. A view of a different class
    // in that slot throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.Button) bindings[43]
        , (android.widget.ImageView) bindings[10]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.RatingBar) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 holds the layout's root LinearLayout, which has no field in the parent, so it is kept
    // here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's view tag once the scan in mapBindings has finished with it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup from that view returns this instance
    // instead of building another.
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this layout uses. Assigning it, rather than OR-ing it in,
        // replaces any earlier value, including the all-ones value the field starts with.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings hold when writing, so a
        // check from another thread sees the latest full value of the long.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any id is accepted and the value is dropped, yet true is still
    // returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing being observed, so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are reset. The layout has no binding expressions, so nothing in the views
      // is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
