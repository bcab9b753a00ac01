/*
 * Keeps the game's settings, counters and player names in one SharedPreferences file, and starts
 * crash reporting and push notifications when the process starts. onCreate runs first: it
 * registers Crashlytics through Fabric, configures OneSignal, and then fills the static
 * preferences and editor fields that every other method uses. Each static put method writes one
 * key through the shared editor and commits it at once. The matching get method reads that key
 * back with a fixed default, so a key never written reads as that default. Callers reach the store
 * through the class name without holding a Context, which works only after onCreate has run.
 */
package com.galroria.barfi.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;
import com.onesignal.OneSignal;
import com.galroria.barfi.screenviews.NotificationReceiver;

import io.fabric.sdk.android.Fabric;

/**
 * As an Application subclass, its onCreate runs once per process when the system creates it as the
 * app's Application object, and that call is what makes the static helpers usable.
 */
public class PreferenceManager extends Application {


    private static PreferenceManager mInstance;

    /**
     * Assigned only in onCreate. Every get method reads through it, so until onCreate has run it
     * is null and any get call throws NullPointerException.
     */
    static SharedPreferences preferences;
    /**
     * One Editor shared by all put methods. Each put is followed directly by commit, so no change
     * stays pending between calls, and each write is persisted on its own.
     */
    static SharedPreferences.Editor prefEditor;

    /**
     * Public static text that any class can read or replace. onCreate assigns its starting value
     * each time the process starts, so it is not kept across restarts, unlike the preference
     * values.
     */
    public static String timeString;


    /**
     * Order matters here: crash reporting and notification setup come first, and the preference
     * fields are assigned last. The static helpers must not be called from code that runs before
     * this method finishes.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Registers Crashlytics with Fabric for this process, so crashes after this point are
        // reported through that library.
        Fabric.with(this, new Crashlytics());
        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None)
                .init();

        // Registers NotificationReceiver as the handler for received notifications. This builder
        // replaces the first one, so it repeats the display option.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None)
                .setNotificationReceivedHandler(new NotificationReceiver())
                .init();

        timeString = "";

        // MODE_PRIVATE limits the file to this app. Every key below lives in this single named
        // file, so two methods that use the same key string share one value.
        preferences = getSharedPreferences("myGamePreferences",
                Context.MODE_PRIVATE);

        // edit() gives one Editor that is kept for the process lifetime, so every later put goes
        // through this same object instead of opening a new editor per write.
        prefEditor = preferences.edit();

    }




    /**
     * Writes key "txt", the same key that puttxt writes and that getGameText and gettxt read, so
     * these four methods all act on one stored value.
     */
    public static void putGameText(int txt) {
        prefEditor.putInt("txt", txt);
        // commit writes synchronously on the calling thread, so the value is on disk when this
        // method returns.
        prefEditor.commit();
    }

    /**
     * Returns 0 when "txt" has never been written, for example on a fresh install.
     */
    public static int getGameText() {
        return preferences.getInt("txt", 0);
    }

    /**
     * Stored as a boolean under "sound". GetSound reads it with default true, so sound counts as
     * on until this is called with false.
     */
    public static void PutSound(boolean sound) {
        prefEditor.putBoolean("sound", sound);
        prefEditor.commit();
    }

    /**
     * Key "y" is used by no other method here, and get_GameType_six returns 0 until this runs.
     */
    public static void put_GameType_six(int y) {
        prefEditor.putInt("y", y);
        prefEditor.commit();
    }

    public static int get_GameType_six() {
        return preferences.getInt("y", 0);
    }

    public static boolean GetSound() {
        return preferences.getBoolean("sound", true);
    }

    /**
     * GetGameType defaults to true, so an unset "gametype" reads the same as an explicit true.
     */
    public static void PutGameType(boolean gametype) {
        prefEditor.putBoolean("gametype", gametype);
        prefEditor.commit();
    }

    public static boolean GetGameType() {
        return preferences.getBoolean("gametype", true);
    }

