/*
 * Receives the outcome of a call as an integer code and a message.
 */
package com.sdk.api;

public interface Listener {
	void onResult(int code, String msg);
}
