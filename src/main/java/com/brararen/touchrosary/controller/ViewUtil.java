/*
 * Static helpers that set up the rosary screen from values stored in SettingsModel. They decide
 * which side the bead column sits on and whether the prayer panel shows. They also choose the
 * background image, fill the prayer title and text views, and load the model's bead buttons into a
 * vertical list inside a scroll view.
 */
package com.brararen.touchrosary.controller;

import android.app.Activity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.model.Prayer;
import com.brararen.touchrosary.model.RosaryModel;
import com.brararen.touchrosary.model.SettingsModel;
import com.brararen.touchrosary.view.RosaryImageButton;

import java.util.ArrayList;

public class ViewUtil {
    
    /**
     * Rebuilds rosaryScreen with its two children in the order the setting asks for, then resets
     * their widths. Only the value "1" puts the beads on the left; null or any other value puts
     * the prayer panel first.
     */
    public static void decideBeadsLeftOrRight(Activity activity, FrameLayout scrollPrayer, ScrollView rosaryBeads, int screenWidth){
        
        String beadsOnLeft = SettingsModel.getInstance().getValue(SettingsModel.BEADS_ON_LEFT_KEY);
                
        if (beadsOnLeft != null && beadsOnLeft.equals("1")){
            
            LinearLayout rosaryScreen = (LinearLayout)
                    activity.findViewById(R.id.rosaryScreen);
            // Clearing the container first lets both views be added again in the new order, since
            // adding a view that still has a parent throws.
            rosaryScreen.removeAllViews();
            
            rosaryScreen.addView(rosaryBeads,0);
            rosaryScreen.addView(scrollPrayer,1);
            
            // Beads column is 230 px wide
            LinearLayout.LayoutParams rosaryBeadsLayoutParam = new LinearLayout.LayoutParams(RosaryUtil.IMAGE_WIDTH,
                    LinearLayout.LayoutParams.FILL_PARENT,0.0f);
            rosaryBeads.requestLayout();
            rosaryBeads.setLayoutParams(rosaryBeadsLayoutParam);
            
            // With the beads first at a fixed width and weight 0, a FILL_PARENT width gives the
            // prayer panel the remaining space.
            LinearLayout.LayoutParams scrollPrayerLayoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT,0.0f);
            
            scrollPrayer.requestLayout();
            scrollPrayer.setLayoutParams(scrollPrayerLayoutParam);
        }
        else{      
            LinearLayout rosaryScreen = (LinearLayout)
                    activity.findViewById(R.id.rosaryScreen);
            rosaryScreen.removeAllViews();
            
            
            rosaryScreen.addView(scrollPrayer,0);
            rosaryScreen.addView(rosaryBeads,1);
            
            // Prayer scroll takes the width left over by the 230 px beads column
            LinearLayout.LayoutParams scrollPrayerLayoutParam = new LinearLayout.LayoutParams(
                    screenWidth - RosaryUtil.IMAGE_WIDTH,
                    LinearLayout.LayoutParams.FILL_PARENT,0.0f);
            // The prayer panel comes first here, so it is sized explicitly and the beads can fill
            // what is left. For example, a screenWidth of 800 gives the panel 800 minus
            // IMAGE_WIDTH.
            scrollPrayer.requestLayout();
            scrollPrayer.setLayoutParams(scrollPrayerLayoutParam);
            
            
            LinearLayout.LayoutParams rosaryBeadsLayoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT,0.0f);
            rosaryBeads.requestLayout();
            rosaryBeads.setLayoutParams(rosaryBeadsLayoutParam);
            
        }
        
    }
    
    public static void decideScrollPrayerRender(FrameLayout scrollPrayer){
        
        String isScrollHide = SettingsModel.getInstance().getValue(SettingsModel.SCROLL_HIDE_KEY);
        
        // Calling equals on the literal copes with a missing setting, which shows the panel.
        // INVISIBLE hides the panel but keeps its space in the layout.
        if ("1".equals(isScrollHide)){
            scrollPrayer.setVisibility(ScrollView.INVISIBLE);
        }
        else{
            scrollPrayer.setVisibility(ScrollView.VISIBLE);
        }
        
    }
    
    public static void decideBackground(LinearLayout rosaryScreen){
        
        // Check for saved preference -----------------------------------------
        String resourceId = SettingsModel.getInstance().getValue(SettingsModel.BACKGROUND_IMG_KEY);
        // The stored value is parsed as a drawable resource id, and text that is not numeric
        // throws NumberFormatException. A null or empty value falls back to the default drawable.
        if (resourceId != null && !resourceId.isEmpty()){
            rosaryScreen.setBackgroundResource(new Integer(resourceId));
        }
        else{
            rosaryScreen.setBackgroundResource(R.drawable.blessed_virgin_mary);
        }
        
    }
    
    public static void updatePrayerTitleAndText(EditText prayerTitleView, EditText prayerTextView, Prayer prayer, Integer titleNo){

        String prayerTitleStr = prayer.getTitle();        
        
        // A null titleNo leaves the title plain; for example, title "Glory Be" with 2 becomes
        // "Glory Be #2".
        if (titleNo != null){
            prayerTitleStr = prayerTitleStr +  " #" + titleNo;
        }
        prayerTitleView.setText(prayerTitleStr);

        String prayerTextStr = prayer.getPrayer();
        
        prayerTextView.setText(prayerTextStr);
                
    }
    
    public static void populateBeads(Activity activity, LinearLayout linearLayout, ScrollView rosarybeads){
        
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        
        ArrayList<RosaryImageButton> rosaryButtons = RosaryModel.getInstance().getRosaryButtons(activity);
        
        // Each button is inserted at index 0, so the screen shows the list in reverse. Buttons A,
        // B, C appear top to bottom as C, B, A.
        for (ImageButton button : rosaryButtons){
            linearLayout.addView(button,0);
        }
        
        linearLayout.requestLayout();
        
        // A ScrollView may hold only one direct child, so its old content is removed before the
        // rebuilt layout is added.
        rosarybeads.removeAllViews();
        rosarybeads.addView(linearLayout);
    }

}
