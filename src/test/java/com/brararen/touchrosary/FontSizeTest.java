/*
 * Checks the font-size dialog: it has five choices, Normal is checked at first, and picking the
 * fifth and saving stores Huge. After that, both the prayer text and the mystery prayer measure 28
 * on the rosary screen. Re-created from its class name, the dialog shows Huge checked, so it reads
 * the saved value.
 */
package com.brararen.touchrosary;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.brararen.touchrosary.model.SettingsModel;
import com.brararen.touchrosary.view.SettingsFontSizeDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FontSizeTest {

	@Test
	public void chosenFontSizeIsSavedAndSizesThePrayers() throws Exception {
		RosaryAndroidActivity activity = Host.launch();
		activity.findViewById(R.id.settingsButton).performClick();
		ListView settings = (ListView) activity.findViewById(R.id.settingsListView);
		settings.performItemClick(null, SettingsModel.FONT_SIZE_ID, 0);
		Host.idle(0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		ListView sizes = dialog.getListView();
		assertEquals(5, sizes.getCount());
		assertEquals("Normal", sizes.getItemAtPosition(sizes.getCheckedItemPosition()));
		// Position 4 is the last of the five choices, Huge.
		sizes.performItemClick(null, 4, 4);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(0);
		assertEquals("Huge", SettingsModel.getInstance().getValue(SettingsModel.FONT_SIZE_KEY));

		activity.findViewById(R.id.homeButton).performClick();
		activity.findViewById(R.id.joyMysBtn).performClick();
		// getTextSize returns pixels; the 0.01 delta allows for float rounding.
		assertEquals(28f, ((TextView) activity.findViewById(R.id.prayerTxt)).getTextSize(), 0.01f);
		assertEquals(28f, ((TextView) activity.findViewById(R.id.mysPrayer)).getTextSize(), 0.01f);

		// The dialog is made again by the framework when its activity is restored.
		sizes = Host.restoreDialog(activity, SettingsFontSizeDialogFragment.class).getListView();
		assertEquals("Huge", sizes.getItemAtPosition(sizes.getCheckedItemPosition()));
	}
}
