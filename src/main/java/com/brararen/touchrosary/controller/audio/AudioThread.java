package com.brararen.touchrosary.controller.audio;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Pair;

import com.brararen.touchrosary.controller.RosaryUtil;

import java.util.ArrayList;

/******************************************************************
 * Main audio thread that keeps the audio play back going.  
 * Runs in it's own thread so we can still control the UI.  Creation
 * and shutdown of this thread is managed by the AudioController.
 * 
 ******************************************************************/
public class AudioThread extends Thread {
	private Activity activity;
	private volatile boolean run = false;
	private int rep = 0;
	private int decade;
	private int bead;
	private MediaPlayer audioMp;
	
	public AudioThread(Activity activity) {
		this.activity = activity;
	}
	
	public void setRunning(boolean b) {
		run = b;
	}
	
	/*************************************************************
	 * Sets the audio playback position to start.
	 * @param decade - decade position to start
	 * @param bead - bead position to start
	 *************************************************************/
	public void setPosition(int decade, int bead) {
		this.decade = decade;
		this.bead = bead;
	}
	
	@Override
	public void run() {
		// An empty list here would make get(0) throw, so the start position must have at least one
		// audio clip.
		ArrayList<Integer> audioIds = RosaryUtil.getPrayerAudio(decade, bead);
		audioMp = MediaPlayer.create(activity, audioIds.get(0));
		audioMp.setLooping(false);
		audioMp.start();
		
		// The listener is set after start(); it only fires on completion, so a clip must finish
		// before the chain advances.
		audioMp.setOnCompletionListener(new MediaPlayerCompletionListener(audioIds));
		
		// Polls every 100 ms until setRunning(false); interrupts are ignored and the flag is
		// checked again.
		while (run) {
			try {
				Thread.sleep(100);
			}
			catch (InterruptedException e) {}
		}
		
		// if we exited while loop that means we are stopping audio play back
		audioMp.stop();
		audioMp.release();
	}
	
	/**
	 * Plays each clip of the current bead in order, then moves to the next bead and repeats until
	 * a bead has no audio.
	 */
	private class MediaPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
		private int index = 0;
		private ArrayList<Integer> audioIds;
		
		public MediaPlayerCompletionListener(ArrayList<Integer> audioIds) {
			this.audioIds = audioIds;
		}
		
		@Override
		public void onCompletion(MediaPlayer mp) {
			index++;
			// Still inside the current bead's clip list; the next clip is played.
			if (index < audioIds.size()) {
				audioMp = MediaPlayer.create(activity, audioIds.get(index));
			}
			else {
				// The bead's clips are exhausted, so the position advances, which also updates the
				// thread's decade and bead fields.
				Pair<Integer, Integer> pos = RosaryUtil.getNextBead(decade, bead);
				decade = pos.first;
				bead = pos.second;
				
				audioIds = RosaryUtil.getPrayerAudio(decade, bead);
				index = 0;
				// An empty list for the next bead ends the chain, and no further player is
				// started.
				if (audioIds.size() == 0) {
					// rosary is complete
					return;
				}
				audioMp = MediaPlayer.create(activity, audioIds.get(index));
			}
			
			// The finished player is released now that the next one takes its place.
			mp.release();
			audioMp.start();
			// The listener is reattached to each new player because each create() returns a player
			// without one.
			audioMp.setOnCompletionListener(this);
		}
	}

}
