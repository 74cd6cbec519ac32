package com.brararen.touchrosary.listener.ad;

import android.util.Log;

import com.google.ads.AdListener;
import com.google.ads.AdView;

/**
 * Logs what the ad view tells of its requests.
 */
public class MyAdListener implements AdListener {

	/**
	 * Only failures are logged.
	 */
	@Override
	public void onFailedToReceiveAd(AdView adView, String reason) {
		// AdsTest matches this tag and the message prefix.
		Log.d("MyAdListener", "No ad received: " + reason);
	}
}
