/*
 * Connects the inflated activity_vendor_ride_summary view tree to the typed fields of its abstract
 * parent. The public constructor has mapBindings walk the tree once into a 23-slot array indexed
 * by sViewsWithIds, and the private constructor casts each slot into the parent's parameter order.
 * The dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each under this object's lock, so a rebind only clears state.
 */
package com.pririvia.driver.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * The activity_vendor_ride_summary layout declares no variables, so this binding only maps the
 * views with ids (slot 0 is the root) and keeps the dirty flag.
 */
public class ActivityVendorRideSummaryBindingImpl extends ActivityVendorRideSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers tie each id to a bindings index: for example, summary_iv_back is slot 1, so
        // bindings[1] is cast to ImageView and passed as summaryIvBack, the seventh view
        // parameter.
        sViewsWithIds.put(R.id.summary_iv_back, 1);
        sViewsWithIds.put(R.id.img_ridesummary_userdp, 2);
        sViewsWithIds.put(R.id.txt_ridesummary_username, 3);
        sViewsWithIds.put(R.id.txt_ridesummary_callnow, 4);
        sViewsWithIds.put(R.id.txt_ridesummary_bookingtype_value, 5);
        sViewsWithIds.put(R.id.img_ridesummary_cardp, 6);
        sViewsWithIds.put(R.id.txt_ridesummary_cartype, 7);
        sViewsWithIds.put(R.id.txt_ridesummary_car_no, 8);
        sViewsWithIds.put(R.id.txt_ridesummary_amoutpayabale, 9);
        sViewsWithIds.put(R.id.txt_ridesummary_endridetime, 10);
        sViewsWithIds.put(R.id.txt_ridesummary_status, 11);
        sViewsWithIds.put(R.id.txt_ridesummary_pickup_value, 12);
        sViewsWithIds.put(R.id.activity_ride_summary_ll_drop_location_view, 13);
        sViewsWithIds.put(R.id.txt_ridesummary_dropoff_value, 14);
        sViewsWithIds.put(R.id.activity_ride_summary_rv_wapoint, 15);
        sViewsWithIds.put(R.id.txt_ridesummary_bookingid_value, 16);
        sViewsWithIds.put(R.id.ll_ridesummary_distancetravelled, 17);
        sViewsWithIds.put(R.id.txt_ridesummary_distancetravelled_value, 18);
        sViewsWithIds.put(R.id.txt_ridesummary_ridetime_value, 19);
        sViewsWithIds.put(R.id.txt_ridesummary_paymentmode_value, 20);
        sViewsWithIds.put(R.id.txt_ridesummary_totalpayablemaount_value, 21);
        sViewsWithIds.put(R.id.btn_ridesummary_done, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVendorRideSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root plus the 22 ids above; a smaller size would put the higher slots out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityVendorRideSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag records this binding on the root view so later lookups from it return this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that the first rebind pass still runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
