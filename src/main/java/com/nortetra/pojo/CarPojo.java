/*
 * An immutable catalogue entry with id, name and price, all set in the constructor. CarManager
 * keys its map by the id.
 */
package com.nortetra.pojo;

/**
 * A car of the catalogue.
 */
public class CarPojo {
	private int carId;
	private String name;
	private int price;

	public CarPojo(int carId, String name, int price) {
		this.carId = carId;
		this.name = name;
		this.price = price;
	}

	public int getCarId() {
		return carId;
	}

	public String getName() {
		return name;
	}

	public int getPrice() {
		return price;
	}
}
