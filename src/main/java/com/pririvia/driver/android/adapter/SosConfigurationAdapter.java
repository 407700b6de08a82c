/*
 * Backs a RecyclerView with a constant count of two rows, each inflated from the
 * row_sosconfiguration layout through data binding. No data is bound to the rows by position.
 */
package com.pririvia.driver.android.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.RowSosconfigurationBinding;

public class SosConfigurationAdapter extends RecyclerView.Adapter<SosConfigurationAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate returns the generated binding, and its root becomes the holder's
        // item view; the parent supplies layout params without attaching.
        RowSosconfigurationBinding rowSosconfigurationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_sosconfiguration,parent,false);
        return new ViewHolder(rowSosconfigurationBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so exactly two rows are created.
        return 2;
    }

    /**
     * Keeps the binding so row views can be reached without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RowSosconfigurationBinding binding;
        public ViewHolder(RowSosconfigurationBinding rowView) {
            super(rowView.getRoot());
            binding=rowView;
        }
    }
}
