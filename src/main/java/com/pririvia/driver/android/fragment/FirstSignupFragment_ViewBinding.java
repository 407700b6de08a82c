/*
 * Connects four views in the first signup layout to the fragment's click methods, and later
 * disconnects them. The constructor looks up each view by id with Utils.findRequiredView, which
 * throws if the view is absent, and keeps a reference to it. It then sets a
 * DebouncingOnClickListener that calls the matching fragment method: tvPersonal, tvDelivery,
 * tvBusiness or saveVehicleDetails. unbind clears the target, removes every listener and drops the
 * view references. Because target is null afterwards, a second unbind throws IllegalStateException
 * instead of running again.
 */
package com.pririvia.driver.android.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririvia.driver.android.R;

public class FirstSignupFragment_ViewBinding implements Unbinder {
	private FirstSignupFragment target;

	private View view7f0a02d5;

	private View view7f0a02d4;

	private View view7f0a02d3;

	private View view7f0a00ae;

	@UiThread
	public FirstSignupFragment_ViewBinding(final FirstSignupFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.signup_first_tv_personal, "method 'tvPersonal'");
		view7f0a02d5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.tvPersonal();
			}
		});
		view = Utils.findRequiredView(source, R.id.signup_first_tv_delivery, "method 'tvDelivery'");
		view7f0a02d4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.tvDelivery();
			}
		});
		view = Utils.findRequiredView(source, R.id.signup_first_tv_business, "method 'tvBusiness'");
		view7f0a02d3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.tvBusiness();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_firstfragment_save, "method 'saveVehicleDetails'");
		view7f0a00ae = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.saveVehicleDetails();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Nulling target before the listeners are removed is what makes a repeated unbind fail at
		// this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		view7f0a02d5.setOnClickListener(null);
		view7f0a02d5 = null;
		view7f0a02d4.setOnClickListener(null);
		view7f0a02d4 = null;
		view7f0a02d3.setOnClickListener(null);
		view7f0a02d3 = null;
		view7f0a00ae.setOnClickListener(null);
		view7f0a00ae = null;
	}
}
