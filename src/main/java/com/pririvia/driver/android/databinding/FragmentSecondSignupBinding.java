/*
 * Declares the binding for a long form layout. It has public final fields for a photo frame and
 * image, a gender spinner, a save button, and many text inputs, each with its input layout and its
 * row container. The protected constructor stores the views a subclass found. The static `inflate`
 * and `bind` factories create that subclass through `ViewDataBinding` for
 * `R.layout.fragment_second_signup`. The non-deprecated overloads only add `DataBindingUtil`'s
 * default component before delegating.
 */
package com.pririvia.driver.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvia.driver.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each field is fixed once the constructor runs and is never reassigned. Callers read the views
 * straight from these fields instead of looking them up by id.
 */
public abstract class FragmentSecondSignupBinding extends ViewDataBinding {
  /**
   * The save button, the one `Button` the binding exposes.
   */
  @NonNull
  public final Button btnSecondfragmentSave;

  /**
   * Unlike the other `etInput` fields, this one is declared as a plain `EditText` rather than a
   * `TextInputLayout`.
   */
  @NonNull
  public final EditText etInputSecondfragmentAddressLine1;

  /**
   * The fields from here to `etInputTypeSecondfragmentPostalCode` are `TextInputLayout` wrappers,
   * which are separate objects from the text fields they hold.
   */
  @NonNull
  public final TextInputLayout etInputSecondfragmentConfirmpossword;

  @NonNull
  public final TextInputLayout etInputSecondfragmentEmail;

  @NonNull
  public final TextInputLayout etInputSecondfragmentPossword;

  @NonNull
  public final TextInputLayout etInputTypeSecondfragmentAddressLine1;

  @NonNull
  public final TextInputLayout etInputTypeSecondfragmentAddressLine2;

  @NonNull
  public final TextInputLayout etInputTypeSecondfragmentCity;

  @NonNull
  public final TextInputLayout etInputTypeSecondfragmentCountry;

  @NonNull
  public final TextInputLayout etInputTypeSecondfragmentLandmark;

  @NonNull
  public final TextInputLayout etInputTypeSecondfragmentPostalCode;

  /**
   * The fields from here to `etSecondfragmentPostalCode` are the text inputs themselves. Email and
   * full name are typed as `TextInputEditText` and the rest as `EditText`.
   */
  @NonNull
  public final EditText etSecondfragmentAddressLine2;

  @NonNull
  public final EditText etSecondfragmentCity;

  @NonNull
  public final EditText etSecondfragmentConfirmpossword;

  @NonNull
  public final EditText etSecondfragmentCountry;

  @NonNull
  public final EditText etSecondfragmentDateofbirth;

  @NonNull
  public final TextInputEditText etSecondfragmentEmail;

  @NonNull
  public final TextInputEditText etSecondfragmentFullname;

  @NonNull
  public final EditText etSecondfragmentLandmark;

  @NonNull
  public final EditText etSecondfragmentPossword;

  @NonNull
  public final EditText etSecondfragmentPostalCode;

  /**
   * These two fields use a different prefix from the rest of the form but are set the same way as
   * every other field.
   */
  @NonNull
  public final EditText etStartupActivtyCountryCode;

  @NonNull
  public final EditText etStartupActivtyMobileNumber;

  /**
   * A `FrameLayout` and an `ImageView` that appear to sit together around the user picture.
   */
  @NonNull
  public final FrameLayout flSecondfragmentUserdp;

  @NonNull
  public final ImageView imgSecondfragmentUserdp;

  /**
   * The `LinearLayout` rows group each input with its wrapper, one row per form entry.
   */
  @NonNull
  public final LinearLayout linearSecondfragmentAddressLine1;

  @NonNull
  public final LinearLayout linearSecondfragmentAddressLine2;

  @NonNull
  public final LinearLayout linearSecondfragmentCity;

  @NonNull
  public final LinearLayout linearSecondfragmentConfirmpossword;

