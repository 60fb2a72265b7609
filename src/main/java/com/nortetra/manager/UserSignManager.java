/*
 * Grants a fixed daily sign-in reward chosen by day number and returns the text to show for it.
 * Rewards are written to storage through the DB singletons and, when the cached user is present,
 * added to that user as well.
 */
package com.nortetra.manager;

import com.nortetra.GameClient;
import com.nortetra.common.GameConstants;
import com.nortetra.manager.game.CarManager;
import com.nortetra.pojo.User;
import com.nortetra.server.common.Car4StaticData;
import com.nortetra.server.db.CarDB;
import com.nortetra.server.db.LogDB;
import com.nortetra.server.db.PropsDB;
import com.nortetra.server.db.UserDB;

import java.util.List;

public class UserSignManager {
	
	private static UserSignManager instance = null;
	
	public static UserSignManager getInstance() {
		if (instance == null)
			instance = new UserSignManager();
		return instance;
	}
	
	/**
	 * Days 1 to 7 each have their own reward, every day from 8 on gives 5 parts, and a day below 1
	 * grants nothing.
	 */
	public String signReward(int signDay) {
		User user = GameClient.getInstance().getUser();
		String s = "";
		if (signDay == 1) {
			UserDB.getInstance().addGold(300);
			if (user != null)
				user.addGold(300);
			s = "300Coins!";
		} else if (signDay == 2) {
			UserDB.getInstance().addDiamond(100);
			if (user != null)
				user.addDiamond(100);
			LogDB.getInstance().logAction(GameConstants.SIGNUP_DIAM,100);
			s = "100Diamond!";
		} else if (signDay == 3) {
			UserDB.getInstance().addGold(2000);
			if (user != null)
				user.addGold(2000);
			s = "2000Coins!";
		} else if (signDay == 4) {
			UserDB.getInstance().addComponent(20);
			if (user != null)
				user.addComponent(20);
			s = "20Parts!";
		} else if (signDay == 5) {
			// Prop 2 with count 3 is written to storage only, with no cached-user update.
			PropsDB.getInstance().addProps(2, 3);
			s = "3Dash!";
		} else if (signDay == 6) {
			UserDB.getInstance().addGold(5000);
			if (user != null) {
				user.addGold(5000);
			}
			s = "5000 Coins!";
			// 获取豪车
		} else if (signDay == 7) {
			// Car setup from the static car list and CarDB.initUserCar run before the
			// UserCarManager lookup on car 3 below.
			List carPojoList = Car4StaticData.getCarListByArray();
			CarManager.getInstance().initialize(carPojoList);
			CarDB.getInstance().initUserCar();
			// If the user already owns car 3, they get 10000 coins instead; otherwise
			// CarDB.getFreeCar(3) grants the car.
			if (UserCarManager.getInstance().getUserCar(3)!=null) {
				// 如果拥有该车，折合金币
				UserDB.getInstance().addGold(10000);
				if (user != null)
					user.addGold(10000);
				s = "Luxury car Suzuki Thunder-II! == If you have already got the car, we will give you 10k coins";
			} else {
				CarDB.getInstance().getFreeCar(3);
				s = "Suzuki Thunder-II";
			}
		} else if (signDay >= 8) {
			UserDB.getInstance().addComponent(5);
			if (user != null)
				user.addComponent(5);
			s = "5 Parts";
		}

		return s;
	}

}
