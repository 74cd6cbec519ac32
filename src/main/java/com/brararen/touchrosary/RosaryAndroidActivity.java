/*
 * Builds the whole app in onCreate: it hands the activity to the settings and audio singletons,
 * fills the bead column, and wires each button and list row to listeners that flip the main
 * ViewFlipper between screens or open dialog fragments. Every mystery button's listener is given
 * the same beads listener, bead layout and flippers, so each mystery reuses those views. okClicked
 * rebuilds the settings list so that newly saved values show, and cancelClicked leaves everything
 * as it is. In-app billing starts last, and purchase results come back through onActivityResult to
 * the same IabHelper.
 */
package com.brararen.touchrosary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brararen.touchrosary.billing.util.IabHelper;
import com.brararen.touchrosary.billing.util.IabResult;
import com.brararen.touchrosary.controller.BillingController;
import com.brararen.touchrosary.controller.ViewUtil;
import com.brararen.touchrosary.controller.audio.AudioController;
import com.brararen.touchrosary.listener.BeadsTouchListener;
import com.brararen.touchrosary.listener.ToHomeClickListener;
import com.brararen.touchrosary.listener.ToInfoClickListener;
import com.brararen.touchrosary.listener.ToRosaryClickListener;
import com.brararen.touchrosary.listener.ToSettingClickListener;
import com.brararen.touchrosary.model.InfoItem;
import com.brararen.touchrosary.model.InfoModel;
import com.brararen.touchrosary.model.Mystery;
import com.brararen.touchrosary.model.RosaryModel;
import com.brararen.touchrosary.model.SettingItem;
import com.brararen.touchrosary.model.SettingsModel;
import com.brararen.touchrosary.model.ad.AdModel;
import com.brararen.touchrosary.view.InfoAboutDialogFragment;
import com.brararen.touchrosary.view.InfoHowToUseDialogFragment;
import com.brararen.touchrosary.view.InfoItemArrayAdapter;
import com.brararen.touchrosary.view.InfoNovenaDialogFragment;
import com.brararen.touchrosary.view.InfoPromisesDialogFragment;
import com.brararen.touchrosary.view.SettingItemArrayAdapter;
import com.brararen.touchrosary.view.SettingsBackgroundDialogFragment;
import com.brararen.touchrosary.view.SettingsFontSizeDialogFragment;
import com.google.ads.AdView;

import java.util.List;

/******************************************************************
 * The app's only activity: the action bar above a flipper of the
 * home, rosary, settings and info screens.  Portrait only, since
 * the models and the beads listener are process-wide singletons.
 * 
 ******************************************************************/
public class RosaryAndroidActivity extends Activity {
	/**
	 * Package-visible rather than private; created in onCreate and passed to BillingController.
	 * onActivityResult reads it, so it must be set before any result arrives.
	 */
	IabHelper iabHelper;
	/**
	 * Kept as a field because showSettingItems runs again from okClicked and replaces this list's
	 * adapter.
	 */
	private ListView settingsListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The singletons get this activity first, before any listener set up below can call into
		// them.
		SettingsModel.getInstance().setActivity(this);
		AudioController.getInstance().setActivity(this);

		ViewFlipper mainViewFlipper = (ViewFlipper) findViewById(R.id.mainContentViewFlipper);
		ViewFlipper scrollViewFlipper = (ViewFlipper) findViewById(R.id.scrollViewFlipper);
		RelativeLayout actionBarLayout = (RelativeLayout) findViewById(R.id.actionBarLayout);

		ScrollView rosaryBeads = (ScrollView) findViewById(R.id.rosarybeads);
		// The bead column is built in code, not taken from the layout. populateBeads gets both
		// this new layout and the ScrollView, and the same layout object is later passed to every
		// mystery listener.
		LinearLayout beadsLinearLayout = new LinearLayout(this);
		ViewUtil.populateBeads(this, beadsLinearLayout, rosaryBeads);

		// No SlidingDrawer is in the layouts.
		BeadsTouchListener beadsTouchListener = BeadsTouchListener.getInstance(this, rosaryBeads, null,
				scrollViewFlipper, (EditText) findViewById(R.id.prayerTitle), (EditText) findViewById(R.id.prayerTxt),
				(LinearLayout) findViewById(R.id.mysLinLay), (TextView) findViewById(R.id.titleText),
				(TextView) findViewById(R.id.titleSubText));
		// The touch listener sits on the ScrollView itself, so drags anywhere on the bead column
		// reach it.
		rosaryBeads.setOnTouchListener(beadsTouchListener);

