/*
 * Shows win, loss and tie counts for easy, medium and hard, read once from PreferenceManager when
 * the screen is created. After the texts are filled, every text view in the layout gets a rounded
 * bold font from assets. Both the on-screen back button and the system back key return to
 * Screen_Home with a custom animation and close this screen.
 */
package com.galroria.barfi.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galroria.barfi.R;
import com.galroria.barfi.screenviews.Screen_Home;
import com.galroria.barfi.utils.PreferenceManager;
import com.galroria.barfi.utils.SoundManager;

public class screen_leadrbords extends Activity{
    TextView txt_easy_win,txt_easy_loss,txt_easy_tie,txt_medium_win,txt_medium_loss,txt_medium_tie,txt_hard_win,txt_hard_loss,txt_hard_tie;
    ImageButton btnback;
    RelativeLayout relmain;
    SoundManager mSoundManager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_leaderbord2);
        Initviews();
    }

    /**
     * Runs after setContentView so the lookups find the views. Counts are read once and do not
     * refresh while the screen stays open.
     */
    public void Initviews() {
        txt_easy_win = findViewById(R.id.txt_easy_win);
        txt_easy_loss = findViewById(R.id.txt_easy_loss);
        txt_easy_tie = findViewById(R.id.txt_easy_tie);
        txt_medium_win = findViewById(R.id.txt_medium_win);
        txt_medium_loss = findViewById(R.id.txt_medium_loss);
        txt_medium_tie = findViewById(R.id.txt_medium_tie);
        txt_hard_win = findViewById(R.id.txt_hard_win);
        txt_hard_loss = findViewById(R.id.txt_hard_loss);
        txt_hard_tie = findViewById(R.id.txt_hard_tie);
        mSoundManager = new SoundManager(getApplicationContext());
        System.out.println("===>>WIN==>>"+PreferenceManager.GETWIN_FOR_EASY()+"===>>Loss"+PreferenceManager.GETLOSS_FOR_EASY()+"==>>TIE==>>"+PreferenceManager.GETTIE_FOR_EASY());
        txt_easy_win.setText(""+PreferenceManager.GETWIN_FOR_EASY());
        txt_easy_loss.setText(""+PreferenceManager.GETLOSS_FOR_EASY());
        txt_easy_tie.setText(""+PreferenceManager.GETTIE_FOR_EASY());
        txt_medium_win.setText(""+PreferenceManager.GETWIN_FOR_MEDIUM());
        txt_medium_loss.setText(""+PreferenceManager.GETLOSS_FOR_MEDIUM());
        txt_medium_tie.setText(""+PreferenceManager.GETTIE_FOR_MEDIUM());
        txt_hard_win.setText(""+PreferenceManager.GETWIN_FOR_HARD());
        txt_hard_loss.setText(""+PreferenceManager.GETLOSS_FOR_HARD());
        txt_hard_tie.setText(""+PreferenceManager.GETTIE_FOR_HARD());
        btnback=findViewById(R.id.btnback);
        relmain=findViewById(R.id.relmain);
        // Runs after the texts are set; it changes only typefaces, not content.
        overrideFonts(getApplicationContext(),relmain);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSoundManager.Button_click();
                try {
                    // Started from the application context, which is not an activity, so
                    // FLAG_ACTIVITY_NEW_TASK is required. Any exception is ignored; if one occurs,
                    // finish is skipped and this screen stays open.
                    Intent myIntent = new Intent(screen_leadrbords.this.getApplicationContext(), Screen_Home.class);
                    final ActivityOptions options = ActivityOptions
                            .makeCustomAnimation(
                                    screen_leadrbords.this.getApplicationContext(),
                                    R.anim.enter, R.anim.exits);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    screen_leadrbords.this.getApplicationContext().startActivity(myIntent, options.toBundle());
                    screen_leadrbords.this.finish();
                }
                catch (Exception e){

                }

            }
        });
    }
    /**
     * Walks the view tree depth first and sets the asset font on each TextView leaf, creating a
     * new Typeface per view. Each recursive call has its own try, so a failure on one child skips
     * only that child while its siblings are still processed.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "Arial Rounded Bold.ttf"));
            }
        } catch (Exception e) {
        }
    }
    /**
     * Repeats the back-button navigation in place of the default back behavior: opens Screen_Home
     * with the enter/exits animation, then finishes.
     */
    @Override
    public void onBackPressed() {
        try {

            Intent myIntent = new Intent(screen_leadrbords.this.getApplicationContext(), Screen_Home.class);
            final ActivityOptions options = ActivityOptions
                    .makeCustomAnimation(
                            screen_leadrbords.this.getApplicationContext(),
                            R.anim.enter, R.anim.exits);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            screen_leadrbords.this.getApplicationContext().startActivity(myIntent, options.toBundle());
            screen_leadrbords.this.finish();
        }
        catch (Exception e){

        }
    }
}
