package com.brinonex.overseas;

// Shows the logo for a moment (counting MyLogo.counter every half second), then opens the game.
public class LogoJumpRunnable implements Runnable {
	private static final int SHOW_TICKS = 3;
	private final MyLogo logo;

	public LogoJumpRunnable(MyLogo logo) {
		this.logo = logo;
	}

	public void run() {
		if (logo.counter < SHOW_TICKS) {
			logo.counter++;
			logo.logoHandler.postDelayed(this, 500);
		} else {
			logo.go();
			logo.finish();
		}
	}
}
