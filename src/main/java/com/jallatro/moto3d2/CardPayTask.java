package com.jallatro.moto3d2;

import android.widget.Toast;

/**
 * This version has no such pay channel: tells the player so.
 */
final class CardPayTask implements Runnable {

	public final void run() {
		Toast.makeText(PaySdk.activity, "Card payment is not available in this version", Toast.LENGTH_SHORT).show();
	}
}
