package com.pririvia.driver.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririvia.driver.android.activity.HomeActivity;
import com.pririvia.driver.android.enums.NotificationRideData;
import com.pririvia.driver.android.utils.MyPref;

/**
 * Receives the tap on a push notification and opens HomeActivity with the ride extras
 * (NotificationRideData) the notification carried. HomeActivity reads them only in onCreate, so
 * a running HomeActivity is closed and started again rather than reused. When the driver has
 * logged out since, the app's launch screen opens instead.
 */
public class NotificationClickHandlers extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open;
        if (new MyPref(context).getData(MyPref.Keys.IsLogin, false)) {
            open = new Intent(context, HomeActivity.class);
            for (NotificationRideData data : NotificationRideData.values()) {
                if (intent.hasExtra(data.NAME)) {
                    open.putExtra(data.NAME, intent.getStringExtra(data.NAME));
                }
            }
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (open == null) {
                return;
            }
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(open);
    }
}
