/*
 * Connects the three clickable views of RideSummaryVenderActivity to its handlers and removes
 * those connections on unbind. The one-argument constructor uses the activity window's decor view
 * as the search root. Each view is located with findRequiredView, which fails if the id is absent,
 * so every id must exist in the layout. Each listener is a DebouncingOnClickListener that calls
 * the matching activity method. The views are kept in fields so unbind can clear them later.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class RideSummaryVenderActivity_ViewBinding implements Unbinder {
    private RideSummaryVenderActivity target;

    /**
     * Back button, held only so unbind can remove its listener.
     */
    private View view7f0a02fc;

    private View view7f0a00b7;

    private View view7f0a0371;

    public RideSummaryVenderActivity_ViewBinding(RideSummaryVenderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RideSummaryVenderActivity_ViewBinding(final RideSummaryVenderActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the bound method and appears in the error raised when the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.summary_iv_back, "method 'backClick'");
        view7f0a02fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ridesummary_done, "method 'rideCompleted'");
        view7f0a00b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rideCompleted();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_ridesummary_callnow, "method 'callNowClick'");
        view7f0a0371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callNowClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second call fail here instead of touching already-cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a02fc.setOnClickListener(null);
        view7f0a02fc = null;
        view7f0a00b7.setOnClickListener(null);
        view7f0a00b7 = null;
        view7f0a0371.setOnClickListener(null);
        view7f0a0371 = null;
    }
}
