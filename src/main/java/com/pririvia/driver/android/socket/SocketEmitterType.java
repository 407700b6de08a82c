/*
 * Lists the server events the driver app listens for; setAppListerner registers a handler under
 * each NAME and forwards the payload with the matching constant.
 */
package com.pririvia.driver.android.socket;

// Listener Events
public enum SocketEmitterType {
    _ride_request("_ride_request"),
    _ongoing_ride("_ongoing_ride"),
    _pending_ride("_pending_ride"),
    _user_location_updated("_user_location_updated"),
    _ride_canceled("_ride_canceled"),
    _authentication_failed("_authentication_failed");

    public String NAME;

    SocketEmitterType(String NAME) {
        this.NAME = NAME;
    }
}
