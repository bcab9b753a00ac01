/*
 * Feeds a list of level labels into an adapter view and draws each row as an open or locked level.
 * The constructor reads a JSON map of position to boolean from the login preferences. For each
 * row, getView looks up its position in that map: true gives a randomly colored circle and three
 * full stars, false gives a gray circle and blank stars. Inflated rows are reused through the
 * ViewHolder tag, and the label list sets the row count.
 */
package com.galroria.barfi.adeptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galroria.barfi.R;
import com.galroria.barfi.utils.LoginPreferenceManager;
import com.galroria.barfi.utils.PreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class LevelAdeptor extends BaseAdapter {

	Context mContext;
	private LayoutInflater infalter;
	int ll;
	static SharedPreferences sharedPreferences;
	ArrayList<String> data = new ArrayList<String>();
	ArrayList<String> dataarray = new ArrayList<String>();
	ArrayList<PreferenceManager> mPreferenceManagers = new ArrayList<PreferenceManager>();
	static PreferenceManager mSharedPreferences;
	Gson gson = new Gson();
	/**
	 * The anonymous TypeToken subclass keeps the generic HashMap<Integer, Boolean> type at run
	 * time, so Gson can rebuild the map with Integer keys from the JSON object's string keys.
	 */
	Type type = new TypeToken<HashMap<Integer, Boolean>>() {
	}.getType();
	HashMap<Integer, Boolean> GetLevelps = new HashMap<Integer, Boolean>();
	Context contextdata;
	ArrayList<Integer> Imgges = new ArrayList<Integer>();

	public LevelAdeptor(Context context, ArrayList<String> datavalue) {
		mContext = context;
		contextdata = context;
		dataarray = datavalue;
		infalter = (LayoutInflater) context
				.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		GetLevelps = gson.fromJson(
				LoginPreferenceManager.GetStringData(contextdata, "Level"),
				type);
		Imgges.add(R.drawable.circle_green);
		Imgges.add(R.drawable.circle_light);
		Imgges.add(R.drawable.circle_orange);
		Imgges.add(R.drawable.circle_blue);
	}

	/**
	 * Builds the row for the level at the given position
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The layout is inflated and child views looked up only for a fresh row; a recycled row
		// gets its holder back from the tag.
		if (convertView == null) {
			convertView = infalter.inflate(
					com.galroria.barfi.R.layout.leveladeptor, null);
			holder = new ViewHolder();
			holder.open_Level = convertView
					.findViewById(R.id.back_level);
			holder.Level_name = convertView
					.findViewById(R.id.textView1);

			holder.fstar = convertView
					.findViewById(R.id.firststar);
			holder.sstar = convertView
					.findViewById(R.id.secondstar);
			holder.tstar = convertView
					.findViewById(R.id.thirdstar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			// Unboxing throws if the map is null or has no entry for this position; the empty
			// catch then leaves the icons as the inflated or recycled view had them, and the label
			// below is still set.
			if (GetLevelps.get(position)) {
				Random rnd = new Random();
				// The color is picked again on every bind, so an open level's circle can change
				// color when its row is rebound.
				int val = rnd.nextInt(Imgges.size());
				holder.open_Level.setImageResource(Imgges.get(val));
				holder.fstar
						.setImageResource(R.drawable.starimg);
				holder.sstar
						.setImageResource(R.drawable.starimg);
				holder.tstar
						.setImageResource(R.drawable.starimg);

			} else {
				holder.open_Level.setImageResource(R.drawable.circlegray);
				holder.fstar
						.setImageResource(R.drawable.starblank);
				holder.sstar
						.setImageResource(R.drawable.starblank);
				holder.tstar
						.setImageResource(R.drawable.starblank);
			}
		} catch (Exception e) {
		}
		holder.Level_name.setVisibility(View.VISIBLE);
		holder.Level_name.setText("" + dataarray.get(position));
		return convertView;
	}

	@Override
	public int getCount() {
		return dataarray.size();
	}

	@Override
	public Object getItem(int position) {
		return dataarray.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class ViewHolder {
		ImageView open_Level;
		TextView Level_name;
		ImageView fstar, sstar, tstar;
	}

}
