// Stand-in for the backend's database and business rules, in memory.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands for the backend's database and business rules: driver and rider accounts and their
 * sessions, one-time codes, the admin's catalogue (vehicle types with makes and models, rental
 * packages, lift routes, cancel reasons), rides and their stages with fares, lifts and their
 * bookings, ratings, earnings and the driver's payments to the admin. Everything lives in memory;
 * every public operation holds this object's lock. Refusals are thrown as {@link ApiError}.
 */
final class Store {

    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    static final String DATE = "yyyy-MM-dd";
    /** Drivers farther than this from the pickup point are not offered the request. */
    static final double DISPATCH_RADIUS_KM = 15;
    /** Share of a cash fare the driver owes the admin. */
    static final double COMMISSION = 0.20;
    /** How long a code sent by send_otp stays valid, and how long a verified phone may reset. */
    static final long CODE_VALID_MS = 10 * 60 * 1000L;

    /** Sends a socket event to everyone signed in as the given user. */
    interface Pusher {
        void push(String userId, String event, JsonObject data);
    }

    // ----------------------------------------------------------------------------------------
    // Records

    static final class Account {
        final String id;
        final boolean driver;
        /** The User fields that are stored as given, under the app's JSON keys. */
        final Map<String, String> f = new LinkedHashMap<>();
        final Map<String, String> outstation = new LinkedHashMap<>();
        final Map<String, String> device = new LinkedHashMap<>();
        String password = "";
        String token = "";
        boolean verified;
        boolean active = true;
        Double lat;
        Double lng;
        int declined;

        Account(String id, boolean driver) {
            this.id = id;
            this.driver = driver;
        }

        String phone() {
            return SmsGateway.digits(f.get("isd_code")) + SmsGateway.digits(f.get("mobile_no"));
        }

        String name() {
            return (f.get("first_name") + " " + f.get("last_name")).trim();
        }
    }

    static final class VehicleType {
        String id, name, image;
        int seats;
        double baseFare, perKm, perMinute, minFare;
        final List<String[]> makes = new ArrayList<>();          // {make id, name}
        final Map<String, List<String[]>> models = new LinkedHashMap<>(); // make id -> {model id, name}
    }

    static final class RentalPackage {
        String id;
        double km, hours, price, extraKmPrice, extraHourPrice;
    }

    static final class Place {
        String location;
        double lat, lng;

        Place(String location, double lat, double lng) {
            this.location = location;
            this.lat = lat;
            this.lng = lng;
        }
    }

    static final class LiftRoute {
        String id;
        Place source, destination;
        final List<Place> stops = new ArrayList<>();
        double farePerSeat;
    }

    static final class DriverLift {
        String id, routeId, driverId, time, createdAt;
        /** upcoming, started, ended or removed. */
        String status = "upcoming";
        int seats;
        final List<String> bookings = new ArrayList<>();
    }

    static final class Waypoint {
        String id, location, contact, mobile, code;
        double lat, lng;
        boolean clear;
    }

    static final class Ride {
        String id, type, status = "pending";
        String riderId, driverId = "";
        final Set<String> candidates = new LinkedHashSet<>();
        Place pickup, drop;
        String vehicleTypeId = "";
        String pickupTime, dropTime = "", createdAt;
        String isReturn = "0";
        String paymentMethod = "cash";
        String bookingBy = "user";
        String contactName = "", contactNumber = "";
        String amount = "0";
        Map<String, String> charges = new LinkedHashMap<>();
        String total = "";
        String rideDistance = "", rideDuration = "";
        String cancelReason = "";
        String code;
        String isRated = "0";
        long startedAt, endedAt;
        // rental
        String rentalType = "", rentalId = "";
        // lift
        String driverLiftId = "";
        int seats;
        String liftFares;
        // vendor
        boolean vendor;
        String sourceName = "", sourceMobile = "", sourceCode;
        String destinationName = "", destinationMobile = "", destinationCode;
        boolean sourceVerified, destinationVerified, reachedDestination;
        final List<Waypoint> waypoints = new ArrayList<>();
    }

    static final class Rating {
        String rideId, fromId, toId, rating, title, comment, createdAt;
    }

    static final class Upload {
        final byte[] bytes;
        final String contentType;

