/*
 * Collects the second page of driver sign-up: profile picture, name, phone with country code,
 * gender, birth date, address and password. ButterKnife.bind in onCreateView links the @OnClick
 * methods to views. The picker handlers store what the user picks in fields (filePath,
 * countryCode, dateOfBirth, selectedGender). saveProfileDetails checks those fields and the text
 * inputs in a fixed order. When every check passes, it hands a map of the values to the host
 * SignupActivity and moves the host's pager to position 2. The host must be a SignupActivity,
 * because onCreateView casts it to one.
 */
package com.pririvia.driver.android.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.activity.CountryCodeActivity;
import com.pririvia.driver.android.activity.SignupActivity;
import com.pririvia.driver.android.adapter.GenderAdapter;
import com.pririvia.driver.android.databinding.FragmentSecondSignupBinding;
import com.pririvia.driver.android.helper.BottomSheetGetImageVideoFragment;
import com.pririvia.driver.android.helper.Logger;
import com.pririvia.driver.android.model.GenderModel;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class SecondSignupFragment extends Fragment {
    FragmentSecondSignupBinding binding;
    /**
     * Set by a cast in onCreateView; a host of any other type throws ClassCastException there.
     */
    SignupActivity activity;
    private ArrayList<GenderModel> list = new ArrayList<>();
    /**
     * An empty string means no gender is chosen, and setValidation rejects it. The spinner
     * listener sets "male", "female" or "any".
     */
    String selectedGender = "";
    /**
     * Stays empty until the image picker succeeds. setValidation checks it first.
     */
    String filePath = "";
    /**
     * countryCode comes back from CountryCodeActivity. dateOfBirth is built as year-month-day
     * without zero padding, for example "1990-3-7".
     */
    private String countryCode = "", dateOfBirth = "";
    /**
     * The request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private int COUNTRY_CODE = 11;
    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (SignupActivity) getActivity();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_second_signup, null, false);
        // Binding runs on the freshly inflated root so the @OnClick methods attach to this view
        // tree.
        unbinder = ButterKnife.bind(this, binding.getRoot());

        setGenderSpinner();
        return binding.getRoot();
    }

    private void setGenderSpinner() {
        // Builds four entries whose indices must match the positions handled in onItemSelected.
        // The list is emptied first, so a re-created view gets the same four.
        list.clear();
        for (int i = 0; i < 4; i++) {
            GenderModel model = new GenderModel();
            if (i == 0) {
                model.setGender("Select Gender");
            } else if (i == 1) {
                model.setGender("Male");
            } else if (i == 2) {
                model.setGender("Female");
            } else if (i == 3) {
                // The trailing space is only in the label shown to the user. The value stored for
                // position 3 is "any".
                model.setGender("Any ");
            }
            list.add(model);
        }
        GenderAdapter adapter = new GenderAdapter(activity, R.layout.custom_spinner_country, list);
        binding.spinnerSecondsignupfragmentGender.setAdapter(adapter);
        binding.spinnerSecondsignupfragmentGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Gender" placeholder and clears the choice. Going back
                // to it after picking a gender makes validation fail again.
                if (position == 0) {
                    selectedGender = "";
                } else if (position == 1) {
                    selectedGender = "male";
                } else if (position == 2) {
                    selectedGender = "female";
                } else if (position == 3) {
                    selectedGender = "any";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.et_secondfragment_dateofbirth)
    void setDataofBirth() {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(activity, (view, year1, month1, dayOfMonth) -> {
            // DatePicker months start at 0, hence the +1. Picking 7 March 1990 gives month1 = 2
            // and stores "1990-3-7". That string is passed to DateUtils.changeDateFormat from
            // yyyy-MM-dd to MMM dd, yyyy for display.
            dateOfBirth = year1 + "-" + (month1 + 1) + "-" + dayOfMonth;
            binding.etSecondfragmentDateofbirth.setText(DateUtils.changeDateFormat("yyyy-MM-dd", "MMM dd, yyyy", dateOfBirth));
        }, year, month, day);

        // The latest allowed date is one second before now, so no future date can be picked.
        mDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        mDatePickerDialog.show();
    }

    @OnClick(R.id.btn_secondfragment_save)
    void saveProfileDetails() {
        // When validation fails nothing is stored and the pager does not move. Only the first
        // failing field's message is shown.
        if (setValidation()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("profile_pic", filePath);
            map.put("full_name", binding.etSecondfragmentFullname.getText().toString());
            map.put("country_code", countryCode);
            map.put("mobile_number", binding.etStartupActivtyMobileNumber.getText().toString());
            map.put("gender", selectedGender);
            map.put("date_of_birth", dateOfBirth);
            map.put("email", binding.etSecondfragmentEmail.getText().toString());
            map.put("address_line_1", binding.etInputSecondfragmentAddressLine1.getText().toString());
            map.put("address_line_2", binding.etSecondfragmentAddressLine2.getText().toString());
            map.put("landmark", binding.etSecondfragmentLandmark.getText().toString());
            map.put("postal_code", binding.etSecondfragmentPostalCode.getText().toString());
            map.put("city", binding.etSecondfragmentCity.getText().toString());
            map.put("country", binding.etSecondfragmentCountry.getText().toString());
            map.put("password", binding.etSecondfragmentPossword.getText().toString());
            // The data is handed over before the pager moves, so the next page can see it.
            activity.setDataFromSecondFragment(map);
            activity.changeViewPagerPosition(2);
        }
    }

    /**
     * The checks run top to bottom and stop at the first failure, which shows one message and
     * returns false. The method returns true only when every check passes.
     */
    private boolean setValidation() {
        if (filePath.equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_upload_profile_picture));
            return false;
        } else if (binding.etSecondfragmentFullname.getText().toString().length() == 0 || binding.etSecondfragmentFullname.getText().toString().length() < 3) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_full_name));
            return false;
        } else if (countryCode.equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_select_country_code));
            return false;
        } else if (binding.etStartupActivtyMobileNumber.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_mobile_number));
            return false;
        } else if (selectedGender.equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_select_gender));
            return false;
        } else if (dateOfBirth.equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_ypur_daa_of_birth));
            return false;
        } else if (binding.etSecondfragmentEmail.getText().toString().length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(binding.etSecondfragmentEmail.getText().toString()).matches()) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_a_valid_email_address));
            return false;
        } else if (binding.etInputSecondfragmentAddressLine1.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_address_line_1));
            return false;
        } else if (binding.etSecondfragmentPostalCode.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_postal_code));
            return false;
        } else if (binding.etSecondfragmentCity.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_city));
            return false;
        } else if (binding.etSecondfragmentCountry.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_country));
            return false;
        } else if (binding.etSecondfragmentPossword.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_password));
            return false;
        } else if (binding.etSecondfragmentPossword.getText().toString().length() < 6) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.password_cannot_be_less_than_six_characters));
            return false;
        } else if (!binding.etSecondfragmentPossword.getText().toString().equals(binding.etSecondfragmentConfirmpossword.getText().toString())) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.passwords_do_not_match));
            return false;
        } else {
            return true;
        }
    }

    @OnClick(R.id.img_secondfragment_userdp)
    void setupProfile() {
        // Opens a bottom sheet in "GET_IMAGE" mode. On success it shows the bitmap and keeps the
        // path for validation and the map. A failure leaves the earlier picture and filePath as
        // they were.
        BottomSheetGetImageVideoFragment bottomSheetDialogFragment = new BottomSheetGetImageVideoFragment(activity, "GET_IMAGE", new BottomSheetGetImageVideoFragment.OnActivityResult() {
            @Override
            public void onSuccessResult(String filePathName, Bitmap bitmapData) {
                binding.flSecondfragmentUserdp.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.round_image_stroke_10));
                binding.imgSecondfragmentUserdp.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.imgSecondfragmentUserdp.setImageBitmap(bitmapData);
                filePath = filePathName;
                Logger.d("filepath" + filePath);
            }

            @Override
            public void onFailResult(String errorMessage) {
            }
        });
        bottomSheetDialogFragment.show(getChildFragmentManager(), "");
    }

    @OnClick(R.id.et_startupActivty_country_code)
    void getCOuntryCode() {
        Intent intent = new Intent(activity, CountryCodeActivity.class);
        // The chosen code comes back in onActivityResult under the COUNTRY_CODE request code.
        startActivityForResult(intent, COUNTRY_CODE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife click bindings. Calling unbind a second time throws.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled result or a null intent leave countryCode as it was. A
        // matching result reads the "country_code" extra and shows it in the field.
        if (requestCode == COUNTRY_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                countryCode = data.getStringExtra("country_code");
                binding.etStartupActivtyCountryCode.setText(countryCode);

            }
        }
    }
}
