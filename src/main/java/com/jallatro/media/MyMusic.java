package com.jallatro.media;

import android.media.MediaPlayer;
import android.media.SoundPool;

import com.jallatro.tools.Commons;

// The background music and the sound effects (loaded by AddMusic).
public class MyMusic {
	static MediaPlayer mediaPlayer;
	static SoundPool soundPool;
	static int[] soundIds = new int[1];// by effect (AddMusic.BUYCARSUCCESS...)

	public static MediaPlayer getMediaPlayer() {
		return mediaPlayer;
	}

	public static void pause() {
		// MediaPlayer.create gives null when the music could not be loaded
		if (mediaPlayer != null && mediaPlayer.isPlaying())
			mediaPlayer.pause();
		if (soundPool != null)
			soundPool.autoPause();
	}

	public static void onResume() {
		if (soundPool != null)
			soundPool.autoResume();
	}

	public static void Play_soundeffect(int effect) {
		if (Commons.soundOn && soundPool != null)
			soundPool.play(soundIds[effect], 1f, 1f, 1, 0, 1f);
	}
}