        Upload(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private static final class Otp {
        String id, phone, code;
        long expiresAt;
        boolean used;
    }

    // ----------------------------------------------------------------------------------------
    // State

    final SmsGateway sms = new SmsGateway();
    private final SecureRandom random = new SecureRandom();
    private Pusher pusher = (userId, event, data) -> {
    };
    private String baseUrl = "";

    private int nextUser = 1, nextRide = 1001, nextLift = 1, nextOtp = 1, nextUpload = 1, nextWaypoint = 1;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Otp> otps = new LinkedHashMap<>();
    private final Map<String, Long> verifiedPhones = new LinkedHashMap<>();
    private final List<VehicleType> vehicleTypes = new ArrayList<>();
    private final List<RentalPackage> rentalPackages = new ArrayList<>();
    private final List<LiftRoute> liftRoutes = new ArrayList<>();
    private final List<String> cancelReasons = new ArrayList<>();
    private final Map<String, Ride> rides = new LinkedHashMap<>();
    private final Map<String, DriverLift> lifts = new LinkedHashMap<>();
    private final List<Rating> ratings = new ArrayList<>();
    private final List<String[]> payments = new ArrayList<>();   // {driver id, type, amount, tx ref, time}
    private final List<String[]> emails = new ArrayList<>();     // {to, subject, body}
    private final List<String[]> contactMessages = new ArrayList<>(); // {name, email, message, time}
    private final Map<String, Upload> uploads = new LinkedHashMap<>();

    Store() {
        seedCatalogue();
    }

    synchronized void setPusher(Pusher pusher) {
        this.pusher = pusher;
    }

    /** The REST base URL, used to build the links of uploaded and catalogue images. */
    synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Forgets every account, code, ride, lift, rating, payment and message; reseeds the catalogue. */
    synchronized void reset() {
        accounts.clear();
        otps.clear();
        verifiedPhones.clear();
        vehicleTypes.clear();
        rentalPackages.clear();
        liftRoutes.clear();
        cancelReasons.clear();
        rides.clear();
        lifts.clear();
        ratings.clear();
        payments.clear();
        emails.clear();
        contactMessages.clear();
        uploads.clear();
        sms.clear();
        nextUser = 1;
        nextRide = 1001;
        nextLift = 1;
        nextOtp = 1;
        nextUpload = 1;
        nextWaypoint = 1;
        seedCatalogue();
    }

    /**
     * The admin's catalogue a fresh backend starts with. Vehicle images are plain one-colour PNGs
     * the admin would have uploaded.
     */
    private void seedCatalogue() {
        addVehicleType("Mini", 4, 2.5, 1.0, 0.20, 5, new Object[][]{
                {"Toyota", new String[]{"Yaris", "Corolla"}},
                {"Honda", new String[]{"City", "Civic"}}}, 0xff3f8efc);
        addVehicleType("Sedan", 4, 3.5, 1.4, 0.25, 7, new Object[][]{
                {"Toyota", new String[]{"Camry"}},
                {"Hyundai", new String[]{"Elantra", "Sonata"}}}, 0xff65c917);
        addVehicleType("SUV", 6, 5.0, 1.9, 0.30, 10, new Object[][]{
                {"Toyota", new String[]{"Highlander", "Land Cruiser"}},
                {"Kia", new String[]{"Sorento"}}}, 0xfff5a623);

        addRentalPackage(10, 1, 20, 1.2, 10);
        addRentalPackage(40, 4, 60, 1.2, 10);
        addRentalPackage(80, 8, 110, 1.2, 10);

        addLiftRoute(new Place("Central Station", 6.4550, 3.3841), new Place("City Airport", 6.5774, 3.3212), 8,
                new Place("Harbour Market", 6.4980, 3.3600));
        addLiftRoute(new Place("University Campus", 6.5158, 3.3898), new Place("Tech Park", 6.4281, 3.4219), 6);
        addLiftRoute(new Place("City Airport", 6.5774, 3.3212), new Place("Central Station", 6.4550, 3.3841), 8);

        Collections.addAll(cancelReasons,
                "Rider is not at the pickup point",
                "Rider asked me to cancel",
                "Vehicle problem",
                "Road closed or heavy traffic",
                "Other");
    }

    // ----------------------------------------------------------------------------------------
    // Catalogue

    synchronized String addVehicleType(String name, int seats, double baseFare, double perKm, double perMinute,
                                       double minFare, Object[][] makes, int colour) {
        VehicleType type = new VehicleType();
        type.id = String.valueOf(vehicleTypes.size() + 1);
        type.name = name;
        type.seats = seats;
        type.baseFare = baseFare;
        type.perKm = perKm;
        type.perMinute = perMinute;
        type.minFare = minFare;
        int makeCount = 0, modelCount = 0;
        for (VehicleType t : vehicleTypes) {
            makeCount += t.makes.size();
            for (List<String[]> m : t.models.values()) {
                modelCount += m.size();
            }
        }
        for (Object[] make : makes) {
            String makeId = String.valueOf(++makeCount);
            type.makes.add(new String[]{makeId, (String) make[0]});
            List<String[]> models = new ArrayList<>();
            for (String model : (String[]) make[1]) {
                models.add(new String[]{String.valueOf(++modelCount), model});
            }
            type.models.put(makeId, models);
        }
        type.image = "vehicle_" + type.id + ".png";
        uploads.put(type.image, new Upload(Images.solidPng(48, 48, colour), "image/png"));
        vehicleTypes.add(type);
        return type.id;
    }

    synchronized String addRentalPackage(double km, double hours, double price, double extraKmPrice, double extraHourPrice) {
        RentalPackage p = new RentalPackage();
        p.id = String.valueOf(rentalPackages.size() + 1);
        p.km = km;
        p.hours = hours;
        p.price = price;
        p.extraKmPrice = extraKmPrice;
        p.extraHourPrice = extraHourPrice;
        rentalPackages.add(p);
        return p.id;
    }

    synchronized String addLiftRoute(Place source, Place destination, double farePerSeat, Place... via) {
        LiftRoute route = new LiftRoute();
        route.id = String.valueOf(liftRoutes.size() + 1);
        route.source = source;
        route.destination = destination;
        route.farePerSeat = farePerSeat;
        Collections.addAll(route.stops, via);
        liftRoutes.add(route);
        return route.id;
    }

    synchronized JsonObject vehicleTypesJson() {
        JsonArray types = new JsonArray();
        for (VehicleType t : vehicleTypes) {
            JsonObject type = new JsonObject();
            type.addProperty("vehicle_type_id", t.id);
            type.addProperty("vehicle_type", t.name);
            type.addProperty("image_animate", url(t.image));
            JsonArray makes = new JsonArray();
            for (String[] make : t.makes) {
                JsonObject m = new JsonObject();
                m.addProperty("vehicle_make_id", make[0]);
                m.addProperty("vehicle_make", make[1]);
                m.addProperty("vehicle_type_id", t.id);
                JsonArray models = new JsonArray();
                for (String[] model : t.models.get(make[0])) {
                    JsonObject mo = new JsonObject();
                    mo.addProperty("vehicle_model_id", model[0]);
                    mo.addProperty("vehicle_model", model[1]);
                    mo.addProperty("vehicle_make_id", make[0]);
                    models.add(mo);
                }
                m.add("model", models);
                makes.add(m);
            }
            type.add("make", makes);
            types.add(type);
        }
        JsonObject out = new JsonObject();
        out.add("types", types);
        return out;
    }

    synchronized JsonObject cancelReasonsJson() {
        JsonArray list = new JsonArray();
        for (String reason : cancelReasons) {
            list.add(reason);
        }
        JsonObject out = new JsonObject();
        out.add("reasons", list);
        return out;
    }

    private VehicleType vehicleType(String id) {
        for (VehicleType t : vehicleTypes) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    private RentalPackage rentalPackage(String id) {
        for (RentalPackage p : rentalPackages) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    private LiftRoute liftRoute(String id) {
        for (LiftRoute r : liftRoutes) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        return null;
    }

    // ----------------------------------------------------------------------------------------
    // Files

    /** Keeps an uploaded file and returns its link; an empty file gives "". */
    synchronized String saveUpload(byte[] bytes, String fileName, String contentType) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        String ext = "";
        if (fileName != null && fileName.lastIndexOf('.') > 0) {
            ext = fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.US);
            if (!ext.matches("\\.[a-z0-9]{1,5}")) {
                ext = "";
            }
        }
        String name = "file_" + (nextUpload++) + ext;
        // The file is held only in the in-memory uploads map under a generated name, so it lasts
        // until reset() or the end of the process.
        uploads.put(name, new Upload(bytes, contentType == null ? "application/octet-stream" : contentType));
        return url(name);
    }

    synchronized Upload upload(String name) {
        return uploads.get(name);
    }

    private String url(String uploadName) {
        return baseUrl + "uploads/" + uploadName;
    }

    // ----------------------------------------------------------------------------------------
    // Accounts and sessions

    /** Creates a driver from the sign-up form. The account waits for the admin's verification. */
    synchronized Account signup(Map<String, String> form, Map<String, String> files) {
        String email = opt(form, "email").toLowerCase(Locale.US);
        String isd = SmsGateway.digits(opt(form, "country_code"));
        String mobile = SmsGateway.digits(opt(form, "mobile_number"));
        if (byEmail(email) != null) {
            throw new ApiError(409, "This email address is already registered");
        }
        if (byPhone(isd + mobile) != null) {
            throw new ApiError(409, "This mobile number is already registered");
        }
        String driverType = opt(form, "driver_type");
        Account a = newAccount(true);
        a.password = opt(form, "password");
        setName(a, opt(form, "full_name"));
        a.f.put("email", email);
        a.f.put("isd_code", isd);
        a.f.put("mobile_no", mobile);
        a.f.put("gender", opt(form, "gender"));
        a.f.put("birth_date", opt(form, "date_of_birth"));
        a.f.put("driver_type", driverType);
        a.f.put("number_plate", opt(form, "number_plate"));
        a.f.put("licence_number", opt(form, "licence_number"));
        a.f.put("licence_expiry_date", opt(form, "licence_expiry_date"));
        for (String key : new String[]{"address_line_1", "address_line_2", "landmark", "postal_code", "city",
                "country", "account_number", "mobile_pay_information"}) {
            a.f.put(key, opt(form, key));
        }
        setVehicle(a, opt(form, "vehicle_type_id"), opt(form, "car_make_id"), opt(form, "car_model_id"));
        setFiles(a, files);
        return a;
    }

    /** Creates a verified, active driver directly, as the admin panel would. */
    synchronized Account createDriver(String email, String password, String driverType, String isd, String mobile,
                                      String firstName, String lastName, String vehicleTypeId) {
        Account a = newAccount(true);
        a.password = password;
        a.f.put("first_name", firstName);
        a.f.put("last_name", lastName);
        a.f.put("email", email);
        a.f.put("isd_code", SmsGateway.digits(isd));
        a.f.put("mobile_no", SmsGateway.digits(mobile));
        a.f.put("driver_type", driverType);
        VehicleType type = vehicleType(vehicleTypeId);
        String makeId = type.makes.get(0)[0];
        setVehicle(a, type.id, makeId, type.models.get(makeId).get(0)[0]);
        a.f.put("number_plate", "STUB-" + a.id);
        a.verified = true;
        a.f.put("licence_verified", "1");
        return a;
    }

    /** Creates a rider (or a vendor business, which books as a rider). */
    synchronized Account createRider(String firstName, String lastName, String isd, String mobile) {
        Account a = newAccount(false);
        a.f.put("first_name", firstName);
        a.f.put("last_name", lastName);
        a.f.put("isd_code", SmsGateway.digits(isd));
        a.f.put("mobile_no", SmsGateway.digits(mobile));
        a.f.put("email", "");
        a.verified = true;
        return a;
    }

    private Account newAccount(boolean driver) {
        Account a = new Account(String.valueOf(nextUser++), driver);
        String now = now();
        String[] keys = {"user_id", "user_type", "first_name", "last_name", "gender", "email", "isd_code", "mobile_no",
                "birth_date", "profile_pic", "vehicle_type_id", "car_make_id", "car_model_id", "number_plate",
                "licence_number", "licence", "licence_expiry_date", "licence_front_image", "licence_back_image",
                "licence_verified", "notifications", "driver_status", "created_at", "updated_at", "vehicle_type",
                "licence_thumb", "profile_pic_thumb", "screen_code", "outside_status", "driver_lift_status",
                "rental_status", "image_animate", "driver_type", "business_name", "address_line_1", "address_line_2",
                "landmark", "mobile_pay_information", "account_number", "road_tax", "insaurance_of_car", "police_report",
                "image_active", "postal_code", "country", "city"};
        for (String key : keys) {
            a.f.put(key, "");
        }
        a.f.put("user_id", a.id);
        a.f.put("user_type", driver ? "driver" : "user");
        a.f.put("created_at", now);
        a.f.put("updated_at", now);
        a.f.put("notifications", "1");
        a.f.put("licence_verified", "0");
        if (driver) {
            a.f.put("driver_status", "0");
            a.f.put("driver_lift_status", "0");
            a.f.put("outside_status", "1");
            a.f.put("rental_status", "1");
            a.outstation.putAll(defaultOutstation());
        }
        accounts.put(a.id, a);
        return a;
    }

    /** The app shows first_name as the full name and sends it back as full_name, so it is kept whole. */
    private static void setName(Account a, String fullName) {
        a.f.put("first_name", fullName);
        a.f.put("last_name", "");
    }

    private void setVehicle(Account a, String typeId, String makeId, String modelId) {
        a.f.put("vehicle_type_id", typeId);
        a.f.put("car_make_id", makeId);
        a.f.put("car_model_id", modelId);
        VehicleType type = vehicleType(typeId);
        a.f.put("vehicle_type", type == null ? "" : type.name);
        a.f.put("image_animate", type == null ? "" : url(type.image));
        a.f.put("image_active", type == null ? "" : url(type.image));
    }

    /** Stores the links of the files that came with a form; a missing file keeps the old link. */
    private static void setFiles(Account a, Map<String, String> files) {
        for (Map.Entry<String, String> e : files.entrySet()) {
            if (e.getValue().isEmpty()) {
                continue;
            }
            a.f.put(e.getKey(), e.getValue());
            if (e.getKey().equals("profile_pic")) {
                a.f.put("profile_pic_thumb", e.getValue());
            } else if (e.getKey().equals("licence_front_image")) {
                a.f.put("licence", e.getValue());
                a.f.put("licence_thumb", e.getValue());
            }
        }
    }

    synchronized Account byEmail(String email) {
        String key = email == null ? "" : email.trim().toLowerCase(Locale.US);
        for (Account a : accounts.values()) {
            if (a.driver && a.f.get("email").equals(key)) {
                return a;
            }
        }
        return null;
    }

    synchronized Account byPhone(String phone) {
        String key = SmsGateway.digits(phone);
        for (Account a : accounts.values()) {
            if (!key.isEmpty() && a.phone().equals(key)) {
                return a;
            }
        }
        return null;
    }

    synchronized Account account(String id) {
        return id == null ? null : accounts.get(id);
    }

    private Account driver(String id) {
        Account a = account(id);
        if (a == null || !a.driver) {
            throw new ApiError(404, "User not found");
        }
        return a;
    }

    /**
     * Signs a driver in with e-mail, password and account type ("0" personal, "1" business).
     * Refusals: unknown e-mail 404, wrong password 401, other account type 403, not yet verified
     * by the admin 411, blocked by the admin 423. A new token replaces any earlier session.
     */
    synchronized Account signin(String email, String password, String accountType) {
        Account a = byEmail(email);
        if (a == null) {
            throw new ApiError(404, "No account is registered with this email address");
        }
        if (!a.password.equals(password)) {
            throw new ApiError(401, "The password is wrong");
        }
        boolean business = a.f.get("driver_type").equals("1");
        if ("1".equals(accountType) != business) {
            throw new ApiError(403, business ? "This is a business account, please sign in as business"
                    : "This is a personal account, please sign in as personal");
        }
        if (!a.verified) {
            throw new ApiError(411, "Your account has not been verified yet. You can sign in once the admin has verified your documents.");
        }
        if (!a.active) {
            throw new ApiError(423, "Your account has been blocked by the admin");
        }
        a.token = newToken();
        return a;
    }

    /** The signed-in driver whose id and token these are; refuses with 401 otherwise. */
    synchronized Account authenticate(String userId, String token) {
        Account a = account(userId);
        if (a == null || !a.driver || a.token.isEmpty() || !a.token.equals(token)) {
            throw new ApiError(401, "Your session has expired, please sign in again");
        }
        return a;
    }

    /** Whether a socket handshake with this id and token belongs to a signed-in driver. */
    synchronized boolean isSession(String userId, String token) {
        Account a = account(userId);
        return a != null && a.driver && !a.token.isEmpty() && a.token.equals(token);
    }

    synchronized void logout(Account a, String token) {
        if (!a.token.equals(token)) {
            throw new ApiError(401, "Your session has expired, please sign in again");
        }
        a.token = "";
        a.f.put("driver_status", "0");
    }

    synchronized void changePassword(Account a, String current, String fresh) {
        if (!a.password.equals(current)) {
            throw new ApiError(400, "The current password is wrong");
        }
        a.password = fresh;
    }

    /** Sends a 4-digit code to a registered phone and returns the id to verify it with. */
    synchronized String sendOtp(String countryCode, String mobile) {
        String phone = SmsGateway.digits(countryCode) + SmsGateway.digits(mobile);
        if (byPhone(phone) == null || !byPhone(phone).driver) {
            throw new ApiError(404, "No account is registered with this mobile number");
        }
        for (Otp o : otps.values()) {
            if (o.phone.equals(phone)) {
                o.used = true;
            }
        }
        Otp otp = new Otp();
        otp.id = String.valueOf(nextOtp++);
        otp.phone = phone;
        otp.code = sms.newCode();
        otp.expiresAt = System.currentTimeMillis() + CODE_VALID_MS;
        otps.put(otp.id, otp);
        sms.send(phone, otp.code);
        return otp.id;
    }

    synchronized void verifyOtp(String code, String otpId) {
        Otp otp = otps.get(opt(otpId));
        if (otp == null) {
            throw new ApiError(404, "Please request a new code");
        }
        if (otp.used || System.currentTimeMillis() > otp.expiresAt) {
            throw new ApiError(410, "This code has expired, please request a new one");
        }
        if (!otp.code.equals(code)) {
            throw new ApiError(400, "The code is wrong");
        }
        otp.used = true;
        verifiedPhones.put(otp.phone, System.currentTimeMillis());
    }

    /** Sets a new password for the account of a phone verified by code within CODE_VALID_MS. */
    synchronized void resetPassword(String countryCode, String mobile, String password) {
        String phone = SmsGateway.digits(countryCode) + SmsGateway.digits(mobile);
        Account a = byPhone(phone);
        if (a == null || !a.driver) {
            throw new ApiError(404, "No account is registered with this mobile number");
        }
        Long verifiedAt = verifiedPhones.get(phone);
        if (verifiedAt == null || System.currentTimeMillis() - verifiedAt > CODE_VALID_MS) {
            throw new ApiError(403, "Please verify your mobile number first");
        }
        a.password = password;
        a.token = "";
        verifiedPhones.remove(phone);
    }

    synchronized void setDriverStatus(Account a, String status) {
        a.f.put("driver_status", status);
        if (status.equals("1")) {
            a.f.put("driver_lift_status", "0");
        }
    }

    /** Lift mode excludes the other modes, as the app does on its side. */
    synchronized void setLiftStatus(Account a, String status) {
        a.f.put("driver_lift_status", status);
        if (status.equals("1")) {
            a.f.put("driver_status", "0");
        }
    }

    synchronized void setDevice(Account a, Map<String, String> form) {
        for (String key : new String[]{"device_type", "device_id", "device_token", "device_name"}) {
            a.device.put(key, opt(form, key));
        }
    }

    synchronized void updateVehicle(Account a, String typeId, String plate, String makeId, String modelId) {
        setVehicle(a, typeId, makeId, modelId);
        a.f.put("number_plate", plate.trim());
        touch(a);
    }

    synchronized void updatePersonal(Account a, Map<String, String> form, Map<String, String> files) {
        String email = opt(form, "email").toLowerCase(Locale.US);
        Account other = byEmail(email);
        if (other != null && other != a) {
            throw new ApiError(409, "This email address is already registered");
        }
        String isd = SmsGateway.digits(opt(form, "country_code"));
        String mobile = SmsGateway.digits(opt(form, "mobile_number"));
        other = byPhone(isd + mobile);
        if (other != null && other != a) {
            throw new ApiError(409, "This mobile number is already registered");
        }
        setName(a, opt(form, "full_name"));
        a.f.put("email", email);
        a.f.put("isd_code", isd);
        a.f.put("mobile_no", mobile);
        a.f.put("gender", opt(form, "gender"));
        a.f.put("birth_date", opt(form, "date_of_birth"));
        for (String key : new String[]{"address_line_1", "address_line_2", "landmark", "postal_code", "city", "country"}) {
            a.f.put(key, opt(form, key));
        }
        setFiles(a, files);
        touch(a);
    }

    synchronized void updateDocuments(Account a, Map<String, String> form, Map<String, String> files) {
        for (String key : new String[]{"licence_number", "licence_expiry_date", "account_number", "mobile_pay_information"}) {
            a.f.put(key, opt(form, key));
        }
        setFiles(a, files);
        touch(a);
    }

    private static void touch(Account a) {
        a.f.put("updated_at", now());
    }

    /** The account as the app's User model reads it; the token only when asked for. */
    synchronized JsonObject userJson(Account a, boolean withToken) {
        JsonObject u = new JsonObject();
        for (Map.Entry<String, String> e : a.f.entrySet()) {
            u.addProperty(e.getKey(), e.getValue());
        }
        u.addProperty("status", a.active ? "1" : "0");
        u.addProperty("latitude", a.lat == null ? "" : String.valueOf(a.lat));
        u.addProperty("longitude", a.lng == null ? "" : String.valueOf(a.lng));
        int count = 0;
        double sum = 0;
        for (Rating r : ratings) {
            if (r.toId.equals(a.id)) {
                count++;
                sum += Double.parseDouble(r.rating);
            }
        }
        u.addProperty("avg_ratings", count == 0 ? "0" : String.format(Locale.US, "%.1f", sum / count));
        u.addProperty("review_count", String.valueOf(count));
        if (a.driver) {
            int completed = 0;
            for (Ride r : rides.values()) {
                if (r.driverId.equals(a.id) && r.status.equals("end_ride")) {
                    completed++;
                }
            }
            u.addProperty("completed_trips", String.valueOf(completed));
            u.addProperty("rejected_trips", String.valueOf(a.declined));
            JsonObject charges = new JsonObject();
            for (Map.Entry<String, String> e : a.outstation.entrySet()) {
                charges.addProperty(e.getKey(), e.getValue());
            }
            u.add("outstation_charges", charges);
        }
        if (withToken) {
            u.addProperty("token", a.token);
        }
        return u;
    }

    // ----------------------------------------------------------------------------------------
    // Admin and device-side helpers

    synchronized void verify(Account a) {
        a.verified = true;
        a.f.put("licence_verified", "1");
    }

    synchronized void setActive(Account a, boolean active) {
        a.active = active;
    }

    /** A GPS fix of the driver, as update_location reports it. */
    synchronized void setLocation(Account a, double lat, double lng) {
        a.lat = lat;
        a.lng = lng;
    }

    synchronized void contactUs(String name, String email, String message) {
        // The message is only added to the in-memory contactMessages list, which contactMessages()
        // copies out; nothing is delivered to anyone.
        contactMessages.add(new String[]{opt(name).trim(), opt(email).trim(), opt(message).trim(), now()});
    }

    synchronized List<String[]> contactMessages() {
        return new ArrayList<>(contactMessages);
    }

    synchronized List<String[]> emails() {
        return new ArrayList<>(emails);
    }

    // ----------------------------------------------------------------------------------------
    // Booking (the rider side)

    /** What a rider asks for; filled by {@link Booking}. */
    static final class Request {
        String riderId, type, pickupTime, dropTime = "";
        Place pickup, drop;
        boolean isReturn;
        String rentalPackageId = "", rentalType = "";
        String sourceName = "", sourceMobile = "", destinationName = "", destinationMobile = "";
        final List<Waypoint> waypoints = new ArrayList<>();
        String driverLiftId = "";
        int seats;
    }

    /** Creates the ride, sends its codes by SMS and offers it to the drivers near the pickup. */
    synchronized Ride book(Request q) {
        Account rider = account(q.riderId);
        Ride r = new Ride();
        r.type = q.type;
        r.riderId = rider.id;
        r.createdAt = now();

        if (q.type.equals("lift")) {
            DriverLift lift = lifts.get(q.driverLiftId);
            LiftRoute route = liftRoute(lift.routeId);
            r.pickup = route.source;
            r.drop = route.destination;
            r.pickupTime = lift.time;
            r.driverLiftId = lift.id;
            r.seats = q.seats;
            r.liftFares = money(route.farePerSeat * q.seats);
            r.vehicleTypeId = driver(lift.driverId).f.get("vehicle_type_id");
            r.id = String.valueOf(nextRide++);
            lift.bookings.add(r.id);
            r.candidates.add(lift.driverId);
        } else {
            r.pickup = q.pickup;
            r.drop = q.drop == null ? q.pickup : q.drop;
            r.pickupTime = q.pickupTime == null ? now() : q.pickupTime;
            if (q.type.equals("outstation")) {
                r.isReturn = q.isReturn ? "1" : "0";
                if (q.isReturn) {
                    r.dropTime = q.dropTime;
                }
            }
            if (q.type.equals("rental")) {
                r.rentalId = q.rentalPackageId;
                r.rentalType = q.rentalType;
            }
            if (q.type.equals("vendor")) {
                r.vendor = true;
                r.bookingBy = "vendor";
                r.sourceName = q.sourceName;
                r.sourceMobile = q.sourceMobile;
                r.destinationName = q.destinationName;
                r.destinationMobile = q.destinationMobile;
                for (Waypoint w : q.waypoints) {
                    w.id = String.valueOf(nextWaypoint++);
                    r.waypoints.add(w);
                }
            }
            r.id = String.valueOf(nextRide++);
            r.candidates.addAll(nearbyDrivers(r));
        }
        estimate(r);
        sendCodes(r, rider);
        rides.put(r.id, r);
        if (r.candidates.isEmpty()) {
            r.status = "drivers_not_found";
        } else {
            JsonObject json = rideJson(r);
            for (String driverId : r.candidates) {
                pusher.push(driverId, "_ride_request", json);
            }
        }
        return r;
    }

    private void sendCodes(Ride r, Account rider) {
        if (r.vendor) {
            r.sourceCode = sms.newCode();
            sms.send(r.sourceMobile, r.sourceCode);
            for (Waypoint w : r.waypoints) {
                w.code = sms.newCode();
                sms.send(w.mobile, w.code);
            }
            r.destinationCode = sms.newCode();
            sms.send(r.destinationMobile, r.destinationCode);
        } else {
            r.code = sms.newCode();
            sms.send(rider.phone(), r.code);
        }
    }

    /**
     * Drivers that may get this request, nearest first: verified, active, signed in, online,
     * offering this kind of ride, not busy with a ride in progress, and with a
     * last fix within DISPATCH_RADIUS_KM of the pickup.
     */
    private List<String> nearbyDrivers(Ride r) {
        List<Object[]> found = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (!a.driver || !a.verified || !a.active || a.token.isEmpty() || !a.f.get("driver_status").equals("1")) {
                continue;
            }
            if (a.lat == null || a.lng == null) {
                continue;
            }
            if (r.type.equals("outstation") && !a.f.get("outside_status").equals("1")) {
                continue;
            }
            if (r.type.equals("rental") && !a.f.get("rental_status").equals("1")) {
                continue;
            }
            if (busyRide(a.id) != null) {
                continue;
            }
            double km = Directions.haversineMeters(a.lat, a.lng, r.pickup.lat, r.pickup.lng) / 1000;
            if (km <= DISPATCH_RADIUS_KM) {
                found.add(new Object[]{a.id, km});
            }
        }
        found.sort((x, y) -> Double.compare((Double) x[1], (Double) y[1]));
        List<String> ids = new ArrayList<>();
        for (Object[] f : found) {
            ids.add((String) f[0]);
        }
        return ids;
    }

