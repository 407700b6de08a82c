/*
 * Connects the upcoming tab, past tab and back views of RideTripActivity to its click methods and
 * removes them on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredView fails when an id is missing, so the layout must contain all three. Each
 * DebouncingOnClickListener forwards its click to the matching activity method. unbind clears
 * target and every listener, and throws if called a second time.
 */
package com.pririvia.driver.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class RideTripActivity_ViewBinding implements Unbinder {
    private RideTripActivity target;

    /**
     * Upcoming tab label, kept so unbind can clear its listener.
     */
    private View view7f0a0074;

    private View view7f0a0073;

    private View view7f0a0068;

    public RideTripActivity_ViewBinding(RideTripActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RideTripActivity_ViewBinding(final RideTripActivity target, View source) {
        this.target = target;

        View view;
        // The description names the bound method and is used in the error reported when this id is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.activity_ride_tv_upcoming, "method 'onUpcomingTvClick'");
        view7f0a0074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpcomingTvClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_ride_tv_past, "method 'onPastTvClick'");
        view7f0a0073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPastTvClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_my_ride_iv_back, "method 'backClick'");
        view7f0a0068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target acts as the bound flag: null means the listeners were already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a0074.setOnClickListener(null);
        view7f0a0074 = null;
        view7f0a0073.setOnClickListener(null);
        view7f0a0073 = null;
        view7f0a0068.setOnClickListener(null);
        view7f0a0068 = null;
    }
}
