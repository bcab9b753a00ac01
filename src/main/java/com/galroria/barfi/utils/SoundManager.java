package com.galroria.barfi.utils;

import android.content.Context;
import android.media.SoundPool;
import android.os.Vibrator;

import com.galroria.barfi.R;

/**
 * Plays the game's short sounds while the sound setting is on. The first SoundManager created in
 * the application loads them; the static methods play them from any screen.
 */
public class SoundManager {

    static Context mContext;
    static SoundPool mSoundPool;
    static int mButtonClick, mClick, mWin, mTie, mWinLine;

    public SoundManager(Context context) {
        if (mContext != context.getApplicationContext()) {
            mContext = context.getApplicationContext();
            mSoundPool = new SoundPool.Builder().setMaxStreams(4).build();
            mButtonClick = mSoundPool.load(mContext, R.raw.button_click, 1);
            mClick = mSoundPool.load(mContext, R.raw.click, 1);
            mWin = mSoundPool.load(mContext, R.raw.win, 1);
            mTie = mSoundPool.load(mContext, R.raw.tie, 1);
            mWinLine = mSoundPool.load(mContext, R.raw.win_line, 1);
        }
    }

    static void play(int soundId) {
        if (mSoundPool != null && PreferenceManager.GetSound()) {
            mSoundPool.play(soundId, 1, 1, 1, 0, 1);
        }
    }

    public static void Button_click() {
        play(mButtonClick);
    }

    /**
     * A move on a board: also vibrates briefly while the vibration setting is on.
     */
    public static void Click() {
        play(mClick);
        if (mContext != null && PreferenceManager.GetVibration()) {
            ((Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(40);
        }
    }

    public static void Win() {
        play(mWin);
    }

    public static void Tie() {
        play(mTie);
    }

    public static void Win_Line() {
        play(mWinLine);
    }
}
