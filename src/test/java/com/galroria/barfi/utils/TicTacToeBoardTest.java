package com.galroria.barfi.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of the 4×4 to 7×7 boards.
 */
@RunWith(RobolectricTestRunner.class)
public class TicTacToeBoardTest {

    private static TicTacToeBoard board(int size, int goal, char player, int... cells) {
        TicTacToeBoard board = new TicTacToeBoard(RuntimeEnvironment.getApplication(), size, goal);
        for (int cell : cells) {
            board.setMove(player, cell);
        }
        return board;
    }

    @Test
    public void goalMarksInEachDirectionWinAndNoFewer() {
        // 5×5, four in a row: a row, a column, a diagonal and an anti-diagonal.
        int[][] lines = {{5, 6, 7, 8}, {1, 6, 11, 16}, {6, 12, 18, 24}, {4, 8, 12, 16}};
        for (int[] line : lines) {
            TicTacToeBoard board = board(5, 4, 'X', line[0], line[1], line[2]);
            assertEquals(0, board.checkForWinner());
            board.setMove('X', line[3]);
            assertEquals(2, board.checkForWinner());
        }
        assertEquals(3, board(5, 4, '0', 1, 6, 11, 16).checkForWinner());
    }

    @Test
    public void lineDoesNotWrapAroundAnEdge() {
        // On a 4×4 board, 3-4-5 ends one row and starts the next; 2-7-12 and 1-4-7 step
        // diagonally off the board's side.
        assertEquals(0, board(4, 3, 'X', 3, 4, 5).checkForWinner());
        assertEquals(0, board(4, 3, 'X', 2, 7, 12).checkForWinner());
        assertEquals(0, board(4, 3, 'X', 1, 4, 7).checkForWinner());
    }

    @Test
    public void computerWinsFirstThenBlocks() {
        TicTacToeBoard block = board(4, 3, 'X', 0, 1);
        assertEquals(2, block.getComputerMove());
        assertEquals(0, block.checkForWinner());

        TicTacToeBoard win = board(4, 3, 'X', 0, 1);
        win.setMove('0', 12);
        win.setMove('0', 13);
        assertEquals(14, win.getComputerMove());
        assertEquals(3, win.checkForWinner());
    }

    @Test
    public void fullBoardWithoutLineIsTie() {
        // XX00 / 00XX / XX00 / 00XX holds no three in a row.
        TicTacToeBoard board = board(4, 3, 'X', 0, 1, 6, 7, 8, 9, 14, 15);
        assertEquals(0, board.checkForWinner());
        for (int cell : new int[]{2, 3, 4, 5, 10, 11, 12, 13}) {
            board.setMove('0', cell);
        }
        assertEquals(1, board.checkForWinner());
    }
}
