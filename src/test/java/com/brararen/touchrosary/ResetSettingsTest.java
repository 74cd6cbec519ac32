/*
 * Checks that resetting the settings empties the seven setting keys it sets, and that the rosary
 * screen then falls back to its defaults, with the prayer text shown and the default background
 * image.
 */
package com.brararen.touchrosary;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brararen.touchrosary.model.SettingsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetSettingsTest {

	@Test
	public void resetBringsEverySettingBackToItsDefault() throws Exception {
		RosaryAndroidActivity activity = Host.launch();
		String[] keys = { SettingsModel.BEAD_CLICK_KEY, SettingsModel.BEAD_VIBRATE_KEY, SettingsModel.SCROLL_HIDE_KEY,
				SettingsModel.BACKGROUND_IMG_KEY, SettingsModel.FONT_SIZE_KEY, SettingsModel.BEADS_ON_LEFT_KEY, SettingsModel.UPGRADE_PREMIUM_KEY };
		for (String key : keys) {
			SettingsModel.getInstance().setValue(key, "1");
		}
		// Overwrites the "1" just stored for the background with a real drawable id, so the reset
		// has a non-default background to undo.
		SettingsModel.getInstance().setValue(SettingsModel.BACKGROUND_IMG_KEY, String.valueOf(R.drawable.nativity));

		SettingsModel.getInstance().resetSettingsToDefault();
		for (String key : keys) {
			assertEquals("", SettingsModel.getInstance().getValue(key));
		}
		// Opening a mystery set makes the rosary screen apply the stored settings; with every key
		// empty, the prayer area stays visible and the background is the default drawable.
		activity.findViewById(R.id.joyMysBtn).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.scrollprayer).getVisibility());
		assertEquals(R.drawable.blessed_virgin_mary,
				org.robolectric.Shadows.shadowOf(activity.findViewById(R.id.rosaryScreen).getBackground()).getCreatedFromResId());
	}
}
