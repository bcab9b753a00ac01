/*
 * Writes the title and body of each notification it is given to the info log under the tag
 * NotificationReceiver, and does nothing else with it.
 */
package com.galroria.barfi.screenviews;

import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

/**
 * Registered by PreferenceManager.onCreate; logs each push notification received.
 */
public class NotificationReceiver implements OneSignal.NotificationReceivedHandler {

    @Override
    public void notificationReceived(OSNotification notification) {
        Log.i("NotificationReceiver", "Received: " + notification.title + " - " + notification.body);
    }
}
