package com.nortetra.manager;

import java.util.List;

/**
 * The cards won in the paid game-over lottery.
 */
public class RandomCarsRewardManager {

	private static RandomCarsRewardManager instance = null;

	public static RandomCarsRewardManager getInstance() {
		if (instance == null)
			instance = new RandomCarsRewardManager();
		return instance;
	}

	/**
	 * Grants the LotteryGifts; a car already owned is swapped for coins (isExist 2), which needs
	 * no lottery table loaded.
	 */
	public void addReward(List rewardList) {
		LotteryManager.getInstance().addLotteryReward(rewardList, 2);
	}
}
