package com.jallatro.client;

import android.content.Context;

import com.nortetra.server.db.LogDB;

/**
 * The statistics and notices meant for the maker's servers, which are not rebuilt: each message is
 * kept in LogDB instead. Nothing is kept before init.
 */
public class MessageManager {
	private static MessageManager instance;
	private boolean inited = false;
	private int gameId;

	public static synchronized MessageManager getInstance() {
		if (instance == null)
			instance = new MessageManager();
		return instance;
	}

	public void init(Context context, int gameId, String appId, String sign) {
		this.gameId = gameId;
		inited = true;
	}

	public void postMsg(String msgType, String msg) {
		if (!inited)
			return;
		LogDB.getInstance().logAction(msgType + ":" + msg, gameId);
	}
}
