/*
 * Launches the app and prints the home screen to standard output instead of asserting anything. It
 * prints the title, one bracketed line per mystery button, and whether the settings and info
 * action bar buttons are visible.
 */
package com.brararen.touchrosary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host, and prints what the home screen shows:
 * mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		RosaryAndroidActivity activity = Host.launch();
		System.out.println(((TextView) activity.findViewById(R.id.titleText)).getText());
		ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.homeMysteryButtonLayout);
		// Every child of the button layout is cast to Button, so any other kind of view placed
		// there would throw.
		for (int i = 0; i < buttons.getChildCount(); i++) {
			System.out.println("[ " + ((Button) buttons.getChildAt(i)).getText() + " ]");
		}
		System.out.println("action bar: settings " + (activity.findViewById(R.id.settingsButton).getVisibility() == View.VISIBLE ? "shown" : "hidden")
				+ ", info " + (activity.findViewById(R.id.infoButton).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
	}
}
