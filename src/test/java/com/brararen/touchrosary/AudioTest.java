/*
 * Plays a sorrowful rosary with the play button and checks, through the players Host records,
 * which raw clips play in order and what state each player ends in. It also checks that play and
 * pause swap visibility, and that going home leaves playback running with pause still shown.
 */
package com.brararen.touchrosary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

	/**
	 * Maps each recorded player, in creation order, to the raw resource it was given.
	 */
	private static List<Integer> clips() {
		List<Integer> clips = new ArrayList<Integer>();
		for (MediaPlayer player : Host.players) {
			clips.add(shadowOf(player).getSourceResId());
		}
		return clips;
	}

	@Test
	public void playChainsTheClipsAndPauseStopsThem() throws Exception {
		RosaryAndroidActivity activity = Host.launch();
		View playButton = activity.findViewById(R.id.playButton);
		View pauseButton = activity.findViewById(R.id.pauseButton);
		activity.findViewById(R.id.sorMysBtn).performClick();
		Host.idle(0);
		assertEquals(View.VISIBLE, playButton.getVisibility());

		playButton.performClick();
		assertEquals(View.GONE, playButton.getVisibility());
		assertEquals(View.VISIBLE, pauseButton.getVisibility());
		// The first clip starts on the audio thread; each next one when the one before completes.
		for (long waited = 0; Host.players.size() < 2 && waited < 5000; waited += 10) {
			Thread.sleep(10);
		}
		// Host gives every clip one second, so three one-second idles let three more clips finish
		// and chain on: the sign of the cross, the creed and the Our Father.
		for (int i = 0; i < 3; i++) {
			Host.idle(1000);
		}
		assertEquals(Arrays.asList(R.raw.click2, R.raw.sorrowful_announce_final, R.raw.sign_of_cross_begin_final,
				R.raw.creed_final, R.raw.ourfather_final), clips());
		// Each finished clip's player is released once the next one takes its place, the last on pause.
		for (int i = 1; i < 4; i++) {
			// Index 0, the bead click, is left out; indices 1 to 3 are the announcement, the sign
			// of the cross and the creed.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(Host.players.get(i)).getState());
		}
		MediaPlayer ourFather = Host.players.get(4);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ourFather).getState());

		pauseButton.performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(ourFather).getState());
		assertEquals(View.VISIBLE, playButton.getVisibility());
		assertEquals(View.GONE, pauseButton.getVisibility());

		// Play again, then home: pause stays visible, so playback outlasts leaving the rosary
		// screen.
		playButton.performClick();
		activity.findViewById(R.id.homeButton).performClick();
		assertEquals(View.VISIBLE, pauseButton.getVisibility());
		assertEquals(View.GONE, playButton.getVisibility());
		pauseButton.performClick();
		assertEquals(View.GONE, pauseButton.getVisibility());
	}
}
