/*
 * Stand-in for the in-app billing helper's inventory (the billing service is not available here):
 * the purchases owned, by SKU.
 */
package com.brararen.touchrosary.billing.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
	private Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	public boolean hasPurchase(String sku) {
		return purchases.containsKey(sku);
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}

	void addPurchase(Purchase purchase) {
		purchases.put(purchase.getSku(), purchase);
	}

	void erasePurchase(String sku) {
		purchases.remove(sku);
	}
}
