/*
 * Opens the shared level board with three cells a side, where it uses TicTacToeThree directly.
 */
package com.galroria.barfi.Three_Cross_Three;

import com.galroria.barfi.activity.Activity_Game_Board;

/**
 * The 3×3 level board.
 */
public class Activity_Game_Three extends Activity_Game_Board {

    public Activity_Game_Three() {
        super(3);
    }
}
