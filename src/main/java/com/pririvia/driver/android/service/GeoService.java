/*
 * Runs as a location-tracking service. On creation it opens the app's socket connection and shows
 * a foreground notification on Android O and later. It then builds a high-accuracy fused location
 * request and, if fine or coarse location permission is granted, subscribes the callback to
 * updates. Each fix is saved to preferences. When a fix lies more than MIN_DISTANCE metres from
 * the last broadcast fix, it is sent as a local broadcast and, with internet, emitted over the
 * socket. While a ride time is stored, movement beyond 200 m is added to the saved ride distance.
 * Clients in the same process bind through LocalBinder, and stopLocationUpdates undoes the
 * subscription and notification.
 */
package com.pririvia.driver.android.service;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.helper.Logger;
import com.pririvia.driver.android.model.UpdateLatLng;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.util.Date;

public class GeoService extends Service {
    public static final String ACTION_LOCATION = "location_update";
    public static final String EXTRA_LOCATION = "new_location";
    /**
     * The requested interval is 8000 ms, and the fastest accepted interval below is half of it,
     * 4000 ms.
     */
    public final long UPDATE_INTERVAL_IN_MILLISECONDS = 8000;
    public final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    /**
     * This threshold is in metres, because it is compared against Location.distanceTo, which
     * measures in metres.
     */
    public final long MIN_DISTANCE = 2;
    /**
     * This is the anchor for the broadcast filter, and it moves only when a fix is broadcast.
     */
    public Location lastLocation;
    /**
     * Wall-clock time in milliseconds of the latest fix, written by the callback.
     */
    public long lastTime;
    protected final String TAG = "location-updates-sample";

