package com.nortetra.pojo;

/**
 * A car the player owns and its upgrade level.
 */
public class UserCar {
	private int carId;
	private int level;

	public UserCar(int carId, int level) {
		this.carId = carId;
		this.level = level;
	}

	public int getCarId() {
		return carId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
