package com.nortetra.server.common;

import com.nortetra.pojo.CarPojo;
import com.nortetra.pojo.LotteryGift;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's fixed tables: the car catalogue, the two lottery tables and the settings per
 * carrier type.
 */
public abstract class Car4StaticData {

	// Lottery rows, one per grid cell 0-11 in order (cell 11 is the coins cell). Both tables lay
	// the grid out alike: type 3 coins, 4 diamonds, 5 car (value = car id), 6 parts, 8 tickets,
	// 9 props (typeId 0 Rocket, 1 Thunder, 2 Dash).
	private static final int[] GIFT_TYPES = {9, 6, 8, 4, 9, 9, 5, 6, 9, 5, 4, 3};
	private static final int[] GIFT_TYPE_IDS = {0, 0, 0, 0, 1, 2, 0, 0, 0, 0, 0, 0};

	private static final int[] GOLD_GIFT_IDS = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
	private static final String[] GOLD_GIFT_NAMES = {"Rocket*1", "Parts*10", "Bounty*1",
			"Diamond*20", "Thunder*1", "Dash*1", "Motor 3", "Parts*50", "Rocket*5", "Motor 6",
			"Diamond*300", "Coins*5000"};
	private static final int[] GOLD_GIFT_VALUES = {1, 10, 1, 20, 1, 1, 2, 50, 5, 5, 300, 5000};
	private static final double[] GOLD_GIFT_PROBABILITIES = {0.12, 0.12, 0.08, 0.08, 0.12, 0.12,
			0.01, 0.04, 0.04, 0.005, 0.015, 0.25};

	private static final int[] ACTIVITY_GIFT_IDS = {16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27};
	private static final String[] ACTIVITY_GIFT_NAMES = {"Rocket*3", "Parts*30", "Bounty*3",
			"Diamond*50", "Thunder*3", "Dash*3", "Motor 5", "Parts*100", "Rocket*10", "Motor 8",
			"Diamond*500", "Coins*20000"};
	private static final int[] ACTIVITY_GIFT_VALUES = {3, 30, 3, 50, 3, 3, 4, 100, 10, 7, 500, 20000};
	private static final double[] ACTIVITY_GIFT_PROBABILITIES = {0.12, 0.12, 0.08, 0.08, 0.12, 0.12,
			0.02, 0.04, 0.04, 0.01, 0.02, 0.23};

	// Settings per carrier type (PubUtils.getIMSI: 0 none/other, 1-3 the carriers). Pay levels
	// are 1-5, 0 = none; the charge activity's end is in ms (0 = none); then whether the
	// multi-charge offer is open.
	public static final int[] SYSTEM_MIN_PAY = {0, 2, 0, 0};
	public static final int[] SYSTEM_MAX_PAY = {0, 5, 0, 0};
	public static final long[] SYSTEM_CHARGE_ACTI = {0L, 1893456000000L, 0L, 0L}; // 2030-01-01
	public static final boolean[] SYSTEM_DUOBEI_OPEN = {false, true, false, false};

	/**
	 * Cars 0-10, one per CARn_UP_GOLD table ("Motor 3" is car 2, as the box rewards name it);
	 * the price is ten times the car's first upgrade.
	 */
	public static List getCarListByArray() {
		List list = new ArrayList();
		for (int i = 0; i < CarConstants.CAR_UP_TIMES.length; i++)
			list.add(new CarPojo(i, "Motor " + (i + 1), CarConstants.getCarUpGold(i, 0) * 10));
		return list;
	}

	public static List getGoldGiftListByArray() {
		return giftList(GOLD_GIFT_IDS, GOLD_GIFT_NAMES, GOLD_GIFT_VALUES, GOLD_GIFT_PROBABILITIES);
	}

	public static List getActivityGiftListByArray() {
		return giftList(ACTIVITY_GIFT_IDS, ACTIVITY_GIFT_NAMES, ACTIVITY_GIFT_VALUES,
				ACTIVITY_GIFT_PROBABILITIES);
	}

	private static List giftList(int[] ids, String[] names, int[] values, double[] probabilities) {
		List list = new ArrayList();
		for (int i = 0; i < ids.length; i++)
			list.add(new LotteryGift(ids[i], names[i], GIFT_TYPES[i], GIFT_TYPE_IDS[i], values[i],
					probabilities[i], i));
		return list;
	}
}
