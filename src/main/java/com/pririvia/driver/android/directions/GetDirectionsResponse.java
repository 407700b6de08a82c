/*
 * Each instance makes one request, fired from its constructor, and all instances share a single
 * OkHttpClient. Control runs from request to an OkHttp callback on a background thread, then to
 * parse or deliverFailure, and finally to a Runnable posted to mainHandler. isGone is checked
 * inside that Runnable, when the reply is delivered, not when it arrives. The context is kept
 * until delivery, because parse needs it for the line colour and width and isGone needs it for the
 * finishing check.
 */
package com.pririvia.driver.android.directions;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.pririvia.driver.android.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asks the directions service for a driving route between two points, optionally through
 * waypoints, as soon as it is constructed. The reply is read off the main thread and handed to
 * the listener on the main looper: first the decoded overview polyline, then the first leg's
 * duration and distance objects. Any failure (no connection, an error status, no route) is
 * reported as latlngList(null, null). Replies for an Activity that is finishing are dropped.
 *
 * The service URL is the system property "directions.url", by default the public directions
 * endpoint.
 */
public class GetDirectionsResponse {

    /**
     * Used when directions.url is unset; the property is read on each request, so a change takes
     * effect for the next instance.
     */
    static final String DEFAULT_URL = "https://maps.googleapis.com/maps/api/directions/json";

    /**
     * Shared by every instance; a connect taking longer than 15 s or a read stalling longer than
     * 20 s ends in onFailure and a null delivery.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    private final Context context;
    private final OnGoogleMapEventListener listener;
    /**
     * Bound to the main looper, so listener calls run on the UI thread whichever OkHttp thread
     * finishes the call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GetDirectionsResponse(Context context, LatLng origin, LatLng destination, OnGoogleMapEventListener listener) {
        this(context, origin, destination, null, listener);
    }

    public GetDirectionsResponse(Context context, LatLng origin, LatLng destination, List<LatLng> waypoints, OnGoogleMapEventListener listener) {
        this.context = context;
        this.listener = listener;
        // Fields are assigned before request so the callbacks, which may run on another thread at
        // once, find them set. A null origin or destination throws from point() here, before
        // anything is sent.
        request(origin, destination, waypoints);
    }

    private void request(LatLng origin, LatLng destination, List<LatLng> waypoints) {
        // If the property is malformed, parse returns null; the failure is still delivered later
        // through the handler, not during the constructor.
        HttpUrl base = HttpUrl.parse(System.getProperty("directions.url", DEFAULT_URL));
        if (base == null) {
            deliverFailure();
            return;
        }
        HttpUrl.Builder url = base.newBuilder()
                .addQueryParameter("origin", point(origin))
                .addQueryParameter("destination", point(destination))
                .addQueryParameter("mode", "driving");
        // Joined in list order, so two points give "1.0,2.0|3.0,4.0"; a null or empty list leaves
        // the parameter out.
        if (waypoints != null && !waypoints.isEmpty()) {
            StringBuilder through = new StringBuilder();
            for (LatLng waypoint : waypoints) {
                if (through.length() > 0) {
                    through.append('|');
                }
                through.append(point(waypoint));
            }
            url.addQueryParameter("waypoints", through.toString());
        }

        // enqueue runs the call on OkHttp's threads, and exactly one of the two callbacks fires.
        CLIENT.newCall(new Request.Builder().url(url.build()).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                deliverFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early return and
                // exceptions.
                try (ResponseBody body = response.body()) {
                    // Only the HTTP status is checked here; a 200 reply carrying the service's own
                    // error fails later, at the empty-routes check.
                    if (!response.isSuccessful() || body == null) {
                        deliverFailure();
                        return;
                    }
                    // body.string() reads the whole reply into memory on this background thread.
                    parse(body.string());
                } catch (IOException | JSONException | RuntimeException e) {
                    e.printStackTrace();
                    deliverFailure();
                }
            }
        });
    }

    private void parse(String reply) throws JSONException {
        JSONObject json = new JSONObject(reply);
        // optJSONArray returns null when routes is missing, so a reply without that field counts
        // as no route.
        JSONArray routes = json.optJSONArray("routes");
        if (routes == null || routes.length() == 0) {
            deliverFailure();
            return;
        }
        // Only the first route is used; a missing overview_polyline or points throws
        // JSONException, which onResponse reports as a failure.
        JSONObject route = routes.getJSONObject(0);
        List<LatLng> points = PolyUtil.decode(route.getJSONObject("overview_polyline").getString("points"));
        if (points.isEmpty()) {
            deliverFailure();
            return;
        }
        // The width is 4 dp in pixels; at density 3.0 the line is 12 px wide.
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(points)
                .color(ContextCompat.getColor(context, R.color.black))
                .width(4 * context.getResources().getDisplayMetrics().density);

        JSONArray legs = route.optJSONArray("legs");
        // Missing legs are not a failure: the polyline is still delivered, and only getDuration is
        // skipped.
        JSONObject leg = legs != null && legs.length() > 0 ? legs.getJSONObject(0) : null;
        JSONObject duration = leg == null ? null : leg.optJSONObject("duration");
        JSONObject distance = leg == null ? null : leg.optJSONObject("distance");

        mainHandler.post(() -> {
            if (isGone()) {
                return;
            }
            // latlngList always comes before getDuration, so a listener can draw the route before
            // it shows the time and distance.
            listener.latlngList(polylineOptions, points);
            if (duration != null && distance != null) {
                listener.getDuration(duration, distance);
            }
        });
    }

    /**
     * Posts even when already on the main thread, so a failure never reaches the listener before
     * the constructor returns.
     */
    private void deliverFailure() {
        mainHandler.post(() -> {
            if (!isGone()) {
                listener.latlngList(null, null);
            }
        });
    }

    private boolean isGone() {
        // A Context that is not an Activity is never treated as gone, so its replies are always
        // delivered.
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    private static String point(LatLng latLng) {
        // Uses Double's string form, so (52.5, 13.4) becomes "52.5,13.4".
        return latLng.latitude + "," + latLng.longitude;
    }
}
