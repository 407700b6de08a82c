/*
 * Runs the third and final signup step: it collects the driving licence number, expiry date,
 * document images and one payout detail, then sends them in a single signup request along with the
 * values the host SignupActivity kept from the first two steps in firstFragmentHashmap and
 * secondFragmentHashmap. Each image picker stores a file path in a String field, and the date
 * picker stores expiry_date. setValidation reads these fields and the text inputs and must pass
 * before anything is sent. On a User response the fragment opens LoginActivity and finishes the
 * host. ButterKnife binds the click handlers in onCreateView and releases them in onDestroy.
 */
package com.pririvia.driver.android.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.activity.LoginActivity;
import com.pririvia.driver.android.activity.SignupActivity;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.FragmentThirdSignupBinding;
import com.pririvia.driver.android.helper.BottomSheetGetImageVideoFragment;
import com.pririvia.driver.android.helper.Logger;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.Utility;

import java.util.Calendar;

public class ThirdSignupFragment extends Fragment
{
    FragmentThirdSignupBinding binding;
    /**
     * An empty string means "not chosen yet"; each image field becomes the file path returned by
     * the picker, and setValidation tests several of them against "" before submit is allowed.
     */
    private              String   expiry_date        = "",
                                  front_side          = "",
                                  back_side           = "",
                                  roadTax             = "",
            policeReport        = "",
            vehicleInsurance    = "";
    Unbinder unbinder;
    /**
     * Host activity, cast once, whose step maps supply most of the signup values.
     */
    SignupActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The cast throws ClassCastException if the fragment is placed in any activity other than
        // SignupActivity.
        activity    = (SignupActivity) getActivity();
        binding     = DataBindingUtil.inflate(inflater, R.layout.fragment_third_signup, container, false);
        // Attaches the @OnClick handlers to views in the inflated layout; the returned Unbinder is
        // released in onDestroy.
        unbinder    = ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    /*
     * signup button
     * */
    @OnClick(R.id.btn_thirdfragment_save)
    void signupButton()
    {
        Utility.hideKeyboard(activity);
        // Nothing is sent unless every check passes; a failing check has already shown its own
        // message.
        if (setValidation()) {
            // The request takes its arguments by position: vehicle and driver-type values come
            // from the first-step map, profile, contact and address values from the second-step
            // map, and the licence, payout and document paths from this fragment.
            if (Utility.isInternetAvailable(activity)) {
                ((AppClass) activity.getApplication()).getApiTask().signup(activity.secondFragmentHashmap.get("profile_pic"),
                        activity.firstFragmentHashmap.get("vehicle_type_id"),
                        activity.firstFragmentHashmap.get("number_plate"),
                        activity.firstFragmentHashmap.get("car_make_id"),
                        activity.firstFragmentHashmap.get("car_model_id"),
                        activity.secondFragmentHashmap.get("full_name"),
                        activity.secondFragmentHashmap.get("country_code"),
                        activity.secondFragmentHashmap.get("mobile_number"),
                        activity.secondFragmentHashmap.get("gender"),
                        activity.secondFragmentHashmap.get("date_of_birth"),
                        activity.secondFragmentHashmap.get("email"),
                        activity.secondFragmentHashmap.get("password"),
                        activity.firstFragmentHashmap.get("drivertype"),
                        binding.etThirdfragmentDrivinglicencenumber.getText().toString(),
                        expiry_date,
                        activity.secondFragmentHashmap.get("address_line_1"),
                        activity.secondFragmentHashmap.get("address_line_2"),
                        activity.secondFragmentHashmap.get("landmark"),
                        activity.secondFragmentHashmap.get("postal_code"),
                        activity.secondFragmentHashmap.get("city"),
                        activity.secondFragmentHashmap.get("country"),
                        binding.etThirdfragmentAccountNumber.getText().toString(),
                        binding.etThirdfragmentMobilePay.getText().toString(),
                        front_side,
                        back_side,
                        roadTax,
                        vehicleInsurance,
                        policeReport,
                        new ApiCallback<>(activity, 1, new OnApiCallListerner()
                        {
                            @Override
                            public void onSuccess(int requestCode, int resultCode, Object response)
                            {
                                // Only a User response moves on; a success carrying any other type
                                // leaves the form on screen.
                                if (response instanceof User) {
                                    User user = (User) response;
                                    // The callback can arrive after the fragment has left its
                                    // activity, so LoginActivity opens and the host is finished
                                    // only if it is still attached.
                                    if (getActivity() != null) {
                                        // The "open_from" extra carries "signup" so LoginActivity
                                        // can tell how it was opened.
                                        startActivity(new Intent(activity, LoginActivity.class).putExtra("open_from", "signup"));
                                        getActivity().finish();
                                    }
                                }
                            }


                            @Override
                            public void onError(int requestCode, int errorCode, String message)
                            {
                                // The form keeps its values, so the user can correct them and
                                // submit again.
                                Utility.showErrorMessage(binding.getRoot(),message);
                            }
                        }, true));
            } else {
                // Without a connection no request is made and only the message is shown.
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
            }

        }
    }

    /*
     * upload front side of driving licence
     * */
    @OnClick(R.id.img_thirdfragment_front)
    void uploadFrontSide()
    {
        // The bottom sheet runs in "GET_IMAGE" mode and is shown through the child fragment
        // manager, so it belongs to this fragment.
        new BottomSheetGetImageVideoFragment(activity, "GET_IMAGE", new BottomSheetGetImageVideoFragment.OnActivityResult()
        {
            @Override
            public void onSuccessResult(String filepath, Bitmap bitmap)
            {

                // CENTER_CROP lets the chosen image fill the placeholder instead of keeping the
                // placeholder's scaling.
                binding.imgThirdfragmentFront.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.imgThirdfragmentFront.setImageBitmap(bitmap);
                // The path, not the bitmap, is what the signup request sends; once it is
                // non-empty, the front-side check in setValidation passes. A failed pick leaves
                // the earlier path and image unchanged.
                front_side = filepath;
                Logger.d("filepath" + front_side);
            }

            @Override
            public void onFailResult(String msg) {

            }
        }).show(getChildFragmentManager(), "");
    }

