// Stand-in for the backend's socket.io server, on netty-socketio.
package stub;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.corundumstudio.socketio.protocol.Packet;
import com.corundumstudio.socketio.protocol.PacketType;
import com.corundumstudio.socketio.transport.NamespaceClient;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/**
 * Stands for the backend's socket.io server (netty-socketio, which speaks the protocol of the
 * app's socket.io-client 1.0.0). The handshake query must carry the user_id and token of a
 * signed-in driver; otherwise, and whenever the session has ended since, the client gets
 * _authentication_failed. Every event of the app's SocketEmitType is answered through its ack in
 * the shape its caller parses: a ride response {status, message, ride} for the ride stages,
 * {status:false, message, errors} for a refusal, the bare ride (or lift) for get_ongoing_ride
 * and null when there is none. The server pushes _ride_request and _ride_canceled to the rooms of
 * the drivers concerned.
 */
final class SocketApi implements Store.Pusher {

    private static final String USER = "user_id";
    private static final String TOKEN = "token";
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** One event: the signed-in driver and the event data to the ack reply (null for none). */
    private interface Handler {
        JsonObject handle(Store.Account driver, Map<String, Object> data);
    }

    private final Store store;
    private SocketIOServer server;

    SocketApi(Store store) {
        this.store = store;
    }

