/*
 * Checks that settings and info flip the main flipper to children 2 and 3 with their titles,
 * showing home and hiding the other action-bar button. It also checks that home returns to child
 * 0, restores the app title and hides itself.
 */
package com.brararen.touchrosary;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void actionBarButtonsGoToSettingsInfoAndHome() throws Exception {
		RosaryAndroidActivity activity = Host.launch();
		ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.mainContentViewFlipper);
		TextView title = (TextView) activity.findViewById(R.id.titleText);
		View homeButton = activity.findViewById(R.id.homeButton);

		activity.findViewById(R.id.settingsButton).performClick();
		// Child 2 is the settings screen; child 1, the rosary, is reached only through a mystery
		// button.
		assertEquals(2, flipper.getDisplayedChild());
		assertEquals("Settings", title.getText().toString());
		assertEquals(View.VISIBLE, homeButton.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.infoButton).getVisibility());

		homeButton.performClick();
		assertEquals(0, flipper.getDisplayedChild());
		assertEquals("Touch Rosary", title.getText().toString());
		assertEquals(View.GONE, homeButton.getVisibility());

		activity.findViewById(R.id.infoButton).performClick();
		assertEquals(3, flipper.getDisplayedChild());
		assertEquals("About", title.getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.settingsButton).getVisibility());

		homeButton.performClick();
		assertEquals(0, flipper.getDisplayedChild());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.settingsButton).getVisibility());
	}
}
