/*
 * Holds a 3x3 tic-tac-toe board as a nine-cell char array and picks moves for the computer, which
 * plays PLAYER_TWO. getComputerMove reads the difficulty from PreferenceManager. Depending on it,
 * the method probes free cells by writing a trial mark, calling checkForWinner and restoring the
 * cell, then falls back to a random free cell. checkForWinner reports the game state and also
 * records the matched line through PreferenceManager.putWinLine, so probes made while choosing a
 * move write that value too. Medium mode reads and clears the shared flag Screen_Game.rndval.
 */
package com.galroria.barfi.utils;

import com.galroria.barfi.screenviews.Screen_Game;

import java.util.Random;

public class TicTacToeGame {
	
	/**
	 * Line ids passed to PreferenceManager.putWinLine: 1-3 rows top to bottom, 4-6 columns left to
	 * right, 7 the 0-4-8 diagonal, 8 the 2-4-6 diagonal.
	 */
	int topRowLine = 1;
	int middleRowLine = 2;
	int bottomRowLine = 3;
	int leftColumnLine = 4;
	int middleColumnLine = 5;
	int rightColumnLine = 6;
	int diagonalMainLine = 7;
	int diagonalAntiLine = 8;
	
		public static final char PLAYER_ONE = 'X';
		/**
		 * PLAYER_TWO is the digit zero character, not the letter O, and every comparison in the
		 * class uses this exact char.
		 */
		public static final char PLAYER_TWO = '0';
		public static final char EMPTY_SPACE = ' ';

		/**
		 * Cells 0-8 are in row-major order: 0-2 top row, 3-5 middle row, 6-8 bottom row, matching
		 * the line checks in checkForWinner.
		 */
		private char[] mBoard;
		private static final int BOARD_SIZE = 9;
		/**
		 * Generator for the random fallback move, created once per game object; medium mode builds
		 * its own Random for each probed cell instead.
		 */
		private Random mRand;

		public TicTacToeGame() {
			mBoard = new char[BOARD_SIZE];
			for (int i = 0; i < BOARD_SIZE; i++)
				mBoard[i] = EMPTY_SPACE;
							
			mRand = new Random();
		}
		
		public static int getBOARD_SIZE() {
			return BOARD_SIZE;
		}

		
		 /**
		  * Resets all nine cells to EMPTY_SPACE; it does not call PreferenceManager and keeps the
		  * same random generator.
		  */
		 public void clearBoard() { 
			 System.out.println("========>==Clearboard");
			 for (int i = 0; i < BOARD_SIZE; i++) 
				 mBoard[i] = EMPTY_SPACE;
		  
		 }

		// Enter your move
		public void setMove(char player, int location) {
			// There is no range or occupancy check: a location outside 0-8 throws
			// ArrayIndexOutOfBoundsException, and an occupied cell is overwritten.
			mBoard[location] = player;
		}

		/**
		 * Returns an index 0-8. In the winning and blocking passes the method has already written
		 * '0' to that cell, while the random fallback only returns the index and leaves the board
		 * unchanged.
		 */
		public int getComputerMove() {
			int move = 0;
			
			// First pass: look for a winning move for the computer
			for (int i = 0; i < getBOARD_SIZE(); i++){
				
				// The mode checks are repeated for every cell, and the first of easy, medium and
				// hard that PreferenceManager reports as true decides what happens to that cell.
				if (PreferenceManager.GETEASYMODE()){
					
					if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO){
								
						char curr = mBoard[i];
						mBoard[i] = PLAYER_TWO;
							
						mBoard[i] = curr;
						
						
					}
					
						
				}
				else if (PreferenceManager.GETMEDIUMMODE()){
					
					if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO){
						
						
						char curr = mBoard[i];
						mBoard[i] = PLAYER_TWO;
						int val = 0;
						
						// When Screen_Game.rndval is set, each probed cell rolls 0 or 1, and a 1
						// skips the win test for that cell; for example, if cell 2 would win but
						// rolls 1, it is restored untested and the search moves on.
						if(Screen_Game.rndval){
							Random rnd = new Random(); 
							val=rnd.nextInt(2);

							System.out.println("=====>Randomss===>"+val);
						}	
						
						if (val == 0){
							if (checkForWinner() == 3) {
								
								setMove(PLAYER_TWO, i);
								
								move = i;
								return move;
							}
							else {
								System.out.println("=====>REturnvalue==else=>"+i);
								mBoard[i] = curr;
								// Clearing the shared flag after the first failed test means later
								// cells in this call, and later calls, are tested without the
								// random skip unless the flag is set back to true.
								Screen_Game.rndval=false;
								
								
							}
							
						}else{
							
							mBoard[i] = curr;
							
						}
					
					}
					
				}
				
