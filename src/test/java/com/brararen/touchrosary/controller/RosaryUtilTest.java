/*
 * Tests RosaryUtil and MysteryModel without an Android runner. A bead position is a (bead,
 * sub-prayer) pair, and the tests check stepping forward and back between positions, the scroll
 * offset each step takes, and the prayer, Hail Mary number, titles and audio clips at a position.
 * Titles and clips depend on the set chosen in the MysteryModel singleton, so tests that read them
 * set it first rather than rely on what an earlier test left.
 */
package com.brararen.touchrosary.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.model.Mystery.MysteryType;
import com.brararen.touchrosary.model.MysteryModel;

import java.util.Arrays;

import org.junit.Test;

/**
 * The rules that the walk along the beads rests on.
 */
public class RosaryUtilTest {

	/**
	 * Compares bead and sub-prayer as one "bead/sub" string, so a failure message shows both
	 * numbers together.
	 */
	private static void assertBead(int bead, int sub, Pair<Integer, Integer> position) {
		assertEquals(bead + "/" + sub, position.first + "/" + position.second);
	}

	@Test
	public void nextAndPreviousBeadsStepThroughSubPrayersAndSkipTheEmptyBeads() {
		// Sub-prayers run 0 to 3 on a bead: 6/0 goes to 6/1, and 6/3 leaves the bead for 8/0,
		// skipping 7. From 62 the walk goes through 62/3 and then jumps to 68/3.
		assertBead(2, 0, RosaryUtil.getNextBead(1, 0));
		assertBead(6, 1, RosaryUtil.getNextBead(6, 0));
		assertBead(8, 0, RosaryUtil.getNextBead(6, 3));
		assertBead(19, 0, RosaryUtil.getNextBead(18, 3));
		assertBead(62, 3, RosaryUtil.getNextBead(62, 2));
		assertBead(68, 3, RosaryUtil.getNextBead(62, 3));
		// Going back mirrors this: 8/0 returns to 6/3 and 68/0 to 62/3, while inside a bead 18/2
		// steps back to 18/1.
		assertBead(6, 3, RosaryUtil.getPrevBead(8, 0));
		assertBead(17, 3, RosaryUtil.getPrevBead(18, 0));
		assertBead(18, 1, RosaryUtil.getPrevBead(18, 2));
		assertBead(62, 3, RosaryUtil.getPrevBead(68, 0));
	}

	@Test
	public void scrollOffsetsMatchGoingOnAndComingBack() {
		// A jump between two beads scrolls the same offset in both directions, for example 390
		// between 1 and 2, 715 between 6 and 8 and 2080 between 62 and 68, while steps inside a
		// bead scroll 0.
		assertEquals(390, RosaryUtil.getNextScrollOffset(1, 0));
		assertEquals(390, RosaryUtil.getPrevScrollOffset(2, 0));
		assertEquals(0, RosaryUtil.getNextScrollOffset(6, 2));
		assertEquals(715, RosaryUtil.getNextScrollOffset(6, 3));
		assertEquals(715, RosaryUtil.getPrevScrollOffset(8, 0));
		assertEquals(0, RosaryUtil.getPrevScrollOffset(18, 1));
		assertEquals(325, RosaryUtil.getPrevScrollOffset(18, 0));
		assertEquals(2080, RosaryUtil.getNextScrollOffset(62, 3));
		assertEquals(2080, RosaryUtil.getPrevScrollOffset(68, 0));
		// Forward from 70/0 scrolls 0, yet going back from it scrolls 260.
		assertEquals(0, RosaryUtil.getNextScrollOffset(70, 0));
		assertEquals(260, RosaryUtil.getPrevScrollOffset(70, 0));
	}

