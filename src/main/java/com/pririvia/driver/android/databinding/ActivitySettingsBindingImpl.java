/*
 * Builds the concrete settings binding. It maps the root and fourteen views that have ids into a
 * fifteen-slot array through the static table. The slots are cast into image, relative-layout,
 * card and text views in the superclass parameter order. No data is bound, so the only state is
 * one dirty flag that invalidateAll raises, hasPendingBindings reports and executeBindings clears.
 */
package com.pririvia.driver.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;

/**
 * The layout declares no variables, so binding only looks up its views.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout declares no include tags, so no nested bindings are created.
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 through 14.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar row gets slot 1. Each ID must get its own slot below 15, or two views would
        // share one entry.
        sViewsWithIds.put(R.id.linear_toolbar, 1);
        sViewsWithIds.put(R.id.image_settings_activity_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_header_two, 3);
        sViewsWithIds.put(R.id.card_view_settings_activity_changepassword, 4);
        sViewsWithIds.put(R.id.card_view_settings_activity_notifications, 5);
        sViewsWithIds.put(R.id.activity_setting_rl_notification_main, 6);
        sViewsWithIds.put(R.id.activity_setting_iv_notification_main, 7);
        sViewsWithIds.put(R.id.card_view_settings_activity_outside_ride, 8);
        sViewsWithIds.put(R.id.activity_setting_rl_outside_ride, 9);
        sViewsWithIds.put(R.id.activity_setting_iv_outside_ride, 10);
        sViewsWithIds.put(R.id.card_view_settings_activity_rental_ride, 11);
        sViewsWithIds.put(R.id.activity_setting_rl_rental_ride, 12);
        sViewsWithIds.put(R.id.activity_setting_iv_rental_ride, 13);
        sViewsWithIds.put(R.id.card_view_settings_activity_sos, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 ids in the table. This count and the table must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are reordered for the superclass. The three row icons (slots 7, 10, 13) come
        // first, then their rows (6, 9, 12), then the five cards, and finally the back image,
        // toolbar row and header text (2, 1, 3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout sits in slot 0, and its tag is cleared before setRootTag stores
        // this binding there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is narrowed to 1 and
        // a pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag is enough, because nothing in this binding can change.
                mDirtyFlags = 0x1L;
        }
        // The base class runs executeBindings later, not within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the first or a later pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is answered with true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no view work to do, so it just resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
