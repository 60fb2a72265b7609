/*
 * A lazily created singleton that stores the car list in InfosTool's preferences under
 * userCarInfo. For example, car 3 at level 2 and car 5 at level 0 give "3:2,5:0". InfosTool.init
 * must have run first.
 */
package com.jallatro.preference;

import java.util.List;

import com.nortetra.pojo.UserCar;

public class UserInfo {
	private static UserInfo instance;

	public static UserInfo getInstance() {
		if (instance == null)
			instance = new UserInfo();
		return instance;
	}

	// Saves the player's cars as "carId:level,carId:level,..." in InfosTool's preferences.
	public void SetUserCarInfo(List cars) {
		StringBuilder sb = new StringBuilder();
		for (Object o : cars) {
			// Each element must be a UserCar, or a ClassCastException is thrown.
			UserCar car = (UserCar) o;
			if (sb.length() > 0)
				sb.append(',');
			sb.append(car.getCarId()).append(':').append(car.getLevel());
		}
		InfosTool.preferences.edit().putString("userCarInfo", sb.toString()).commit();
	}
}
