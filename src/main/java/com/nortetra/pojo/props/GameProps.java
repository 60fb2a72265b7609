/*
 * Pairs a prop's id with its display name, both fixed at construction.
 */
package com.nortetra.pojo.props;

public class GameProps {
	private int id;
	private String name;

	public GameProps(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
