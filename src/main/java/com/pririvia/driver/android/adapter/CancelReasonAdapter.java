/*
 * Lists cancellation reasons as radio-style rows and keeps the single selection in the shared
 * reasonList itself. Each row draws a selected or unselected icon from its item's checked flag. A
 * tap on a row's text clears every flag, checks the tapped item and redraws the whole list. The
 * list passed in is changed in place, so the caller can read the chosen reason from it afterwards.
 */
package com.pririvia.driver.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.DialogRowCancelReasonBinding;
import com.pririvia.driver.android.model.CancelReasonHelper;

import java.util.List;

public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.MyViewHolder> {

    private final Context context;
    private List<CancelReasonHelper> reasonList;
    private View.OnClickListener onClickListener;


    public CancelReasonAdapter(Context context, List<CancelReasonHelper> reasonList, View.OnClickListener onClickListener){
        this.context=context;
        this.onClickListener=onClickListener;
        this.reasonList=reasonList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_row_cancel_reason, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Both branches set the icon because holders are reused; the drawable goes on the left of
        // the text at its intrinsic size.
        if (reasonList.get(position).isChecked()){
            holder.binding.txtDialogcanceltrip.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.drawable.radio_selected),null,null,null);}
        else
        {
            holder.binding.txtDialogcanceltrip.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.drawable.radio_unselected),null,null,null);}

        holder.binding.txtDialogcanceltrip.setText(reasonList.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return reasonList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {
        DialogRowCancelReasonBinding binding;


        MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.txtDialogcanceltrip.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clearing every item first leaves at most one reason checked. The tapped item was
            // just cleared too, so the check below finds it false and checks it, and tapping a
            // selected row keeps it selected.
            for(int i=0;i<reasonList.size();i++) {
                reasonList.get(i).setChecked(false);
            }
                if (reasonList.get(getAdapterPosition()).isChecked()){
            reasonList.get(getAdapterPosition()).setChecked(false);
                }else {
                    reasonList.get(getAdapterPosition()).setChecked(true);
                }

                // A full refresh is needed because the row checked before, wherever it is in the
                // list, must redraw with the unselected icon.
                notifyDataSetChanged();
        }
    }
}
