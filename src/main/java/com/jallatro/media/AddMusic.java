/*
 * Fills MyMusic's static player, pool and sound id table on the first GetInstance call; later
 * calls return the same instance and ignore their activity.
 */
package com.jallatro.media;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.brinonex.overseas.R;

// Loads the background music and the sound effects into MyMusic, once.
public class AddMusic {
	public static final int BUYCARSUCCESS = 0;
	private static AddMusic instance;

	public static AddMusic GetInstance(Activity activity) {
		if (instance == null)
			instance = new AddMusic(activity);
		return instance;
	}

	private AddMusic(Activity activity) {
		MyMusic.mediaPlayer = MediaPlayer.create(activity, R.raw.music_bg);
		if (MyMusic.mediaPlayer != null)
			MyMusic.mediaPlayer.setLooping(true);
		// Up to four effects play at once on the music stream; the id that load returns is what
		// Play_soundeffect later plays.
		MyMusic.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		MyMusic.soundIds[BUYCARSUCCESS] = MyMusic.soundPool.load(activity, R.raw.effect_buycar, 1);
	}
}
