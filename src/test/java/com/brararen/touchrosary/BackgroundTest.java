/*
 * Checks that the rosary screen starts on the first background. It also checks that the chooser
 * lists all seven images with the theme background behind each, and that saving position 2 stores
 * mary17's id, which the next rosary then shows. Finally it re-creates the chooser from its class
 * name alone and checks that the gallery is filled again.
 */
package com.brararen.touchrosary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;

import com.brararen.touchrosary.model.SettingsModel;
import com.brararen.touchrosary.view.SettingsBackgroundDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
	private RosaryAndroidActivity activity;

	/**
	 * Returns the drawable resource that the rosary screen's current background was created from.
	 */
	private int rosaryBackground() {
		return shadowOf(activity.findViewById(R.id.rosaryScreen).getBackground()).getCreatedFromResId();
	}

	@Test
	public void chosenBackgroundShowsBehindTheRosaryScreen() throws Exception {
		activity = Host.launch();
		activity.findViewById(R.id.joyMysBtn).performClick();
		assertEquals(R.drawable.blessed_virgin_mary, rosaryBackground());
		activity.findViewById(R.id.homeButton).performClick();

		activity.findViewById(R.id.settingsButton).performClick();
		((ListView) activity.findViewById(R.id.settingsListView)).performItemClick(null, SettingsModel.CHOOSE_BACKGROUND_ID, 0);
		Host.idle(0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		Gallery gallery = (Gallery) dialog.findViewById(R.id.settingsgallery);
		assertEquals(7, gallery.getCount());
		// Position 6 is the last of the seven, rosary_madonna, and its view must also have a
		// background set.
		ImageView item = (ImageView) gallery.getAdapter().getView(6, null, gallery);
		assertEquals(R.drawable.rosary_madonna, shadowOf(item.getDrawable()).getCreatedFromResId());
		assertNotNull(item.getBackground());
		// Position 2 in BACKGROUND_IDS is mary17, so that id is what Save should store.
		gallery.setSelection(2);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(0);
		assertEquals(String.valueOf(R.drawable.mary17), SettingsModel.getInstance().getValue(SettingsModel.BACKGROUND_IMG_KEY));

		activity.findViewById(R.id.homeButton).performClick();
		activity.findViewById(R.id.joyMysBtn).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Host.idle(0);
		assertEquals(R.drawable.mary17, rosaryBackground());

		// The chooser is made again by the framework when its activity is restored.
		dialog = Host.restoreDialog(activity, SettingsBackgroundDialogFragment.class);
		assertEquals(7, ((Gallery) dialog.findViewById(R.id.settingsgallery)).getCount());
	}
}
