/*
 * Turns incoming push messages into system notifications for a logged-in driver. onMessageReceived
 * measures how long each message took to arrive and passes its data map to sendNotification. That
 * method builds a broadcast PendingIntent to NotificationClickHandlers carrying the ride status,
 * ride id, rating flag and optional vendor. Ride requests older than 10 s are dropped. Fresh ride
 * requests get an id of their own and a timer task that cancels the newest ride-request
 * notification 10 s later. Every other message reuses one fixed id.
 */
package com.pririvia.driver.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.enums.NotificationRideData;
import com.pririvia.driver.android.helper.Logger;
import com.pririvia.driver.android.receiver.NotificationClickHandlers;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private final String TAG = "MyFirebaseMessagingServ";

    private boolean isAutoTuneNotification;
    private int autoTuneNotification;
    private NotificationManager notificationManager;
    /**
     * Pending removal task, kept so autoTuneTimer can cancel it before scheduling the next one; it
     * runs on REMOVAL_TIMER, created as a daemon timer.
     */
    private TimerTask timer;
    /** One thread for all pending removals. */
    private static final Timer REMOVAL_TIMER = new Timer(true);

    /**
     * Delivery delay in milliseconds, the current time minus the message's sent time; it is set in
     * onMessageReceived before sendNotification reads it.
     */
    private long diff;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        diff = System.currentTimeMillis() - remoteMessage.getSentTime();

        // IsLogin defaults to false, so nothing is shown until the flag has been stored as true;
        // the data is still logged below either way.
        if (remoteMessage.getData() != null && new MyPref(this).getData(MyPref.Keys.IsLogin, false)) {
            sendNotification(remoteMessage.getData());
        }
        if (remoteMessage.getData() != null) {
            Utility.log(remoteMessage.getData().toString());
        }

    }

    private void sendNotification(Map<String, String> remoteMessage) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(this, NotificationClickHandlers.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(NotificationRideData.ride_status.NAME, remoteMessage.get("notification_type"));
        intent.putExtra(NotificationRideData.ride_id.NAME, remoteMessage.get("ride_id"));
        intent.putExtra(NotificationRideData.is_rated.NAME, remoteMessage.get("is_rated"));
        if (remoteMessage.containsKey("vendor")) {
            intent.putExtra(NotificationRideData.vendor.NAME, remoteMessage.get("vendor"));
        }
        // A request code per message, so a later message's extras do not replace the ones an
        // older notification carries.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, remoteMessage.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            String NOTIFICATION_CHANNEL_ID = "101";
            String channelName = "Notification";
            // The channel vibrates 0 ms delay, 1000 ms on, 500 ms off, then 1000 ms on. It is
            // re-registered on every message under id "101", which the builder below also uses.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_MAX);

            // Configure the notification channel.
            notificationChannel.setDescription("Driver Pa Notifications");
            notificationChannel.enableLights(true);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Reset on every message, so a non-ride message that follows a ride request falls back to
        // the fixed id.
        isAutoTuneNotification = false;
        // A ride request that took more than 10 s to arrive is dropped without a notification, and
        // leaves the removal timer of the last shown request alone.
        if (remoteMessage.containsKey("notification_type") && StringUtils.isNotEmpty(remoteMessage.get("notification_type")) && remoteMessage.get("notification_type").equals("ride_request")) {
            if(diff>10000){
                return;
            }
            // Only ride requests use their own id; other messages keep the fixed one below.
            isAutoTuneNotification=true;
            autoTuneTimer();
            // Set after the timer is scheduled. The task reads this field only when it fires 10 s
            // later, so it cancels whichever ride-request id is current at that moment. The cast
            // keeps the low 32 bits of the millisecond clock.
            autoTuneNotification= (int) System.currentTimeMillis();
        }
            notificationBuilder = new NotificationCompat.Builder(this, "101")
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setContentTitle(remoteMessage.get("title"))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentText(remoteMessage.get("body")).setContentIntent(pendingIntent).setWhen(System.currentTimeMillis())
                    .setPriority(Notification.PRIORITY_MAX);

        if (isAutoTuneNotification) {
            notificationManager.notify(autoTuneNotification, notificationBuilder.build());
        }else{
            // Every non-ride message shares id 1310, so each one replaces the previous.
            notificationManager.notify(1310, notificationBuilder.build());
        }
    }

    /**
     * Cancels any pending removal first, so a new ride request restarts the 10 s countdown instead
     * of queuing a second removal; the task runs on the shared timer's background thread.
     */
    private void autoTuneTimer(){
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        Logger.i("time start");
        timer = new TimerTask() {
            @Override
            public void run() {
                if(notificationManager != null ){
                    notificationManager.cancel(autoTuneNotification);
                }
            }
        };
        REMOVAL_TIMER.schedule(timer, 10000);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i("time stop");
    }
}