    /**
     * Stored under "lvl". GETLEVEL defaults to 1, not 0, so a level that was never saved reads as
     * 1.
     */
    public static void PUTLEVEL(int lvl) {
        prefEditor.putInt("lvl", lvl);
        prefEditor.commit();
    }

    /**
     * Stored under "mmm" and read back by GETWINGAME with default 0.
     */
    public static void PUTWINGAME(int mmm) {
        prefEditor.putInt("mmm", mmm);
        prefEditor.commit();
    }

    /**
     * GetVibration defaults to true, like GetSound, so vibration reads as on until false is
     * stored.
     */
    public static void PutVibration(boolean vibration) {
        prefEditor.putBoolean("vibration", vibration);
        prefEditor.commit();
    }

    public static boolean GetVibration() {
        return preferences.getBoolean("vibration", true);
    }

    public static int GETWINGAME() {
        return preferences.getInt("mmm", 0);
    }

    /**
     * "adremove" is a separate key from "Ads", which PutAds writes. Changing one leaves the other
     * as it was.
     */
    public static void PutAdRemove(boolean adremove) {
        prefEditor.putBoolean("adremove", adremove);
        prefEditor.commit();
    }

    public static boolean GetAdRemove() {
        return preferences.getBoolean("adremove", false);
    }

    /**
     * GetHasMap defaults to true, so an unset "hasmap" reads as true.
     */
    public static void PutHasMap(boolean hasmap) {
        prefEditor.putBoolean("hasmap", hasmap);
        prefEditor.commit();
    }

    public static boolean GetHasMap() {
        return preferences.getBoolean("hasmap", true);
    }

    public static int GETLEVEL() {
        return preferences.getInt("lvl", 1);
    }

    /**
     * Key "goal" with default 0 in GETGOAL.
     */
    public static void PUTGOAL(int goal) {
        prefEditor.putInt("goal", goal);
        prefEditor.commit();
    }

    public static int GETGOAL() {
        return preferences.getInt("goal", 0);
    }

    /**
     * Key "game". It is separate from "gametype" and "_for", which hold the boolean and int
     * game-type values.
     */
    public static void put_Game(int game) {
        prefEditor.putInt("game", game);
        prefEditor.commit();
    }

    public static int get_Game() {
        return preferences.getInt("game", 0);
    }

    /**
     * putThree and putThree1 write the separate keys "three3" and "three1", so the two values
     * never overwrite each other.
     */
    public static void putThree(int three3) {
        prefEditor.putInt("three3", three3);
        prefEditor.commit();
    }

    public static int getThree() {
        return preferences.getInt("three3", 0);
    }

    public static void putThree1(int three1) {
        prefEditor.putInt("three1", three1);
        prefEditor.commit();
    }

    public static int getThree1() {
        return preferences.getInt("three1", 0);
    }

    /**
     * Stored under "score". get_score returns 0 when nothing was saved.
     */
    public static void put_score(int score) {
        prefEditor.putInt("score", score);
        prefEditor.commit();
    }

    public static int get_score() {
        return preferences.getInt("score", 0);
    }

    /**
     * "select" and "pos" are separate keys from the two-player keys "tp" and "postwo" further
     * down.
     */
    public static void putSelect(int select) {
        prefEditor.putInt("select", select);
        prefEditor.commit();
    }

    public static int getSelect() {
        return preferences.getInt("select", 0);
    }

    public static void putPosition(int pos) {
        prefEditor.putInt("pos", pos);
        prefEditor.commit();
    }

    public static int getPosition() {
        return preferences.getInt("pos", 0);
    }

    /**
     * Shares key "txt" with putGameText, so a value written by either method is what both getters
     * return.
     */
    public static void puttxt(int txt) {
        prefEditor.putInt("txt", txt);
        prefEditor.commit();
    }

    public static int gettxt() {
        return preferences.getInt("txt", 0);
    }

