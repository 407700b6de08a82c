/*
 * Runs the driver sign-up through SignupActivity's ViewPager of three fragments, from
 * LoginActivity's sign-up link to the account the backend stores. Helpers idle the main looper
 * after each tap or spinner change and play the date picker. They also play the image chooser,
 * answering the gallery request with a temporary PNG. Each page's save button is first pressed
 * with a field missing, which must show a message and keep the pager on that page, and then
 * pressed with the page filled in. The stored account is compared with the entered values, and the
 * new driver can sign in only once the backend verifies the account. The second test destroys the
 * screen before the sign-up answer is handled.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pririvia.driver.android.activity.LoginActivity;
import com.pririvia.driver.android.activity.OtpVerifyScreenActivity;
import com.pririvia.driver.android.activity.SignupActivity;
import com.pririvia.driver.android.fragment.FirstSignupFragment;
import com.pririvia.driver.android.fragment.SecondSignupFragment;
import com.pririvia.driver.android.fragment.ThirdSignupFragment;
import com.pririvia.driver.android.helper.BottomSheetGetImageVideoFragment;
import com.pririvia.driver.android.model.VehicleMakeModel;
import com.pririvia.driver.android.model.VehicleModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

/** J4: a new driver signs up in SignupActivity's three pages, is verified by the admin, then signs in. */
public class SignupJobTest extends JobTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after the tap, so listeners posted to the main looper, such as spinner and dialog
     * updates, run before the next step.
     */
    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        idle();
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * The selection listener runs through the main looper, so idling lets dependent spinners
     * refill before they are read.
     */
    private static void select(View page, int id, int position) {
        ((Spinner) page.findViewById(id)).setSelection(position);
        idle();
    }

    /**
     * Finds the page by class among the activity's fragments rather than by pager position; the
     * first instance wins, and a missing page fails the test.
     */
    private static Fragment fragment(SignupActivity signup, Class<? extends Fragment> type) {
        for (Fragment f : signup.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("No page " + type.getSimpleName());
    }

    /** Taps the field's date picker and sets the date, as the driver would. */
    private static void pickDate(View page, int id, int year, int month, int day) {
        click(page, id);
        // The tap must have opened a DatePickerDialog as the latest dialog, or the cast fails.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so month 2 is March and the stored date reads "1990-3-2".
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Taps the image view, chooses the gallery in BottomSheetGetImageVideoFragment and plays the
     * gallery app's answer: the picked picture's address.
     */
    private static void pickPhoto(SignupActivity signup, Fragment owner, int id, File picture) {
        click(owner.getView(), id);
        List<Fragment> sheets = owner.getChildFragmentManager().getFragments();
        // The bottom sheet is taken to be the last child fragment, the one the tap has just added.
        BottomSheetGetImageVideoFragment sheet = (BottomSheetGetImageVideoFragment) sheets.get(sheets.size() - 1);
        sheet.getDialog().findViewById(R.id.bottom_sheet_get_image_tv_gallery).performClick();
        idle();
        // The gallery request must be a GET_CONTENT intent started for a result; the next check
        // also consumes the same intent from the plain started queue.
        ShadowActivity.IntentForResult request = shadowOf(signup).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals(request.intent, shadowOf(signup).getNextStartedActivity());
        // Answers the request as the gallery would, with RESULT_OK and the file's Uri as its data.
        shadowOf(signup).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
    }

    /**
     * A real 64 by 48 PNG is written so the picked file can be decoded as an image; it is deleted
     * when the JVM exits.
     */
    private static File picture() throws IOException {
        File file = File.createTempFile("photo", ".png");
        file.deleteOnExit();
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Taps save with a field missing, waits for the message and checks that the pager did not move
     * off the given page.
     */
    private static void assertStaysWithMessage(SignupActivity signup, View page, int button, int message, int position) {
        click(page, button);
        awaitMessage(signup, signup.getString(message));
        assertEquals(position, ((ViewPager) signup.findViewById(R.id.activity_signup_vp)).getCurrentItem());
    }

    @Test
    public void newDriverSignsUpAndSignsInOnceVerified() throws IOException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_loginactivty_signup).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SignupActivity.class.getName(), next.getComponent().getClassName());
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, next).setup().get();
        ViewPager pager = signup.findViewById(R.id.activity_signup_vp);

        // Page 1: vehicle type, make and model cascade from vehicle_types.
        View first = fragment(signup, FirstSignupFragment.class).getView();
        Spinner types = first.findViewById(R.id.spinner_firstsignupfragment_vehicletype);
        Spinner makes = first.findViewById(R.id.spinner_firstsignupfragment_vehiclmake);
        Spinner models = first.findViewById(R.id.spinner_firstsignupfragment_vehiclemodel);
        // The type and model spinners are both filled from the vehicle_types answer, so the test
        // waits for both adapters before reading them.
        await("vehicle types", () -> types.getAdapter() != null && models.getAdapter() != null);
        assertEquals(3, types.getAdapter().getCount());
        assertEquals("Yaris", ((VehicleModel) models.getAdapter().getItem(0)).getVehicle_model());
        // Selecting a type refills the make spinner, and selecting a make refills the model
        // spinner; each select idles so the refilled adapter can be read.
        select(first, R.id.spinner_firstsignupfragment_vehicletype, 1);
        assertEquals("Hyundai", ((VehicleMakeModel) makes.getAdapter().getItem(1)).getVehicle_make());
        select(first, R.id.spinner_firstsignupfragment_vehiclmake, 1);
        assertEquals("Sonata", ((VehicleModel) models.getAdapter().getItem(1)).getVehicle_model());
        select(first, R.id.spinner_firstsignupfragment_vehiclemodel, 1);
        // Delivery is offered checked; personal joins it.
        assertTrue(((CompoundButton) first.findViewById(R.id.signup_first_tv_delivery)).isChecked());
        click(first, R.id.signup_first_tv_personal);
        // Business clears both; personal and delivery then join again.
        click(first, R.id.signup_first_tv_business);
        click(first, R.id.signup_first_tv_personal);
        click(first, R.id.signup_first_tv_delivery);
        assertTrue(((CompoundButton) first.findViewById(R.id.signup_first_tv_delivery)).isChecked());
        // Without a vehicle number the first page stays at position 0.
        assertStaysWithMessage(signup, first, R.id.btn_firstfragment_save, R.string.please_enter_vehicle_number, 0);
        type(first, R.id.et_firstfragment_vehiclenumber, "KJA 123 XY");
        click(first, R.id.btn_firstfragment_save);
        assertEquals(1, pager.getCurrentItem());

        // Page 2: profile with photo, country code, gender and birth date.
        Fragment secondPage = fragment(signup, SecondSignupFragment.class);
        View second = secondPage.getView();
        // The profile picture is checked first, so an empty page shows the photo message.
        assertStaysWithMessage(signup, second, R.id.btn_secondfragment_save, R.string.please_upload_profile_picture, 1);
        pickPhoto(signup, secondPage, R.id.img_secondfragment_userdp, picture());
        type(second, R.id.et_secondfragment_fullname, "Ada Obi");
        click(second, R.id.et_startupActivty_country_code);
        // The country chooser fills the code field with "+234", and the stored isd_code later
        // drops the plus.
        CountryCodeJobTest.chooseCountry(signup, "Nigeria");
        assertEquals("+234", ((TextView) second.findViewById(R.id.et_startupActivty_country_code)).getText().toString());
        type(second, R.id.et_startupActivty_mobile_number, "8031234567");
        select(second, R.id.spinner_secondsignupfragment_gender, 2);
        pickDate(second, R.id.et_secondfragment_dateofbirth, 1990, 2, 2);
        type(second, R.id.et_secondfragment_email, "ada@example.com");
        type(second, R.id.et_input_secondfragment_address_line1, "12 Marina Road");
        type(second, R.id.et_secondfragment_postal_code, "101001");
        type(second, R.id.et_secondfragment_city, "Lagos");
        type(second, R.id.et_secondfragment_country, "Nigeria");
        type(second, R.id.et_secondfragment_possword, PASSWORD);
        // A confirmation with one extra character must keep the pager at position 1.
        type(second, R.id.et_secondfragment_confirmpossword, PASSWORD + "x");
        assertStaysWithMessage(signup, second, R.id.btn_secondfragment_save, R.string.passwords_do_not_match, 1);
        type(second, R.id.et_secondfragment_confirmpossword, PASSWORD);
        click(second, R.id.btn_secondfragment_save);
        assertEquals(2, pager.getCurrentItem());

        // Page 3: licence, documents and one payout detail.
        Fragment thirdPage = fragment(signup, ThirdSignupFragment.class);
        View third = thirdPage.getView();
        assertStaysWithMessage(signup, third, R.id.btn_thirdfragment_save, R.string.please_enter_your_driving_license_number, 2);
        type(third, R.id.et_thirdfragment_drivinglicencenumber, "LAG-55521");
        // The expiry is three years after the current year, so it lies ahead whenever the test
        // runs; the zero-based month 5 is stored as 6.
        int expiryYear = Calendar.getInstance().get(Calendar.YEAR) + 3;
        pickDate(third, R.id.et_thirdfragment_expirydate, expiryYear, 5, 30);
        // Each of the four document images goes through the same gallery path.
        for (int id : new int[]{R.id.img_thirdfragment_front, R.id.img_thirdfragment_back,
                R.id.img_doumentsactyivity_road_tax, R.id.img_doumentsactyivity_car_insurance}) {
            pickPhoto(signup, thirdPage, id, picture());
        }
        type(third, R.id.et_thirdfragment_account_number, "0123456789");
        // Filling both payout fields breaks the one-detail rule; clearing the second lets save go
        // through.
        type(third, R.id.et_thirdfragment_mobile_pay, "0803 pay");
        assertStaysWithMessage(signup, third, R.id.btn_thirdfragment_save, R.string.please_enter_only_one_account_details, 2);
        type(third, R.id.et_thirdfragment_mobile_pay, "");
        click(third, R.id.btn_thirdfragment_save);
        // Sign-up ends by starting LoginActivity and finishing its own screen.
        await("LoginActivity", () -> shadowOf(signup).peekNextStartedActivity() != null);
        assertTrue(signup.isFinishing());

        // The backend keeps what the pages held.
        JsonObject account = new JsonParser().parse(backend.userJson(backend.driverId("ada@example.com"))).getAsJsonObject();
        // The stored fields are joined with '|' into one string, so a single assertion shows every
        // mismatch in place.
        StringBuilder held = new StringBuilder();
        for (String key : new String[]{"vehicle_type_id", "car_make_id", "car_model_id", "driver_type", "first_name",
                "last_name", "isd_code", "mobile_no", "gender", "birth_date", "number_plate", "licence_expiry_date",
                "account_number"}) {
            held.append(account.get(key).getAsString()).append('|');
        }
        // Worked values: the full name is kept whole in first_name with an empty last_name, "+234"
        // is stored as "234", the date picked as 1990 month 2 day 2 becomes "1990-3-2", and the
        // expiry's month 5 day 30 becomes "-6-30".
        assertEquals("2|4|7|0,2|Ada Obi||234|8031234567|female|1990-3-2|KJA 123 XY|" + expiryYear + "-6-30|0123456789|",
                held.toString());
        // Each uploaded picture is stored as a URL that starts with "http".
        for (String file : new String[]{"profile_pic", "licence_front_image", "licence_back_image", "road_tax", "insaurance_of_car"}) {
            assertTrue(file, account.get(file).getAsString().startsWith("http"));
        }

        // Back on LoginActivity with the registration message; sign-in waits for the admin (411).
        LoginActivity back = Robolectric.buildActivity(LoginActivity.class, shadowOf(signup).getNextStartedActivity()).setup().get();
        assertEquals(back.getString(R.string.r_msg), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.dailog_message_tv_message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_layout_tv_done).performClick();
        // The decor view holds the login form, so the View-based helpers can type into it and tap
        // it.
        View form = back.getWindow().getDecorView();
        type(form, R.id.et_loginactivty_email, "ada@example.com");
        type(form, R.id.et_loginactivty_possword, PASSWORD);
        click(form, R.id.btn_loginactivty_login);
        // An unverified account gets the verification dialog and no next screen.
        await("the verification dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_verify_driver_text) != null);
        TextView reason = ShadowDialog.getLatestDialog().findViewById(R.id.txt_verify_driver_text);
        assertTrue(reason.getText().toString().startsWith("Your account has not been verified yet"));
        assertNull(shadowOf(back).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_verify_driver_no).performClick();

        // Once the backend verifies the account, the same form signs in and opens the code screen.
        backend.verifyDriver("ada@example.com");
        click(form, R.id.btn_loginactivty_login);
        await("OtpVerifyScreenActivity", () -> shadowOf(back).peekNextStartedActivity() != null);
        assertEquals(OtpVerifyScreenActivity.class.getName(),
                shadowOf(back).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signupAnsweredAfterTheScreenIsGoneOpensNothing() throws IOException {
        // Kept as a controller so the test can drive the lifecycle through to destroy.
        ActivityController<SignupActivity> screen = Robolectric.buildActivity(SignupActivity.class).setup();
        SignupActivity signup = screen.get();
        // Pages 1 and 2 hand over their maps as above; page 3 is filled in.
        signup.setDataFromSecondFragment(new HashMap<>(Collections.singletonMap("email", "ben@example.com")));
        Fragment thirdPage = fragment(signup, ThirdSignupFragment.class);
        View third = thirdPage.getView();
        type(third, R.id.et_thirdfragment_drivinglicencenumber, "LAG-55521");
        pickDate(third, R.id.et_thirdfragment_expirydate, Calendar.getInstance().get(Calendar.YEAR) + 3, 5, 30);
        for (int id : new int[]{R.id.img_thirdfragment_front, R.id.img_thirdfragment_back,
                R.id.img_doumentsactyivity_road_tax, R.id.img_doumentsactyivity_car_insurance}) {
            pickPhoto(signup, thirdPage, id, picture());
        }
        type(third, R.id.et_thirdfragment_account_number, "0123456789");
        third.findViewById(R.id.btn_thirdfragment_save).performClick();
        // The screen is destroyed before the answer is handled.
        screen.pause().stop().destroy();
        // The account still appears on the backend, which shows the request went out.
        await("the account", () -> backend.driverId("ben@example.com") != null);
        settle(200);
        // After a short pause nothing has been started, so the late answer opened no screen.
        assertNull(shadowOf(signup).getNextStartedActivity());
    }
}
