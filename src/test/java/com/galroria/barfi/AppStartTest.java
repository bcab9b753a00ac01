/*
 * Follows the app's first start under Robolectric: the launcher activity, its hand-over to
 * Screen_Home, the stored first-run data, the interstitial and the rate prompt on Back.
 */
package com.galroria.barfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.galroria.barfi.screenviews.AdManager;
import com.galroria.barfi.screenviews.Screen_Home;
import com.galroria.barfi.utils.LoginPreferenceManager;
import com.galroria.barfi.utils.PreferenceManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesHomeWithLevelMapAndRatePrompt() {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager()
                .getLaunchIntentForPackage(application.getPackageName());
        Activity splash = Robolectric.buildActivity(Screen_Splash.class, launch).setup().get();
        // Three seconds outlast the splash's two-second delay, so its start of Screen_Home has
        // already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = shadowOf(application).getNextStartedActivity();
        assertEquals(Screen_Home.class.getName(), home.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());

        HashMap<Integer, Boolean> levels = new Gson().fromJson(
                LoginPreferenceManager.GetStringData(application, "Level"),
                new TypeToken<HashMap<Integer, Boolean>>() {
                }.getType());
        // The first-run map holds 140 levels, with the last key, 139, still unwon, and the
        // first-run flag is cleared.
        assertEquals(140, levels.size());
        assertEquals(false, levels.get(139));
        assertFalse(PreferenceManager.GetHasMap());
        // This one launch raised the rate count once.
        assertEquals(1, PreferenceManager.GetRateingCount());

        // Home shows the one interstitial after the splash and preloads the next.
        Screen_Home screen = Robolectric.buildActivity(Screen_Home.class, home).setup().get();
        // Home has consumed the splash's one-ad flag.
        assertFalse(Screen_Splash.AdShow);
        // Runs the main looper's pending work before the preloaded ad's loaded state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, AdManager.getInstance().getAd().isLoaded());

        // Back here shows the dialog holding txt_rateUs and leaves the rate count at 0.
        screen.onBackPressed();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txt_rateUs));
        assertEquals(0, PreferenceManager.GetRateingCount());
    }
}
