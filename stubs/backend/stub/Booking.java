// Stand-in for the riders' app and a vendor's booking desk: how rides get booked.
package stub;

/**
 * Stands for the rider's app (and a vendor's booking desk): what a rider fills in to book a ride.
 * Set the points and options, then call one of the booking methods; each creates the ride, sends
 * its codes by SMS and offers it over the socket (_ride_request) to the online drivers near the
 * pickup, nearest first. Each returns the new ride id. Example:
 * <pre>
 *   String rideId = backend.booking(riderId).pickup("Mall", 6.45, 3.39).drop("Airport", 6.57, 3.32).rideNow();
 * </pre>
 */
public final class Booking {

    private final Store store;
    private final Store.Request q = new Store.Request();

    Booking(Store store, String riderId) {
        this.store = store;
        q.riderId = riderId;
    }

    public Booking pickup(String location, double lat, double lng) {
        q.pickup = new Store.Place(location, lat, lng);
        return this;
    }

    public Booking drop(String location, double lat, double lng) {
        q.drop = new Store.Place(location, lat, lng);
        return this;
    }

    /** A ride to be picked up now. */
    public String rideNow() {
        return book("ride_now");
    }

    /** A ride for later; the time is "yyyy-MM-dd HH:mm:ss". */
    public String rideLater(String pickupTime) {
        q.pickupTime = pickupTime;
        return book("ride_later");
    }

    /**
     * A rental by package id (the catalogue in {@link Backend}); pickupTime null means now
     * (car_rental_type "now"), else "later". No drop point is needed.
     */
    public String rental(String packageId, String pickupTime) {
        q.rentalPackageId = packageId;
        q.rentalType = pickupTime == null ? "now" : "later";
        q.pickupTime = pickupTime;
        return book("rental");
    }

    /** An outstation ride; returnTime null means one way, else a return trip by that time. */
    public String outstation(String pickupTime, String returnTime) {
        q.pickupTime = pickupTime;
        q.isReturn = returnTime != null;
        q.dropTime = returnTime;
        return book("outstation");
    }

    /** A vendor's delivery stop between pickup and drop; its contact gets the stop's code. */
    public Booking waypoint(String location, double lat, double lng, String contactName, String mobile) {
        Store.Waypoint w = new Store.Waypoint();
        w.location = location;
        w.lat = lat;
        w.lng = lng;
        w.contact = contactName;
        w.mobile = mobile;
        q.waypoints.add(w);
        return this;
    }

    /**
     * A vendor ride (the rider is the vendor's account) with the contacts at source and
     * destination, each of whom gets a code by SMS, through the waypoints added before.
     * pickupTime null means now.
     */
    public String vendor(String pickupTime, String sourceName, String sourceMobile,
                         String destinationName, String destinationMobile) {
        q.pickupTime = pickupTime;
        q.sourceName = sourceName;
        q.sourceMobile = sourceMobile;
        q.destinationName = destinationName;
        q.destinationMobile = destinationMobile;
        return book("vendor");
    }

    /** Seats on a driver's lift; pickup and drop are the lift route's. Offered to that driver only. */
    public String lift(String driverLiftId, int seats) {
        q.driverLiftId = driverLiftId;
        q.seats = seats;
        return book("lift");
    }

    private String book(String type) {
        q.type = type;
        return store.book(q).id;
    }
}
