/*
 * Opens the rosary screen for a given mystery type, or for the weekday's type when none was given.
 * After storing the type in MysteryModel, a click on any visit after the first asks whether to
 * restart; "Yes" resets the model, bead selection, scroll flipper and touch listener start point
 * before showing the screen, while "No" shows it where the user left off. showRosaryScreen sets
 * the action bar buttons and titles, refreshes the prayer or mystery content through the shared
 * BeadsTouchListener, applies font size, bead side and background settings, and slides the main
 * flipper forward.
 */
package com.brararen.touchrosary.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.controller.ViewUtil;
import com.brararen.touchrosary.model.Mystery;
import com.brararen.touchrosary.model.MysteryModel;
import com.brararen.touchrosary.model.RosaryModel;
import com.brararen.touchrosary.view.SettingsFontSizeUtil;

import java.util.Calendar;

/******************************************************************
 * Reusable OnClick listener that handles navigating to rosary screen.
 * 
 ******************************************************************/
public class ToRosaryClickListener implements View.OnClickListener {
	private Activity activity;
	private ViewFlipper mainViewFlipper;
	private ViewFlipper scrollViewFlipper;
	private LinearLayout beadsLinearLayout;
	private RelativeLayout actionBarLayout;
	/**
	 * Null means pick by weekday on click; the pick is stored back here, so later clicks on the
	 * same listener keep the first pick.
	 */
	private Mystery.MysteryType mysteryType;
	private BeadsTouchListener beadsTouchListener;
	
	public ToRosaryClickListener(Activity activity, 
								 ViewFlipper mainViewFlipper, 
								 ViewFlipper scrollViewFlipper,
								 LinearLayout beadsLinearLayout, 
								 RelativeLayout actionBarLayout,
								 BeadsTouchListener beadsTouchListener,
								 Mystery.MysteryType mysteryType) {
		this.activity = activity;
		this.mainViewFlipper = mainViewFlipper;
		this.scrollViewFlipper = scrollViewFlipper;
		this.beadsLinearLayout  = beadsLinearLayout;
		this.actionBarLayout = actionBarLayout;
		this.beadsTouchListener = beadsTouchListener;
		this.mysteryType = mysteryType;
	}
		
