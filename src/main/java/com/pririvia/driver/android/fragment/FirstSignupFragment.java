/*
 * Collects the vehicle and service choices for the first signup step and hands them to the hosting
 * SignupActivity. When online it fetches vehicle types (request code 6) and fills three cascading
 * spinners: choosing a type rebuilds the make spinner, and choosing a make rebuilds the model
 * spinner. Each choice stores its id in a field. The service checkboxes and the isDelivered flag
 * are turned into a driver-type code when save is tapped. Save validates the service and plate,
 * packs the ids into a map for the activity, and moves its pager to the next page.
 */
package com.pririvia.driver.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.activity.SignupActivity;
import com.pririvia.driver.android.adapter.VehicleMakeSpinnerAdapter;
import com.pririvia.driver.android.adapter.VehicleModelSpinnerAdapter;
import com.pririvia.driver.android.adapter.VehicleTypeSpinnerAdapter;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.FragmentFirstSignupBinding;
import com.pririvia.driver.android.model.VehicleDetails;
import com.pririvia.driver.android.model.VehicleMakeModel;
import com.pririvia.driver.android.model.VehicleModel;
import com.pririvia.driver.android.model.VehicleTypeModel;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

public class FirstSignupFragment extends Fragment {
    private FragmentFirstSignupBinding binding;
    private ArrayList<VehicleTypeModel> list = new ArrayList<>();
    String vehicletype = "";
    /**
     * The ids stay "" until a spinner reports a selection, and save sends whatever value they hold
     * at that moment.
     */
    private String vehicle_type_id = "", number_plate = "", car_make_id = "",
            car_model_id = "";
    private SignupActivity activity;

