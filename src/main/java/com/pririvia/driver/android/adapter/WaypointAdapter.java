/*
 * Lists WayPoints entries in a RecyclerView. Each row shows the entry's location text under a
 * title made of the localized waypoint string and the entry's 1-based number in the list. The row
 * count follows the list size.
 */
package com.pririvia.driver.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.RowWaypointsBinding;
import com.pririvia.driver.android.model.WayPoints;

import java.util.List;

public class WaypointAdapter extends RecyclerView.Adapter<WaypointAdapter.ViewHolder> {


    private final Context context;
    /**
     * The caller's list is stored by reference, so its changes appear here after the adapter is
     * notified.
     */
    private final List<WayPoints> list;

    public WaypointAdapter(Context context, List<WayPoints> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The binding's root becomes the item view; the parent is passed only for layout params.
        RowWaypointsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_waypoints, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WaypointAdapter.ViewHolder holder, int position) {

        holder.binding.txtRidesummaryValue.setText(list.get(position).getLocation());
        // Numbering comes from the position, not from the entry: position 0 shows the waypoint
        // string followed by " 1", so reordering the list renumbers the rows.
        holder.binding.txtRidesummaryTitle.setText(context.getString(R.string.waypoint)+" "+(position+1));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowWaypointsBinding binding;
        public ViewHolder(RowWaypointsBinding rowView) {
            super(rowView.getRoot());
            binding = rowView;
        }
    }
}
