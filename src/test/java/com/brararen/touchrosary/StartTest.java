/*
 * Checks the state right after launch: the flipper on its first child, the app title, the settings
 * and info buttons shown, and the home, play and pause buttons hidden.
 */
package com.brararen.touchrosary;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsOnTheHomeScreen() throws Exception {
		RosaryAndroidActivity activity = Host.launch();

		// Child 0 of the main flipper holds the home screen with the mystery buttons.
		assertEquals(0, ((ViewFlipper) activity.findViewById(R.id.mainContentViewFlipper)).getDisplayedChild());
		assertEquals("Touch Rosary", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.settingsButton).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.infoButton).getVisibility());
		// Home, play and pause must be gone, not just invisible, on the home screen.
		assertEquals(View.GONE, activity.findViewById(R.id.homeButton).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.playButton).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.pauseButton).getVisibility());
		// The first button is labeled for today's set rather than for a fixed set.
		assertEquals("Today's Mysteries", ((Button) activity.findViewById(R.id.todayMysBtn)).getText().toString());
		assertEquals("Luminous Mysteries", ((Button) activity.findViewById(R.id.lumMysBtn)).getText().toString());
	}
}
