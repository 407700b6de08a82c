/*
 * Gives the fragment_third_signup layout typed references to its licence fields, document images,
 * account and mobile-pay fields and save button, and binds no data. The public constructor has
 * mapBindings collect the views into an 11-slot array. The private constructor hands those views
 * to the parent and marks the binding dirty. A later executeBindings pass only clears that mark.
 */
package com.pririvia.driver.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Binds fragment_third_signup with no variables; only its id'd views are located.
 */
public class FragmentThirdSignupBindingImpl extends FragmentThirdSignupBinding {

    /**
     * Stays null because this layout pulls in no other layouts, so mapBindings receives no include
     * data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block below and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the views in the layout. Slot 0 is the root, so the
        // array passed to mapBindings holds 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_thirdfragment_drivinglicencenumber, 1);
        sViewsWithIds.put(R.id.et_thirdfragment_expirydate, 2);
        sViewsWithIds.put(R.id.img_thirdfragment_front, 3);
        sViewsWithIds.put(R.id.img_thirdfragment_back, 4);
        sViewsWithIds.put(R.id.img_doumentsactyivity_road_tax, 5);
        sViewsWithIds.put(R.id.img_doumentsactyivity_car_insurance, 6);
        sViewsWithIds.put(R.id.img_doumentsactyivity_police_report, 7);
        sViewsWithIds.put(R.id.et_thirdfragment_account_number, 8);
        sViewsWithIds.put(R.id.et_thirdfragment_mobile_pay, 9);
        sViewsWithIds.put(R.id.btn_thirdfragment_save, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentThirdSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because its array supplies every
        // view reference; 11 is the root plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentThirdSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order (by name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        // Makes the binding pending from the start, so the first scheduled pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; 1 is the only bit this layout sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored and true is returned in every case, because there is
        // nothing to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout declares no variables, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
