/*
 * Turns each finger lift on the beads scroll view into exactly one step forward or back through
 * the rosary model, then snaps the view to that bead. A target scroll position y is taken from the
 * bottom of the content on the first touch after a reset, then moved by the model's next or
 * previous offset, so one gesture advances one bead whatever distance was dragged. Each step flips
 * between the prayer and mystery pages when needed, refreshes the text and action bar title, and
 * clicks or vibrates per settings. One shared instance is built with its views and later fetched
 * without arguments.
 */
package com.brararen.touchrosary.listener;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.controller.ViewUtil;
import com.brararen.touchrosary.model.Mystery;
import com.brararen.touchrosary.model.MysteryModel;
import com.brararen.touchrosary.model.Prayer;
import com.brararen.touchrosary.model.RosaryModel;
import com.brararen.touchrosary.model.SettingsModel;

public class BeadsTouchListener implements View.OnTouchListener {
	/**
	 * Single shared listener, created by the first call to the argument-taking getInstance and
	 * reused after that.
	 */
	private static BeadsTouchListener beadsOnTouchListener = null;
	private Activity activity;
	private ScrollView beadsScrollView;
	private EditText prayerTitle;
	private EditText prayerText;
	private SlidingDrawer slidingDrawer;
	private ViewFlipper viewFlipper;
	private LinearLayout mysteryLayout; 
	private TextView titleText;
	private TextView titleSubText;
	
	/**
	 * While true, the next non-release touch re-reads the start position from the bottom of the
	 * scroll content; cleared after that read and set again through setReset.
	 */
	private boolean reset = true;
	private final int VIBRATE_DURATION = 300;
	/**
	 * x and y hold the scroll position the view is snapped to; x2 and y2 hold the position read
	 * when the finger is lifted, which is compared against y to pick the direction.
	 */
	private int x = 0;
	private int y = 0;	
	private int x2 = 0;
	private int y2 = 0;
	
	private BeadsTouchListener(Activity activity, 
							   ScrollView beadsScrollView, 
							   SlidingDrawer slidingDrawer,
							   ViewFlipper viewFlipper,
							   EditText prayerTitle, 
							   EditText prayerText,
							   LinearLayout mysteryLayout,
							   TextView titleText,
							   TextView titleSubText) {
		this.activity = activity;
		this.beadsScrollView = beadsScrollView;
		this.prayerTitle = prayerTitle;
		this.prayerText = prayerText;
		this.slidingDrawer = slidingDrawer;
		this.viewFlipper = viewFlipper;
		this.mysteryLayout = mysteryLayout;
		this.titleText = titleText;
		this.titleSubText = titleSubText;
		// Loaded once and reused for every bead click.
		this.mp = MediaPlayer.create(activity, R.raw.click2);
	}
	
	
	public static BeadsTouchListener getInstance(Activity activity, 
			   									 ScrollView beadsScrollView, 
			   									 SlidingDrawer slidingDrawer,
			   									 ViewFlipper viewFlipper,
			   									 EditText prayerTitle, 
			   									 EditText prayerText,
			   									 LinearLayout mysteryLayout,
			   									 TextView titleText,
			   									 TextView titleSubText) {
		// Arguments passed after the first call are ignored, so the bound views are always those
		// of the first caller.
		if (beadsOnTouchListener == null) {
			beadsOnTouchListener = new BeadsTouchListener(activity, 
														  beadsScrollView, 
														  slidingDrawer,
														  viewFlipper,
														  prayerTitle, 
														  prayerText,
														  mysteryLayout,
														  titleText,
														  titleSubText);
		}
		
		return beadsOnTouchListener;
	}
	
	/*************************************************************
	 * Returns a reference to the BeadsTouchListener.  However
	 * this should ONLY be called if the listener has already been
	 * created.
	 * @return a reference to the BeadsTouchListener
	 *************************************************************/
	public static BeadsTouchListener getInstance() {
		if (beadsOnTouchListener != null) {
			return beadsOnTouchListener;
		}
		else {
			// Thrown when the argument-taking getInstance has not run yet.
			throw new RuntimeException();
		}
	}
	
