/*
 * Builds the concrete profile binding. It maps the layout's views into a fourteen-slot array
 * through the static id table and hands them to the abstract constructor. It then tracks one dirty
 * flag. Without variables or observed fields, a binding pass only moves that flag: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings zeroes it.
 */
package com.pririvia.driver.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * The activity_profile layout declares no variables, so this binding only maps the views with ids
 * (slot 0 is the root) and keeps the dirty flag.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags in the layout, so no nested bindings are mapped.
        sIncludes = null;
        // The slots for the 13 ids run from 1 to 13, which fits the array of 14 built in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_profileactivity_back, 1);
        sViewsWithIds.put(R.id.img_profileactivty_userdp, 2);
        sViewsWithIds.put(R.id.txt_profileactivty_username, 3);
        sViewsWithIds.put(R.id.txt_profileactivty_business_name, 4);
        sViewsWithIds.put(R.id.activity_ll_rating, 5);
        sViewsWithIds.put(R.id.ratingabr_profileactivty_ratingbar, 6);
        sViewsWithIds.put(R.id.txt_profileactivty_ratecount, 7);
        sViewsWithIds.put(R.id.txt_profileactivty_ridestitle, 8);
        sViewsWithIds.put(R.id.txt_profileactivty_completedridestitle, 9);
        sViewsWithIds.put(R.id.txt_profileactivty_rejectedridestitle, 10);
        sViewsWithIds.put(R.id.txt_profileactivty_personaldetails, 11);
        sViewsWithIds.put(R.id.txt_profileactivty_vehicledetails, 12);
        sViewsWithIds.put(R.id.txt_profileactivty_documents, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus 13 ids. This count and the id table must grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the superclass parameter order. For example, slot 5 (the
        // rating row) goes first and slot 12 goes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // The root LinearLayout occupies slot 0, and its tag is cleared before this binding takes
        // that place.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variable or field can change.
                mDirtyFlags = 0x1L;
        }
        // The pass runs later through the base class, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so true is returned for any id and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates are needed; only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
