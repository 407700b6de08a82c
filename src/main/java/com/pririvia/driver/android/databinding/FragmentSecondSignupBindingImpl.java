/*
 * Connects the fragment_second_signup layout to its binding by finding each id'd view once and
 * handing it to the parent constructor. The static table maps each view id to a slot, mapBindings
 * walks the inflated tree and fills an array by slot, and the private constructor casts each slot
 * and passes it in the parent's field order. Later, invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags, which is set when a pass is requested and cleared when one
 * runs.
 */
package com.pririvia.driver.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * Binds fragment_second_signup to its 40 id'd views. The layout declares no variables, so binding
 * only locates views and never writes to them.
 */
public class FragmentSecondSignupBindingImpl extends FragmentSecondSignupBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings fills no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot numbers; mapBindings stores each view it finds under
     * its id's slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigned in the static block so both static finals are set once, before any instance is
        // built.
        sIncludes = null;
        // Slots follow the order of the views in the layout. Slot 0 is the root, so the
        // array passed to mapBindings holds 41 entries.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the first id'd view below the root; slot 0 is reserved for the root and has no
        // entry here.
        sViewsWithIds.put(R.id.fl_secondfragment_userdp, 1);
        sViewsWithIds.put(R.id.img_secondfragment_userdp, 2);
        sViewsWithIds.put(R.id.linear_secondfragment_fullname, 3);
        // The text input wrapper for the full name takes slot 4 and its edit text takes slot 5, so
        // the parent constructor receives bindings[4] and bindings[5] as separate views.
        sViewsWithIds.put(R.id.txtinput_secondfragment_fullname, 4);
        sViewsWithIds.put(R.id.et_secondfragment_fullname, 5);
        sViewsWithIds.put(R.id.linear_secondfragment_mobielnumber, 6);
        sViewsWithIds.put(R.id.et_startupActivty_country_code, 7);
        sViewsWithIds.put(R.id.et_startupActivty_mobile_number, 8);
        sViewsWithIds.put(R.id.spinner_secondsignupfragment_gender, 9);
        sViewsWithIds.put(R.id.linear_secondfragment_dateofbirth, 10);
        sViewsWithIds.put(R.id.txtinput_secondfragment_dateofbirth, 11);
        sViewsWithIds.put(R.id.et_secondfragment_dateofbirth, 12);
        sViewsWithIds.put(R.id.linear_secondfragment_email, 13);
        sViewsWithIds.put(R.id.et_input_secondfragment_email, 14);
        sViewsWithIds.put(R.id.et_secondfragment_email, 15);
        sViewsWithIds.put(R.id.linear_secondfragment_possword, 16);
        sViewsWithIds.put(R.id.et_input_secondfragment_possword, 17);
        sViewsWithIds.put(R.id.et_secondfragment_possword, 18);
        sViewsWithIds.put(R.id.linear_secondfragment_confirmpossword, 19);
        sViewsWithIds.put(R.id.et_input_secondfragment_confirmpossword, 20);
        sViewsWithIds.put(R.id.et_secondfragment_confirmpossword, 21);
        sViewsWithIds.put(R.id.linear_secondfragment_address_line1, 22);
        sViewsWithIds.put(R.id.et_input_type_secondfragment_address_line1, 23);
        sViewsWithIds.put(R.id.et_input_secondfragment_address_line1, 24);
        sViewsWithIds.put(R.id.linear_secondfragment_address_line2, 25);
        sViewsWithIds.put(R.id.et_input_type_secondfragment_address_line2, 26);
        sViewsWithIds.put(R.id.et_secondfragment_address_line2, 27);
        sViewsWithIds.put(R.id.linear_secondfragment_landmark, 28);
        sViewsWithIds.put(R.id.et_input_type_secondfragment_landmark, 29);
        sViewsWithIds.put(R.id.et_secondfragment_landmark, 30);
        sViewsWithIds.put(R.id.linear_secondfragment_postal_code, 31);
        sViewsWithIds.put(R.id.et_input_type_secondfragment_postal_code, 32);
        sViewsWithIds.put(R.id.et_secondfragment_postal_code, 33);
        sViewsWithIds.put(R.id.linear_secondfragment_city, 34);
        sViewsWithIds.put(R.id.et_input_type_secondfragment_city, 35);
        sViewsWithIds.put(R.id.et_secondfragment_city, 36);
        sViewsWithIds.put(R.id.linear_secondfragment_country, 37);
        sViewsWithIds.put(R.id.et_input_type_secondfragment_country, 38);
        sViewsWithIds.put(R.id.et_secondfragment_country, 39);
        // Slot 40 is the highest, so the array needs 41 entries; adding a view means adding a slot
        // here and raising that size to match.
        sViewsWithIds.put(R.id.btn_secondfragment_save, 40);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Public entry point, called with a view already inflated from this layout; the view lookup
     * happens before the private constructor runs.
     */
    public FragmentSecondSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 41 passed here must exceed the largest slot in sViewsWithIds, otherwise storing slot
        // 40 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. For example bindings[40], the save button, becomes the
     * first argument because its field name sorts first in the parent.
     */
    private FragmentSecondSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order (by name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[40]
            , (android.widget.EditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Spinner) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Slot 0 always holds the root, here a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag on the root after mapBindings has used it to recognise the layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Requests the first binding pass, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    /**
     * Any value other than 0 in mDirtyFlags means a pass is pending; a single bit is enough
     * because nothing here is tracked separately.
     */
    @Override
    public void invalidateAll() {
        // The lock on this instance guards every read and write of mDirtyFlags, so a request and a
        // pass that overlap each see the latest value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock, after the flag is set; the scheduled pass calls
        // executeBindings, which clears it again.
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings clears the flags.
     */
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
        // Returns true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable is registered, so a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A false result tells ViewDataBinding that no rebind is needed.
        return false;
    }

    /**
     * Called by ViewDataBinding when a scheduled pass runs.
     */
    @Override
    protected void executeBindings() {
        // Holds the same lock as invalidateAll while clearing the flags.
        synchronized(this) {
            // The layout declares no variables, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
