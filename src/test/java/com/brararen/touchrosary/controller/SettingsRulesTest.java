/*
 * Checks how saved setting values become screen choices, on a plain activity holding the rosary
 * layout. SettingsFontSizeUtil maps font size names to sp sizes. ViewUtil places the beads, shows
 * or hides the prayer area and picks the background from SettingsModel. Empty or unknown values
 * keep the defaults, while a background value that is not a number throws.
 */
package com.brararen.touchrosary.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.model.SettingsModel;
import com.brararen.touchrosary.view.SettingsFontSizeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * How the saved settings are read: font sizes, and ViewUtil's choices on empty or unknown values.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(R.layout.rosaryview);
		// Hands the activity to the SettingsModel singleton before any test sets or reads a value.
		SettingsModel.getInstance().setActivity(activity);
	}

	@Test
	public void fontSizeNamesGiveTheirSizesAndAnythingElseNormal() {
		// Matching is case-sensitive: "huge" and the empty string fall back to Normal's 20 sp, as
		// the parallel sizes array shows.
		String[] names = { "Tiny", "Small", "Normal", "Large", "Huge", "huge", "" };
		float[] sizes = { 12f, 16f, 20f, 24f, 28f, 20f, 20f };
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], sizes[i], SettingsFontSizeUtil.fontSizeStringToSp(names[i]), 0f);
		}
		assertEquals(20f, SettingsFontSizeUtil.getTextSize(), 0f);
	}

	@Test
	public void emptyOrUnknownSettingsKeepTheDefaultScreen() {
		LinearLayout rosaryScreen = (LinearLayout) activity.findViewById(R.id.rosaryScreen);
		FrameLayout scrollPrayer = (FrameLayout) activity.findViewById(R.id.scrollprayer);
		ScrollView beads = (ScrollView) activity.findViewById(R.id.rosarybeads);
		// Both an empty value and a value other than "1" leave the prayer area first, 570 wide and
		// visible.
		for (String value : new String[] { "", "yes" }) {
			SettingsModel.getInstance().setValue(SettingsModel.BEADS_ON_LEFT_KEY, value);
			SettingsModel.getInstance().setValue(SettingsModel.SCROLL_HIDE_KEY, value);
			ViewUtil.decideBeadsLeftOrRight(activity, scrollPrayer, beads, 800);
			ViewUtil.decideScrollPrayerRender(scrollPrayer);
			assertEquals(scrollPrayer, rosaryScreen.getChildAt(0));
			assertEquals(570, scrollPrayer.getLayoutParams().width);
			assertEquals(View.VISIBLE, scrollPrayer.getVisibility());
		}
		// The background key is not set in this test, and the default blessed Virgin Mary drawable
		// is chosen.
		ViewUtil.decideBackground(rosaryScreen);
		assertEquals(R.drawable.blessed_virgin_mary, shadowOf(rosaryScreen.getBackground()).getCreatedFromResId());
	}

	/**
	 * The background value is parsed as a number, so a name such as "nativity" throws
	 * NumberFormatException instead of falling back to the default.
	 */
	@Test(expected = NumberFormatException.class)
	public void aBackgroundThatIsNoDrawableIdIsRefused() {
		SettingsModel.getInstance().setValue(SettingsModel.BACKGROUND_IMG_KEY, "nativity");
		ViewUtil.decideBackground((LinearLayout) activity.findViewById(R.id.rosaryScreen));
	}
}
