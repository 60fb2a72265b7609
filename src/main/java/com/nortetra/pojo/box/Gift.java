package com.nortetra.pojo.box;

/**
 * One reward: id is the reward type (3 coins, 4 diamonds, 6 parts, 9 props...), typeId the prop.
 */
public class Gift {
	private int id;
	private int typeId;
	private int value;
	private String name;

	public void setId(int id) {
		this.id = id;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public void setName(String name) {
		this.name = name;
	}
}
