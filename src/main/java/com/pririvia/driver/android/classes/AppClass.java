package com.pririvia.driver.android.classes;

import android.app.Application;

import com.pririvia.driver.android.retrofit.ApiTask;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.socket.SocketIOConnectionHelper;

/**
 * The application. It holds the one ApiTask and the one socket connection, which
 * SocketIOConnectionHelper opens with the stored user's id and token. A connection is opened on
 * first need and dropped by removeSocketConnection, so the next one uses the user stored then.
 */
public class AppClass extends Application {

    private ApiTask apiTask;
    private SocketIOConnectionHelper socketHelper;
    private SocketIOConnectionHelper.OnRideResponseListerner onRideResponseListerner;

    public ApiTask getApiTask() {
        if (apiTask == null) {
            apiTask = new ApiTask(this);
        }
        return apiTask;
    }

    /**
     * Opens the connection, or reconnects the existing one if it has dropped.
     */
    public void createSocketConnection() {
        if (socketHelper == null) {
            socketHelper = new SocketIOConnectionHelper(this);
            socketHelper.setOnRideResponseListerner(onRideResponseListerner);
        } else {
            socketHelper.recheckConnection();
        }
    }

    /**
     * Disconnects and forgets the connection along with its listeners.
     */
    public void removeSocketConnection() {
        if (socketHelper != null) {
            socketHelper.disconnectAllConnection();
            socketHelper = null;
        }
    }

    /**
     * Starts listening for ride requests, cancellations and the other server events.
     */
    public void setAppListerner() {
        getSocketHelper().setAppListerner();
    }

    public void removeAppListerner() {
        if (socketHelper != null) {
            socketHelper.removeAppListerner();
        }
    }

    /**
     * The screen that receives server events; null stops delivery. It is kept for a connection
     * opened later as well.
     */
    public void setOnRideResponseListerner(SocketIOConnectionHelper.OnRideResponseListerner listener) {
        onRideResponseListerner = listener;
        if (socketHelper != null) {
            socketHelper.setOnRideResponseListerner(listener);
        }
    }

    /**
     * Emits o (a JSON string or JSONObject) as type; the server's acknowledgement reaches
     * listener on the socket's thread.
     */
    public void setEmitData(SocketEmitType type, Object o, SocketIOConnectionHelper.OnRideAckListerner listener) {
        getSocketHelper().setEmitData(type, o, listener);
    }

    private SocketIOConnectionHelper getSocketHelper() {
        if (socketHelper == null) {
            createSocketConnection();
        }
        return socketHelper;
    }
}