    /** The driver's ride that has begun (driving to the pickup or carrying the rider), or null. */
    private Ride busyRide(String driverId) {
        for (Ride r : rides.values()) {
            if (r.driverId.equals(driverId) && !r.type.equals("lift")
                    && (r.status.equals("out_for_pickup") || r.status.equals("reached_pickup_location")
                    || r.status.equals("start_ride") || r.status.equals("reached_destination"))) {
                return r;
            }
        }
        return null;
    }

    /** Cancels a ride for its rider before it starts and tells the driver(s) that had it. */
    synchronized Ride cancelByRider(String rideId, String reason) {
        Ride r = ride(rideId);
        Set<String> told = new LinkedHashSet<>();
        if (!r.driverId.isEmpty()) {
            told.add(r.driverId);
        } else {
            told.addAll(r.candidates);
        }
        r.status = "ride_canceled";
        r.cancelReason = reason == null ? "" : reason;
        r.candidates.clear();
        JsonObject json = rideJson(r);
        for (String driverId : told) {
            pusher.push(driverId, "_ride_canceled", json);
        }
        return r;
    }

    /** A rider's rating of the driver of an ended ride. */
    synchronized Rating rateDriver(String rideId, double stars, String comment) {
        Ride r = ride(rideId);
        Account rider = account(r.riderId);
        Rating rating = new Rating();
        rating.rideId = r.id;
        rating.fromId = r.riderId;
        rating.toId = r.driverId;
        rating.rating = String.valueOf(stars);
        rating.title = rider.name();
        rating.comment = comment == null ? "" : comment.trim();
        rating.createdAt = now();
        ratings.add(rating);
        return rating;
    }

