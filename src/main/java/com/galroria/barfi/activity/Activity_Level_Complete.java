/*
 * Shows the end-of-round result screen and chooses what comes next. It reads the round outcome
 * from the launching Intent and the current mode code from PreferenceManager. The code picks a
 * branch that shows the stored win count against a target and may write a progress marker.
 * SetWinner chooses the win, tie or loss presentation and, on a win, records the finished level in
 * a Gson-encoded map and advances the stored level. The retry/next button resets level state and
 * calls OpenLevel, which starts the board activity matching the stored level. The remaining
 * methods show, preload and manage ads around this flow.
 */
package com.galroria.barfi.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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
import java.util.HashMap;
import java.util.Random;

public class Activity_Level_Complete extends Activity {
	/**
	 * SetLevelwin uses this to decode and encode the level-win map; onCreate replaces it with an
	 * equivalent new instance before any use.
	 */
	Gson gson = new Gson();
	/**
	 * Player names read from preferences in onCreate and forwarded unchanged as the "name" and
	 * "oppo" extras of every game launch.
	 */
	String name, oppo;
	/**
	 * Recomputed from getsingle_player()==1 right before each launch and sent as the "gameType"
	 * extra, so its earlier value never matters.
	 */
	boolean singleplayer = false;
	ProgressDialog progressdialog;
	ImageView  home,btn_rate,retry;
	/**
	 * won, tie and winx come from Intent extras that default to 0; SetWinner reacts only to
	 * won==2, tie==1 or winx==3. gameNumber is the stored mode code that selects the branch in
	 * onCreate.
	 */
	int won, tie, winx, player1, player2,gameNumber;
	TextView lvl_complet, cngrts,win_game,win_txt,total_win,slash;
	/**
	 * Reflective type for HashMap<Integer, Boolean>, built in onCreate; SetLevelwin needs it so
	 * Gson restores the keys as Integer rather than String.
	 */
	Type type;
	ImageView smily;
	SoundManager sound_manager;
	SnowfallView snowfallView;
	/**
	 * Static, so every onCreate overwrites the one shared value through AdTimeValue, and the most
	 * recently created instance decides it.
	 */
	public static int TimeAds=2000;
	/**
	 * Static map from level index to true. Each SetLevelwin call replaces it with the decoded
	 * stored JSON instead of adding to the old map.
	 */
	public static HashMap<Integer, Boolean> WinPosition= new HashMap<Integer, Boolean>();

	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_level_complete2);
		// Runs before any view lookup because it touches only the AdManager singleton.
		ShowAds();
		progressdialog = new ProgressDialog(Activity_Level_Complete.this);
		progressdialog.setMessage("Please Wait....");
		AdTimeValue();	
		LoadBannerAd(); 
		sound_manager = new SoundManager(getApplicationContext());
		snowfallView =findViewById(R.id.snowanimation);
		gameNumber=PreferenceManager.get_Game();
		Intent mIntent = getIntent();
		// With the defaults of 0, no SetWinner condition matches, and the texts keep their layout
		// values.
		won = mIntent.getIntExtra("won",0);
		tie = mIntent.getIntExtra("tie",0);
		winx = mIntent.getIntExtra("winx",0);
		player1=mIntent.getIntExtra("playerone",0);
		player2=mIntent.getIntExtra("playertwo",0);
		name=PreferenceManager.Get_Playernameone();
		oppo=PreferenceManager.Get_Playernametwo();

		RelativeLayout layout = findViewById(R.id.main_root);

		smily=findViewById(R.id.img);

		home = findViewById(R.id.btn_home);
		retry = findViewById(R.id.retry);
		lvl_complet = findViewById(R.id.level_complete);
		cngrts = findViewById(R.id.congo);
		win_txt=findViewById(R.id.txt_win);
		win_game=findViewById(R.id.game_win);
		slash=findViewById(R.id.a);
		// Shows the bare level number at first; SetWinner overwrites this with a labelled string
		// when the outcome is known.
		win_txt.setText(""+PreferenceManager.GETLEVEL());
		total_win=findViewById(R.id.total_win);

		btn_rate=findViewById(R.id.btn_rate);
		gson = new Gson();
		// The empty anonymous subclass captures the generic type argument, which a plain class
		// literal would lose to erasure.
		type = new TypeToken<HashMap<Integer, Boolean>>() {
		}.getType(); 

		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SoundManager.Button_click();
				Intent i = new Intent(getApplicationContext(),Screen_Home.class);
				// If Screen_Home is already in the back stack, the activities above it, this one
				// included, are finished rather than stacked.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);

			}
		});
		btn_rate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SoundManager.Button_click();
				GameRateUs();
			}
		});

		retry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundManager.Button_click();
				PreferenceManager.PutAds(false);
				Constant.Level_1();
				Constant_two.Level_1();
				// OpenLevel reads GETLEVEL after SetWinner has run, so after a win this leads to
				// the next level and after a tie or loss it replays the same one.
				OpenLevel();


			}
		});
		// Every branch follows one pattern: call SetWinner, show "count / target", hide the target
		// and slash once the count exceeds it, and write a marker when the count reaches it.
		// Example: mode 30 with getThree()=4 shows just "4", and because 4>=3 it writes
		// putgamewin(1) if getWins() is at most 1.
		if (gameNumber == 30) {
			SetWinner();
			int win =PreferenceManager.getThree();
			win_game.setText(""+win);
			total_win.setText("3");
			if(win>3)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=3)
			{
				// The marker is written only while getWins() is at most the branch's threshold,
				// here 1.
				if(1>=PreferenceManager.getWins()){
					PreferenceManager.putgamewin(1);
				} 	         	     	
			}
		}
		else if (gameNumber == 31) {
			SetWinner();
			int win =PreferenceManager.getThree1();
			win_game.setText(""+win);
			total_win.setText("5");
			if(win>5)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=5)
			{      
				if(2>=PreferenceManager.getWins()){
					PreferenceManager.putgamewin1(2);
				} 	         	     	
			}
		}
		else if(gameNumber ==40){	
			SetWinner();
			total_win.setText("3");
			int win =PreferenceManager.getFour1();
			win_game.setText(""+win);
			if(win>3)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=3)
			{      
				if(3>=PreferenceManager.getWins()){
					PreferenceManager. putgamewin3(4);
				} 	         	     	
			}
		}
		else if(gameNumber ==50){
			SetWinner();
			total_win.setText("5");
			int win =PreferenceManager.getFive();
			win_game.setText(""+win);
			if(win>5)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=5)
			{  
				if(5>=PreferenceManager.getWins()){
					PreferenceManager. putgamewin4(5);
				} 	         	     	
			}
		}
		else if(gameNumber ==60){
			SetWinner();
			total_win.setText("3");
			int win =PreferenceManager.getSix();
			win_game.setText(""+win);
			if(win>3)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=3)
			{ 
				if(6>=PreferenceManager.getWins()){
					PreferenceManager. putgamewin5(6);
				} 	         	     	
			}
		}
		else if(gameNumber ==61){
			SetWinner();
			total_win.setText("5");
			int win =PreferenceManager.getSix1();
			win_game.setText(""+win);
			if(win>5)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=5)
			{	
				if(7>=PreferenceManager.getWins()){
					PreferenceManager. putgamewin6(7);
				} 	         	     	
			}
		}
		else if(gameNumber ==70){
			SetWinner();
			total_win.setText("3");
			int win =PreferenceManager.getSeven();
			win_game.setText(""+win);
			if(win>3)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			// When the stored level is 1, this branch starts the 3x3 game itself.
			// startActivityForResult returns at once, so the win check below still runs.
			if(PreferenceManager.GETLEVEL()==1)
			{
				if(PreferenceManager.getsingle_player()==1)
				{
					singleplayer=true;
				}
				else
				{
					singleplayer=false;
				}
				// Same launch setup as the level-1 case of OpenLevel: goal 3, mode code 30, and
				// CLEAR_TOP.
				PreferenceManager.PUTGOAL(3);               
				Intent intent = new Intent(this,Activity_Game_Three.class);
				intent.putExtra("gameType", singleplayer);
				intent.putExtra("name", name);
				intent.putExtra("oppo", oppo);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
				PreferenceManager.put_Game(30);
				startActivityForResult(intent, 0);

			}
			if(win>=3)
			{	
				if(8>=PreferenceManager.getWins()){
					PreferenceManager. putgamewin7(8);
				} 	         	     	
			}
		}
		else if(gameNumber ==71){
			SetWinner();
			total_win.setText("5");
			int win =PreferenceManager.getSeven1();
			win_game.setText(""+win);
			if(win>5)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=5)
			{	
				if(9>=PreferenceManager.getWins()){
					PreferenceManager. putgamewin8(9);
				} 	         	     	
			}
		}
		else if(gameNumber ==80){
			SetWinner();
			total_win.setText("3");
			int win =PreferenceManager.getEight();
			win_game.setText(""+win);
			if(win>3)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=3)
			{	
				if(10>=PreferenceManager.getWins()){
					PreferenceManager. putgamewin9(10);
				} 	         	     	
			}
		}
		else if(gameNumber ==81){
			SetWinner();
			total_win.setText("5");
			int win =PreferenceManager.getEight1();
			win_game.setText(""+win);
			if(win>5)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=5)
			{
				if(11>=PreferenceManager.getWins()){
					PreferenceManager. putgamewin10(11);
				} 	         	     	
			}
		}
		else if(gameNumber ==82){
			SetWinner();
			total_win.setText("7");
			int win =PreferenceManager.getEight2();
			win_game.setText(""+win);
			if(win>7)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=7)
			{
				if(12>=PreferenceManager.getWins()){
					PreferenceManager. putgamewin11(12);
				} 	         	     	
			}
		}    
		else if(gameNumber ==90){
			SetWinner();
			total_win.setText("3");
			int win =PreferenceManager.getNine();
			win_game.setText(""+win);
			if(win>3)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=3)
			{	
				if(13>=PreferenceManager.getWins()){
					PreferenceManager. putgamewin12(13);
				} 	         	     	
			}
		}
		else if(gameNumber ==41){
			SetWinner();
			// This mode's target is a single win, so any count above 1 hides the target.
			total_win.setText("1");
			int win =PreferenceManager.getFour();
			win_game.setText(""+win);
			if(win>1)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=1)
			{      
				if(4>=PreferenceManager.getWins()){
					PreferenceManager. putgamewin12(13);
				} 	         	     	
			}
		}
		else if(gameNumber ==91){
			SetWinner();
			total_win.setText("5");
			int win =PreferenceManager.getNine1();
			win_game.setText(""+win);
			if(win>5)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=5)
			{	
				if(14>=PreferenceManager.getWins()){
					PreferenceManager. putgamewin13(14);
				} 	         	     	
			}
		}
		else if(gameNumber ==92){
			SetWinner();
			total_win.setText("7");
			int win =PreferenceManager.getNine2();
			win_game.setText(""+win);
			if(win>7)
			{
				win_game.setText(""+win);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if(win>=7)
			{	
				if(14>=PreferenceManager.getWins()){
					PreferenceManager. putgamewin14(15);
				} 	         	     	
			}
		}
	}

	/**
	 * Asks the AdManager singleton to build a new interstitial with the application context.
	 */
	public void PreLoadInterstailAds()
	{
		AdManager adManager = AdManager.getInstance();
		adManager.createAd(getApplicationContext());
	}
	/**
	 * Shows the cached interstitial only if one exists and has finished loading, then always
	 * requests a fresh one. On the first visit there may be nothing to show, and the next visit
	 * can use what this call loads.
	 */
	public void ShowAds()
	{
		AdManager adManager = AdManager.getInstance();

		InterstitialAd ad=adManager.getAd();
		if (ad != null && ad.isLoaded()) { 				
			ad.show();
		}
		PreLoadInterstailAds();  
	}

	/**
	 * Assigns adView here, so the null checks in the lifecycle methods pass only after onCreate
	 * has reached this call. The request carries no targeting options.
	 */
	public void LoadBannerAd()
	{		
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);	
	}

	/**
	 * Tries the market: scheme first. If no installed app handles it, ActivityNotFoundException
	 * triggers a fallback to the store's web page for the same package name, opened over https.
	 */
	public void GameRateUs()
	{	
		String  appPackageName= getPackageName();

		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}

	/**
	 * Read-modify-write on the JSON string saved under "Level": decode it, mark Levelpos true, and
	 * save it back. Repeating a level just overwrites its key. Example: stored {"1":true} with
	 * Levelpos 2 becomes {"1":true,"2":true}.
	 */
	public void SetLevelwin(int Levelpos)
	{
		System.out.println("===========>>>LevelPos===>"+Levelpos);
		WinPosition=gson.fromJson(LoginPreferenceManager.GetStringData(getApplicationContext(),"Level"), type);	
		WinPosition.put(Levelpos, true);	
		LoginPreferenceManager.SaveStringData(getApplicationContext(),"Level", gson.toJson(WinPosition));
	}

	/**
	 * Checks the outcomes in order: won==2, then tie==1, then winx==3; the first match wins, and
	 * with no match the screen is left unchanged.
	 */
	public void SetWinner()
	{
		if (won == 2) {
			retry.setImageResource(R.drawable.nextlvl_pres);
			// Records the finished level as GETLEVEL()-1 before the increment below. Example:
			// stored level 5 records key 4, shows "Win Level : 5", then stores 6.
			SetLevelwin(PreferenceManager.GETLEVEL()-1);
			snowfallView.setVisibility(View.VISIBLE);
			// Set before PUTLEVEL, so the text names the level just played, not the one unlocked.
			win_txt.setText("Win Level : "+PreferenceManager.GETLEVEL());
			lvl_complet.setText("You Win!!!");
			cngrts.setText("Congratulation!!!");	
			smily.setImageResource(R.drawable.smile);
			PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL()+1);
			SoundManager.Win();
		}
		else if (tie == 1) {
			retry.setImageResource(R.drawable.refresh_pres);
			snowfallView.setVisibility(View.GONE);
			lvl_complet.setText("Game Tie!!!");
			win_txt.setText("Tie Level : "+PreferenceManager.GETLEVEL());
			cngrts.setText("Bad Luck!!!");
			smily.setImageResource(R.drawable.emoji_tie);
			SoundManager.Tie();

		}

		else if (winx == 3) {
			retry.setImageResource(R.drawable.refresh_pres);
			snowfallView.setVisibility(View.GONE);
			lvl_complet.setText("You Lose!!!");
			win_txt.setText("Lose Level : "+PreferenceManager.GETLEVEL());
			cngrts.setText("Bad Luck!!!");
			smily.setImageResource(R.drawable.sad);
			// The loss case plays the same sound as a tie.
			SoundManager.Tie();
		}
	}
	@Override
	public void onPause() {
		// Pauses the banner before the superclass pause. onResume mirrors this by resuming the
		// banner after the superclass.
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
		// Destroys the banner before the superclass teardown so the ad's resources are released
		// while the activity still exists.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	/**
	 * The body is empty and does not call super, so the back key does nothing here; the user
	 * leaves through the home or retry buttons.
	 */
	@Override
	public void onBackPressed()
	{



	}
	public void displayDialogue()
	{

	}
	/**
	 * Maps the stored level to a board: 1 gives 3x3 (mode 30, goal 3), 2–9 gives 4x4 (mode 40),
	 * 10–20 gives 5x5 (mode 50), 21–33 gives 6x6 (mode 61, goal 5), and 34–140 gives 7x7 (mode 71,
	 * goal 5). Example: level 25 starts Activity_Game_Six. Any level outside 1–140 starts nothing.
	 */
	public void OpenLevel()
	{
		if (PreferenceManager.GETLEVEL() == 1) {
			if(PreferenceManager.getsingle_player()==1)
			{
				singleplayer=true;
			}
			else
			{
				singleplayer=false;
			}

			PreferenceManager.PUTGOAL(3);                
			Intent intent = new Intent(this,Activity_Game_Three.class);
			intent.putExtra("gameType", singleplayer);
			intent.putExtra("name", name);
			intent.putExtra("oppo", oppo);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			// The mode code is stored before launching because the game activity, and this screen
			// on its next visit, read it from preferences rather than from the Intent.
			PreferenceManager.put_Game(30);
			startActivityForResult(intent, 0);

		} else if (PreferenceManager.GETLEVEL() >= 2
				&& PreferenceManager.GETLEVEL() <= 9) 
		{		
			if(PreferenceManager.getsingle_player()==1)
			{
				singleplayer=true;
			}
			else
			{
				singleplayer=false;
			}

			Intent intent = new Intent(this,Activity_Game_Four.class);
			intent.putExtra("gameType", singleplayer);
			intent.putExtra("name", name);
			intent.putExtra("oppo", oppo);
			// Only the 4x4 range sets this game-type value, and it also skips PUTGOAL, leaving the
			// goal that is already stored.
			PreferenceManager.put_Gametype_for(2); 
			PreferenceManager.put_Game(40);
			startActivityForResult(intent, 0);

		} 

		else if (PreferenceManager.GETLEVEL() >= 10&&PreferenceManager.GETLEVEL() <= 20) 
		{		
			if(PreferenceManager.getsingle_player()==1)
			{
				singleplayer=true;
			}
			else
			{
				singleplayer=false;
			}

			Intent intent = new Intent(this,Activity_Game_Five.class);
			intent.putExtra("gameType", singleplayer);
			intent.putExtra("name", name);
			intent.putExtra("oppo", oppo);
			PreferenceManager.put_Game(50);
			startActivityForResult(intent, 0);

		} 
		else if (PreferenceManager.GETLEVEL() >= 21&&PreferenceManager.GETLEVEL() <= 33) {
			if(PreferenceManager.getsingle_player()==1)
			{
				singleplayer=true;
			}
			else
			{
				singleplayer=false;
			}
			PreferenceManager.PUTGOAL(5);
			// The 6x6 and 7x7 ranges also store a game text value, 59 and 79, along with a goal of
			// 5.
			PreferenceManager.putGameText(59);  	
			Intent intent = new Intent(this,Activity_Game_Six.class);
			intent.putExtra("gameType", singleplayer);
			intent.putExtra("name", name);
			intent.putExtra("oppo", oppo);
			PreferenceManager.put_Game(61);
			startActivityForResult(intent, 0);

		} 
		else if (PreferenceManager.GETLEVEL() >= 34&&PreferenceManager.GETLEVEL() <= 140) {
			if(PreferenceManager.getsingle_player()==1)
			{
				singleplayer=true;
			}
			else
			{
				singleplayer=false;
			}
			PreferenceManager.PUTGOAL(5);
			PreferenceManager.putGameText(79);  	
			Intent intent = new Intent(this,Activity_Game_Seven.class);
			intent.putExtra("gameType", singleplayer);
			intent.putExtra("name", name);
			intent.putExtra("oppo", oppo);
			PreferenceManager.put_Game(71);
			startActivityForResult(intent, 0);
		} 


	}

	/**
	 * nextInt(3) returns 0, 1 or 2, which map to 1000, 2000 and 3000 ms with equal chance.
	 */
	public void AdTimeValue()
	{
		Random rand = new Random();
		int Time = rand.nextInt(3);
		if(Time==0)
		{
			TimeAds=1000;
		}
		else if(Time==1)
		{
			TimeAds=2000;
		}
		else if(Time==2)
		{
			TimeAds=3000;
		}
		else if(Time==3)
		{
			TimeAds=4000;
		}
	}
}