				else if (PreferenceManager.GETHARDMODE()){
									
					if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO){
					
								
						char curr = mBoard[i];
						mBoard[i] = PLAYER_TWO;
					
						// Hard mode takes the first free cell in index order whose '0' completes a
						// line; the trial mark is kept, and setMove writes the same value again.
						if (checkForWinner() == 3) {
							
							setMove(PLAYER_TWO, i);
							
							System.out.println("=====>REturnvalue===>"+i);
							move = i;
							return move;
						}
						else {
							System.out.println("=====>REturnvalue==else=>"+i);
							mBoard[i] = curr;
							
							
						}
						
					}
					
				}
											
			}
				// Second pass: block a winning move of the player
				for (int i = 0; i < getBOARD_SIZE(); i++) {
					
					
					if (PreferenceManager.GETEASYMODE()){
						
							if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
								
								char curr = mBoard[i];
								mBoard[i] = PLAYER_ONE;
									
								mBoard[i] = curr;
								
							}
									
					}
					else if (PreferenceManager.GETMEDIUMMODE()){
						
						
						
						
					}
					else if (PreferenceManager.GETHARDMODE()){
												
						if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
							
							char curr = mBoard[i];
							mBoard[i] = PLAYER_ONE;
							// A result of 2 means X would complete a line by playing here, so the
							// computer takes the cell, with setMove replacing the trial X by '0'.
							if (checkForWinner() == 2) {
								
								setMove(PLAYER_TWO, i);
									
									move = i;
									return move;
								
							}
							else {
								mBoard[i] = curr;
								
								
							}
							
							
						}
					
						
					}
					
				}
					// Otherwise pick a random free cell
					 do {
						// This is reached only when no earlier pass returned; the loop exits only
						// on a cell holding neither mark, so it depends on at least one free cell
						// remaining.
						move = mRand.nextInt(getBOARD_SIZE());
						System.out.println("=====>>===>>"+move);
						if (mBoard[move] != PLAYER_ONE
								&& mBoard[move] != PLAYER_TWO)
							break;
					} while (true);
						
			return move;
		}

		// check winner: 0 = no winner yet, 1 = tie, 2 = X wins, 3 = 0 wins
		public int checkForWinner() {
			
			// X lines are tested before '0' lines in each group and the first match wins, storing
			// its line id via putWinLine.
			int win = 0;
						     
			//row
			if (mBoard[0] == PLAYER_ONE &&
			  mBoard[1] == PLAYER_ONE &&
			  mBoard[2] == PLAYER_ONE ){
				  	PreferenceManager.putWinLine(topRowLine);		           
		           win = 2;
		           
			} else if (mBoard[3] == PLAYER_ONE &&
					mBoard[4] == PLAYER_ONE &&
					mBoard[5] == PLAYER_ONE ){
							PreferenceManager.putWinLine(middleRowLine);
							win = 2;
					
			}else if (mBoard[6] == PLAYER_ONE &&
					mBoard[7] == PLAYER_ONE &&
					mBoard[8] == PLAYER_ONE ){
							PreferenceManager.putWinLine(bottomRowLine);
							win = 2;
					} 
			else if (mBoard[0] == PLAYER_TWO &&
					mBoard[1] == PLAYER_TWO &&
					mBoard[2] == PLAYER_TWO ){
					PreferenceManager.putWinLine(topRowLine);
					win = 3;
					} 
			else if (mBoard[3] == PLAYER_TWO &&
					mBoard[4] == PLAYER_TWO &&
					mBoard[5] == PLAYER_TWO ){
					PreferenceManager.putWinLine(middleRowLine);
					win = 3;
		
					} 
			else if (mBoard[6] == PLAYER_TWO &&
					mBoard[7] == PLAYER_TWO &&
					mBoard[8] == PLAYER_TWO ){
					PreferenceManager.putWinLine(bottomRowLine);
					win = 3;
					
			} else
			
			//columns
			if (mBoard[0] == PLAYER_ONE &&
				     mBoard[3] == PLAYER_ONE &&
				     mBoard[6] == PLAYER_ONE ){
				PreferenceManager.putWinLine(leftColumnLine);
				win = 2;
		  
			} else if(mBoard[1] == PLAYER_ONE &&
				     mBoard[4] == PLAYER_ONE &&
				     mBoard[7] == PLAYER_ONE ){	
				PreferenceManager.putWinLine(middleColumnLine);
				win = 2;
				} 
			else if (mBoard[2] == PLAYER_ONE &&
				     mBoard[5] == PLAYER_ONE &&
				     mBoard[8] == PLAYER_ONE ){
				PreferenceManager.putWinLine(rightColumnLine);
				win = 2;
				 
				} 
			else if (mBoard[0] == PLAYER_TWO &&
				     mBoard[3] == PLAYER_TWO &&
				     mBoard[6] == PLAYER_TWO ){
				PreferenceManager.putWinLine(leftColumnLine);
				win = 3;
	  
				} 
			else if(mBoard[1] == PLAYER_TWO &&
				     mBoard[4] == PLAYER_TWO &&
				     mBoard[7] == PLAYER_TWO ){	
				PreferenceManager.putWinLine(middleColumnLine);
				win = 3;
				} 
			else if (mBoard[2] == PLAYER_TWO &&
				     mBoard[5] == PLAYER_TWO &&
				     mBoard[8] == PLAYER_TWO ){
				PreferenceManager.putWinLine(rightColumnLine);
				win = 3;
			
			}else
		      //Diagonal
			  if (mBoard[0] == PLAYER_ONE &&
			  mBoard[4] == PLAYER_ONE &&
			  mBoard[8] == PLAYER_ONE ){
				PreferenceManager.putWinLine(diagonalMainLine);		           
		           win= 2;
		         
			} else if (mBoard[2] == PLAYER_ONE &&
					mBoard[4] == PLAYER_ONE &&
					mBoard[6] == PLAYER_ONE ){
							PreferenceManager.putWinLine(diagonalAntiLine);
							win= 2;
				
					} 
			
			else 	if (mBoard[0] == PLAYER_TWO &&
					mBoard[4] == PLAYER_TWO &&
					mBoard[8] == PLAYER_TWO ){
					PreferenceManager.putWinLine(diagonalMainLine);
					win = 3;
					
					}
			
			else if (mBoard[2] == PLAYER_TWO &&
					mBoard[4] == PLAYER_TWO &&
					mBoard[6] == PLAYER_TWO ){
					PreferenceManager.putWinLine(diagonalAntiLine);
					win = 3;
					
							
					} 
			
			       else{
					
			        // This is reached only when no line matched, so win is still 0; any cell
			        // holding neither mark returns 0 for a game in progress, and a full board
			        // gives 1, a tie.
			        if (win == 0) 
			               for (int i = 0; i < getBOARD_SIZE(); i++) {
			                   if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO)
			                       return 0;
			               }
			           win = 1;
		
			       }
			
			return win;
		}
		
}
