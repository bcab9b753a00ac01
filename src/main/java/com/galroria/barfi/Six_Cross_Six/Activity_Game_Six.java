/*
 * Opens the shared level board with six cells a side; Activity_Game_Board does the rest.
 */
package com.galroria.barfi.Six_Cross_Six;

import com.galroria.barfi.activity.Activity_Game_Board;

/**
 * The 6×6 level board.
 */
public class Activity_Game_Six extends Activity_Game_Board {

    public Activity_Game_Six() {
        super(6);
    }
}
