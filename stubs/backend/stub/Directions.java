package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands for the public directions service (GET ...?origin=lat,lng&destination=lat,lng
 * [&waypoints=lat,lng|lat,lng]). It answers on any path with JSON of the same shape: status,
 * routes[0].overview_polyline.points, routes[0].legs[i] with distance and duration {text, value},
 * start/end locations and one step per leg, and routes[0].bounds. Roads are not known here, so a
 * leg is the great-circle line between its two points: its distance is the haversine distance,
 * its duration that distance at {@link #SPEED_KMH}, and its polyline the line cut into points
 * about every {@link #STEP_METERS} metres.
 */
final class Directions {

    /** Average speed used for durations, in km/h. */
    static final double SPEED_KMH = 30;
    /** Spacing of the points along a leg, in metres. */
    static final double STEP_METERS = 100;
    private static final double EARTH_RADIUS_METERS = 6371008.8;

    private HttpServer server;
    private ExecutorService executor;

    /** Starts on a free port of 127.0.0.1 and returns the port. */
    int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(Backend.daemonThreads("directions"));
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonObject answer = route(query.get("origin"), query.get("destination"), query.get("waypoints"));
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Builds the answer for the given "lat,lng" texts. A missing or unreadable origin or
     * destination gives status INVALID_REQUEST with no routes, as the real service does.
     */
    static JsonObject route(String origin, String destination, String waypoints) {
        JsonObject answer = new JsonObject();
        List<double[]> stops = new ArrayList<>();
        double[] from = parsePoint(origin);
        double[] to = parsePoint(destination);
        if (from == null || to == null) {
            answer.add("geocoded_waypoints", new JsonArray());
            answer.add("routes", new JsonArray());
            answer.addProperty("status", "INVALID_REQUEST");
            answer.addProperty("error_message", "origin and destination must be given as lat,lng");
            return answer;
        }
        stops.add(from);
        if (waypoints != null && waypoints.length() > 0) {
            for (String part : waypoints.split("\\|")) {
                if (part.startsWith("optimize:")) {
                    continue;
                }
                double[] via = parsePoint(part.startsWith("via:") ? part.substring(4) : part);
                if (via == null) {
                    answer.add("geocoded_waypoints", new JsonArray());
                    answer.add("routes", new JsonArray());
                    answer.addProperty("status", "INVALID_REQUEST");
                    answer.addProperty("error_message", "waypoint " + part + " is not lat,lng");
                    return answer;
                }
                stops.add(via);
            }
        }
        stops.add(to);

        List<double[]> path = new ArrayList<>();
        JsonArray legs = new JsonArray();
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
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
            leg.add("start_location", latLng(a));
            leg.add("end_location", latLng(b));
            leg.addProperty("start_address", format(a));
            leg.addProperty("end_address", format(b));
            JsonObject step = new JsonObject();
            step.add("distance", textValue(distanceText(meters), meters));
            step.add("duration", textValue(durationText(seconds), seconds));
            step.add("start_location", latLng(a));
            step.add("end_location", latLng(b));
            step.addProperty("travel_mode", "DRIVING");
            JsonObject stepLine = new JsonObject();
            stepLine.addProperty("points", Polyline.encode(line));
            step.add("polyline", stepLine);
            JsonArray steps = new JsonArray();
            steps.add(step);
            leg.add("steps", steps);
            legs.add(leg);
        }
        for (double[] p : path) {
            minLat = Math.min(minLat, p[0]);
            maxLat = Math.max(maxLat, p[0]);
            minLng = Math.min(minLng, p[1]);
            maxLng = Math.max(maxLng, p[1]);
        }
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", latLng(new double[]{maxLat, maxLng}));
        bounds.add("southwest", latLng(new double[]{minLat, minLng}));

        JsonObject overview = new JsonObject();
        overview.addProperty("points", Polyline.encode(path));

        JsonObject route = new JsonObject();
        route.add("bounds", bounds);
        route.add("legs", legs);
        route.add("overview_polyline", overview);
        route.addProperty("summary", "Direct line");
        route.addProperty("copyrights", "Stand-in directions");
        route.add("warnings", new JsonArray());
        route.add("waypoint_order", new JsonArray());

        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonArray geocoded = new JsonArray();
        for (int i = 0; i < stops.size(); i++) {
            JsonObject g = new JsonObject();
            g.addProperty("geocoder_status", "OK");
            geocoded.add(g);
        }
        answer.add("geocoded_waypoints", geocoded);
        answer.add("routes", routes);
        answer.addProperty("status", "OK");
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

    /** Reads "lat,lng"; null when it is missing, not two numbers, or out of range. */
    static double[] parsePoint(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (Double.isNaN(lat) || Double.isNaN(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
                return null;
            }
            return new double[]{lat, lng};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                query.put(key, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return query;
    }

    private static JsonObject textValue(String text, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject latLng(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    private static String format(double[] p) {
        return String.format(Locale.US, "%.6f,%.6f", p[0], p[1]);
    }
}
