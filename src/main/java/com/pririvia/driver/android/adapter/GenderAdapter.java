/*
 * Spinner adapter that shows the gender text of GenderModel items. It inflates
 * custom_spinner_country for the closed spinner and custom_drop_down_layout for each drop-down
 * row.
 */
package com.pririvia.driver.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.CustomDropDownLayoutBinding;
import com.pririvia.driver.android.databinding.CustomSpinnerCountryBinding;
import com.pririvia.driver.android.model.GenderModel;

import java.util.ArrayList;

public class GenderAdapter extends ArrayAdapter<String> {
    private final Context mContext;
    private final int mResource;
    private final LayoutInflater mInflater;
    private ArrayList<GenderModel> list = new ArrayList<>();

    /**
     * objects is a raw list whose elements are read as GenderModel, so any other element type
     * fails with ClassCastException when a row is drawn. The same list backs the superclass, which
     * supplies the item count. The 0 text-view id goes unread because both view methods are
     * overridden.
     */
    public GenderAdapter(Context ctx, int txtViewResourceId, ArrayList objects) {
        super(ctx, txtViewResourceId, 0, objects);
        mContext = ctx;
        mInflater = LayoutInflater.from(ctx);
        mResource = txtViewResourceId;
        list = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomSpinnerCountryBinding binding;
        // Each call inflates a new view and ignores convertView, so the text always matches the
        // current position.
        binding = DataBindingUtil.inflate(mInflater, R.layout.custom_spinner_country, null, false);
        binding.txtVehicletype.setText(list.get(position).getGender());

        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        CustomDropDownLayoutBinding binding;
        binding = DataBindingUtil.inflate(mInflater, R.layout.custom_drop_down_layout, parent, false);
        binding.txtCustomdropdown.setText(list.get(position).getGender());
        return binding.getRoot();
    }
}