    synchronized Ride ride(String id) {
        Ride r = id == null ? null : rides.get(id);
        if (r == null) {
            throw new ApiError(404, "Ride not found");
        }
        return r;
    }

    synchronized DriverLift lift(String id) {
        DriverLift l = id == null ? null : lifts.get(id);
        if (l == null || l.status.equals("removed")) {
            throw new ApiError(404, "Lift not found");
        }
        return l;
    }

    // ----------------------------------------------------------------------------------------
    // Ride stages (the driver side, over the socket)

    /** The driver's own ride, or a ride offered to the driver; others are "not found". */
    private Ride ownRide(Account d, String rideId) {
        Ride r = rides.get(opt(rideId));
        if (r == null || !(r.driverId.equals(d.id) || (r.status.equals("pending") && r.candidates.contains(d.id)))) {
            throw new ApiError(404, "Ride not found");
        }
        return r;
    }

    private static void expect(Ride r, String... states) {
        for (String s : states) {
            if (r.status.equals(s)) {
                return;
            }
        }
        if (r.status.equals("canceled") || r.status.equals("ride_canceled")) {
            throw new ApiError(409, "This ride has been canceled");
        }
        throw new ApiError(409, "Not possible while the ride is " + r.status.replace('_', ' '));
    }

    synchronized Ride accept(Account d, String rideId) {
        Ride r = rides.get(opt(rideId));
        if (r == null || !r.candidates.contains(d.id)) {
            throw new ApiError(404, "This request is no longer open for you");
        }
        expect(r, "pending");
        r.status = "accepted";
        r.driverId = d.id;
        Set<String> others = new LinkedHashSet<>(r.candidates);
        others.remove(d.id);
        r.candidates.clear();
        r.candidates.add(d.id);
        JsonObject json = rideJson(r);
        for (String other : others) {
            pusher.push(other, "_ride_canceled", json);
        }
        return r;
    }

