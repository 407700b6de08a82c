/*
 * Wraps the app's private SharedPreferences file under keys taken from the Keys enum. Whole
 * objects are stored as Gson JSON strings and read back into fresh model instances, with an empty
 * model returned when nothing is stored. The flag and text setters and getters cover plain values.
 * Every setter writes through one shared editor and commits at once.
 */
package com.pririvia.driver.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pririvia.driver.android.model.CancelReason;
import com.pririvia.driver.android.retrofit.model.RatingModel;
import com.pririvia.driver.android.retrofit.model.User;
import com.google.gson.Gson;

public class MyPref {
    private SharedPreferences preferences;
    /**
     * One editor serves every setter for the life of this object; each commit flushes all pending
     * edits made through it.
     */
    private SharedPreferences.Editor editor;

    public MyPref(Context context) {
        // The file is named after the app package, so every MyPref instance in the app reads and
        // writes the same data.
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Each constant's name() is the stored key, so renaming a constant leaves values saved under
     * the old name unreachable.
     */
    public enum Keys {UserData, VehicleData, LAT, LAG, IsLogin, IsProfile, IsDriverStatus, CANCELREASON,
    NOTIFICATION_STATUS, LIFT_STATUS, OUTSIDE_DRIVER_STATUS, RENTAL_RIDE_STATUS, RATING_DATA,
    RIDE_TIME, RIDE_DISTANCE, RIDE_LAST_LAT_LOCATION, RIDE_LAST_LANG_LOCATION, VEH_IMAGES, DRIVER_TMP_STATUS
    }

    public void setUserData(User user) {
        editor.putString(MyPref.Keys.UserData.name(), new Gson().toJson(user));
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    public User getUserData() {
        String json = preferences.getString(MyPref.Keys.UserData.name(), "");
        // A missing key yields an empty string, so the caller gets a new default User instead of
        // null.
        if (StringUtils.isNotEmpty(json)) return new Gson().fromJson(json, User.class);
        return new User();
    }

    public void setCancelReasonData(CancelReason user) {
        editor.putString(MyPref.Keys.CANCELREASON.name(), new Gson().toJson(user));
        editor.commit();
    }

    public CancelReason getCancelReasonData() {
        String json = preferences.getString(MyPref.Keys.CANCELREASON.name(), "");
        if (StringUtils.isNotEmpty(json)) return new Gson().fromJson(json, CancelReason.class);
        return new CancelReason();
    }
    public void setRatingData(RatingModel user) {
        editor.putString(MyPref.Keys.RATING_DATA.name(), new Gson().toJson(user));
        editor.commit();
    }
    public RatingModel getRatingData() {
        String json = preferences.getString(MyPref.Keys.RATING_DATA.name(), "");
        if (StringUtils.isNotEmpty(json)) return new Gson().fromJson(json, RatingModel.class);
        return new RatingModel();
    }

    /**
     * The boolean and String overloads share the key space; a key must always be read with the
     * same type it was written with.
     */
    public void setData(MyPref.Keys key, boolean value) {
        editor.putBoolean(key.name(), value);
        editor.commit();
    }

    public void setData(MyPref.Keys key, String value) {
        editor.putString(key.name(), value);
        editor.commit();
    }

    public String getData(MyPref.Keys key) {
        // An unset key reads as an empty string, not null.
        return preferences.getString(key.name(), "");
    }

    public boolean getData(MyPref.Keys key, boolean defValue) {
        // SharedPreferences throws ClassCastException here if this key was stored as a String.
        return preferences.getBoolean(key.name(), defValue);
    }
}
