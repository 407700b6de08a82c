// Stand-in for the backend: REST API, socket.io server, SMS gateway, directions service and riders' side, in this JVM.
package stub;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands for everything the app talks to outside the phone: the backend's REST API, its socket.io
 * server, the SMS gateway, the directions service, the admin panel and the riders' side. One call,
 * {@link #start()}, runs them in this JVM on free ports of 127.0.0.1 and points the app at them
 * through the system properties "api.url" (REST base, ending in "/"), "socket.url" (ending in
 * "?", the app appends its query) and "directions.url" (served by the REST server).
 * {@link #stop()} ends them and clears the properties.
 * <p>
 * The catalogue a fresh backend has: vehicle types "1" Mini, "2" Sedan, "3" SUV (each with makes
 * and models); rental packages "1" 10 km/1 h, "2" 40 km/4 h, "3" 80 km/8 h; lift routes "1"
 * Central Station - City Airport (via Harbour Market), "2" University Campus - Tech Park, "3" City
 * Airport - Central Station; five cancel reasons.
 * <p>
 * A driver is offered a request when verified, active, signed in, online (driver_status "1", set
 * by the app's updateDriverStatus) and placed within {@value Store#DISPATCH_RADIUS_KM} km of the
 * pickup by a location fix: the app's update_location, or {@link #setDriverLocation} where the
 * device gives no fixes (as under Robolectric).
 */
public final class Backend {

    private static Backend current;

    private final Store store = new Store();
    private final RestApi rest = new RestApi(store);
    private final SocketApi socket = new SocketApi(store);
    private String apiUrl;

    private Backend() {
    }

    /**
     * Starts REST (with directions) and socket on free ports with an empty backend (the catalogue
     * only) and sets the app's address properties. A backend started before is stopped first.
     */
    public static synchronized Backend start() {
        if (current != null) {
            current.stop();
        }
        Backend b = new Backend();
        int socketPort;
        try {
            int restPort = b.rest.start();
            b.apiUrl = "http://127.0.0.1:" + restPort + RestApi.BASE_PATH;
            b.store.setBaseUrl(b.apiUrl);
            socketPort = freePort();
            b.socket.start(socketPort);
            b.store.setPusher(b.socket);
        } catch (IOException | RuntimeException e) {
            b.stop();
            throw new IllegalStateException("The backend stand-in could not start", e);
        }
        System.setProperty("api.url", b.apiUrl);
        System.setProperty("socket.url", "http://127.0.0.1:" + socketPort + "?");
        System.setProperty("directions.url", b.apiUrl.replace(RestApi.BASE_PATH, RestApi.DIRECTIONS_PATH));
        current = b;
        return b;
    }

    /** The running backend, or null. */
    public static synchronized Backend current() {
        return current;
    }

    /** Stops the servers (the socket server takes a few seconds) and clears the properties. */
    public void stop() {
        socket.stop();
        rest.stop();
        synchronized (Backend.class) {
            if (current == this) {
                current = null;
                System.clearProperty("api.url");
                System.clearProperty("socket.url");
                System.clearProperty("directions.url");
            }
        }
    }

    /** Forgets all accounts, rides, lifts, codes and messages; the servers keep running. */
    public void reset() {
        store.reset();
    }

    public String apiUrl() {
        return apiUrl;
    }

    // ---------------------------------------------------------------------------------------
    // Admin panel

    /**
     * A verified, active driver, as the admin would register one; returns the user id.
     * driverType is "0" personal, "1" business, "2" delivery or "0,2". The phone is the country
     * code and mobile number in digits.
     */
    public String createDriver(String email, String password, String driverType, String isdCode, String mobile,
                               String firstName, String lastName, String vehicleTypeId) {
        return store.createDriver(email, password, driverType, isdCode, mobile, firstName, lastName, vehicleTypeId).id;
    }

    /** The user id of the driver with this e-mail, or null. */
    public String driverId(String email) {
        Store.Account a = store.byEmail(email);
        return a == null ? null : a.id;
    }

    /** The admin's verification of a signed-up driver's documents; until then sign-in answers 411. */
    public void verifyDriver(String email) {
        store.verify(account(driverId(email)));
    }

    /** Blocks or unblocks a driver: sign-in answers 423 and get_driver_action_flag "Inactive". */
    public void setDriverActive(String email, boolean active) {
        store.setActive(account(driverId(email)), active);
    }

    /** The driver's account as the app's User model reads it (JSON), without the token. */
    public String userJson(String userId) {
        return store.userJson(account(userId), false).toString();
    }

    /** The token of the driver's current session, "" when signed out. */
    public String token(String userId) {
        return account(userId).token;
    }

    /** The push token the driver's phone registered last through updateTokenInfo, "" when none. */
    public String deviceToken(String userId) {
        Store.Account a = account(userId);
        synchronized (store) {
            return a.device.getOrDefault("device_token", "");
        }
    }

    /** Online ("1") or offline ("0"), as the app's updateDriverStatus sets it. */
    public void setDriverOnline(String userId, boolean online) {
        store.setDriverStatus(account(userId), online ? "1" : "0");
    }

    /** A location fix of the driver's phone, as update_location would report it. */
    public void setDriverLocation(String userId, double lat, double lng) {
        store.setLocation(account(userId), lat, lng);
    }

    /** Lift ids the driver has added (upcoming, started or ended), oldest first. */
    public List<String> liftsOf(String driverUserId) {
        return store.liftIds(account(driverUserId));
    }

    /** What the driver still owes the admin from cash rides, as "12.50". */
    public String dueToAdmin(String driverUserId) {
        return store.dueToAdmin(account(driverUserId));
    }

    /** Messages sent through contactUs: {name, email, message, time}. */
    public List<String[]> contactMessages() {
        return store.contactMessages();
    }

    /** E-mails the backend sent (earnings summaries): {to, subject, body}. */
    public List<String[]> sentEmails() {
        return store.emails();
    }

    // ---------------------------------------------------------------------------------------
    // SMS gateway

    /** The code in the last SMS to this phone (country code + number, any formatting), or null. */
    public String lastSmsCode(String phone) {
        return store.sms.lastCode(phone);
    }

    public String lastSmsCode(String isdCode, String mobile) {
        return store.sms.lastCode(isdCode + mobile);
    }

    // ---------------------------------------------------------------------------------------
    // Riders

    /** A rider (or a vendor business) who can book; returns the user id. */
    public String createRider(String firstName, String lastName, String isdCode, String mobile) {
        return store.createRider(firstName, lastName, isdCode, mobile).id;
    }

    /** Starts a booking for the rider; see {@link Booking}. */
    public Booking booking(String riderId) {
        return new Booking(store, riderId);
    }

    /** The rider cancels before the ride starts; the driver(s) get _ride_canceled. */
    public void cancelRideByRider(String rideId, String reason) {
        store.cancelByRider(rideId, reason);
    }

    /** The rider rates the driver of an ended ride (0.5 to 5 stars). */
    public void rateDriver(String rideId, double stars, String comment) {
        store.rateDriver(rideId, stars, comment);
    }

    /** The ride's status: pending, drivers_not_found, accepted, out_for_pickup, ... end_ride. */
    public String rideStatus(String rideId) {
        return store.rideJson(store.ride(rideId)).get("ride_status").getAsString();
    }

    /** The ride as the app's RideModel reads it (JSON). */
    public String rideJson(String rideId) {
        return store.rideJson(store.ride(rideId)).toString();
    }

    /** The lift as the app's PlaceDataWrapper reads it (JSON), bookings included. */
    public String liftJson(String driverLiftId) {
        return store.liftJson(store.lift(driverLiftId)).toString();
    }

    // ---------------------------------------------------------------------------------------

    private Store.Account account(String userId) {
        Store.Account a = store.account(userId);
        if (a == null) {
            throw new IllegalArgumentException("No account " + userId);
        }
        return a;
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            s.setReuseAddress(true);
            return s.getLocalPort();
        }
    }

    static ThreadFactory daemonThreads(String name) {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, "backend-" + name + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }
}
