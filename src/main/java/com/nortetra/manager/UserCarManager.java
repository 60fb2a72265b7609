package com.nortetra.manager;

import com.nortetra.pojo.UserCar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The cars the player owns, as CarDB loads and grants them.
 */
public class UserCarManager {

	private static UserCarManager instance = null;

	private List userCarList = new ArrayList();

	public static UserCarManager getInstance() {
		if (instance == null)
			instance = new UserCarManager();
		return instance;
	}

	public void initialize(List userCarList) {
		this.userCarList = userCarList;
	}

	public void addUserCar(UserCar car) {
		userCarList.add(car);
	}

	/**
	 * Null when the player does not own the car.
	 */
	public UserCar getUserCar(int carId) {
		Iterator it = userCarList.iterator();
		while (it.hasNext()) {
			UserCar car = (UserCar) it.next();
			if (car.getCarId() == carId)
				return car;
		}
		return null;
	}

	public List getUserCarList() {
		return userCarList;
	}
}
