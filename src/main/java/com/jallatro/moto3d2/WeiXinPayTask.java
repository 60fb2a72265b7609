package com.jallatro.moto3d2;

import android.widget.Toast;

/**
 * This version has no such pay channel: tells the player so.
 */
final class WeiXinPayTask implements Runnable {

	public final void run() {
		Toast.makeText(PaySdk.activity, "WeChat Pay is not available in this version", Toast.LENGTH_SHORT).show();
	}
}
