/*
 * A singleton map from car id to CarPojo, filled by initialize. Each later call to initialize
 * clears the map and rebuilds it.
 */
package com.nortetra.manager.game;

import com.nortetra.pojo.CarPojo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The car catalogue, by car id.
 */
public class CarManager {

	private static CarManager instance = null;

	private Map carMap = new HashMap();

	public static CarManager getInstance() {
		if (instance == null)
			instance = new CarManager();
		return instance;
	}

	public void initialize(List carPojoList) {
		carMap.clear();
		Iterator it = carPojoList.iterator();
		while (it.hasNext()) {
			CarPojo car = (CarPojo) it.next();
			// When an id appears twice, the last CarPojo in list order wins.
			carMap.put(car.getCarId(), car);
		}
	}

	public CarPojo getCarById(int id) {
		// Returns null for an unknown id or before initialize. The int is boxed to an Integer so
		// it matches the map's keys.
		return (CarPojo) carMap.get(id);
	}
}
