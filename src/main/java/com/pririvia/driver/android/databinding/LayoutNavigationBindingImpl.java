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
public class LayoutNavigationBindingImpl extends LayoutNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array (slots 1 through 13).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_homeactivitymenu_userdp, 1);
        sViewsWithIds.put(R.id.txt_homeactivitymenu_username, 2);
        sViewsWithIds.put(R.id.imv_home_dashboard, 3);
        sViewsWithIds.put(R.id.txt_homeactivitymenu_profile, 4);
        sViewsWithIds.put(R.id.txt_homeactivitymenu_myride, 5);
        sViewsWithIds.put(R.id.txt_homeactivitymenu_lift, 6);
        sViewsWithIds.put(R.id.txt_homeactivitymenu_earnings, 7);
        sViewsWithIds.put(R.id.txt_homeactivitymenu_settings, 8);
        sViewsWithIds.put(R.id.txt_homeactivitymenu_contactus, 9);
        sViewsWithIds.put(R.id.txt_homeactivitymenu_aboutus, 10);
        sViewsWithIds.put(R.id.txt_homeactivitymenu_terms, 11);
        sViewsWithIds.put(R.id.txt_homeactivitymenu_privacypolicy, 12);
        sViewsWithIds.put(R.id.txt_homeactivitymenu_logout, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in all: the root at 0, one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; each must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // Nothing to evaluate here; clearing the flags ends the pending state until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
