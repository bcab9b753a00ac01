/*
 * Clicks through the home menu, the difficulty screen and the leaderboard under Robolectric. It
 * checks which screen each click starts and what each click writes to PreferenceManager. Each
 * check builds a fresh home screen through clickOnHome and reads the started intent back from the
 * application, so the assertions rely on nextStarted handing out intents one by one, in start
 * order.
 */
package com.galroria.barfi.screenviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galroria.barfi.R;
import com.galroria.barfi.activity.screen_leadrbords;
import com.galroria.barfi.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home menu, the difficulty screen and the leaderboard, each clicked as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void homeMenuButtonsStartTheirScreens() {
        assertEquals(Screen_Game.class.getName(), clickOnHome(R.id.bt_multiplayer).getComponent().getClassName());
        // Multiplayer stores false as the game type and single player stores true. Checking them
        // one after the other shows each click overwriting the value before it.
        assertEquals(false, PreferenceManager.GetGameType());
        assertEquals(Screen_GameMode.class.getName(), clickOnHome(R.id.bt_singleplayer).getComponent().getClassName());
        assertEquals(true, PreferenceManager.GetGameType());
        assertEquals(screen_leadrbords.class.getName(), clickOnHome(R.id.bt_leaderboard).getComponent().getClassName());
        assertEquals(Screen_Setting.class.getName(), clickOnHome(R.id.bt_setting).getComponent().getClassName());
        assertEquals(Screen_Level.class.getName(), clickOnHome(R.id.bt_level).getComponent().getClassName());
        // Only the data string of the rate intent is checked, not its action.
        assertEquals("market://details?id=com.galroria.barfi", clickOnHome(R.id.bt_rate).getDataString());

        Intent share = clickOnHome(R.id.bt_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the share intent under EXTRA_INTENT. Only the end of its text is
        // checked, so the wording before the store address can change without breaking this.
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.galroria.barfi"));
    }

    @Test
    public void eachDifficultyStoresOnlyItsModeAndStartsTheGame() {
        int[] buttons = {R.id.bt_easy, R.id.bt_mediuam, R.id.bt_hard};
        for (int chosen = 0; chosen < buttons.length; chosen++) {
            // Each pass starts from a fresh single-player click, so the mode screen is built from
            // the intent that click started.
            Activity mode = Robolectric.buildActivity(Screen_GameMode.class,
                    clickOnHome(R.id.bt_singleplayer)).setup().get();
            mode.findViewById(buttons[chosen]).performClick();
            assertEquals(Screen_Game.class.getName(), nextStarted().getComponent().getClassName());
            assertTrue(mode.isFinishing());
            // Exactly one mode flag is expected true after each pick. Choosing a mode must
            // therefore clear the flag an earlier pass of this loop set.
            assertEquals(chosen == 0, PreferenceManager.GETEASYMODE());
            assertEquals(chosen == 1, PreferenceManager.GETMEDIUMMODE());
            assertEquals(chosen == 2, PreferenceManager.GETHARDMODE());
        }
    }

    @Test
    public void leaderboardShowsStoredCountsAndBackGoesHome() {
        // Storing 1 to 9 in the same order as the cells array lets the loop below expect i + 1 in
        // each cell.
        PreferenceManager.PUTWIN_FOR_EASY(1);
        PreferenceManager.PUTLOSS_FOR_EASY(2);
        PreferenceManager.PUTTIE_FOR_EASY(3);
        PreferenceManager.PUTWIN_FOR_MEDIUM(4);
        PreferenceManager.PUTLOSS_FOR_MEDIUM(5);
        PreferenceManager.PUTTIE_FOR_MEDIUM(6);
        PreferenceManager.PUTWIN_FOR_HARD(7);
        PreferenceManager.PUTLOSS_FOR_HARD(8);
        PreferenceManager.PUTTIE_FOR_HARD(9);
        Activity board = Robolectric.buildActivity(screen_leadrbords.class,
                clickOnHome(R.id.bt_leaderboard)).setup().get();
        int[] cells = {R.id.txt_easy_win, R.id.txt_easy_loss, R.id.txt_easy_tie,
                R.id.txt_medium_win, R.id.txt_medium_loss, R.id.txt_medium_tie,
                R.id.txt_hard_win, R.id.txt_hard_loss, R.id.txt_hard_tie};
        for (int i = 0; i < cells.length; i++) {
            // Adding the int to an empty string gives the expected text; for example, i = 4
            // expects "5" in txt_medium_loss.
            assertEquals("" + (i + 1), ((TextView) board.findViewById(cells[i])).getText().toString());
        }

        board.findViewById(R.id.btnback).performClick();
        assertEquals(Screen_Home.class.getName(), nextStarted().getComponent().getClassName());
        // Going back also finishes the leaderboard screen.
        assertTrue(board.isFinishing());
    }

    /** Clicks the view on a fresh home screen and returns the intent that it started. */
    private static Intent clickOnHome(int id) {
        // A new home screen for each call keeps one click's screen from affecting the next.
        Robolectric.buildActivity(Screen_Home.class).setup().get().findViewById(id).performClick();
        return nextStarted();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
