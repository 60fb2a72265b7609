package com.brinonex.overseas;

import android.os.Handler;
import android.os.Looper;

// The logo screen's handler (LogoJumpRunnable counts on it), on the main thread.
public class LogoHandler extends Handler {
	public LogoHandler(MyLogo logo) {
		super(Looper.getMainLooper());
	}
}
