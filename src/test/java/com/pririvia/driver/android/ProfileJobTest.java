/*
 * Tests the profile screen and its personal, vehicle and document edit screens against the test
 * backend. open builds ProfileActivity once per test, taps a link, checks which screen it started,
 * stops the profile and builds that screen from the intent. back replays the lifecycle calls of a
 * returning screen, so the profile can show what was saved. Each test uses saveRefused to walk the
 * validation messages in the order the screen checks them, then saves, reads the stored user JSON
 * through stored, and reopens the screen to see the saved values. The profile controller is shared
 * between open and back, so back belongs only after a screen that has finished.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.pririvia.driver.android.activity.DocumentsActivity;
import com.pririvia.driver.android.activity.PersonalDetailsActivity;
import com.pririvia.driver.android.activity.ProfileActivity;
import com.pririvia.driver.android.activity.VehicleDetailsActivity;
import com.pririvia.driver.android.helper.BottomSheetGetImageVideoFragment;
import com.pririvia.driver.android.model.VehicleModel;
import com.pririvia.driver.android.model.VehicleTypeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import javax.imageio.ImageIO;

/** J18: the profile and its three edit screens; each saves through its call and shows on return. */
public class ProfileJobTest extends JobTest {

    /**
     * Set by each test from signedInDriver; stored reads this driver's backend record.
     */
    private String driverId;
    /**
     * Null until the first open. It is then kept, so later opens tap the same profile and back can
     * bring it to the front.
     */
    private ActivityController<ProfileActivity> profile;

    /** A spinner tells its listener once per new selection, as on a device (not at once as well). */
    @Before
    public void realSpinners() {
        // Set before any activity is built, so every spinner the test creates follows it; select
        // idles afterwards so the posted listener call runs.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void plainSpinners() {
        // Cleared after each test so the setting does not carry over to other test classes run in
        // the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static void idle() {
        // Runs the main looper's queued tasks, such as posted callbacks and listener calls, so the
        // screen has settled before a check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String stored(String key) {
        // Parses the backend's JSON for this driver and returns one field as a string. A missing
        // key gives null from get, so the call on it throws.
        return new JsonParser().parse(backend.userJson(driverId)).getAsJsonObject().get(key).getAsString();
    }

