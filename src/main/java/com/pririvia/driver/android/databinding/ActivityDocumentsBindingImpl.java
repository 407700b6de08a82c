/*
 * Concrete binding for activity_documents: it finds the layout's views once, hands them to the
 * parent's fields, and runs a minimal rebind cycle. The static table maps each view id to a slot
 * in the array that mapBindings fills while walking the inflated tree. The private constructor
 * then casts each slot to its widget type. The class holds no variables and observes no fields, so
 * a rebind only clears the dirty flag and touches no view.
 */
package com.pririvia.driver.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

public class ActivityDocumentsBindingImpl extends ActivityDocumentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the tagged root. mapBindings stores the view with
        // R.id.img_documentsactivity_back at index 1, which the constructor reads back as
        // bindings[1].
        sViewsWithIds.put(R.id.img_documentsactivity_back, 1);
        sViewsWithIds.put(R.id.linear_doumentsactyivity_drivinglicencenumber, 2);
        sViewsWithIds.put(R.id.txtinput_doumentsactyivity_drivinglicencenumber, 3);
        sViewsWithIds.put(R.id.et_doumentsactyivity_drivinglicencenumber, 4);
        sViewsWithIds.put(R.id.linear_doumentsactyivity_expirydate, 5);
        sViewsWithIds.put(R.id.txtinput_doumentsactyivity_expirydate, 6);
        sViewsWithIds.put(R.id.et_doumentsactyivity_expirydate, 7);
        sViewsWithIds.put(R.id.img_doumentsactyivity_front, 8);
        sViewsWithIds.put(R.id.img_doumentsactyivity_back, 9);
        sViewsWithIds.put(R.id.img_doumentsactyivity_road_tax, 10);
        sViewsWithIds.put(R.id.img_doumentsactyivity_car_insurance, 11);
        sViewsWithIds.put(R.id.img_doumentsactyivity_police_report, 12);
        sViewsWithIds.put(R.id.et_thirdfragment_account_number, 13);
        sViewsWithIds.put(R.id.et_thirdfragment_mobile_pay, 14);
        sViewsWithIds.put(R.id.btn_doumentsactyivity_save, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityDocumentsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus slots 1 to 15 from the table. Adding an
        // id to the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor passes 0 observable fields, then the views in the parent constructor's
        // parameter order. For example, the first view argument, btnDoumentsactyivitySave, comes
        // from slot 15, the value R.id.btn_doumentsactyivity_save has in the table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings used. setRootTag then
        // links the root to this binding, so DataBindingUtil.getBinding on the root can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Assigning it, rather than OR-ing into it, is enough
                // because there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings has run, because both the
            // field initialiser and invalidateAll leave a nonzero value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored, since this class keeps no variable
        // fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This clears the flag under the same lock the writers use. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