  @NonNull
  public final LinearLayout linearSecondfragmentCountry;

  @NonNull
  public final LinearLayout linearSecondfragmentDateofbirth;

  @NonNull
  public final LinearLayout linearSecondfragmentEmail;

  @NonNull
  public final LinearLayout linearSecondfragmentFullname;

  @NonNull
  public final LinearLayout linearSecondfragmentLandmark;

  @NonNull
  public final LinearLayout linearSecondfragmentMobielnumber;

  @NonNull
  public final LinearLayout linearSecondfragmentPossword;

  @NonNull
  public final LinearLayout linearSecondfragmentPostalCode;

  /**
   * The only `Spinner` in this binding.
   */
  @NonNull
  public final Spinner spinnerSecondsignupfragmentGender;

  /**
   * The input layouts for date of birth and full name, kept apart from the `etInput` group by
   * their prefix.
   */
  @NonNull
  public final TextInputLayout txtinputSecondfragmentDateofbirth;

  @NonNull
  public final TextInputLayout txtinputSecondfragmentFullname;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must pass its views in
   * exactly this order. Swapping two arguments of the same type compiles without error but leaves
   * two fields pointing at each other's views. `_localFieldCount` tells the base class how many
   * observed fields it tracks.
   */
  protected FragmentSecondSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSecondfragmentSave, EditText etInputSecondfragmentAddressLine1,
      TextInputLayout etInputSecondfragmentConfirmpossword,
      TextInputLayout etInputSecondfragmentEmail,
      TextInputLayout etInputSecondfragmentPossword,
      TextInputLayout etInputTypeSecondfragmentAddressLine1,
      TextInputLayout etInputTypeSecondfragmentAddressLine2,
      TextInputLayout etInputTypeSecondfragmentCity,
      TextInputLayout etInputTypeSecondfragmentCountry,
      TextInputLayout etInputTypeSecondfragmentLandmark,
      TextInputLayout etInputTypeSecondfragmentPostalCode, EditText etSecondfragmentAddressLine2,
      EditText etSecondfragmentCity, EditText etSecondfragmentConfirmpossword,
      EditText etSecondfragmentCountry, EditText etSecondfragmentDateofbirth,
      TextInputEditText etSecondfragmentEmail, TextInputEditText etSecondfragmentFullname,
      EditText etSecondfragmentLandmark, EditText etSecondfragmentPossword,
      EditText etSecondfragmentPostalCode, EditText etStartupActivtyCountryCode,
      EditText etStartupActivtyMobileNumber, FrameLayout flSecondfragmentUserdp,
      ImageView imgSecondfragmentUserdp, LinearLayout linearSecondfragmentAddressLine1,
      LinearLayout linearSecondfragmentAddressLine2, LinearLayout linearSecondfragmentCity,
      LinearLayout linearSecondfragmentConfirmpossword, LinearLayout linearSecondfragmentCountry,
      LinearLayout linearSecondfragmentDateofbirth, LinearLayout linearSecondfragmentEmail,
      LinearLayout linearSecondfragmentFullname, LinearLayout linearSecondfragmentLandmark,
      LinearLayout linearSecondfragmentMobielnumber, LinearLayout linearSecondfragmentPossword,
      LinearLayout linearSecondfragmentPostalCode, Spinner spinnerSecondsignupfragmentGender,
      TextInputLayout txtinputSecondfragmentDateofbirth,
      TextInputLayout txtinputSecondfragmentFullname) {
    // The base constructor must run before any field is set, as Java requires. Only after it
    // returns can the final fields be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name. None of them checks
    // for null, so a missing view is stored as null even though the field is marked `@NonNull`.
    this.btnSecondfragmentSave = btnSecondfragmentSave;
    this.etInputSecondfragmentAddressLine1 = etInputSecondfragmentAddressLine1;
    this.etInputSecondfragmentConfirmpossword = etInputSecondfragmentConfirmpossword;
    this.etInputSecondfragmentEmail = etInputSecondfragmentEmail;
    this.etInputSecondfragmentPossword = etInputSecondfragmentPossword;
    this.etInputTypeSecondfragmentAddressLine1 = etInputTypeSecondfragmentAddressLine1;
    this.etInputTypeSecondfragmentAddressLine2 = etInputTypeSecondfragmentAddressLine2;
    this.etInputTypeSecondfragmentCity = etInputTypeSecondfragmentCity;
    this.etInputTypeSecondfragmentCountry = etInputTypeSecondfragmentCountry;
    this.etInputTypeSecondfragmentLandmark = etInputTypeSecondfragmentLandmark;
    this.etInputTypeSecondfragmentPostalCode = etInputTypeSecondfragmentPostalCode;
    this.etSecondfragmentAddressLine2 = etSecondfragmentAddressLine2;
    this.etSecondfragmentCity = etSecondfragmentCity;
    this.etSecondfragmentConfirmpossword = etSecondfragmentConfirmpossword;
    this.etSecondfragmentCountry = etSecondfragmentCountry;
    this.etSecondfragmentDateofbirth = etSecondfragmentDateofbirth;
    this.etSecondfragmentEmail = etSecondfragmentEmail;
    this.etSecondfragmentFullname = etSecondfragmentFullname;
    this.etSecondfragmentLandmark = etSecondfragmentLandmark;
    this.etSecondfragmentPossword = etSecondfragmentPossword;
    this.etSecondfragmentPostalCode = etSecondfragmentPostalCode;
    this.etStartupActivtyCountryCode = etStartupActivtyCountryCode;
    this.etStartupActivtyMobileNumber = etStartupActivtyMobileNumber;
    this.flSecondfragmentUserdp = flSecondfragmentUserdp;
    this.imgSecondfragmentUserdp = imgSecondfragmentUserdp;
    this.linearSecondfragmentAddressLine1 = linearSecondfragmentAddressLine1;
    this.linearSecondfragmentAddressLine2 = linearSecondfragmentAddressLine2;
    this.linearSecondfragmentCity = linearSecondfragmentCity;
    this.linearSecondfragmentConfirmpossword = linearSecondfragmentConfirmpossword;
    this.linearSecondfragmentCountry = linearSecondfragmentCountry;
    this.linearSecondfragmentDateofbirth = linearSecondfragmentDateofbirth;
    this.linearSecondfragmentEmail = linearSecondfragmentEmail;
    this.linearSecondfragmentFullname = linearSecondfragmentFullname;
    this.linearSecondfragmentLandmark = linearSecondfragmentLandmark;
    this.linearSecondfragmentMobielnumber = linearSecondfragmentMobielnumber;
    this.linearSecondfragmentPossword = linearSecondfragmentPossword;
    this.linearSecondfragmentPostalCode = linearSecondfragmentPostalCode;
    this.spinnerSecondsignupfragmentGender = spinnerSecondsignupfragmentGender;
    this.txtinputSecondfragmentDateofbirth = txtinputSecondfragmentDateofbirth;
    this.txtinputSecondfragmentFullname = txtinputSecondfragmentFullname;
  }

  @NonNull
  public static FragmentSecondSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument overload with the default component supplied, so this is the
    // form to use when no custom component exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.fragment_second_signup` under `root` and returns its binding. Whether the
    // view is added to `root` follows `attachToRoot`.
    return ViewDataBinding.<FragmentSecondSignupBinding>inflateInternal(inflater, R.layout.fragment_second_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and `attachToRoot` set to false, the returned root view is detached and
    // gets no parent layout parameters.
    return ViewDataBinding.<FragmentSecondSignupBinding>inflateInternal(inflater, R.layout.fragment_second_signup, null, false, component);
  }

  public static FragmentSecondSignupBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells `bind` which binding to build over the view. The result is cast back to
    // this class.
    return (FragmentSecondSignupBinding)bind(component, view, R.layout.fragment_second_signup);
  }
}
