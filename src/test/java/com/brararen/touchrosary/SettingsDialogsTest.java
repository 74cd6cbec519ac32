/*
 * Drives the audio settings dialog and the about dialog through the activity's fragment manager.
 * The audio dialog starts from the stored values and writes its toggles back to SettingsModel when
 * confirmed, and the settings list then shows the same state. The about dialog shows the app's
 * text and closes on its negative button. Both are then rebuilt as after a restore, and each must
 * read the saved state again.
 */
package com.brararen.touchrosary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brararen.touchrosary.model.SettingsModel;
import com.brararen.touchrosary.view.SettingsAboutDialogFragment;
import com.brararen.touchrosary.view.SettingsAudioDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsDialogsTest {

	@Test
	public void audioDialogSavesItsTogglesIntoTheListAndAboutShowsItsText() throws Exception {
		RosaryAndroidActivity activity = Host.launch();
		// Stores the hide-prayers flag as "1" first, so the dialog's scroll toggle must start
		// checked from the stored value.
		SettingsModel.getInstance().setValue(SettingsModel.SCROLL_HIDE_KEY, "1");
		SettingsAudioDialogFragment.newInstance(activity).show(activity.getFragmentManager(), "audio");
		Host.idle(0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Bead Clicking Sound", ((TextView) dialog.findViewById(R.id.textSound)).getText().toString());
		ToggleButton scrollToggle = (ToggleButton) dialog.findViewById(R.id.toggleScrollVisible);
		assertTrue(scrollToggle.isChecked());
		// Turns the sound on and the scroll toggle off; vibrate is left untouched.
		dialog.findViewById(R.id.toggleSound).performClick();
		scrollToggle.performClick();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(0);
		// After the positive button, the stored values are "1" for the flipped sound toggle, "0"
		// for the untouched vibrate toggle and "0" for the scroll toggle that was switched off.
		assertEquals("1", SettingsModel.getInstance().getValue(SettingsModel.BEAD_CLICK_KEY));
		assertEquals("0", SettingsModel.getInstance().getValue(SettingsModel.BEAD_VIBRATE_KEY));
		assertEquals("0", SettingsModel.getInstance().getValue(SettingsModel.SCROLL_HIDE_KEY));
		ListView list = (ListView) activity.findViewById(R.id.settingsListView);
		// Builds the clicking-sound row afresh from the list's adapter, so its toggle reflects the
		// value the dialog just saved.
		ToggleButton clickRowToggle = (ToggleButton) list.getAdapter().getView(SettingsModel.BEAD_CLICK_ID, null, list).findViewById(R.id.settingtoggle);
		assertTrue(clickRowToggle.isChecked());

		SettingsAboutDialogFragment.newInstance(activity).show(activity.getFragmentManager(), "about");
		Host.idle(0);
		dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(((TextView) dialog.findViewById(R.id.textAbout)).getText().toString().startsWith("Touch Rosary"));
		// The negative button dismisses the about dialog without any other effect checked here.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Host.idle(0);
		assertTrue(!dialog.isShowing());

		// Both dialogs are made again by the framework when their activity is restored.
		dialog = Host.restoreDialog(activity, SettingsAudioDialogFragment.class);
		// The rebuilt audio dialog reads the saved sound setting back, so its toggle starts on.
		assertTrue(((ToggleButton) dialog.findViewById(R.id.toggleSound)).isChecked());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		dialog = Host.restoreDialog(activity, SettingsAboutDialogFragment.class);
		assertTrue(((TextView) dialog.findViewById(R.id.textAbout)).getText().toString().startsWith("Touch Rosary"));
	}
}
