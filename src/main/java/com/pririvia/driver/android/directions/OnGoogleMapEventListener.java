package com.pririvia.driver.android.directions;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONObject;

import java.util.List;

/**
 * Results of one GetDirectionsResponse request, delivered on the main thread. latlngList comes
 * first; on failure it gets nulls and getDuration is not called.
 */
public interface OnGoogleMapEventListener {

    /**
     * The route line ready to add to the map, and the same decoded points as a list.
     */
    void latlngList(PolylineOptions polylineOptions, List<LatLng> latLngList);

    /**
     * The first leg's "duration" and "distance" objects, each with "text" and "value" (seconds
     * and metres).
     */
    void getDuration(JSONObject duration, JSONObject distance);
}
