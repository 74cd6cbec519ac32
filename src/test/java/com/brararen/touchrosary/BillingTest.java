/*
 * Checks that a test purchase made outside any purchase flow fails with a toast and leaves the
 * premium key empty. It then plants an owned item in the helper and checks that
 * queryInventoryAndConsume removes it from the inventory. The listener collects each inventory it
 * is given so that the test can inspect the one returned.
 */
package com.brararen.touchrosary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brararen.touchrosary.billing.util.IabHelper;
import com.brararen.touchrosary.billing.util.Inventory;
import com.brararen.touchrosary.billing.util.Purchase;
import com.brararen.touchrosary.billing.util.IabResult;
import com.brararen.touchrosary.controller.BillingController;
import com.brararen.touchrosary.model.SettingsModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	@Test
	public void unpaidPurchaseFailsAndAnOwnedTestItemIsConsumed() throws Exception {
		RosaryAndroidActivity activity = Host.launch();
		BillingController.getInstance().purchaseTest();
		assertEquals("Error upgrading. No purchase can be made here.", ShadowToast.getTextOfLatestToast());
		assertEquals("", SettingsModel.getInstance().getValue(SettingsModel.UPGRADE_PREMIUM_KEY));

		IabHelper helper = activity.iabHelper;
		helper.addPurchase(new Purchase("premium_upgrade_099_1"));
		final List<Inventory> inventories = new ArrayList<Inventory>();
		IabHelper.QueryInventoryFinishedListener query = new IabHelper.QueryInventoryFinishedListener() {
			public void onQueryInventoryFinished(IabResult result, Inventory inv) {
				inventories.add(inv);
			}
		};
		// The query finishes within this call here, so the list already holds the inventory on the
		// next line.
		helper.queryInventoryAsync(query);
		assertTrue(inventories.get(0).hasPurchase("premium_upgrade_099_1"));
		BillingController.getInstance().queryInventoryAndConsume();
		// The same Inventory object is checked again, so the consume shows up as a change to it.
		assertFalse(inventories.get(0).hasPurchase("premium_upgrade_099_1"));
	}
}
