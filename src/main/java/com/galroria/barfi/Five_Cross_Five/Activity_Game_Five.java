/*
 * Opens the shared level board with five cells a side; Activity_Game_Board does all the rest.
 */
package com.galroria.barfi.Five_Cross_Five;

import com.galroria.barfi.activity.Activity_Game_Board;

/**
 * The 5×5 level board.
 */
public class Activity_Game_Five extends Activity_Game_Board {

    public Activity_Game_Five() {
        super(5);
    }
}
