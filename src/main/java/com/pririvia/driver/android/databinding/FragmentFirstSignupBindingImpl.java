/*
 * Turns an inflated view tree into a binding object with one typed field per listed view. The
 * static table gives each view id a numbered slot. The public constructor has `mapBindings` fill a
 * 17-slot array from the tree, and the private one passes those slots to the parent constructor.
 * No variables or observed fields exist, so the dirty flag is only set by `invalidateAll` and
 * cleared by `executeBindings`.
 */
package com.pririvia.driver.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

public class FragmentFirstSignupBindingImpl extends FragmentFirstSignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot 0 is kept for the root view, so the ids start at 1. The array size of 17 passed
        // below is these 16 ids plus the root. For example, `btn_firstfragment_save` maps to 16,
        // so `bindings[16]` becomes the `Button` argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_firstsignupfragment_vehicletype, 1);
        sViewsWithIds.put(R.id.linear_firstfragment_vehiclenumber, 2);
        sViewsWithIds.put(R.id.txtinput_firstfragment_vehiclenumber, 3);
        sViewsWithIds.put(R.id.et_firstfragment_vehiclenumber, 4);
        sViewsWithIds.put(R.id.linear_firstfragment_vehiclemake, 5);
        sViewsWithIds.put(R.id.et_input_firstfragment_vehiclemake, 6);
        sViewsWithIds.put(R.id.et_firstfragment_vehiclemake, 7);
        sViewsWithIds.put(R.id.linear_firstfragment_vehiclemodel, 8);
        sViewsWithIds.put(R.id.et_input_firstfragment_vehiclemodel, 9);
        sViewsWithIds.put(R.id.et_firstfragment_vehiclemodel, 10);
        sViewsWithIds.put(R.id.spinner_firstsignupfragment_vehiclmake, 11);
        sViewsWithIds.put(R.id.spinner_firstsignupfragment_vehiclemodel, 12);
        sViewsWithIds.put(R.id.signup_first_tv_personal, 13);
        sViewsWithIds.put(R.id.signup_first_tv_delivery, 14);
        sViewsWithIds.put(R.id.signup_first_tv_business, 15);
        sViewsWithIds.put(R.id.btn_firstfragment_save, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentFirstSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` has to run inside the `this(...)` call, because Java requires that call to
        // come first. The array is therefore complete before the private constructor reads any
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFirstSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits `onFieldChange` always returning
        // false. The casts follow the parent's parameter order, not the slot numbers, so a wrong
        // pairing shows up as a `ClassCastException` or as a field holding the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's plain tag before `setRootTag` records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit and requests a rebind, so `executeBindings` runs once after
        // construction.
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
        // Returns true for any id and stores nothing, since this binding holds no variables.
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
            // There are no values to push into views, so clearing the flags is the whole bind
            // step. After it, `hasPendingBindings` reports false until `invalidateAll` runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's `invalidateAll` lowers it to 0x1 right
     * away. Every read and write of it happens under `synchronized(this)`.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