    /**
     * Stored under "tp" and read by getSelectFor_TwoPlayer with default 0.
     */
    public static void putSelectFor_TwoPlayer(int tp) {
        prefEditor.putInt("tp", tp);
        prefEditor.commit();
    }

    public static int getSelectFor_TwoPlayer() {
        return preferences.getInt("tp", 0);
    }

    /**
     * Key "postwo", separate from "pos" written by putPosition.
     */
    public static void putPositionFor_TwoPlayer(int postwo) {
        prefEditor.putInt("postwo", postwo);
        prefEditor.commit();
    }

    public static int getPositionFor_TwoPlayer() {
        return preferences.getInt("postwo", 0);
    }

    /**
     * Key "sec" with default 0.
     */
    public static void putPositionFor_Second(int sec) {
        prefEditor.putInt("sec", sec);
        prefEditor.commit();
    }

    public static int getPositionFor_Second() {
        return preferences.getInt("sec", 0);
    }

    /**
     * Stored under "win", which getWins reads back.
     */
    public static void putWins(int win) {
        prefEditor.putInt("win", win);
        prefEditor.commit();
    }

    /**
     * "start" and "pstp" are separate keys for the two start values, and each reads 0 until
     * written.
     */
    public static void putStart(int start) {
        prefEditor.putInt("start", start);
        prefEditor.commit();
    }

    public static int getStart() {
        return preferences.getInt("start", 0);
    }

    public static void putStarttwoplayer(int pstp) {
        prefEditor.putInt("pstp", pstp);
        prefEditor.commit();
    }

    public static int getStarttwoplayer() {
        return preferences.getInt("pstp", 0);
    }

    /**
     * Stored under "test", not under a name taken from the method. getWinLine reads the same key,
     * so renaming the key means changing both methods.
     */
    public static void putWinLine(int line) {
        prefEditor.putInt("test", line);
        prefEditor.commit();
    }

    public static int getWinLine() {
        return preferences.getInt("test", 0);
    }

    /**
     * Key "refresh" with default 0.
     */
    public static void putRefresh(int refresh) {
        prefEditor.putInt("refresh", refresh);
        prefEditor.commit();
    }

    public static int getRefresh() {
        return preferences.getInt("refresh", 0);
    }

    /**
     * Boolean under the single-letter key "t". getbool returns false when it is unset.
     */
    public static void putbool(boolean t) {
        prefEditor.putBoolean("t", t);
        prefEditor.commit();
    }

    public static boolean getbool() {
        return preferences.getBoolean("t", false);
    }

    /**
     * Stores an int, not a boolean, under "maintain". getbool_maintainvar returns it with default
     * 0.
     */
    public static void putbool_maintainvar(int maintain) {
        prefEditor.putInt("maintain", maintain);
        prefEditor.commit();
    }

    public static int getbool_maintainvar() {
        return preferences.getInt("maintain", 0);
    }

    /**
     * Boolean under "pfsp", default false, kept apart from "t" used by putbool.
     */
    public static void putboolFor_singlePlayer(boolean pfsp) {
        prefEditor.putBoolean("pfsp", pfsp);
        prefEditor.commit();
    }

    public static boolean getboolFor_singlePlayer() {
        return preferences.getBoolean("pfsp", false);
    }

    /**
     * Int under "pmfsp", default 0.
     */
    public static void putbool_maintainvarFor_singlePlayer(int pmfsp) {
        prefEditor.putInt("pmfsp", pmfsp);
        prefEditor.commit();
    }

    public static int getbool_maintainvarFor_singlePlayer() {
        return preferences.getInt("pmfsp", 0);
    }

    /**
     * Boolean under "rate". getRate returns false until true is stored.
     */
    public static void putRate(boolean rate) {
        prefEditor.putBoolean("rate", rate);
        prefEditor.commit();
    }

    public static boolean getRate() {
        return preferences.getBoolean("rate", false);
    }

    /**
     * Key "gc" with default 0.
     */
    public static void putgameCount(int gc) {
        prefEditor.putInt("gc", gc);
        prefEditor.commit();
    }

