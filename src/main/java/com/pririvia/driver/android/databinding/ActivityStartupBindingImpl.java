/*
 * Fills a five-slot array from the activity_startup tree, passes four of the slots to the parent
 * constructor in its field order, and keeps the root LinearLayout as mboundView0. Construction
 * ends by storing this binding on the root and calling invalidateAll, which sets the dirty bit and
 * schedules a rebind. executeBindings later clears the bit without touching any view.
 */
package com.pririvia.driver.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * The activity_startup layout declares no variables, so this binding only maps the views with ids
 * (slot 0 is the root) and keeps the dirty flag.
 */
public class ActivityStartupBindingImpl extends ActivityStartupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot; with the root at 0, these four fill slots 1 to 4, which
        // gives the array size of 5 used below.
        sViewsWithIds.put(R.id.view_startupactivty, 1);
        sViewsWithIds.put(R.id.ll_vp_indicator, 2);
        sViewsWithIds.put(R.id.txt_startupactivty_skip, 3);
        sViewsWithIds.put(R.id.btn_startupactivty_start, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStartupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStartupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: bindings[4] is the start Button, [2] the
        // indicator LinearLayout, [3] the skip TextView and [1] the ViewPager. A swapped index
        // throws ClassCastException where the types differ, or binds the wrong view where they do
        // not.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
