package com.pririvia.driver.android.directions;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves the home screen's car marker from one point to the next over the given time, turning it
 * to the bearing of the move. It is the same move as CarMoveAnim's, with no one listening for its
 * end, and shares its rule that a new move of the marker stops the one still running.
 */
public class CarNormalMoveAnim {

    public static void startCarAnimation(Marker marker, GoogleMap googleMap, LatLng from, LatLng to, long duration) {
        CarMoveAnim.startCarAnimation(marker, googleMap, from, to, duration, null);
    }
}
