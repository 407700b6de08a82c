/*
 * Wraps one Socket.IO client connection for the driver app. The constructor builds the connection
 * URL from the stored user id, token and device time zone, connects, and attaches logging handlers
 * for connection lifecycle events. setAppListerner adds handlers for ride events that forward the
 * first payload to a single OnRideResponseListerner. setEmitData sends a request as JSON and
 * reports the server's ack to a per-call OnRideAckListerner, optionally behind a progress dialog.
 * disconnectAllConnection tears everything down, and recheckConnection reconnects and restores the
 * lifecycle handlers.
 */
package com.pririvia.driver.android.socket;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.activity.LoginActivity;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.helper.Logger;
import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.service.GeoService;
import com.pririvia.driver.android.utils.MyPref;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketIOConnectionHelper {
    /**
     * Receives the server ack for one emitted request, tagged with the event that was sent.
     */
    public interface OnRideAckListerner {
        void onRideAck(SocketEmitType socketEmitType, Object o);
    }


    /**
     * Receives pushed server events; only one is held at a time, set through
     * setOnRideResponseListerner.
     */
    public interface OnRideResponseListerner {
        void onRideResponse(SocketEmitterType socketEmitterType, Object o);
    }

    private final Context context;
    private Socket socket;

    /**
     * The base URL ends with a query separator so the constructor can append user_id, token and tz
     * directly; the socket.url system property overrides it.
     */
    private String url = System.getProperty("socket.url", "https://socket-host.example:1245?");
    private String CONNECTED = "connected";
    private ProgressDialog progressDialog;
    private OnRideResponseListerner onRideResponseListerner;

    public SocketIOConnectionHelper(Context context) {
        this.context = context;
        try {
            User user = new MyPref(context).getUserData();
            // The query string carries the credentials the server sees; for example, user id 42 in
            // zone UTC gives ...?user_id=42&token=<token>&tz=UTC. Failures here are printed, not
            // rethrown.
            socket = IO.socket(url + "user_id=" + user.getUser_id() + "&token=" + user.getToken() + "&tz=" + TimeZone.getDefault().getID());
            socket.connect();
            setBasicListerner();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setBasicListerner() {
        // Lifecycle handlers only log; they neither reconnect nor notify any listener.
        socket.on("connect", args -> {
            Logger.i("Socket.io : connect call");

        }).on("disconnect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger.i("Socket.io : disconnect call");
            }
        }).on(CONNECTED, args -> {
            Logger.i("Socket.io : connected call");
        }).on("connect_error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger.i("Socket.io : connection error call");
            }
        }).on("connect_timeout", args -> {
            Logger.i("Socket.io : time out call");
        }).on("reconnect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger.i("Socket.io : reconnect call");
            }
        });
    }

    /**
     * The trailing off() with no event name removes every remaining listener on the socket,
     * including the ride-event handlers.
     */
    private void removeBasicListerner() {
        socket.off("connect")
                .off("disconnect")
                .off(CONNECTED)
                .off("connect_error")
                .off("connect_timeout")
                .off("reconnect")
                .off();
    }

    public void setAppListerner() {
        // Only _ride_request is checked because all six handlers are registered together in one
        // chain, so repeated calls do not stack duplicate handlers.
        if (!socket.hasListeners(SocketEmitterType._ride_request.NAME)) {
            socket.on(SocketEmitterType._ride_request.NAME, args -> {
                // Each handler forwards only the first argument of the event; with no listener
                // set, the event is only logged.
                if (onRideResponseListerner != null) {
                    onRideResponseListerner.onRideResponse(SocketEmitterType._ride_request, args[0]);
                }
                Logger.i(SocketEmitterType._ride_request.NAME + " : " + args[0].toString());
            }).on(SocketEmitterType._ride_canceled.NAME, args -> {
                if (onRideResponseListerner != null) {
                    onRideResponseListerner.onRideResponse(SocketEmitterType._ride_canceled, args[0]);
                }
                Logger.i(SocketEmitterType._ride_canceled.NAME + " : " + args[0].toString());
            }).on(SocketEmitterType._pending_ride.NAME, args -> {
                if (onRideResponseListerner != null) {
                    onRideResponseListerner.onRideResponse(SocketEmitterType._pending_ride, args[0]);
                }
                Logger.i(SocketEmitterType._pending_ride.NAME + " : " + args[0].toString());
            }).on(SocketEmitterType._ongoing_ride.NAME, args -> {
                if (onRideResponseListerner != null) {
                    onRideResponseListerner.onRideResponse(SocketEmitterType._ongoing_ride, args[0]);
                }
                Logger.i(SocketEmitterType._ongoing_ride.NAME + " : " + args[0].toString());
            }).on(SocketEmitterType._user_location_updated.NAME, args -> {
                if (onRideResponseListerner != null) {
                    onRideResponseListerner.onRideResponse(SocketEmitterType._user_location_updated, args[0]);
                }
                Logger.i(SocketEmitterType._user_location_updated.NAME + " : " + args[0].toString());
            }).on(SocketEmitterType._authentication_failed.NAME, args -> {
                // Teardown order: stop the location service, drop the app-wide socket and
                // listeners, open LoginActivity in a fresh task, clear the login flag, then close
                // this activity's task.
                try {
                    context.stopService(new Intent(context, GeoService.class));
                    ((AppClass) context.getApplicationContext()).removeSocketConnection();
                    ((AppClass) context.getApplicationContext()).removeAppListerner();
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    new MyPref(context).setData(MyPref.Keys.IsLogin, false);
                    // The cast needs the helper's context to be an AppCompatActivity; if it is
                    // not, the exception is caught and the listener call and log below are
                    // skipped.
                    ActivityCompat.finishAffinity((AppCompatActivity) context);
                    if (onRideResponseListerner != null) {
                        onRideResponseListerner.onRideResponse(SocketEmitterType._authentication_failed, args[0]);
                    }
                    Logger.i(SocketEmitterType._authentication_failed.NAME + " : " + args[0].toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public void removeAppListerner() {
        // The closing off() clears all listeners, so the lifecycle handlers go too;
        // recheckConnection restores those but not these.
        socket.off(SocketEmitterType._ride_request.NAME)
                .off(SocketEmitterType._ride_canceled.NAME)
                .off(SocketEmitterType._ongoing_ride.NAME)
                .off(SocketEmitterType._pending_ride.NAME)
                .off(SocketEmitterType._user_location_updated.NAME)
                .off(SocketEmitterType._authentication_failed.NAME)
                .off();
    }

    public void setEmitData(SocketEmitType type, Object o, OnRideAckListerner onRideAckListerner) {
        setEmitData(type, o, onRideAckListerner, false);
    }

    /**
     * o is turned into text with toString and reparsed, so it must print as a JSON object, for
     * example a JSONObject or the string {"a":1}; anything else lands in the catch.
     */
    public void setEmitData(SocketEmitType type, Object o, OnRideAckListerner onRideAckListerner, boolean isWithDialog) {
        if (isWithDialog) showProgress();
        try {
            socket.emit(type.NAME, new JSONObject(o.toString()), new Ack() {
                @Override
                public void call(Object... args) {
                    // The ack listener is called only when the server returns a non-null first
                    // argument; the dialog is dismissed either way.
                    if (onRideAckListerner != null && args != null && args[0] != null) {
                        onRideAckListerner.onRideAck(type, args[0]);
                    }
                    if (args != null && args[0] != null) {
                        Logger.i(type.NAME + " ACK : " + args[0].toString());
                    }
                    // Posted to the main looper because the ack may arrive off the UI thread, and
                    // the dialog must be touched on the UI thread.
                    if (isWithDialog) new Handler(Looper.getMainLooper()).post(() -> dismissProgress());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // No ack follows a parse failure, so the dialog is dismissed here instead.
            if (isWithDialog) dismissProgress();
        }
    }

    public void disconnectAllConnection() {
        // After this, recheckConnection can reconnect and reattach only the lifecycle handlers;
        // setAppListerner must be called again for ride events.
        socket.disconnect();
        removeBasicListerner();
        removeAppListerner();
    }

    public void setOnRideResponseListerner(OnRideResponseListerner onRideResponseListerner) {
        this.onRideResponseListerner = onRideResponseListerner;
    }


    public void recheckConnection() {
        // hasListeners("connect") shows whether the lifecycle handlers were stripped, for example
        // by disconnectAllConnection, so they are added back without duplicates.
        if (!socket.connected()) {
            socket.connect();
            if (!socket.hasListeners("connect")) setBasicListerner();
        }
    }


    private void showProgress() {
        // The dialog is created once on first use and the same instance is shown on later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.please_wait));
        }
        progressDialog.show();
    }

    private void dismissProgress() {
        // Does nothing if no dialog was ever shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