	MediaPlayer mp;
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean consumed = false;
		
		// only care if the finger is released
		if (event.getAction() == MotionEvent.ACTION_UP) {
			x2 = beadsScrollView.getScrollX();
			y2 = beadsScrollView.getScrollY();		
			
			// do things when the finger is released
			SettingsModel prefMgr = SettingsModel.getInstance();
			prefMgr.getValue(SettingsModel.BEAD_CLICK_KEY);
			prefMgr.getValue(SettingsModel.BEAD_VIBRATE_KEY);
			
			boolean isMystery;
			
			// we've scrolled down
			if (y2 < y || (y2 == 0 && y == 0) ) {
				// Bead 68 and above is the end; the event is left unconsumed so the scroll view
				// handles it itself.
				if (RosaryModel.getInstance().getCurBead() >= 68) {
					return consumed;
				}
				// The target moves by one bead's offset regardless of how far the finger dragged.
				y = y - RosaryModel.getInstance().getNextScrollOffset();
				
				// Checked before nextBead so the flipper decision sees the bead and sub-step being
				// left.
				isMystery = updateViewFlipperIfNeeded(true);
				RosaryModel.getInstance().nextBead();
				
				playClickSound();
				vibrate();
			}
			// we've scrolled up
			else {
				// do nothing if we're at the beginning
				if (RosaryModel.getInstance().getCurBead() <= 1) {
					return consumed;
				}
				
				y = y + RosaryModel.getInstance().getPrevScrollOffset();
				isMystery = updateViewFlipperIfNeeded(false);
				RosaryModel.getInstance().prevBead();
								
				playClickSound();
				vibrate();
			}
			
			updateScrollContent(isMystery);
			updateTitle();
			updateScrollHandler();
						
			// A negative target is clamped to zero without scrolling, and the event is left
			// unconsumed.
			if (y < 0) {
				y = 0;
			}
			else {
				/*
				 * reset the enabled to false and back to true to guarantee to remove any pending
				 * scroll commands
				 */
				beadsScrollView.setEnabled(false);
				beadsScrollView.smoothScrollTo(x, y);
				beadsScrollView.postInvalidate();
				beadsScrollView.setEnabled(true);
				
				// Returning true keeps the scroll view's own release handling from moving it past
				// the snapped bead.
				consumed = true;
			} 
		
		} 
		else if (reset) {
			// Runs on the first non-release event after a reset, typically the finger going down.
			x = beadsScrollView.getScrollX();
			
			// start from the bottom-most scroll position
			y = beadsScrollView.getChildAt(0).getHeight() - beadsScrollView.getHeight();
			
			reset = false;
		}
		
