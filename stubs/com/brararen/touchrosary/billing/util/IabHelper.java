/*
 * Stand-in for the in-app billing helper (the billing service is not available here). It answers
 * unpaid: nothing is owned and every purchase flow fails. Only a test's own call to addPurchase
 * makes it own something, which a consume then takes back.
 */
package com.brararen.touchrosary.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

	private Inventory inventory = new Inventory();

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context context) {
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		// Reports success at once. The real helper binds the billing service first and reports
		// asynchronously.
		listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
	}

	/** For tests only: the helper owns this purchase from now on. */
	public void addPurchase(Purchase purchase) {
		inventory.addPurchase(purchase);
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
				"No purchase can be made here."), null);
	}

	/** No purchase flow waits for an activity result here, so none is handled. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		// Answers at once, on the caller's thread.
		listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refreshed."), inventory);
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		if (inventory.hasPurchase(purchase.getSku())) {
			inventory.erasePurchase(purchase.getSku());
			listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku()));
		}
		else {
			listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Item not owned: " + purchase.getSku()));
		}
	}
}
