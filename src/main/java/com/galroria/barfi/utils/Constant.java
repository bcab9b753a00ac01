package com.galroria.barfi.utils;

/**
 * One-player tallies of rounds won on the level boards: wins[0] the player (X), wins[1] the
 * computer ('0').
 */
public class Constant {

    public static int[] wins = new int[2];

    /**
     * Called by the result screens' retry before the next level opens.
     */
    public static void Level_1() {
        wins[0] = 0;
        wins[1] = 0;
    }
}