    public static int getgameCount() {
        return preferences.getInt("gc", 0);
    }

    /**
     * Key "cancle", spelled as written, with default 0. Any new reader must use that exact string.
     */
    public static void putcancle(int cancle) {
        prefEditor.putInt("cancle", cancle);
        prefEditor.commit();
    }

    public static int getcancle() {
        return preferences.getInt("cancle", 0);
    }

    /**
     * Key "sing_player" with default 0.
     */
    public static void putsingle_player(int sing_player) {
        prefEditor.putInt("sing_player", sing_player);
        prefEditor.commit();
    }

    public static int getsingle_player() {
        return preferences.getInt("sing_player", 0);
    }

    /**
     * "rating_count" is a different key from "ratecount", which PutRateingCount writes, so the two
     * counters are stored independently.
     */
    public static void putRating_count(int rating_count) {
        prefEditor.putInt("rating_count", rating_count);
        prefEditor.commit();
    }

    public static int getRating_count() {
        return preferences.getInt("rating_count", 0);
    }

    /**
     * Boolean "stars" is separate from the int "star_win_value" written by PUT_STAR_WIN. One holds
     * a flag and the other a number.
     */
    public static void PUTSTARWIN(boolean stars) {
        prefEditor.putBoolean("stars", stars);
        prefEditor.commit();
    }

    public static boolean GETSTARWIN() {
        return preferences.getBoolean("stars", false);
    }

    /**
     * Boolean "heartheart" is separate from the int "heart_win_value" used by PUT_HEART_WIN.
     */
    public static void PUTHEARTWIN(boolean heartheart) {
        prefEditor.putBoolean("heartheart", heartheart);
        prefEditor.commit();
    }

    public static boolean GETHEARTWIN() {
        return preferences.getBoolean("heartheart", false);
    }

    /**
     * "easymode", "mediummode" and "hardmode" are three independent booleans. Nothing here clears
     * the others when one is set, so more than one can read true at once.
     */
    public static void PUTEASYMODE(boolean easymode) {
        prefEditor.putBoolean("easymode", easymode);
        prefEditor.commit();
    }

    public static boolean GETEASYMODE() {
        return preferences.getBoolean("easymode", false);
    }

    public static void PUTMEDIUMMODE(boolean mediummode) {
        prefEditor.putBoolean("mediummode", mediummode);
        prefEditor.commit();
    }

    public static boolean GETMEDIUMMODE() {
        return preferences.getBoolean("mediummode", false);
    }

    public static void PUTHARDMODE(boolean hardmode) {
        prefEditor.putBoolean("hardmode", hardmode);
        prefEditor.commit();
    }

    public static boolean GETHARDMODE() {
        return preferences.getBoolean("hardmode", false);
    }

    /**
     * Each difficulty keeps its own win, loss and tie counts under keys like "easy_win". All nine
     * default to 0 and are written only as whole values, so a caller that counts up must read, add
     * and store the new total itself.
     */
    public static void PUTWIN_FOR_EASY(int easy_win) {
        prefEditor.putInt("easy_win", easy_win);
        prefEditor.commit();
    }

    public static int GETWIN_FOR_EASY() {
        return preferences.getInt("easy_win", 0);
    }

    /**
     * Key "easy_loss" with default 0.
     */
    public static void PUTLOSS_FOR_EASY(int easy_loss) {
        prefEditor.putInt("easy_loss", easy_loss);
        prefEditor.commit();
    }

    public static int GETLOSS_FOR_EASY() {
        return preferences.getInt("easy_loss", 0);
    }

    /**
     * Key "easy_tie" with default 0.
     */
    public static void PUTTIE_FOR_EASY(int easy_tie) {
        prefEditor.putInt("easy_tie", easy_tie);
        prefEditor.commit();
    }

    public static int GETTIE_FOR_EASY() {
        return preferences.getInt("easy_tie", 0);
    }

