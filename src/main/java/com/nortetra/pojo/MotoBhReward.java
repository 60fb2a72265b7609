package com.nortetra.pojo;

import java.util.List;

/**
 * The reward for reaching a count of knock-outs.
 */
public class MotoBhReward {
	private int koNum;
	private String rewardDes;
	private List giftList;

	public void setKoNum(int koNum) {
		this.koNum = koNum;
	}

	public void setRewardDes(String rewardDes) {
		this.rewardDes = rewardDes;
	}

	public void setGiftList(List giftList) {
		this.giftList = giftList;
	}
}
