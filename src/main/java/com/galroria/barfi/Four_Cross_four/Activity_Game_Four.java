/*
 * Opens the shared level board with four cells a side; Activity_Game_Board does all the rest.
 */
package com.galroria.barfi.Four_Cross_four;

import com.galroria.barfi.activity.Activity_Game_Board;

/**
 * The 4×4 level board.
 */
public class Activity_Game_Four extends Activity_Game_Board {

    public Activity_Game_Four() {
        super(4);
    }
}