    /**
     * Key "medium_win" with default 0.
     */
    public static void PUTWIN_FOR_MEDIUM(int medium_win) {
        prefEditor.putInt("medium_win", medium_win);
        prefEditor.commit();
    }

    public static int GETWIN_FOR_MEDIUM() {
        return preferences.getInt("medium_win", 0);
    }

    /**
     * Key "medium_loss" with default 0.
     */
    public static void PUTLOSS_FOR_MEDIUM(int medium_loss) {
        prefEditor.putInt("medium_loss", medium_loss);
        prefEditor.commit();
    }

    public static int GETLOSS_FOR_MEDIUM() {
        return preferences.getInt("medium_loss", 0);
    }

    /**
     * Key "medium_tie" with default 0.
     */
    public static void PUTTIE_FOR_MEDIUM(int medium_tie) {
        prefEditor.putInt("medium_tie", medium_tie);
        prefEditor.commit();
    }

    public static int GETTIE_FOR_MEDIUM() {
        return preferences.getInt("medium_tie", 0);
    }

    /**
     * Key "hard_win" with default 0.
     */
    public static void PUTWIN_FOR_HARD(int hard_win) {
        prefEditor.putInt("hard_win", hard_win);
        prefEditor.commit();
    }

    public static int GETWIN_FOR_HARD() {
        return preferences.getInt("hard_win", 0);
    }

    /**
     * Key "hard_loss" with default 0.
     */
    public static void PUTLOSS_FOR_HARD(int hard_loss) {
        prefEditor.putInt("hard_loss", hard_loss);
        prefEditor.commit();
    }

    public static int GETLOSS_FOR_HARD() {
        return preferences.getInt("hard_loss", 0);
    }

    /**
     * Key "hard_tie" with default 0.
     */
    public static void PUTTIE_FOR_HARD(int hard_tie) {
        prefEditor.putInt("hard_tie", hard_tie);
        prefEditor.commit();
    }

    public static int GETTIE_FOR_HARD() {
        return preferences.getInt("hard_tie", 0);
    }

    /**
     * Int under "star_win_value", default 0 in GET_STAR_WIN.
     */
    public static void PUT_STAR_WIN(int star_win_value) {
        prefEditor.putInt("star_win_value", star_win_value);
        prefEditor.commit();
    }

    public static int GET_STAR_WIN() {
        return preferences.getInt("star_win_value", 0);
    }

    /**
     * Int under "heart_win_value", default 0 in GET_HEART_WIN.
     */
    public static void PUT_HEART_WIN(int heart_win_value) {
        prefEditor.putInt("heart_win_value", heart_win_value);
        prefEditor.commit();
    }

    public static int GET_HEART_WIN() {
        return preferences.getInt("heart_win_value", 0);
    }

    /**
     * putgamewin through putgamewin14 use the keys "a" to "o" in order. For example, putgamewin3
     * writes "d". Each key keeps its own int with default 0.
     */
    public static void putgamewin(int a) {
        prefEditor.putInt("a", a);
        prefEditor.commit();
    }

    public static int getgamewin() {
        return preferences.getInt("a", 0);
    }

    /**
     * Key "b".
     */
    public static void putgamewin1(int b) {
        prefEditor.putInt("b", b);
        prefEditor.commit();
    }

    public static int getgamewin1() {
        return preferences.getInt("b", 0);
    }

    /**
     * Key "c".
     */
    public static void putgamewin2(int c) {
        prefEditor.putInt("c", c);
        prefEditor.commit();
    }

    public static int getgamewin2() {
        return preferences.getInt("c", 0);
    }

    /**
     * Key "d".
     */
    public static void putgamewin3(int d) {
        prefEditor.putInt("d", d);
        prefEditor.commit();
    }

    public static int getgamewin3() {
        return preferences.getInt("d", 0);
    }

    /**
     * Key "e".
     */
    public static void putgamewin4(int e) {
        prefEditor.putInt("e", e);
        prefEditor.commit();
    }