    void start(int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setBossThreads(1);
        config.setWorkerThreads(2);
        SocketConfig socketConfig = new SocketConfig();
        socketConfig.setReuseAddress(true);
        config.setSocketConfig(socketConfig);
        server = new SocketIOServer(config);
        server.addConnectListener(this::onConnect);
        server.addDisconnectListener(this::onDisconnect);

        on("accept_ride_request", (d, m) -> ride("Ride accepted", store.accept(d, s(m, "ride_id"))));
        on("decline_ride_request", (d, m) -> {
            store.decline(d, s(m, "ride_id"));
            return ok("Request declined");
        });
        on("update_location", (d, m) -> {
            store.setLocation(d, Store.number(s(m, "latitude"), "latitude"), Store.number(s(m, "longitude"), "longitude"));
            return ok("Location updated");
        });
        on("get_pending_request", (d, m) -> {
            JsonObject o = ok("Pending requests");
            JsonArray list = store.pendingRequests(d);
            o.add("rides", list);
            return o;
        });
        on("lift_out_for_pickup", (d, m) -> s(m, "driver_lift_id").isEmpty()
                ? ride("Out for pickup", store.outForPickup(d, s(m, "ride_id")))
                : lift("Out for pickup", store.liftOutForPickup(d, s(m, "driver_lift_id"))));
        on("out_for_pickup", (d, m) -> ride("Out for pickup", store.outForPickup(d, s(m, "ride_id"))));
        on("cancel_ride", (d, m) -> ride("Ride canceled", store.cancelByDriver(d, s(m, "ride_id"), s(m, "cancel_reason"))));
        on("start_ride", (d, m) -> ride("Ride started", store.startRide(d, s(m, "ride_id"))));
        on("waypoint_clear", (d, m) -> ride("Waypoint cleared", store.clearWaypoint(d, s(m, "ride_id"), s(m, "waypoints_id"))));
        on("end_ride", (d, m) -> ride("Ride ended", store.endRide(d, s(m, "ride_id"), s(m, "ride_distance"), s(m, "ride_duration"))));
        on("start_lift", (d, m) -> lift("Lift started", store.startLift(d, s(m, "driver_lift_id"))));
        on("end_lift", (d, m) -> lift("Lift ended", store.endLift(d, s(m, "driver_lift_id"))));
        on("reached_pickup_location", (d, m) -> ride("Reached the pickup point", store.reachedPickup(d, s(m, "ride_id"))));
        on("reached_destination", (d, m) -> ride("Reached the destination", store.reachedDestination(d, s(m, "ride_id"))));
        on("get_all_ratings_info", (d, m) -> {
            JsonObject o = store.ratingsOf(d);
            o.addProperty("status", true);
            return o;
        });
        on("get_ongoing_ride", (d, m) -> store.ongoing(d));
        on("verify_ride_otp", (d, m) -> ride("Code verified", store.verifyRideCode(d, s(m, "ride_id"), s(m, "otp"))));
        on("verify_ride_otp_vendor_waypoints", (d, m) -> ride("Code verified",
                store.verifyWaypointCode(d, s(m, "ride_id"), s(m, "waypoints_id"), s(m, "otp"))));
        on("vendor_booking_source_destination", (d, m) -> ride("Code verified",
                store.verifyVendorCode(d, s(m, "ride_id"), s(m, "type"), s(m, "otp"))));
        on("get_ride_info", (d, m) -> {
            JsonObject o = store.rideInfo(d, s(m, "ride_id"));
            o.addProperty("status", true);
            return o;
        });
        on("update_ride_distance_duration", (d, m) -> ride("Distance updated",
                store.updateDistance(d, s(m, "ride_id"), s(m, "ride_distance"), s(m, "ride_duration"))));
        on("rating", (d, m) -> {
            JsonObject o = store.ratingJson(store.rateRider(d, s(m, "ride_id"), s(m, "rating"), s(m, "title"), s(m, "comment")));
            o.addProperty("status", true);
            o.addProperty("response_msg", "Thank you for your rating");
            return o;
        });
        on("get_driver_action_flag", (d, m) -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", store.actionFlag(d));
            return o;
        });
        server.start();
    }

    void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    private void onConnect(SocketIOClient client) {
        String userId = client.getHandshakeData().getSingleUrlParam(USER);
        String token = client.getHandshakeData().getSingleUrlParam(TOKEN);
        if (store.isSession(userId, token)) {
            client.set(USER, userId);
            client.set(TOKEN, token);
            client.joinRoom(room(userId));
        } else {
            client.sendEvent("_authentication_failed", node(failure("Authentication failed, please sign in again")));
        }
    }

    /**
     * Answers the poll that a leaving client still holds open, as a socket.io server does. The
     * app's socket.io-client sends all polls through one HTTP client, five at a time to a host, so
     * unanswered polls of closed sockets would hold back the next socket until they time out.
     */
    private void onDisconnect(SocketIOClient client) {
        if (client instanceof NamespaceClient) {
            ((NamespaceClient) client).getBaseClient().send(new Packet(PacketType.NOOP), Transport.POLLING);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void on(String event, Handler handler) {
        server.addEventListener(event, Map.class, (client, data, ack) -> answer(event, client, (Map<String, Object>) data, ack, handler));
    }

    private void answer(String event, SocketIOClient client, Map<String, Object> data, AckRequest ack, Handler handler) {
        JsonObject reply;
        try {
            Store.Account driver;
            try {
                driver = store.authenticate(client.get(USER), client.get(TOKEN));
            } catch (ApiError e) {
                client.sendEvent("_authentication_failed", node(failure(e.getMessage())));
                throw e;
            }
            reply = handler.handle(driver, data);
        } catch (ApiError e) {
            // The home screen reads any object here as a ride, so a refusal answers "no ride".
            reply = event.equals("get_ongoing_ride") ? null : failure(e.getMessage());
        } catch (RuntimeException e) {
            reply = event.equals("get_ongoing_ride") ? null : failure("Something went wrong: " + e);
        }
        if (ack.isAckRequested()) {
            ack.sendAckData((Object) (reply == null ? null : node(reply)));
        }
    }

    @Override
    public void push(String userId, String event, JsonObject data) {
        SocketIOServer s = server;
        if (s != null) {
            s.getRoomOperations(room(userId)).sendEvent(event, node(data));
        }
    }

    private static String room(String userId) {
        return "driver:" + userId;
    }

    private static String s(Map<String, Object> data, String key) {
        Object v = data == null ? null : data.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    private JsonObject ride(String message, Store.Ride ride) {
        JsonObject o = ok(message);
        o.add("ride", store.rideJson(ride));
        return o;
    }

    private JsonObject lift(String message, Store.DriverLift lift) {
        JsonObject o = ok(message);
        o.add("ride", store.liftJson(lift));
        return o;
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("response_msg", message);
        return o;
    }

    static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("response_msg", message);
        o.addProperty("errors", message);
        return o;
    }

    private static JsonNode node(JsonObject json) {
        try {
            return MAPPER.readTree(json.toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
