package com.km.common;

import android.content.Context;
import android.media.MediaPlayer;

/** Plays one raw sound resource once, releasing its MediaPlayer when it ends. */
public class AudioClip {
	private final MediaPlayer player;

	public AudioClip(Context context, int rawResId) {
		player = MediaPlayer.create(context, rawResId);
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// After release the player cannot be started again, so each clip plays only once.
				mp.release();
			}
		});
	}

	public void play() {
		player.start();
	}
}
