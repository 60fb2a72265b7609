package com.nortetra;

import com.nortetra.common.GameConstants;
import com.nortetra.manager.game.CarManager;
import com.nortetra.pojo.User;
import com.nortetra.server.common.Car4StaticData;
import com.nortetra.server.db.CarDB;
import com.nortetra.server.db.LogDB;
import com.nortetra.server.db.UserDB;

/**
 * The signed-in player. Made on first use: loads the player, the car catalogue and the owned cars.
 */
public class GameClient {

	private static GameClient instance = null;

	private User user;

	private GameClient() {
		user = UserDB.getInstance().getUser();
		CarManager.getInstance().initialize(Car4StaticData.getCarListByArray());
		CarDB.getInstance().initUserCar();
	}

	public static GameClient getInstance() {
		if (instance == null)
			instance = new GameClient();
		return instance;
	}

	/**
	 * Null after loginOut.
	 */
	public User getUser() {
		return user;
	}

	void loginOut() {
		user = null;
	}

	/**
	 * Records a top-up attempt: value is the price, the action names app, carrier and result.
	 */
	public void rechargeLog(int rmb, int appId, String gsmType, int resultCode, String extra) {
		String action = GameConstants.TDC_RECHARGE + ":" + appId + ":" + gsmType + ":" + resultCode;
		if (extra != null)
			action += ":" + extra;
		LogDB.getInstance().logAction(action, rmb);
	}
}
