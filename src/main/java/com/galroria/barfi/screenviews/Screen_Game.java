/*
 * Runs a 3×3 three-in-a-row board, against the computer or between two people on one device, with
 * stars placed as PLAYER_ONE and hearts as PLAYER_TWO. onCreate builds the board in InitOthers,
 * wires the buttons and tallies in Instalization, and zeroes the stored win counters in SetScore.
 * Each tap goes through ButtonClickListener, which records moves with setMove and asks the
 * TicTacToeGame for a result. On a win or tie it draws a blinking line, updates the
 * PreferenceManager counters, and posts timed runnables that open the LevelUp or GameTie dialog
 * and later call startNewGame. mGameOver and the static gametie and WinIs flags carry state
 * between these delayed steps.
 */
package com.galroria.barfi.screenviews;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galroria.barfi.Five_Cross_Five.Activity_Game_Five;
import com.galroria.barfi.Four_Cross_four.Activity_Game_Four;
import com.galroria.barfi.R;
import com.galroria.barfi.Seven_Cross_Seven.Activity_Game_Seven;
import com.galroria.barfi.Six_Cross_Six.Activity_Game_Six;
import com.galroria.barfi.Three_Cross_Three.Activity_Game_Three;
import com.galroria.barfi.utils.PreferenceManager;
import com.galroria.barfi.utils.SoundManager;
import com.galroria.barfi.utils.TicTacToeGame;

import java.util.Random;

/**
 * Also acts as the click listener for the back and settings buttons. Each board cell gets its own
 * ButtonClickListener instead.
 */
