/*
 * Lets a driver pick a lift route, date and time and either add a new lift ride or, when opened
 * with a "data" extra, view and then edit an existing one. onCreate binds the views, sets up the
 * place search list and then reads the intent. Typing in the location field runs callSearchResult,
 * and choosing a result fills the field and sets liftID. Picking a date, time or place calls
 * checkLiftAdded, which asks the server how many are booked at that moment. Saving runs
 * setValidation, then updates the ride when liftDriverID is set and otherwise adds one, finishing
 * with RESULT_OK on success.
 */
package com.pririvia.driver.android.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.PlaceAdapter;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.ActivityLiftBinding;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.LiftCount;
import com.pririvia.driver.android.retrofit.model.PlaceData;
import com.pririvia.driver.android.retrofit.model.PlaceDataWrapper;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;

public class LiftDetailsActivity extends AppCompatActivity {

    ActivityLiftBinding binding;
    Unbinder unbinder;

    /**
     * select_date holds yyyy-MM-dd and select_time holds HH:mm:ss; they are joined with one space
     * for every server call and for the checks in setValidation. liftDriverID is set only from the
     * intent data, so it decides between updating and adding.
     */
    private String select_date = "", select_time = "", liftDriverID, liftID;
    /**
     * True while the screen is read-only: the date and time handlers return early, and editClick
     * clears it.
     */
    private boolean isView;
    /**
     * The place search in flight, kept so that a newer keystroke can cancel it.
     */
    private Call call;

    private List<PlaceDataWrapper> placeDataWrapperList;

