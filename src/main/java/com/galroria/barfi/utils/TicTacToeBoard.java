package com.galroria.barfi.utils;

import android.content.Context;

import com.galroria.barfi.Three_Cross_Three.TicTacToeThree;

import java.util.Arrays;
import java.util.Random;

/**
 * The size × size board of the 4×4 to 7×7 levels, with TicTacToeThree's moves, computer and
 * winner codes: 0 going on, 1 tie, 2 X won, 3 '0' won. A line is goal equal marks in a row, a
 * column or either diagonal direction.
 */
public class TicTacToeBoard extends TicTacToeThree {

    private static final int[][] DIRECTIONS = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};

    private final int mSize;
    private final int mGoal;
    private final char[] mBoard;
    private final Random mRand = new Random();

    public TicTacToeBoard(Context context, int size, int goal) {
        super(context);
        mSize = size;
        mGoal = goal;
        mBoard = new char[size * size];
        Arrays.fill(mBoard, EMPTY_SPACE);
    }

    @Override
    public void setMove(char player, int location) {
        mBoard[location] = player;
    }

    /**
     * Places '0' on a cell that wins, else on one that blocks X, else on a random free cell, and
     * returns that cell.
     */
    @Override
    public int getComputerMove() {
        for (char player : new char[]{PLAYER_TWO, PLAYER_ONE}) {
            int code = player == PLAYER_TWO ? 3 : 2;
            for (int i = 0; i < mBoard.length; i++) {
                if (mBoard[i] == EMPTY_SPACE) {
                    mBoard[i] = player;
                    boolean wins = checkForWinner() == code;
                    mBoard[i] = EMPTY_SPACE;
                    if (wins) {
                        setMove(PLAYER_TWO, i);
                        return i;
                    }
                }
            }
        }
        int move;
        do {
            move = mRand.nextInt(mBoard.length);
        } while (mBoard[move] != EMPTY_SPACE);
        setMove(PLAYER_TWO, move);
        return move;
    }

    @Override
    public int checkForWinner() {
        for (int i = 0; i < mBoard.length; i++) {
            if (mBoard[i] == EMPTY_SPACE) {
                continue;
            }
            for (int[] direction : DIRECTIONS) {
                int count = 1;
                int row = i / mSize + direction[0];
                int column = i % mSize + direction[1];
                while (count < mGoal && row >= 0 && row < mSize && column >= 0 && column < mSize
                        && mBoard[row * mSize + column] == mBoard[i]) {
                    count++;
                    row += direction[0];
                    column += direction[1];
                }
                if (count == mGoal) {
                    return mBoard[i] == PLAYER_ONE ? 2 : 3;
                }
            }
        }
        for (char cell : mBoard) {
            if (cell == EMPTY_SPACE) {
                return 0;
            }
        }
        return 1;
    }
}
