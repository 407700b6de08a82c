/*
 * Lists trips as pairs of pickup and drop locations from PlaceDataWrapper entries. Each row's main
 * layout stores its position as a tag and passes taps to the listener given at construction, which
 * can use the tag to find the trip in the list.
 */
package com.pririvia.driver.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.RowPlacesBinding;
import com.pririvia.driver.android.retrofit.model.PlaceDataWrapper;

import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.ViewHolder> {

    private Context context;
    private final List<PlaceDataWrapper> placeDataWrappers;
    private final View.OnClickListener onClickListener;

    public PlaceAdapter(Context context, List<PlaceDataWrapper> placeDataWrappers, View.OnClickListener onClickListener) {
        this.context = context;
        this.placeDataWrappers = placeDataWrappers;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPlacesBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_places, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads source and destination of the same entry, so both must be present for every item.
        holder.binding.rowTvPickUpPlace.setText(placeDataWrappers.get(position).getSource().getLocation());
        holder.binding.rowTvDropPlace.setText(placeDataWrappers.get(position).getDestination().getLocation());
        // The tag must be reset on every bind because recycled holders move between positions.
        holder.binding.rowPlaceLlMain.setTag(position);
    }

    @Override
    public int getItemCount() {
        return placeDataWrappers.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        RowPlacesBinding binding;

        public ViewHolder(RowPlacesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder; the row is told apart by the tag set in
            // onBindViewHolder.
            this.binding.rowPlaceLlMain.setOnClickListener(onClickListener);
        }
    }

}
