/*
 * Builds the concrete personal details binding. The constructor collects the layout's views into a
 * sixteen-slot array, using the static id-to-slot table. It then casts each slot into the abstract
 * constructor's parameters. Because nothing is observed, a binding pass does no view work:
 * invalidateAll raises one flag, hasPendingBindings reports it and executeBindings clears it.
 */
package com.pririvia.driver.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * The activity_personal_details layout declares no variables, so this binding only maps the views
 * with ids (slot 0 is the root) and keeps the dirty flag.
 */
public class ActivityPersonalDetailsBindingImpl extends ActivityPersonalDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Each id maps to a fixed slot from 1 to 15. A slot must stay below the array size of 16
        // that mapBindings is given.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_personaldetailactivty_back, 1);
        sViewsWithIds.put(R.id.img_personaldetailsactivty_userdp, 2);
        sViewsWithIds.put(R.id.et_personaldetailsactivty_fullname, 3);
        sViewsWithIds.put(R.id.et_startupActivty_country_code, 4);
        sViewsWithIds.put(R.id.et_startupActivty_mobile_number, 5);
        sViewsWithIds.put(R.id.et_personaldetailsactivty_email, 6);
        sViewsWithIds.put(R.id.spinner_personaldetailsactivty_gender, 7);
        sViewsWithIds.put(R.id.et_personaldetailsactivty_dateofbirth, 8);
        sViewsWithIds.put(R.id.et_input_secondfragment_address_line1, 9);
        sViewsWithIds.put(R.id.et_secondfragment_address_line2, 10);
        sViewsWithIds.put(R.id.et_secondfragment_landmark, 11);
        sViewsWithIds.put(R.id.et_secondfragment_postal_code, 12);
        sViewsWithIds.put(R.id.et_secondfragment_city, 13);
        sViewsWithIds.put(R.id.et_secondfragment_country, 14);
        sViewsWithIds.put(R.id.btn_personaldetailsactivty_save, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus one for each of the 15 ids in sViewsWithIds. Adding an
        // id to the table means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, then each slot cast in the superclass parameter order. Slot 15 (the
        // save button) comes first, slot 9 second and slot 7 (the spinner) last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Spinner) bindings[7]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag leaves the root free for setRootTag
        // below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later DataBindingUtil.getBinding on the root finds
        // it.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is narrowed to bit 0
        // and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, because no variable or field can
                // change.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings through the base class instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. That includes the all-ones start value and the 1 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so false is returned and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views. Zeroing the flags keeps
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