    /**
     * Provides access to the Fused Location Provider API.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Stores parameters for requests to the FusedLocationProviderApi.
     */
    protected LocationRequest mLocationRequest;
    /**
     * Represents a geographical location.
     */
    public Location mCurrentLocation;
    /**
     * Time when the location was updated represented as a String.
     */
    protected String mLastUpdateTime;
    /**
     * Tracks the status of the location updates request.
     */
    protected Boolean mRequestingLocationUpdates;
    private MyPref myPref;
    /**
     * startForeground uses this id, and stopLocationUpdates cancels the notification by the same
     * id.
     */
    private int NOTIFICATON_ID = 1001;
    private final IBinder mBinder = new LocalBinder();
    /**
     * Receives batches of fixes from the fused client and handles each non-null one in order, so a
     * batch of several fixes runs the filter and the ride checks once per fix.
     */
    LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                return;
            }
            for (Location location : locationResult.getLocations()) {
                if (location != null) {
                    mCurrentLocation = location;
                    mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());
                    lastTime = System.currentTimeMillis();
                    Logger.d(TAG + mCurrentLocation.getLatitude());

                    // Stored before the distance filter, so preferences hold the newest position
                    // even when the fix is not broadcast.
                    getMyPref().setData(MyPref.Keys.LAT, "" + mCurrentLocation.getLatitude());
                    getMyPref().setData(MyPref.Keys.LAG, "" + mCurrentLocation.getLongitude());
                    // Distance is measured from the last broadcast point, not from the previous
                    // fix. With fixes at 0, 1, 2 and 3 m along a line, only the first and the 3 m
                    // fix pass, since 2 m is not greater than MIN_DISTANCE.
                    if (lastLocation == null || lastLocation.distanceTo(location) > MIN_DISTANCE) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // The broadcast Location carries only latitude and longitude; the fix's
                        // accuracy, time and provider are not copied into it.
                        Location broadcastLocation = new Location("");
                        broadcastLocation.setLatitude(latLng.latitude);
                        broadcastLocation.setLongitude(latLng.longitude);

                        Intent intent = new Intent(ACTION_LOCATION);
                        intent.putExtra(EXTRA_LOCATION, broadcastLocation);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                        UpdateLatLng updateLatLng = new UpdateLatLng();
                        updateLatLng.setLatitude(latLng.latitude + "");
                        updateLatLng.setLongitude(latLng.longitude + "");
                        // When offline the emit is skipped, yet lastLocation still advances below,
                        // so that position is not sent again until the device moves past
                        // MIN_DISTANCE.
                        if (Utility.isInternetAvailable(GeoService.this)) {
                            ((AppClass) getApplication()).setEmitData(SocketEmitType.update_location, new Gson().toJson(updateLatLng, UpdateLatLng.class), (emitType, args) -> Logger.i(emitType.NAME + " -> " + args.toString()));
                        }
                        lastLocation = location;
                    }
                    // Ride distance is tracked only while RIDE_TIME is non-empty and a last-ride
                    // latitude has been stored; that stored point is the anchor each fix is
                    // measured against.
                    if (StringUtils.isNotEmpty(getMyPref().getData(MyPref.Keys.RIDE_TIME))) {
                        String lastLatitude = getMyPref().getData(MyPref.Keys.RIDE_LAST_LAT_LOCATION);
                        String lastLongitude = getMyPref().getData(MyPref.Keys.RIDE_LAST_LANG_LOCATION);
                        if (StringUtils.isNotEmpty(lastLatitude)) {
                            Location startLoc = new Location("start");
                            startLoc.setLatitude(Double.parseDouble(lastLatitude));
                            startLoc.setLongitude(Double.parseDouble(lastLongitude));
                            double distance = startLoc.distanceTo(location);
                            if (distance > 200) {  // accumulate ride distance once moved more than 200 m
                                // The anchor moves to the current fix only once 200 m is passed,
                                // so shorter steps are counted together when they cross it.
                                // Example: with the anchor at 0 m, fixes at 150 m and then 260 m
                                // add 260 m at the second fix.
                                getMyPref().setData(MyPref.Keys.RIDE_LAST_LAT_LOCATION, "" + mCurrentLocation.getLatitude());
                                getMyPref().setData(MyPref.Keys.RIDE_LAST_LANG_LOCATION, "" + mCurrentLocation.getLongitude());
                                getMyPref().setData(MyPref.Keys.RIDE_DISTANCE, storeDistance(startLoc.distanceTo(location)));
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onCreate() {
        onStartService();
    }

    /**
     * mRequestingLocationUpdates must be true before createLocationRequest, because that call
     * continues through onConnected into startLocationUpdates.
     */
    private void onStartService() {
        mRequestingLocationUpdates = true;
        mLastUpdateTime = "";
        ((AppClass) getApplication()).createSocketConnection();
        ((AppClass) getApplication()).setAppListerner();
        myPref = new MyPref(this);
        createLocationRequest();


        // Below Android O no channel is created and startForeground is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = getString(R.string.app_name);
            String channelName = "Driver Pa App";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            String description = "Driver Pa App";
            notificationChannel.setDescription(description);
            // Clearing the channel sound keeps the persistent notification silent.
            notificationChannel.setSound(null, null);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            mBuilder.setSmallIcon(R.drawable.ic_launcher_background); // notification icon
            mBuilder.setColor(getResources().getColor(R.color.colorPrimary));
            mBuilder.setContentTitle("Location Alert") // title for notification
                    .setContentText("Driver Pa using your location") // message for notification
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory("service");
            startForeground(NOTIFICATON_ID, mBuilder.build());
        }
    }

    /**
     * Sets up the location request with the update intervals and high accuracy priority,
     * then connects to the fused location provider.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        // Ends with onConnected, so building the request also starts the subscription when updates
        // are wanted.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        onConnected();
    }


    /**
     * Returns without subscribing when neither permission is granted, and does nothing until
     * onConnected has created the fused client. With a null looper, callbacks arrive on the
     * calling thread's looper, here the main thread's since the chain starts in onCreate.
     */
    protected void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        if (mFusedLocationClient != null) {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Creates the preference helper lazily if it is still null.
     */
    private MyPref getMyPref() {
        if (this.myPref == null) {
            this.myPref = new MyPref(this);
        }
        return this.myPref;
    }

    @Override
    public void onDestroy() {
        // Only unsubscribes and removes the notification; the socket connection and app listener
        // are torn down in onTaskRemoved, not here.
        stopLocationUpdates();
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    protected void stopLocationUpdates() {
        // Also clears mCurrentLocation and mRequestingLocationUpdates, so a later onConnected
        // fetches a last location again but does not resubscribe until the flag is set back to
        // true.
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATON_ID);
        mCurrentLocation = null;
        mRequestingLocationUpdates = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // When the app's task is removed, the service closes the socket and listener, stops
        // tracking and stops itself.
        super.onTaskRemoved(rootIntent);
        ((AppClass) getApplication()).removeAppListerner();
        ((AppClass) getApplication()).removeSocketConnection();
        stopLocationUpdates();
        stopSelf();
    }

    /**
     * Class used for the client Binder.  Because we know this service always
     * runs in the same process as its clients, we don't need to deal with IPC.
     */
    public class LocalBinder extends Binder {
        /**
         * Bound clients get the running service itself through this method and can read its public
         * fields, such as mCurrentLocation, directly.
         */
        GeoService getService() {
            // Return this instance of LocalService so clients can call public methods
            return GeoService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Start requests are only logged; all setup happens once in onCreate.
        Logger.i("LocalService" + "Received start id " + startId + ": " + intent);

        // The service is not recreated by the system after being killed.
        return START_NOT_STICKY;
    }

    /**
     * Skips fetching when a location is already held. Otherwise, with permission, it creates the
     * fused client and asks for the last known fix. That result arrives asynchronously and may be
     * null, so mCurrentLocation can still be null after this returns while mLastUpdateTime is
     * already set.
     */
    public void onConnected() {
        if (mCurrentLocation == null) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // GPS location to update
                    mCurrentLocation = location;
                }
            });
            mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());
        }

        if (mRequestingLocationUpdates) {
            startLocationUpdates();
        }
    }

    /**
     * Adds c metres to the stored RIDE_DISTANCE and returns the sum as text. For example, a stored
     * "1200.5" with c = 230.0 gives "1430.5", and an empty store gives "230.0". A stored value
     * that fails to parse is dropped, and just c is returned.
     */
    private String storeDistance(double c) {
        String distance="";
        try{
            String storedDistance=getMyPref().getData(MyPref.Keys.RIDE_DISTANCE);
            if(StringUtils.isNotEmpty(storedDistance)){
                distance=String.valueOf(Double.parseDouble(storedDistance)+c);
            }else{
                distance=""+c;
            }
        }catch (Exception e){
            e.printStackTrace();
            distance=""+c;
        }
    return distance;
    }
}