    /*
    * upload road tax document
    * */

    @OnClick(R.id.img_doumentsactyivity_road_tax)
    void uploadRoadTax()
    {
        new BottomSheetGetImageVideoFragment(activity, "GET_IMAGE", new BottomSheetGetImageVideoFragment.OnActivityResult()
        {
            @Override
            public void onSuccessResult(String filepath, Bitmap bitmap)
            {

                binding.imgDoumentsactyivityRoadTax.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.imgDoumentsactyivityRoadTax.setImageBitmap(bitmap);
                // Setting roadTax to the path satisfies the road-tax check in setValidation.
                roadTax = filepath;
                Logger.d("filepath" + roadTax);
            }

            @Override
            public void onFailResult(String msg) {

            }
        }).show(getChildFragmentManager(), "");
    }
    /**
     * Same flow as the other document pickers, storing the police report path in policeReport.
     */
    @OnClick(R.id.img_doumentsactyivity_police_report)
    void uploadPoliceReport()
    {
        new BottomSheetGetImageVideoFragment(activity, "GET_IMAGE", new BottomSheetGetImageVideoFragment.OnActivityResult()
        {
            @Override
            public void onSuccessResult(String filepath, Bitmap bitmap)
            {

                binding.imgDoumentsactyivityPoliceReport.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.imgDoumentsactyivityPoliceReport.setImageBitmap(bitmap);
                // The stored path is passed as the police report argument of the signup call.
                policeReport= filepath;
                Logger.d("filepath" + policeReport);
            }

            @Override
            public void onFailResult(String msg) {

            }
        }).show(getChildFragmentManager(), "");
    }

    @OnClick(R.id.img_doumentsactyivity_car_insurance)
    void uploadCarInsurance()
    {
        new BottomSheetGetImageVideoFragment(activity, "GET_IMAGE", new BottomSheetGetImageVideoFragment.OnActivityResult()
        {
            @Override
            public void onSuccessResult(String filepath, Bitmap bitmap)
            {

                binding.imgDoumentsactyivityCarInsurance.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.imgDoumentsactyivityCarInsurance.setImageBitmap(bitmap);
                // Setting vehicleInsurance to the path satisfies the insurance check in
                // setValidation.
                vehicleInsurance= filepath;
                Logger.d("filepath" + vehicleInsurance);
            }

            @Override
            public void onFailResult(String msg) {

            }
        }).show(getChildFragmentManager(), "");
    }

    /*
     * upload back side of driving licence
     * */
    @OnClick(R.id.img_thirdfragment_back)
    void uploadBackSide()
    {
        new BottomSheetGetImageVideoFragment(activity, "GET_IMAGE", new BottomSheetGetImageVideoFragment.OnActivityResult()
        {
            @Override
            public void onSuccessResult(String filepath, Bitmap bitmap)
            {

                binding.imgThirdfragmentBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.imgThirdfragmentBack.setImageBitmap(bitmap);
                // Setting back_side to the path satisfies the back-side check in setValidation.
                back_side = filepath;
                Logger.d("filepath" + back_side);
            }

            @Override
            public void onFailResult(String msg) {

            }
        }).show(getChildFragmentManager(), "");
    }

    /*
     * select experiy date
     * */
    @OnClick(R.id.et_thirdfragment_expirydate)
    void selectExpiryDate()
    {
        // The picker opens on today's year, month and day.
        final Calendar calendar = Calendar.getInstance();
        final int      year     = calendar.get(Calendar.YEAR);
        final int      month    = calendar.get(Calendar.MONTH);
        final int      day      = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view, yearr, monthh, dayy) ->
        {
            // DatePicker months are zero-based, so 1 is added, and no zero padding is applied:
            // month index 0 with day 5 gives "...-1-5". This unpadded string is what gets sent,
            // while the field shows a reformatted copy.
            expiry_date = yearr + "-" + (monthh + 1) + "-" + dayy;
            binding.etThirdfragmentExpirydate.setText(DateUtils.changeDateFormat("yyyy-MM-dd", "MMM dd, yyyy", expiry_date));
        }, year, month, day);
        // The minimum is set one second before the current time, so today stays selectable and
        // earlier days are blocked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
        datePickerDialog.show();
    }

    /*
     * check validations
     * */
    private boolean setValidation()
    {
        // Checks run in a fixed order, and only the first one that fails shows its message.
        if (binding.etThirdfragmentDrivinglicencenumber.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_driving_license_number));
            return false;
        } else if (expiry_date.equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_select_the_expiry_date));
            return false;
        } else if (front_side.equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_upload_fromside_of_your_license));
            return false;
        } else if (back_side.equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_upload_backside_of_your_license));
            return false;
        }else if (roadTax.equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_upload_road_tax));
            return false;
        }else if (vehicleInsurance.equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_upload_car_insurance));
            return false;
        } else if ( (binding.etThirdfragmentAccountNumber.getText().toString().equals(""))&&(binding.etThirdfragmentMobilePay.getText().toString().equals("")) ) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_account_details));
           return false;
        }else if(!binding.etThirdfragmentAccountNumber.getText().toString().equals("") && !binding.etThirdfragmentMobilePay.getText().toString().equals("")){
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_only_one_account_details));
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Detaches the click listeners so the views no longer call into this fragment.
        unbinder.unbind();
    }
}
