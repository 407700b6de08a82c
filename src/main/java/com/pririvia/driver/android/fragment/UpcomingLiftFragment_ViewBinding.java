/*
 * Connects the add-lift button in UpcomingLiftFragment's layout to addLiftClick through a
 * debouncing click listener, and removes that listener in unbind, which can run only once.
 */
package com.pririvia.driver.android.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class UpcomingLiftFragment_ViewBinding implements Unbinder
{
    /**
     * Becomes null in unbind, so a second call throws.
     */
    private UpcomingLiftFragment target;

    private View               view7f0a00b1;

    public UpcomingLiftFragment_ViewBinding(final UpcomingLiftFragment target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no add-lift button.
        view = Utils.findRequiredView(source, R.id.btn_liftdetailsactivty_add_lift, "method 'addLiftClick'");
        view7f0a00b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.addLiftClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listener keeps the button from calling into the released fragment.
        view7f0a00b1.setOnClickListener(null);
        view7f0a00b1 = null;
    }
}
