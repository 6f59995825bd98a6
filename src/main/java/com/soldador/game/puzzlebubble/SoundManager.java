/*
 * Loads nine game sound effects into a SoundPool once and plays them by slot at the device's
 * current music volume. The private constants give each effect its slot in soundIds, so playSound
 * expects a value from 0 to 8. Sounds play only while the single-game activity reports sound as
 * on. cleanUp releases the pool and nulls the fields, so playSound must not be called after it.
 */
package com.soldador.game.puzzlebubble;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.belvevik.bubbleshooter.R;

public class SoundManager {
	
	private SoundPool soundPool;
	private int soundIds [];
	Context context;
	private static final int highScore = 0;
	private static final int explode = 1;
	private static final int shoot = 2;
	private static final int collide = 3;
	private static final int join = 4;
	private static final int hanging = 5;
	private static final int dropping = 6;
	private static final int slidering = 7;
	private static final int nextLine = 8;
	
	@SuppressWarnings("deprecation")
	public SoundManager(Context context){
		
		 this.context = context;
		    
		    // Lets at most four sounds overlap on the music stream.
		    soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		    
		    soundIds = new int[9];
		    soundIds[highScore] = soundPool.load(context, R.raw.applause, 1);
		    soundIds[explode] = soundPool.load(context, R.raw.lose, 1);
		    soundIds[shoot] = soundPool.load(context, R.raw.launch, 1);
		    soundIds[collide] = soundPool.load(context, R.raw.destroy_group, 1);
		    soundIds[join] = soundPool.load(context, R.raw.rebound, 1);
		    soundIds[hanging] = soundPool.load(context, R.raw.stick, 1);
		    soundIds[dropping] = soundPool.load(context, R.raw.hurry, 1);
		    soundIds[slidering] = soundPool.load(context, R.raw.newroot_solo, 1);
		    soundIds[nextLine] = soundPool.load(context, R.raw.noh, 1);

	}
	
	public final void playSound(int iSound){
		if(PuzzleBubbleSingleGameActivity.getSoundOn()){
		    AudioManager audioManager = (AudioManager) context	    .getSystemService(Context.AUDIO_SERVICE);
		    float actVolume = audioManager
		            .getStreamVolume(AudioManager.STREAM_MUSIC);
		    float maxVolume = audioManager
		            .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		    // Converts the stream level to SoundPool's 0 to 1 range, e.g. level 6 of a maximum 15
		    // gives 0.4 for both channels.
		    float volume = actVolume / maxVolume;
		      // Priority 1, no looping and normal playback rate.
		      soundPool.play(soundIds[iSound], volume, volume, 1, 0,
		              1f);
		}
	}
	
	    public final void cleanUp(){
		    soundIds = null;
		    context = null;
		    soundPool.release();
		    soundPool = null;
		  }

	        	

}
