/*
 * Difficulty picker reached from the home screen's single player button. Each of three buttons
 * writes one of three mode flags to the preferences and opens the game screen; other buttons go
 * home, open settings or share the app. Each navigation button plays the click sound, starts the
 * next screen from the application context with custom enter and exit animations, and finishes
 * this activity so it is not left in the back stack.
 */
package com.galroria.barfi.screenviews;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.galroria.barfi.R;
import com.galroria.barfi.utils.PreferenceManager;
import com.galroria.barfi.utils.SoundManager;

import java.util.Random;

public class Screen_GameMode extends Activity implements View.OnClickListener {
	AdManager adManager;

	ImageButton btn_easy, btn_hard, btn_mediuam, btn_setting, btn_home,
			btn_share;
	SoundManager mSoundManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_gamemode);
		Instialization();
		Random rand = new Random();
		int l = rand.nextInt(2);
		Log.e("newactvitiy","newactivity"+l);
		
	}

	/**
	 * Must run after setContentView, since findViewById finds nothing until the layout is set;
	 * every button shares this activity as its listener, so onClick tells them apart by identity.
	 */
	void Instialization() {
		adManager = AdManager.getInstance();
		btn_easy = findViewById(R.id.bt_easy);
		btn_hard = findViewById(R.id.bt_hard);
		btn_mediuam = findViewById(R.id.bt_mediuam);
		btn_setting = findViewById(R.id.bt_setting);
		btn_home = findViewById(R.id.bt_home);
		btn_share = findViewById(R.id.bt_share);

		mSoundManager = new SoundManager(getApplicationContext());
		btn_easy.setOnClickListener(this);
		btn_hard.setOnClickListener(this);
		btn_mediuam.setOnClickListener(this);
		btn_setting.setOnClickListener(this);
		btn_home.setOnClickListener(this);
		btn_share.setOnClickListener(this);
	}

	/**
	 * Opens the app's listing through the market scheme; if no installed app handles that scheme,
	 * the ActivityNotFoundException branch opens the web listing instead.
	 */
	void AppRateing() {
		String appPackageName = getPackageName(); // getPackageName() from
													// Context or Activity
													// object
		System.out.println("=====>PackageName==>" + appPackageName);
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + appPackageName)));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ appPackageName)));
		}
	}

	// //******************************** [ APPSHARING ] starts here
	// ************************************//
	void AppShareing() {
		String appPackageName = getPackageName(); // getPackageName() from
													// Context or Activity
													// object

		Intent i = new Intent(Intent.ACTION_SEND);
		// Plain text share: the subject and body carry the app title, the body ends with a store
		// link built from this package name, and the chooser lets the user pick the target each
		// time.
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, "Tic Tac Toe Glow");
		String sAux = "Tic Tac Toe Glow\n\n" + "Let me recommend you this application\n\n";
		sAux = sAux
				+ "https://play.google.com/store/apps/details?id="
				+ appPackageName;
		i.putExtra(Intent.EXTRA_TEXT, sAux);
		startActivity(Intent.createChooser(i, "Share With Frinds"));

	}

	@Override
	public void onClick(View v) {
		if (v == btn_easy) {
			SoundManager.Button_click();
			// Exactly one of the three mode flags is left true, so a reader of them sees a single
			// difficulty; hard and medium below write the same three flags in their own
			// combinations.
			PreferenceManager.PUTEASYMODE(true);
			PreferenceManager.PUTMEDIUMMODE(false);
			PreferenceManager.PUTHARDMODE(false);
			Intent myIntent = new Intent(getApplicationContext(),
					Screen_Game.class);
			ActivityOptions options = ActivityOptions.makeCustomAnimation(
					getApplicationContext(), R.anim.enter, R.anim.exits);
			// Starting an activity from the application context rather than the activity needs
			// FLAG_ACTIVITY_NEW_TASK; the options bundle still applies the enter and exit
			// animations.
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(myIntent, options.toBundle());
			// Finishing removes the picker, so it is not left under the game screen.
			finish();

		} else if (v == btn_hard) {
			SoundManager.Button_click();
			PreferenceManager.PUTEASYMODE(false);
			PreferenceManager.PUTMEDIUMMODE(false);
			PreferenceManager.PUTHARDMODE(true);
			Intent myIntent = new Intent(getApplicationContext(),
					Screen_Game.class);
			ActivityOptions options = ActivityOptions.makeCustomAnimation(
					getApplicationContext(), R.anim.enter, R.anim.exits);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(myIntent, options.toBundle());
			finish();
		} else if (v == btn_mediuam) {

			PreferenceManager.PUTEASYMODE(false);
			PreferenceManager.PUTMEDIUMMODE(true);
			PreferenceManager.PUTHARDMODE(false);
			SoundManager.Button_click();
			Intent myIntent = new Intent(getApplicationContext(),
					Screen_Game.class);
			ActivityOptions options = ActivityOptions.makeCustomAnimation(
					getApplicationContext(), R.anim.enter, R.anim.exits);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(myIntent, options.toBundle());
			finish();

		} else if (v == btn_home) {
			SoundManager.Button_click();
			Intent myIntent = new Intent(getApplicationContext(),
					Screen_Home.class);
			ActivityOptions options = ActivityOptions.makeCustomAnimation(
					getApplicationContext(), R.anim.enter, R.anim.exits);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(myIntent, options.toBundle());
			finish();
		} else if (v == this.btn_share) {
			SoundManager.Button_click();
			// Sharing does not finish, so the picker is still shown when the chooser closes.
			AppShareing();
		} else if (v == btn_setting) {
			SoundManager.Button_click();
			Intent myIntent = new Intent(getApplicationContext(),
					Screen_Setting.class);
			ActivityOptions options = ActivityOptions.makeCustomAnimation(
					getApplicationContext(), R.anim.enter, R.anim.exits);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(myIntent, options.toBundle());
			finish();
		}

	}

	/**
	 * Back starts the home screen fresh and finishes, instead of returning to whatever was below
	 * this activity.
	 */
	@Override
	public void onBackPressed() {
		{
			Intent myIntent = new Intent(getApplicationContext(),
					Screen_Home.class);
			ActivityOptions options = ActivityOptions.makeCustomAnimation(
					getApplicationContext(), R.anim.enter, R.anim.exits);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(myIntent, options.toBundle());
			finish();
		}
	}

}
