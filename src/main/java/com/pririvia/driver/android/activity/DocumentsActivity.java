/*
 * Shows the driver's stored licence, expiry date, payout details and document images, lets the
 * driver replace them, and sends the result to the server. onCreate fills the screen from the user
 * record kept in MyPref. Each image click opens a picker sheet whose success callback shows the
 * bitmap and records its file path in a field, and the date picker sets the expiry field.
 * saveDocuments checks connectivity and setValidation, then passes those fields to the update
 * call; on a User response it stores that user locally, keeping the old token, and closes the
 * screen.
 */
package com.pririvia.driver.android.activity;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.ActivityDocumentsBinding;
import com.pririvia.driver.android.helper.BottomSheetGetImageVideoFragment;
import com.pririvia.driver.android.helper.Logger;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;

import java.util.Calendar;

/**
 * Views are reached through data binding, while ButterKnife wires only the click handlers, so
 * onCreate sets up both and onDestroy releases the click wiring.
 */
public class DocumentsActivity extends AppCompatActivity {
    ActivityDocumentsBinding binding;
    Unbinder unbinder;
    /**
     * The five upload paths stay empty until a picker succeeds, so a save without picking sends
     * empty strings for those images. expiry_date instead holds the yyyy-MM-dd value from the
     * stored profile or from the picker, and setValidation rejects it when it is empty.
     */
    private String
            expiry_date="",
            front_side = "",
            back_side = "",
            roadTax = "",
            policeReport="",
            vehicleInsurance="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the bind looks up the click
        // targets in the inflated window.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_documents);
        unbinder = ButterKnife.bind(this);
        Utility.setStatusBarColor(this,Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
        setProfileData();
    }

