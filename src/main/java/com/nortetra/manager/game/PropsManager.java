/*
 * A singleton that holds three fixed GameProps, each with an id equal to its array index.
 */
package com.nortetra.manager.game;

import com.nortetra.pojo.props.GameProps;

import java.util.Random;

/**
 * The three props; a prop's id is its index.
 */
public class PropsManager {

	private static PropsManager instance = null;

	private GameProps[] props = {new GameProps(0, "Rocket"), new GameProps(1, "Thunder"),
			new GameProps(2, "Dash")};

	private Random random = new Random();

	public static PropsManager getInstance() {
		if (instance == null)
			instance = new PropsManager();
		return instance;
	}

	public GameProps getPropsById(int id) {
		// Any id outside 0-2 throws ArrayIndexOutOfBoundsException.
		return props[id];
	}

	public GameProps randomProps() {
		// A uniform pick, giving each prop a 1 in 3 chance.
		return props[random.nextInt(props.length)];
	}
}
