/*
 * Shows the driver's stored rating summary: a review count label, the average as a star rating and
 * one list row per review. All of it comes from the rating data kept in MyPref and is read once in
 * onCreate; nothing is fetched here. A click on the back view reaches backClick through the
 * ButterKnife binding, which is released in onDestroy.
 */
package com.pririvia.driver.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.RateNReviewAdapter;
import com.pririvia.driver.android.databinding.ActivityRateReviewBinding;
import com.pririvia.driver.android.retrofit.model.RatingModel;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.Utility;

public class RateNReviewActivity extends AppCompatActivity implements View.OnClickListener {


    private Unbinder binder;
    private ActivityRateReviewBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rate_review);
        // The binding looks up views under the window's decor view, so it must run after the
        // content view is set.
        binder = ButterKnife.bind(this);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(mBinding.getRoot());
        initialize();
        setData();
    }

    private void initialize() {
        mBinding.activityRateNReviewRv.setLayoutManager(new LinearLayoutManager(this));
    }


    private void setData() {
        RatingModel ratingModel = new MyPref(this).getRatingData();

        // Two or more entries use the plural string, so 3 entries read "3 " followed by the plural
        // text; 1 or 0 entries use the singular. With null data the label keeps its layout text
        // and no adapter is set below.
        if (ratingModel.getData() != null && ratingModel.getData().size() > 1) {
            mBinding.activityRateNReviewTvReview.setText(ratingModel.getData().size() + " " + getString(R.string.reviews));
        } else if (ratingModel.getData() != null) {
            mBinding.activityRateNReviewTvReview.setText(ratingModel.getData().size() + " " + getString(R.string.review));
        }
        mBinding.activityRateNReviewRating.setRating(Float.parseFloat(ratingModel.getAvg_ratings()));

        if (ratingModel.getData() != null)
            mBinding.activityRateNReviewRv.setAdapter(new RateNReviewAdapter(this, ratingModel.getData(), this));
    }


    @OnClick(R.id.activity_rate_n_review_back)
    public void backClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binder is only assigned in onCreate; this check skips unbinding when it was never set.
        if (binder != null)
            binder.unbind();
    }

    @Override
    public void onClick(View v) {

    }
}
