/*
 * Resolves the rate-and-review layout into its seven named views plus the root LinearLayout and
 * passes them to the parent constructor. The id table fixes which array slot each view lands in,
 * and the private constructor reads those slots back in the parent's parameter order. No variables
 * or observable fields are bound, so the dirty-flag methods only record whether a rebind was
 * requested, and executeBindings touches no view.
 */
package com.pririvia.driver.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

public class DialogRateAndReviewBindingImpl extends DialogRateAndReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_dialograteandreview_ratereview_title, 1);
        sViewsWithIds.put(R.id.img_dialograteandreview_userdp, 2);
        sViewsWithIds.put(R.id.txt_dialograteandreview_givereview_title, 3);
        sViewsWithIds.put(R.id.ratingbar_dialograteandreview_rate, 4);
        sViewsWithIds.put(R.id.edit_dialograteandreview_review, 5);
        sViewsWithIds.put(R.id.btn_dialograteandreview_cancel, 6);
        // Slots 1 to 7 follow these puts. The parent's order is cancel 6, submit 7, review 5,
        // image 2, rating 4, give-review title 3, rate-review title 1. Adding a view therefore
        // means a new put here, a larger array size and a new cast in the constructor.
        sViewsWithIds.put(R.id.btn_dialograteandreview_submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRateAndReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root and 1 to 7 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRateAndReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which is not needed once mapping is done. setRootTag then stores
        // this binding on the root view so the same object can be found from that view later.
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
        // Nothing is stored for any variableId, and every call reports true.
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
