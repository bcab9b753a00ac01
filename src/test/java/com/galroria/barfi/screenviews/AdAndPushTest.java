/*
 * Checks two service hooks under Robolectric: AdManager replaces its interstitial each time
 * createAd runs, and a notification handed to OneSignal.deliver reaches the receiver that logs it
 * under the NotificationReceiver tag.
 */
package com.galroria.barfi.screenviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdAndPushTest {

    @Test
    public void adManagerKeepsTheLastAdCreated() {
        AdManager adManager = AdManager.getInstance();
        adManager.createAd(RuntimeEnvironment.getApplication());
        InterstitialAd first = adManager.getAd();
        assertFalse(first.isLoaded());
        // InterstitialAd.loadAd posts its load to the main looper, so the ad stays unloaded until
        // the paused looper is idled. That is why the check just before expects false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isLoaded());

        adManager.createAd(RuntimeEnvironment.getApplication());
        // assertNotSame compares identity, so a second createAd must build a new ad object rather
        // than hand back the first.
        assertNotSame(first, adManager.getAd());
    }

    @Test
    public void receivedNotificationIsLogged() {
        // PreferenceManager.onCreate registered NotificationReceiver with the push service.
        OneSignal.deliver(new OSNotification("New levels", "Play them now"));
        // Only the first log entry for the tag is read, so any earlier line logged under that tag
        // would be compared instead.
        assertEquals("Received: New levels - Play them now",
                ShadowLog.getLogsForTag("NotificationReceiver").get(0).msg);
    }
}
