/*
 * Builds the content_home binding: mapBindings fills 14 slots, binding the toolbar include as a
 * nested ToolbarBinding at slot 1 and placing the id'd views at slots 2 to 13. The toolbar binding
 * is set as contained, so its rebind requests go through this object, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to it. mDirtyFlags uses
 * two bits: 0x2 for this layout and 0x1 for a change reported by the toolbar.
 */
package com.pririvia.driver.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.BR;
import com.pririvia.driver.android.R;

/**
 * The layout declares no variables. Binding looks up its views, binds the included layouts
 * and runs their pending bindings along with its own.
 */
public class ContentHomeBindingImpl extends ContentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each included layout is bound from the slot of the view that holds it directly.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Index 0 is the slot of the view holding the include (the root); "toolbar" is the
        // include's tag, 1 is the slot its binding fills, and R.layout.toolbar is the layout it is
        // bound as.
        sIncludes.setIncludes(0, new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot in the bindings array (slots 2 through 13).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_on_going, 2);
        sViewsWithIds.put(R.id.linear_homeactivity_mylocation_layout, 3);
        sViewsWithIds.put(R.id.linear_homeactivity_incomingrequest, 4);
        sViewsWithIds.put(R.id.img_homeactivityincomingrequest_userdp, 5);
        sViewsWithIds.put(R.id.txt_homeactivityincomingrequest_username, 6);
        sViewsWithIds.put(R.id.ratingabr_homeactivityincomingrequest_rating, 7);
        sViewsWithIds.put(R.id.ll_homeactivityincomingrequest_reviewcount, 8);
        sViewsWithIds.put(R.id.txt_homeactivityincomingrequest_reviewcount, 9);
        sViewsWithIds.put(R.id.txt_homeactivityincomingrequest_time, 10);
        sViewsWithIds.put(R.id.txt_homeactivityincomingrequest_bookingtype_value, 11);
        sViewsWithIds.put(R.id.img_homeactivityincomingrequest_decline, 12);
        sViewsWithIds.put(R.id.img_homeactivityincomingrequest_accept, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in all: the root at 0, one per include, one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 gives one observable slot, which onFieldChange maps to toolbarHome as
     * slot 0.
     */
    private ContentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; each must match the view type in the layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RatingBar) bindings[7]
            , (com.pririvia.driver.android.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes toolbarHome's rebind requests go through this binding instead of being scheduled
        // on their own.
        setContainedBinding(this.toolbarHome);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's own bit; 0x1 is left for toolbar changes recorded in
                // onChangeToolbarHome.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so one rebind pass refreshes both.
        toolbarHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so callers need only ask the outer
        // binding.
        if (toolbarHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores its arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes with the same lifecycle owner as this one.
        toolbarHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the toolbar; any other id falls through to false and marks nothing dirty.
            case 0 :
                return onChangeToolbarHome((com.pririvia.driver.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHome(com.pririvia.driver.android.databinding.ToolbarBinding ToolbarHome, int fieldId) {
        // Only a whole-object change (BR._all) sets the toolbar bit and returns true; a change to
        // any single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate here; clearing the flags ends the pending state until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run after the flags are cleared, within the same pass.
        executeBindingsOn(toolbarHome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
