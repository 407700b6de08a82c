/*
 * Binds SummaryAmount earnings to row_earning rows, one per item. Each row shows the total after
 * the currency string, the vehicle type, the pickup time reformatted for display and a payment
 * label. The list is held by reference, so changes to it show only after the caller notifies the
 * adapter.
 */
package com.pririvia.driver.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.RowEarningBinding;
import com.pririvia.driver.android.model.SummaryAmount;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.StringUtils;

import java.util.List;

public class EarningAdapter extends RecyclerView.Adapter<EarningAdapter.ViewHolder> {
    private final Context context;
    private final List<SummaryAmount> list;

    public EarningAdapter(Context context, List<SummaryAmount> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowEarningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_earning, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The amount is plain string joining, not number formatting: a total of 12.5 shows as the
        // currency string followed by 12.5.
        holder.binding.rowMyRideTvAmount.setText(context.getString(R.string.dollor) + list.get(position).getTotal());
        holder.binding.rowMyRideTvVehicle.setText(list.get(position).getVehicle_type());
        // Parses the pickup time as "yyyy-MM-dd HH:mm:ss" and rewrites it as " MMM dd yyyy hh:mm
        // a", a 12-hour clock with AM/PM; the output pattern starts with a space.
        holder.binding.rowMyRideTvDate.setText(DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss"," MMM dd yyyy hh:mm a",list.get(position).getPickup_time()));
        // The payment method is matched to the localized cash or online string ignoring case, and
        // the label shows the resource string, so "CASH" appears in the resource's own casing.
        // Empty or other values clear the label, which a reused row needs in order to drop its old
        // text.
        if (StringUtils.isNotEmpty(list.get(position).getPayment_method())) {
            if(list.get(position).getPayment_method().equalsIgnoreCase(context.getString(R.string.cash))){
                holder.binding.rowMyRideTvPaymentType.setText(context.getString(R.string.cash));
            }else if(list.get(position).getPayment_method().equalsIgnoreCase(context.getString(R.string.online))){
                holder.binding.rowMyRideTvPaymentType.setText(context.getString(R.string.online));
            }else {
                holder.binding.rowMyRideTvPaymentType.setText("");
            }
        } else {
            holder.binding.rowMyRideTvPaymentType.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowEarningBinding binding;

        public ViewHolder(RowEarningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
