// Stand-in for the backend's REST API (and the directions service's address), on the JDK HTTP server.
package stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands for the backend's REST API as the app's retrofit/ApiService calls it: POST
 * &lt;base&gt;&lt;call&gt; with form-urlencoded or multipart fields, answered with the JSON the app's
 * models read. Every answer carries BaseModel's status, and response_msg on success or errors
 * (and response_msg) on a refusal, which comes with an HTTP error status: 400 bad input, 401 no
 * or ended session, wrong password, 403 not allowed, 404 unknown account or item, 409 duplicate
 * or wrong state, 410 expired code, 411 account not verified yet, 423 blocked by the admin.
 * Calls other than sign-up, sign-in, the code calls, password reset, contact and vehicle types
 * need the "user_id" and "token" headers of a signed-in driver. Under the same base it serves GET
 * terms_and_conditions, privacy_policy, about_app and uploads/&lt;file&gt;, and at
 * {@link #DIRECTIONS_PATH} the directions service ({@link Directions}).
 */
final class RestApi {

    static final String BASE_PATH = "/api/";

    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "signin", "signup", "send_otp", "verify_otp", "forgotPassword", "contactUs", "vehicle_types"));
    static final String DIRECTIONS_PATH = "/maps/api/directions/json";
    /** The pages, each its title as a plain placeholder. */
    private static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("terms_and_conditions", "Terms and Conditions");
        PAGES.put("privacy_policy", "Privacy Policy");
        PAGES.put("about_app", "About");
    }

    private final Store store;
    private HttpServer server;
    private ExecutorService executor;

    RestApi(Store store) {
        this.store = store;
    }

    /** Starts on a free port of 127.0.0.1 and returns the port. */
    int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(Backend.daemonThreads("rest"));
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
            String path = exchange.getRequestURI().getPath();
            if (path.equals(DIRECTIONS_PATH)) {
                Map<String, String> query = Forms.read(exchange).fields;
                // Only the origin, destination and waypoints parameters are read, so any key, mode
                // or other parameter is ignored and no key is checked. The public directions
                // service, by contrast, refuses a request that lacks a valid key.
                sendJson(exchange, 200, Directions.route(query.get("origin"), query.get("destination"), query.get("waypoints")));
                return;
            }
            if (!path.startsWith(BASE_PATH)) {
                sendJson(exchange, 404, SocketApi.failure("Not found"));
                return;
            }
            String call = path.substring(BASE_PATH.length());
            String method = exchange.getRequestMethod();
            if (method.equals("GET") && PAGES.containsKey(call)) {
                sendPage(exchange, PAGES.get(call));
                return;
            }
            if (method.equals("GET") && call.startsWith("uploads/")) {
                Store.Upload upload = store.upload(call.substring("uploads/".length()));
                if (upload == null) {
                    sendJson(exchange, 404, SocketApi.failure("File not found"));
                } else {
                    send(exchange, 200, upload.contentType, upload.bytes);
                }
                return;
            }
            if (!method.equals("POST")) {
                sendJson(exchange, 405, SocketApi.failure("Use POST for " + call));
                return;
            }
            JsonObject reply;
            try {
                Forms forms = Forms.read(exchange);
                Store.Account me = null;
                if (!OPEN.contains(call)) {
                    me = store.authenticate(exchange.getRequestHeaders().getFirst("user_id"),
                            exchange.getRequestHeaders().getFirst("token"));
                }
                reply = call(call, forms, me);
                reply.addProperty("status", true);
            } catch (ApiError e) {
                JsonObject failure = SocketApi.failure(e.getMessage());
                sendJson(exchange, e.httpStatus, failure);
                return;
            }
            sendJson(exchange, 200, reply);
        } catch (RuntimeException e) {
            sendJson(exchange, 500, SocketApi.failure("Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private JsonObject call(String call, Forms forms, Store.Account me) {
        Map<String, String> f = forms.fields;
        JsonObject o;
        switch (call) {
            case "signin":
                o = store.userJson(store.signin(f.get("email"), Store.opt(f.get("password")), Store.opt(f, "account_type")), true);
                return msg(o, "Signed in");
            case "signup":
                o = store.userJson(store.signup(f, saveFiles(forms)), false);
                return msg(o, "Your registration was successful. You can sign in once your account has been verified.");
            case "send_otp": {
                String otpId = store.sendOtp(f.get("country_code"), f.get("mobile_number"));
                o = new JsonObject();
                o.addProperty("otp_id", otpId);
                return msg(o, "A code has been sent to your mobile number");
            }
            case "verify_otp":
                store.verifyOtp(Store.opt(f, "otp"), f.get("otp_id"));
                return msg(new JsonObject(), "Your mobile number is verified");
            case "forgotPassword":
                store.resetPassword(f.get("country_code"), f.get("mobile_number"), f.get("password"));
                return msg(new JsonObject(), "Your password has been changed");
            case "change_password":
                store.changePassword(me, Store.opt(f.get("current_password")), f.get("new_password"));
                return msg(new JsonObject(), "Your password has been changed");
            case "contactUs":
                store.contactUs(f.get("name"), f.get("email"), f.get("message"));
                return msg(new JsonObject(), "Thank you for your message, we will get back to you soon");
            case "logout":
                store.logout(me, Store.opt(f.get("token")));
                return msg(new JsonObject(), "Signed out");
            case "getProfile":
                o = new JsonObject();
                o.add("user_details", store.userJson(me, false));
                return msg(o, "Profile");
            case "updateDriverStatus":
                store.setDriverStatus(me, Store.opt(f, "driver_status"));
                return msg(new JsonObject(), me.f.get("driver_status").equals("1") ? "You are online" : "You are offline");
            case "updateLiftDriverStatus":
                store.setLiftStatus(me, Store.opt(f, "driver_lift_status"));
                return msg(new JsonObject(), me.f.get("driver_lift_status").equals("1") ? "Lift rides are on" : "Lift rides are off");
            case "updateTokenInfo":
                store.setDevice(me, f);
                return msg(new JsonObject(), "Device saved");
            case "vehicle_types":
                return msg(store.vehicleTypesJson(), "Vehicle types");
            case "update_vehicle_details":
                store.updateVehicle(me, Store.opt(f, "vehicle_type_id"), f.get("number_plate"),
                        Store.opt(f, "car_make_id"), Store.opt(f, "car_model_id"));
                return msg(store.userJson(me, false), "Vehicle details saved");
            case "update_personal_details":
                store.updatePersonal(me, f, saveFiles(forms));
                return msg(store.userJson(me, false), "Personal details saved");
            case "update_documents_details":
                store.updateDocuments(me, f, saveFiles(forms));
                return msg(store.userJson(me, false), "Documents saved");
            case "getTripDetails":
                o = new JsonObject();
                o.add("rides", store.trips(me, Store.opt(f, "type")));
                return msg(o, "Trips");
            case "cancelReasonAPI":
                return msg(store.cancelReasonsJson(), "Cancel reasons");
            case "getEarningSummary":
                return msg(store.earnings(me, f.get("start_date"), f.get("end_date")), "Earnings");
            case "sendEarningSummary":
                return msg(new JsonObject(), "The earnings summary has been sent to "
                        + store.mailEarnings(me, f.get("start_date"), f.get("end_date")));
            case "sendToAdmin":
                store.payAdmin(me, Store.opt(f, "payment_type"), f.get("amount"), f.get("tx_ref"));
                return msg(new JsonObject(), "Payment received");
            case "getPlaceList":
                o = new JsonObject();
                o.add("data", store.searchRoutes(f.get("search_text")));
                return msg(o, "Places");
            case "getLiftCount":
                o = new JsonObject();
                o.addProperty("count", String.valueOf(store.seatsBookedAt(me, Store.opt(f, "time"))));
                return msg(o, "Booked seats");
            case "addLiftRide":
                o = new JsonObject();
                o.add("lift", store.liftJson(store.addLift(me, Store.opt(f, "lift_id"), Store.opt(f, "time"))));
                return msg(o, "Lift added");
            case "updateLiftRide":
                o = new JsonObject();
                o.add("lift", store.liftJson(store.updateLift(me, f.get("driver_lift_id"), Store.opt(f, "time"))));
                return msg(o, "Lift updated");
            case "removeLiftRide":
                store.removeLift(me, f.get("driver_lift_id"));
                return msg(new JsonObject(), "Lift removed");
            case "myLift":
                o = new JsonObject();
                o.add("lifts", store.myLifts(me));
                return msg(o, "Lifts");
            case "getLiftBooking":
                o = new JsonObject();
                o.add("bookings", store.liftBookings(me));
                return msg(o, "Lift bookings");
            default:
                throw new ApiError(404, "Unknown call " + call);
        }
    }

    /** Keeps the uploaded files and returns part name to link ("" for an empty part). */
    private Map<String, String> saveFiles(Forms forms) {
        Map<String, String> links = new LinkedHashMap<>();
        for (Map.Entry<String, Forms.FilePart> e : forms.files.entrySet()) {
            Forms.FilePart part = e.getValue();
            links.put(e.getKey(), store.saveUpload(part.bytes, part.fileName, part.contentType));
        }
        return links;
    }

    private static JsonObject msg(JsonObject o, String message) {
        o.addProperty("response_msg", message);
        return o;
    }

    private static void sendPage(HttpExchange exchange, String title) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1></body></html>";
        send(exchange, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject json) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
    }
}
