/*
 * Walks a joyful rosary by dragging the bead column. It goes from the creed on the crucifix
 * through the Our Father, three Hail Marys and the Fatima prayer to the first mystery, with click
 * and vibration turned on for that step. It then drags back and stays at bead 1, and drags forward
 * a hundred times to stop at bead 68. The checks read the prayer and action-bar titles, the
 * flipped mystery view, the bead images and RosaryModel's current bead.
 */
package com.brararen.touchrosary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brararen.touchrosary.model.PrayerModel;
import com.brararen.touchrosary.model.RosaryModel;
import com.brararen.touchrosary.model.SettingsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrayTest {
	private RosaryAndroidActivity activity;

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void praysJoyfulToItsFirstMysteryAndBackWithinTheEnds() throws Exception {
		activity = Host.launch();
		ScrollView beads = (ScrollView) activity.findViewById(R.id.rosarybeads);
		ViewFlipper scrollViewFlipper = (ViewFlipper) activity.findViewById(R.id.scrollViewFlipper);

		activity.findViewById(R.id.joyMysBtn).performClick();
		Host.idle(0);
		assertEquals(1, ((ViewFlipper) activity.findViewById(R.id.mainContentViewFlipper)).getDisplayedChild());
		assertEquals("Apostles' Creed", text(R.id.titleText));
		assertEquals("Joyful Mystery", text(R.id.titleSubText));
		assertEquals(PrayerModel.getInstance().getApostleCreed().getPrayer(), text(R.id.prayerTxt));
		LinearLayout column = (LinearLayout) beads.getChildAt(0);
		// The column built in onCreate holds 70 image children.
		assertEquals(70, column.getChildCount());
		// The column is shown bottom up: the crucifix, bead 1, is its second child from the end.
		assertEquals(R.drawable.crucifix_sel, shadowOf(((ImageView) column.getChildAt(68)).getDrawable()).getCreatedFromResId());

		// In this test, a drag ending at the top moves one bead on, and a drag ending at the
		// bottom moves one back.
		Host.touchBeads(beads, true);
		assertEquals("Our Father", text(R.id.prayerTitle));
		assertEquals("Our Father", text(R.id.titleText));
		// Moving on gives the next bead its selected image and puts the crucifix back to its plain
		// one.
		assertEquals(R.drawable.red_crystal_button_long_long_sel, shadowOf(((ImageView) column.getChildAt(67)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.crucifix, shadowOf(((ImageView) column.getChildAt(68)).getDrawable()).getCreatedFromResId());
		for (int hailMary = 1; hailMary <= 3; hailMary++) {
			Host.touchBeads(beads, true);
			assertEquals("Hail Mary #" + hailMary, text(R.id.prayerTitle));
		}
		// Two drags after the third Hail Mary: the first lands on a prayer not checked here, the
		// second on the Fatima prayer.
		Host.touchBeads(beads, true);
		Host.touchBeads(beads, true);
		assertEquals("Fatima Prayer", text(R.id.prayerTitle));

		// Turned on just before the step into the first mystery, so that step's click and
		// vibration are what get checked.
		SettingsModel.getInstance().setValue(SettingsModel.BEAD_CLICK_KEY, "1");
		SettingsModel.getInstance().setValue(SettingsModel.BEAD_VIBRATE_KEY, "1");
		Host.touchBeads(beads, true);
		assertEquals(1, scrollViewFlipper.getDisplayedChild());
		assertEquals("The Annunciation", text(R.id.mysTitle));
		assertEquals("I. The Annunciation", text(R.id.titleText));
		assertEquals(R.drawable.mystery_joyful1_200_250, shadowOf(((ImageView) activity.findViewById(R.id.mysImg)).getDrawable()).getCreatedFromResId());
		// The click is the first player created, because nothing has played earlier in this test.
		MediaPlayer click = Host.players.get(0);
		assertEquals(R.raw.click2, shadowOf(click).getSourceResId());
		assertTrue(click.isPlaying());
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// The vibrator was last asked to run for 300 ms.
		assertEquals(300, shadowOf(vibrator).getMilliseconds());

		// One drag back flips from the mystery view to the prayer view on the Fatima prayer.
		Host.touchBeads(beads, false);
		assertEquals(0, scrollViewFlipper.getDisplayedChild());
		assertEquals("Fatima Prayer", text(R.id.prayerTitle));
		// Back past the crucifix: nothing goes back from bead 1.
		for (int i = 0; i < 8; i++) {
			Host.touchBeads(beads, false);
		}
		assertEquals(1, RosaryModel.getInstance().getCurBead());
		assertEquals("Apostles' Creed", text(R.id.prayerTitle));

		// On to the end: nothing goes on from bead 68.
		SettingsModel.getInstance().setValue(SettingsModel.BEAD_CLICK_KEY, "0");
		// A hundred drags are more than the beads left, so the loop is sure to reach the last
		// bead.
		for (int i = 0; i < 100; i++) {
			Host.touchBeads(beads, true);
		}
		// Bead 68, the last, shows the Sign of The Cross.
		assertEquals(68, RosaryModel.getInstance().getCurBead());
		assertEquals("Sign of The Cross", text(R.id.prayerTitle));
	}
}
