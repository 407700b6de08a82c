/*
 * Concrete binding for activity_driver_located: it finds all 27 id-bearing views in one tree walk,
 * passes them to the parent constructor by position, and runs a rebind cycle that only resets a
 * dirty flag. The static table gives each id a slot. mapBindings fills a 28-entry array from it,
 * with the root in slot 0, and the private constructor casts each slot to the parent's parameter
 * type. invalidateAll, hasPendingBindings and executeBindings all read or write the flag inside
 * synchronized(this).
 */
package com.pririvia.driver.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

public class ActivityDriverLocatedBindingImpl extends ActivityDriverLocatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the table, from 1 for R.id.toolbar_home to 27 for
        // R.id.btn_start_ride_startride. Slot 0 stays reserved for the tagged root.
        sViewsWithIds.put(R.id.toolbar_home, 1);
        sViewsWithIds.put(R.id.img_homeactivity_menu, 2);
        sViewsWithIds.put(R.id.tv_homeactivity_title, 3);
        sViewsWithIds.put(R.id.iv_navigation, 4);
        sViewsWithIds.put(R.id.rl_bottom_view, 5);
        sViewsWithIds.put(R.id.linear_homeactivity_incomingrequest, 6);
        sViewsWithIds.put(R.id.img_driverlocatedactivity_userdp, 7);
        sViewsWithIds.put(R.id.txt_driverlocatedactivity_username, 8);
        sViewsWithIds.put(R.id.activity_driver_ride_tv_call, 9);
        sViewsWithIds.put(R.id.ratingabr_driverlocatedactivity_rating, 10);
        sViewsWithIds.put(R.id.txt_driverlocatedactivity_reviewcount, 11);
        sViewsWithIds.put(R.id.txt_driverlocatedactivity_bookngtypetitle, 12);
        sViewsWithIds.put(R.id.txt_driverlocatedactivity_bookingtype_value, 13);
        sViewsWithIds.put(R.id.btn_driverlocatedactivty_cancelride, 14);
        sViewsWithIds.put(R.id.btn_driverlocatedactivty_clientlocated, 15);
        sViewsWithIds.put(R.id.linear_homeactivity_start_ride, 16);
        sViewsWithIds.put(R.id.txt_homeactivitystart_ride_title, 17);
        sViewsWithIds.put(R.id.txt_homeactivitystart_ride_time, 18);
        sViewsWithIds.put(R.id.img_rdriverlocatedactivitystat_ride_userdp, 19);
        sViewsWithIds.put(R.id.txt_start_ride_username, 20);
        sViewsWithIds.put(R.id.activity_driver_ride_start_ride_tv_call, 21);
        sViewsWithIds.put(R.id.ratingabr_start_ride_rating, 22);
        sViewsWithIds.put(R.id.txt_start_ride_reviewcount, 23);
        sViewsWithIds.put(R.id.txt_start_ride_bookngtypetitle, 24);
        sViewsWithIds.put(R.id.txt_start_ride_bookingtype_value, 25);
        sViewsWithIds.put(R.id.btn_start_ride_cancelride, 26);
        sViewsWithIds.put(R.id.btn_start_ride_startride, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriverLocatedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus 27 table entries. The array must be at least one longer than
        // the highest slot, or views are lost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDriverLocatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of table order to match the parent's alphabetical parameter list. For
        // example, the first view parameter, activityDriverRideStartRideTvCall, reads slot 21, the
        // value R.id.activity_driver_ride_start_ride_tv_call has in the table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.RatingBar) bindings[22]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        // The root LinearLayout sits in slot 0. Its layout marker tag is cleared before setRootTag
        // links the root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves one dirty bit set and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value, so the flag only records that a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones pattern.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This returns true for every id without storing anything, since the class keeps no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0, so this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. The views keep whatever state other code gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
