/*
 * Switches the main view flipper to the about screen with a push-left animation, records the
 * screen type in the rosary model, and rearranges the action bar: home stays visible, pause shows
 * only while audio plays, settings, info and play are hidden, and the title becomes "About" with
 * no subtitle.
 */
package com.brararen.touchrosary.listener;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.model.RosaryModel;

public class ToInfoClickListener implements View.OnClickListener {
	private Activity activity;
	private ViewFlipper viewFlipper;
	private RelativeLayout actionBarLayout;
	
	public ToInfoClickListener(Activity activity, ViewFlipper viewFlipper, RelativeLayout actionBarLayout) {
		this.activity = activity;
		this.viewFlipper = viewFlipper;
		this.actionBarLayout = actionBarLayout;
	}
	
	
	@Override
	public void onClick(View v) {
		viewFlipper.setInAnimation(activity, R.anim.my_push_left_in);
		viewFlipper.setOutAnimation(activity, R.anim.my_push_left_out);
		// Child index 3 of the main flipper is the about screen; the animations set just above
		// apply to this change.
		viewFlipper.setDisplayedChild(3);
				
		RosaryModel.getInstance().setScreenType(RosaryModel.ScreenType.INFO_SCREEN);
		
		ImageButton homeButton = (ImageButton)actionBarLayout.findViewById(R.id.homeButton);
		homeButton.setVisibility(View.VISIBLE);
		
		ImageButton settingsButton = (ImageButton)actionBarLayout.findViewById(R.id.settingsButton);
		settingsButton.setVisibility(View.GONE);
		
		ImageButton infoButton = (ImageButton)actionBarLayout.findViewById(R.id.infoButton);
		infoButton.setVisibility(View.GONE);
		
		ImageButton playButton = (ImageButton)actionBarLayout.findViewById(R.id.playButton);
		playButton.setVisibility(View.GONE);
		
		ImageButton pauseButton = (ImageButton)actionBarLayout.findViewById(R.id.pauseButton);
		// Opening this screen does not stop audio, so pause stays reachable while it plays.
		if (RosaryModel.getInstance().getAudioPlaying()) {
			pauseButton.setVisibility(View.VISIBLE);
		}
		else {
			pauseButton.setVisibility(View.GONE);
		}
		
		TextView titleText = (TextView)actionBarLayout.findViewById(R.id.titleText);
		titleText.setText("About");
		titleText.setPadding(0, 0, 0, 0);
		
		TextView titleSubText = (TextView)actionBarLayout.findViewById(R.id.titleSubText);
		titleSubText.setVisibility(View.GONE);
	}
}
