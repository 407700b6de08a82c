/*
 * Fills a Spinner from a list of vehicle model records and shows each record's model text. The
 * list is handed to ArrayAdapter, which uses it for the item count and getItem. It is also kept as
 * list, which both view methods index by position. One layout is used for the closed spinner's
 * selected item and another for the drop-down rows.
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
import com.pririvia.driver.android.model.VehicleModel;

import java.util.ArrayList;

public class VehicleModelSpinnerAdapter extends ArrayAdapter<String>
{
   private final Context mContext;
    private final LayoutInflater mInflater;
    private final int mResource;
    private ArrayList<VehicleModel> list = new ArrayList<>();

    /**
     * Both view methods read arList's elements as VehicleModel. The parameter is a raw list, so
     * that type is not checked at compile time, and a wrong element fails with ClassCastException
     * when it is read.
     */
    public VehicleModelSpinnerAdapter(Context context, int resource, ArrayList arList) {
       super(context, resource, 0, arList);
       mContext = context;
       mInflater = LayoutInflater.from(context);
       mResource = resource;
       list = arList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new binding is inflated on every call instead of using convertView, and with no
        // parent, so the root's layout params are not resolved against the spinner.
        CustomSpinnerCountryBinding binding = DataBindingUtil.inflate(mInflater, R.layout.custom_spinner_country,null,false);
        binding.txtVehicletype.setText(list.get(position).getVehicle_model());
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows pass the parent for layout params but are not attached to it.
        CustomDropDownLayoutBinding binding = DataBindingUtil.inflate(mInflater, R.layout.custom_drop_down_layout,parent,false);
        binding.txtCustomdropdown.setText(list.get(position).getVehicle_model());
        return binding.getRoot();
    }
}
