/*
 * Turns an Android layout resource id plus the root view of an inflated layout into the matching
 * ViewDataBinding subclass for one of 59 layouts, and answers the reverse lookups the data binding
 * library asks of a mapper. getDataBinder first translates the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from 1 to 59. It then requires the view to
 * carry a tag and picks one of two switch methods by splitting that id into blocks of 50; the
 * chosen switch checks the tag string and constructs the binding. getLayoutId runs the
 * tag-to-resource mapping the other way through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All lookup tables are static, filled once by static initializers and only read
 * afterwards, so instances carry no state of their own.
 */
package com.pririvia.driver.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.databinding.ActivityChangePasswordBindingImpl;
import com.pririvia.driver.android.databinding.ActivityContactUsBindingImpl;
import com.pririvia.driver.android.databinding.ActivityDocumentsBindingImpl;
import com.pririvia.driver.android.databinding.ActivityDriverLocatedBindingImpl;
import com.pririvia.driver.android.databinding.ActivityEarningBindingImpl;
import com.pririvia.driver.android.databinding.ActivityForgotPasswordBindingImpl;
import com.pririvia.driver.android.databinding.ActivityHomeBindingImpl;
import com.pririvia.driver.android.databinding.ActivityLiftBindingImpl;
import com.pririvia.driver.android.databinding.ActivityLiftBookBindingImpl;
import com.pririvia.driver.android.databinding.ActivityLiftListBindingImpl;
import com.pririvia.driver.android.databinding.ActivityLoginBindingImpl;
import com.pririvia.driver.android.databinding.ActivityMyRideBindingImpl;
import com.pririvia.driver.android.databinding.ActivityOtpVerifyScreenBindingImpl;
import com.pririvia.driver.android.databinding.ActivityPersonalDetailsBindingImpl;
import com.pririvia.driver.android.databinding.ActivityProfileBindingImpl;
import com.pririvia.driver.android.databinding.ActivityRateReviewBindingImpl;
import com.pririvia.driver.android.databinding.ActivityResetPasswordBindingImpl;
import com.pririvia.driver.android.databinding.ActivityRideSummaryBindingImpl;
import com.pririvia.driver.android.databinding.ActivitySettingsBindingImpl;
import com.pririvia.driver.android.databinding.ActivitySignupBindingImpl;
import com.pririvia.driver.android.databinding.ActivitySosConfigurationBindingImpl;
import com.pririvia.driver.android.databinding.ActivitySplashBindingImpl;
import com.pririvia.driver.android.databinding.ActivityStartupBindingImpl;
import com.pririvia.driver.android.databinding.ActivityVehicleDetailsBindingImpl;
import com.pririvia.driver.android.databinding.ActivityVenderDriverLocatedBindingImpl;
import com.pririvia.driver.android.databinding.ActivityVendorRideSummaryBindingImpl;
import com.pririvia.driver.android.databinding.ActivityWebViewBindingImpl;
import com.pririvia.driver.android.databinding.ContentHomeBindingImpl;
import com.pririvia.driver.android.databinding.CustomDropDownLayoutBindingImpl;
import com.pririvia.driver.android.databinding.CustomSpinnerCountryBindingImpl;
import com.pririvia.driver.android.databinding.DialogCancelRideBindingImpl;
import com.pririvia.driver.android.databinding.DialogClientlocatedBindingImpl;
import com.pririvia.driver.android.databinding.DialogEndrideBindingImpl;
import com.pririvia.driver.android.databinding.DialogLocationBindingImpl;
import com.pririvia.driver.android.databinding.DialogLogoutBindingImpl;
import com.pririvia.driver.android.databinding.DialogMessageBindingImpl;
import com.pririvia.driver.android.databinding.DialogMonthPickerBindingImpl;
import com.pririvia.driver.android.databinding.DialogPaymentOptionBindingImpl;
import com.pririvia.driver.android.databinding.DialogRateAndReviewBindingImpl;
import com.pririvia.driver.android.databinding.DialogRowCancelReasonBindingImpl;
import com.pririvia.driver.android.databinding.DialogUserVerifyBindingImpl;
import com.pririvia.driver.android.databinding.FragmentFirstSignupBindingImpl;
import com.pririvia.driver.android.databinding.FragmentPastLiftBindingImpl;
import com.pririvia.driver.android.databinding.FragmentSecondSignupBindingImpl;
import com.pririvia.driver.android.databinding.FragmentThirdSignupBindingImpl;
import com.pririvia.driver.android.databinding.FragmentUpcomingLiftBindingImpl;
import com.pririvia.driver.android.databinding.FrgPastRideBindingImpl;
import com.pririvia.driver.android.databinding.FrgUpcomingRideBindingImpl;
import com.pririvia.driver.android.databinding.LayoutNavigationBindingImpl;
import com.pririvia.driver.android.databinding.RowEarningBindingImpl;
import com.pririvia.driver.android.databinding.RowLiftUserBindingImpl;
import com.pririvia.driver.android.databinding.RowMyLiftRideBindingImpl;
import com.pririvia.driver.android.databinding.RowMyRideBindingImpl;
import com.pririvia.driver.android.databinding.RowPlacesBindingImpl;
import com.pririvia.driver.android.databinding.RowSosconfigurationBindingImpl;
import com.pririvia.driver.android.databinding.RowStartupViewpagerBindingImpl;
import com.pririvia.driver.android.databinding.RowUserRatingBindingImpl;
import com.pririvia.driver.android.databinding.RowWaypointsBindingImpl;
import com.pririvia.driver.android.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 59 layouts listed below; every override is a lookup over the static tables, so
 * any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 59 with no gaps, in alphabetical order of layout name. Zero is left
   * unused because SparseIntArray.get yields 0 for a missing key, and getDataBinder treats 0 as
   * "not one of ours". Adding a layout needs a new constant, a put in the static block, a case in
   * the right switch method and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 2;

  private static final int LAYOUT_ACTIVITYDOCUMENTS = 3;

  private static final int LAYOUT_ACTIVITYDRIVERLOCATED = 4;

  private static final int LAYOUT_ACTIVITYEARNING = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYLIFT = 8;

  private static final int LAYOUT_ACTIVITYLIFTBOOK = 9;

  private static final int LAYOUT_ACTIVITYLIFTLIST = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMYRIDE = 12;

  private static final int LAYOUT_ACTIVITYOTPVERIFYSCREEN = 13;

  private static final int LAYOUT_ACTIVITYPERSONALDETAILS = 14;

  private static final int LAYOUT_ACTIVITYPROFILE = 15;

  private static final int LAYOUT_ACTIVITYRATEREVIEW = 16;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYRIDESUMMARY = 18;

  private static final int LAYOUT_ACTIVITYSETTINGS = 19;

  private static final int LAYOUT_ACTIVITYSIGNUP = 20;

  private static final int LAYOUT_ACTIVITYSOSCONFIGURATION = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYSTARTUP = 23;

  private static final int LAYOUT_ACTIVITYVEHICLEDETAILS = 24;

  private static final int LAYOUT_ACTIVITYVENDERDRIVERLOCATED = 25;

  private static final int LAYOUT_ACTIVITYVENDORRIDESUMMARY = 26;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 27;

  private static final int LAYOUT_CONTENTHOME = 28;

  private static final int LAYOUT_CUSTOMDROPDOWNLAYOUT = 29;

  private static final int LAYOUT_CUSTOMSPINNERCOUNTRY = 30;

  private static final int LAYOUT_DIALOGCANCELRIDE = 31;

  private static final int LAYOUT_DIALOGCLIENTLOCATED = 32;

  private static final int LAYOUT_DIALOGENDRIDE = 33;

  private static final int LAYOUT_DIALOGLOCATION = 34;

  private static final int LAYOUT_DIALOGLOGOUT = 35;

  private static final int LAYOUT_DIALOGMESSAGE = 36;

  private static final int LAYOUT_DIALOGMONTHPICKER = 37;

  private static final int LAYOUT_DIALOGPAYMENTOPTION = 38;

  private static final int LAYOUT_DIALOGRATEANDREVIEW = 39;

  private static final int LAYOUT_DIALOGROWCANCELREASON = 40;

  private static final int LAYOUT_DIALOGUSERVERIFY = 41;

  private static final int LAYOUT_FRAGMENTFIRSTSIGNUP = 42;

  private static final int LAYOUT_FRAGMENTPASTLIFT = 43;

  private static final int LAYOUT_FRAGMENTSECONDSIGNUP = 44;

  private static final int LAYOUT_FRAGMENTTHIRDSIGNUP = 45;

  private static final int LAYOUT_FRAGMENTUPCOMINGLIFT = 46;

  private static final int LAYOUT_FRGPASTRIDE = 47;

  private static final int LAYOUT_FRGUPCOMINGRIDE = 48;

  private static final int LAYOUT_LAYOUTNAVIGATION = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ROWEARNING = 50;

  /**
   * Id 51 is the first one served by internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_ROWLIFTUSER = 51;

  private static final int LAYOUT_ROWMYLIFTRIDE = 52;

  private static final int LAYOUT_ROWMYRIDE = 53;

  private static final int LAYOUT_ROWPLACES = 54;

  private static final int LAYOUT_ROWSOSCONFIGURATION = 55;

  private static final int LAYOUT_ROWSTARTUPVIEWPAGER = 56;

  private static final int LAYOUT_ROWUSERRATING = 57;

  private static final int LAYOUT_ROWWAYPOINTS = 58;

  /**
   * Highest internal id; it equals the number of layouts, which also sizes both lookup tables at
   * 59.
   */
  private static final int LAYOUT_TOOLBAR = 59;

  /**
   * Maps R.layout resource ids, which are arbitrary ints, onto the dense internal ids above so the
   * switches work on small consecutive numbers. The initial capacity of 59 matches the number of
   * puts, and looking up an unregistered resource id returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the table;
    // registering the same resource id twice would keep only the later internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_documents, LAYOUT_ACTIVITYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_located, LAYOUT_ACTIVITYDRIVERLOCATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earning, LAYOUT_ACTIVITYEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lift, LAYOUT_ACTIVITYLIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lift_book, LAYOUT_ACTIVITYLIFTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lift_list, LAYOUT_ACTIVITYLIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_ride, LAYOUT_ACTIVITYMYRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_verify_screen, LAYOUT_ACTIVITYOTPVERIFYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_details, LAYOUT_ACTIVITYPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_review, LAYOUT_ACTIVITYRATEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_summary, LAYOUT_ACTIVITYRIDESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos_configuration, LAYOUT_ACTIVITYSOSCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startup, LAYOUT_ACTIVITYSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_details, LAYOUT_ACTIVITYVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vender_driver_located, LAYOUT_ACTIVITYVENDERDRIVERLOCATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendor_ride_summary, LAYOUT_ACTIVITYVENDORRIDESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home, LAYOUT_CONTENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_drop_down_layout, LAYOUT_CUSTOMDROPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_spinner_country, LAYOUT_CUSTOMSPINNERCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_ride, LAYOUT_DIALOGCANCELRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clientlocated, LAYOUT_DIALOGCLIENTLOCATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_endride, LAYOUT_DIALOGENDRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location, LAYOUT_DIALOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_month_picker, LAYOUT_DIALOGMONTHPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_option, LAYOUT_DIALOGPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_and_review, LAYOUT_DIALOGRATEANDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_row_cancel_reason, LAYOUT_DIALOGROWCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_verify, LAYOUT_DIALOGUSERVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_signup, LAYOUT_FRAGMENTFIRSTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_lift, LAYOUT_FRAGMENTPASTLIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_signup, LAYOUT_FRAGMENTSECONDSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_signup, LAYOUT_FRAGMENTTHIRDSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_lift, LAYOUT_FRAGMENTUPCOMINGLIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_past_ride, LAYOUT_FRGPASTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_upcoming_ride, LAYOUT_FRGUPCOMINGRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation, LAYOUT_LAYOUTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_earning, LAYOUT_ROWEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_lift_user, LAYOUT_ROWLIFTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_lift_ride, LAYOUT_ROWMYLIFTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_ride, LAYOUT_ROWMYRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_places, LAYOUT_ROWPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sosconfiguration, LAYOUT_ROWSOSCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_startup_viewpager, LAYOUT_ROWSTARTUPVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_rating, LAYOUT_ROWUSERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_waypoints, LAYOUT_ROWWAYPOINTS);
    // After this put the table holds 59 entries, one per LAYOUT_ constant, with each internal id
    // used once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string, the
   * layout name written as "layout/<name>_0". The literal is the receiver of equals, so a tag of
   * another type or text simply fails the comparison instead of throwing a NullPointerException or
   * ClassCastException. A failed comparison throws IllegalArgumentException naming the layout and
   * echoing the received tag, and an id without a case here falls out of the switch to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case block is wrapped in braces and ends in either return or throw, so no case falls
    // through into the next.
    switch(internalId) {
      // Example: a view inflated from activity_change_password arrives as internal id 1 with tag
      // "layout/activity_change_password_0". The equals check succeeds, and the component and view
      // are passed to the binding's constructor.
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        // The expected string is the same one InnerLayoutIdLookup maps back to
        // R.layout.activity_change_password, so both directions stay in step.
        if ("layout/activity_change_password_0".equals(tag)) {
          // A new binding object is created on every successful call; nothing is cached in this
          // mapper.
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        // A known layout with an unexpected tag is a hard error rather than a null result, so the
        // caller cannot mistake a mismatched view for an unknown layout.
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTS: {
        if ("layout/activity_documents_0".equals(tag)) {
          return new ActivityDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERLOCATED: {
        if ("layout/activity_driver_located_0".equals(tag)) {
          return new ActivityDriverLocatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_located is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNING: {
        if ("layout/activity_earning_0".equals(tag)) {
          return new ActivityEarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFT: {
        if ("layout/activity_lift_0".equals(tag)) {
          return new ActivityLiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFTBOOK: {
        if ("layout/activity_lift_book_0".equals(tag)) {
          return new ActivityLiftBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lift_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFTLIST: {
        if ("layout/activity_lift_list_0".equals(tag)) {
          return new ActivityLiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRIDE: {
        if ("layout/activity_my_ride_0".equals(tag)) {
          return new ActivityMyRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTPVERIFYSCREEN: {
        if ("layout/activity_otp_verify_screen_0".equals(tag)) {
          return new ActivityOtpVerifyScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_verify_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDETAILS: {
        if ("layout/activity_personal_details_0".equals(tag)) {
          return new ActivityPersonalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATEREVIEW: {
        if ("layout/activity_rate_review_0".equals(tag)) {
          return new ActivityRateReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDESUMMARY: {
        if ("layout/activity_ride_summary_0".equals(tag)) {
          return new ActivityRideSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOSCONFIGURATION: {
        if ("layout/activity_sos_configuration_0".equals(tag)) {
          return new ActivitySosConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sos_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTUP: {
        if ("layout/activity_startup_0".equals(tag)) {
          return new ActivityStartupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_startup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEDETAILS: {
        if ("layout/activity_vehicle_details_0".equals(tag)) {
          return new ActivityVehicleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENDERDRIVERLOCATED: {
        if ("layout/activity_vender_driver_located_0".equals(tag)) {
          return new ActivityVenderDriverLocatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vender_driver_located is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENDORRIDESUMMARY: {
        if ("layout/activity_vendor_ride_summary_0".equals(tag)) {
          return new ActivityVendorRideSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vendor_ride_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // From here the layout names no longer start with activity_, but alphabetical order still
      // holds, which is why content_home follows activity_web_view.
      case  LAYOUT_CONTENTHOME: {
        if ("layout/content_home_0".equals(tag)) {
          return new ContentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDROPDOWNLAYOUT: {
        if ("layout/custom_drop_down_layout_0".equals(tag)) {
          return new CustomDropDownLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_drop_down_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSPINNERCOUNTRY: {
        if ("layout/custom_spinner_country_0".equals(tag)) {
          return new CustomSpinnerCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_spinner_country is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELRIDE: {
        if ("layout/dialog_cancel_ride_0".equals(tag)) {
          return new DialogCancelRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLIENTLOCATED: {
        if ("layout/dialog_clientlocated_0".equals(tag)) {
          return new DialogClientlocatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clientlocated is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENDRIDE: {
        if ("layout/dialog_endride_0".equals(tag)) {
          return new DialogEndrideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_endride is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATION: {
        if ("layout/dialog_location_0".equals(tag)) {
          return new DialogLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGE: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new DialogMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMONTHPICKER: {
        if ("layout/dialog_month_picker_0".equals(tag)) {
          return new DialogMonthPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_month_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTOPTION: {
        if ("layout/dialog_payment_option_0".equals(tag)) {
          return new DialogPaymentOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATEANDREVIEW: {
        if ("layout/dialog_rate_and_review_0".equals(tag)) {
          return new DialogRateAndReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_and_review is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROWCANCELREASON: {
        if ("layout/dialog_row_cancel_reason_0".equals(tag)) {
          return new DialogRowCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_row_cancel_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERVERIFY: {
        if ("layout/dialog_user_verify_0".equals(tag)) {
          return new DialogUserVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTSIGNUP: {
        if ("layout/fragment_first_signup_0".equals(tag)) {
          return new FragmentFirstSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTLIFT: {
        if ("layout/fragment_past_lift_0".equals(tag)) {
          return new FragmentPastLiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_lift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECONDSIGNUP: {
        if ("layout/fragment_second_signup_0".equals(tag)) {
          return new FragmentSecondSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDSIGNUP: {
        if ("layout/fragment_third_signup_0".equals(tag)) {
          return new FragmentThirdSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMINGLIFT: {
        if ("layout/fragment_upcoming_lift_0".equals(tag)) {
          return new FragmentUpcomingLiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_lift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGPASTRIDE: {
        if ("layout/frg_past_ride_0".equals(tag)) {
          return new FrgPastRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_past_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGUPCOMINGRIDE: {
        if ("layout/frg_upcoming_ride_0".equals(tag)) {
          return new FrgUpcomingRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_upcoming_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVIGATION: {
        if ("layout/layout_navigation_0".equals(tag)) {
          return new LayoutNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation is invalid. Received: " + tag);
      }
      // Last case of this method; row_lift_user and every later layout live in
      // internalGetViewDataBinding1, so an id moved across 50 needs its case moved too.
      case  LAYOUT_ROWEARNING: {
        if ("layout/row_earning_0".equals(tag)) {
          return new RowEarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_earning is invalid. Received: " + tag);
      }
    }
    // Returned for any internal id that has no case in this switch.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 59, using the same tag check and error as
   * internalGetViewDataBinding0; the split keeps each switch at no more than 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: internal id 51 with tag "layout/row_lift_user_0" returns a
      // RowLiftUserBindingImpl. The same id with "layout/row_my_ride_0" throws, even though that
      // string is the valid tag for id 53.
      case  LAYOUT_ROWLIFTUSER: {
        if ("layout/row_lift_user_0".equals(tag)) {
          return new RowLiftUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_lift_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYLIFTRIDE: {
        if ("layout/row_my_lift_ride_0".equals(tag)) {
          return new RowMyLiftRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_lift_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYRIDE: {
        if ("layout/row_my_ride_0".equals(tag)) {
          return new RowMyRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPLACES: {
        if ("layout/row_places_0".equals(tag)) {
          return new RowPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_places is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSOSCONFIGURATION: {
        if ("layout/row_sosconfiguration_0".equals(tag)) {
          return new RowSosconfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sosconfiguration is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTARTUPVIEWPAGER: {
        if ("layout/row_startup_viewpager_0".equals(tag)) {
          return new RowStartupViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_startup_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUSERRATING: {
        if ("layout/row_user_rating_0".equals(tag)) {
          return new RowUserRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWAYPOINTS: {
        if ("layout/row_waypoints_0".equals(tag)) {
          return new RowWaypointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_waypoints is invalid. Received: " + tag);
      }
      // Toolbar has the highest id, 59, so it is the final case of the final block.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Returned for any internal id outside 51 to 59.
    return null;
  }

  /**
   * Resolves one inflated root view. Worked example: for R.layout.row_places the table gives 54,
   * and (54 - 1) / 50 is 1, so internalGetViewDataBinding1 runs. A tag of "layout/row_places_0"
   * then yields a RowPlacesBindingImpl. A resource id not in the table gives 0, and the method
   * returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts pass; 0, the missing-key default, skips straight to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from layouts this mapper does not
      // know are never required to have one.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the switch method in blocks of 50: ids 1 to 50 give 0, and ids 51 to 59 give 1. An
      // id above 100 would give 2, which has no case and ends in null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Passes the translated internal id, not the resource id, because the cases compare
          // against the LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Reached for internal ids 51 to 59.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null signals that this mapper has no binding for the given layout.
    return null;
  }

  /**
   * Multi-view overload. A null or empty array returns null before any lookup. For a registered
   * layout it reads the tag from views[0] only and throws if that tag is null; the switch below
   * has no cases, so a registered layout with a tagged first view reaches the final null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Checked first so that views[0] below is never read from an empty array.
      return null;
    }
    // Same SparseIntArray lookup as the single-view overload, with 0 meaning the layout is
    // unregistered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other array elements are not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Every call that does not throw above ends here.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. Null and unknown tags both give 0, so
   * callers see a single "not found" value; for example, "layout/toolbar_0" gives
   * R.layout.toolbar. The match is exact, so a tag that differs only in its suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here first initializes InnerLayoutIdLookup, so its table is built on the first
    // call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw a NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. The table holds only id 0, named "_all";
   * SparseArray.get returns null for every other id, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts this one does not cover. Each call returns a fresh ArrayList
   * sized for its single element: a new instance of the androidx base adapters mapper. That mapper
   * is written with its fully qualified name because it shares this class's simple name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static class is initialized on its first use, so this name table is only built when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, so any variable id other than 0 has no name here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-string to R.layout table read by getLayoutId, also built on first use. Its keys must match
   * the tag literals in the two switch methods character for character. Otherwise a tag accepted
   * by getDataBinder would give 0 from getLayoutId, or a tag found here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity of 59 matches the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Lists the same 59 layouts in the same order as INTERNAL_LAYOUT_ID_LOOKUP, using the fully
      // qualified R class for the resource ids.
      sKeys.put("layout/activity_change_password_0", com.pririvia.driver.android.R.layout.activity_change_password);
      sKeys.put("layout/activity_contact_us_0", com.pririvia.driver.android.R.layout.activity_contact_us);
      sKeys.put("layout/activity_documents_0", com.pririvia.driver.android.R.layout.activity_documents);
      sKeys.put("layout/activity_driver_located_0", com.pririvia.driver.android.R.layout.activity_driver_located);
      sKeys.put("layout/activity_earning_0", com.pririvia.driver.android.R.layout.activity_earning);
      sKeys.put("layout/activity_forgot_password_0", com.pririvia.driver.android.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", com.pririvia.driver.android.R.layout.activity_home);
      sKeys.put("layout/activity_lift_0", com.pririvia.driver.android.R.layout.activity_lift);
      sKeys.put("layout/activity_lift_book_0", com.pririvia.driver.android.R.layout.activity_lift_book);
      sKeys.put("layout/activity_lift_list_0", com.pririvia.driver.android.R.layout.activity_lift_list);
      sKeys.put("layout/activity_login_0", com.pririvia.driver.android.R.layout.activity_login);
      sKeys.put("layout/activity_my_ride_0", com.pririvia.driver.android.R.layout.activity_my_ride);
      sKeys.put("layout/activity_otp_verify_screen_0", com.pririvia.driver.android.R.layout.activity_otp_verify_screen);
      sKeys.put("layout/activity_personal_details_0", com.pririvia.driver.android.R.layout.activity_personal_details);
      sKeys.put("layout/activity_profile_0", com.pririvia.driver.android.R.layout.activity_profile);
      sKeys.put("layout/activity_rate_review_0", com.pririvia.driver.android.R.layout.activity_rate_review);
      sKeys.put("layout/activity_reset_password_0", com.pririvia.driver.android.R.layout.activity_reset_password);
      sKeys.put("layout/activity_ride_summary_0", com.pririvia.driver.android.R.layout.activity_ride_summary);
      sKeys.put("layout/activity_settings_0", com.pririvia.driver.android.R.layout.activity_settings);
      sKeys.put("layout/activity_signup_0", com.pririvia.driver.android.R.layout.activity_signup);
      sKeys.put("layout/activity_sos_configuration_0", com.pririvia.driver.android.R.layout.activity_sos_configuration);
      sKeys.put("layout/activity_splash_0", com.pririvia.driver.android.R.layout.activity_splash);
      sKeys.put("layout/activity_startup_0", com.pririvia.driver.android.R.layout.activity_startup);
      sKeys.put("layout/activity_vehicle_details_0", com.pririvia.driver.android.R.layout.activity_vehicle_details);
      sKeys.put("layout/activity_vender_driver_located_0", com.pririvia.driver.android.R.layout.activity_vender_driver_located);
      sKeys.put("layout/activity_vendor_ride_summary_0", com.pririvia.driver.android.R.layout.activity_vendor_ride_summary);
      sKeys.put("layout/activity_web_view_0", com.pririvia.driver.android.R.layout.activity_web_view);
      sKeys.put("layout/content_home_0", com.pririvia.driver.android.R.layout.content_home);
      sKeys.put("layout/custom_drop_down_layout_0", com.pririvia.driver.android.R.layout.custom_drop_down_layout);
      sKeys.put("layout/custom_spinner_country_0", com.pririvia.driver.android.R.layout.custom_spinner_country);
      sKeys.put("layout/dialog_cancel_ride_0", com.pririvia.driver.android.R.layout.dialog_cancel_ride);
      sKeys.put("layout/dialog_clientlocated_0", com.pririvia.driver.android.R.layout.dialog_clientlocated);
      sKeys.put("layout/dialog_endride_0", com.pririvia.driver.android.R.layout.dialog_endride);
      sKeys.put("layout/dialog_location_0", com.pririvia.driver.android.R.layout.dialog_location);
      sKeys.put("layout/dialog_logout_0", com.pririvia.driver.android.R.layout.dialog_logout);
      sKeys.put("layout/dialog_message_0", com.pririvia.driver.android.R.layout.dialog_message);
      sKeys.put("layout/dialog_month_picker_0", com.pririvia.driver.android.R.layout.dialog_month_picker);
      sKeys.put("layout/dialog_payment_option_0", com.pririvia.driver.android.R.layout.dialog_payment_option);
      sKeys.put("layout/dialog_rate_and_review_0", com.pririvia.driver.android.R.layout.dialog_rate_and_review);
      sKeys.put("layout/dialog_row_cancel_reason_0", com.pririvia.driver.android.R.layout.dialog_row_cancel_reason);
      sKeys.put("layout/dialog_user_verify_0", com.pririvia.driver.android.R.layout.dialog_user_verify);
      sKeys.put("layout/fragment_first_signup_0", com.pririvia.driver.android.R.layout.fragment_first_signup);
      sKeys.put("layout/fragment_past_lift_0", com.pririvia.driver.android.R.layout.fragment_past_lift);
      sKeys.put("layout/fragment_second_signup_0", com.pririvia.driver.android.R.layout.fragment_second_signup);
      sKeys.put("layout/fragment_third_signup_0", com.pririvia.driver.android.R.layout.fragment_third_signup);
      sKeys.put("layout/fragment_upcoming_lift_0", com.pririvia.driver.android.R.layout.fragment_upcoming_lift);
      sKeys.put("layout/frg_past_ride_0", com.pririvia.driver.android.R.layout.frg_past_ride);
      sKeys.put("layout/frg_upcoming_ride_0", com.pririvia.driver.android.R.layout.frg_upcoming_ride);
      sKeys.put("layout/layout_navigation_0", com.pririvia.driver.android.R.layout.layout_navigation);
      sKeys.put("layout/row_earning_0", com.pririvia.driver.android.R.layout.row_earning);
      sKeys.put("layout/row_lift_user_0", com.pririvia.driver.android.R.layout.row_lift_user);
      sKeys.put("layout/row_my_lift_ride_0", com.pririvia.driver.android.R.layout.row_my_lift_ride);
      sKeys.put("layout/row_my_ride_0", com.pririvia.driver.android.R.layout.row_my_ride);
      sKeys.put("layout/row_places_0", com.pririvia.driver.android.R.layout.row_places);
      sKeys.put("layout/row_sosconfiguration_0", com.pririvia.driver.android.R.layout.row_sosconfiguration);
      sKeys.put("layout/row_startup_viewpager_0", com.pririvia.driver.android.R.layout.row_startup_viewpager);
      sKeys.put("layout/row_user_rating_0", com.pririvia.driver.android.R.layout.row_user_rating);
      sKeys.put("layout/row_waypoints_0", com.pririvia.driver.android.R.layout.row_waypoints);
      // Final entry; HashMap.put replaces the value on a repeated key, so a duplicated tag here
      // would keep only the later resource id.
      sKeys.put("layout/toolbar_0", com.pririvia.driver.android.R.layout.toolbar);
    }
  }
}