    private Unbinder unbinder;
    /**
     * Starts true, as the layout offers delivery checked. The delivery and business taps keep it in
     * step with that box, which a tap on a radio button alone can't clear.
     */
    private boolean isDelivered = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The cast means this fragment can only be hosted by SignupActivity; any other host throws
        // ClassCastException here.
        activity = (SignupActivity) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_first_signup, null, false);
        // Hooks the @OnClick methods below to views in the inflated root. The returned Unbinder is
        // kept so onDestroy can remove those listeners.
        unbinder = ButterKnife.bind(this, binding.getRoot());

        // Runs after binding is assigned, because the API callback and the offline message both
        // use it.
        setSpinnerData();
        return binding.getRoot();
    }

    /**
     * Unchecks business so that personal and business are never both left checked. It does not
     * touch isDelivered or the personal box's own state.
     */
    @OnClick(R.id.signup_first_tv_personal)
    public void tvPersonal() {
        binding.signupFirstTvBusiness.setChecked(false);

    }
    @OnClick(R.id.signup_first_tv_delivery)
    public void tvDelivery() {
        binding.signupFirstTvBusiness.setChecked(false);
        // The check state is set from the flag before it flips, so afterwards isDelivered and the
        // checkbox agree.
        if(!isDelivered) {
            binding.signupFirstTvDelivery.setChecked(true);
        }else {
            binding.signupFirstTvDelivery.setChecked(false);
        }

        // Example: the flag starts true, so the first tap unchecks delivery and sets the flag to
        // false. A second tap checks the box and sets the flag back to true.
        isDelivered=!isDelivered;

    }
    @OnClick(R.id.signup_first_tv_business)
    public void tvBusiness() {
        // isDelivered follows the cleared delivery box. saveVehicleDetails tests business first, so
        // business wins while it is checked.
        binding.signupFirstTvBusiness.setChecked(true);
        binding.signupFirstTvPersonal.setChecked(false);
        binding.signupFirstTvDelivery.setChecked(false);
        isDelivered = false;
    }

    /**
     * With no connection only an error message shows, so the spinners stay empty and the ids stay
     * "". onError is empty, so a failed request also leaves them empty without any message.
     */
    private void setSpinnerData() {
        if (Utility.isInternetAvailable(activity)) {
            ((AppClass) getActivity().getApplication()).getApiTask().vehicle_types(new ApiCallback<VehicleDetails>(getActivity(), 6, new OnApiCallListerner() {

                @Override
                public void onSuccess(int requestCode, int responseCode, Object response) {

                    if (response instanceof VehicleDetails) {

                        VehicleDetails vehicleDetails = (VehicleDetails) response;
                        // list is emptied first, so a second call replaces the types rather than
                        // appending them again.
                        list.clear();
                        // The same list object backs the adapter and the listener below, so a
                        // position from the spinner indexes the types in this latest response.
                        list.addAll(vehicleDetails.getTypes());

                        binding.spinnerFirstsignupfragmentVehicletype.setAdapter(new VehicleTypeSpinnerAdapter(getActivity(), R.layout.custom_spinner_country, list));
                        // Each type selection replaces the make spinner with that type's makes and
                        // records vehicle_type_id. This means makes never come from a different
                        // type than the one shown.
                        binding.spinnerFirstsignupfragmentVehicletype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                setVehicleMakeSpinnerAdapter(list.get(position).getMake(), position);
                                vehicle_type_id = list.get(position).getVehicle_type_id();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                }

                @Override
                public void onError(int requestCode, int responseCode, String message) {
                }
            }));
        }
        else
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
    }


    /**
     * The adapter and listener are replaced on every type change, so the make choices, and through
     * them the model choices, always follow the currently selected type.
     */
    private void setVehicleMakeSpinnerAdapter(ArrayList<VehicleMakeModel> model, int position) {
        binding.spinnerFirstsignupfragmentVehiclmake.setAdapter(new VehicleMakeSpinnerAdapter(getActivity(), R.layout.custom_spinner_country, model));
        binding.spinnerFirstsignupfragmentVehiclmake.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each make selection rebuilds the model spinner from that make's models, then
                // records car_make_id.
                setVehicleModelSpinnerAdapter(model.get(position).getModel(), position);
                car_make_id = model.get(position).getVehicle_make_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The last spinner in the chain; a selection here only records car_model_id.
     */
    private void setVehicleModelSpinnerAdapter(ArrayList<VehicleModel> typelist, int position) {
        binding.spinnerFirstsignupfragmentVehiclemodel.setAdapter(new VehicleModelSpinnerAdapter(getActivity(), R.layout.custom_spinner_country, typelist));
        binding.spinnerFirstsignupfragmentVehiclemodel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                car_model_id = typelist.get(position).getVehicle_model_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.btn_firstfragment_save)
    public void saveVehicleDetails() {
        // The plate text is compared as is, with no trimming, in the empty check below.
        number_plate = binding.etFirstfragmentVehiclenumber.getText().toString();

        // Service codes: "1" business, "0" personal, "2" delivery
        String driverType="";
        // Example: with business checked the code is "1", whatever the other boxes show. With
        // personal checked and isDelivered true it is "0,2". If nothing is checked and isDelivered
        // is false it stays "", which triggers the service error.
        if (binding.signupFirstTvBusiness.isChecked())
            driverType="1";
        else if(binding.signupFirstTvPersonal.isChecked() && isDelivered)
            driverType="0,2";
        else if(binding.signupFirstTvPersonal.isChecked())
            driverType="0";
        else if(isDelivered)
            driverType="2";

        // The service check comes before the plate check, so each tap shows at most one message.
        if(driverType.equals(""))
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_select_vehicle_service));
        else if (number_plate.equals(""))
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_vehicle_number));
        else {

            // These keys are the field names the activity receives. The ids go in unchanged, so an
            // unselected spinner contributes "".
            HashMap<String, String> map = new HashMap<>();
            map.put("vehicle_type_id", vehicle_type_id);
            map.put("number_plate", number_plate);
            map.put("car_make_id", car_make_id);
            map.put("car_model_id", car_model_id);
            map.put("drivertype", driverType);
            // The data is handed over first, then the pager moves to index 1, the second page.
            activity.setDataFromFirstFragment(map);
            activity.changeViewPagerPosition(1);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the click listeners set in onCreateView. A second call would throw, because
        // unbind clears its target.
        unbinder.unbind();
    }

}
