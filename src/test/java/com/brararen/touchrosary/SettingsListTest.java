/*
 * Checks the settings list: six rows with their names, toggles on the first four only, and each
 * toggle click stored at once in SettingsModel. It then opens the Glorious mysteries and checks
 * that the rosary screen applied the stored flags, with the beads first in the layout and the
 * prayer text hidden.
 */
package com.brararen.touchrosary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brararen.touchrosary.model.SettingsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsListTest {

	@Test
	public void togglesAreSavedAtOnceAndTheRosaryScreenAppliesThem() throws Exception {
		RosaryAndroidActivity activity = Host.launch();
		activity.findViewById(R.id.settingsButton).performClick();
		ListView list = (ListView) activity.findViewById(R.id.settingsListView);
		assertEquals(6, list.getCount());
		String[] names = { "Bead Clicking Sound", "Bead Vibrating", "Hide Prayers", "Beads on Left Side", "Choose Font Size", "Choose Background" };
		for (int row = 0; row < 6; row++) {
			View rowView = list.getAdapter().getView(row, null, list);
			assertEquals(names[row], ((TextView) rowView.findViewById(R.id.settingtext)).getText().toString());
			ToggleButton toggle = (ToggleButton) rowView.findViewById(R.id.settingtoggle);
			// Rows 0 to 3 are on/off settings with a visible toggle, while the font size and
			// background rows (4 and 5) hide theirs, so only the first four are clicked.
			assertEquals(row < 4 ? View.VISIBLE : View.GONE, toggle.getVisibility());
			if (row < 4) {
				toggle.performClick();
			}
		}
		// Each clicked toggle is already saved as "1", without any confirm step.
		String[] keys = { SettingsModel.BEAD_CLICK_KEY, SettingsModel.BEAD_VIBRATE_KEY, SettingsModel.SCROLL_HIDE_KEY, SettingsModel.BEADS_ON_LEFT_KEY };
		for (String key : keys) {
			assertEquals("1", SettingsModel.getInstance().getValue(key));
		}

		activity.findViewById(R.id.homeButton).performClick();
		activity.findViewById(R.id.gloMysBtn).performClick();
		Host.idle(0);
		View rosaryScreen = activity.findViewById(R.id.rosaryScreen);
		View beads = activity.findViewById(R.id.rosarybeads);
		View scrollPrayer = activity.findViewById(R.id.scrollprayer);
		// Beads on the left puts the bead scroller as the first child and left of the prayer area,
		// and hide prayers makes the prayer area invisible rather than gone.
		assertEquals(beads, ((ViewGroup) rosaryScreen).getChildAt(0));
		assertEquals(View.INVISIBLE, scrollPrayer.getVisibility());
		assertEquals(230, beads.getWidth());
		assertTrue(beads.getX() < scrollPrayer.getX());
	}
}
