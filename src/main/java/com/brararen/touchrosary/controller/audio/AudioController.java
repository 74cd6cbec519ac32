package com.brararen.touchrosary.controller.audio;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;

import com.brararen.touchrosary.R;
import com.brararen.touchrosary.model.RosaryModel;

/******************************************************************
 * Main audio controlling class that allows the deletion/creation
 * of the audio thread.  This will be the only point of access for
 * the audio controls so no thread synchronization is needed.
 * 
 ******************************************************************/
public class AudioController {
	private Activity activity;
	private MediaPlayer joyfulMp;
	private static AudioController instance = new AudioController();
	
	private AudioThread audioThread = null;
	
	private AudioController() {
		// exists only to defeat instantiation.
	}
	
	public static AudioController getInstance() {
	   return instance;
	}
	
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
	
	/*************************************************************
	 * Start the audio play back from a particular position.  If 
	 * audio is already playing this will have no affect.  Only
	 * call this if play button is enabled on UI.
	 * 
	 * @param decade - decade position to start audio
	 * @param bead - bead position to start audio
	 *************************************************************/
	public void play(int decade, int bead) {
		// only play audio if we're not already playing something
		if (audioThread == null) {
			// A new thread is made on each play because a finished Thread cannot be started again;
			// stop() clears this field so the next play builds a fresh one.
			audioThread = new AudioThread(activity);
			audioThread.setRunning(true);
			// Position must be set before start(), since run() reads decade and bead as its first
			// step.
			audioThread.setPosition(decade, bead);
			audioThread.start();
			
			// The model flag is what the info and rosary screens read to decide whether the pause
			// button shows.
			RosaryModel.getInstance().setAudioPlaying(true);
		}

		((ImageButton)activity.findViewById(R.id.playButton)).setVisibility(View.GONE);
		((ImageButton)activity.findViewById(R.id.pauseButton)).setVisibility(View.VISIBLE);
	}
	
	/*************************************************************
	 * Stops the audio play back.  If audio is already stopped 
	 * this will have no affect.  Only should call this if the
	 * stop/pause button is enabled on the UI.
	 *************************************************************/
	public void stop() {
		// Stays true until join() returns normally, so an interrupt only causes another wait
		// rather than leaving the thread running.
		boolean retry = true;
		
		if (audioThread != null) {
			// Clearing the flag lets the thread's 100 ms polling loop end; the thread then stops
			// and releases its current player itself.
			audioThread.setRunning(false);
		}
		
		ImageButton playButton = (ImageButton)activity.findViewById(R.id.playButton);
		ImageButton pauseButton = (ImageButton)activity.findViewById(R.id.pauseButton);
		// Both buttons are disabled while waiting on join() so a second play or stop cannot be
		// issued mid-shutdown.
		playButton.setEnabled(false);
		pauseButton.setEnabled(false);
		
		// this may take a bit of time to finish stopping so lets wait for it
		if (audioThread != null) {
			while(retry) {
		        try {
		        	audioThread.join();
		            retry=false;
		        } catch (InterruptedException e) {
		            // we will try it again and again...
		        }
		    }			
		}
		
		RosaryModel.getInstance().setAudioPlaying(false);
		playButton.setEnabled(true);
		pauseButton.setEnabled(true);
		
		// The play button only comes back on the rosary screen; on other screens it stays hidden.
		if (RosaryModel.getInstance().getScreenType() == RosaryModel.ScreenType.ROSARY_SCREEN) {
			playButton.setVisibility(View.VISIBLE);
		}
		else {
			playButton.setVisibility(View.GONE);
		}
		pauseButton.setVisibility(View.GONE);

		// Cleared last so that play() will create a new thread next time.
		audioThread = null;
	}
}
