/*
 * Binds the lift layout. The constructor has the library walk the inflated tree into an 18-slot
 * array using the id table, casts each slot to the type the superclass expects, and marks the
 * binding dirty. The layout has no variables or observables, so a rebind only clears the dirty
 * flag, and setVariable and onFieldChange change no state. hasPendingBindings reports true from
 * construction until the first executeBindings, then false until invalidateAll runs again.
 */
package com.pririvia.driver.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * The layout declares no variables and no observable fields, so binding only looks up views
 * and tracks the dirty flag.
 */
public class ActivityLiftBindingImpl extends ActivityLiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include list, mapBindings fills the slots only from the root and the id table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array (slots 1 through 17).
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor indexes the bindings array by these slot numbers, so changing a number
        // here needs the matching cast changed too.
        sViewsWithIds.put(R.id.image_liftActivity_back, 1);
        sViewsWithIds.put(R.id.tv_toolbar_header_two, 2);
        sViewsWithIds.put(R.id.image_liftActivity_edit, 3);
        sViewsWithIds.put(R.id.activity_lift_ll_date, 4);
        // activityLiftEdDate is the first superclass parameter, so slot 5 is passed first even
        // though slot 4 comes before it in this table.
        sViewsWithIds.put(R.id.activity_lift_ed_date, 5);
        sViewsWithIds.put(R.id.activity_lift_ll_time, 6);
        sViewsWithIds.put(R.id.activity_lift_ed_time, 7);
        sViewsWithIds.put(R.id.activity_lift_ed_location, 8);
        sViewsWithIds.put(R.id.activity_lift_top_pv_result, 9);
        sViewsWithIds.put(R.id.activity_lift_top_iv_cancel, 10);
        sViewsWithIds.put(R.id.activity_lift_rl_result_main, 11);
        sViewsWithIds.put(R.id.activity_lift_rv_result, 12);
        sViewsWithIds.put(R.id.activity_lift_pv_result, 13);
        sViewsWithIds.put(R.id.activity_lift_tv_result, 14);
        sViewsWithIds.put(R.id.activity_lift_tv_added_lift, 15);
        sViewsWithIds.put(R.id.activity_lift_pv_lift_added, 16);
        // The highest slot is 17, which is why mapBindings is asked for 18 entries.
        sViewsWithIds.put(R.id.btn_liftdetailsactivty_save, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots in all: the root at 0, one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; each must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, so the root element of the layout has to be a LinearLayout for this
        // cast to hold.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the root's marker tag, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // It is called last so that the first rebind it requests sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a binding is pending, and one bit is enough because
                // there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it immediately.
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
        // The layout declares no variables, so neither the id nor the value is read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables in the layout, no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate here; clearing the flags ends the pending state until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
