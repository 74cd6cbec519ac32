/*
 * Stand-in for the in-app billing helper's purchase (the billing service is not available here):
 * the SKU that was bought.
 */
package com.brararen.touchrosary.billing.util;

public class Purchase {
	private String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