	@Test
	public void prayersAndHailMaryNumbersFollowTheBeads() {
		assertEquals("Apostles' Creed", RosaryUtil.getPrayer(1, 0).getTitle());
		assertEquals("Glory Be", RosaryUtil.getPrayer(29, 0).getTitle());
		assertEquals("Third Mystery", RosaryUtil.getPrayer(29, 2).getTitle());
		assertEquals("Our Father", RosaryUtil.getPrayer(29, 3).getTitle());
		assertEquals("Hail, Holy Queen", RosaryUtil.getPrayer(62, 2).getTitle());
		assertEquals("Sign of The Cross", RosaryUtil.getPrayer(68, 0).getTitle());
		// Bead 65 has no prayer, so getPrayer returns null.
		assertNull(RosaryUtil.getPrayer(65, 0));
		// Bead 5 is the third Hail Mary and bead 61 the tenth, while beads without a Hail Mary,
		// such as 6 and 62, give null.
		assertEquals(Integer.valueOf(3), RosaryUtil.getHailMaryNo(5));
		assertEquals(Integer.valueOf(10), RosaryUtil.getHailMaryNo(61));
		assertNull(RosaryUtil.getHailMaryNo(6));
		assertNull(RosaryUtil.getHailMaryNo(62));
	}

	@Test
	public void titlesSubtitlesAndClipsFollowTheSet() {
		// With the luminous set, the sub-prayers at bead 18 give the Fatima Prayer at 1 and the
		// second mystery, The Wedding at Cana, at 2.
		MysteryModel.getInstance().setCurrentMystery(MysteryType.LUMINOUS);
		assertEquals("II. The Wedding at Cana", RosaryUtil.getTitleMain(18, 2));
		assertEquals("I. Fatima Prayer", RosaryUtil.getTitleMain(18, 1));
		assertEquals("V. Hail Mary #10", RosaryUtil.getTitleMain(61, 0));
		assertEquals("First Luminous Mystery", RosaryUtil.getTitleSub(18, 0));
		assertEquals("Second Luminous Mystery", RosaryUtil.getTitleSub(18, 2));
		assertEquals("Luminous Mystery", RosaryUtil.getTitleSub(68, 0));
		assertTrue(RosaryUtil.isRenderTitleSub(61, 0));
		assertTrue(!RosaryUtil.isRenderTitleSub(62, 0));
		// Position 1/0 plays three clips in order: the set's announcement, the opening sign of the
		// cross and the creed. Position 63/0 plays none.
		assertEquals(Arrays.asList(R.raw.luminous_announce_final, R.raw.sign_of_cross_begin_final, R.raw.creed_final),
				RosaryUtil.getPrayerAudio(1, 0));
		assertEquals(Arrays.asList(R.raw.luminous_fourth_final), RosaryUtil.getPrayerAudio(40, 2));
		assertEquals(Arrays.asList(R.raw.sign_of_cross_end_final), RosaryUtil.getPrayerAudio(68, 3));
		assertTrue(RosaryUtil.getPrayerAudio(63, 0).isEmpty());

		// Switching the set changes the title and the clip at the same position, 40/2.
		MysteryModel.getInstance().setCurrentMystery(MysteryType.GLORIOUS);
		assertEquals("IV. The Assumption", RosaryUtil.getTitleMain(40, 2));
		assertEquals(Arrays.asList(R.raw.glorious_fourth_final), RosaryUtil.getPrayerAudio(40, 2));
	}

	@Test
	public void mysteryModelReadsTheChosenSetAndGloriousWithoutOne() {
		MysteryModel.getInstance().setCurrentMystery(MysteryType.SORROWFUL);
		// getMystery takes a zero-based index, so 4 is the fifth sorrowful mystery.
		assertEquals("The Crucifixion", MysteryModel.getInstance().getMystery(4).getTitle());
		assertEquals(R.drawable.mystery_sorrow5_200_250, MysteryModel.getInstance().getMystery(4).getResourceId());
		// A null set reads the Glorious mysteries, so index 0 is The Resurrection.
		MysteryModel.getInstance().setCurrentMystery(null);
		assertEquals("The Resurrection", MysteryModel.getInstance().getMystery(0).getTitle());
	}
}
