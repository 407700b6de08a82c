/*
 * Lets a driver view and change their vehicle type, make, model and number plate. onCreate fills
 * the plate from stored user data and requests the vehicle types. When the types arrive, three
 * spinners are chained: choosing a type refills the make spinner from that type's makes, and
 * choosing a make refills the model spinner. Each spinner's listener records the chosen id in a
 * field, and on first load the stored ids pre-select the matching items. Saving sends those fields
 * to the server, stores the returned user with the previous token and closes the screen; an
 * isPersonnal flag of "1" makes the form read-only.
 */
package com.pririvia.driver.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.VehicleMakeSpinnerAdapter;
import com.pririvia.driver.android.adapter.VehicleModelSpinnerAdapter;
import com.pririvia.driver.android.adapter.VehicleTypeSpinnerAdapter;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.ActivityVehicleDetailsBinding;
import com.pririvia.driver.android.model.VehicleDetails;
import com.pririvia.driver.android.model.VehicleMakeModel;
import com.pririvia.driver.android.model.VehicleModel;
import com.pririvia.driver.android.model.VehicleTypeModel;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;

import java.util.ArrayList;

public class VehicleDetailsActivity extends AppCompatActivity {

    Unbinder unbinder;

    ActivityVehicleDetailsBinding binding;
    /**
     * Vehicle types from the server; it is filled in setSpinnerData and indexed by the type
     * spinner's position.
     */
    private ArrayList<VehicleTypeModel> list = new ArrayList<>();

