/*
 * Keeps a 3×3 board as nine chars stored row by row, so cells 0 to 2 are the top row, and answers
 * three questions about it: where a mark goes, where the computer plays and how the round stands.
 * checkForWinner returns 2 for an X line, 3 for a '0' line, 0 while any cell is free and 1 for a
 * full board without a line, and records the line it found through PreferenceManager.putWinLine.
 * getComputerMove tests free cells by placing a mark and calling checkForWinner, so those trial
 * lines are recorded too.
 */
package com.galroria.barfi.Three_Cross_Three;

import android.content.Context;
import android.view.View;

import com.galroria.barfi.utils.PreferenceManager;

import java.util.Random;

public class TicTacToeThree extends View{

	private static final int BOARD_SIZE = 9;
	private Random mRand;

	public static final char PLAYER_ONE = 'X';
	public static final char PLAYER_TWO = '0';
	public static final char EMPTY_SPACE = ' ';
	/**
	 * Line codes passed to putWinLine: 1 to 3 are the rows from the top, 4 to 6 the columns from
	 * the left, 7 the diagonal through cell 0 and 8 the one through cell 2.
	 */
	int rowOneWin=1;
	int rowTwoWin=2;
	int rowThreeWin=3;
	int columnOneWin=4;
	int columnTwoWin=5;
	int columnThreeWin=6;
	int diagonalWin=7;
	int antiDiagonalWin=8;

	int move;

	private char[] mBoard = new char[BOARD_SIZE];

	public TicTacToeThree(Context context) {
		super(context);
		for (int i = 0; i < BOARD_SIZE; i++) {
			mBoard[i] = EMPTY_SPACE;
		}
		mRand = new Random();
	}
	public static int getBOARD_SIZE() {
		return BOARD_SIZE;
	}
	public void clearBoard() {
		for (int i = 0; i < BOARD_SIZE; i++) {
			mBoard[i] = EMPTY_SPACE;
		}
	}

	/**
	 * There is no check that the cell is free, and an index outside 0 to 8 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setMove(char player, int location) {
		mBoard[location] = player;	

		
	}

	

	/**
	 * Wins if it can, else blocks, else plays at random: with X on 0 and 1 and '0' on 4, no cell
	 * gives '0' a line, but X on 2 completes the top row, so '0' goes to 2.
	 */
	public int getComputerMove() {
		for (int i = 0; i < getBOARD_SIZE(); i++) {
			if (mBoard[i] != PLAYER_ONE&&mBoard[i] != PLAYER_TWO) {
				char curr = mBoard[i];
				// Trial mark; the old value is put back unless this cell is chosen.
				mBoard[i] = PLAYER_TWO;
				if (checkForWinner() == 3) {
					
					setMove(PLAYER_TWO, i);
					return i;
				} else
					mBoard[i] = curr;
				
			}
		}
		for (int i = 0; i < getBOARD_SIZE(); i++) {
			if (mBoard[i] != PLAYER_ONE&&mBoard[i] != PLAYER_TWO) {
				char curr = mBoard[i];
				mBoard[i] = PLAYER_ONE;
				if (checkForWinner() == 2) {
					// Block the opponent's winning spot
					setMove(PLAYER_TWO, i);
					return i;
				}
				else
					mBoard[i] = curr;





			}
		}

		// Draws until a free cell comes up, so at least one cell must be free.
		do {
			move = mRand.nextInt(getBOARD_SIZE());


		} while (mBoard[move] == PLAYER_ONE||mBoard[move] == PLAYER_TWO);


		setMove(PLAYER_TWO, move);

		
		return move;
	}

	/**
	 * The first matching line decides both the code and the recorded line, checked in the order
	 * rows, columns, diagonals.
	 */
	public int checkForWinner() {
		//Check horizontal wins
		if (mBoard[0] == PLAYER_ONE && mBoard[1] == PLAYER_ONE && mBoard[2] == PLAYER_ONE)
		{PreferenceManager.putWinLine(rowOneWin);
			return 2;}
		if (mBoard[3] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[5] == PLAYER_ONE)
		{PreferenceManager.putWinLine(rowTwoWin);
			return 2;}
		if (mBoard[6] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[8] == PLAYER_ONE)
		{PreferenceManager.putWinLine(rowThreeWin);
			return 2;}

		if (mBoard[0] == PLAYER_TWO && mBoard[1] == PLAYER_TWO && mBoard[2] == PLAYER_TWO)
		{PreferenceManager.putWinLine(rowOneWin);
			return 3;}
		if (mBoard[3] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[5] == PLAYER_TWO)
		{PreferenceManager.putWinLine(rowTwoWin);
			return 3;}
		if (mBoard[6] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[8] == PLAYER_TWO)
		{PreferenceManager.putWinLine(rowThreeWin);
			return 3;}


		//Check vertical wins
		if (mBoard[0] == PLAYER_ONE && mBoard[3] == PLAYER_ONE && mBoard[6] == PLAYER_ONE)
		{PreferenceManager.putWinLine(columnOneWin);
			return 2;}
		if (mBoard[1] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[7] == PLAYER_ONE)
		{PreferenceManager.putWinLine(columnTwoWin);
			return 2;}
		if (mBoard[2] == PLAYER_ONE && mBoard[5] == PLAYER_ONE && mBoard[8] == PLAYER_ONE)
		{PreferenceManager.putWinLine(columnThreeWin);
			return 2;}

		if (mBoard[0] == PLAYER_TWO && mBoard[3] == PLAYER_TWO && mBoard[6] == PLAYER_TWO)
		{PreferenceManager.putWinLine(columnOneWin);
			return 3;}
		if (mBoard[1] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[7] == PLAYER_TWO)
		{PreferenceManager.putWinLine(columnTwoWin);
			return 3;}
		if (mBoard[2] == PLAYER_TWO && mBoard[5] == PLAYER_TWO && mBoard[8] == PLAYER_TWO)
		{PreferenceManager.putWinLine(columnThreeWin);
			return 3;}

		//Check for diagonal wins
		if (mBoard[0] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[8] == PLAYER_ONE)
		{PreferenceManager.putWinLine(diagonalWin);
			return 2;}
		if (mBoard[2] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[6] == PLAYER_ONE)
		{PreferenceManager.putWinLine(antiDiagonalWin);
			return 2;}

		if (mBoard[0] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[8] == PLAYER_TWO)
		{PreferenceManager.putWinLine(diagonalWin);
			return 3;}
		if (mBoard[2] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[6] == PLAYER_TWO)
		{PreferenceManager.putWinLine(antiDiagonalWin);
			return 3;}


		//Check for tie
		for (int i = 0; i < getBOARD_SIZE(); i++) {
			//If we find an empty spot, then game is not over
			if (mBoard[i] != PLAYER_ONE&&mBoard[i] != PLAYER_TWO) {

				return 0;

			}
		}

		//If we reach here, then the game holds a tie.
		return 1;
	}
	
}
