/*
 * Checks that returning to a mystery set from the home screen asks whether to restart, and that
 * each answer is followed. No keeps the current prayer, and Yes starts again at the Apostles'
 * Creed. leaveAndComeBack makes the home-then-mystery round trip and returns the question dialog,
 * whose buttons the test then presses. prayerTitle reads the prayer heading after each step.
 */
package com.brararen.touchrosary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RestartTest {
	private RosaryAndroidActivity activity;

	/**
	 * Asserts the question's exact text before returning it, so a round trip that shows no dialog
	 * or another dialog fails here rather than at a button press.
	 */
	private AlertDialog leaveAndComeBack() {
		activity.findViewById(R.id.homeButton).performClick();
		activity.findViewById(R.id.joyMysBtn).performClick();
		AlertDialog question = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to restart from beginning?", shadowOf(question).getMessage().toString());
		return question;
	}

	private String prayerTitle() {
		return ((TextView) activity.findViewById(R.id.prayerTitle)).getText().toString();
	}

	@Test
	public void comingBackAsksWhetherToRestart() throws Exception {
		activity = Host.launch();
		ScrollView beads = (ScrollView) activity.findViewById(R.id.rosarybeads);
		activity.findViewById(R.id.joyMysBtn).performClick();
		Host.idle(0);
		// Two touches forward from the start reach the first Hail Mary, as asserted next.
		Host.touchBeads(beads, true);
		Host.touchBeads(beads, true);
		assertEquals("Hail Mary #1", prayerTitle());

		// The negative button keeps the place: both the prayer heading and the action bar title
		// still show the first Hail Mary.
		leaveAndComeBack().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Host.idle(0);
		assertEquals("Hail Mary #1", prayerTitle());
		assertEquals("Hail Mary #1", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());

		// The positive button restarts, so the first prayer is the Apostles' Creed again, and one
		// more touch moves on to the Our Father.
		leaveAndComeBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(0);
		assertEquals("Apostles' Creed", prayerTitle());
		Host.touchBeads(beads, true);
		assertEquals("Our Father", prayerTitle());
	}
}
