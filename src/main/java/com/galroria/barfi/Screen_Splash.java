package com.galroria.barfi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.galroria.barfi.screenviews.Screen_Home;
import com.galroria.barfi.utils.LoginPreferenceManager;
import com.galroria.barfi.utils.PreferenceManager;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Launcher screen. On the first run it saves the map of the 140 levels, none won yet; every start
 * raises the rate count and asks Screen_Home for one interstitial, then hands over to it.
 */
public class Screen_Splash extends Activity {

    /**
     * Read and cleared by Screen_Home, so the ad shows once after the splash.
     */
    public static boolean AdShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_splash);
        AdShow = true;
        if (PreferenceManager.GetHasMap()) {
            // Keys are level positions 0 to 139, as LevelAdeptor and SetLevelwin read them.
            HashMap<Integer, Boolean> levels = new HashMap<Integer, Boolean>();
            for (int i = 0; i < 140; i++) {
                levels.put(i, false);
            }
            LoginPreferenceManager.SaveStringData(getApplicationContext(), "Level",
                    new Gson().toJson(levels));
            PreferenceManager.PutHasMap(false);
        }
        PreferenceManager.PutRateingCount(PreferenceManager.GetRateingCount() + 1);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(getApplicationContext(), Screen_Home.class));
                finish();
            }
        }, 2000);
    }
}