    synchronized void decline(Account d, String rideId) {
        Ride r = rides.get(opt(rideId));
        if (r == null || !r.candidates.contains(d.id) || !r.status.equals("pending")) {
            throw new ApiError(404, "This request is no longer open for you");
        }
        r.candidates.remove(d.id);
        d.declined++;
        if (r.candidates.isEmpty()) {
            r.status = "drivers_not_found";
        }
    }

    synchronized Ride outForPickup(Account d, String rideId) {
        Ride r = ownRide(d, rideId);
        if (r.type.equals("lift") && r.status.equals("pending")) {
            accept(d, rideId);
        }
        expect(r, "accepted");
        r.status = "out_for_pickup";
        return r;
    }

    synchronized Ride reachedPickup(Account d, String rideId) {
        Ride r = ownRide(d, rideId);
        expect(r, "accepted", "out_for_pickup");
        r.status = "reached_pickup_location";
        return r;
    }

    /** Checks the rider's ride code, which the app asks for before start_ride. */
    synchronized Ride verifyRideCode(Account d, String rideId, String code) {
        Ride r = ownRide(d, rideId);
        expect(r, "accepted", "out_for_pickup", "reached_pickup_location");
        if (!r.code.equals(code)) {
            throw new ApiError(400, "The ride code is wrong");
        }
        return r;
    }

    /** Vendor rides: the code of the source contact ("source") or of the destination contact. */
    synchronized Ride verifyVendorCode(Account d, String rideId, String type, String code) {
        Ride r = ownRide(d, rideId);
        if ("source".equals(type)) {
            expect(r, "reached_pickup_location");
            if (!r.sourceCode.equals(code)) {
                throw new ApiError(400, "The pickup code is wrong");
            }
            r.sourceVerified = true;
        } else {
            expect(r, "start_ride", "reached_destination");
            if (!r.destinationCode.equals(code)) {
                throw new ApiError(400, "The drop code is wrong");
            }
            r.destinationVerified = true;
        }
        return r;
    }

    synchronized Ride verifyWaypointCode(Account d, String rideId, String waypointId, String code) {
        Ride r = ownRide(d, rideId);
        expect(r, "start_ride");
        if (!waypoint(r, waypointId).code.equals(code)) {
            throw new ApiError(400, "The waypoint code is wrong");
        }
        return r;
    }

    synchronized Ride clearWaypoint(Account d, String rideId, String waypointId) {
        Ride r = ownRide(d, rideId);
        expect(r, "start_ride");
        waypoint(r, waypointId).clear = true;
        return r;
    }

    private static Waypoint waypoint(Ride r, String id) {
        for (Waypoint w : r.waypoints) {
            if (w.id.equals(id)) {
                return w;
            }
        }
        throw new ApiError(404, "Waypoint not found");
    }

    synchronized Ride startRide(Account d, String rideId) {
        Ride r = ownRide(d, rideId);
        // A lift rider may be picked up without a separate "reached" stage.
        if (r.type.equals("lift")) {
            expect(r, "accepted", "out_for_pickup", "reached_pickup_location");
        } else {
            expect(r, "reached_pickup_location");
        }
        r.status = "start_ride";
        r.startedAt = System.currentTimeMillis();
        return r;
    }

    synchronized Ride reachedDestination(Account d, String rideId) {
        Ride r = ownRide(d, rideId);
        expect(r, "start_ride");
        r.status = "reached_destination";
        r.reachedDestination = true;
        return r;
    }

    /** The app's estimate of the trip (metres and minutes) while it is under way. */
    synchronized Ride updateDistance(Account d, String rideId, String distance, String duration) {
        Ride r = ownRide(d, rideId);
        if (r.status.equals("end_ride")) {
            return r;
        }
        double meters = number(distance, "ride_distance");
        double minutes = number(duration, "ride_duration");
        r.rideDistance = plain(meters);
        r.rideDuration = plain(minutes);
        return r;
    }

    /**
     * Ends the ride and computes the fare from the distance (metres) and duration (minutes) the app
     * reports; missing values fall back to the last estimate, then to the straight-line distance
     * and the time since the start.
     */
    synchronized Ride endRide(Account d, String rideId, String distance, String duration) {
        Ride r = ownRide(d, rideId);
        expect(r, "start_ride", "reached_destination");
        r.endedAt = System.currentTimeMillis();
        double meters = parseOr(distance, parseOr(r.rideDistance,
                Directions.haversineMeters(r.pickup.lat, r.pickup.lng, r.drop.lat, r.drop.lng)));
        double minutes = parseOr(duration, parseOr(r.rideDuration,
                Math.max(1, Math.ceil((r.endedAt - r.startedAt) / 60000.0))));
        r.rideDistance = plain(meters);
        r.rideDuration = plain(minutes);
        r.charges = fare(r, meters, minutes, r.startedAt, r.endedAt);
        r.total = r.charges.get("total");
        r.status = "end_ride";
        return r;
    }

    /** Cancels the driver's ride before it starts. */
    synchronized Ride cancelByDriver(Account d, String rideId, String reason) {
        Ride r = ownRide(d, rideId);
        expect(r, "pending", "accepted", "out_for_pickup", "reached_pickup_location");
        r.driverId = d.id;
        r.status = "canceled";
        r.cancelReason = reason.trim();
        r.candidates.clear();
        return r;
    }

    synchronized Rating rateRider(Account d, String rideId, String stars, String title, String comment) {
        Ride r = ownRide(d, rideId);
        double value = number(stars, "rating");
        Rating rating = new Rating();
        rating.rideId = r.id;
        rating.fromId = d.id;
        rating.toId = r.riderId;
        rating.rating = String.valueOf(value);
        rating.title = opt(title).trim().isEmpty() ? d.name() : title.trim();
        rating.comment = opt(comment).trim();
        rating.createdAt = now();
        ratings.add(rating);
        r.isRated = "1";
        return rating;
    }

    synchronized JsonObject ratingJson(Rating rating) {
        JsonObject o = new JsonObject();
        o.addProperty("ride_id", rating.rideId);
        o.addProperty("rating", rating.rating);
        o.addProperty("title", rating.title);
        o.addProperty("comment", rating.comment);
        o.addProperty("created_at", rating.createdAt);
        o.add("from_user", publicUser(account(rating.fromId)));
        return o;
    }

