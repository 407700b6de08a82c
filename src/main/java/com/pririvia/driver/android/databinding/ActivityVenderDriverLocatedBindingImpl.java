/*
 * Turns the inflated activity_vender_driver_located view tree into the typed fields of its
 * abstract parent. The public constructor has mapBindings walk the tree once into an 11-slot
 * array, placing each id'd view at the slot given by sViewsWithIds, and the private constructor
 * casts those slots into the parent's parameters. mDirtyFlags is the only mutable state here:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under this object's lock.
 */
package com.pririvia.driver.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * The activity_vender_driver_located layout declares no variables, so this binding only maps the
 * views with ids (slot 0 is the root) and keeps the dirty flag.
 */
public class ActivityVenderDriverLocatedBindingImpl extends ActivityVenderDriverLocatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here decides which bindings index a cast in the private constructor
        // reads; changing one without the other casts the wrong view.
        sViewsWithIds.put(R.id.img_homeactivity_menu, 1);
        sViewsWithIds.put(R.id.tv_homeactivity_title, 2);
        sViewsWithIds.put(R.id.iv_navigation, 3);
        sViewsWithIds.put(R.id.ll_view_routes, 4);
        sViewsWithIds.put(R.id.img_driverlocatedactivity_userdp, 5);
        sViewsWithIds.put(R.id.txt_driverlocatedactivity_username, 6);
        sViewsWithIds.put(R.id.activity_driver_ride_tv_call, 7);
        sViewsWithIds.put(R.id.txt_driverlocatedactivity_bookingtype_value, 8);
        sViewsWithIds.put(R.id.btn_driverlocatedactivty_cancelride, 9);
        sViewsWithIds.put(R.id.btn_driverlocatedactivty_clientlocated, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVenderDriverLocatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVenderDriverLocatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable objects are watched and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag records this binding on the root view so later lookups from that view find
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so the first rebind pass still runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses; any nonzero value counts as pending.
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
        // Accepts any id and value and keeps nothing; the result is true in every case.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
