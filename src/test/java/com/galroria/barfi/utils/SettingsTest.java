/*
 * Switches the sound and vibration toggles on the settings screen and checks two things: that each
 * choice is stored in PreferenceManager, and that SoundManager obeys it. SoundManager's SoundPool
 * and the system Vibrator are inspected through Robolectric shadows. The home button is checked to
 * start the home screen and finish settings.
 */
package com.galroria.barfi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.ToggleButton;

import com.galroria.barfi.R;
import com.galroria.barfi.screenviews.Screen_Home;
import com.galroria.barfi.screenviews.Screen_Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void soundSwitchedOffIsStoredAndSilences() {
        Screen_Setting setting = Robolectric.buildActivity(Screen_Setting.class).setup().get();
        ToggleButton sound = setting.findViewById(R.id.bt_sound);
        // Sound is expected on in a fresh test, so the first Win must be played.
        assertTrue(sound.isChecked());
        SoundManager.Win();
        assertTrue(shadowOf(SoundManager.mSoundPool).wasResourcePlayed(R.raw.win));

        sound.performClick();
        assertFalse(PreferenceManager.GetSound());
        // clearPlayed drops the win recorded above. Without it, the checks below would still find
        // that earlier play.
        shadowOf(SoundManager.mSoundPool).clearPlayed();
        SoundManager.Win();
        SoundManager.Button_click();
        assertFalse(shadowOf(SoundManager.mSoundPool).wasResourcePlayed(R.raw.win));
        assertFalse(shadowOf(SoundManager.mSoundPool).wasResourcePlayed(R.raw.button_click));
        // A newly built settings screen reads its toggle from the stored choice, so it must open
        // unchecked.
        assertFalse(Robolectric.buildActivity(Screen_Setting.class).setup().get()
                .<ToggleButton>findViewById(R.id.bt_sound).isChecked());
    }

    @Test
    public void vibrationSwitchedOffIsStoredAndStopsMoveVibration() {
        Screen_Setting setting = Robolectric.buildActivity(Screen_Setting.class).setup().get();
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication()
                .getSystemService(Context.VIBRATOR_SERVICE);
        SoundManager.Click();
        // Click is expected to vibrate while vibration is still on.
        assertTrue(shadowOf(vibrator).isVibrating());

        setting.<ToggleButton>findViewById(R.id.bt_vibration).performClick();
        assertFalse(PreferenceManager.GetVibration());
        // cancel stops the vibration the first Click started, so isVibrating below reflects only
        // the second Click.
        vibrator.cancel();
        SoundManager.Click();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void homeButtonReturnsHome() {
        Screen_Setting setting = Robolectric.buildActivity(Screen_Setting.class).setup().get();
        setting.findViewById(R.id.bt_home).performClick();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Screen_Home.class.getName(), home.getComponent().getClassName());
        // Going home also finishes the settings screen.
        assertTrue(setting.isFinishing());
    }
}