public class Screen_Game extends Activity implements View.OnClickListener {
	/**
	 * Set to true before each computer move made in this class.
	 */
	public static boolean rndval = true;
	/**
	 * Raised by GameTie and lowered only by the single-player branch of startNewGame. setMove
	 * reads it when a delayed heart step fires, on the path taken when GetGameType() is true, and
	 * drops that step while it is set.
	 */
	public static boolean gametie = false;
	/**
	 * Set to true on a star win and to false on a heart win inside LevelUp. The dialog's menu
	 * button reads it when clicked to choose between the next board and the home screen. Being
	 * static, it keeps its value across instances of this screen.
	 */
	public static boolean WinIs = false;
	ImageButton bt_back, bt_setting;
	SoundManager mSoundManager;
	RelativeLayout maingame;
	TextView fplaye_score, spplayer_score;
	ImageView left, right, img_turn_heart, img_turn_star;
	RelativeLayout first, second, third, forth, fifth, sixth;
	/**
	 * Holds the board state and decides each result. It is cleared by every startNewGame.
	 */
	private TicTacToeGame mGame;
	/**
	 * The nine cells are indexed 0–8 row by row from the top left, and the same index is passed to
	 * mGame as the move location.
	 */
	private ImageView[] mBoardButtons;
	/**
	 * Flipped by every startNewGame. In single-player it decides whether the person or the
	 * computer opens the round, and the first round goes to the person. In two-player mode it only
	 * flips.
	 */
	private boolean mPlayerOneFirst = true;
	/**
	 * A copy of the game-type preference, set by startNewGame. It chooses between the
	 * single-player and two-player branches in ButtonClickListener.
	 */
	private boolean mIsSinglePlayer = false;
	/**
	 * Used in two-player mode only: true when the next tap places a star. It is flipped after each
	 * move that ends nothing, and after a win it is set so that the side that lost opens the next
	 * round.
	 */
	private boolean mIsPlayerOneTurn = true;
	/**
	 * True from the moment a result is found until the delayed startNewGame runs. Every tap in
	 * that window is ignored.
	 */
	private boolean mGameOver = false;
	int fwin;
	int swin;
	int score, score1;
	int pos, pos1, pos2, maintainvar, maintainvar_forSingle, rating_count;
	/**
	 * Boxed flags filled in InitOthers. Instalization compares them with true, which unboxes them,
	 * so InitOthers has to run before it.
	 */
	Boolean store, single_store;
	int gameCount;
	boolean GameType;
	private AdView adView;
	AdManager adManager;
	TextView txtuserone, txtusertwo;
	/**
	 * Recomputed by each OpenLevel case from getsingle_player() just before it is sent as the
	 * gameType extra.
	 */
	boolean singleplayer = false;
	/**
	 * Sent unchanged as the name and oppo extras by every OpenLevel case, whatever the mode.
	 */
	String name = "You", oppo = "Computer";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_game);
		// Read once here. InitOthers passes it to startNewGame, so it fixes the mode for the first
		// round, and later rounds reuse mIsSinglePlayer.
		GameType = PreferenceManager.GetGameType();

		// One blink animation is shared by all eight win-line views, and startNewGame clears it
		// from them at the start of each round.
		lineAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);

		// The eight line views must be looked up before InitOthers, because its startNewGame call
		// clears their animations.
		left = findViewById(R.id.ss);
		right = findViewById(R.id.right_ss);
		first = findViewById(R.id.first_line);
		second = findViewById(R.id.second_line);
		third = findViewById(R.id.third_line);
		forth = findViewById(R.id.forth_line);
		fifth = findViewById(R.id.fifth_line);
		sixth = findViewById(R.id.sixth_line);
		txtuserone = findViewById(R.id.txt_userone);
		txtusertwo = findViewById(R.id.txt_usertwo);


		// The labels follow Screen_Home.IsSinglePlayer, which is separate from the GameType
		// preference that drives the board itself.
		if (Screen_Home.IsSinglePlayer == true) {

			txtuserone.setText("You");
			txtusertwo.setText("Computer");

		} else {
			txtuserone.setText("One Player");
			txtusertwo.setText("Two Player");

		}
		adManager = AdManager.getInstance();

		// Looked up before InitOthers because startNewGame sets the backgrounds of both turn
		// markers.
		img_turn_heart = findViewById(R.id.turn_heart);
		img_turn_star = findViewById(R.id.turn_star);
		// The order matters. InitOthers fills store and the other fields that Instalization reads,
		// and Instalization finds the score views that SetScore writes to.
		InitOthers();
		Instalization();
		Random rnd = new Random();

		int l = rnd.nextInt(2);
		Log.e("newactvitiy", "newactivity" + l);


		// With IsSingle true, the computer's heart starts 500 ms after its move is recorded. The
		// person's star frames end at 320 ms (four steps of 80 ms), so the heart begins after
		// them. Otherwise DelayTime stays 0 and the heart starts at once.
		if (Screen_Home.IsSingle == true) {
			DelayTime = 500;
		}
		// Runs after Instalization and overwrites any tally text that it set.
		SetScore();
		// Needs the layout from setContentView, because it looks up the banner view by id.
		LoadBannerAds();
	}


	public void LoadBannerAds() {


		// Kept in a field so that onPause, onResume and onDestroy can forward the lifecycle to the
		// banner.
		adView =
				this.findViewById(R.id.adView);

		AdRequest adRequest =
				new AdRequest.Builder().build();

		adView.loadAd(adRequest);
	}

	public void Instalization() {
		maingame = findViewById(R.id.main_gameview);

		bt_back = findViewById(R.id.bt_backs);
		bt_setting = findViewById(R.id.bt_settings);
		bt_back.setOnClickListener(this);
		bt_setting.setOnClickListener(this);
		mSoundManager = new SoundManager(getApplicationContext());


		fplaye_score = findViewById(R.id.f_player_score);
		spplayer_score = findViewById(R.id.s_player_score);

		// When maintainvar is 1, store decides the order of the two tallies. Otherwise
		// maintainvar_forSingle == 2 does the same with single_store. If none of the four cases
		// match, the labels keep their layout text until SetScore runs.
		if (store == true && maintainvar == 1) {
			fplaye_score.setText("" + swin);
			spplayer_score.setText("" + fwin);

		} else if (store == false && maintainvar == 1) {
			fplaye_score.setText("" + fwin);
			spplayer_score.setText("" + swin);
		} else if (maintainvar_forSingle == 2 && single_store == true) {
			fplaye_score.setText("" + swin);
			spplayer_score.setText("" + fwin);
		} else if (maintainvar_forSingle == 2 && single_store == false) {
			fplaye_score.setText("" + fwin);
			spplayer_score.setText("" + swin);
		}
		// Walks the whole game layout, so every TextView under it gets the rounded font, buttons
		// included.
		overrideFonts(getApplicationContext(), maingame);

	}

	public void SetScore() {


		// Both stored win counters are zeroed first, so the tallies start from zero each time this
		// screen is created. The win handlers below add one to them.
		PreferenceManager.PUT_HEART_WIN(0);
		PreferenceManager.PUT_STAR_WIN(0);


		// A zero or negative count shows as ": 0". Any other value shows the stored count after
		// the colon.
		if (PreferenceManager.GET_HEART_WIN() <= 0) {
			fplaye_score.setText(": 0");

		} else {
			fplaye_score.setText(": " + PreferenceManager.GET_HEART_WIN());

		}
		if (PreferenceManager.GET_STAR_WIN() <= 0) {
			spplayer_score.setText(": 0");

		} else {
			spplayer_score.setText(": " + PreferenceManager.GET_STAR_WIN());

		}


	}

	public void InitOthers() {
		pos = PreferenceManager.getPosition();
		pos1 = PreferenceManager.getPositionFor_TwoPlayer();
		pos2 = PreferenceManager.getPositionFor_Second();
		store = PreferenceManager.getbool();
		maintainvar = PreferenceManager.getbool_maintainvar();
		maintainvar_forSingle = PreferenceManager
				.getbool_maintainvarFor_singlePlayer();
		single_store = PreferenceManager.getboolFor_singlePlayer();
		// startNewGame loops over every slot of the array, so the array must hold exactly the nine
		// cells assigned below.
		mGame = new TicTacToeGame();
		mBoardButtons = new ImageView[TicTacToeGame.getBOARD_SIZE()];
		mBoardButtons[0] = findViewById(R.id.top_left1);
		mBoardButtons[1] = findViewById(R.id.top_center1);
		mBoardButtons[2] = findViewById(R.id.top_right1);
		mBoardButtons[3] = findViewById(R.id.mid_left1);
		mBoardButtons[4] = findViewById(R.id.mid_center1);
		mBoardButtons[5] = findViewById(R.id.mid_right1);
		mBoardButtons[6] = findViewById(R.id.bottom_left1);
		mBoardButtons[7] = findViewById(R.id.bottom_center1);
		mBoardButtons[8] = findViewById(R.id.bottom_right1);


		// The first round starts only after all nine cells exist, since startNewGame wires each
		// one.
		startNewGame(GameType);

	}

	private void startNewGame(boolean isSingle) {


		// Restores both turn markers to their round-start drawables, undoing the switch that
		// setMove made.
		img_turn_star.setBackgroundResource(R.drawable.star);
		img_turn_heart.setBackgroundResource(R.drawable.heart);


		// Stops the blink on any line left over from the last win. Hiding the lines is left to the
		// callers' delayed runnables.
		forth.clearAnimation();
		fifth.clearAnimation();
		sixth.clearAnimation();
		first.clearAnimation();
		second.clearAnimation();
		left.clearAnimation();
		right.clearAnimation();
		third.clearAnimation();
		mIsSinglePlayer = isSingle;
		mGame.clearBoard();
		// Each round re-enables every cell, gives it a fresh listener bound to its index, and
		// restores the empty border drawable.
		for (int i = 0; i < mBoardButtons.length; i++) {
			mBoardButtons[i].setEnabled(true);
			mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));
			mBoardButtons[i].setBackgroundDrawable(getResources().getDrawable(
					R.drawable.borders));

		}
		// Single-player rounds alternate who opens, whatever the results: the first round on this
		// screen goes to the person, the next to the computer, then back to the person.
		if (mIsSinglePlayer) {
			if (mPlayerOneFirst) {
				mPlayerOneFirst = false;
				// Whoever opens a round, a tie left over from the last round is cleared, so
				// setMove draws hearts again.
				gametie = false;
			} else {
				gametie = false;
				rndval = true;
				// The board was cleared above, so the computer picks from an empty board. setMove
				// then records the heart and disables that cell.
				int move = mGame.getComputerMove();
				setMove(TicTacToeGame.PLAYER_TWO, move);
				mPlayerOneFirst = true;

			}
		} else {


			// In two-player mode this flag only flips. Who moves next is held by mIsPlayerOneTurn,
			// which this method leaves alone.
			if (mPlayerOneFirst) {
				mPlayerOneFirst = false;
			} else {
				mPlayerOneFirst = true;

			}
		}

		// Cleared last, after the computer's opening move if there is one, so taps are accepted
		// again only once the round is ready.
		mGameOver = false;

	}

	private void setMove1(char player, int location) {


	}

	public int DelayTime = 0;

	/**
	 * Writes the move into mGame at once and disables the cell, so a second tap on it fails the
	 * isEnabled check in ButtonClickListener. Only then is the move animated. A star clicks and
	 * steps from star_01 to star_04 in 80 ms steps, the last at 320 ms. A heart first waits
	 * DelayTime, then clicks, switches the turn markers and steps through heart_01 to heart_04.
	 * With a DelayTime of 500, its last frame lands at 820 ms.
	 */
	private void setMove(char player, final int location) {

		mGame.setMove(player, location);
		mBoardButtons[location].setEnabled(false);
		if (player == TicTacToeGame.PLAYER_ONE) {
			SoundManager.Click();
			// The turn markers switch the moment the star is played. The heart path switches them
			// back only when its delayed step runs.
			img_turn_star.setBackgroundResource(R.drawable.black_star);
			img_turn_heart.setBackgroundResource(R.drawable.heart);
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					mBoardButtons[location].setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.star_01));
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							mBoardButtons[location].setBackgroundDrawable(getResources()
									.getDrawable(R.drawable.star_02));
							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
								public void run() {
									mBoardButtons[location].setBackgroundDrawable(getResources()
											.getDrawable(R.drawable.star_03));
									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
										public void run() {
											mBoardButtons[location].setBackgroundDrawable(getResources()
													.getDrawable(R.drawable.star_04));

										}
									}, 80);

								}
							}, 80);

						}
					}, 80);

				}
			}, 80);


		} else {
			// This parses as (!GetGameType()) == true, so the branch runs when the preference is
			// false. It draws the heart without looking at gametie.
			if (!PreferenceManager.GetGameType() == true) {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						mSoundManager.Click();
						img_turn_heart.setBackgroundResource(R.drawable.black_heart);
						img_turn_star.setBackgroundResource(R.drawable.star);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								mBoardButtons[location].setBackgroundDrawable(getResources()
										.getDrawable(R.drawable.heart_01));
								Handler handler = new Handler();
								handler.postDelayed(new Runnable() {
									public void run() {
										mBoardButtons[location].setBackgroundDrawable(getResources()
												.getDrawable(R.drawable.heart_02));
										Handler handler = new Handler();
										handler.postDelayed(new Runnable() {
											public void run() {
												mBoardButtons[location].setBackgroundDrawable(getResources()
														.getDrawable(R.drawable.heart_03));
												Handler handler = new Handler();
												handler.postDelayed(new Runnable() {
													public void run() {
														mBoardButtons[location].setBackgroundDrawable(getResources()
																.getDrawable(R.drawable.heart_04));


													}
												}, 80);

											}
										}, 80);

									}
								}, 80);

							}
						}, 80);

					}
				}, DelayTime);


			} else {
				// Taken when the preference is true, which is single-player mode as long as the
				// preference has not changed since onCreate.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						// gametie is read when the runnable fires, not when it was posted. In a
						// single-player tie with a DelayTime of 500, GameTie runs at 300 ms and
						// sets the flag first, so the last heart of that round is neither drawn
						// nor clicked.
						if (gametie == false) {
							mSoundManager.Click();
							img_turn_heart.setBackgroundResource(R.drawable.black_heart);
							img_turn_star.setBackgroundResource(R.drawable.star);
							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
								public void run() {
									mBoardButtons[location].setBackgroundDrawable(getResources()
											.getDrawable(R.drawable.heart_01));
									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
										public void run() {
											mBoardButtons[location].setBackgroundDrawable(getResources()
													.getDrawable(R.drawable.heart_02));
											Handler handler = new Handler();
											handler.postDelayed(new Runnable() {
												public void run() {
													mBoardButtons[location].setBackgroundDrawable(getResources()
															.getDrawable(R.drawable.heart_03));
													Handler handler = new Handler();
													handler.postDelayed(new Runnable() {
														public void run() {
															mBoardButtons[location].setBackgroundDrawable(getResources()
																	.getDrawable(R.drawable.heart_04));
														}
													}, 80);

												}
											}, 80);

										}
									}, 80);

								}
							}, 80);

						}
					}
				}, DelayTime);


			}


		}


	}

	/**
	 * Shows the round result 1500 ms after the call, with an interstitial at the same moment. The
	 * layout comes from the HEARTWIN and STARWIN flags set by the winning branch. A heart win
	 * counts a loss and a star win counts a win, both under the first of easy, medium and hard
	 * that is set. If no mode is set, nothing is counted. The result is counted but not shown
	 * when this screen is finishing by then.
	 */
	void LevelUp() {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				final Dialog dialog = new Dialog(Screen_Game.this, R.style.GdxTheme);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
				colorDrawable.setAlpha(100);
				dialog.getWindow().setBackgroundDrawable(colorDrawable);


				dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
				dialog.setContentView(R.layout.screen_levelup2);
				mSoundManager.Win();
				RelativeLayout mainscreen = dialog
						.findViewById(R.id.layout_main);
				overrideFonts(getApplicationContext(), mainscreen);
				ImageButton btn_close = dialog.findViewById(R.id.bt_close);
				ImageView heart = dialog.findViewById(R.id.img_heart);
				ImageView star = dialog.findViewById(R.id.img_star);
				TextView txt_F_score = dialog.findViewById(R.id.lvl_f_score);
				TextView txt_S_score = dialog.findViewById(R.id.lvl_S_score);
				TextView txt_congo = dialog.findViewById(R.id.txt_congo);
				// The dialog's first tally shows the heart counter and the second shows the star
				// counter. The caller has already raised one of them before this runs.
				txt_F_score.setText(" : "
						+ (PreferenceManager.GET_HEART_WIN()) + "");
				txt_S_score.setText(" : "
						+ (PreferenceManager.GET_STAR_WIN()) + "");
				ImageView img_smile = dialog.findViewById(R.id.img_smile);
				ImageView img_anim_playagin = dialog
						.findViewById(R.id.img_playagin_animation);
				ImageView img_anim_backmenu = dialog
						.findViewById(R.id.img_backmenu_animation);
				ImageView img_anim_computer = dialog
						.findViewById(R.id.img_anim_computer);
				ImageView img_anim_user = dialog
						.findViewById(R.id.img_anim_user);
				ImageView imgs_user = dialog.findViewById(R.id.image_user);
				ImageView imgs_computer = dialog
						.findViewById(R.id.image_computer);
				ImageButton playagin = dialog.findViewById(R.id.bt_playagain);
				Button menuback = dialog.findViewById(R.id.bt_menuback);
				Animation anm = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.blink_animation);
				img_anim_playagin.startAnimation(anm);
				// Every caller sets HEARTWIN and STARWIN to opposite values just before calling
				// LevelUp, so one of the two layouts below is used.
				if (PreferenceManager.GETHEARTWIN()) {

					imgs_computer.startAnimation(anm);
					img_anim_computer.setVisibility(View.VISIBLE);
					txt_congo.setText("Try Again");
					Animation anim = AnimationUtils.loadAnimation(
							Screen_Game.this, R.anim.rotetion);
					anim.setDuration(1200);
					img_anim_computer.startAnimation(anim);
					img_smile.setBackgroundResource(R.drawable.sad);
					// Cleared here, so the menu button of a loss goes home after an earlier win.
					WinIs = false;
					if (PreferenceManager.GETEASYMODE()) {

						PreferenceManager
								.PUTLOSS_FOR_EASY(PreferenceManager
										.GETLOSS_FOR_EASY() + 1);

					} else {
						if (PreferenceManager.GETMEDIUMMODE()) {
							PreferenceManager
									.PUTLOSS_FOR_MEDIUM(PreferenceManager
											.GETLOSS_FOR_MEDIUM() + 1);

						} else {
							if (PreferenceManager.GETHARDMODE()) {
								PreferenceManager
										.PUTLOSS_FOR_HARD(PreferenceManager
												.GETLOSS_FOR_HARD() + 1);

							}
						}

					}

				} else {
					if (PreferenceManager.GETSTARWIN()) {

						imgs_user.startAnimation(anm);
						img_anim_user.setVisibility(View.VISIBLE);
						txt_congo.setText("Congratulation");
						Animation anim = AnimationUtils.loadAnimation(
								Screen_Game.this, R.anim.rotetion);
						anim.setDuration(1200);
						img_anim_user.startAnimation(anim);
						img_smile.setBackgroundResource(R.drawable.smile);
						menuback.setText("Next Level");
						// The stored level rises by one on every star win, before the menu button
						// passes it to GetLevelopens. For example, a stored level of 9 becomes 10,
						// and the menu button then calls OpenLevel(5).
						PreferenceManager
								.PUTLEVEL(PreferenceManager.GETLEVEL() + 1);

						WinIs = true;

						if (PreferenceManager.GETEASYMODE()) {
							PreferenceManager
									.PUTWIN_FOR_EASY(PreferenceManager
											.GETWIN_FOR_EASY() + 1);

						} else {
							if (PreferenceManager.GETMEDIUMMODE()) {
								PreferenceManager
										.PUTWIN_FOR_MEDIUM(PreferenceManager
												.GETWIN_FOR_MEDIUM() + 1);

							} else {
								if (PreferenceManager.GETHARDMODE()) {
									PreferenceManager
											.PUTWIN_FOR_HARD(PreferenceManager
													.GETWIN_FOR_HARD() + 1);

								}
							}

						}

					}
				}

				// Close and play-again only dismiss the dialog. The next round comes from the
				// startNewGame runnable that the caller posted for 3000 ms, which can run while
				// this dialog is still open.
				btn_close.setOnClickListener(new View.OnClickListener() {


					public void onClick(View v) {
						Random rnd = new Random();

						int l = rnd.nextInt(3);
						Log.e("newactvitiy", "newactivity" + l);

						mSoundManager.Button_click();
						dialog.dismiss();

					}
				});


				playagin.setOnClickListener(new View.OnClickListener() {


					public void onClick(View v) {
						Random rnd = new Random();

						int l = rnd.nextInt(3);
						Log.e("newactvitiy", "newactivity" + l);

						mSoundManager.Button_click();
						dialog.dismiss();

					}
				});

				// WinIs is read when the button is clicked. On a win the dialog stays open and the
				// next board starts through GetLevelopens. Otherwise the dialog is dismissed, the
				// home screen opens and this screen finishes.
				menuback.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						mSoundManager.Button_click();
						if (WinIs) {
							GetLevelopens();

						} else {
							Random rnd = new Random();

							int l = rnd.nextInt(3);
							Log.e("newactvitiy", "newactivity" + l);

							dialog.dismiss();

							Intent i = new Intent(getApplicationContext(),
									Screen_Home.class);
							startActivity(i);
							finish();
						}

					}
				});

				// Back or settings may have finished this screen since the round ended.
				if (!isFinishing()) {
					dialog.show();
				}
			}
		}, 1500);
		Handler handler1 = new Handler();
		handler1.postDelayed(new Runnable() {
			public void run() {
				System.out.println("=====>>>GETADS===>>");


				ShowAds();

			}
		}, 1500);
	}

	public void PreLoadInterstailAds() {
		// Uses the same shared AdManager instance that ShowAds reads the interstitial from.
		AdManager adManager = AdManager.getInstance();
		adManager
				.createAd(getApplicationContext());
	}

	public void ShowAds() {
		AdManager adManager = AdManager.getInstance();
		// getAd may return null before any ad has been created, and only a loaded ad is shown.
		InterstitialAd ad = adManager.getAd();


		if (ad != null && ad.isLoaded()) {
			ad.show();
		}

		// A new ad is requested after every call, whether or not one was shown, so the next result
		// has one ready.
		PreLoadInterstailAds();

	}

	/**
	 * Maps the stored level to an OpenLevel case: 1 gives case 3, 2–9 gives 4, 10–20 gives 5,
	 * 21–33 gives 6 and 34–140 gives 7. Any other level, such as 0 or 141, opens nothing and
	 * leaves the dialog as it is. GETLEVEL is read again for each test.
	 */
	public void GetLevelopens() {
		if (PreferenceManager.GETLEVEL() == 1) {
			OpenLevel(3);
		} else if (PreferenceManager.GETLEVEL() >= 2 && PreferenceManager.GETLEVEL() <= 9) {
			OpenLevel(4);

		} else if (PreferenceManager.GETLEVEL() >= 10 && PreferenceManager.GETLEVEL() <= 20) {

			OpenLevel(5);

		} else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33) {
			OpenLevel(6);

		} else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140) {
			OpenLevel(7);

		}
	}

	/**
	 * Each case stores a goal and a game value in preferences, then starts the board activity for
	 * a result with request code 0. The extras carry whether getsingle_player() is 1, plus the two
	 * display names. Goals are 3, 3, 4, 5, 5 for cases 3–7. Cases 3 to 7 start Activity_Game_Three
	 * to Activity_Game_Seven. Only cases 3 and 4 add FLAG_ACTIVITY_CLEAR_TOP.
	 */
	public void OpenLevel(int Level) {
		// An argument outside 3–7 matches no case, so nothing is stored and no activity starts.
		switch (Level) {
			case 3:
				if (PreferenceManager.getsingle_player() == 1) {
					singleplayer = true;
				} else {
					singleplayer = false;
				}
				PreferenceManager.PUTGOAL(3);

				Intent intent = new Intent(this, Activity_Game_Three.class);
				intent.putExtra("gameType", singleplayer);
				intent.putExtra("name", name);
				intent.putExtra("oppo", oppo);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
				Intent intent1 = new Intent(this, Activity_Game_Four.class);
				intent1.putExtra("gameType", singleplayer);
				intent1.putExtra("name", name);
				intent1.putExtra("oppo", oppo);
				PreferenceManager.put_Gametype_for(2);
				PreferenceManager.put_Game(40);
				intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivityForResult(intent1, 0);
				break;
			case 5:
				if (PreferenceManager.getsingle_player() == 1) {
					singleplayer = true;
				} else {
					singleplayer = false;
				}

				PreferenceManager.PUTGOAL(4);
				Intent intent3 = new Intent(this, Activity_Game_Five.class);
				intent3.putExtra("gameType", singleplayer);
				intent3.putExtra("name", name);
				intent3.putExtra("oppo", oppo);
				PreferenceManager.put_Game(50);
				startActivityForResult(intent3, 0);
				break;
			case 6:
				if (PreferenceManager.getsingle_player() == 1) {
					singleplayer = true;
				} else {
					singleplayer = false;
				}
				PreferenceManager.PUTGOAL(5);
				PreferenceManager.putGameText(59);
				Intent intentforsix = new Intent(this, Activity_Game_Six.class);
				intentforsix.putExtra("name", name);
				intentforsix.putExtra("oppo", oppo);
				intentforsix.putExtra("gameType", singleplayer);
				PreferenceManager.put_Game(61);
				startActivityForResult(intentforsix, 0);
				break;
			case 7:
				if (PreferenceManager.getsingle_player() == 1) {
					singleplayer = true;
				} else {
					singleplayer = false;
				}

				PreferenceManager.PUTGOAL(5);
				PreferenceManager.putGameText(79);
				Intent intentforseven = new Intent(this, Activity_Game_Seven.class);
				intentforseven.putExtra("name", name);
				intentforseven.putExtra("oppo", oppo);
				intentforseven.putExtra("gameType", singleplayer);
				PreferenceManager.put_Game(71);
				startActivityForResult(intentforseven, 0);
				break;
		}

	}
	/**
	 * Shows the tie dialog at once, counts a tie under the first of easy, medium and hard that is
	 * set, plays the tie sound, and asks for an interstitial 1500 ms later. It sets gametie first,
	 * so any delayed heart step on setMove's single-player path that fires afterwards is dropped.
	 * Play-again and close wait 1600 ms, raise gameCount by one and dismiss, while the board
	 * itself is reset by the caller's startNewGame runnable at 4000 ms. The back-to-menu button
	 * leaves for the home screen at once.
	 */
	public void GameTie() {
		gametie =true;

		final Dialog dialog = new Dialog(Screen_Game.this, R.style.GdxTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
		colorDrawable.setAlpha(100);
		dialog.getWindow().setBackgroundDrawable(colorDrawable);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialog.setContentView(R.layout.screen_tie2);

		RelativeLayout mainscreen = dialog
				.findViewById(R.id.layout_main);
		overrideFonts(getApplicationContext(), mainscreen);
		ImageButton btn_close = dialog.findViewById(R.id.bt_close);
		final ImageButton btplay_agin = dialog.findViewById(R.id.bt_aginplay);
		final ImageButton bt_backmenu = dialog.findViewById(R.id.bt_backmenu);
		ImageView img_anim_playagin = dialog
				.findViewById(R.id.img_playagin_animation);
		ImageView img_anim_backmenu = dialog
				.findViewById(R.id.img_backmenu_animation);
		Animation anm = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blink_animation);
		img_anim_playagin.startAnimation(anm);

		if (PreferenceManager.GETEASYMODE()) {
			PreferenceManager.PUTTIE_FOR_EASY(PreferenceManager
					.GETTIE_FOR_EASY() + 1);
		} else {
			if (PreferenceManager.GETMEDIUMMODE()) {
				PreferenceManager.PUTTIE_FOR_MEDIUM(PreferenceManager
						.GETTIE_FOR_MEDIUM() + 1);

			} else {
				if (PreferenceManager.GETHARDMODE()) {
					PreferenceManager.PUTTIE_FOR_HARD(PreferenceManager
							.GETTIE_FOR_HARD() + 1);

				}
			}

		}
		mSoundManager.Tie();
		btplay_agin.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				mSoundManager.Button_click();
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {

						// The count is read again when the runnable fires, so any change made
						// during the 1600 ms is kept and one is added on top of it.
						gameCount = PreferenceManager.getgameCount() + 1;
						PreferenceManager.putgameCount(gameCount);
						dialog.dismiss();
						dialog.cancel();

					}
				}, 1600);


			}
		});
		bt_backmenu.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				mSoundManager.Button_click();

				dialog.dismiss();
				dialog.cancel();

				Intent i = new Intent(getApplicationContext(),
						Screen_Home.class);
				startActivity(i);
				finish();
			}

		});
		btn_close.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				mSoundManager.Button_click();
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {

						gameCount = PreferenceManager.getgameCount() + 1;
						PreferenceManager.putgameCount(gameCount);
						dialog.dismiss();
						dialog.cancel();

					}
				}, 1600);

			}
		});
		// Back or settings may have finished this screen since the round ended.
		if (!isFinishing()) {
			dialog.show();
		}

		Handler handler1 = new Handler();
		handler1.postDelayed(new Runnable() {
			public void run() {
				System.out.println("=====>>>GETADS===>>");


				ShowAds();

			}
		}, 1500);


	}

	/**
	 * Recurses depth first through every child view. Button is a TextView, so buttons get the font
	 * too. A new Typeface is built from the asset for each TextView. Each call has its own try
	 * block, so a failure on one view is swallowed there and its siblings are still visited.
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
				((TextView) v).setTypeface(Typeface
						.createFromAsset(context.getAssets(),
								"Arial Rounded Bold.ttf"));

			}
		} catch (Exception e) {
		}
	}

	/**
	 * Handles only the back and settings buttons, since the board cells have their own listeners.
	 */
	public void onClick(View v) {
		if (v == bt_back) {
			mSoundManager.Button_click();
			Intent myIntent = new Intent(getApplicationContext(),
					Screen_Home.class);

			ActivityOptions options = ActivityOptions.makeCustomAnimation(
					getApplicationContext(), R.anim.enter, R.anim.exits);
			// The activity is started through the application context, which is not an activity,
			// so Android requires FLAG_ACTIVITY_NEW_TASK.
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(myIntent, options.toBundle());
			// Runnables already posted for the current round can still fire after finish, which is
			// why the dialogs check isFinishing before showing.
			finish();
		} else if (v == bt_setting) {
			mSoundManager.Button_click();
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
	 * super is not called, so the back key leaves this screen open. It only clears
	 * Screen_Home.IsSingle, which the next onCreate reads to choose DelayTime.
	 */
	public void onBackPressed() {
		Screen_Home.IsSingle = false;
	}

	/**
	 * One instance is made per cell per round, and each holds the index of the cell it was built
	 * for.
	 */
	private class ButtonClickListener implements View.OnClickListener {
		int location;

		public ButtonClickListener(int location) {
			this.location = location;
		}

		public void onClick(View view) {
			// Both checks are needed. mGameOver blocks the whole board between a result and the
			// next round, and isEnabled blocks a cell that is already taken.
			if (mGameOver == false && mBoardButtons[location].isEnabled()) {

				if (mIsSinglePlayer == true) {
					if (maintainvar_forSingle == 2 && single_store == true) {
						setMove1(TicTacToeGame.PLAYER_ONE, location);
					} else {
						setMove(TicTacToeGame.PLAYER_ONE, location);
					}

					// The board is checked after the person's move and again after the computer's,
					// so either move can end the round. The code treats 0 as no result, 1 as a
					// tie, 2 as a star win and any other value as a heart win.
					int winner = mGame.checkForWinner();
					if (winner == 0) {
						rndval = true;

						// The computer's move is chosen right away from the board as it stands
						// after the person's move. Only the drawing of the heart is delayed.
						int move = mGame.getComputerMove();
						if (maintainvar_forSingle == 2 && single_store == true) {
							setMove1(TicTacToeGame.PLAYER_TWO, move);
						} else {
							setMove(TicTacToeGame.PLAYER_TWO, move);
						}
						winner = mGame.checkForWinner();
					}


					if (winner != 0) {
						if (winner == 1) {

							// Single-player tie: the game count is raised and the tie dialog shown
							// at 300 ms. mGameOver is set right away, so taps are ignored until
							// startNewGame runs at 4000 ms.
							new android.os.Handler().postDelayed(new Runnable() {
								public void run() {
									gameCount = PreferenceManager.getgameCount() + 1;
									PreferenceManager.putgameCount(gameCount);
									GameTie();

								}
							}, 300);
							new android.os.Handler().postDelayed(new Runnable() {
								public void run() {
									startNewGame(mIsSinglePlayer);

									int rating_count = PreferenceManager.getRating_count();
									System.out.println("====================>"
											+ rating_count);

								}
							}, 4000);


							mGameOver = true;

						} else {
							if (winner == 2) {

								// getWinLine is read now and kept in a final, so the line drawn
								// after the 1000 ms delay belongs to this win. Values 1–3 pick the
								// horizontal lines forth, fifth and sixth. Values 4–6 pick the
								// vertical lines first, second and third. 7 is the left diagonal
								// and 8 the right. Any other value shows no line, but the win
								// sound still plays.
								final int winLine = PreferenceManager.getWinLine();
								Handler handler = new Handler();
								handler.postDelayed(new Runnable() {

									public void run() {
										if (winLine == 1) {
											forth.setBackgroundResource(R.drawable.win_line_hor_star);
											forth.setVisibility(View.VISIBLE);
											forth.startAnimation(lineAnimation);
											fifth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
										} else if (winLine == 2) {
											fifth.setBackgroundResource(R.drawable.win_line_hor_star);
											fifth.setVisibility(View.VISIBLE);
											fifth.startAnimation(lineAnimation);
											forth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
										} else if (winLine == 3) {
											sixth.setBackgroundResource(R.drawable.win_line_hor_star);
											sixth.setVisibility(View.VISIBLE);
											sixth.startAnimation(lineAnimation);
											forth.setVisibility(View.INVISIBLE);
											fifth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
										} else if (winLine == 4) {
											first.setBackgroundResource(R.drawable.win_line_ver_star);
											first.setVisibility(View.VISIBLE);
											first.startAnimation(lineAnimation);
											forth.setVisibility(View.INVISIBLE);
											fifth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
										} else if (winLine == 5) {
											second.setBackgroundResource(R.drawable.win_line_ver_star);
											second.setVisibility(View.VISIBLE);
											second.startAnimation(lineAnimation);
											forth.setVisibility(View.INVISIBLE);
											fifth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
										} else if (winLine == 6) {
											third.setBackgroundResource(R.drawable.win_line_ver_star);
											third.setVisibility(View.VISIBLE);
											third.startAnimation(lineAnimation);
											forth.setVisibility(View.INVISIBLE);
											fifth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
										} else if (winLine == 7) {
											left.setBackgroundResource(R.drawable.win_line_left_diagonla_star);
											left.setVisibility(View.VISIBLE);
											left.startAnimation(lineAnimation);
											forth.setVisibility(View.INVISIBLE);
											fifth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
										} else if (winLine == 8) {
											right.setBackgroundResource(R.drawable.win_line_right_diagonla_star);
											right.setVisibility(View.VISIBLE);
											right.startAnimation(lineAnimation);
											forth.setVisibility(View.INVISIBLE);
											fifth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
										}
										mSoundManager.Win_Line();
									}
								}, 1000);
								fplaye_score.setText(Integer.toString(fwin));
								// The flags are set now, so they are in place when LevelUp is
								// called at 400 ms and when its dialog reads them at 1900 ms.
								PreferenceManager.PUTSTARWIN(true);
								PreferenceManager.PUTHEARTWIN(false);
								mGameOver = true;
								// The counters were zeroed in SetScore, so after the first star
								// win on this screen the star tally on the board reads ": 1".
								PreferenceManager.PUT_STAR_WIN(PreferenceManager.
										GET_STAR_WIN() + 1);
								fplaye_score.setText(": " + PreferenceManager.GET_STAR_WIN());
								spplayer_score.setText(": " + PreferenceManager.GET_HEART_WIN());

								// At 400 ms gameCount rises by one and LevelUp is called. LevelUp
								// shows the result dialog 1500 ms later, 1900 ms after the tap.
								new android.os.Handler().postDelayed(new Runnable() {
									public void run() {

										gameCount = PreferenceManager.getgameCount() + 1;
										PreferenceManager.putgameCount(gameCount);
										LevelUp();
										if (maintainvar_forSingle == 2 && single_store == true) {
										}
									}
								}, 400);
								// At 3000 ms every line is hidden and a new round starts, even if
								// the result dialog is still on screen.
								new android.os.Handler().postDelayed(new Runnable() {
									public void run() {

										first.setVisibility(View.INVISIBLE);
										second.setVisibility(View.INVISIBLE);
										third.setVisibility(View.INVISIBLE);
										forth.setVisibility(View.INVISIBLE);
										fifth.setVisibility(View.INVISIBLE);
										sixth.setVisibility(View.INVISIBLE);
										left.setVisibility(View.INVISIBLE);
										right.setVisibility(View.INVISIBLE);
										startNewGame(mIsSinglePlayer);

										int rating_count = PreferenceManager.getRating_count();
										System.out.println("====================>"
												+ rating_count);

									}
								}, 3000);

							} else {

								// Same timing as the star branch: the line at 1000 ms, LevelUp at
								// 400 ms and the new round at 3000 ms. This branch sets no line
								// background, so the chosen view keeps whatever drawable it
								// already has.
								final int winLine = PreferenceManager.getWinLine();
								Handler handler = new Handler();
								handler.postDelayed(new Runnable() {

									public void run() {
										if (winLine == 1) {
											forth.setVisibility(View.VISIBLE);
											forth.startAnimation(lineAnimation);
											fifth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
										} else if (winLine == 2) {
											fifth.setVisibility(View.VISIBLE);
											fifth.startAnimation(lineAnimation);
											forth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
										} else if (winLine == 3) {
											sixth.setVisibility(View.VISIBLE);
											sixth.startAnimation(lineAnimation);

											forth.setVisibility(View.INVISIBLE);
											fifth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
										} else if (winLine == 4) {
											first.setVisibility(View.VISIBLE);
											first.startAnimation(lineAnimation);
											forth.setVisibility(View.INVISIBLE);
											fifth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
										} else if (winLine == 5) {
											second.setVisibility(View.VISIBLE);
											second.startAnimation(lineAnimation);
											forth.setVisibility(View.INVISIBLE);
											fifth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
										} else if (winLine == 6) {
											third.setVisibility(View.VISIBLE);
											third.setVisibility(View.VISIBLE);
											third.startAnimation(lineAnimation);
											forth.setVisibility(View.INVISIBLE);
											fifth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
										} else if (winLine == 7) {

											left.setVisibility(View.VISIBLE);
											left.setVisibility(View.VISIBLE);
											left.startAnimation(lineAnimation);
											forth.setVisibility(View.INVISIBLE);
											fifth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
											right.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
										} else if (winLine == 8) {

											right.setVisibility(View.VISIBLE);
											right.startAnimation(lineAnimation);
											forth.setVisibility(View.INVISIBLE);
											fifth.setVisibility(View.INVISIBLE);
											sixth.setVisibility(View.INVISIBLE);
											first.setVisibility(View.INVISIBLE);
											third.setVisibility(View.INVISIBLE);
											left.setVisibility(View.INVISIBLE);
											second.setVisibility(View.INVISIBLE);
										}
										mSoundManager.Win_Line();
									}
								}, 1000);

								spplayer_score.setText("" + swin);
								// HEARTWIN is raised, so LevelUp shows the loss layout and counts
								// a loss under the current mode.
								PreferenceManager.PUTHEARTWIN(true);
								PreferenceManager.PUTSTARWIN(false);
								mGameOver = true;
								PreferenceManager.
										PUT_HEART_WIN(PreferenceManager.
												GET_HEART_WIN() + 1);
								fplaye_score.setText(": " + PreferenceManager.GET_STAR_WIN());
								spplayer_score.setText(": " + PreferenceManager.GET_HEART_WIN());

								new android.os.Handler().postDelayed(new Runnable() {
									public void run() {
										gameCount = PreferenceManager.getgameCount() + 1;
										PreferenceManager.putgameCount(gameCount);
										LevelUp();
									}
								}, 400);


								new android.os.Handler().postDelayed(new Runnable() {
									public void run() {

										first.setVisibility(View.INVISIBLE);
										second.setVisibility(View.INVISIBLE);
										third.setVisibility(View.INVISIBLE);
										forth.setVisibility(View.INVISIBLE);
										fifth.setVisibility(View.INVISIBLE);
										sixth.setVisibility(View.INVISIBLE);
										left.setVisibility(View.INVISIBLE);
										right.setVisibility(View.INVISIBLE);
										startNewGame(mIsSinglePlayer);

										int rating_count = PreferenceManager.getRating_count();
										System.out.println("====================>"
												+ rating_count);

									}
								}, 3000);
							}
						}

					}

				} else {
					// One listener serves both people, and mIsPlayerOneTurn decides whether this
					// tap places a star or a heart.
					if (mIsPlayerOneTurn) {

						setMove(TicTacToeGame.PLAYER_ONE, location);
					} else {

						setMove(TicTacToeGame.PLAYER_TWO, location);
					}

					int winner = mGame.checkForWinner();
					// The turn passes only when the move ends nothing.
					if (winner == 0) {


						if (mIsPlayerOneTurn) {
							mIsPlayerOneTurn = false;
						} else {
							mIsPlayerOneTurn = true;
						}
					} else if (winner == 1) {
						// Two-player tie: the dialog opens at 200 ms and the new round starts at
						// 4000 ms, with no gameCount change here. mIsPlayerOneTurn is left as it
						// was, so whoever made the last move opens the next round. With all nine
						// cells filled, that is the side that opened this round (moves 1, 3, 5, 7
						// and 9).
						new android.os.Handler().postDelayed(new Runnable() {
							public void run() {
								GameTie();

							}
						}, 200);
						new android.os.Handler().postDelayed(new Runnable() {
							public void run() {
								startNewGame(mIsSinglePlayer);
								int rating_count = PreferenceManager.getRating_count();
								System.out.println("====================>"
										+ rating_count);
							}
						}, 4000);
						mGameOver = true;


					} else if (winner == 2) {
						System.out.println("====>>>===>===---->>starwintwoplay");
						// In two-player mode the line is drawn at once, without the 1000 ms delay
						// the single-player branches use, so winLine is only needed inside this
						// call.
						int winLine = PreferenceManager.getWinLine();
						if (winLine == 1) {
							forth.setBackgroundResource(R.drawable.win_line_hor_star);
							forth.setVisibility(View.VISIBLE);
							forth.startAnimation(lineAnimation);
							fifth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
						} else if (winLine == 2) {
							fifth.setBackgroundResource(R.drawable.win_line_hor_star);
							fifth.setVisibility(View.VISIBLE);
							fifth.startAnimation(lineAnimation);
							forth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
						} else if (winLine == 3) {
							sixth.setBackgroundResource(R.drawable.win_line_hor_star);
							sixth.setVisibility(View.VISIBLE);
							sixth.startAnimation(lineAnimation);
							forth.setVisibility(View.INVISIBLE);
							fifth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
						} else if (winLine == 4) {
							first.setBackgroundResource(R.drawable.win_line_ver_star);
							first.setVisibility(View.VISIBLE);
							first.startAnimation(lineAnimation);
							forth.setVisibility(View.INVISIBLE);
							fifth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
						} else if (winLine == 5) {
							second.setBackgroundResource(R.drawable.win_line_ver_star);
							second.setVisibility(View.VISIBLE);
							second.startAnimation(lineAnimation);
							forth.setVisibility(View.INVISIBLE);
							fifth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
						} else if (winLine == 6) {
							third.setBackgroundResource(R.drawable.win_line_ver_star);
							third.setVisibility(View.VISIBLE);
							third.setVisibility(View.VISIBLE);
							third.startAnimation(lineAnimation);
							forth.setVisibility(View.INVISIBLE);
							fifth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
						} else if (winLine == 7) {
							left.setBackgroundResource(R.drawable.win_line_left_diagonla_star);
							left.setVisibility(View.VISIBLE);
							left.startAnimation(lineAnimation);
							forth.setVisibility(View.INVISIBLE);
							fifth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
						} else if (winLine == 8) {
							right.setBackgroundResource(R.drawable.win_line_right_diagonla_star);
							right.setVisibility(View.VISIBLE);
							right.startAnimation(lineAnimation);
							forth.setVisibility(View.INVISIBLE);
							fifth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
						}
						PreferenceManager.putWins(score);
						fplaye_score.setText(" :" + score);
						mSoundManager.Win_Line();
						System.out.println("=======>>>>flpayerscore");
						PreferenceManager.PUTSTARWIN(true);
						PreferenceManager.PUTHEARTWIN(false);
						mGameOver = true;
						// Set to false so the heart side, which lost, opens the next round.
						mIsPlayerOneTurn = false;
						PreferenceManager.PUT_STAR_WIN(PreferenceManager.
								GET_STAR_WIN() + 1);
						fplaye_score.setText(": " + PreferenceManager.GET_STAR_WIN());
						spplayer_score.setText(": " + PreferenceManager.GET_HEART_WIN());
						// LevelUp runs at 400 ms and the new round starts at 3000 ms, as in
						// single-player, but two-player wins do not raise gameCount.
						new android.os.Handler().postDelayed(new Runnable() {
							public void run() {
								LevelUp();
							}
						}, 400);
						new android.os.Handler().postDelayed(new Runnable() {
							public void run() {
								first.setVisibility(View.INVISIBLE);
								second.setVisibility(View.INVISIBLE);
								third.setVisibility(View.INVISIBLE);
								forth.setVisibility(View.INVISIBLE);
								fifth.setVisibility(View.INVISIBLE);
								sixth.setVisibility(View.INVISIBLE);
								left.setVisibility(View.INVISIBLE);
								right.setVisibility(View.INVISIBLE);
								startNewGame(mIsSinglePlayer);
								int rating_count = PreferenceManager.getRating_count();
								System.out.println("====================>"
										+ rating_count);

							}
						}, 3000);

					} else {
						System.out.println("====>>>===>===---->>heartwintwoplay");

						final int winLine = PreferenceManager.getWinLine();
						// As in the single-player heart win, no background is set on the line view
						// before it is shown.
						if (winLine == 1) {
							forth.setVisibility(View.VISIBLE);
							forth.startAnimation(lineAnimation);
							fifth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
						} else if (winLine == 2) {
							fifth.setVisibility(View.VISIBLE);
							fifth.startAnimation(lineAnimation);
							forth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
						} else if (winLine == 3) {
							sixth.setVisibility(View.VISIBLE);
							sixth.startAnimation(lineAnimation);

							forth.setVisibility(View.INVISIBLE);
							fifth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
						} else if (winLine == 4) {
							first.setVisibility(View.VISIBLE);
							first.startAnimation(lineAnimation);
							forth.setVisibility(View.INVISIBLE);
							fifth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
						} else if (winLine == 5) {
							second.setVisibility(View.VISIBLE);
							second.startAnimation(lineAnimation);
							forth.setVisibility(View.INVISIBLE);
							fifth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
						} else if (winLine == 6) {
							third.setVisibility(View.VISIBLE);
							third.startAnimation(lineAnimation);
							forth.setVisibility(View.INVISIBLE);
							fifth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
						} else if (winLine == 7) {

							left.setVisibility(View.VISIBLE);
							left.startAnimation(lineAnimation);
							forth.setVisibility(View.INVISIBLE);
							fifth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
							right.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
						} else if (winLine == 8) {

							right.setVisibility(View.VISIBLE);
							right.startAnimation(lineAnimation);
							forth.setVisibility(View.INVISIBLE);
							fifth.setVisibility(View.INVISIBLE);
							sixth.setVisibility(View.INVISIBLE);
							first.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
							left.setVisibility(View.INVISIBLE);
							second.setVisibility(View.INVISIBLE);
						}
						spplayer_score.setText(" :" + score1);

						PreferenceManager.PUTHEARTWIN(true);
						PreferenceManager.PUTSTARWIN(false);
						mSoundManager.Win_Line();
						mGameOver = true;
						// Set to true so the star side opens the next round after a heart win.
						mIsPlayerOneTurn = true;
						PreferenceManager.
								PUT_HEART_WIN(PreferenceManager.
										GET_HEART_WIN() + 1);
						fplaye_score.setText(": " + PreferenceManager.GET_STAR_WIN());
						spplayer_score.setText(": " + PreferenceManager.GET_HEART_WIN());

						new android.os.Handler().postDelayed(new Runnable() {
							public void run() {
								LevelUp();
								if (store == true) {
								}
							}
						}, 400);
						// Hides every line before the new round, because startNewGame only clears
						// their animations.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								first.setVisibility(View.INVISIBLE);
								second.setVisibility(View.INVISIBLE);
								third.setVisibility(View.INVISIBLE);
								forth.setVisibility(View.INVISIBLE);
								fifth.setVisibility(View.INVISIBLE);
								sixth.setVisibility(View.INVISIBLE);
								left.setVisibility(View.INVISIBLE);
								right.setVisibility(View.INVISIBLE);
								startNewGame(mIsSinglePlayer);
								int rating_count = PreferenceManager.getRating_count();
								System.out.println("====================>"
										+ rating_count);

							}
						}, 3000);
					}
				}
			}

		}
	}

	/**
	 * Loaded once in onCreate and shared by every win branch above.
	 */
	Animation lineAnimation;

	@Override
	public void onPause() {
		// adView is only set once LoadBannerAds runs, hence the null check in each lifecycle
		// method.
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
		// Releases the banner before the activity itself is destroyed.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
