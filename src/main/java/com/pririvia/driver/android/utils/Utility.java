package com.pririvia.driver.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.material.snackbar.Snackbar;
import com.pririvia.driver.android.R;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Helpers shared by the screens: messages, connectivity, keyboard, status bar, image loading and
 * device details.
 */
public class Utility {

    private static final String TAG = "Utility";

    /**
     * Request code of the system dialog that asks the user to turn location on.
     */
    public static final int REQUEST_CHECK_SETTINGS = 0x1;

    private Utility() {
    }

    // Messages ---------------------------------------------------------------------------------

    /**
     * Shows the message in a red Snackbar at the bottom of the screen (or dialog) that holds the
     * view. A null or empty message shows nothing.
     */
    public static void showErrorMessage(View view, String message) {
        showMessage(view, message, R.color.color_error, false);
    }

    /**
     * Shows the message in a green Snackbar that hides itself after a short while.
     */
    public static void showSuccessMessage(View view, String message) {
        showSuccessMessage(view, message, false);
    }

    /**
     * Shows the message in a green Snackbar. With stayUntilDismissed the Snackbar stays on screen
     * with an OK action until the user taps it; otherwise it hides itself after a short while.
     */
    public static void showSuccessMessage(View view, String message, boolean stayUntilDismissed) {
        showMessage(view, message, R.color.color_65c917, stayUntilDismissed);
    }

    /**
     * The message queued behind the one on show. SnackbarManager holds it only weakly, so without
     * this a garbage collection can drop it before it shows.
     */
    private static Snackbar waiting;

    private static void showMessage(View view, String message, int colorRes, boolean stayUntilDismissed) {
        if (view == null || !StringUtils.isNotEmpty(message)) {
            return;
        }
        Context context = view.getContext();
        try {
            final Snackbar snackbar = Snackbar.make(view, message,
                    stayUntilDismissed ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
            snackbar.setBackgroundTint(ContextCompat.getColor(context, colorRes));
            snackbar.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            if (stayUntilDismissed) {
                snackbar.setActionTextColor(ContextCompat.getColor(context, android.R.color.white));
                snackbar.setAction(R.string.ok, v -> snackbar.dismiss());
            }
            waiting = snackbar;
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onShown(Snackbar shown) {
                    if (waiting == shown) {
                        waiting = null;
                    }
                }
            });
            snackbar.show();
        } catch (IllegalArgumentException e) {
            // The view is in no window yet, so there is no parent to hold a Snackbar.
            Toast.makeText(context.getApplicationContext(), message,
                    stayUntilDismissed ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the text to logcat at debug level.
     */
    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    // Device and system ------------------------------------------------------------------------

    /**
     * True when the device has an active network connection that is connected.
     */
    public static boolean isInternetAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Hides the soft keyboard from the focused view of the activity, or from its window when no
     * view has focus.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Paints the activity's status bar in the given colour (Lollipop and later).
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Switches the status bar icons to dark, for a light status bar, through the given view
     * (Marshmallow and later).
     */
    public static void setStatusBarWhite(View view) {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * The device's Settings.Secure.ANDROID_ID, which needs no permission.
     */
    public static String getDeviceIdWithoutPermission(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Manufacturer and model, e.g. "Samsung SM-G960F". A model that already starts with the
     * manufacturer's name is returned on its own.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String text) {
        if (!StringUtils.isNotEmpty(text)) {
            return "";
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * Short month name for a Calendar month (0 is January), e.g. 0 gives "Jan" in English. Values
     * outside 0 to 11 give "".
     */
    public static String getMonthForInt(int month) {
        String[] months = new DateFormatSymbols(Locale.getDefault()).getShortMonths();
        if (month >= 0 && month <= 11) {
            return months[month];
        }
        return "";
    }

    /**
     * Checks that the device's location settings allow high-accuracy updates. When they do not and
     * the user can fix it, the system dialog to turn location on is shown with
     * REQUEST_CHECK_SETTINGS.
     */
    public static void displayLocationSettingsRequest(final Activity activity) {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(builder.build())
                .addOnFailureListener(activity, e -> {
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException sendIntentException) {
                            Log.i(TAG, "PendingIntent unable to execute request.", sendIntentException);
                        }
                    } else {
                        Log.i(TAG, "Location settings cannot be fixed here: " + e.getMessage());
                    }
                });
    }

    // Images -----------------------------------------------------------------------------------

    /**
     * Loads the image at the URL (a profile picture), showing place_holder while it loads and when
     * it fails or the URL is empty.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, R.drawable.place_holder);
    }

    /**
     * Like loadImage, but with useCache false the picture is fetched afresh, skipping Glide's
     * memory and disk caches, so a picture replaced under the same URL shows its new content.
     */
    public static void loadImage(Context context, String url, ImageView imageView, boolean useCache) {
        RequestOptions options = placeholder(R.drawable.place_holder);
        if (!useCache) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        load(context, url, imageView, options);
    }

    /**
     * Loads the image at the URL with the given drawable as placeholder, error and fallback image.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, placeholder(placeholder));
    }

    /**
     * Shows a bitmap that is already in memory (e.g. a picked photo), with place_holder for a null
     * bitmap.
     */
    public static void loadImage(Context context, Bitmap bitmap, ImageView imageView) {
        load(context, bitmap, imageView, placeholder(R.drawable.place_holder).diskCacheStrategy(DiskCacheStrategy.NONE));
    }

    /**
     * Loads the image at the URL as it is (a car picture), with no placeholder: the view keeps its
     * current image until the load succeeds.
     */
    public static void loadImageNormal(Context context, String url, ImageView imageView) {
        if (StringUtils.isNotEmpty(url)) {
            load(context, url, imageView, new RequestOptions());
        }
    }

    /**
     * Loads a document picture (licence front, insurance, police report, road tax), scaled to fill
     * the view, with place_holder while loading and on failure.
     */
    public static void loadImageLicenseFront(Context context, String url, ImageView imageView) {
        loadDocumentImage(context, url, imageView);
    }

    /**
     * Loads the licence's back picture like loadImageLicenseFront.
     */
    public static void loadImageLicenseback(Context context, String url, ImageView imageView) {
        loadDocumentImage(context, url, imageView);
    }

    private static void loadDocumentImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView, placeholder(R.drawable.place_holder).centerCrop());
    }

    /** The drawable while loading, on failure and for a null source. */
    private static RequestOptions placeholder(int drawable) {
        return new RequestOptions().placeholder(drawable).error(drawable).fallback(drawable);
    }

    private static void load(Context context, Object source, ImageView imageView, RequestOptions options) {
        if (canLoad(context, imageView)) {
            Glide.with(context).load(source).apply(options).into(imageView);
        }
    }

    /**
     * Glide refuses loads for a finished or destroyed activity; such loads are skipped.
     */
    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }
}
