// Stand-in for the public directions service: great-circle routes in its JSON shape.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands for the public directions service (GET ?origin=lat,lng&amp;destination=lat,lng
 * [&amp;waypoints=lat,lng|lat,lng], served by {@link RestApi}). It answers with what the app's
 * GetDirectionsResponse reads: routes[0].overview_polyline.points and routes[0].legs[i] with
 * distance and duration {text, value}. Roads are not known here, so a leg is the great-circle
 * line between its two points: its distance is the haversine distance, its duration that
 * distance at {@link #SPEED_KMH}, and its polyline the line cut into points about every
 * {@link #STEP_METERS} metres.
 */
final class Directions {

    /** Average speed used for durations, in km/h. */
    static final double SPEED_KMH = 30;
    /** Spacing of the points along a leg, in metres. */
    static final double STEP_METERS = 100;
    private static final double EARTH_RADIUS_METERS = 6371008.8;

    private Directions() {
    }

    /** Builds the answer for the given "lat,lng" texts; an unreadable point gives no routes. */
    static JsonObject route(String origin, String destination, String waypoints) {
        JsonObject answer = new JsonObject();
        JsonArray routes = new JsonArray();
        answer.add("routes", routes);
        List<double[]> stops = new ArrayList<>();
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

        List<double[]> path = new ArrayList<>();
        JsonArray legs = new JsonArray();
        for (int i = 0; i + 1 < stops.size(); i++) {
            double[] a = stops.get(i);
            double[] b = stops.get(i + 1);
            List<double[]> line = interpolate(a, b);
            // Consecutive legs share their joining point, so it is kept once.
            path.addAll(path.isEmpty() ? line : line.subList(1, line.size()));
            long meters = Math.round(haversineMeters(a[0], a[1], b[0], b[1]));
            long seconds = durationSeconds(meters);
            JsonObject leg = new JsonObject();
            leg.add("distance", textValue(distanceText(meters), meters));
            leg.add("duration", textValue(durationText(seconds), seconds));
            legs.add(leg);
        }
        JsonObject overview = new JsonObject();
        overview.addProperty("points", Polyline.encode(path));
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", overview);
        routes.add(route);
        return answer;
    }

    /** Points from a to b, both included, spaced about STEP_METERS apart along the great circle. */
    static List<double[]> interpolate(double[] a, double[] b) {
        List<double[]> line = new ArrayList<>();
        double meters = haversineMeters(a[0], a[1], b[0], b[1]);
        int pieces = (int) Math.max(1, Math.min(500, Math.ceil(meters / STEP_METERS)));
        double lat1 = Math.toRadians(a[0]), lng1 = Math.toRadians(a[1]);
        double lat2 = Math.toRadians(b[0]), lng2 = Math.toRadians(b[1]);
        double angle = meters / EARTH_RADIUS_METERS;
        line.add(new double[]{a[0], a[1]});
        for (int i = 1; i < pieces; i++) {
            double f = (double) i / pieces;
            if (angle < 1e-12) {
                line.add(new double[]{a[0], a[1]});
                continue;
            }
            double s1 = Math.sin((1 - f) * angle) / Math.sin(angle);
            double s2 = Math.sin(f * angle) / Math.sin(angle);
            double x = s1 * Math.cos(lat1) * Math.cos(lng1) + s2 * Math.cos(lat2) * Math.cos(lng2);
            double y = s1 * Math.cos(lat1) * Math.sin(lng1) + s2 * Math.cos(lat2) * Math.sin(lng2);
            double z = s1 * Math.sin(lat1) + s2 * Math.sin(lat2);
            line.add(new double[]{Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y))), Math.toDegrees(Math.atan2(y, x))});
        }
        line.add(new double[]{b[0], b[1]});
        return line;
    }

    /** Great-circle distance in metres on a sphere of the mean earth radius. */
    static double haversineMeters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(h)));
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
    static double[] parsePoint(String text) {
        try {
            String[] parts = text.split(",");
            return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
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
