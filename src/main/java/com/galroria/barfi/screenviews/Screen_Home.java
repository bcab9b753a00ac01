/*
 * Main menu that routes to single player (through the difficulty picker), multiplayer (straight to
 * the game), leaderboards, settings and levels, and offers rating and sharing of the app. On
 * creation it may show one interstitial ad, gated by a static flag on the splash screen. The back
 * key either asks the user to rate the app or leaves for the device home screen, depending on a
 * rating counter and a rated flag kept in the preferences. Player mode is recorded twice: in two
 * public static flags and through PreferenceManager.PutGameType.
 */
package com.galroria.barfi.screenviews;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.galroria.barfi.R;
import com.galroria.barfi.Screen_Splash;
import com.galroria.barfi.activity.screen_leadrbords;
import com.galroria.barfi.utils.PreferenceManager;
import com.galroria.barfi.utils.SoundManager;
import com.galroria.barfi.utils.ToastAdListener;

public class Screen_Home extends Activity implements View.OnClickListener {

	ImageButton bt_multiplayer, bt_singlelplayer, bt_leaderbord, bt_setting,
			bt_rate, bt_share,bt_level;

	ImageView img_suare_single;

	SoundManager mSoundManager;
	/**
	 * These are public and static so other screens can read the chosen mode; within this class
	 * both are always set together.
	 */
	public static boolean IsSingle = false;
	public static boolean IsSinglePlayer = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_home2);
		Instialization();
		// The flag is cleared before the ad is shown, so the ad runs once each time the splash
		// sets it, not on every return to this menu.
		if (Screen_Splash.AdShow) {
			Screen_Splash.AdShow = false;
			ShowAds();
		}
	}

	public void Instialization() {
		bt_level = findViewById(R.id.bt_level);
		bt_level.setOnClickListener(this);
		bt_singlelplayer = findViewById(R.id.bt_singleplayer);
		bt_multiplayer = findViewById(R.id.bt_multiplayer);
		bt_leaderbord = findViewById(R.id.bt_leaderboard);

		bt_rate = findViewById(R.id.bt_rate);
		bt_setting = findViewById(R.id.bt_setting);
		bt_share = findViewById(R.id.bt_share);

		img_suare_single = findViewById(R.id.img_singleplayer_animation);

		Animation startAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.blink_animation);
		img_suare_single.startAnimation(startAnimation);

		mSoundManager = new SoundManager(getApplicationContext());

		bt_singlelplayer.setOnClickListener(this);
		bt_multiplayer.setOnClickListener(this);

		bt_leaderbord.setOnClickListener(this);
		bt_setting.setOnClickListener(this);
		bt_rate.setOnClickListener(this);
		bt_share.setOnClickListener(this);
	}

	public void PreLoadInterstailAds() {
		AdManager adManager = AdManager.getInstance();
		adManager.createAd(getApplicationContext());

	}

	/**
	 * Shows the ad AdManager holds if it has finished loading; otherwise it loads a separate one
	 * that shows itself on load. Either way it then asks AdManager to create another, so a later
	 * call may find one ready.
	 */
	public void ShowAds() {
		AdManager adManager = AdManager.getInstance();
		InterstitialAd interstitialAd = adManager.getAd();
		if (interstitialAd != null) {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				LoadInterstialAds();
			}
		} else {
			LoadInterstialAds();
		}
		PreLoadInterstailAds();
	}

	/**
	 * Builds a fresh interstitial with the unit id from resources and shows it from onAdLoaded, so
	 * the ad appears when loading ends rather than when this method returns.
	 */
	public void LoadInterstialAds() {
		final InterstitialAd interstitialAds = new InterstitialAd(
				getApplicationContext());
		interstitialAds.setAdUnitId(getResources().getString(
				R.string.intersial_id));
		AdRequest req = new AdRequest.Builder().build();
		interstitialAds.loadAd(req);
		interstitialAds.setAdListener(new ToastAdListener(
				getApplicationContext()) {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				if (interstitialAds.isLoaded()) {
					interstitialAds.show();

				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});
	}

	/**
	 * Same store opening as RateUs, but without the click sound, which onClick plays before
	 * calling this.
	 */
	public void AppRateing() {
		String appPackageName = getPackageName();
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

	public void AppShareing() {
		String appPackageName = getPackageName();
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, "Tic Tac Toe Glow");
		String sAux = "Tic Tac Toe Glow\n\n"
				+ "Let me recommend you this application\n\n";
		sAux = sAux
				+ "https://play.google.com/store/apps/details?id="
				+ appPackageName;
		i.putExtra(Intent.EXTRA_TEXT, sAux);
		startActivity(Intent.createChooser(i, "Share With Frinds"));
	}

	/**
	 * Walks the view tree depth first and gives each TextView leaf, buttons included since they
	 * extend TextView, the bundled rounded font, creating a new Typeface per view. Each recursive
	 * call has its own try, so a failure on one view is swallowed there and the parent's loop goes
	 * on with the next child.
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
				((TextView) v).setTypeface(Typeface.createFromAsset(
						context.getAssets(), "Arial Rounded Bold.ttf"));
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void onBackPressed() {
		// Counter 0 exits at once. Counter 2 with no rating recorded resets the counter to 0 and
		// shows the rate dialog, so the next back press exits unless the counter has grown again.
		// Counter 2 with a rating recorded exits.
		if (PreferenceManager.GetRateingCount() >= 1) {
			if (!PreferenceManager.getRate()) {
				PreferenceManager.PutRateingCount(0);
				DialogRateUs();

			} else {
				ExitGame();

			}

		} else {
			ExitGame();
		}
	}

	/**
	 * A non-cancelable alert, so back or an outside touch can't close it. No exits the game; Yes
	 * records the rating with putRate(true) before opening the store, which stops onBackPressed
	 * from prompting again.
	 */
	void AppExit() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		TextView myMsg = new TextView(this);
		myMsg.setText("Rate Us");
		myMsg.setGravity(Gravity.CENTER_HORIZONTAL);
		myMsg.setTextSize(20);
		myMsg.setTextColor(Color.WHITE);
		alertDialogBuilder.setCustomTitle(myMsg);

		alertDialogBuilder
				.setMessage(
						"If you using TicTacToe King Game Please help us by rateing it.it only takes a few seconds!")
				.setCancelable(false)
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {

						ExitGame();

						dialog.dismiss();

					}
				})
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {

						PreferenceManager.putRate(true);
						RateUs();
						dialog.dismiss();
					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}

	/**
	 * Brings up the device home screen and finishes only this menu activity.
	 */
	public void ExitGame() {
		SoundManager.Button_click();
		Intent startMain = new Intent(Intent.ACTION_MAIN);
		startMain.addCategory(Intent.CATEGORY_HOME);
		startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(startMain);
		finish();

	}

	/**
	 * Unlike Yes in AppExit, this does not call putRate, so opening the store from the rate dialog
	 * leaves the rated flag unchanged.
	 */
	public void RateUs() {
		SoundManager.Button_click();
		String appPackageName = getPackageName();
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

	public void DialogRateUs() {
		// A full-window dialog over a black backdrop at alpha 100 of 255, with the rate label
		// shaking and all four labels in the bundled font.
		final Dialog dialog = new Dialog(this, R.style.GdxTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
		dialogColor.setAlpha(100);
		dialog.getWindow().setBackgroundDrawable(dialogColor);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialog.setContentView(R.layout.screen_rateus);
		// Cancelable, so back dismisses the dialog and stays on the menu; only the exit label
		// leaves the app.
		dialog.setCancelable(true);
		RelativeLayout layout = dialog
				.findViewById(R.id.relmain);

		final Typeface custom_font = Typeface.createFromAsset(getAssets(),
				"Arial Rounded Bold.ttf");

		RelativeLayout layout1 = dialog
				.findViewById(R.id.relmain);
		Animation startAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.shake);
		final TextView txt_exit = dialog.findViewById(R.id.txt_Exit);
		final TextView txt_rateus = dialog
				.findViewById(R.id.txt_rateUs);
		final TextView lbl_rateus = dialog
				.findViewById(R.id.lbl_rateus);
		final TextView txtrates = dialog.findViewById(R.id.txtrates);
		// setAnimation only attaches the shake, which runs when the view is next drawn after
		// dialog.show.
		txt_rateus.setAnimation(startAnimation);
		txt_exit.setTypeface(custom_font);
		txt_rateus.setTypeface(custom_font);
		lbl_rateus.setTypeface(custom_font);
		txtrates.setTypeface(custom_font);

		txt_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				ExitGame();

			}
		});
		txt_rateus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				RateUs();
			}
		});

		dialog.show();
	}

	@Override
	public void onClick(View v) {
		// Single player goes through the difficulty picker, while multiplayer below opens the game
		// screen directly; both start from the application context with FLAG_ACTIVITY_NEW_TASK and
		// finish the menu.
		if (v == bt_singlelplayer) {
			IsSingle = true;
			IsSinglePlayer = true;
			SoundManager.Button_click();
			PreferenceManager.PutGameType(true);
			Intent myIntent = new Intent(getApplicationContext(),
					Screen_GameMode.class);
			ActivityOptions options = ActivityOptions.makeCustomAnimation(
					getApplicationContext(), R.anim.enter, R.anim.exits);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(myIntent, options.toBundle());
			finish();

		} else if (v == bt_multiplayer) {
			IsSingle = false;
			IsSinglePlayer = false;
			SoundManager.Button_click();
			PreferenceManager.PutGameType(false);
			Intent myIntent = new Intent(getApplicationContext(),
					Screen_Game.class);
			ActivityOptions options = ActivityOptions.makeCustomAnimation(
					getApplicationContext(), R.anim.enter, R.anim.exits);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(myIntent, options.toBundle());
			finish();
		} else if (v == bt_leaderbord) {
			SoundManager.Button_click();
			Intent myIntent = new Intent(getApplicationContext(),
					screen_leadrbords.class);
			ActivityOptions options = ActivityOptions.makeCustomAnimation(
					getApplicationContext(), R.anim.enter, R.anim.exits);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(myIntent, options.toBundle());
			finish();
		} else if (v == bt_setting) {
			SoundManager.Button_click();
			Intent myIntent = new Intent(getApplicationContext(),
					Screen_Setting.class);
			ActivityOptions options = ActivityOptions.makeCustomAnimation(
					getApplicationContext(), R.anim.enter, R.anim.exits);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(myIntent, options.toBundle());
			finish();
		} else if (v == bt_rate) {
			SoundManager.Button_click();
			AppRateing();
		} else if (v == bt_share) {
			SoundManager.Button_click();
			AppShareing();
		}else if (v == bt_level) {

			// Unlike the other buttons, levels plays no click sound, starts from this activity and
			// does not finish it, so the menu stays in the back stack under the level screen;
			// CLEAR_TOP drops any activities above an existing level screen in the task.
			Intent intent = new Intent(getApplicationContext(), Screen_Level.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}
}
