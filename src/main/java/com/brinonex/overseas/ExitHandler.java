package com.brinonex.overseas;

import android.os.Handler;
import android.os.Looper;

// Runs the game's exit (ExitRunnable) on the main thread.
public class ExitHandler extends Handler {
	public ExitHandler() {
		super(Looper.getMainLooper());
	}
}