		return consumed;
	}
	
	private void vibrate() {
		SettingsModel prefMgr = SettingsModel.getInstance();
		String isVibrate = prefMgr.getValue(SettingsModel.BEAD_VIBRATE_KEY);
		// Comparing against the literal keeps a missing setting (null) equivalent to off.
		if ("1".equals(isVibrate)) {
			Vibrator myVibrator = (Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE);
			myVibrator.vibrate(VIBRATE_DURATION);
		}
	}
	
	private void playClickSound() {
		SettingsModel prefMgr = SettingsModel.getInstance();
		String isSound = prefMgr.getValue(SettingsModel.BEAD_CLICK_KEY);
		
		if ("1".equals(isSound)) {
			AudioManager mAudioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 10);
			
			// Rewinding first lets a click replay from the start even if the previous one is still
			// sounding.
			mp.seekTo(0);
			mp.start();
		}
	}
	
	private static int getMysteryIndex(int curBead) {
		// Maps the five mystery bead numbers to indexes 0 to 4, e.g. bead 29 gives 2; any other
		// bead gives 5.
		if (curBead == 6) {
			// first mystery
			return 0;
		}
		else if (curBead == 18) {
			// second mystery
			return 1;
		}
		else if (curBead == 29) {
			// third mystery
			return 2;
		}
		else if (curBead == 40) {
			// fourth mystery
			return 3;
		}		
		else if (curBead == 51) {
			// fifth mystery
			return 4;
		}
		else {
			return 5;
		}		
	}
	
	/**
	 * Called after the model has moved, so the mystery index comes from the new current bead.
	 */
	public void updateScrollContent(boolean isMystery) {
		if (!isMystery) {
			Prayer prayer = RosaryModel.getInstance().getPrayer();
			Integer titleNo = RosaryModel.getInstance().getHailMaryNo();
			
			ViewUtil.updatePrayerTitleAndText(prayerTitle, prayerText, prayer, titleNo);		
		}
		else {
			Mystery mystery = MysteryModel.getInstance().getMystery(getMysteryIndex(RosaryModel.getInstance().getCurBead()));
			EditText mysteryTitle = (EditText) mysteryLayout.findViewById(R.id.mysTitle);
			mysteryTitle.setText(mystery.getTitle());
			ImageView mysteryImage = (ImageView) mysteryLayout.findViewById(R.id.mysImg);
			mysteryImage.setImageResource(mystery.getResourceId());
			EditText mysteryPrayer = (EditText) mysteryLayout.findViewById(R.id.mysPrayer);
			mysteryPrayer.setText(mystery.getPrayer());
		}
	}
	
	public void updateTitle() {
		titleText.setText(RosaryModel.getInstance().getTitleMain());
		titleSubText.setText(RosaryModel.getInstance().getTitleSub());
	}
	
	public boolean isMystery() {
		int curBead = RosaryModel.getInstance().getCurBead();
		int subCurBead = RosaryModel.getInstance().getSubCurBead();
		
		// True only on one of the five mystery beads at sub-step 2; used to pick the content when
		// the rosary screen is reopened.
		if ( (curBead == 6 || curBead == 18 || curBead == 29 || curBead == 40 || curBead == 51) &&
		      subCurBead == 2 ) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Uses the sub-step before the move: forward from 1 or back from 3 flips to the mystery page
	 * and returns true; forward or back from 2 flips to the prayer page and returns false. Other
	 * beads leave the flipper alone.
	 */
	private boolean updateViewFlipperIfNeeded(boolean onNext) {
		boolean isMystery = false;
		
		int curBead = RosaryModel.getInstance().getCurBead();
		int subCurBead = RosaryModel.getInstance().getSubCurBead();
		
		// 6, 18, 29, 40, 51, and sub 1 we're going to Mystery
		if ( (curBead == 6 || curBead == 18 || curBead == 29 || curBead == 40 || curBead == 51) &&
			  subCurBead == 1 && onNext ) {
			viewFlipper.showNext();
			isMystery = true;
		}
		// 6, 18, 29, 40, 51, and sub 2 we're going to prayer
		else if ( (curBead == 6 || curBead == 18 || curBead == 29 || curBead == 40 || curBead == 51) &&
			  		subCurBead == 2 && onNext ) {
			viewFlipper.showPrevious();
		}
		// 6, 18, 29, 40, 51, and sub 3 we're going to Mystery
		else if ( (curBead == 6 || curBead == 18 || curBead == 29 || curBead == 40 || curBead == 51) &&
				subCurBead == 3 && !onNext ) {
			viewFlipper.showNext();
			isMystery = true;
		}
		// 6, 18, 29, 40, 51, and sub 2 we're going back to prayer
		else if ( (curBead == 6 || curBead == 18 || curBead == 29 || curBead == 40 || curBead == 51) &&
				subCurBead == 2 && !onNext ) {
			viewFlipper.showPrevious();
		}
		
		return isMystery;
	}
	
	private void updateScrollHandler() {
		
	}
	
	/**
	 * Set to true when the rosary is restarted so the next touch recomputes the start position
	 * from the bottom.
	 */
	public void setReset(boolean b) {
		reset = b;
	}
}
