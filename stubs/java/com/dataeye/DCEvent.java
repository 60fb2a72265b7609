// Stand-in for the DataEye analytics SDK's events (com.dataeye.DCEvent): logs each event.
package com.dataeye;

import android.util.Log;

import java.util.Map;

public class DCEvent {
	private static final String TAG = "DCEvent";

	public static void onEvent(String eventId, Map map) {
		Log.i(TAG, eventId + " " + map);
	}
}