    /**
     * The ids picked in the spinners. They start empty and are sent as they are by
     * saveVehicleDetails if no item has been selected.
     */
    String vehicleType = "", vehicle_type_id = "", number_plate = "", car_make_id = "", car_model_id = "";
    /**
     * Animated image of the selected type, saved under VEH_IMAGES after a successful update.
     */
    private String vehicleImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_details);
        unbinder = ButterKnife.bind(this);

        Utility.setStatusBarColor(this, -1);
        Utility.setStatusBarWhite(binding.getRoot());
        setVehicleData();
    }

    private void setVehicleData() {
        // The plate comes from the stored user; the spinners have no data yet at this point and
        // are filled asynchronously.
        binding.etVehicleDetailsVehiclenumber.setText(new MyPref(this).getUserData().getNumber_plate());
        setSpinnerData();
        // The isNotEmpty check guards the equals call. Only the exact value "1" locks the form,
        // and any other or empty value leaves it editable.
        if (StringUtils.isNotEmpty(new MyPref(VehicleDetailsActivity.this).getUserData().getIsPersonnal()) && new MyPref(this).getUserData().getIsPersonnal().equals("1")) {
            binding.spinnerVehicleDetailsVehiclemodel.setEnabled(false);
            binding.spinnerVehicleDetailsVehicletype.setEnabled(false);
            binding.spinnerVehicleDetailsVehiclmake.setEnabled(false);
            binding.etVehicleDetailsVehiclenumber.setEnabled(false);
            binding.btnVehicleDetailsSave.setVisibility(View.GONE);
        }
    }

    private void setSpinnerData() {
        // Without a connection nothing is requested and the spinners stay empty.
        if (Utility.isInternetAvailable(this)) {
            ((AppClass) getApplication()).getApiTask().vehicle_types(new ApiCallback<>(
                    this, 6, new OnApiCallListerner() {
                @Override
                public void onSuccess(int requestCode, int statuscode, Object data) {
                    if (data instanceof VehicleDetails) {
                        VehicleDetails vehicleDetails = (VehicleDetails) data;
                        // Appended, not replaced, so each successful response adds to the list the
                        // adapter shows.
                        list.addAll(vehicleDetails.getTypes());
                        binding.spinnerVehicleDetailsVehicletype.setAdapter(new VehicleTypeSpinnerAdapter(VehicleDetailsActivity.this, R.layout.custom_spinner_country, list));
                        binding.spinnerVehicleDetailsVehicletype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Selecting a type rebuilds the make spinner. Android also calls
                                // this for the initial selection, which starts the chain of type,
                                // make and model.
                                setVehicleMakeSpinnerAdapter(list.get(i).getMake(), i);
                                vehicle_type_id = list.get(i).getVehicle_type_id();

                                vehicleImage = list.get(i).getImage_animate();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        // The loop keeps going after a match, so if several types share the stored
                        // id the last one wins; setSelection then fires onItemSelected above.
                        for (int j = 0; j < list.size(); j++) {
                            if (new MyPref(VehicleDetailsActivity.this).getUserData().getVehicle_type_id().equals(list.get(j).getVehicle_type_id())) {
                                binding.spinnerVehicleDetailsVehicletype.setSelection(j);
                            }
                        }
                    }
                }

                @Override
                public void onError(int requestCode, int errorcode, String errormsg) {
                    Utility.showErrorMessage(binding.getRoot(), errormsg);
                }
            }));
        }

    }

    private void setVehicleMakeSpinnerAdapter(ArrayList<VehicleMakeModel> list, int pos) {
        binding.spinnerVehicleDetailsVehiclmake.setAdapter(new VehicleMakeSpinnerAdapter(this, R.layout.custom_spinner_country, list));
        binding.spinnerVehicleDetailsVehiclmake.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setVehicleModelSpinnerAdapter(list.get(i).getModel(), i);
                car_make_id = list.get(i).getVehicle_make_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Pre-selecting from stored data happens only for the first make list; after the user
        // changes type, the new make list starts at its first item.
        if (!isMakeLoad) {
            for (int i = 0; i < list.size(); i++) {
                if (new MyPref(VehicleDetailsActivity.this).getUserData().getCar_make_id().equals(list.get(i).getVehicle_make_id())) {
                    binding.spinnerVehicleDetailsVehiclmake.setSelection(i);
                }
            }
            isMakeLoad = true;
        }
    }

    /**
     * One-shot flags for the make and model pre-selection; they are never reset, so they hold for
     * the life of the activity.
     */
    private boolean isMakeLoad, isModelLoad;

    private void setVehicleModelSpinnerAdapter(ArrayList<VehicleModel> list, int pos) {
        binding.spinnerVehicleDetailsVehiclemodel.setAdapter(new VehicleModelSpinnerAdapter(this, R.layout.custom_spinner_country, list));
        binding.spinnerVehicleDetailsVehiclemodel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                car_model_id = list.get(i).getVehicle_model_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Same one-shot rule as the make spinner: later model lists, shown after a new make is
        // chosen, are not matched against the stored model id.
        if (!isModelLoad) {
            for (int i = 0; i < list.size(); i++) {
                if (new MyPref(VehicleDetailsActivity.this).getUserData().getCar_model_id().equals(list.get(i).getVehicle_model_id())) {
                    binding.spinnerVehicleDetailsVehiclemodel.setSelection(i);
                }
            }
            isModelLoad = true;
        }
    }

    @OnClick(R.id.img_vehicle_details_back)
    void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.btn_vehicle_details_save)
    void saveVehicleDetails() {
        Utility.hideKeyboard(this);
        // Without a connection the tap does nothing beyond hiding the keyboard.
        if (Utility.isInternetAvailable(this)) {
            ((AppClass) getApplication()).getApiTask().update_vehicle_details(
                    new MyPref(this).getUserData().getUser_id(),
                    vehicle_type_id,
                    binding.etVehicleDetailsVehiclenumber.getText().toString(),
                    car_make_id,
                    car_model_id,
                    new ApiCallback<>(this, 11, new OnApiCallListerner() {
                        @Override
                        public void onSuccess(int requestCode, int statuscode, Object data) {
                            // The token is read before the response is stored, so it can be copied
                            // onto the returned user, which then replaces the stored one.
                            String token = new MyPref(VehicleDetailsActivity.this).getUserData().getToken();
                            if (data instanceof User) {
                                User userData = (User) data;
                                User user = new MyPref(VehicleDetailsActivity.this).getUserData();
                                // The token is carried over only when a stored user with a
                                // non-null token exists; otherwise the response's own token value
                                // is kept.
                                if (user != null && user.getToken() != null) {
                                    userData.setToken(token);
                                }
                                new MyPref(VehicleDetailsActivity.this).setUserData(userData);
                                // vehicleImage is the image of the last type selected, and it is
                                // stored only after the update succeeds.
                                new MyPref(VehicleDetailsActivity.this).setData(MyPref.Keys.VEH_IMAGES, vehicleImage);
                                finish();
                            }
                        }

                        @Override
                        public void onError(int requestCode, int errorcode, String errormsg) {
                            // On failure the message is shown and the screen stays open with the
                            // current selections, so the user can save again.
                            Utility.showErrorMessage(binding.getRoot(), errormsg);
                        }
                    }, true));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the click bindings made in onCreate.
        unbinder.unbind();
    }
}
