package com.nortetra.pojo;

/**
 * A row of a lottery table. giftType: 3 coins, 4 diamonds, 5 car (value is the car id), 6 parts,
 * 8 tickets, 9 props (giftTypeId is the prop). gridId is the lottery-grid cell (0-11) it shows on.
 */
public class LotteryGift {
	private int id;
	private String giftName;
	private int giftType;
	private int giftTypeId;
	private int giftValue;
	private double probability;
	private int gridId;
	/** The cell the table row gives; initGridId goes back to it. */
	private int tableGridId;

	public LotteryGift(int id, String giftName, int giftType, int giftTypeId, int giftValue,
			double probability, int gridId) {
		this.id = id;
		this.giftName = giftName;
		this.giftType = giftType;
		this.giftTypeId = giftTypeId;
		this.giftValue = giftValue;
		this.probability = probability;
		this.gridId = gridId;
		this.tableGridId = gridId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public int getGiftType() {
		return giftType;
	}

	public int getGiftTypeId() {
		return giftTypeId;
	}

	public int getGiftValue() {
		return giftValue;
	}

	public double getProbability() {
		return probability;
	}

	public int getGridId() {
		return gridId;
	}

	public void setGridId(int gridId) {
		this.gridId = gridId;
	}

	public void initGridId() {
		this.gridId = tableGridId;
	}
}
