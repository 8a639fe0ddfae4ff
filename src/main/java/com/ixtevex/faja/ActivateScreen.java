/*
 * Shows a full-screen image and, on opening, raises the music stream to its maximum, plays a sound
 * and vibrates. Pressing Back or the activity stopping halts the sound and vibration and finishes
 * it. The player and vibrator fields are set in onCreate and used by both exit paths.
 */
package com.ixtevex.faja;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.ImageView;

public class ActivateScreen extends Activity {
	
	ImageView image;
	MediaPlayer mp;
	Boolean playing = false;
	 Vibrator vibrator ;
	 Intent intentVibrate;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.b);
		
		image = findViewById(R.id.imm);
		image.setBackgroundResource(R.drawable.horror);
		getWindow().setWindowAnimations(1);
		
		if (playing) {
            mp.stop();
            playing = false;
        }
		 mp = MediaPlayer.create(getApplicationContext(), R.raw.g);
		 AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		    // Flag 0 changes the music stream's volume without showing the system volume UI.
		    audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        mp.setVolume(1, 1);
        mp.start();
        playing = true;
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(10000);

        long[] pattern;
         // Start immediately, then alternate 800 ms on and 800 ms off.
         pattern = new long[22];
        int i;

		
		// Index 0 stays 0, so indices 1 to 21 give 11 on-phases and 10 off-phases, about 16.8 s in
		// all; the -1 below plays the pattern once without repeating.
		for ( i=1; i<pattern.length; i++) {
		  pattern[i] = 800;    
		}
		vibrator.vibrate(pattern, -1);
		
	}
	
	@ Override
    public void onBackPressed() {
		 mp.stop();
		vibrator.cancel();
		  finish();
	     super.onBackPressed();
	  
	}
	 @Override
	        public void onStop() {

		 mp.stop();
		mp.release();
		vibrator.cancel();
		  finish();
	    super.onStop();
	      }

}
