package com.nortetra.pojo.box;

import java.util.List;

/**
 * A track's box: its text and its Gifts.
 */
public class BoxGift {
	private String description;
	private List giftList;

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGiftList(List giftList) {
		this.giftList = giftList;
	}
}
