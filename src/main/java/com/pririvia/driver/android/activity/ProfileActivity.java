/*
 * Shows the driver's profile summary and opens the vehicle, personal details, documents and rating
 * screens. setProfileData fills the name, trip counts, rating, business name and picture from the
 * stored user. It then overrides the review count and average with cached rating data when that
 * data exists. It runs in onCreate and again in onResume, so changes saved on a child screen show
 * on return.
 */
package com.pririvia.driver.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.ActivityProfileBinding;
import com.pririvia.driver.android.retrofit.model.RatingModel;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;

public class ProfileActivity extends AppCompatActivity
{

    Unbinder unbinder;
    ActivityProfileBinding binding;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        // Binds the @OnClick methods after the layout is set, through ProfileActivity_ViewBinding.
        unbinder = ButterKnife.bind(ProfileActivity.this);
        Utility.setStatusBarColor(ProfileActivity.this, -1);
        Utility.setStatusBarWhite(binding.getRoot());

        setProfileData();

    }

    @OnClick( R.id.txt_profileactivty_vehicledetails )
    void navigateTovehiclesdetailsScreen()
    {
        Intent intent = new Intent(ProfileActivity.this, VehicleDetailsActivity.class);
        startActivity(intent);
    }

    @OnClick( R.id.txt_profileactivty_personaldetails )
    void navigateToPersonaldetailsScreen()
    {
        Intent intent = new Intent(ProfileActivity.this, PersonalDetailsActivity.class);
        startActivity(intent);
    }

    @OnClick( R.id.txt_profileactivty_documents )
    void navigateToDocumentsScreen()
    {
        Intent intent = new Intent(ProfileActivity.this, DocumentsActivity.class);
        startActivity(intent);
    }

    @OnClick( R.id.activity_ll_rating )
    public void ratingClick()
    {
        Intent intent = new Intent(ProfileActivity.this, RateNReviewActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick( R.id.img_profileactivity_back )
    void goBack()
    {
        onBackPressed();
    }

    private void setProfileData()
    {
        // Any exception, such as parseInt failing on a non-numeric count, is caught here. Fields
        // set before the failure keep their new values, and the rest keep their old ones.
        try
        {
            binding.txtProfileactivtyUsername.setText(new MyPref(ProfileActivity.this).getUserData().getFirst_name());
            binding.txtProfileactivtyCompletedridestitle.setText(new MyPref(ProfileActivity.this).getUserData().getCompleted_trips());
            binding.txtProfileactivtyRejectedridestitle.setText(new MyPref(ProfileActivity.this).getUserData().getRejected_trips());
            // Total rides are completed plus rejected, so "12" and "3" show "15"; a null or
            // non-numeric count throws here.
            binding.txtProfileactivtyRidestitle.setText(( Integer.parseInt(new MyPref(ProfileActivity.this).getUserData().getCompleted_trips()) + Integer.parseInt(new MyPref(ProfileActivity.this).getUserData().getRejected_trips()) ) + "");
            binding.txtProfileactivtyRatecount.setText("(" + new MyPref(ProfileActivity.this).getUserData().getReview_count() + ")");

            binding.ratingabrProfileactivtyRatingbar.setRating(new MyPref(ProfileActivity.this).getUserData().getAvg_rating());
            // The business name row is hidden when the stored name is empty.
            if (StringUtils.isNotEmpty(new MyPref(ProfileActivity.this).getUserData().getBusiness_name())) {
                binding.txtProfileactivtyBusinessName.setVisibility(View.VISIBLE);
                binding.txtProfileactivtyBusinessName.setText(new MyPref(ProfileActivity.this).getUserData().getBusiness_name());
            } else {
                binding.txtProfileactivtyBusinessName.setVisibility(View.GONE);
            }
            Utility.loadImage(ProfileActivity.this, new MyPref(ProfileActivity.this).getUserData().getProfile_pic(), binding.imgProfileactivtyUserdp);

            // Cached ratings override the counts stored with the user
            RatingModel ratingModel = new MyPref(ProfileActivity.this).getRatingData();
            // Both checks are needed before the list size and average are used. With four reviews
            // in the cache the count reads "(4)".
            if (ratingModel != null) {
                if (ratingModel.getData() != null) {
                    binding.txtProfileactivtyRatecount.setText("(" + ratingModel.getData().size() + ")");
                    // The cached average is a string, and parsing it can throw, which the catch
                    // absorbs.
                    binding.ratingabrProfileactivtyRatingbar.setRating(Float.parseFloat(ratingModel.getAvg_ratings()));
                }
            }
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Rereads stored data, so a user saved by PersonalDetailsActivity before it finishes
        // appears here.
        setProfileData();
    }
}
