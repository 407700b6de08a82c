/*
 * Creates the concrete binding for the past-lift layout. A static table gives three view ids slots
 * 1 to 3, `mapBindings` fills a four-slot array from the view tree with the root in slot 0, and
 * the private constructor hands the slots to the parent in its field order. With no variables or
 * observed fields, binding amounts to setting and clearing a single dirty flag.
 */
package com.pririvia.driver.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

public class FragmentPastLiftBindingImpl extends FragmentPastLiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // The slot numbers are indexes into the array built below: `frg_lift_list_rv` maps to 1
        // and so lands in `bindings[1]`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frg_lift_list_rv, 1);
        sViewsWithIds.put(R.id.frg_lift_list_tv, 2);
        sViewsWithIds.put(R.id.frg_lift_list_pv, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPastLiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the three mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPastLiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order (progress bar, list, text), so the slots are read as
        // 3, 1, 2 rather than in sequence.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's plain tag, and `setRootTag` then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs `executeBindings`.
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
        // Accepts any id as set without storing a value, since no variables are held.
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
            // There is nothing to write to the views, so binding only resets the flags, after
            // which `hasPendingBindings` returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, and the constructor's `invalidateAll` narrows the value to 0x1. All
     * access to it is synchronized on this object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
