/*
 * Ad listener that keeps the Context passed to its constructor and overrides the load, failure,
 * open, leave-application and close callbacks with empty bodies, so these ad events trigger no
 * action.
 */
package com.galroria.barfi.utils;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener{
	
		private Context mContext;
	
	public ToastAdListener(Context context){
	
			this.mContext=context;
				
			}
		
	@Override
	public void onAdLoaded() {
	
	}
	
	@Override
					public void onAdFailedToLoad(int errorcode) {
					
					}
					@Override
					public void onAdOpened() {
						
					}
					@Override
					public void onAdLeftApplication() {
					
					}
					@Override
					public void onAdClosed() {
						
					}
						
					}
