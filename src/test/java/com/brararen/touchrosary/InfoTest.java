/*
 * Opens the four info rows in turn and closes each dialog with its negative button. For each row
 * it checks the row's name, the dialog's title and a phrase in the dialog's text. It then
 * re-creates each dialog from its class alone and checks that the same phrase is present.
 */
package com.brararen.touchrosary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.brararen.touchrosary.view.InfoAboutDialogFragment;
import com.brararen.touchrosary.view.InfoHowToUseDialogFragment;
import com.brararen.touchrosary.view.InfoNovenaDialogFragment;
import com.brararen.touchrosary.view.InfoPromisesDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

	@Test
	public void eachInfoRowOpensItsDialogAndCloseClosesIt() throws Exception {
		RosaryAndroidActivity activity = Host.launch();
		activity.findViewById(R.id.infoButton).performClick();
		Host.idle(0);
		ListView list = (ListView) activity.findViewById(R.id.infoListView);
		String[] names = { "How to Use This App", "15 Rosary Promises", "54-Day Rosary Novena", "About" };
		String[] titles = { "How To Use The App", "15 Rosary Promises", "54-Day Rosary Novena", "About" };
		// About's text is looked up under the promisesText id, the same id the promises dialog
		// uses.
		int[] texts = { R.id.howToUseText, R.id.promisesText, R.id.novenaText, R.id.promisesText };
		String[] words = { "slide the beads down", "15. Devotion to my rosary", "27 days", "Touch Rosary" };
		assertEquals(4, list.getCount());
		// Row i matches index i of the four parallel arrays above; for example, row 1 is the
		// promises name, title, text view and phrase.
		for (int row = 0; row < 4; row++) {
			assertEquals(names[row], ((TextView) list.getChildAt(row).findViewById(R.id.infotext)).getText().toString());
			// Position and id are both the row index; the activity's listener uses the position to
			// find the InfoItem.
			list.performItemClick(list.getChildAt(row), row, row);
			Host.idle(0);
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(titles[row], shadowOf(dialog).getTitle().toString());
			assertTrue(((TextView) dialog.findViewById(texts[row])).getText().toString().contains(words[row]));
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			Host.idle(0);
			assertFalse(dialog.isShowing());
		}

		// Each dialog is made again by the framework when its activity is restored.
		Class<?>[] dialogClasses = { InfoHowToUseDialogFragment.class, InfoPromisesDialogFragment.class,
				InfoNovenaDialogFragment.class, InfoAboutDialogFragment.class };
		for (int row = 0; row < 4; row++) {
			AlertDialog dialog = Host.restoreDialog(activity, dialogClasses[row]);
			assertTrue(((TextView) dialog.findViewById(texts[row])).getText().toString().contains(words[row]));
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		}
	}
}
