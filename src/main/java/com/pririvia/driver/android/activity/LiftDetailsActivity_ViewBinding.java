/*
 * Connects LiftDetailsActivity's views to its handler methods. The constructor looks up each view
 * by ID in the source view and attaches a debounced click listener or, for the location field, a
 * text watcher that forwards to the matching activity method. It keeps every view and the watcher
 * in fields. unbind detaches them all and may run only once, because a cleared target marks it as
 * done.
 */
package com.pririvia.driver.android.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class LiftDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as released.
     */
    private LiftDetailsActivity target;

    /**
     * Each view is held so that unbind can remove its listener later.
     */
    private View view2131361882;
    private View view2131362185;
    private View view2131361883;
    private View view2131361970;
    private View view2131361888;
    private View view2131362184;
    private View view2131361879;
    /**
     * Kept separately because removing a text watcher needs the same instance that was added.
     */
    private TextWatcher view2131361879TextWatcher;

    @UiThread
    public LiftDetailsActivity_ViewBinding(LiftDetailsActivity target) {
        // With no source given, lookups search the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiftDetailsActivity_ViewBinding(final LiftDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Every view here is required; the string describes the binding for the report made when
        // the layout lacks the view.
        view = Utils.findRequiredView(source, R.id.activity_lift_ll_date, "method 'dateClick'");
        view2131361882 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been processed, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_liftActivity_edit, "method 'editClick'");
        view2131362185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_lift_ll_time, "method 'timeClick'");
        view2131361883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.timeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_liftdetailsactivty_save, "method 'updateLift'");
        view2131361970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateLift();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_lift_top_iv_cancel, "method 'cancelTop'");
        view2131361888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelTop();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_liftActivity_back, "method 'goBack'");
        view2131362184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_lift_ed_location, "method 'onTextChange'");
        view2131361879 = view;
        // Only onTextChanged forwards to the activity, and the other two callbacks are empty; it
        // fires for programmatic setText as well as for typing.
        view2131361879TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChange();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131361879TextWatcher);
    }

    @Override
    public void unbind() {
        // A second call throws here, since target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.view2131361882.setOnClickListener(null);
        this.view2131361882 = null;
        this.view2131362185.setOnClickListener(null);
        this.view2131362185 = null;
        this.view2131361883.setOnClickListener(null);
        this.view2131361883 = null;
        this.view2131361970.setOnClickListener(null);
        this.view2131361970 = null;
        this.view2131361888.setOnClickListener(null);
        this.view2131361888 = null;
        this.view2131362184.setOnClickListener(null);
        this.view2131362184 = null;
        ((TextView) this.view2131361879).removeTextChangedListener(view2131361879TextWatcher);
        // Removing the watcher matters because it captured the activity itself rather than
        // this.target, so clearing target alone would not stop its calls.
        view2131361879TextWatcher = null;
        this.view2131361879 = null;
    }
}