		findViewById(R.id.homeButton).setOnClickListener(new ToHomeClickListener(this, mainViewFlipper, actionBarLayout));
		findViewById(R.id.settingsButton).setOnClickListener(new ToSettingClickListener(this, mainViewFlipper, actionBarLayout));
		findViewById(R.id.infoButton).setOnClickListener(new ToInfoClickListener(this, mainViewFlipper, actionBarLayout));
		findViewById(R.id.playButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Play reads the current bead and sub-bead from RosaryModel when it is clicked, so
				// audio starts wherever the prayer has reached.
				AudioController.getInstance().play(RosaryModel.getInstance().getCurBead(), RosaryModel.getInstance().getSubCurBead());
			}
		});
		findViewById(R.id.pauseButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AudioController.getInstance().stop();
			}
		});

		// This array and the next are parallel: index i pairs a button with its mystery type. For
		// example, i = 2 pairs sorMysBtn with SORROWFUL.
		int[] mysteryButtonIds = { R.id.todayMysBtn, R.id.joyMysBtn, R.id.sorMysBtn, R.id.gloMysBtn, R.id.lumMysBtn };
		// Today's button has no set of its own: its listener picks one by the day of the week.
		Mystery.MysteryType[] mysteryTypes = { null, Mystery.MysteryType.JOYFUL, Mystery.MysteryType.SORROWFUL,
				Mystery.MysteryType.GLORIOUS, Mystery.MysteryType.LUMINOUS };
		for (int i = 0; i < mysteryButtonIds.length; i++) {
			// Each button gets its own listener, but all of them share the flippers, the bead
			// layout and the single beads listener.
			findViewById(mysteryButtonIds[i]).setOnClickListener(new ToRosaryClickListener(this, mainViewFlipper,
					scrollViewFlipper, beadsLinearLayout, actionBarLayout, beadsTouchListener, mysteryTypes[i]));
		}

		settingsListView = (ListView) findViewById(R.id.settingsListView);
		showSettingItems();
		// The ids of SettingsModel are the rows' positions.
		settingsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row position is compared straight to the model's ids, so these ids must
				// match the order of getSettingItems. Any other position does nothing here.
				if (position == SettingsModel.FONT_SIZE_ID) {
					SettingsFontSizeDialogFragment.newInstance(RosaryAndroidActivity.this).show(getFragmentManager(), "fontSize");
				} else if (position == SettingsModel.CHOOSE_BACKGROUND_ID) {
					SettingsBackgroundDialogFragment.newInstance(RosaryAndroidActivity.this).show(getFragmentManager(), "background");
				}
			}
		});

		// Final so that the click listener below can look up a row's item by its position.
		final List<InfoItem> infoItems = InfoModel.getInstance().getInfoItems();
		ListView infoListView = (ListView) findViewById(R.id.infoListView);
		infoListView.setAdapter(new InfoItemArrayAdapter(this, this, R.layout.infoitem, infoItems,
				InfoItemArrayAdapter.getValues(infoItems)));
		infoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Activity activity = RosaryAndroidActivity.this;
				// Dispatches on the item's id, not its position, so the row order of the info list
				// does not matter here. An id outside these four opens nothing.
				switch (infoItems.get(position).getId()) {
				case InfoModel.INFO_HOW_TO_ID:
					InfoHowToUseDialogFragment.newInstance(activity).show(getFragmentManager(), "howToUse");
					break;
				case InfoModel.INFO_PROMISE_ID:
					InfoPromisesDialogFragment.newInstance(activity).show(getFragmentManager(), "promises");
					break;
				case InfoModel.INFO_NOVENA_ID:
					InfoNovenaDialogFragment.newInstance(activity).show(getFragmentManager(), "novena");
					break;
				case InfoModel.INFO_ABOUT_ID:
					InfoAboutDialogFragment.newInstance(activity).show(getFragmentManager(), "about");
					break;
				}
			}
		});

		// Each of the three ad views is set up separately through the AdModel singleton.
		AdModel.getInstance().setupAdHome((AdView) findViewById(R.id.adHome));
		AdModel.getInstance().setupAdInfo((AdView) findViewById(R.id.adInfo));
		AdModel.getInstance().setupAdSetting((AdView) findViewById(R.id.adSetting));

		// The helper goes into BillingController before setup starts, so queryInventoryAndConsume
		// in the callback can use it. The inventory is queried only when setup succeeds; on
		// failure billing does nothing further.
		iabHelper = new IabHelper(this);
		BillingController.getInstance().setActivity(this);
		BillingController.getInstance().setIabHelper(iabHelper);
		iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (result.isSuccess()) {
					BillingController.getInstance().queryInventoryAndConsume();
				}
			}
		});
	}

	/**
	 * Lists the settings with their saved values.
	 */
	private void showSettingItems() {
		// Builds a new adapter from the model's current items on every call, instead of refreshing
		// the old one.
		List<SettingItem> settingItems = SettingsModel.getInstance().getSettingItems();
		settingsListView.setAdapter(new SettingItemArrayAdapter(this, this, R.layout.settingsitem, settingItems,
				SettingItemArrayAdapter.getValues(settingItems)));
	}

	/**
	 * Called back when a settings dialog saved its values.
	 */
	public void okClicked() {
		showSettingItems();
	}

	/**
	 * Called back when a dialog is closed or cancelled: all stays as it is.
	 */
	public void cancelClicked() {
	}

	/**
	 * Purchase results reach the billing helper here, so that its purchase flow can finish.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// handleActivityResult returns false for results the helper does not handle. Those results
		// fall through to Activity's default handling.
		if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