    /** The ratings riders gave this driver: {avg_ratings, data:[...]}, newest first. */
    synchronized JsonObject ratingsOf(Account d) {
        JsonArray list = new JsonArray();
        double sum = 0;
        int count = 0;
        for (int i = ratings.size() - 1; i >= 0; i--) {
            Rating r = ratings.get(i);
            if (r.toId.equals(d.id)) {
                list.add(ratingJson(r));
                sum += Double.parseDouble(r.rating);
                count++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("avg_ratings", count == 0 ? "0" : String.format(Locale.US, "%.1f", sum / count));
        o.addProperty("review_count", String.valueOf(count));
        o.add("data", list);
        return o;
    }

    /** "Active" when the admin lets the driver take rides, else "Inactive". */
    synchronized String actionFlag(Account d) {
        return d.active && d.verified ? "Active" : "Inactive";
    }

    /**
     * The ride the driver should be on now: one that has begun, or one accepted for now (pickup
     * within 30 minutes); a started lift with bookings comes as the lift. Null when there is none.
     */
    synchronized JsonObject ongoing(Account d) {
        for (DriverLift lift : lifts.values()) {
            if (lift.driverId.equals(d.id) && lift.status.equals("started") && !lift.bookings.isEmpty()) {
                return liftJson(lift);
            }
        }
        Ride busy = busyRide(d.id);
        if (busy != null) {
            return rideJson(busy);
        }
        long soon = System.currentTimeMillis() + 30 * 60 * 1000L;
        for (Ride r : rides.values()) {
            if (r.driverId.equals(d.id) && !r.type.equals("lift") && r.status.equals("accepted")
                    && parseTime(r.pickupTime) <= soon) {
                return rideJson(r);
            }
        }
        return null;
    }

    /** get_ride_info: the ride in a ride response, or, for a lift booking, its lift. */
    synchronized JsonObject rideInfo(Account d, String rideId) {
        Ride r = ownRide(d, rideId);
        if (r.type.equals("lift") && lifts.containsKey(r.driverLiftId)) {
            return liftJson(lifts.get(r.driverLiftId));
        }
        JsonObject o = new JsonObject();
        o.add("ride", rideJson(r));
        return o;
    }

    synchronized JsonArray pendingRequests(Account d) {
        JsonArray list = new JsonArray();
        for (Ride r : rides.values()) {
            if (r.status.equals("pending") && r.candidates.contains(d.id)) {
                list.add(rideJson(r));
            }
        }
        return list;
    }

    // ----------------------------------------------------------------------------------------
    // Fares

    /** The booked estimate: the route through the waypoints sets ride_distance (metres), ride_duration (minutes) and the fare. */
    private void estimate(Ride r) {
        double meters = 0, lat = r.pickup.lat, lng = r.pickup.lng;
        for (Waypoint w : r.waypoints) {
            meters += Directions.haversineMeters(lat, lng, w.lat, w.lng);
            lat = w.lat;
            lng = w.lng;
        }
        meters += Directions.haversineMeters(lat, lng, r.drop.lat, r.drop.lng);
        if (r.isReturn.equals("1")) {
            meters *= 2;
        }
        double minutes = Math.max(1, Math.round(Directions.durationSeconds(meters) / 60.0));
        r.rideDistance = plain(Math.round(meters));
        r.rideDuration = plain(minutes);
        long start = parseTime(r.pickupTime);
        long end = r.dropTime.isEmpty() ? start + (long) (minutes * 60000) : parseTime(r.dropTime);
        if (r.type.equals("rental")) {
            RentalPackage p = rentalPackage(r.rentalId);
            meters = p.km * 1000;
            minutes = p.hours * 60;
        }
        r.charges = fare(r, meters, minutes, start, end);
        r.amount = r.charges.get("total");
    }

    /**
     * The fare of a ride: the items of the app's Charges model plus base_fare. Totals are the sum of
     * the items, in money format.
     * <ul>
     * <li>ride now, ride later, vendor: the vehicle type's base fare + per km + per minute, at least
     * its minimum fare.</li>
     * <li>rental: the package price, plus extra kilometres and extra (started fractions of) hours
     * beyond the package at its extra prices.</li>
     * <li>outstation (the driver's outstation charges): min_km at km_charge as the base, each km
     * beyond at extra_km_charge, each hour beyond 12 per started day at extra_time_charge, each
     * started hour between 00:00 and 06:00 at night_charge, and driver_allowance per started day.</li>
     * <li>lift: the route's fare per seat times the seats booked.</li>
     * </ul>
     */
    private Map<String, String> fare(Ride r, double meters, double minutes, long start, long end) {
        double km = meters / 1000;
        double base = 0, extraKm = 0, extraTime = 0, night = 0, allowance = 0;
        if (r.type.equals("lift")) {
            base = Double.parseDouble(r.liftFares);
        } else if (r.type.equals("rental")) {
            RentalPackage p = rentalPackage(r.rentalId);
            base = p.price;
            extraKm = Math.max(0, km - p.km) * p.extraKmPrice;
            extraTime = Math.ceil(Math.max(0, minutes / 60 - p.hours)) * p.extraHourPrice;
        } else if (r.type.equals("outstation")) {
            Account d = r.driverId.isEmpty() ? null : account(r.driverId);
            Map<String, String> c = d != null ? d.outstation : defaultOutstation();
            double minKm = Double.parseDouble(c.get("min_km"));
            base = minKm * Double.parseDouble(c.get("km_charge"));
            extraKm = Math.max(0, km - minKm) * Double.parseDouble(c.get("extra_km_charge"));
            // Days of the trip: from start to end (a return trip's booked return time), at least the driving time.
            long days = Math.max(1, (long) Math.ceil(Math.max(minutes, (end - start) / 60000.0) / 1440));
            extraTime = Math.ceil(Math.max(0, minutes - days * 720) / 60) * Double.parseDouble(c.get("extra_time_charge"));
            night = nightHours(start, end) * Double.parseDouble(c.get("night_charge"));
            allowance = days * Double.parseDouble(c.get("driver_allowance"));
        } else {
            VehicleType t = vehicleType(r.vehicleTypeId.isEmpty() && !r.driverId.isEmpty()
                    ? account(r.driverId).f.get("vehicle_type_id") : r.vehicleTypeId);
            if (t == null) {
                t = vehicleTypes.get(0);
            }
            base = Math.max(t.minFare, t.baseFare + km * t.perKm + minutes * t.perMinute);
        }
        double total = round2(base) + round2(extraKm) + round2(extraTime) + round2(night) + round2(allowance);
        Map<String, String> c = new LinkedHashMap<>();
        c.put("base_fare", money(base));
        c.put("extra_km_charge", money(extraKm));
        c.put("extra_time_charge", money(extraTime));
        c.put("night_charge", money(night));
        c.put("driver_allowance", money(allowance));
        c.put("total_before_discount", money(total));
        c.put("discount", money(0));
        c.put("total", money(total));
        return c;
    }

    /** The outstation charges a new driver starts with; used for estimates before a driver takes the ride. */
    private static Map<String, String> defaultOutstation() {
        Map<String, String> c = new LinkedHashMap<>();
        c.put("min_km", "100");
        c.put("km_charge", "1.20");
        c.put("night_charge", "5.00");
        c.put("extra_km_charge", "1.50");
        c.put("extra_time_charge", "10.00");
        c.put("driver_allowance", "20.00");
        return c;
    }

    /** Started hours between start and end that begin from 00:00 to 05:59. */
    private static long nightHours(long start, long end) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(start);
        long hours = 0;
        while (cal.getTimeInMillis() < end) {
            if (cal.get(Calendar.HOUR_OF_DAY) < 6) {
                hours++;
            }
            cal.add(Calendar.HOUR_OF_DAY, 1);
        }
        return hours;
    }

    // ----------------------------------------------------------------------------------------
    // Trips and earnings

    /** "Upcoming": accepted and under way; "Past": ended and canceled; newest pickup first. */
    synchronized JsonArray trips(Account d, String type) {
        List<Ride> list = new ArrayList<>();
        for (Ride r : rides.values()) {
            if (!r.driverId.equals(d.id)) {
                continue;
            }
            boolean past = r.status.equals("end_ride") || r.status.equals("canceled") || r.status.equals("ride_canceled");
            boolean upcoming = r.status.equals("accepted") || r.status.equals("out_for_pickup")
                    || r.status.equals("reached_pickup_location") || r.status.equals("start_ride")
                    || r.status.equals("reached_destination");
            if ("Past".equalsIgnoreCase(type) ? past : upcoming) {
                list.add(r);
            }
        }
        list.sort((a, b) -> Long.compare(parseTime(b.pickupTime), parseTime(a.pickupTime)));
        JsonArray out = new JsonArray();
        for (Ride r : list) {
            out.add(rideJson(r));
        }
        return out;
    }

    /**
     * Ended rides with a pickup date from start to end (inclusive): {total, cash, summary}. cash is
     * what the driver still owes the admin: COMMISSION of every cash fare so far, less the payments
     * sent.
     */
    synchronized JsonObject earnings(Account d, String startDate, String endDate) {
        long from = parse(DATE, startDate);
        long to = parse(DATE, endDate) + 24 * 3600 * 1000L;
        JsonArray summary = new JsonArray();
        double total = 0;
        List<Ride> list = new ArrayList<>();
        for (Ride r : rides.values()) {
            if (r.driverId.equals(d.id) && r.status.equals("end_ride")) {
                long t = parseTime(r.pickupTime);
                if (t >= from && t < to) {
                    list.add(r);
                }
            }
        }
        list.sort((a, b) -> Long.compare(parseTime(b.pickupTime), parseTime(a.pickupTime)));
        for (Ride r : list) {
            JsonObject item = new JsonObject();
            item.addProperty("ride_id", r.id);
            item.addProperty("total", r.total);
            item.addProperty("vehicle_type", vehicleName(r));
            item.addProperty("pickup_time", r.pickupTime);
            item.addProperty("payment_method", r.paymentMethod);
            item.addProperty("ride_type", r.type);
            summary.add(item);
            total += Double.parseDouble(r.total);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", money(total));
        o.addProperty("cash", dueToAdmin(d));
        o.add("summary", summary);
        return o;
    }

    /** What the driver still owes the admin, in money format; "0", the form the app reads, when nothing is due. */
    synchronized String dueToAdmin(Account d) {
        return due(d) > 0 ? money(due(d)) : "0";
    }

    private double due(Account d) {
        double owed = 0;
        for (Ride r : rides.values()) {
            if (r.driverId.equals(d.id) && r.status.equals("end_ride") && r.paymentMethod.equalsIgnoreCase("cash")) {
                owed += round2(Double.parseDouble(r.total) * COMMISSION);
            }
        }
        for (String[] p : payments) {
            if (p[0].equals(d.id)) {
                owed -= Double.parseDouble(p[2]);
            }
        }
        return Math.max(0, round2(owed));
    }

    /** Mails the summary of the range to the driver's e-mail; returns the address. */
    synchronized String mailEarnings(Account d, String startDate, String endDate) {
        JsonObject summary = earnings(d, startDate, endDate);
        StringBuilder body = new StringBuilder();
        body.append("Earnings from ").append(startDate).append(" to ").append(endDate).append('\n');
        for (int i = 0; i < summary.getAsJsonArray("summary").size(); i++) {
            JsonObject item = summary.getAsJsonArray("summary").get(i).getAsJsonObject();
            body.append(item.get("pickup_time").getAsString()).append("  ride ").append(item.get("ride_id").getAsString())
                    .append("  ").append(item.get("payment_method").getAsString()).append("  ")
                    .append(item.get("total").getAsString()).append('\n');
        }
        body.append("Total: ").append(summary.get("total").getAsString()).append('\n');
        body.append("Due to the admin: ").append(summary.get("cash").getAsString()).append('\n');
        String to = d.f.get("email");
        // No mail leaves the process. The summary is only added to the in-memory emails list,
        // which emails() hands out as a copy.
        emails.add(new String[]{to, "Your earnings summary", body.toString()});
        return to;
    }

    synchronized void payAdmin(Account d, String type, String amount, String txRef) {
        payments.add(new String[]{d.id, type.toLowerCase(Locale.US), money(number(amount, "amount")), opt(txRef), now()});
    }

    // ----------------------------------------------------------------------------------------
    // Lifts

    /**
     * Routes matching the search text: every word of it in the route's "source - destination"
     * text; a text written "from - to" (as the app shows a chosen route) matches the words before
     * the dash in the source and those after it in the destination.
     */
    synchronized JsonArray searchRoutes(String text) {
        String query = opt(text).toLowerCase(Locale.US);
        String[] sides = query.split("\\s+-\\s+");
        JsonArray out = new JsonArray();
        for (LiftRoute route : liftRoutes) {
            String source = route.source.location.toLowerCase(Locale.US);
            String destination = route.destination.location.toLowerCase(Locale.US);
            boolean match = sides.length == 2
                    ? hasWords(source, sides[0]) && hasWords(destination, sides[1])
                    : hasWords(source + " - " + destination, query);
            if (match) {
                out.add(routeJson(route));
            }
        }
        return out;
    }

    /** Whether the text holds every word of the query, and the query has a word at all. */
    private static boolean hasWords(String text, String query) {
        boolean any = false;
        for (String w : query.split("[^\\p{L}\\p{N}]+")) {
            if (w.isEmpty()) {
                continue;
            }
            any = true;
            if (!text.contains(w)) {
                return false;
            }
        }
        return any;
    }

    synchronized DriverLift addLift(Account d, String routeId, String time) {
        LiftRoute route = liftRoute(routeId);
        checkLiftTime(d, time, null);
        DriverLift lift = new DriverLift();
        lift.id = String.valueOf(nextLift++);
        lift.routeId = route.id;
        lift.driverId = d.id;
        lift.time = time;
        lift.createdAt = now();
        VehicleType type = vehicleType(d.f.get("vehicle_type_id"));
        lift.seats = type == null ? 4 : type.seats;
        lifts.put(lift.id, lift);
        return lift;
    }

    synchronized DriverLift updateLift(Account d, String liftId, String time) {
        DriverLift lift = ownLift(d, liftId);
        checkLiftTime(d, time, lift);
        lift.time = time;
        for (String rideId : lift.bookings) {
            rides.get(rideId).pickupTime = time;
        }
        return lift;
    }

    /** Removes an upcoming lift; its open bookings are canceled and their drivers' view updated. */
    synchronized void removeLift(Account d, String liftId) {
        DriverLift lift = ownLift(d, liftId);
        for (String rideId : lift.bookings) {
            Ride r = rides.get(rideId);
            if (r.status.equals("pending") || r.status.equals("accepted")) {
                r.status = "canceled";
                r.cancelReason = "The driver removed this lift";
                r.driverId = d.id;
            }
        }
        lift.status = "removed";
    }

    private void checkLiftTime(Account d, String time, DriverLift self) {
        for (DriverLift other : lifts.values()) {
            if (other != self && other.driverId.equals(d.id) && other.time.equals(time)
                    && !other.status.equals("removed") && !other.status.equals("ended")) {
                throw new ApiError(409, "You already have a lift at this time");
            }
        }
    }

    private DriverLift ownLift(Account d, String liftId) {
        DriverLift lift = lifts.get(opt(liftId));
        if (lift == null || !lift.driverId.equals(d.id) || lift.status.equals("removed")) {
            throw new ApiError(404, "Lift not found");
        }
        return lift;
    }

    /** Ids of the driver's lifts that are not removed, oldest first. */
    synchronized List<String> liftIds(Account d) {
        List<String> ids = new ArrayList<>();
        for (DriverLift lift : lifts.values()) {
            if (lift.driverId.equals(d.id) && !lift.status.equals("removed")) {
                ids.add(lift.id);
            }
        }
        return ids;
    }

    /** Upcoming lifts of the driver, soonest first. */
    synchronized JsonArray myLifts(Account d) {
        List<DriverLift> list = new ArrayList<>();
        for (DriverLift lift : lifts.values()) {
            if (lift.driverId.equals(d.id) && lift.status.equals("upcoming")) {
                list.add(lift);
            }
        }
        list.sort((a, b) -> Long.compare(parseTime(a.time), parseTime(b.time)));
        JsonArray out = new JsonArray();
        for (DriverLift lift : list) {
            out.add(liftJson(lift));
        }
        return out;
    }

    /** Lifts of the driver that riders have booked, latest first. */
    synchronized JsonArray liftBookings(Account d) {
        List<DriverLift> list = new ArrayList<>();
        for (DriverLift lift : lifts.values()) {
            if (lift.driverId.equals(d.id) && !lift.status.equals("removed") && !lift.bookings.isEmpty()) {
                list.add(lift);
            }
        }
        list.sort((a, b) -> Long.compare(parseTime(b.time), parseTime(a.time)));
        JsonArray out = new JsonArray();
        for (DriverLift lift : list) {
            out.add(liftJson(lift));
        }
        return out;
    }

    /** Seats riders hold on the driver's lifts at exactly this time. */
    synchronized int seatsBookedAt(Account d, String time) {
        int seats = 0;
        for (DriverLift lift : lifts.values()) {
            if (lift.driverId.equals(d.id) && lift.time.equals(time) && !lift.status.equals("removed")) {
                seats += lift.seats - availableSeats(lift);
            }
        }
        return seats;
    }

    private int availableSeats(DriverLift lift) {
        int taken = 0;
        for (String rideId : lift.bookings) {
            Ride r = rides.get(rideId);
            if (r != null && !r.status.equals("canceled") && !r.status.equals("ride_canceled")
                    && !r.status.equals("drivers_not_found")) {
                taken += r.seats;
            }
        }
        return Math.max(0, lift.seats - taken);
    }

    synchronized DriverLift startLift(Account d, String liftId) {
        DriverLift lift = ownLift(d, liftId);
        lift.status = "started";
        return lift;
    }

    /** Ends a started lift; waiting bookings are canceled. */
    synchronized DriverLift endLift(Account d, String liftId) {
        DriverLift lift = ownLift(d, liftId);
        for (String rideId : lift.bookings) {
            Ride r = rides.get(rideId);
            if (r.status.equals("pending") || r.status.equals("accepted")) {
                r.status = "canceled";
                r.cancelReason = "The lift ended";
                r.driverId = d.id;
                r.candidates.clear();
            }
        }
        lift.status = "ended";
        return lift;
    }

    /** Sends every waiting booking of the lift out for pickup. */
    synchronized DriverLift liftOutForPickup(Account d, String liftId) {
        DriverLift lift = ownLift(d, liftId);
        for (String rideId : lift.bookings) {
            Ride r = rides.get(rideId);
            if (r.status.equals("pending") || r.status.equals("accepted")) {
                outForPickup(d, r.id);
            }
        }
        return lift;
    }

    private JsonObject placeJson(Place p, String routeId, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("lift_id", routeId);
        o.addProperty("location", p.location);
        o.addProperty("latitude", String.valueOf(p.lat));
        o.addProperty("longitude", String.valueOf(p.lng));
        o.addProperty("type", type);
        return o;
    }

    private JsonObject routeJson(LiftRoute route) {
        JsonObject o = new JsonObject();
        o.addProperty("lift_id", route.id);
        o.add("source", placeJson(route.source, route.id, "source"));
        o.add("destination", placeJson(route.destination, route.id, "destination"));
        JsonArray points = new JsonArray();
        points.add(placeJson(route.source, route.id, "source"));
        for (Place via : route.stops) {
            points.add(placeJson(via, route.id, "waypoint"));
        }
        points.add(placeJson(route.destination, route.id, "destination"));
        o.add("way_points", points);
        return o;
    }

    /** A driver's lift as the app's PlaceDataWrapper reads it, bookings included. */
    synchronized JsonObject liftJson(DriverLift lift) {
        JsonObject o = routeJson(liftRoute(lift.routeId));
        o.addProperty("driver_lift_id", lift.id);
        o.addProperty("time", lift.time);
        o.addProperty("created_at", lift.createdAt);
        o.addProperty("status", lift.status);
        o.addProperty("seats", String.valueOf(lift.seats));
        o.addProperty("available_seats", String.valueOf(availableSeats(lift)));
        JsonArray bookings = new JsonArray();
        for (String rideId : lift.bookings) {
            bookings.add(rideJson(rides.get(rideId)));
        }
        o.add("bookings", bookings);
        return o;
    }

    // ----------------------------------------------------------------------------------------
    // Ride JSON

    private JsonObject publicUser(Account a) {
        JsonObject u = userJson(a, false);
        // Private documents and payout details stay on the server.
        for (String key : new String[]{"account_number", "mobile_pay_information", "licence_number", "road_tax",
                "insaurance_of_car", "police_report", "licence_front_image", "licence_back_image", "licence",
                "licence_thumb", "address_line_1", "address_line_2", "landmark", "postal_code", "birth_date"}) {
            u.remove(key);
        }
        u.remove("outstation_charges");
        return u;
    }

    private String vehicleName(Ride r) {
        String id = r.vehicleTypeId;
        if (!r.driverId.isEmpty()) {
            id = account(r.driverId).f.get("vehicle_type_id");
        }
        VehicleType t = vehicleType(id);
        return t == null ? "" : t.name;
    }

    /** The ride as the app's RideModel reads it. */
    synchronized JsonObject rideJson(Ride r) {
        JsonObject o = new JsonObject();
        o.addProperty("ride_id", r.id);
        o.addProperty("vendor", r.vendor ? "yes" : "");
        o.addProperty("ride_type", r.type);
        o.addProperty("ride_status", r.status);
        o.addProperty("pickup_location", r.pickup.location);
        o.addProperty("pickup_latitude", String.valueOf(r.pickup.lat));
        o.addProperty("pickup_longitude", String.valueOf(r.pickup.lng));
        o.addProperty("drop_location", r.drop.location);
        o.addProperty("drop_latitude", String.valueOf(r.drop.lat));
        o.addProperty("drop_longitude", String.valueOf(r.drop.lng));
        String typeId = r.vehicleTypeId;
        if (!r.driverId.isEmpty()) {
            typeId = account(r.driverId).f.get("vehicle_type_id");
        }
        VehicleType t = vehicleType(typeId);
        o.addProperty("vehicle_type_id", typeId);
        o.addProperty("vehicle_type", t == null ? "" : t.name);
        o.addProperty("image_active", t == null ? "" : url(t.image));
        o.addProperty("pickup_time", r.pickupTime);
        o.addProperty("drop_time", r.dropTime);
        o.addProperty("created_at", r.createdAt);
        o.addProperty("amount", r.amount);
        o.addProperty("booking_by", r.bookingBy);
        o.addProperty("payment_method", r.paymentMethod);
        o.addProperty("user_id", r.riderId);
        o.addProperty("driver_id", r.driverId);
        o.add("user", publicUser(account(r.riderId)));
        if (!r.driverId.isEmpty()) {
            o.add("driver", publicUser(account(r.driverId)));
        }
        o.addProperty("is_rated", r.isRated);
        o.addProperty("is_return", r.isReturn);
        o.addProperty("cancel_reason", r.cancelReason);
        o.addProperty("ride_distance", r.rideDistance);
        o.addProperty("ride_duration", r.rideDuration);
        o.addProperty("contact_name", r.contactName);
        o.addProperty("contact_number", r.contactNumber);
        o.addProperty("car_rental_type", r.rentalType);
        o.addProperty("car_rental_id", r.rentalId);
        JsonObject charges = new JsonObject();
        for (Map.Entry<String, String> e : r.charges.entrySet()) {
            charges.addProperty(e.getKey(), e.getValue());
        }
        o.add("charges", charges);
        o.addProperty("total", r.total);
        if (!r.rentalId.isEmpty()) {
            RentalPackage p = rentalPackage(r.rentalId);
            JsonObject fares = new JsonObject();
            fares.addProperty("car_rental_id", p.id);
            fares.addProperty("km", plain(p.km));
            fares.addProperty("hours", plain(p.hours));
            fares.addProperty("price", money(p.price));
            fares.addProperty("extra_km_price", money(p.extraKmPrice));
            fares.addProperty("extra_hour_price", money(p.extraHourPrice));
            o.add("fares", fares);
        }
        o.addProperty("seat", String.valueOf(r.seats));
        if (r.type.equals("lift")) {
            o.addProperty("driver_lift_id", r.driverLiftId);
            o.addProperty("lift_fares", r.liftFares);
        }
        JsonArray points = new JsonArray();
        for (Waypoint w : r.waypoints) {
            JsonObject p = new JsonObject();
            p.addProperty("waypoints_id", w.id);
            p.addProperty("location", w.location);
            p.addProperty("latitude", String.valueOf(w.lat));
            p.addProperty("longitude", String.valueOf(w.lng));
            p.addProperty("contact_person_name", w.contact);
            p.addProperty("mobile_number", w.mobile);
            p.addProperty("is_clear", w.clear ? "1" : "0");
            points.add(p);
        }
        // The app reads waypoints as text holding a JSON array; a ride without any sends "".
        o.addProperty("waypoints", r.waypoints.isEmpty() ? "" : points.toString());
        o.addProperty("reached_destination", r.reachedDestination ? "1" : "0");
        o.addProperty("source_location_attnName", r.sourceName);
        o.addProperty("source_location_mobile", r.sourceMobile);
        o.addProperty("destination_location_attnName", r.destinationName);
        o.addProperty("destination_location_mobile", r.destinationMobile);
        o.addProperty("source_location_otp_verify", r.sourceVerified ? "1" : "0");
        o.addProperty("destination_location_otp_verify", r.destinationVerified ? "1" : "0");
        return o;
    }

    // ----------------------------------------------------------------------------------------
    // Small helpers

    private String newToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) {
            b.append(String.format("%02x", x & 0xff));
        }
        return b.toString();
    }

    static String now() {
        return new SimpleDateFormat(DATE_TIME, Locale.US).format(new Date());
    }

    static long parseTime(String text) {
        return parse(DATE_TIME, text);
    }

    /** A time or date in the pattern the app writes it in. */
    private static long parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(opt(text).trim()).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static String opt(String s) {
        return s == null ? "" : s;
    }

    static String opt(Map<String, String> form, String key) {
        String v = form.get(key);
        return v == null ? "" : v.trim();
    }

    static double number(String text, String name) {
        try {
            double v = Double.parseDouble(opt(text).trim());
            if (Double.isNaN(v) || Double.isInfinite(v)) {
                throw new NumberFormatException();
            }
            return v;
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " must be a number");
        }
    }

    private static double parseOr(String text, double fallback) {
        try {
            double v = Double.parseDouble(opt(text).trim());
            return Double.isNaN(v) || Double.isInfinite(v) ? fallback : v;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", round2(v));
    }

    /** A number without a needless ".0": 1500.0 gives "1500", 12.25 gives "12.25". */
    static String plain(double v) {
        if (v == Math.rint(v) && Math.abs(v) < 1e15) {
            return String.valueOf((long) v);
        }
        return String.valueOf(round2(v));
    }
}
