/*
 * Holds English prompt strings for network errors and loading.
 */
package com.jallatro.moto3d2;

public class STR {

	
	/**
	 * 网络提示
	 */
	public static String NET_ERR = "Network error, please reconnect.";
	public static String LOAD_WAIT = "Loading data, please wait .....";//读取中..
}
