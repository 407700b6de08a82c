package com.pririvia.driver.android.directions;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

/**
 * Map helpers for the ride screens.
 */
public class GoogleMapUtils {

    /**
     * Snaps a fix onto the route line: when the location lies within toleranceMeters of the
     * polyline, a copy of it moved to the nearest point on the line is returned; otherwise the
     * location itself. The copy keeps the fix's time, bearing and the rest.
     */
    public static Location getLatLngOnPathIfNearByLocation(Location location, Polyline polyline, int toleranceMeters, boolean geodesic) {
        List<LatLng> path = polyline.getPoints();
        if (location == null || path == null || path.isEmpty()) {
            return location;
        }
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        int index = PolyUtil.locationIndexOnPath(point, path, geodesic, toleranceMeters);
        if (index < 0) {
            return location;
        }
        LatLng snapped = index + 1 < path.size()
                ? nearestOnSegment(point, path.get(index), path.get(index + 1))
                : path.get(index);
        Location result = new Location(location);
        result.setLatitude(snapped.latitude);
        result.setLongitude(snapped.longitude);
        return result;
    }

    /**
     * Nearest point of segment a-b to p, worked out on a local flat projection (longitudes scaled
     * by the cosine of p's latitude), which is exact enough over the few metres of a snap.
     */
    private static LatLng nearestOnSegment(LatLng p, LatLng a, LatLng b) {
        double scale = Math.cos(Math.toRadians(p.latitude));
        double ax = wrap(a.longitude - p.longitude) * scale;
        double ay = a.latitude - p.latitude;
        double bx = wrap(b.longitude - p.longitude) * scale;
        double by = b.latitude - p.latitude;
        double dx = bx - ax;
        double dy = by - ay;
        double lengthSquared = dx * dx + dy * dy;
        if (lengthSquared == 0) {
            return a;
        }
        // Projection of p (the origin) onto the segment, clamped to its ends.
        double t = -(ax * dx + ay * dy) / lengthSquared;
        t = Math.max(0, Math.min(1, t));
        double x = ax + t * dx;
        double y = ay + t * dy;
        double longitude = scale == 0 ? a.longitude : p.longitude + x / scale;
        return new LatLng(p.latitude + y, wrap(longitude));
    }

    /**
     * Longitude difference or value brought into -180..180.
     */
    static double wrap(double degrees) {
        while (degrees > 180) {
            degrees -= 360;
        }
        while (degrees < -180) {
            degrees += 360;
        }
        return degrees;
    }
}
