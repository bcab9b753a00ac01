/*
 * Shows two toggles preset from the stored sound and vibration settings, plus a home button, all
 * routed to one onClick that tells them apart by identity. A toggle's click stores its new state
 * before the click sound, which only plays while sound is on, so switching sound off makes no
 * click. Home and Back both leave through GoHome.
 */
package com.galroria.barfi.screenviews;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import com.galroria.barfi.R;
import com.galroria.barfi.utils.PreferenceManager;
import com.galroria.barfi.utils.SoundManager;

/**
 * Sound and vibration switches; each shows the stored setting and stores a change at once.
 */
public class Screen_Setting extends Activity implements View.OnClickListener {

    ToggleButton bt_sound, bt_vibration;
    ImageButton bt_home;
    SoundManager mSoundManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_setting);
        // Loads the shared sounds if no SoundManager has loaded them yet for this application.
        mSoundManager = new SoundManager(getApplicationContext());
        bt_sound = findViewById(R.id.bt_sound);
        bt_vibration = findViewById(R.id.bt_vibration);
        bt_home = findViewById(R.id.bt_home);
        bt_sound.setChecked(PreferenceManager.GetSound());
        bt_vibration.setChecked(PreferenceManager.GetVibration());
        bt_sound.setOnClickListener(this);
        bt_vibration.setOnClickListener(this);
        bt_home.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == bt_sound) {
            PreferenceManager.PutSound(bt_sound.isChecked());
            SoundManager.Button_click();
        } else if (v == bt_vibration) {
            PreferenceManager.PutVibration(bt_vibration.isChecked());
            SoundManager.Button_click();
        } else if (v == bt_home) {
            SoundManager.Button_click();
            GoHome();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default Back so that it also opens Screen_Home.
        GoHome();
    }

    void GoHome() {
        Intent myIntent = new Intent(getApplicationContext(), Screen_Home.class);
        ActivityOptions options = ActivityOptions.makeCustomAnimation(
                getApplicationContext(), R.anim.enter, R.anim.exits);
        // Needed because the start goes through the application context, not through this
        // activity.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(myIntent, options.toBundle());
        // Finishing keeps this screen off the back stack.
        finish();
    }
}
