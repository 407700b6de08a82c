/*
 * Binds the home layout and drives its two included bindings as children: the content layout sits
 * under the drawer root and the navigation layout sits in the drawer panel. The constructor maps
 * the view tree into four slots, attaches each child binding to this one and marks all three
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * both children, so a rebind here also rebinds the content and navigation layouts. onFieldChange
 * maps local field 0 to the content binding and local field 1 to the navigation binding, and each
 * has its own dirty bit.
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
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each included layout is bound from the slot of the view that holds it directly.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The content layout is included directly under the root at slot 0, and its binding gets
        // slot 2.
        sIncludes.setIncludes(0, new String[] {"content_home"},
            new int[] {2},
            new int[] {R.layout.content_home});
        // The navigation layout is included inside the drawer panel at slot 1, and its binding
        // gets slot 3.
        sIncludes.setIncludes(1, new String[] {"layout_navigation"},
            new int[] {3},
            new int[] {R.layout.layout_navigation});
        sViewsWithIds = null;
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots in all: the root at 0, the tagged drawer panel, one per include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; each must match the view type in the layout.
        super(bindingComponent, root, 2
            , (com.pririvia.driver.android.databinding.ContentHomeBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.pririvia.driver.android.databinding.LayoutNavigationBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // These clear the binding tags that mapBindings read, now that the views sit in their
        // slots.
        this.drawerLayout.setTag(null);
        this.navView.setTag(null);
        // This makes this binding the container of each child, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.contentHome);
        setContainedBinding(this.layoutNavigation);
        setRootTag(root);
        // This runs after the children are attached, so their invalidations are routed here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to this binding itself, while bits 0x1 and 0x2 record change
                // reports from the content and navigation bindings.
                mDirtyFlags = 0x4L;
        }
        contentHome.invalidateAll();
        layoutNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (contentHome.hasPendingBindings()) {
            return true;
        }
        if (layoutNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner, so they observe on the same lifecycle as this
        // binding.
        contentHome.setLifecycleOwner(lifecycleOwner);
        layoutNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentHome((com.pririvia.driver.android.databinding.ContentHomeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNavigation((com.pririvia.driver.android.databinding.LayoutNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentHome(com.pririvia.driver.android.databinding.ContentHomeBinding ContentHome, int fieldId) {
        // Only BR._all, a whole-binding change, sets bit 0x1; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNavigation(com.pririvia.driver.android.databinding.LayoutNavigationBinding LayoutNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The children run right after this binding clears its flags, instead of waiting for their
        // own frame.
        executeBindingsOn(contentHome);
        executeBindingsOn(layoutNavigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
