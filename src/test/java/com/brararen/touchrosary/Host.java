package com.brararen.touchrosary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ScrollView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part under Robolectric: registers the raw clips with ShadowMediaPlayer (each plays
 * for a second), keeps the players the app creates, and launches the activity, once a JVM.
 */
public class Host {
	/**
	 * Filled by the create listener and never cleared here, so indexes count from the first player
	 * made in the JVM.
	 */
	public static final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	public static RosaryAndroidActivity launch() throws IllegalAccessException {
		// Each field of R.raw is a clip id. The URI is the package plus that id, the one the app's
		// players are built from. Each clip plays for 1000 ms and needs no preparation time.
		for (Field clip : R.raw.class.getFields()) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.brararen.touchrosary/" + clip.getInt(null)),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		// Records every player the app creates, in order, for tests to inspect.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		RosaryAndroidActivity activity = Robolectric.buildActivity(RosaryAndroidActivity.class).setup().get();
		// Runs the tasks posted during startup before the test touches any view.
		idle(0);
		return activity;
	}

	/**
	 * Makes a dialog fragment from its class name alone and shows it, as the framework does when it
	 * restores the dialog in a new process.
	 */
	public static AlertDialog restoreDialog(Activity activity, Class<?> dialogClass) {
		// No arguments and no activity are passed, as on a restore. This works only with a public
		// empty constructor.
		DialogFragment fragment = (DialogFragment) Fragment.instantiate(activity, dialogClass.getName(), null);
		fragment.show(activity.getFragmentManager(), "restored");
		idle(0);
		return (AlertDialog) fragment.getDialog();
	}

	/** Runs the main looper's tasks due within the next millis. */
	public static void idle(long millis) {
		// With 0 it runs only the tasks already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * A drag on the bead column that ends with it scrolled to its top (toTop) or its bottom; the
	 * drag takes the touch from the bead under the finger, as on a phone.
	 */
	public static void touchBeads(ScrollView beads, boolean toTop) {
		// Finger y goes 100, 200, 300, 300 over the four events. The column is scrolled just
		// before the up event, so the listener sees where the drag ended.
		long time = SystemClock.uptimeMillis();
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < actions.length; i++) {
			if (actions[i] == MotionEvent.ACTION_UP) {
				// Integer.MAX_VALUE is clamped by the scroll view to its lowest position.
				beads.scrollTo(0, toTop ? 0 : Integer.MAX_VALUE);
			}
			beads.dispatchTouchEvent(MotionEvent.obtain(time, time + i, actions[i], 100, 100 + 100 * Math.min(i, 2), 0));
		}
		idle(0);
	}
}
