/*
 * Builds the two-player result screen shown after a match ends. onCreate reads the outcome, both
 * player names and a stored game id from PreferenceManager, then runs one branch per game id. Each
 * branch calls SetWinner and shows the win counter against that mode's target. SetWinner records a
 * won level in a JSON map kept by LoginPreferenceManager and raises the stored level by one. A
 * later retry tap therefore reaches OpenLevel with the next level already stored, and OpenLevel
 * launches the board activity for that level's range. Interstitial and banner ads are shown on
 * entry, and the banner follows the activity lifecycle.
 */
package com.galroria.barfi.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jetradarmobile.snowfall.SnowfallView;
import com.galroria.barfi.Five_Cross_Five.Activity_Game_Five;
import com.galroria.barfi.Four_Cross_four.Activity_Game_Four;
import com.galroria.barfi.R;
import com.galroria.barfi.Seven_Cross_Seven.Activity_Game_Seven;
import com.galroria.barfi.Six_Cross_Six.Activity_Game_Six;
import com.galroria.barfi.Three_Cross_Three.Activity_Game_Three;
import com.galroria.barfi.screenviews.AdManager;
import com.galroria.barfi.screenviews.Screen_Home;
import com.galroria.barfi.utils.Constant;
import com.galroria.barfi.utils.Constant_two;
import com.galroria.barfi.utils.LoginPreferenceManager;
import com.galroria.barfi.utils.PreferenceManager;
import com.galroria.barfi.utils.SoundManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class Activity_Level_completetwoplayer extends Activity {
    ImageView retry, home, btn_rate, smily;
    private AdView adView;
    TextView lvl_complet, cngrts, win_txt, win_game, slash, total_win;
    int gameNumber;
    String name, strname, oppo;
    public static ArrayList<Integer> Winlvl = new ArrayList<Integer>();
    public static ArrayList<String> PlayerName = new ArrayList<String>();
    public static ArrayList<Integer> Playedrable = new ArrayList<Integer>();
    Gson gson = new Gson();
    /**
     * Replaced wholesale on each SetLevelwin call by the map parsed from storage, so it mirrors
     * the last saved level-win map rather than accumulating entries by itself.
     */
    public static HashMap<Integer, Boolean> WinPosition = new HashMap<>();
    /**
     * Gson needs this TypeToken type to rebuild a HashMap<Integer, Boolean> with Integer keys;
     * SetLevelwin depends on it being assigned.
     */
    Type type;
    SoundManager sound_manager;
    SnowfallView snowfallView;
    /**
     * Set from getsingle_player() in OpenLevel and passed to the game activity as the "gameType"
     * extra.
     */
    boolean singleplayer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_completetwoplayer2);
        // The interstitial is handled before any view lookup; ShowAds also queues the next ad.
        ShowAds();
                        // Cached here so OpenLevel can forward them as the "name" and "oppo"
                        // extras.
                        name = PreferenceManager.Get_Playernameone();
                        oppo = PreferenceManager.Get_Playernametwo();
        sound_manager = new SoundManager(getApplicationContext());
        snowfallView = findViewById(R.id.snowanimation);
        // Selects the result branch below; OpenLevel writes the ids 30, 40, 50, 61 and 71 before
        // it launches a board.
        gameNumber = PreferenceManager.get_Game();
        RelativeLayout LayoutClick = findViewById(R.id.main_root);
        // Winner name that SetWinner shows as "<name> Win".
        strname = getIntent().getStringExtra("name");
        System.out.println("======strname===>>>" + strname);
        smily = findViewById(R.id.img);
        LoadBannerAd();
        // A non-zero outcome starts with the smile image; when the outcome is 0, SetWinner
        // replaces the image with the tie emoji.
        if (PreferenceManager.GETWINGAME() != 0) {
            smily.setImageResource(R.drawable.smile);
        }
        home = findViewById(R.id.btn_home);
        retry = findViewById(R.id.retry);
        lvl_complet = findViewById(R.id.level_complete);
        cngrts = findViewById(R.id.congo);
        win_txt = findViewById(R.id.txt_win);
        win_game = findViewById(R.id.game_win);
        slash = findViewById(R.id.a);
        total_win = findViewById(R.id.total_win);
        btn_rate = findViewById(R.id.btn_rate);
        gson = new Gson();
        // Built before the branches below, because SetWinner calls SetLevelwin, which parses the
        // stored map with this type.
        type = new TypeToken<HashMap<Integer, Boolean>>() {
        }.getType();
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound_manager.Button_click();
                Intent i = new Intent(getApplicationContext(), Screen_Home.class);
                // CLEAR_TOP drops activities above an existing home instance in the task instead
                // of stacking another one.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound_manager.Button_click();
                GameRateUs();
            }
        });
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound_manager.Button_click();
                // Resets the ad flag and calls Level_1 on Constant and Constant_two before
                // OpenLevel, which reads the level that SetWinner may have just incremented.
                PreferenceManager.PutAds(false);
                Constant.Level_1();
                Constant_two.Level_1();
                OpenLevel();
            }
        });
        // Every branch follows one pattern: the target (3, 5, 7 or 1) goes into total_win and the
        // mode's stored win count into win_game. With target 5 and 6 wins, the slash and target
        // are hidden and only "6" remains. SetWinner runs first in each matched branch. An id with
        // no branch leaves the layout's default texts and does not change the stored level.
        if (gameNumber == 30) {
            SetWinner();
            int win = PreferenceManager.getThree();
            win_game.setText("" + win);
            total_win.setText("3");
            if (win > 3) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            // Reaching the target writes through putgamewin only while getWins() is at most this
            // branch's threshold. Each branch has its own threshold and written value.
            if (win >= 3) {
                if (1 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin(1);
                }
            }
        } else if (gameNumber == 31) {
            SetWinner();
            int win = PreferenceManager.getThree1();
            win_game.setText("" + win);
            total_win.setText("5");
            if (win > 5) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            // Worked case: with 5 wins and getWins() at 2, putgamewin1(2) is called; at 3 the call
            // is skipped.
            if (win >= 5) {
                if (2 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin1(2);
                }
            }
        } else if (gameNumber == 40) {
            SetWinner();
            total_win.setText("3");
            int win = PreferenceManager.getFour1();
            win_game.setText("" + win);
            if (win > 3) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 3) {
                if (3 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin3(4);
                }
            }
        } else if (gameNumber == 50) {
            SetWinner();
            total_win.setText("5");
            int win = PreferenceManager.getFive();
            win_game.setText("" + win);
            if (win > 5) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 5) {
                if (5 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin4(5);
                }
            }
        } else if (gameNumber == 60) {
            SetWinner();
            total_win.setText("3");
            int win = PreferenceManager.getSix();
            win_game.setText("" + win);
            if (win > 3) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 3) {
                if (6 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin5(6);
                }
            }
        } else if (gameNumber == 61) {
            SetWinner();
            total_win.setText("5");
            int win = PreferenceManager.getSix1();
            win_game.setText("" + win);
            if (win > 5) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 5) {
                if (7 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin6(7);
                }
            }
        } else if (gameNumber == 70) {
            SetWinner();
            total_win.setText("3");
            int win = PreferenceManager.getSeven();
            win_game.setText("" + win);
            if (win > 3) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 3) {
                if (8 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin7(8);
                }
            }
        } else if (gameNumber == 71) {
            SetWinner();
            total_win.setText("5");
            int win = PreferenceManager.getSeven1();
            win_game.setText("" + win);
            if (win > 5) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 5) {
                if (9 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin8(9);
                }
            }
        } else if (gameNumber == 80) {
            SetWinner();
            total_win.setText("3");
            int win = PreferenceManager.getEight();
            win_game.setText("" + win);
            if (win > 3) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 3) {
                if (10 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin9(10);
                }
            }
        } else if (gameNumber == 81) {
            SetWinner();
            total_win.setText("5");
            int win = PreferenceManager.getEight1();
            win_game.setText("" + win);
            if (win > 5) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 5) {
                if (11 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin10(11);
                }
            }
        } else if (gameNumber == 82) {
            SetWinner();
            total_win.setText("7");
            int win = PreferenceManager.getEight2();
            win_game.setText("" + win);
            if (win > 7) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 7) {
                if (12 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin11(12);
                }
            }
        } else if (gameNumber == 90) {
            SetWinner();
            total_win.setText("3");
            int win = PreferenceManager.getNine();
            win_game.setText("" + win);
            if (win > 3) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 3) {
                if (13 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin12(13);
                }
            }
        } else if (gameNumber == 41) {
            SetWinner();
            total_win.setText("1");
            int win = PreferenceManager.getFour();
            win_game.setText("" + win);
            if (win > 1) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 1) {
                if (4 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin12(13);
                }
            }
        } else if (gameNumber == 91) {
            SetWinner();
            total_win.setText("5");
            int win = PreferenceManager.getNine1();
            win_game.setText("" + win);
            if (win > 5) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 5) {
                if (14 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin13(14);
                }
            }
        } else if (gameNumber == 92) {
            SetWinner();
            total_win.setText("7");
            int win = PreferenceManager.getNine2();
            win_game.setText("" + win);
            if (win > 7) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 7) {
                if (14 >= PreferenceManager.getWins()) {
                    PreferenceManager.putgamewin14(15);
                }
            }
        }
    }

    /**
     * Assigns adView, which the lifecycle overrides below check for null before forwarding calls.
     */
    public void LoadBannerAd() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Opens the store listing for this package through the market: scheme. When no activity
     * handles that scheme, the ActivityNotFoundException is caught and the same listing opens as a
     * web URL.
     */
    public void GameRateUs() {
        String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Loads the JSON stored under "Level", marks Levelpos as won and writes the whole map back, so
     * earlier entries survive. The key must already hold a JSON object for there to be a map to
     * put into. Callers pass the current level minus one: at level 5, entry 4 becomes true.
     */
    public void SetLevelwin(int Levelpos) {
        WinPosition = gson.fromJson(LoginPreferenceManager.GetStringData(getApplicationContext(), "Level"), type);
        WinPosition.put(Levelpos, true);
        System.out.println("=========>>>MapIsTwoPlayer===>" + WinPosition.toString());
        LoginPreferenceManager.SaveStringData(getApplicationContext(), "Level", gson.toJson(WinPosition));
    }

    public void LoadInterstialAds() {
    }

    /**
     * Maps the GETWINGAME() outcome code: 1 and 2 both count as a win, 0 as a tie, and any other
     * value changes nothing here. On a win at level 5, key 4 is recorded, the text reads "Win
     * Level : 5" and the stored level becomes 6. A tie leaves the level unchanged, so retry
     * replays the same level.
     */
    public void SetWinner() {
        if (PreferenceManager.GETWINGAME() == 1) {
            retry.setImageResource(R.drawable.nextlvl_pres);
            SetLevelwin(PreferenceManager.GETLEVEL() - 1);
            snowfallView.setVisibility(View.VISIBLE);
            win_txt.setText("Win Level : " + PreferenceManager.GETLEVEL());
            lvl_complet.setText(strname+" Win");
            cngrts.setText("Congratulation!!!");
            // Incremented last so the texts above show the level just won; OpenLevel later reads
            // the new value.
            PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL() + 1);
            sound_manager.Win();
        }
        else if (PreferenceManager.GETWINGAME() == 0) {
            // Tie: the retry button gets the replay icon and the snowfall is hidden.
            retry.setImageResource(R.drawable.refresh_pres);
            snowfallView.setVisibility(View.GONE);
            lvl_complet.setText("Game Tie!!!");
            win_txt.setText("Tie Level : " + PreferenceManager.GETLEVEL());
            cngrts.setText("Bad Luck!!!");
            smily.setImageResource(R.drawable.emoji_tie);
            sound_manager.Tie();
        } else if (PreferenceManager.GETWINGAME() == 2) {
            retry.setImageResource(R.drawable.nextlvl_pres);
            snowfallView.setVisibility(View.GONE);
            SetLevelwin(PreferenceManager.GETLEVEL() - 1);
            lvl_complet.setText(strname+" Win");
            win_txt.setText("Win Level : " + PreferenceManager.GETLEVEL());
            cngrts.setText("Congratulation!!!");
            snowfallView.setVisibility(View.VISIBLE);
            PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL() + 1);
            sound_manager.Win();
        }
    }

    /**
     * The banner is paused before the superclass call, resumed after it, and destroyed together
     * with the activity.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The empty override swallows the back key, so only the home and retry buttons leave this
     * screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Maps the stored level to a board activity: level 1 to Activity_Game_Three, 2–9 to Four,
     * 10–20 to Five, 21–33 to Six and 34–140 to Seven; any other level launches nothing. Each
     * branch stores the game id this screen branches on next time and passes the single-player
     * flag and both names as extras. For example, after a win at level 9 the stored level is 10,
     * so retry opens Activity_Game_Five with id 50.
     */
    public void OpenLevel() {
        if (PreferenceManager.GETLEVEL() == 1) {
            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;
            } else {
                singleplayer = false;
            }
            // Only level 1 sets the goal to 3 and adds CLEAR_TOP to the intent.
            PreferenceManager.PUTGOAL(3);
            Intent intent = new Intent(this, Activity_Game_Three.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PreferenceManager.put_Game(30);
            startActivityForResult(intent, 0);
        } else if (PreferenceManager.GETLEVEL() >= 2 && PreferenceManager.GETLEVEL() <= 9) {
            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;
            } else {
                singleplayer = false;
            }
            Intent intent = new Intent(this, Activity_Game_Four.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            // Only this range stores put_Gametype_for(2).
            PreferenceManager.put_Gametype_for(2);
            PreferenceManager.put_Game(40);
            startActivityForResult(intent, 0);
        } else if (PreferenceManager.GETLEVEL() >= 10 && PreferenceManager.GETLEVEL() <= 20) {
            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;

            } else {
                singleplayer = false;
            }
            // There is no PUTGOAL call here, so the previously stored goal carries over.
            Intent intent = new Intent(this, Activity_Game_Five.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            PreferenceManager.put_Game(50);
            startActivityForResult(intent, 0);

        } else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33) {
            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;

            } else {
                singleplayer = false;
            }
            // The last two ranges set goal 5 and call putGameText (59 here, 79 below) before
            // launching.
            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(59);
            Intent intent = new Intent(this, Activity_Game_Six.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            PreferenceManager.put_Game(61);
            startActivityForResult(intent, 0);

        } else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140) {
            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;
            } else {
                singleplayer = false;
            }
            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(79);
            Intent i = new Intent(this, Activity_Game_Seven.class);
            i.putExtra("gameType", singleplayer);
            i.putExtra("name", name);
            i.putExtra("oppo", oppo);
            PreferenceManager.put_Game(71);
            startActivityForResult(i, 0);

        }
    }

    /**
     * Asks the shared AdManager instance to create the next interstitial.
     */
    public void PreLoadInterstailAds() {
        AdManager mAdManager = AdManager.getInstance();
        mAdManager.createAd(getApplicationContext());
    }

    /**
     * Shows the cached interstitial only if it exists and has finished loading, so a pending ad is
     * skipped without waiting; a fresh one is requested every time.
     */
    public void ShowAds() {
        AdManager mAdManager = AdManager.getInstance();
        InterstitialAd mInterstitialAd = mAdManager.getAd();
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        PreLoadInterstailAds();
    }
}