	@Override
	public void onClick(View v) {
		if (mysteryType == null) {
			Calendar cal = Calendar.getInstance();
			// Day-of-week mapping, e.g. a Thursday click gives LUMINOUS and a Saturday click gives
			// JOYFUL.
			int dow = cal.get(Calendar.DAY_OF_WEEK);

			if (dow == Calendar.SUNDAY) {
				mysteryType = Mystery.MysteryType.GLORIOUS;
			} else if (dow == Calendar.MONDAY) {
				mysteryType = Mystery.MysteryType.JOYFUL;
			} else if (dow == Calendar.TUESDAY) {
				mysteryType = Mystery.MysteryType.SORROWFUL;
			} else if (dow == Calendar.WEDNESDAY) {
				mysteryType = Mystery.MysteryType.GLORIOUS;
			} else if (dow == Calendar.THURSDAY) {
				mysteryType = Mystery.MysteryType.LUMINOUS;
			} else if (dow == Calendar.FRIDAY) {
				mysteryType = Mystery.MysteryType.SORROWFUL;
			} else if (dow == Calendar.SATURDAY) {
				mysteryType = Mystery.MysteryType.JOYFUL;
			}
		}
		MysteryModel.getInstance().setCurrentMystery(mysteryType);

		// The dialog returns at once and cannot be cancelled, so showRosaryScreen runs later from
		// one of its two buttons.
		if (!RosaryModel.getInstance().isFirstNav()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("Do you want to restart from beginning?")
			       .setCancelable(false)
			       .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			        	   // Marking the next visit as a first navigation also makes the posted
			        	   // scroll in showRosaryScreen jump to the bottom of the beads.
			        	   RosaryModel.getInstance().setFirstNav(true);
			        	   
			        	   // deselect the current selected bead, reset the model, and then reselect the new current bead
			        	   RosaryModel.getInstance().deselectCurrentBead();
			        	   // Deselect runs while the model still points at the old bead; select
			        	   // runs after the reset so the starting bead is highlighted.
			        	   RosaryModel.getInstance().reset();
			        	   RosaryModel.getInstance().selectCurrentBead();
			        	   scrollViewFlipper.setDisplayedChild(0);
			        	   // Makes the touch listener re-read its target from the bottom of the
			        	   // beads on the next touch.
			        	   beadsTouchListener.setReset(true);
			        	   
			        	   ToRosaryClickListener.this.showRosaryScreen();
			           }
			       })
			       .setNegativeButton("No", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			        	   // Keeps the current bead and scroll position.
			        	   ToRosaryClickListener.this.showRosaryScreen();
			           }
			       });
			AlertDialog alert = builder.create();
			alert.show();		
		}
		else {
			showRosaryScreen();
		}
	}
	
	private void showRosaryScreen() {
		RosaryModel.getInstance().setScreenType(RosaryModel.ScreenType.ROSARY_SCREEN);
		
		ImageButton homeButton = (ImageButton)actionBarLayout.findViewById(R.id.homeButton);
		homeButton.setVisibility(View.VISIBLE);
		
		ImageButton settingsButton = (ImageButton)actionBarLayout.findViewById(R.id.settingsButton);
		settingsButton.setVisibility(View.GONE);
		
		ImageButton infoButton = (ImageButton)actionBarLayout.findViewById(R.id.infoButton);
		infoButton.setVisibility(View.GONE);
		
		ImageButton playButton = (ImageButton)actionBarLayout.findViewById(R.id.playButton);
		// Play and pause mirror each other: exactly one is visible, depending on whether audio is
		// playing.
		if (RosaryModel.getInstance().getAudioPlaying()) {
			playButton.setVisibility(View.GONE);
		}
		else {
			playButton.setVisibility(View.VISIBLE);
		}
		
		ImageButton pauseButton = (ImageButton)actionBarLayout.findViewById(R.id.pauseButton);
		if (RosaryModel.getInstance().getAudioPlaying()) {
			pauseButton.setVisibility(View.VISIBLE);
		}
		else {
			pauseButton.setVisibility(View.GONE);
		}
		
		final ScrollView scrollView = (ScrollView)mainViewFlipper.findViewById(R.id.rosarybeads);
		// Posted so it runs after layout, when the scroll content has its height; the
		// first-navigation check is made at that time, not now.
		scrollView.post(new Runnable() { 
	            public void run() { 
	            	if (RosaryModel.getInstance().isFirstNav()) {
	            		scrollView.fullScroll(ScrollView.FOCUS_DOWN);
	            	}
	            } 
	     }); 
		
		beadsLinearLayout.requestLayout();
		beadsLinearLayout.postInvalidate();
		
		// Uses the no-argument getInstance, which throws unless the shared listener was created
		// earlier.
		boolean isMystery = BeadsTouchListener.getInstance().isMystery();
		BeadsTouchListener.getInstance().updateScrollContent(isMystery);

		// apply current settings
		FrameLayout scrollPrayer = (FrameLayout)mainViewFlipper.findViewById(R.id.scrollprayer);

		EditText prayerText = (EditText)scrollPrayer.findViewById(R.id.prayerTxt);
		prayerText.setTextSize(SettingsFontSizeUtil.getTextSize());
		EditText mysteryText = (EditText)scrollPrayer.findViewById(R.id.mysPrayer);
		mysteryText.setTextSize(SettingsFontSizeUtil.getTextSize());

		ScrollView rosaryBeads = (ScrollView)mainViewFlipper.findViewById(R.id.rosarybeads);
		LinearLayout rosaryScreen = (LinearLayout)activity.findViewById(R.id.rosaryScreen);
		
		// use the screen width to figure out which side to put the beads
		int widthPixels = RosaryModel.getInstance().getWidthPixels(activity);
		ViewUtil.decideBeadsLeftOrRight(activity, scrollPrayer, rosaryBeads, widthPixels);
		ViewUtil.decideScrollPrayerRender(scrollPrayer);

		ViewUtil.decideBackground(rosaryScreen);
		
		TextView titleText = (TextView)actionBarLayout.findViewById(R.id.titleText);
		titleText.setText(RosaryModel.getInstance().getTitleMain());
		titleText.setPadding(0, 0, 0, 0);
		
		TextView titleSubText = (TextView)actionBarLayout.findViewById(R.id.titleSubText);
		titleSubText.setText(RosaryModel.getInstance().getTitleSub());
		titleSubText.setVisibility(View.VISIBLE);
		
		mainViewFlipper.setInAnimation(activity, R.anim.my_push_left_in);
		mainViewFlipper.setOutAnimation(activity, R.anim.my_push_left_out);
		// Advances one child from whatever the main flipper shows, so this relies on the rosary
		// screen being the next child.
		mainViewFlipper.showNext();
	}
}
