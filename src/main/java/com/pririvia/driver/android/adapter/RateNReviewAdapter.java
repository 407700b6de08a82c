/*
 * Lists ratings, each showing its title, its comment text and the profile picture of the user who
 * wrote it. Rows are inflated from row_user_rating and bound through data binding. The holder
 * registers itself as the click target of each row container.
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
import com.pririvia.driver.android.databinding.RowUserRatingBinding;
import com.pririvia.driver.android.retrofit.model.RatingData;
import com.pririvia.driver.android.utils.Utility;

import java.util.List;

public class RateNReviewAdapter extends RecyclerView.Adapter<RateNReviewAdapter.MyViewHolder> {

    private Context context;
    private final View.OnClickListener onClickListener;
    private final List<RatingData> ratingData;

    public RateNReviewAdapter(Context context, List<RatingData> ratingData, View.OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.ratingData = ratingData;
    }

    @Override
    @NonNull
    public RateNReviewAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_user_rating, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RateNReviewAdapter.MyViewHolder myViewHolder, int i) {
        myViewHolder.mBinding.rowUserRatingTvTitle.setText(ratingData.get(i).getTitle());
        myViewHolder.mBinding.rowUserRatingTvDesc.setText(ratingData.get(i).getComment());
        // The picture comes from from_user, the author of the rating, so each entry needs that
        // user present.
        Utility.loadImage(context, ratingData.get(i).getFrom_user().getProfile_pic(), myViewHolder.mBinding.rowPlaceResultIv);
    }

    @Override
    public int getItemCount() {
        return ratingData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowUserRatingBinding mBinding;

        MyViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
            // Taps on the row container reach this holder's onClick, whose body is empty, so they
            // have no effect.
            mBinding.rowVehicleTypeLl.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

}
