/*
 * Shows the driver's stored personal details and lets them be edited and saved. onCreate fills the
 * gender spinner first and then copies the stored user into the fields and into selectedGender and
 * dateOfBirth. The spinner listener, the date picker and the image sheet update that shared state.
 * savePersonalDetails checks the form and sends those values together with the field texts in one
 * update request. On success it stores the returned user, keeping the old auth token, and closes
 * the screen.
 */
package com.pririvia.driver.android.activity;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.GenderAdapter;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.ActivityPersonalDetailsBinding;
import com.pririvia.driver.android.helper.BottomSheetGetImageVideoFragment;
import com.pririvia.driver.android.helper.Logger;
import com.pririvia.driver.android.model.GenderModel;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;

public class PersonalDetailsActivity extends AppCompatActivity
{

    /**
     * Holds the click bindings made in onCreate; onDestroy releases them.
     */
    Unbinder unbinder;
    ActivityPersonalDetailsBinding binding;

    /**
     * Four rows whose index matches the spinner position that the listener and the switch in
     * setProfileData use.
     */
    private ArrayList<GenderModel> list = new ArrayList<GenderModel>();
    /**
     * Holds the value sent to the server ("male", "female", "any"), not the row label; "" means no
     * gender is chosen and fails validation.
     */
    String selectedGender = "";
    /**
     * Path of a newly picked profile image; it stays "" unless the image sheet succeeds, and it is
     * sent unchanged on save.
     */
    String filePath = "";
    /**
     * Set only from the stored user. Validation checks, and the save sends, the text of the
     * country-code field.
     */
    private String countryCode = "";
    /**
     * Kept as yyyy-MM-dd for the request, while the date field shows the same day as "MMM dd,
     * yyyy".
     */
    private String dateOfBirth = "";
    private int COUNTRY_CODE = 11;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_details);
        // Wires the @OnClick methods on the views that the data-binding layout has already
        // inflated, so this must come after setContentView.
        unbinder = ButterKnife.bind(PersonalDetailsActivity.this);
        Utility.setStatusBarColor(PersonalDetailsActivity.this, -1);
        Utility.setStatusBarWhite(binding.getRoot());
        // The spinner is filled before setProfileData so that positions 0 to 3 exist when it calls
        // setSelection.
        setGenderSpinner();


        setProfileData();

    }

    private void setProfileData()
    {
        // Each field reads the stored user again through a new MyPref.
        binding.etPersonaldetailsactivtyFullname.setText(new MyPref(PersonalDetailsActivity.this).getUserData().getFirst_name());
        binding.etStartupActivtyCountryCode.setText(new MyPref(PersonalDetailsActivity.this).getUserData().getIsd_code());
        binding.etStartupActivtyMobileNumber.setText(new MyPref(PersonalDetailsActivity.this).getUserData().getMobile_no());
        binding.etPersonaldetailsactivtyEmail.setText(new MyPref(PersonalDetailsActivity.this).getUserData().getEmail());
        // Concatenating with "" turns a null birth date into the text "null" before conversion; a
        // stored "1990-04-07" is shown as "Apr 07, 1990".
        binding.etPersonaldetailsactivtyDateofbirth.setText(DateUtils.changeDateFormat("yyyy-MM-dd", "MMM dd, yyyy", "" + new MyPref(PersonalDetailsActivity.this).getUserData().getBirth_date()));
        binding.etInputSecondfragmentAddressLine1.setText(new MyPref(PersonalDetailsActivity.this).getUserData().getAddress_line_1());
        binding.etSecondfragmentAddressLine2.setText(new MyPref(PersonalDetailsActivity.this).getUserData().getAddress_line_2());
        binding.etSecondfragmentLandmark.setText(new MyPref(PersonalDetailsActivity.this).getUserData().getLandmark());
        binding.etSecondfragmentPostalCode.setText(new MyPref(PersonalDetailsActivity.this).getUserData().getPostal_code());
        binding.etSecondfragmentCity.setText(new MyPref(PersonalDetailsActivity.this).getUserData().getCity());
        binding.etSecondfragmentCountry.setText(new MyPref(PersonalDetailsActivity.this).getUserData().getCountry());
        countryCode = new MyPref(PersonalDetailsActivity.this).getUserData().getIsd_code();
        selectedGender = new MyPref(PersonalDetailsActivity.this).getUserData().getGender();
        // Preloading the stored date lets validation pass without reopening the picker.
        dateOfBirth = new MyPref(PersonalDetailsActivity.this).getUserData().getBirth_date();

        Utility.loadImage(PersonalDetailsActivity.this, new MyPref(PersonalDetailsActivity.this).getUserData().getProfile_pic(), binding.imgPersonaldetailsactivtyUserdp, false);
        // The stored value is the one the spinner sends ("male", "female", "any"). Switching on a
        // null string throws NullPointerException. Any value not listed leaves the spinner where
        // it is.
        switch( selectedGender )
        {
            case "":
                binding.spinnerPersonaldetailsactivtyGender.setSelection(0);
                break;
            case "male":
                binding.spinnerPersonaldetailsactivtyGender.setSelection(1);
                break;
            case "female":
                binding.spinnerPersonaldetailsactivtyGender.setSelection(2);
                break;
            case "any":
                binding.spinnerPersonaldetailsactivtyGender.setSelection(3);
                break;
        }

        // Personal details are locked for editing once flagged as personal
        if (StringUtils.isNotEmpty(new MyPref(PersonalDetailsActivity.this).getUserData().getIsPersonnal())) {
            // Only the exact value "1" locks the form. The country code, mobile and email fields
            // stay enabled, but with the save button gone savePersonalDetails cannot be reached.
            if (new MyPref(PersonalDetailsActivity.this).getUserData().getIsPersonnal().equals("1")) {
                binding.spinnerPersonaldetailsactivtyGender.setEnabled(false);
                binding.etPersonaldetailsactivtyDateofbirth.setEnabled(false);
                binding.imgPersonaldetailsactivtyUserdp.setEnabled(false);
                binding.etPersonaldetailsactivtyFullname.setEnabled(false);
                binding.etInputSecondfragmentAddressLine1.setEnabled(false);
                binding.etSecondfragmentAddressLine2.setEnabled(false);
                binding.etSecondfragmentLandmark.setEnabled(false);
                binding.etSecondfragmentPostalCode.setEnabled(false);
                binding.etSecondfragmentCity.setEnabled(false);
                binding.etSecondfragmentCountry.setEnabled(false);
                binding.btnPersonaldetailsactivtySave.setVisibility(View.GONE);
            }
        }
    }

    private void setGenderSpinner()
    {
        // Builds exactly four rows; loop index i becomes spinner position i.
        for( int i = 0; i < 4; i++ )
        {
            GenderModel item = new GenderModel();

            if( i == 0 )
            {
                item.setGender("Select Gender");
            }
            else if( i == 1 )
            {
                item.setGender("Male");
            }
            else if( i == 2 )
            {
                item.setGender("Female");
            }
            else if( i == 3 )
            {
                // The label keeps a trailing space. Only the position matters, since the listener
                // maps position 3 to "any".
                item.setGender("Any ");
            }

            list.add(item);
        }

        binding.spinnerPersonaldetailsactivtyGender.setAdapter(new GenderAdapter(PersonalDetailsActivity.this, R.layout.custom_spinner_country, list));
        binding.spinnerPersonaldetailsactivtyGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected( AdapterView<?> parent , View view , int position , long id )
            {
                // This position-to-value mapping must stay in step with the switch in
                // setProfileData, or a saved gender will reload at the wrong row.
                if( position == 0 )
                {
                    selectedGender = "";
                }
                else if( position == 1 )
                {
                    selectedGender = "male";
                }
                else if( position == 2 )
                {
                    selectedGender = "female";
                }
                else if( position == 3 )
                {
                    selectedGender = "any";
                }
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent )
            {

            }
        });
    }

    @OnClick( R.id.et_personaldetailsactivty_dateofbirth )
    void setDataofBirth()
    {
        // The picker opens at today's date, not at the stored birth date.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, ( datePicker , year1 , monthOfYear , dayOfMonth ) ->
        {
            // monthOfYear is zero-based. For example, year 1990, month 3 and day 7 become
            // "1990-04-07".
            dateOfBirth = year1 + "-" + String.format("%02d", ( monthOfYear + 1 )) + "-" + String.format("%02d", dayOfMonth);
            binding.etPersonaldetailsactivtyDateofbirth.setText(DateUtils.changeDateFormat("yyyy-MM-dd", "MMM dd, yyyy", dateOfBirth));
        } , year, month, day);
        // The maximum is one second before now, so future days cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    @OnClick( R.id.img_personaldetailsactivty_userdp )
    void setupProfile()
    {
        // The sheet runs in "GET_IMAGE" mode. Its path goes into filePath for upload on save, and
        // its bitmap is used only for the preview.
        new BottomSheetGetImageVideoFragment(PersonalDetailsActivity.this, "GET_IMAGE", new BottomSheetGetImageVideoFragment.OnActivityResult()
        {
            @Override
            public void onSuccessResult( String path , Bitmap bitmap )
            {
                // Clears any earlier image before the new bitmap is loaded into the view.
                binding.imgPersonaldetailsactivtyUserdp.setImageURI(null);
                Utility.loadImage(PersonalDetailsActivity.this, bitmap, binding.imgPersonaldetailsactivtyUserdp);
                filePath = path;
                Logger.d("filepath" + filePath);
            }

            @Override
            public void onFailResult( String reason )
            {

            }
        }).show(getSupportFragmentManager(), "");
    }

    @OnClick( R.id.img_personaldetailactivty_back )
    void goBack()
    {
        onBackPressed();
    }

    @OnClick( R.id.btn_personaldetailsactivty_save )
    void savePersonalDetails()
    {
        // setValidation shows its own message on failure, so nothing more is done here.
        if( setValidation() )
        {
            Utility.hideKeyboard(PersonalDetailsActivity.this);
            // The request sends the text of the country-code and mobile fields, selectedGender,
            // dateOfBirth, and filePath even when it is "". Offline, only an error message is
            // shown.
            if( Utility.isInternetAvailable(PersonalDetailsActivity.this) )
            {
                ( ( AppClass ) getApplication() ).getApiTask().update_personal_details(new MyPref(PersonalDetailsActivity.this).getUserData().getUser_id(), filePath, binding.etPersonaldetailsactivtyFullname.getText().toString(), binding.etStartupActivtyCountryCode.getText().toString(), binding.etStartupActivtyMobileNumber.getText().toString(), selectedGender, dateOfBirth, binding.etPersonaldetailsactivtyEmail.getText().toString(), binding.etInputSecondfragmentAddressLine1.getText().toString(), binding.etSecondfragmentAddressLine2.getText().toString(), binding.etSecondfragmentLandmark.getText().toString(), binding.etSecondfragmentPostalCode.getText().toString(), binding.etSecondfragmentCity.getText().toString(), binding.etSecondfragmentCountry.getText().toString(), new ApiCallback<>(PersonalDetailsActivity.this, 10, new OnApiCallListerner()
                {
                    @Override
                    public void onSuccess( int requestCode , int errorCode , Object user )
                    {
                        // The token is read before the stored user is replaced, because the
                        // response is stored in its place.
                        String token = new MyPref(PersonalDetailsActivity.this).getUserData().getToken();
                        // A result that is not a User is ignored, and the screen stays open.
                        if (user instanceof User) {
                            User responseData = (User) user;
                            User userObject = new MyPref(PersonalDetailsActivity.this).getUserData();
                            // Keep the stored auth token on the updated user
                            if (userObject != null && userObject.getToken() != null) {
                                // If the stored user has no token, the response keeps whatever
                                // token it carries.
                                responseData.setToken(token);
                            }
                            // After storing, finish returns to the caller; ProfileActivity rereads
                            // the stored user in onResume.
                            new MyPref(PersonalDetailsActivity.this).setUserData(responseData);
                            finish();
                        }
                    }

                    @Override
                    public void onError( int requestCode , int errorCode , String message )
                    {
                        // Server errors appear as a toast, and the form keeps its input for
                        // another try.
                        Toast.makeText(PersonalDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }, true));
            }
            else
            {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
            }
        }
    }

    private boolean setValidation()
    {
        // Checks run in this order, and only the first failure's message is shown before false is
        // returned.
        if( binding.etPersonaldetailsactivtyFullname.getText().toString().length() == 0 )
        {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_full_name));
            return false;
        }
        else if( binding.etPersonaldetailsactivtyFullname.getText().toString().length() < 3 )
        {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_full_name));
            return false;
        }
        else if( binding.etStartupActivtyCountryCode.getText().toString().equals("") )
        {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_select_country_code));
            return false;
        }
        else if( binding.etStartupActivtyMobileNumber.getText().toString().equals("") )
        {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_mobile_number));
            return false;
        }
        else if( selectedGender.equals("") )
        {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_select_gender));
            return false;
        }
        else if( dateOfBirth.equals("") )
        {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_ypur_daa_of_birth));
            return false;
        }
        else if( binding.etPersonaldetailsactivtyEmail.getText().toString().equals("") )
        {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_email_address));
            return false;
        }
        else if( !Patterns.EMAIL_ADDRESS.matcher(binding.etPersonaldetailsactivtyEmail.getText().toString()).matches() )
        {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_a_valid_email_address));
            return false;
        }
        else if( binding.etInputSecondfragmentAddressLine1.getText().toString().equals("") )
        {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_address_line_1));
            return false;
        }
        else if( binding.etSecondfragmentPostalCode.getText().toString().equals("") )
        {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_postal_code));
            return false;
        }
        else if( binding.etSecondfragmentCity.getText().toString().equals("") )
        {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_city));
            return false;
        }
        else if( binding.etSecondfragmentCountry.getText().toString().equals("") )
        {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_country));
            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases the click listeners; calling unbind a second time would throw.
        unbinder.unbind();
    }

}