    private void setProfileData() {
        // Every value is read from the stored user record. expiry_date keeps the server format
        // while the field shows only month and year, so a stored yyyy-MM-dd value with month 03
        // displays as 03/yyyy.
        binding.etDoumentsactyivityDrivinglicencenumber.setText(new MyPref(this).getUserData().getLicence_number());
        expiry_date=new MyPref(this).getUserData().getLicence_expiry_date();
        binding.etDoumentsactyivityExpirydate.setText(DateUtils.changeDateFormat("yyyy-MM-dd", "MM/yyyy", expiry_date));
        binding.etThirdfragmentAccountNumber.setText(new MyPref(this).getUserData().getAccount_number());
        binding.etThirdfragmentMobilePay.setText(new MyPref(this).getUserData().getMobile_pay_information());

        // Each image loads only when its stored value is non-empty; otherwise the view keeps
        // whatever the layout gives it.
        if (StringUtils.isNotEmpty(new MyPref(this).getUserData().getLicence_front_image())) {
            Utility.loadImageLicenseFront(this, new MyPref(this).getUserData().getLicence_front_image(), binding.imgDoumentsactyivityFront);
        }

        if (StringUtils.isNotEmpty(new MyPref(this).getUserData().getLicence_back_image())) {
            Utility.loadImageLicenseback(this, new MyPref(this).getUserData().getLicence_back_image(), binding.imgDoumentsactyivityBack);
        }

        if (StringUtils.isNotEmpty(new MyPref(this).getUserData().getInsaurance_of_car())) {
            Utility.loadImageLicenseFront(this, new MyPref(this).getUserData().getInsaurance_of_car(), binding.imgDoumentsactyivityCarInsurance);
        }
        if (StringUtils.isNotEmpty(new MyPref(this).getUserData().getPolice_report())) {
            Utility.loadImageLicenseFront(this, new MyPref(this).getUserData().getPolice_report(), binding.imgDoumentsactyivityPoliceReport);
        }
        if (StringUtils.isNotEmpty(new MyPref(this).getUserData().getRoad_tax())) {
            Utility.loadImageLicenseFront(this, new MyPref(this).getUserData().getRoad_tax(), binding.imgDoumentsactyivityRoadTax);
        }

        // A user whose isPersonnal value is exactly "1" gets a read-only screen. Every input and
        // document image is disabled and the save button is removed, so the picker, date and save
        // handlers cannot be reached from these views.
        if (StringUtils.isNotEmpty(new MyPref(this).getUserData().getIsPersonnal()) && new MyPref(this).getUserData().getIsPersonnal().equals("1")) {
            binding.etDoumentsactyivityDrivinglicencenumber.setEnabled(false);
            binding.etDoumentsactyivityExpirydate.setEnabled(false);
            binding.imgDoumentsactyivityFront.setEnabled(false);
            binding.imgDoumentsactyivityBack.setEnabled(false);
            binding.imgDoumentsactyivityCarInsurance.setEnabled(false);
            binding.imgDoumentsactyivityPoliceReport.setEnabled(false);
            binding.imgDoumentsactyivityRoadTax.setEnabled(false);
            binding.etThirdfragmentAccountNumber.setEnabled(false);
            binding.etThirdfragmentMobilePay.setEnabled(false);
            binding.btnDoumentsactyivitySave.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the sheet in GET_IMAGE mode. On success the chosen bitmap replaces the front preview
     * and its file path becomes front_side, which saveDocuments uploads. A failure leaves both the
     * preview and the path as they were.
     */
    @OnClick(R.id.img_doumentsactyivity_front)
    void uploadFrontSide() {

        new BottomSheetGetImageVideoFragment(this, "GET_IMAGE", new BottomSheetGetImageVideoFragment.OnActivityResult() {
            @Override
            public void onSuccessResult(String filepath, Bitmap imgBitmap) {
                binding.imgDoumentsactyivityFront.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Clears any URI-set image first so the bitmap is the only content shown.
                binding.imgDoumentsactyivityFront.setImageURI(null);
                binding.imgDoumentsactyivityFront.setImageBitmap(imgBitmap);
                front_side = filepath;
                Logger.d("filepath" + front_side);
            }

            @Override
            public void onFailResult(String result) {

            }
        }).show(getSupportFragmentManager(), "");

    }

    /**
     * Same flow as the front side, with the path stored in roadTax.
     */
    @OnClick(R.id.img_doumentsactyivity_road_tax)
    void uploadRoadTax() {

        new BottomSheetGetImageVideoFragment(this, "GET_IMAGE", new BottomSheetGetImageVideoFragment.OnActivityResult() {
            @Override
            public void onSuccessResult(String filepath, Bitmap imgBitmap) {
                binding.imgDoumentsactyivityRoadTax.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.imgDoumentsactyivityRoadTax.setImageBitmap(imgBitmap);
                roadTax = filepath;
                Logger.d("filepath" + roadTax);
            }

            @Override
            public void onFailResult(String result) {

            }
        }).show(getSupportFragmentManager(), "");

    }

    /**
     * Same flow as the front side, with the path stored in policeReport.
     */
    @OnClick(R.id.img_doumentsactyivity_police_report)
    void uploadPoliceReport() {

        new BottomSheetGetImageVideoFragment(this, "GET_IMAGE", new BottomSheetGetImageVideoFragment.OnActivityResult() {
            @Override
            public void onSuccessResult(String filepath, Bitmap imgBitmap) {
                binding.imgDoumentsactyivityPoliceReport.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.imgDoumentsactyivityPoliceReport.setImageBitmap(imgBitmap);
                policeReport = filepath;
                Logger.d("filepath" + policeReport);
            }

            @Override
            public void onFailResult(String result) {

            }
        }).show(getSupportFragmentManager(), "");

    }

    /**
     * Same flow as the front side, with the path stored in vehicleInsurance.
     */
    @OnClick(R.id.img_doumentsactyivity_car_insurance)
    void uploadCarInsurance() {

        new BottomSheetGetImageVideoFragment(this, "GET_IMAGE", new BottomSheetGetImageVideoFragment.OnActivityResult() {
            @Override
            public void onSuccessResult(String filepath, Bitmap imgBitmap) {
                binding.imgDoumentsactyivityCarInsurance.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.imgDoumentsactyivityCarInsurance.setImageBitmap(imgBitmap);
                vehicleInsurance = filepath;
                Logger.d("filepath" + vehicleInsurance);
            }

            @Override
            public void onFailResult(String result) {

            }
        }).show(getSupportFragmentManager(), "");

    }

    /**
     * Same flow as the front side, with the path stored in back_side after any URI image is
     * cleared.
     */
    @OnClick(R.id.img_doumentsactyivity_back)
    void uploadBackSide() {

        new BottomSheetGetImageVideoFragment(this, "GET_IMAGE", new BottomSheetGetImageVideoFragment.OnActivityResult() {
            @Override
            public void onSuccessResult(String filepath, Bitmap imgBitmap) {
                binding.imgDoumentsactyivityBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.imgDoumentsactyivityBack.setImageURI(null);
                binding.imgDoumentsactyivityBack.setImageBitmap(imgBitmap);
                back_side = filepath;
                Logger.d("filepath" + back_side);
            }

            @Override
            public void onFailResult(String result) {

            }
        }).show(getSupportFragmentManager(), "");

    }

    /**
     * Opens a date picker that starts on today and writes the picked date into both expiry_date
     * and the visible field.
     */
    @OnClick(R.id.et_doumentsactyivity_expirydate)
    void selectExpiryDate(){
        // calendar instance
        final Calendar c = Calendar.getInstance();

        // on below line we are getting our
        // day, month and year.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // on below line we are creating a
        // variable for date picker dialog.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                // on below line we are passing context.
                this,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    // The picker's month is zero-based, hence the +1, and month and day are
                    // zero-padded. For example, monthOfYear 0 and day 7 give yyyy-01-07, which the
                    // field shows as 01/yyyy.
                    expiry_date = year1 + "-" + String.format("%02d", (monthOfYear+1)) + "-" + String.format("%02d", dayOfMonth);
                    binding.etDoumentsactyivityExpirydate.setText(DateUtils.changeDateFormat("yyyy-MM-dd", "MM/yyyy", expiry_date));

                },
                year,
                month,
                day);
        // The minimum is set one second before now, so dates before today cannot be chosen.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Returns false and shows one message for the first rule that fails, checked in this order:
     * licence number non-empty, expiry date set, then exactly one of account number and mobile pay
     * filled. If both payout fields are empty the third rule fails; if both are filled the fourth
     * rule fails.
     */
    private boolean setValidation() {
        if (binding.etDoumentsactyivityDrivinglicencenumber.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_driving_license_number));
            return false;
        } else if (expiry_date.equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_select_the_expiry_date));
            return false;
        } else if (binding.etThirdfragmentAccountNumber.getText().toString().equals("") && binding.etThirdfragmentMobilePay.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_account_details));
            return false;
        } else if (!binding.etThirdfragmentAccountNumber.getText().toString().equals("") && !binding.etThirdfragmentMobilePay.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_only_one_account_details));
            return false;
        }
        return true;
    }

    @OnClick(R.id.img_documentsactivity_back)
    void goBack(){
        onBackPressed();
    }

    @OnClick(R.id.btn_doumentsactyivity_save)
    void saveDocuments() {
        Utility.hideKeyboard(this);
        // Without connectivity only an error is shown, and validation runs only when the device is
        // online.
        if (Utility.isInternetAvailable(this)) {
            // When valid, sends user id, licence number, expiry_date, account number and mobile
            // pay, then the five paths in the order front, back, road tax, insurance, police
            // report; this order must match update_documents_details.
            if (setValidation()) {
                ((AppClass) getApplication()).getApiTask().update_documents_details(new MyPref(this).getUserData().getUser_id(), binding.etDoumentsactyivityDrivinglicencenumber.getText().toString(), expiry_date, binding.etThirdfragmentAccountNumber.getText().toString(),  binding.etThirdfragmentMobilePay.getText().toString(), front_side, back_side, roadTax, vehicleInsurance, policeReport, new ApiCallback<>(this, 9, new OnApiCallListerner() {
                    @Override
                    public void onSuccess(int tag, int resultCode, Object data) {
                        // The current token is read before the stored record is replaced. It is
                        // copied onto the response user only if the stored user had a non-null
                        // token, so the session token survives the overwrite.
                        String token = new MyPref(DocumentsActivity.this).getUserData().getToken();
                        // Any response that is not a User leaves the screen open and the stored
                        // record untouched.
                        if (data instanceof User) {
                            User userDataInResponse = (User) data;
                            User userData = new MyPref(DocumentsActivity.this).getUserData();
                            if (userData!=null && userData.getToken()!=null) {
                                userDataInResponse.setToken(token);
                            }
                            new MyPref(DocumentsActivity.this).setUserData(userDataInResponse);
                            finish();
                        }
                    }

                    @Override
                    public void onError(int tag, int resultCode, String message) {
                        // The server's message is shown as is and the screen stays open for
                        // another attempt.
                        Utility.showErrorMessage(binding.getRoot(), message);
                    }
                }, true));
            }
        } else {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the click listeners; the unbinder throws on a second call, so this must run
        // once.
        unbinder.unbind();

    }
}
