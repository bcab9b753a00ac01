/*
 * Runs one round on a square board and passes its outcome on. onCreate picks the tally array by
 * mode, builds the model (TicTacToeThree at size 3, TicTacToeBoard with the stored goal otherwise)
 * and fills the grid with one ImageView per cell, its child index equal to the model's cell index.
 * Every tap goes through CellClicked, which marks the cell and then either lets the computer
 * answer at once or flips the turn. The first nonzero winner code ends the round in RoundOver,
 * which tallies it and posts ShowResult one second later.
 */
package com.galroria.barfi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galroria.barfi.R;
import com.galroria.barfi.Three_Cross_Three.TicTacToeThree;
import com.galroria.barfi.utils.Constant;
import com.galroria.barfi.utils.Constant_two;
import com.galroria.barfi.utils.PreferenceManager;
import com.galroria.barfi.utils.SoundManager;
import com.galroria.barfi.utils.TicTacToeBoard;

/**
 * One round of a level on a size × size board, shared by Activity_Game_Three to
 * Activity_Game_Seven. Extras: "gameType" (true: the player, X, against the computer, '0'),
 * "name" and "oppo". The round's result goes to Activity_Level_Complete (one player) or
 * Activity_Level_completetwoplayer (two players).
 */
public abstract class Activity_Game_Board extends Activity {

    private final int mSize;
    private TicTacToeThree mGame;
    private ImageView[] mBoardButtons;
    private ImageView img_turn_star, img_turn_heart;
    private boolean mIsSinglePlayer;
    /**
     * Only flipped in two-player mode; with one player it stays true, so every tap places X.
     */
    private boolean mIsPlayerOneTurn = true;
    /**
     * Set once the round ends; it stops taps from changing the board during the one-second wait
     * before the result screen.
     */
    private boolean mGameOver = false;
    private String name, oppo;
    /**
     * Points at the static array of Constant or Constant_two, so increments outlive this activity
     * and carry into the next round until Level_1 zeroes them.
     */
    private int[] wins;
    SoundManager mSoundManager;

    protected Activity_Game_Board(int size) {
        mSize = size;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_board);
        mSoundManager = new SoundManager(getApplicationContext());
        mIsSinglePlayer = getIntent().getBooleanExtra("gameType", false);
        name = getIntent().getStringExtra("name");
        oppo = getIntent().getStringExtra("oppo");
        wins = mIsSinglePlayer ? Constant.wins : Constant_two.wins;
        mGame = mSize == 3 ? new TicTacToeThree(this)
                : new TicTacToeBoard(this, mSize, PreferenceManager.GETGOAL());

        ((TextView) findViewById(R.id.txt_userone)).setText(name);
        ((TextView) findViewById(R.id.txt_usertwo)).setText(oppo);
        ((TextView) findViewById(R.id.f_player_score)).setText(": " + wins[0]);
        ((TextView) findViewById(R.id.s_player_score)).setText(": " + wins[1]);
        img_turn_star = findViewById(R.id.turn_star);
        img_turn_heart = findViewById(R.id.turn_heart);

