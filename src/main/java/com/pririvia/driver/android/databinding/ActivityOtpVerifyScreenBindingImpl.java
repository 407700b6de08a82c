/*
 * Creates the concrete activity_otp_verify_screen binding. The public constructor lets mapBindings
 * collect the root and the ten id-bearing views into an array. The private one casts those slots
 * into the parent's fields, clears the root's tag, records the binding on the root and calls
 * invalidateAll. No expressions exist, so executeBindings has nothing to compute and only clears
 * the dirty flag that invalidateAll set.
 */
package com.pririvia.driver.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * The activity_otp_verify_screen layout declares no variables, so this binding only maps the views
 * with ids (slot 0 is the root) and keeps the dirty flag.
 */
public class ActivityOtpVerifyScreenBindingImpl extends ActivityOtpVerifyScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 10 in the order the views are listed here; the four code boxes take slots
        // 4 to 7.
        sViewsWithIds.put(R.id.img_otpverificationacticty_back, 1);
        sViewsWithIds.put(R.id.txt_otpverificationacticty_header, 2);
        sViewsWithIds.put(R.id.txt_otpverificationacticty_otptitle, 3);
        sViewsWithIds.put(R.id.edit_otpverificationacticty_one, 4);
        sViewsWithIds.put(R.id.edit_otpverificationacticty_two, 5);
        sViewsWithIds.put(R.id.edit_otpverificationacticty_three, 6);
        sViewsWithIds.put(R.id.edit_otpverificationacticty_four, 7);
        sViewsWithIds.put(R.id.tv_otpverificationacticty_timer, 8);
        sViewsWithIds.put(R.id.tv_otpverificationacticty_code, 9);
        sViewsWithIds.put(R.id.btn_otpverificaitonactivity_verify, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOtpVerifyScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ten ids, one above the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOtpVerifyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects at that position, e.g. slot 10 to
        // Button as the first argument and slot 7, the Four box, to EditText as the second; a
        // mismatch with the layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
