/*
 * Switches the app to its settings screen when a view is clicked. The click handler delegates to a
 * private routine that flips a ViewFlipper to its third child with left-push animations and
 * records the settings screen as the current screen type in the shared RosaryModel singleton. It
 * then rearranges the action bar: the home button shows, the settings, info and play buttons and
 * the subtitle hide, and the pause button shows only while audio plays.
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

public class ToSettingClickListener implements View.OnClickListener {

    /**
     * Held from construction for every click; the activity is the context used to load the
     * animation resources.
     */
    private Activity activity;
    private ViewFlipper viewFlipper;
    private RelativeLayout actionBarLayout;

    public ToSettingClickListener(Activity activity, ViewFlipper viewFlipper, RelativeLayout actionBarLayout) {
        this.activity = activity;
        this.viewFlipper = viewFlipper;
        this.actionBarLayout = actionBarLayout;
    }

    @Override
    public void onClick(View v) {
        showSettingsScreen();
    }

    private void showSettingsScreen() {
        // Flip to the Settings screen
        viewFlipper.setInAnimation(activity, R.anim.my_push_left_in);
        viewFlipper.setOutAnimation(activity, R.anim.my_push_left_out);
        // Index 2 must stay the settings layout's position among the flipper's children, or
        // another screen appears.
        viewFlipper.setDisplayedChild(2);

        // Change model
        RosaryModel.getInstance().setScreenType(RosaryModel.ScreenType.SETTINGS_SCREEN);

        // Set up action bar buttons
        ImageButton homeButton = (ImageButton) actionBarLayout.findViewById(R.id.homeButton);
        homeButton.setVisibility(View.VISIBLE);

        ImageButton settingsButton = (ImageButton) actionBarLayout.findViewById(R.id.settingsButton);
        settingsButton.setVisibility(View.GONE);

        ImageButton infoButton = (ImageButton) actionBarLayout.findViewById(R.id.infoButton);
        infoButton.setVisibility(View.GONE);

        ImageButton playButton = (ImageButton) actionBarLayout.findViewById(R.id.playButton);
        playButton.setVisibility(View.GONE);

        ImageButton pauseButton = (ImageButton) actionBarLayout.findViewById(R.id.pauseButton);
        // Play is hidden either way, so when no audio plays neither playback button shows.
        if(RosaryModel.getInstance().getAudioPlaying()) {
            pauseButton.setVisibility(View.VISIBLE);
        } else {
            pauseButton.setVisibility(View.GONE);
        }

        TextView titleText = (TextView) actionBarLayout.findViewById(R.id.titleText);
        titleText.setText("Settings");
        titleText.setPadding(0, 0, 0, 0);

        TextView titleSubText = (TextView) actionBarLayout.findViewById(R.id.titleSubText);
        titleSubText.setVisibility(View.GONE);
    }
}