        GridLayout board = findViewById(R.id.board);
        board.setColumnCount(mSize);
        // Nine tenths of the screen width split into mSize cells, with integer division at each
        // step: a 1080-pixel-wide screen gives 972, then 243 pixels per cell on a 4×4 board.
        int cellSize = getResources().getDisplayMetrics().widthPixels * 9 / 10 / mSize;
        mBoardButtons = new ImageView[mSize * mSize];
        for (int i = 0; i < mBoardButtons.length; i++) {
            final int location = i;
            mBoardButtons[i] = new ImageView(this);
            mBoardButtons[i].setBackgroundResource(R.drawable.borders);
            mBoardButtons[i].setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CellClicked(location);
                }
            });
            board.addView(mBoardButtons[i], cellSize, cellSize);
        }
        ShowTurn();
    }

    void CellClicked(int location) {
        // setMove disables each played cell, so a second tap on it is ignored.
        if (mGameOver || !mBoardButtons[location].isEnabled()) {
            return;
        }
        setMove(mIsPlayerOneTurn ? TicTacToeThree.PLAYER_ONE : TicTacToeThree.PLAYER_TWO, location);
        int winner = mGame.checkForWinner();
        if (winner == 0) {
            if (mIsSinglePlayer) {
                // The computer answers only while the round is still open, and its move is checked
                // again so that its own win or a filled board ends the round.
                int move = mGame.getComputerMove();
                setMove(TicTacToeThree.PLAYER_TWO, move);
                winner = mGame.checkForWinner();
            } else {
                mIsPlayerOneTurn = !mIsPlayerOneTurn;
                ShowTurn();
            }
        }
        if (winner != 0) {
            RoundOver(winner);
        }
    }

    /**
     * Keeps model and view in step: the model gets the mark, and the cell plays the move sound, is
     * disabled and shows a star for X or a heart for '0'.
     */
    private void setMove(char player, int location) {
        mGame.setMove(player, location);
        SoundManager.Click();
        mBoardButtons[location].setEnabled(false);
        mBoardButtons[location].setImageResource(
                player == TicTacToeThree.PLAYER_ONE ? R.drawable.star_04 : R.drawable.heart_04);
    }

    private void ShowTurn() {
        img_turn_star.setImageResource(mIsPlayerOneTurn ? R.drawable.star : R.drawable.black_star);
        img_turn_heart.setImageResource(mIsPlayerOneTurn ? R.drawable.black_heart : R.drawable.heart);
    }

    /**
     * A win raises this board's counter that the result screens read, and the winner's tally;
     * the result screen opens a second later, so the last move stays in sight.
     */
    private void RoundOver(final int winner) {
        mGameOver = true;
        // A win by X counts in both modes, a win by '0' only with two players, so a computer win
        // raises no counter.
        if (winner == 2 || (winner == 3 && !mIsSinglePlayer)) {
            RaiseGameWins();
        }
        if (winner != 1) {
            // Code 2 maps to wins[0] and code 3 to wins[1]; a tie (1) raises neither.
            wins[winner - 2]++;
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ShowResult(winner);
            }
        }, 1000);
    }

    private void RaiseGameWins() {
        // Sizes outside 3 to 7 match no case and raise nothing.
        switch (mSize) {
            case 3:
                PreferenceManager.putThree(PreferenceManager.getThree() + 1);
                break;
            case 4:
                PreferenceManager.putFour1(PreferenceManager.getFour1() + 1);
                break;
            case 5:
                PreferenceManager.putFive(PreferenceManager.getFive() + 1);
                break;
            case 6:
                PreferenceManager.putSix1(PreferenceManager.getSix1() + 1);
                break;
            case 7:
                PreferenceManager.putSeven1(PreferenceManager.getSeven1() + 1);
                break;
        }
    }

    private void ShowResult(int winner) {
        Intent intent;
        if (mIsSinglePlayer) {
            // Activity_Level_Complete reads won == 2 as a win, tie == 1 as a tie, winx == 3 as a
            // loss.
            intent = new Intent(this, Activity_Level_Complete.class);
            intent.putExtra("won", winner);
            intent.putExtra("tie", winner);
            intent.putExtra("winx", winner);
            intent.putExtra("playerone", wins[0]);
            intent.putExtra("playertwo", wins[1]);
        } else {
            // Stores 1 for an X win, 2 for a '0' win and 0 for a tie.
            PreferenceManager.PUTWINGAME(winner == 2 ? 1 : winner == 3 ? 2 : 0);
            intent = new Intent(this, Activity_Level_completetwoplayer.class);
            // The winner's name; a tie passes name, the X player's.
            intent.putExtra("name", winner == 3 ? oppo : name);
        }
        startActivity(intent);
        finish();
    }
}
