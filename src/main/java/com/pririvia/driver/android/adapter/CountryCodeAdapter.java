/*
 * Lists countries as rows of name and dial code for a picker activity and returns the tapped row's
 * dial code as the activity's result. Each holder listens to its own row and finds the tapped item
 * by its current adapter position. The list is therefore read by position both when a row is bound
 * and when it is tapped.
 */
package com.pririvia.driver.android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.model.CountryCodeModel;

import java.util.List;

/**
 * Rows of countries with their dial codes. A tap returns the dial code to the caller of the
 * activity as the "country_code" extra with RESULT_OK and closes it.
 */
public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * Held as given and read by index; if it changes without the adapter being notified, positions
     * stop matching the rows.
     */
    private final List<CountryCodeModel> list;

    public CountryCodeAdapter(Activity activity, List<CountryCodeModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_country_code, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CountryCodeModel model = list.get(position);
        holder.tvName.setText(model.getName());
        holder.tvCode.setText(model.getDial_code());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName, tvCode;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.row_country_code_tv_name);
            tvCode = view.findViewById(R.id.row_country_code_tv_code);
            // One listener, set when the holder is created, serves every item that is later bound
            // to this holder.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION is returned while a row is being removed or before a pending layout; the
            // tap is ignored then.
            if (position == RecyclerView.NO_POSITION) return;
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("country_code", list.get(position).getDial_code()));
            activity.finish();
        }
    }
}
