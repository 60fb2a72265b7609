/*
 * A lazily created singleton that returns a prop's count straight from PropsDB by type, with no
 * cache of its own.
 */
package com.nortetra.manager;

import com.nortetra.server.db.PropsDB;

public class UserPropsManager {

	private static UserPropsManager instance = null;

	public static UserPropsManager getInstance() {
		if (instance == null)
			instance = new UserPropsManager();
		return instance;
	}

	/**
	 * type: 0 Rocket, 1 Thunder, 2 Dash.
	 */
	public int getPropsNum(int type) {
		return PropsDB.getInstance().getPropsNum(type);
	}
}
