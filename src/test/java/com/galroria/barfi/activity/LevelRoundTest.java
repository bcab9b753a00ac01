/*
 * Plays level rounds end to end under Robolectric. Each test picks a level through Screen_Level's
 * grid and player dialog, builds the board from the started intent, taps cells by child index,
 * lets the result delay pass and reads the next started intent. The board ignores taps on cells
 * already played and taps after the round is over, so a fixed tap order stays valid whichever free
 * cells the computer took.
 */
package com.galroria.barfi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.galroria.barfi.R;
import com.galroria.barfi.Screen_Splash;
import com.galroria.barfi.Four_Cross_four.Activity_Game_Four;
import com.galroria.barfi.Seven_Cross_Seven.Activity_Game_Seven;
import com.galroria.barfi.Three_Cross_Three.Activity_Game_Three;
import com.galroria.barfi.screenviews.Screen_Game;
import com.galroria.barfi.screenviews.Screen_Level;
import com.galroria.barfi.utils.Constant;
import com.galroria.barfi.utils.LoginPreferenceManager;
import com.galroria.barfi.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A level picked on Screen_Level, played on its board and handed to its result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelRoundTest {

    /**
     * Runs before each test so the level map exists, the splash's own start of Screen_Home is not
     * taken for a test's, and the one-player tallies start at zero.
     */
    @Before
    public void firstRun() {
        // The splash saves the level map that the result screens update.
        Robolectric.buildActivity(Screen_Splash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Constant.Level_1();
    }

    @Test
    public void onePlayerWinOpensResultAndRetryOpensNextLevel() {
        // Tap order for a round that X wins; the computer's random moves decide which taps count,
        // so playUntil retries until a round ends with code 2.
        Activity result = playUntil(2, 0, 6, 3, 4, 8, 1, 2, 5, 7);
        assertEquals("You Win!!!", text(result, R.id.level_complete));
        assertEquals("Win Level : 1", text(result, R.id.txt_win));
        assertEquals("1", text(result, R.id.game_win));
        assertEquals(2, PreferenceManager.GETLEVEL());
        // Level 1 sits under key 0 of the map, now marked won.
        assertEquals(true, LoginPreferenceManager.GetStringData(result, "Level").contains("\"0\":true"));

        // Retry zeroes the one-player tallies and opens the next level's board, the 4×4 one.
        result.findViewById(R.id.retry).performClick();
        assertEquals(0, Constant.wins[0]);
        assertEquals(Activity_Game_Four.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void onePlayerLossOpensResult() {
        // Code 3 is a computer win.
        Activity result = playUntil(3, 0, 1, 2, 8, 3, 4, 6, 5, 7);
        assertEquals("You Lose!!!", text(result, R.id.level_complete));
        assertEquals("Lose Level : 1", text(result, R.id.txt_win));
        assertEquals(1, PreferenceManager.GETLEVEL());
    }

    @Test
    public void onePlayerTieOpensResult() {
        // Code 1 is a tie.
        Activity result = playUntil(1, 0, 2, 1, 4, 7, 3, 5, 6, 8);
        assertEquals("Game Tie!!!", text(result, R.id.level_complete));
        assertEquals("Tie Level : 1", text(result, R.id.txt_win));
        assertEquals(1, PreferenceManager.GETLEVEL());
    }

    @Test
    public void twoPlayerWinShowsWinnersName() {
        // Level 2 is the 4×4 board, three in a row to win; '0' takes the top row first.
        Intent game = pickLevel(1, R.id.btn_twoplayer);
        Activity board = Robolectric.buildActivity(Activity_Game_Four.class, game).setup().get();
        // X plays 8, 9 and 12 and '0' plays 0, 1 and 2: X has only runs of two (8-9, 8-12, 9-12),
        // while '0' completes the top row at goal 3, which gives code 3, stored as 2 by
        // PUTWINGAME.
        tap(board, 8, 0, 9, 1, 12, 2);
        Intent intent = nextStarted();
        assertEquals(Activity_Level_completetwoplayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, PreferenceManager.GETWINGAME());

        Activity result = Robolectric.buildActivity(Activity_Level_completetwoplayer.class, intent).setup().get();
        assertEquals("Computer Win", text(result, R.id.level_complete));
        assertEquals("1", text(result, R.id.game_win));
        assertEquals(3, PreferenceManager.GETLEVEL());
    }

    @Test
    public void nextLevelFromClassicGameOpensSevenBoardFromLevel34() {
        // Starting from stored level 34, the next level is expected on the 7×7 board, with a game
        // value of 71.
        PreferenceManager.PUTLEVEL(34);
        Robolectric.buildActivity(Screen_Game.class).setup().get().GetLevelopens();
        assertEquals(Activity_Game_Seven.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(71, PreferenceManager.get_Game());
    }

    /**
     * Opens level 1 for one player and replays its round, tapping the cells in order, until the
     * round ends with code; the computer's free moves are random. Returns the result screen.
     */
    private Activity playUntil(int code, int... order) {
        Intent game = pickLevel(0, R.id.btn_oneplayer);
        // Sixty fresh boards from the same intent; fail names the code if none of them ends with
        // it.
        for (int round = 0; round < 60; round++) {
            Activity board = Robolectric.buildActivity(Activity_Game_Three.class, game).setup().get();
            tap(board, order);
            Intent result = nextStarted();
            // The default -1 matches no winner code.
            if (result.getIntExtra("won", -1) == code) {
                return Robolectric.buildActivity(Activity_Level_Complete.class, result).setup().get();
            }
        }
        // fail throws, so the return only satisfies the compiler.
        fail("no round ended with " + code);
        return null;
    }

    private Intent pickLevel(int position, int players) {
        GridView grid = Robolectric.buildActivity(Screen_Level.class).setup().get()
                .findViewById(R.id.levelgrid);
        // The position doubles as the item id.
        grid.performItemClick(null, position, position);
        ShadowDialog.getLatestDialog().findViewById(players).performClick();
        return nextStarted();
    }

    private static void tap(Activity board, int... cells) {
        GridLayout grid = board.findViewById(R.id.board);
        for (int cell : cells) {
            grid.getChildAt(cell).performClick();
        }
        // Two seconds cover the one-second delay before the board starts its result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
