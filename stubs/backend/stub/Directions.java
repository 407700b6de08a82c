// Stand-in for the public directions service: great-circle routes in its JSON shape.
package stub;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands for the public directions service (GET ?origin=lat,lng&amp;destination=lat,lng
 * [&amp;waypoints=lat,lng|lat,lng], served by {@link RestApi}). It answers with what the app's
 * GetDirectionsResponse reads: routes[0].overview_polyline.points and routes[0].legs[i] with
 * distance and duration {text, value}. Roads are not known here, so a leg is the great-circle
 * line between its two points (android-maps-utils' SphericalUtil): its duration is its distance
 * at {@link #SPEED_KMH}, and its polyline (PolyUtil's encoding) the line cut into points about
 * every {@link #STEP_METERS} metres.
 */
final class Directions {

    /** Average speed used for durations, in km/h. */
    static final double SPEED_KMH = 30;
    /** Spacing of the points along a leg, in metres. */
    static final double STEP_METERS = 100;

    private Directions() {
    }

    /** Builds the answer for the given "lat,lng" texts; an unreadable point gives no routes. */
    static JsonObject route(String origin, String destination, String waypoints) {
        JsonObject answer = new JsonObject();
        JsonArray routes = new JsonArray();
        answer.add("routes", routes);
        List<LatLng> stops = new ArrayList<>();
        stops.add(parsePoint(origin));
        if (waypoints != null && waypoints.length() > 0) {
            for (String part : waypoints.split("\\|")) {
                stops.add(parsePoint(part));
            }
        }
        stops.add(parsePoint(destination));
        if (stops.contains(null)) {
            return answer;
        }

        List<LatLng> path = new ArrayList<>();
        path.add(stops.get(0));
        JsonArray legs = new JsonArray();
        for (int i = 0; i + 1 < stops.size(); i++) {
            LatLng a = stops.get(i);
            LatLng b = stops.get(i + 1);
            double meters = SphericalUtil.computeDistanceBetween(a, b);
            int pieces = (int) Math.max(1, Math.min(500, Math.ceil(meters / STEP_METERS)));
            for (int p = 1; p <= pieces; p++) {
                path.add(SphericalUtil.interpolate(a, b, (double) p / pieces));
            }
            long seconds = durationSeconds(meters);
            JsonObject leg = new JsonObject();
            leg.add("distance", textValue(distanceText(Math.round(meters)), Math.round(meters)));
            leg.add("duration", textValue(durationText(seconds), seconds));
            legs.add(leg);
        }
        JsonObject overview = new JsonObject();
        overview.addProperty("points", PolyUtil.encode(path));
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", overview);
        routes.add(route);
        return answer;
    }

    /** Great-circle distance in metres. */
    static double haversineMeters(double lat1, double lng1, double lat2, double lng2) {
        return SphericalUtil.computeDistanceBetween(new LatLng(lat1, lng1), new LatLng(lat2, lng2));
    }

    /** Seconds needed for the distance at SPEED_KMH. */
    static long durationSeconds(double meters) {
        return Math.round(meters / (SPEED_KMH * 1000 / 3600));
    }

    /** "850 m" below one kilometre, else kilometres with one decimal: "12.3 km". */
    static String distanceText(long meters) {
        if (meters < 1000) {
            return meters + " m";
        }
        return String.format(Locale.US, "%.1f km", meters / 1000.0);
    }

    /** "1 min", "12 mins", "1 hour 5 mins", "2 hours 1 min", rounded to whole minutes. */
    static String durationText(long seconds) {
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        long hours = minutes / 60;
        long rest = minutes % 60;
        StringBuilder text = new StringBuilder();
        if (hours > 0) {
            text.append(hours).append(hours == 1 ? " hour" : " hours");
            if (rest == 0) {
                return text.toString();
            }
            text.append(' ');
        }
        text.append(rest).append(rest == 1 ? " min" : " mins");
        return text.toString();
    }

    /** Reads "lat,lng"; null when it is missing or not two numbers. */
    static LatLng parsePoint(String text) {
        try {
            String[] parts = text.split(",");
            return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject textValue(String text, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }
}
