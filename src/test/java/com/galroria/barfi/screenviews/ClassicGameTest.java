/*
 * Drives the classic 3×3 game under Robolectric, building each screen from the intent the previous
 * screen started, tapping cells by their index into CELLS, and reading the result dialog and the
 * stored counts. Single-player rounds go through playUntil, which replays a fresh game screen
 * until the random computer lets the round end as wanted, and leaves that screen in the game
 * field. Two-player rounds use twoPlayerGame and tap. Time moves only when the paused main looper
 * is idled, which is what lets delayed dialogs and board resets run.
 */
package com.galroria.barfi.screenviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galroria.barfi.R;
import com.galroria.barfi.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Rounds of the classic 3×3 game, reached from the home menu as a user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassicGameTest {

    /**
     * Indices 0 to 8 follow the board row by row from the top left. With two players taking turns,
     * a move list such as 0, 3, 1, 4, 2 gives the opener 0, 1 and 2, which is the top row.
     */
    private static final int[] CELLS = {R.id.top_left1, R.id.top_center1, R.id.top_right1,
            R.id.mid_left1, R.id.mid_center1, R.id.mid_right1,
            R.id.bottom_left1, R.id.bottom_center1, R.id.bottom_right1};

    /** The game screen of the round that playUntil ended on. */
    private Activity game;

    @Test
    public void singlePlayerWinRaisesLevelAndCountsEasyWin() {
        // Tapping all nine cells means some taps land where the computer has already played.
        // playUntil accepts only a round whose dialog reads Congratulation, whatever those taps
        // did.
        Dialog dialog = playUntil(R.id.bt_easy, R.id.txt_congo, "Congratulation",
                4, 0, 8, 2, 6, 1, 3, 5, 7);
        assertEquals("Next Level", text(dialog, R.id.bt_menuback));
        // The expected 2 and 1 assume the level and the easy win count start fresh in each test,
        // so one win moves each up by one step.
        assertEquals(2, PreferenceManager.GETLEVEL());
        assertEquals(1, PreferenceManager.GETWIN_FOR_EASY());
    }

    @Test
    public void singlePlayerLossCountsHardLoss() {
        playUntil(R.id.bt_hard, R.id.txt_congo, "Try Again", 0, 8, 1, 7, 3, 5, 2, 6, 4);
        assertEquals(1, PreferenceManager.GETLOSS_FOR_HARD());
        // A hard loss must not spill into the easy loss count.
        assertEquals(0, PreferenceManager.GETLOSS_FOR_EASY());
    }

    @Test
    public void singlePlayerTieHandsTheNextRoundToTheComputerOnce() {
        playUntil(R.id.bt_hard, R.id.txt_tie, "Game Tie", 3, 4, 8, 2, 0, 1, 6, 5, 7);
        // The player opened the tied round, so the computer opens the next one, once the board
        // resets, and its heart is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // opened stays -1 unless a disabled cell is found. played counts the disabled cells, which
        // after the reset should be the computer's single opening move.
        int opened = -1, played = 0;
        for (int cell = 0; cell < CELLS.length; cell++) {
            if (!game.findViewById(CELLS[cell]).isEnabled()) {
                opened = cell;
                played++;
            }
        }
        assertEquals(1, played);
        // getCreatedFromResId tells which drawable the background was made from, and heart_04 is
        // the mark expected for the computer here.
        assertEquals(R.drawable.heart_04, shadowOf(
                game.findViewById(CELLS[opened]).getBackground()).getCreatedFromResId());

        // No later reset takes back the player's move.
        int free = opened == 0 ? 1 : 0;
        // free avoids the computer's cell: it is cell 1 if the computer opened cell 0, otherwise
        // cell 0.
        game.findViewById(CELLS[free]).performClick();
        // Idling five seconds, longer than the three waited above, gives any further scheduled
        // reset time to run. The tapped cell must still be disabled afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(game.findViewById(CELLS[free]).isEnabled());
    }

    @Test
    public void twoPlayerLossAfterAWinMenuGoesHome() {
        // This local shadows the game field, which only playUntil sets.
        Activity game = twoPlayerGame();
        tap(game, 0, 3, 1, 4, 2);
        // Star won, so heart opens the next round and takes the same row.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        // One second of idling after closing the dialog lets the board reset before the next
        // round's taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With heart opening, the same taps give heart 0, 1 and 2 and star 3 and 4. Heart takes
        // the top row, so the dialog reads Try Again.
        tap(game, 0, 3, 1, 4, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Try Again", text(dialog, R.id.txt_congo));
        dialog.findViewById(R.id.bt_menuback).performClick();
        assertEquals(Screen_Home.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backRightAfterAWinOrTieShowsNoResult() {
        // The first list is a star win on the top row. The second fills the board with no line:
        // star takes 0, 2, 3, 7 and 8, heart takes 1, 4, 5 and 6, a tie.
        for (int[] round : new int[][]{{0, 3, 1, 4, 2}, {0, 1, 2, 4, 3, 5, 7, 6, 8}}) {
            Activity game = twoPlayerGame();
            for (int cell : round) {
                game.findViewById(CELLS[cell]).performClick();
            }
            // Back is pressed with no idling after the last tap, so a result dialog that waits on
            // the looper has not shown yet. The idle that follows checks that leaving stops it.
            game.findViewById(R.id.bt_backs).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void twoPlayerRowShowsLevelUpWithStarScore() {
        Activity game = twoPlayerGame();
        tap(game, 0, 3, 1, 4, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Congratulation", text(dialog, R.id.txt_congo));
        // After one star win the dialog shows star at 1 and the other player at 0. Both dialog
        // values start with a space before the colon.
        assertEquals(" : 1", text(dialog, R.id.lvl_S_score));
        assertEquals(" : 0", text(dialog, R.id.lvl_f_score));
        // The game screen's score view updates too, and its text has no leading space.
        assertEquals(": 1", text(game, R.id.f_player_score));
    }

    @Test
    public void twoPlayerFullBoardShowsTieAndMenuGoesHome() {
        Activity game = twoPlayerGame();
        // Star takes 0, 2, 3, 7 and 8 and heart takes 1, 4, 5 and 6, so the board fills with no
        // line.
        tap(game, 0, 1, 2, 4, 3, 5, 7, 6, 8);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_backmenu).performClick();
        assertEquals(Screen_Home.class.getName(), nextStarted().getComponent().getClassName());
        // Going home also finishes the game screen.
        assertTrue(game.isFinishing());
    }

    /**
     * Picks Single and the difficulty, then replays the round, tapping the cells in order, until
     * its result dialog's view resultId reads congo; the computer's free moves are random.
     * Returns that dialog.
     */
    private Dialog playUntil(int difficulty, int resultId, String congo, int... order) {
        // Each screen is built from the intent the previous click started, just as the user's path
        // would reach it.
        Robolectric.buildActivity(Screen_Home.class).setup().get()
                .findViewById(R.id.bt_singleplayer).performClick();
        Robolectric.buildActivity(Screen_GameMode.class, nextStarted()).setup().get()
                .findViewById(difficulty).performClick();
        Intent intent = nextStarted();
        // Every round reuses the same game intent. Because the computer plays at random, the test
        // fails if sixty rounds pass without the wanted result.
        for (int round = 0; round < 60; round++) {
            game = Robolectric.buildActivity(Screen_Game.class, intent).setup().get();
            tap(game, order);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // findViewById returns null when this round's dialog has no view with resultId. The
            // null check lets the loop move on to the next round instead of throwing.
            TextView result = dialog.findViewById(resultId);
            if (result != null && congo.equals(result.getText().toString())) {
                return dialog;
            }
        }
        fail("no round ended with " + congo);
        // fail throws, so this return is never reached, but Java still needs it after the loop.
        return null;
    }

    private static Activity twoPlayerGame() {
        Robolectric.buildActivity(Screen_Home.class).setup().get()
                .findViewById(R.id.bt_multiplayer).performClick();
        // Multiplayer goes straight to the game screen, with no difficulty step.
        return Robolectric.buildActivity(Screen_Game.class, nextStarted()).setup().get();
    }

    /** Taps the cells in order and waits until the result dialog has shown. */
    private static void tap(Activity game, int... cells) {
        for (int cell : cells) {
            game.findViewById(CELLS[cell]).performClick();
        }
        // Two seconds are idled once, after all the taps, so the delayed work from the final move
        // runs before the caller reads the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Intent nextStarted() {
        // getNextStartedActivity removes the oldest unread started intent, so each call uses one
        // up, and callers must read intents in the order they were started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
