/*
 * Sends the user back to the home screen when clicked by handing the activity, main view flipper
 * and action bar layout to NavigationUtil.toHomeScreen, which does the switching.
 */
package com.brararen.touchrosary.listener;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.brararen.touchrosary.controller.NavigationUtil;

public class ToHomeClickListener implements View.OnClickListener {
	private Activity activity;
	private RelativeLayout actionBarLayout;
	private ViewFlipper viewFlipper;
	
	public ToHomeClickListener(Activity activity, ViewFlipper viewFlipper, RelativeLayout actionBarLayout) {
		this.activity = activity;
		this.actionBarLayout = actionBarLayout;
		this.viewFlipper = viewFlipper;
	}
	
	@Override
	public void onClick(View view) {
		NavigationUtil.toHomeScreen(activity, viewFlipper, actionBarLayout);
	}
}