    public static int getgamewin4() {
        return preferences.getInt("e", 0);
    }

    /**
     * Key "f".
     */
    public static void putgamewin5(int f) {
        prefEditor.putInt("f", f);
        prefEditor.commit();
    }

    public static int getgamewin5() {
        return preferences.getInt("f", 0);
    }

    /**
     * Key "g".
     */
    public static void putgamewin6(int g) {
        prefEditor.putInt("g", g);
        prefEditor.commit();
    }

    public static int getgamewin6() {
        return preferences.getInt("g", 0);
    }

    /**
     * Key "h".
     */
    public static void putgamewin7(int h) {
        prefEditor.putInt("h", h);
        prefEditor.commit();
    }

    public static int getgamewin7() {
        return preferences.getInt("h", 0);
    }

    /**
     * Key "i".
     */
    public static void putgamewin8(int i) {
        prefEditor.putInt("i", i);
        prefEditor.commit();
    }

    public static int getgamewin8() {
        return preferences.getInt("i", 0);
    }

    /**
     * Key "j".
     */
    public static void putgamewin9(int j) {
        prefEditor.putInt("j", j);
        prefEditor.commit();
    }

    public static int getgamewin9() {
        return preferences.getInt("j", 0);
    }

    /**
     * Key "k".
     */
    public static void putgamewin10(int k) {
        prefEditor.putInt("k", k);
        prefEditor.commit();
    }

    public static int getgamewin10() {
        return preferences.getInt("k", 0);
    }

    /**
     * Key "l".
     */
    public static void putgamewin11(int l) {
        prefEditor.putInt("l", l);
        prefEditor.commit();
    }

    public static int getgamewin11() {
        return preferences.getInt("l", 0);
    }

    /**
     * Key "m".
     */
    public static void putgamewin12(int m) {
        prefEditor.putInt("m", m);
        prefEditor.commit();
    }

    public static int getgamewin12() {
        return preferences.getInt("m", 0);
    }

    /**
     * Key "n", read back by getgamewin13.
     */
    public static void putgamewin13(int n) {
        prefEditor.putInt("n", n);
        prefEditor.commit();
    }

    /**
     * Reads "win", the key putWins writes, with default 0.
     */
    public static int getWins() {
        return preferences.getInt("win", 0);
    }


    /**
     * Reads "n", written by putgamewin13.
     */
    public static int getgamewin13() {
        return preferences.getInt("n", 0);
    }

    /**
     * Key "o", the last of the single-letter series.
     */
    public static void putgamewin14(int o) {
        prefEditor.putInt("o", o);
        prefEditor.commit();
    }

    public static int getgamewin14() {
        return preferences.getInt("o", 0);
    }


    /**
     * The numbered keys from "four" to "nine2" are each separate ints with default 0. The suffix
     * is part of the key string, so "eight", "eight1" and "eight2" never collide.
     */
    public static void putFour(int four) {
        prefEditor.putInt("four", four);
        prefEditor.commit();
    }

    public static int getFour() {
        return preferences.getInt("four", 0);
    }

    /**
     * Key "four1".
     */
    public static void putFour1(int four1) {
        prefEditor.putInt("four1", four1);
        prefEditor.commit();
    }

    public static int getFour1() {
        return preferences.getInt("four1", 0);
    }

    /**
     * Key "five". There is no "five1" key in this class.
     */
    public static void putFive(int five) {
        prefEditor.putInt("five", five);
        prefEditor.commit();
    }

    public static int getFive() {
        return preferences.getInt("five", 0);
    }

    /**
     * Key "six", separate from "six1" and from "y", which put_GameType_six writes.
     */
    public static void putSix(int six) {
        prefEditor.putInt("six", six);
        prefEditor.commit();
    }

    public static int getSix() {
        return preferences.getInt("six", 0);
    }

    /**
     * Key "six1".
     */
    public static void putSix1(int six1) {
        prefEditor.putInt("six1", six1);
        prefEditor.commit();
    }

