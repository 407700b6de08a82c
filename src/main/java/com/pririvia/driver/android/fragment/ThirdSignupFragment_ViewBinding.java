/*
 * Connects each clickable view in ThirdSignupFragment's layout to its handler method through a
 * debouncing click listener. It keeps every view so that unbind can remove those listeners. The
 * constructor looks up the views and attaches the listeners; unbind clears them, and it can run
 * only once.
 */
package com.pririvia.driver.android.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class ThirdSignupFragment_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private ThirdSignupFragment target;

    /**
     * Each field holds one bound view and exists only so unbind can reach it later.
     */
    private View               view7f0a00bc;
    private View               view7f0a01a7;
    private View               view7f0a0195;
    private View               view7f0a0194;
    private View               view7f0a0192;
    private View               view7f0a01a6;
    private View               view7f0a0156;

    public ThirdSignupFragment_ViewBinding(final ThirdSignupFragment target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, naming the handler in the message.
        view = Utils.findRequiredView(source, R.id.btn_thirdfragment_save, "method 'signupButton'");
        view7f0a00bc = view;
        // The debouncing listener drops a click that arrives right after an earlier one, so a
        // quick double tap does not call signupButton twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.signupButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_thirdfragment_front, "method 'uploadFrontSide'");
        view7f0a01a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.uploadFrontSide();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_doumentsactyivity_road_tax, "method 'uploadRoadTax'");
        view7f0a0195 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.uploadRoadTax();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_doumentsactyivity_police_report, "method 'uploadPoliceReport'");
        view7f0a0194 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.uploadPoliceReport();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_doumentsactyivity_car_insurance, "method 'uploadCarInsurance'");
        view7f0a0192 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.uploadCarInsurance();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_thirdfragment_back, "method 'uploadBackSide'");
        view7f0a01a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.uploadBackSide();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_thirdfragment_expirydate, "method 'selectExpiryDate'");
        view7f0a0156 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.selectExpiryDate();
            }
        });
    }

    @Override
    public void unbind()
    {
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing every listener stops later clicks from reaching the released fragment.
        view7f0a00bc.setOnClickListener(null);
        view7f0a00bc = null;
        view7f0a01a7.setOnClickListener(null);
        view7f0a01a7 = null;
        view7f0a0195.setOnClickListener(null);
        view7f0a0195 = null;
        view7f0a0194.setOnClickListener(null);
        view7f0a0194 = null;
        view7f0a0192.setOnClickListener(null);
        view7f0a0192 = null;
        view7f0a01a6.setOnClickListener(null);
        view7f0a01a6 = null;
        view7f0a0156.setOnClickListener(null);
        view7f0a0156 = null;
    }
}
