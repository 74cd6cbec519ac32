/*
 * Stand-in for the ad SDK's listener (the SDK itself is not available here): told by the
 * stand-in AdView what came of a request.
 */
package com.google.ads;

public interface AdListener {
	void onFailedToReceiveAd(AdView adView, String reason);
}