    /** Opens the profile, taps the link and opens the screen it starts. */
    private <T extends Activity> T open(int link, Class<T> type) {
        // Built lazily so that the profile is set up only after the test has signed the driver in.
        if (profile == null) {
            profile = Robolectric.buildActivity(ProfileActivity.class).setup();
        }
        // Idles before the tap so that work the profile posted while loading has run.
        idle();
        profile.get().findViewById(link).performClick();
        Intent next = shadowOf(profile.get()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Pause and stop, as when the new screen covers the profile; back's restart is a valid
        // lifecycle step only from this stopped state.
        profile.pause().stop();
        T screen = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return screen;
    }

    /** The screen closed: the profile comes back to the front. */
    private void back() {
        // restart, start and resume are the calls a returning screen gets; the checks after back
        // show the profile then shows the saved values.
        profile.restart().start().resume();
        idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Taps save, waits for the given message and checks that the screen stayed open, so nothing
     * was saved.
     */
    private static void saveRefused(Activity a, int save, int message) {
        idle();
        a.findViewById(save).performClick();
        awaitMessage(a, a.getString(message));
        assertFalse(a.isFinishing());
    }

    /**
     * The month is zero-based as in DatePickerDialog, so passing 2 sets March. The positive button
     * confirms the date into the field.
     */
    private static void pickDate(Activity a, int field, int year, int month, int day) {
        idle();
        a.findViewById(field).performClick();
        // The latest dialog is the picker that the field's click just showed.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void select(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        idle();
    }

    /** Taps the image, chooses the gallery and plays the gallery's answer: a real PNG file. */
    private static void pickImage(AppCompatActivity a, int image) throws IOException {
        idle();
        a.findViewById(image).performClick();
        idle();
        // The tap shows a bottom sheet; the check makes sure it is the image and video picker
        // before tapping its gallery option.
        Fragment sheet = a.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(sheet instanceof BottomSheetGetImageVideoFragment);
        sheet.requireView().findViewById(R.id.bottom_sheet_get_image_tv_gallery).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // A real 40 by 30 RGB image is written as a PNG, so the screen can decode the file its URI
        // points to. It goes back as RESULT_OK with the URI as data, the way a gallery answers.
        File png = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
    }

    @Test
    public void personalDetailsAreCheckedSavedAndShownOnReturn() {
        driverId = signedInDriver("pat@example.com", "7700900300", "0");
        PersonalDetailsActivity screen = open(R.id.txt_profileactivty_personaldetails, PersonalDetailsActivity.class);
        // The profile and the edit screen both start with the stored name, code and email.
        assertEquals("Dana", text(profile.get(), R.id.txt_profileactivty_username));
        assertEquals("Dana", text(screen, R.id.et_personaldetailsactivty_fullname));
        assertEquals("+44", text(screen, R.id.et_startupActivty_country_code));
        assertEquals("pat@example.com", text(screen, R.id.et_personaldetailsactivty_email));

        int save = R.id.btn_personaldetailsactivty_save;
        // "Al" is refused as a full name. Each refusal shows only the first failing check: name,
        // then gender, date of birth and email.
        type(screen, R.id.et_personaldetailsactivty_fullname, "Al");
        saveRefused(screen, save, R.string.please_enter_your_full_name);
        type(screen, R.id.et_personaldetailsactivty_fullname, "Daniela Stone");
        saveRefused(screen, save, R.string.please_select_gender);
        // Position 2 is the entry that the save stores as "female".
        select(screen, R.id.spinner_personaldetailsactivty_gender, 2);
        saveRefused(screen, save, R.string.please_enter_ypur_daa_of_birth);
        // 1990, 2, 5 is shown as "Mar 05, 1990" and stored as "1990-03-05".
        pickDate(screen, R.id.et_personaldetailsactivty_dateofbirth, 1990, 2, 5);
        assertEquals("Mar 05, 1990", text(screen, R.id.et_personaldetailsactivty_dateofbirth));
        // "pat@example" has no part after a dot and is refused as an email.
        type(screen, R.id.et_personaldetailsactivty_email, "pat@example");
        saveRefused(screen, save, R.string.please_enter_a_valid_email_address);
        type(screen, R.id.et_personaldetailsactivty_email, "daniela@example.com");
        type(screen, R.id.et_input_secondfragment_address_line1, "12 Ring Road");
        type(screen, R.id.et_secondfragment_postal_code, "GA-100");
        type(screen, R.id.et_secondfragment_city, "Accra");
        type(screen, R.id.et_secondfragment_country, "Ghana");
        screen.findViewById(save).performClick();
        await("personal details saved", screen::isFinishing);
        // The full name, both words, goes into first_name.
        assertEquals("Daniela Stone", stored("first_name"));
        assertEquals("female", stored("gender"));
        assertEquals("1990-03-05", stored("birth_date"));

        back();
        assertEquals("Daniela Stone", text(profile.get(), R.id.txt_profileactivty_username));
        screen = open(R.id.txt_profileactivty_personaldetails, PersonalDetailsActivity.class);
        assertEquals("daniela@example.com", text(screen, R.id.et_personaldetailsactivty_email));
        assertEquals("Mar 05, 1990", text(screen, R.id.et_personaldetailsactivty_dateofbirth));
        // Reopening restores the gender spinner to position 2.
        assertEquals(2, ((Spinner) screen.findViewById(R.id.spinner_personaldetailsactivty_gender)).getSelectedItemPosition());
        // A second save with the name as shown keeps it whole.
        screen.findViewById(save).performClick();
        await("saved again", screen::isFinishing);
        assertEquals("Daniela Stone", stored("first_name"));
    }

    @Test
    public void vehicleSpinnersCascadeAndTheSavedVehicleShowsOnReturn() {
        driverId = signedInDriver("val@example.com", "7700900301", "0");
        VehicleDetailsActivity screen = open(R.id.txt_profileactivty_vehicledetails, VehicleDetailsActivity.class);
        Spinner types = screen.findViewById(R.id.spinner_vehicle_details_vehicletype);
        Spinner models = screen.findViewById(R.id.spinner_vehicle_details_vehiclemodel);
        // The adapters are set only once the vehicle types have loaded from the backend, so the
        // checks wait for both.
        await("vehicle types", () -> types.getAdapter() != null && models.getAdapter() != null);
        idle();
        // Before any edit, the screen shows the seeded vehicle number and selects the stored type
        // and model ids.
        assertEquals("STUB-" + driverId, text(screen, R.id.et_vehicle_details_vehiclenumber));
        assertEquals(stored("vehicle_type_id"), ((VehicleTypeModel) types.getSelectedItem()).getVehicle_type_id());
        assertEquals(stored("car_model_id"), ((VehicleModel) models.getSelectedItem()).getVehicle_model_id());

        // SUV: its makes replace the Mini's, and each make brings its own models.
        select(screen, R.id.spinner_vehicle_details_vehicletype, 2);
        // With SUV chosen, make 1 gives one model (Sorento) and make 0 gives two; position 1 of
        // those is Land Cruiser.
        select(screen, R.id.spinner_vehicle_details_vehiclmake, 1);
        assertEquals(1, models.getAdapter().getCount());
        assertEquals("Sorento", ((VehicleModel) models.getSelectedItem()).getVehicle_model());
        select(screen, R.id.spinner_vehicle_details_vehiclmake, 0);
        assertEquals(2, models.getAdapter().getCount());
        select(screen, R.id.spinner_vehicle_details_vehiclemodel, 1);
        VehicleModel model = (VehicleModel) models.getSelectedItem();
        assertEquals("Land Cruiser", model.getVehicle_model());
        type(screen, R.id.et_vehicle_details_vehiclenumber, "GR 1234-21");
        screen.findViewById(R.id.btn_vehicle_details_save).performClick();
        await("vehicle saved", screen::isFinishing);
        // The type is stored by its name and the model by its id.
        assertEquals("SUV", stored("vehicle_type"));
        assertEquals(model.getVehicle_model_id(), stored("car_model_id"));

        back();
        screen = open(R.id.txt_profileactivty_vehicledetails, VehicleDetailsActivity.class);
        Spinner again = screen.findViewById(R.id.spinner_vehicle_details_vehiclemodel);
        await("vehicle types again", () -> again.getAdapter() != null);
        idle();
        assertEquals("GR 1234-21", text(screen, R.id.et_vehicle_details_vehiclenumber));
        // Reopening selects the saved type and model and shows the new number.
        assertEquals("SUV", ((VehicleTypeModel) ((Spinner) screen.findViewById(R.id.spinner_vehicle_details_vehicletype)).getSelectedItem()).getVehicle_type());
        assertEquals(model.getVehicle_model_id(), ((VehicleModel) again.getSelectedItem()).getVehicle_model_id());
    }

    @Test
    public void vehicleTypesThatFailToLoadShowTheError() {
        driverId = signedInDriver("vic@example.com", "7700900303", "0");
        // The backend is stopped before opening, so loading the vehicle types fails. The
        // Snackbar's text view exists only once the Snackbar is shown.
        backend.stop();
        VehicleDetailsActivity screen = open(R.id.txt_profileactivty_vehicledetails, VehicleDetailsActivity.class);
        await("error shown", () -> screen.findViewById(com.google.android.material.R.id.snackbar_text) != null);
    }

    @Test
    public void documentsAreCheckedAndSavedWithPickedImages() throws IOException {
        driverId = signedInDriver("doc@example.com", "7700900302", "0");
        DocumentsActivity screen = open(R.id.txt_profileactivty_documents, DocumentsActivity.class);
        int save = R.id.btn_doumentsactyivity_save;
        // The save checks the licence number first, then the expiry date, the account details, and
        // that only one account field is filled.
        saveRefused(screen, save, R.string.please_enter_your_driving_license_number);
        type(screen, R.id.et_doumentsactyivity_drivinglicencenumber, "DL-55-0091");
        saveRefused(screen, save, R.string.please_select_the_expiry_date);
        // Two years ahead, so the expiry is in the future whatever day the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 2;
        // Month 5 is June: the field shows "06/" plus the year, and the stored date is year-06-30.
        pickDate(screen, R.id.et_doumentsactyivity_expirydate, year, 5, 30);
        assertEquals("06/" + year, text(screen, R.id.et_doumentsactyivity_expirydate));
        saveRefused(screen, save, R.string.please_enter_account_details);
        type(screen, R.id.et_thirdfragment_account_number, "0044 1234 5678");
        type(screen, R.id.et_thirdfragment_mobile_pay, "MoMo 0241234567");
        // Both the account number and mobile pay filled is refused; clearing mobile pay leaves
        // one.
        saveRefused(screen, save, R.string.please_enter_only_one_account_details);
        type(screen, R.id.et_thirdfragment_mobile_pay, "");
        // Only the licence front and the police report get images. Their stored fields are
        // non-empty, while road_tax, never picked, is stored empty.
        pickImage(screen, R.id.img_doumentsactyivity_front);
        pickImage(screen, R.id.img_doumentsactyivity_police_report);
        screen.findViewById(save).performClick();
        await("documents saved", screen::isFinishing);
        assertEquals("DL-55-0091", stored("licence_number"));
        assertEquals(year + "-06-30", stored("licence_expiry_date"));
        assertNotEquals("", stored("licence_front_image"));
        assertNotEquals("", stored("police_report"));
        assertEquals("", stored("road_tax"));

        back();
        screen = open(R.id.txt_profileactivty_documents, DocumentsActivity.class);
        // Reopening shows the saved licence number and expiry.
        assertEquals("DL-55-0091", text(screen, R.id.et_doumentsactyivity_drivinglicencenumber));
        assertEquals("06/" + year, text(screen, R.id.et_doumentsactyivity_expirydate));
    }
}