    public static int getSix1() {
        return preferences.getInt("six1", 0);
    }

    /**
     * Key "seven".
     */
    public static void putSeven(int seven) {
        prefEditor.putInt("seven", seven);
        prefEditor.commit();
    }

    public static int getSeven() {
        return preferences.getInt("seven", 0);
    }

    /**
     * Key "seven1".
     */
    public static void putSeven1(int seven1) {
        prefEditor.putInt("seven1", seven1);
        prefEditor.commit();
    }

    public static int getSeven1() {
        return preferences.getInt("seven1", 0);
    }

    /**
     * Key "eight".
     */
    public static void putEight(int eight) {
        prefEditor.putInt("eight", eight);
        prefEditor.commit();
    }

    public static int getEight() {
        return preferences.getInt("eight", 0);
    }

    /**
     * Key "eight1".
     */
    public static void putEight1(int eight1) {
        prefEditor.putInt("eight1", eight1);
        prefEditor.commit();
    }

    public static int getEight1() {
        return preferences.getInt("eight1", 0);
    }


    /**
     * Key "eight2".
     */
    public static void putEight2(int eight2) {
        prefEditor.putInt("eight2", eight2);
        prefEditor.commit();
    }

    public static int getEight2() {
        return preferences.getInt("eight2", 0);
    }


    /**
     * Key "nine".
     */
    public static void putNine(int nine) {
        prefEditor.putInt("nine", nine);
        prefEditor.commit();
    }

    public static int getNine() {
        return preferences.getInt("nine", 0);
    }

    /**
     * Key "nine1".
     */
    public static void putNine1(int nine1) {
        prefEditor.putInt("nine1", nine1);
        prefEditor.commit();
    }

    public static int getNine1() {
        return preferences.getInt("nine1", 0);
    }


    /**
     * Key "nine2".
     */
    public static void putNine2(int nine2) {
        prefEditor.putInt("nine2", nine2);
        prefEditor.commit();
    }

    public static int getNine2() {
        return preferences.getInt("nine2", 0);
    }

    /**
     * Key "_for" with default 0 in get_Gametype_for.
     */
    public static void put_Gametype_for(int _for) {
        prefEditor.putInt("_for", _for);
        prefEditor.commit();
    }

    public static int get_Gametype_for() {
        return preferences.getInt("_for", 0);
    }


    /**
     * Stored under "strname". Passing null makes the editor remove the key, after which
     * Get_Playernameone returns "YOU" again.
     */
    public static void Put_Playernameone(String strname) {
        prefEditor.putString("strname", strname);
        prefEditor.commit();
    }

    /**
     * Returns "YOU" while "strname" is absent.
     */
    public static String Get_Playernameone() {
        return preferences.getString("strname", "YOU");
    }


    /**
     * Stored under "strcomputer". A null argument removes the key, so Get_Playernametwo falls back
     * to "Computer".
     */
    public static void Put_Playernametwo(String strcomputer) {
        prefEditor.putString("strcomputer", strcomputer);
        prefEditor.commit();
    }

    /**
     * Returns "Computer" while "strcomputer" is absent.
     */
    public static String Get_Playernametwo() {
        return preferences.getString("strcomputer", "Computer");
    }


    /**
     * Boolean under "Ads", which is case-sensitive and distinct from "adremove". GetAds returns
     * false until it is set.
     */
    public static void PutAds(boolean Ads) {
        prefEditor.putBoolean("Ads", Ads);
        prefEditor.commit();
    }

    public static boolean GetAds() {
        return preferences.getBoolean("Ads", false);
    }

    /**
     * Key "ratecount" with default 0, kept apart from "rating_count" used by putRating_count.
     */
    public static void PutRateingCount(int ratecount) {
        prefEditor.putInt("ratecount", ratecount);
        prefEditor.commit();
    }

    public static int GetRateingCount() {
        return preferences.getInt("ratecount", 0);
    }






}