    /**
     * Both are taken once in onCreate, with lastTime one hour after currentDate, so the save
     * checks compare against the moment the screen opened. For example, if it opened at 10:15,
     * lastTime is 11:15.
     */
    private Calendar currentDate,lastTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lift);
        // ButterKnife looks the views up in the content that is already set, so this call must
        // follow setContentView.
        unbinder = ButterKnife.bind(this);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());


        // initialize must run before getIntentData, because setLiftData's setText fires the
        // location watcher, which calls callSearchResult and reads placeDataWrapperList.
        initialize();
        getIntentData();


        currentDate = DateUtils.getCalendarFromDate("yyyy-MM-dd HH:mm:ss", DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
        lastTime = DateUtils.getCalendarFromDate("yyyy-MM-dd HH:mm:ss", DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
        lastTime.add(Calendar.HOUR_OF_DAY,1);
    }

    private void initialize() {
        placeDataWrapperList = new ArrayList<>();
        binding.activityLiftRvResult.setLayoutManager(new LinearLayoutManager(this));
        binding.activityLiftRvResult.setAdapter(new PlaceAdapter(this, placeDataWrapperList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag must be an Integer position into placeDataWrapperList, or this cast
                // fails.
                int pos = (int) v.getTag();
                String location = placeDataWrapperList.get(pos).getSource().getLocation() + " - " + placeDataWrapperList.get(pos).getDestination().getLocation();
                // setText fires onTextChange, which clears liftID and starts a new search; the
                // lines that follow then restore liftID and hide and empty the results.
                binding.activityLiftEdLocation.setText(location);
                binding.activityLiftEdLocation.setSelection(location.length());
                liftID = placeDataWrapperList.get(pos).getSource().getLift_id();
                binding.activityLiftRlResultMain.setVisibility(View.GONE);
                placeDataWrapperList.clear();
                if (binding.activityLiftRvResult.getAdapter() != null) {
                    binding.activityLiftRvResult.getAdapter().notifyDataSetChanged();
                }
                // Re-checks the booked count now that the location is filled; nothing is sent
                // until the date and time are set too.
                checkLiftAdded();
            }
        }));

    }

    private void getIntentData() {
        // A "data" extra opens an existing ride read-only; without it the screen starts in add
        // mode with the location editable.
        if (getIntent() != null && getIntent().hasExtra("data")) {
            setLiftData((PlaceDataWrapper) getIntent().getSerializableExtra("data"));
            isView = true;
            binding.btnLiftdetailsactivtySave.setVisibility(View.GONE);
            // The location stays disabled even after editClick, so an edit can change only the
            // date and time.
            binding.activityLiftEdLocation.setEnabled(false);
            binding.imageLiftActivityEdit.setVisibility(View.VISIBLE);

            binding.activityLiftTopIvCancel.setVisibility(View.GONE);
            binding.tvToolbarHeaderTwo.setText(getString(R.string.lift_details));
        } else {
            isView = false;
            binding.btnLiftdetailsactivtySave.setVisibility(View.VISIBLE);
            binding.activityLiftEdLocation.setEnabled(true);
            binding.imageLiftActivityEdit.setVisibility(View.GONE);
        }
    }

    private void setLiftData(PlaceDataWrapper data) {
        // The server time is split into the same formats a fresh pick produces, so saving works
        // the same either way; for example, a time of 14:30:00 is shown as 02:30 PM.
        select_date = DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", data.getTime());
        select_time = DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "HH:mm:ss", data.getTime());
        binding.activityLiftEdDate.setText(DateUtils.changeDateFormat("yyyy-MM-dd", "MMM dd, yyyy", select_date));
        binding.activityLiftEdTime.setText(DateUtils.changeDateFormat("HH:mm:ss", "hh:mm a", select_time));

        String location = data.getSource().getLocation() + " - " + data.getDestination().getLocation();
        binding.activityLiftEdLocation.setText(location);
        // A non-empty liftDriverID later routes the save to updateLiftRide instead of addLiftRide.
        liftDriverID = data.getDriver_lift_id();
        // This is assigned after the setText above, because that setText's watcher call sets
        // liftID to null.
        liftID = data.getLift_id();
        // Hides the result panel that the watcher's search has just opened.
        binding.activityLiftRlResultMain.setVisibility(View.GONE);
    }

    private void checkLiftAdded() {
        // All three displayed fields must be non-empty; if any is empty, the booking label is
        // hidden instead.
        if (StringUtils.isNotEmpty(binding.activityLiftEdTime.getText().toString()) && StringUtils.isNotEmpty(binding.activityLiftEdDate.getText().toString()) && StringUtils.isNotEmpty(binding.activityLiftEdLocation.getText().toString())) {
            // Without internet nothing is sent, and the label keeps whatever it showed before.
            if (Utility.isInternetAvailable(LiftDetailsActivity.this)) {
                binding.activityLiftPvLiftAdded.setVisibility(View.VISIBLE);
                AppClass appClass = (AppClass) getApplicationContext();

                appClass.getApiTask().getLiftCount(new MyPref(LiftDetailsActivity.this).getUserData().getUser_id(), select_date + " " + select_time, new ApiCallback<>(LiftDetailsActivity.this, 26, new OnApiCallListerner() {
                    @Override
                    public void onSuccess(int requestType, int status, Object response) {
                        binding.activityLiftPvLiftAdded.setVisibility(View.GONE);
                        if (response instanceof LiftCount) {
                            LiftCount data = (LiftCount) response;
                            // getLabel turns the count into a singular or plural phrase, and it is
                            // shown in the error color.
                            binding.activityLiftTvAddedLift.setText(getString(R.string._booked_on_this_time, getLabel(data.getCount())));
                            binding.activityLiftTvAddedLift.setVisibility(View.VISIBLE);
                            binding.activityLiftTvAddedLift.setTextColor(ContextCompat.getColor(LiftDetailsActivity.this, R.color.color_error));
                        }
                    }

                    @Override
                    public void onError(int requestType, int status, String message) {
                        binding.activityLiftPvLiftAdded.setVisibility(View.GONE);
                        binding.activityLiftTvAddedLift.setVisibility(View.INVISIBLE);

                    }
                }, false));
            }
        } else {
            binding.activityLiftTvAddedLift.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uses the plural word only when the count parses above 1: "3" gives "3 persons", while "1",
     * "0" or text that does not parse, including null, falls back to the singular word.
     */
    private String getLabel(String string) {
        try {
            if (Integer.parseInt(string) > 1) {
                return string + " " + getString(R.string.persons);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string + " " + getString(R.string.person);
    }

    @OnClick(R.id.activity_lift_ll_date)
    public void dateClick() {
        if (isView) {
            return;
        }
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dateDialog = new DatePickerDialog(LiftDetailsActivity.this, (view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based, so month index 2 and day 5 give "-03-05"; both parts are
            // zero-padded to keep the yyyy-MM-dd form.
            select_date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
            binding.activityLiftEdDate.setText(DateUtils.changeDateFormat("yyyy-MM-dd", "MMM dd, yyyy", select_date));
            checkLiftAdded();
        }, mYear, mMonth, mDay);
        // Subtracting one second keeps today selectable while blocking earlier days; earlier times
        // on today are caught by setValidation instead.
        dateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dateDialog.show();
    }

    @OnClick(R.id.image_liftActivity_edit)
    public void editClick() {
        // Switches to edit mode, so the pickers respond again and the save button appears;
        // liftDriverID stays set, so saving updates this ride.
        isView = false;
        binding.btnLiftdetailsactivtySave.setVisibility(View.VISIBLE);
        binding.tvToolbarHeaderTwo.setText(getString(R.string.edit_lift));
        binding.imageLiftActivityEdit.setVisibility(View.GONE);
    }


    @OnClick(R.id.activity_lift_ll_time)
    public void timeClick() {
        if (isView) {
            return;
        }
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            // Stored in 24-hour form with zero seconds: hour 9 and minute 5 give "09:05:00", which
            // is shown as "09:05 AM". The dialog itself uses a 12-hour clock because its last
            // argument is false.
            select_time = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute) + ":00";
            binding.activityLiftEdTime.setText(DateUtils.changeDateFormat("HH:mm:ss", "hh:mm a", select_time));
            checkLiftAdded();
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    @OnClick(R.id.btn_liftdetailsactivty_save)
    void updateLift() {
        // Nothing is sent unless setValidation passes, and it shows its own message on failure.
        if (setValidation()) {
            // A ride opened from the intent is updated by its driver lift id; otherwise a new ride
            // is added for the chosen liftID.
            if (StringUtils.isNotEmpty(liftDriverID)) {
                if (Utility.isInternetAvailable(this)) {
                    AppClass appClass = (AppClass) getApplicationContext();
                    appClass.getApiTask().updateLiftRide(new MyPref(this).getUserData().getUser_id(), liftDriverID, select_date + " " + select_time, new ApiCallback<>(LiftDetailsActivity.this, 20, new OnApiCallListerner() {
                        @Override
                        public void onSuccess(int requestType, int status, Object response) {
                            // On success the activity ends with RESULT_OK; on error it stays open
                            // and shows the server's message.
                            setResult(Activity.RESULT_OK);
                            finish();

                        }

                        @Override
                        public void onError(int requestType, int status, String message) {
                            Utility.showErrorMessage(binding.getRoot(), message);
                        }
                    }, true));
                } else {
                    Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
                }
            } else {
                if (Utility.isInternetAvailable(this)) {
                    AppClass appClass = (AppClass) getApplicationContext();
                    appClass.getApiTask().addLiftRide(new MyPref(this).getUserData().getUser_id(), liftID, select_date + " " + select_time, new ApiCallback<>(LiftDetailsActivity.this, 18, new OnApiCallListerner() {
                        @Override
                        public void onSuccess(int requestType, int status, Object response) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(int requestType, int status, String message) {
                            Utility.showErrorMessage(binding.getRoot(), message);
                        }
                    }, true));
                } else {
                    Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
                }
            }
        }

    }

    /**
     * Checks in order that a place was chosen (liftID), that there is a date and a time, that the
     * time is not before the screen's opening moment, and that it is at least one hour after it.
     * The first failure shows its message and returns false. With currentDate at 10:15, 09:00 the
     * same day fails as past, 11:00 fails the hour check and 11:30 passes.
     */
    private boolean setValidation() {
        try {
            if (!StringUtils.isNotEmpty(liftID)) {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_select_location));
                return false;
            }
            if (binding.activityLiftEdDate.getText().toString().equals("")) {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_select_date));
                return false;
            } else if (binding.activityLiftEdTime.getText().toString().equals("")) {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_select_time));
                return false;
            } else if (DateUtils.getCalendarFromDate("yyyy-MM-dd HH:mm:ss", select_date + " " + select_time).before(currentDate)) {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.past_date_error));
                return false;
            } else if (DateUtils.getCalendarFromDate("yyyy-MM-dd HH:mm:ss", select_date + " " + select_time).before(lastTime)) {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.date_error_hour));
                return false;
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @OnClick(R.id.activity_lift_top_iv_cancel)
    public void cancelTop() {
        // Clearing the text fires onTextChange, which nulls liftID and hides the results and the
        // cancel icon; checkLiftAdded then hides the booking label because the location is empty.
        binding.activityLiftEdLocation.setText("");
        checkLiftAdded();
    }

    @OnClick(R.id.image_liftActivity_back)
    void goBack() {
        onBackPressed();
    }

    /**
     * Runs on every text change of the location field, including setText calls made by this class.
     */
    @OnTextChanged(value = R.id.activity_lift_ed_location, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange() {
        // Text that no result was picked for names no place; a pick sets liftID after its setText.
        liftID = null;
        if (StringUtils.isNotEmpty(binding.activityLiftEdLocation.getText().toString())) {
            callSearchResult(binding.activityLiftEdLocation.getText().toString());
            binding.activityLiftTopIvCancel.setVisibility(View.VISIBLE);
        } else {
            // An empty field closes and empties the results without a server call.
            binding.activityLiftTopIvCancel.setVisibility(View.GONE);
            binding.activityLiftRlResultMain.setVisibility(View.GONE);
            placeDataWrapperList.clear();
            if (binding.activityLiftRvResult.getAdapter() != null) {
                binding.activityLiftRvResult.getAdapter().notifyDataSetChanged();
            }
        }
    }

    private void callSearchResult(String text) {

        // Without internet the search is skipped and the current results stay as they are.
        if (Utility.isInternetAvailable(this)) {

            // drop the previous search so only the latest text gets results
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }

            binding.activityLiftRlResultMain.setVisibility(View.VISIBLE);
            // With no current results, a central progress view replaces the list; with results,
            // the top progress view shows and the old list stays visible until the reply arrives.
            if (placeDataWrapperList.size() == 0) {
                binding.activityLiftPvResult.setVisibility(View.VISIBLE);
            } else {
                binding.activityLiftTopPvResult.setVisibility(View.VISIBLE);
            }
            if (placeDataWrapperList.size() == 0) {
                binding.activityLiftRvResult.setVisibility(View.GONE);
            }
            binding.activityLiftTvResult.setVisibility(View.GONE);
            // The returned Call is stored so that the next keystroke can cancel it.
            call = ((AppClass) getApplication()).getApiTask().getPlaceList(new MyPref(this).getUserData().getUser_id(), text, new ApiCallback<>(this, 17, new OnApiCallListerner() {
                @Override
                public void onSuccess(int requestType, int status, Object response) {
                    binding.activityLiftPvResult.setVisibility(View.GONE);
                    binding.activityLiftTopPvResult.setVisibility(View.INVISIBLE);
                    binding.activityLiftRvResult.setVisibility(View.VISIBLE);
                    // Only a PlaceData reply changes the list: a non-empty one replaces its
                    // contents, while an empty or missing list clears it and shows
                    // activityLiftTvResult.
                    if (response instanceof PlaceData) {
                        PlaceData data = (PlaceData) response;
                        if (data.getData() != null && data.getData().size() > 0) {
                            binding.activityLiftTvResult.setVisibility(View.GONE);
                            placeDataWrapperList.clear();
                            placeDataWrapperList.addAll(data.getData());
                            if (binding.activityLiftRvResult.getAdapter() != null) {
                                binding.activityLiftRvResult.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            placeDataWrapperList.clear();
                            if (binding.activityLiftRvResult.getAdapter() != null) {
                                binding.activityLiftRvResult.getAdapter().notifyDataSetChanged();
                            }
                            binding.activityLiftTvResult.setVisibility(View.VISIBLE);
                        }
                    }

                }

                @Override
                public void onError(int requestType, int status, String message) {
                    // On error both progress views stop, the list view is hidden and
                    // activityLiftTvResult is shown; the list data itself is kept.
                    binding.activityLiftPvResult.setVisibility(View.GONE);
                    binding.activityLiftTopPvResult.setVisibility(View.INVISIBLE);
                    binding.activityLiftTvResult.setVisibility(View.VISIBLE);
                    binding.activityLiftRvResult.setVisibility(View.GONE);
                }
            }, false));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the click and text listeners; unbind throws if it runs twice.
        unbinder.unbind();
    }
}
