/*
 * Shows a grid of 140 numbered levels and starts the game screen that matches the chosen level.
 * Tapping a cell stores the level number in PreferenceManager and opens a dialog asking for one or
 * two players. That choice is also stored, and then GetLevelopens reads the level back and turns
 * it into a board size from 3 to 7. OpenLevel writes per-size values to PreferenceManager and
 * starts the matching game activity, passing the player mode and both names as extras. The order
 * matters: the level is stored, then the player count, then GetLevelopens runs, and each step
 * reads what the one before it saved.
 */
package com.galroria.barfi.screenviews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.galroria.barfi.Five_Cross_Five.Activity_Game_Five;
import com.galroria.barfi.Four_Cross_four.Activity_Game_Four;
import com.galroria.barfi.R;
import com.galroria.barfi.Seven_Cross_Seven.Activity_Game_Seven;
import com.galroria.barfi.Six_Cross_Six.Activity_Game_Six;
import com.galroria.barfi.Three_Cross_Three.Activity_Game_Three;
import com.galroria.barfi.adeptor.LevelAdeptor;
import com.galroria.barfi.utils.PreferenceManager;
import com.galroria.barfi.utils.SoundManager;

import java.util.ArrayList;

public class Screen_Level extends Activity {
    ImageView btnback;
    Context mContext;
    ArrayList<String> dataarray;
    int level;
    SoundManager sound_manager;
    private LevelAdeptor mlevelLevelAdapter;
    View view;
    FrameLayout fl;
    ImageButton pause;
    public static boolean Isnetwork;
    public static boolean isopen = false;
    public static int lvlpos = 0;
    /**
     * Worked out again from the stored player count on every OpenLevel call, so its earlier value
     * never carries over.
     */
    boolean singleplayer = false;
    /**
     * Sent as the "name" and "oppo" extras to every game activity.
     */
    String name = "You";
    String oppo = "Computer";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_level);

        mContext = this;


        sound_manager = new SoundManager(getApplicationContext());
        dataarray = new ArrayList<String>();
        // Each label is the level number as text, "1" to "140", so grid position 0 shows "1".
        for (int i = 1; i <= 140; i++) {
            if (i < 10) {
                dataarray.add("" + i);
            } else {

                dataarray.add("" + i);

            }
        }

        btnback = findViewById(R.id.back);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.Button_click();
                Intent intent = new Intent(getApplicationContext(), Screen_Home.class);
                // With CLEAR_TOP, if Screen_Home is already in the task, the activities above it,
                // this one included, are cleared and it comes to the front instead of being
                // stacked again.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

        final GridView gridview = findViewById(R.id.levelgrid);
        mlevelLevelAdapter = new LevelAdeptor(mContext, dataarray);
        gridview.setAdapter(mlevelLevelAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                SoundManager.Button_click();
                // Grid positions start at 0, so the first cell stores level 1 and the last stores
                // 140; GetLevelopens reads this value back.
                PreferenceManager.PUTLEVEL(position + 1);
                SelectionPlayerName();
            }
        });


    }

    /**
     * Shows the player-count dialog over a dimmed black background, with alpha 120 out of 255.
     * Each button dismisses the dialog, stores 1 or 2 players, and calls GetLevelopens. Because
     * the dialog can be cancelled, closing it that way stores no player count and opens no level.
     */
    public void SelectionPlayerName() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(120);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.secondmain_screen2);
        dialog.setCancelable(true);

        Button btn_oneplayer = dialog.findViewById(R.id.btn_oneplayer);
        Button btn_twoplayer = dialog.findViewById(R.id.btn_twoplayer);
        // The font is loaded from the app assets each time the dialog is built.
        Typeface customfont = Typeface.createFromAsset(getApplicationContext().getAssets(), "Arial Rounded Bold.ttf");
        btn_oneplayer.setTypeface(customfont);
        btn_twoplayer.setTypeface(customfont);
        btn_oneplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                PreferenceManager.putsingle_player(1);
                SoundManager.Button_click();
                GetLevelopens();
            }
        });
        btn_twoplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PreferenceManager.putsingle_player(2);
                SoundManager.Button_click();


                GetLevelopens();
            }
        });

        dialog.show();
    }

    // Picks the board size for the selected level number
    public void GetLevelopens() {

        // Level ranges map to board sizes: 1 gives 3, 2 to 9 give 4, 10 to 20 give 5, 21 to 33
        // give 6, and 34 to 140 give 7. For example, tapping the fifteenth cell stores 15 and
        // opens size 5. A stored value outside 1 to 140 matches no branch, so nothing is started.
        if (PreferenceManager.GETLEVEL() == 1) {
            OpenLevel(3);
        } else {
            if ((PreferenceManager.GETLEVEL() >= 2) && PreferenceManager.GETLEVEL() <= 9) {
                OpenLevel(4);
            } else {
                if ((PreferenceManager.GETLEVEL() >= 10) && (PreferenceManager.GETLEVEL() <= 20)) {
                    OpenLevel(5);
                } else {
                    if ((PreferenceManager.GETLEVEL() >= 21) && (PreferenceManager.GETLEVEL() <= 33)) {
                        OpenLevel(6);
                    } else {
                        if ((PreferenceManager.GETLEVEL() >= 34) && (PreferenceManager.GETLEVEL() <= 140)) {
                            System.out.println("=========>>Level===>cross");
                            OpenLevel(7);
                        }
                    }
                }
            }
        }

    }

    /**
     * Every case follows the same steps: it turns the stored player count into a boolean (1
     * becomes true, any other value false), writes a goal and a game value, adds the extras, and
     * starts the activity with request code 0. A size other than 3 to 7 matches no case and does
     * nothing.
     */
    public void OpenLevel(int Level) {

        switch (Level) {
            case 3:
                System.out.println("============>>>>>>CheckPlayergame====>>" + PreferenceManager.getsingle_player());
                if (PreferenceManager.getsingle_player() == 1) {
                    singleplayer = true;
                } else {
                    singleplayer = false;
                }
                // Sizes 3 and 4 both store goal 3, size 5 stores 4, and sizes 6 and 7 store 5.
                PreferenceManager.PUTGOAL(3);
                Intent intent = new Intent(Screen_Level.this, Activity_Game_Three.class);
                intent.putExtra("gameType", singleplayer);
                intent.putExtra("name", name);
                intent.putExtra("oppo", oppo);
                // Only the size 3 and size 4 launches set CLEAR_TOP; sizes 5, 6 and 7 start their
                // activity without flags.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The game value is written before startActivityForResult, so it is already stored
                // when the launch is requested.
                PreferenceManager.put_Game(30);
                startActivityForResult(intent, 0);
                break;
            case 4:
                PreferenceManager.PUTGOAL(3);
                if (PreferenceManager.getsingle_player() == 1) {
                    singleplayer = true;
                } else {
                    singleplayer = false;
                }

                Intent intent4 = new Intent(Screen_Level.this, Activity_Game_Four.class);
                intent4.putExtra("gameType", singleplayer);
                intent4.putExtra("name", name);
                intent4.putExtra("oppo", oppo);
                // Only the size 4 case writes this game-type value.
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.put_Game(40);
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent4, 0);
                break;
            case 5:
                if (PreferenceManager.getsingle_player() == 1) {
                    singleplayer = true;
                } else {
                    singleplayer = false;
                }
                PreferenceManager.PUTGOAL(4);

                Intent intent5 = new Intent(Screen_Level.this, Activity_Game_Five.class);
                intent5.putExtra("gameType", singleplayer);
                intent5.putExtra("name", name);
                intent5.putExtra("oppo", oppo);
                PreferenceManager.put_Game(50);
                startActivityForResult(intent5, 0);
                break;
            case 6:
                if (PreferenceManager.getsingle_player() == 1) {
                    singleplayer = true;
                } else {
                    singleplayer = false;
                }
                PreferenceManager.PUTGOAL(5);
                // Only sizes 6 and 7 write a game-text value, 59 here and 79 for size 7.
                PreferenceManager.putGameText(59);
                Intent intent6 = new Intent(Screen_Level.this, Activity_Game_Six.class);
                intent6.putExtra("name", name);
                intent6.putExtra("oppo", oppo);
                intent6.putExtra("gameType", singleplayer);
                PreferenceManager.put_Game(61);
                startActivityForResult(intent6, 0);
                break;

            case 7:
                if (PreferenceManager.getsingle_player() == 1) {
                    singleplayer = true;
                } else {
                    singleplayer = false;
                }
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);
                Intent intent7 = new Intent(Screen_Level.this, Activity_Game_Seven.class);
                intent7.putExtra("name", name);
                intent7.putExtra("oppo", oppo);
                intent7.putExtra("gameType", singleplayer);
                PreferenceManager.put_Game(71);
                startActivityForResult(intent7, 0);
                break;
        }

    }

    /**
     * These lifecycle overrides only call the superclass and add no behaviour.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Super is not called, so the activity does not simply finish. Instead it returns to
     * Screen_Home with CLEAR_TOP, the same as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        Intent intent5 = new Intent(getApplicationContext(), Screen_Home.class);
        intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent5);


    }
}
