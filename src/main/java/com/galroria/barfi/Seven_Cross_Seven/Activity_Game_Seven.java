/*
 * Opens the shared level board with seven cells a side; Activity_Game_Board does all the rest.
 */
package com.galroria.barfi.Seven_Cross_Seven;

import com.galroria.barfi.activity.Activity_Game_Board;

/**
 * The 7×7 level board.
 */
public class Activity_Game_Seven extends Activity_Game_Board {

    public Activity_Game_Seven() {
        super(7);
    }
}
