package com.pririvia.driver.android.directions;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The polyline helpers the route code uses, handed on to android-maps-utils.
 */
public class PolyUtil {

    /**
     * Points of an encoded polyline, as in the directions reply's overview_polyline.points.
     */
    public static List<LatLng> decode(String encodedPath) {
        return com.google.maps.android.PolyUtil.decode(encodedPath);
    }

    /**
     * Douglas-Peucker simplification; tolerance in metres.
     */
    public static List<LatLng> simplify(List<LatLng> poly, double tolerance) {
        return com.google.maps.android.PolyUtil.simplify(poly, tolerance);
    }

    /**
     * Index of the path segment within tolerance metres of the point, or -1.
     */
    public static int locationIndexOnPath(LatLng point, List<LatLng> poly, boolean geodesic, double tolerance) {
        return com.google.maps.android.PolyUtil.locationIndexOnPath(point, poly, geodesic, tolerance);
    }
}
