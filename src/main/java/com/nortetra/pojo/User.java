/*
 * Holds the player's currencies and flags in memory. UserDB.getUser fills it from the one row of
 * user.db, and UserDB.saveUser writes back only its flags and guide. Its add methods change only
 * these fields, so a change that must persist also needs the matching UserDB add call.
 */
package com.nortetra.pojo;

/**
 * The player as loaded from UserDB: currencies and the flags of the user's row.
 */
public class User {
	private int gold;
	private int diamond;
	private int component;
	private int tickets;
	private boolean vip;
	private boolean firstPunch;
	private boolean moreCharge;
	private boolean monthCard;
	private boolean unlockAllTrack;
	/** Done guide step ids, each followed by a comma: ",100,". */
	private String guide;

	/**
	 * Flags start false and guide starts null; UserDB.getUser sets them right after construction.
	 */
	public User(int gold, int diamond, int component, int tickets) {
		this.gold = gold;
		this.diamond = diamond;
		this.component = component;
		this.tickets = tickets;
	}

	/**
	 * num may be negative to spend; nothing checks the sign or the range of the result.
	 */
	public void addGold(int num) {
		gold += num;
	}

	public void addDiamond(int num) {
		diamond += num;
	}

	public void addComponent(int num) {
		component += num;
	}

	public void addTickets(int num) {
		tickets += num;
	}

	public int getDiamond() {
		return diamond;
	}

	public boolean isVip() {
		return vip;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}

	public boolean isFirstPunch() {
		return firstPunch;
	}

	public void setFirstPunch(boolean firstPunch) {
		this.firstPunch = firstPunch;
	}

	public boolean isMoreCharge() {
		return moreCharge;
	}

	public void setMoreCharge(boolean moreCharge) {
		this.moreCharge = moreCharge;
	}

	public boolean isMonthCard() {
		return monthCard;
	}

	public void setMonthCard(boolean monthCard) {
		this.monthCard = monthCard;
	}

	public boolean isUnlockAllTrack() {
		return unlockAllTrack;
	}

	public void setUnlockAllTrack(boolean unlockAllTrack) {
		this.unlockAllTrack = unlockAllTrack;
	}

	public String getGuide() {
		return guide;
	}

	public void setGuide(String guide) {
		this.guide = guide;
	}
}
