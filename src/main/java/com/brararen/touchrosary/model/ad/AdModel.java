/*
 * Holds one shared instance that wires up three ad views (home, info and settings). Each setup
 * call keeps the view it was given, attaches a new MyAdListener to it and starts a load with a
 * plain AdRequest.
 */
package com.brararen.touchrosary.model.ad;

import com.brararen.touchrosary.listener.ad.MyAdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class AdModel {
	private static AdModel instance = new AdModel();
	public static AdModel getInstance() { return instance; }
	
	private AdView mAdHomeView;
	private AdView mAdInfoView;
	private AdView mAdSettingView;
	
	private AdModel() {
	}

	public void setupAdHome(AdView adHomeView) {
		mAdHomeView = adHomeView;
	    // The listener is attached before the load starts, so events from this request reach it.
	    mAdHomeView.setAdListener(new MyAdListener());
	    setupAd(mAdHomeView);
	}

	public void setupAdInfo(AdView adInfoView) {
		mAdInfoView = adInfoView;
	    mAdInfoView.setAdListener(new MyAdListener());
	    setupAd(mAdInfoView);
	}

	public void setupAdSetting(AdView adSettingView) {
		mAdSettingView = adSettingView;
	    mAdSettingView.setAdListener(new MyAdListener());
	    setupAd(mAdSettingView);
	}
	
	private void setupAd(AdView adView) {
	    AdRequest adRequest = new AdRequest();

	    adView.loadAd(adRequest);
	}
}
