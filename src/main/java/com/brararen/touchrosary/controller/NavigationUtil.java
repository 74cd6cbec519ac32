/*
 * Moves the UI back to the home screen by updating the shared RosaryModel, flipping the
 * ViewFlipper with a right-push animation and resetting the action bar. The screen type is read
 * before it is changed to HOME_SCREEN, and that order decides both the first-navigation flag and
 * how the flipper moves. The action bar then shows the settings and info buttons and hides home,
 * play and the subtitle. The pause button is shown only while audio is playing.
 */
package com.brararen.touchrosary.controller;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.model.RosaryModel;

public class NavigationUtil {
    
    public static void toHomeScreen(Activity activity, ViewFlipper flipper, RelativeLayout actionBar){      
    
            if (RosaryModel.getInstance().getScreenType() == RosaryModel.ScreenType.ROSARY_SCREEN){
                
                // Clears the model's first-navigation flag only when leaving the rosary screen;
                // from any other screen it is left as it was.
                RosaryModel.getInstance().setFirstNav(false);
                
            }
            
            // The animations are set before the flip so that this change, rather than a later one,
            // slides in from the right.
            flipper.setInAnimation(activity, R.anim.my_push_right_in);
            flipper.setOutAnimation(activity, R.anim.my_push_right_out);
          
            // From the rosary screen the flipper steps back one child. From any other screen it
            // jumps straight to child 0, which is treated as home.
            if (RosaryModel.getInstance().getScreenType() == RosaryModel.ScreenType.ROSARY_SCREEN){
                flipper.showPrevious();
            }
            else{
                flipper.setDisplayedChild(0);
            }
           
            
            // This assignment must stay after both checks above, because they read the previous
            // screen type. Setting it earlier would make both checks see HOME_SCREEN.
            RosaryModel.getInstance().setScreenType(RosaryModel.ScreenType.HOME_SCREEN);
            ImageButton homeButton = (ImageButton)actionBar.findViewById(R.id.homeButton);
            homeButton.setVisibility(ImageButton.GONE);
            
            ImageButton settingsButton = (ImageButton)actionBar.findViewById(R.id.settingsButton);
            settingsButton.setVisibility(ImageButton.VISIBLE);
            
            ImageButton infoButton = (ImageButton)actionBar.findViewById(R.id.infoButton);
            infoButton.setVisibility(ImageButton.VISIBLE);
            
            ImageButton playButton = (ImageButton)actionBar.findViewById(R.id.playButton);
            playButton.setVisibility(ImageButton.GONE);
            
            ImageButton pauseButton = (ImageButton)actionBar.findViewById(R.id.pauseButton);
            // Play is always hidden here, but pause stays visible while audio is running, so
            // playback can still be stopped from home.
            if (RosaryModel.getInstance().getAudioPlaying()){
                pauseButton.setVisibility(ImageButton.VISIBLE);
            }
            else{
                pauseButton.setVisibility(ImageButton.GONE);
            }
            
            TextView titleText = (TextView)actionBar.findViewById(R.id.titleText);
            titleText.setText("Touch Rosary");
        
            titleText.setPadding(15, 0, 0, 0);
            TextView titleSubText = (TextView)actionBar.findViewById(R.id.titleSubText);
            titleSubText.setVisibility(TextView.GONE);

            
    }
    
}
