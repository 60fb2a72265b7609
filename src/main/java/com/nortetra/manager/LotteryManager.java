/*
 * Runs weighted prize draws over two gift tables, a gold table and an activity table, and pays
 * drawn gifts out to the current user. Each table is loaded from Car4StaticData on first use into
 * a list, an id-keyed map and a parallel list of weights. lotteryUtil turns the weights into an
 * index into that list. The drawing methods return lists of gifts, which a caller then hands to
 * addLotteryReward to write the rewards to storage and to the cached user.
 */
package com.nortetra.manager;

import com.nortetra.GameClient;
import com.nortetra.common.GameConstants;
import com.nortetra.pojo.LotteryGift;
import com.nortetra.pojo.User;
import com.nortetra.server.common.Car4StaticData;
import com.nortetra.server.common.CarConstants;
import com.nortetra.server.db.CarDB;
import com.nortetra.server.db.LogDB;
import com.nortetra.server.db.PropsDB;
import com.nortetra.server.db.UserDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;

public class LotteryManager {
	
	/**
	 * 单例
	 */
	private static LotteryManager instance = null;
	
	/**
	 * 中奖率及奖品对应list
	 */
	private List goldGiftList = new ArrayList();
	/**
	 * 中奖率及奖品对应map
	 */
	private Map goldGiftMap = new HashMap();
	/**
	 * 中奖率list
	 */
	private List goldProbabilities = new ArrayList();
	/**
	 * 活动中奖率及奖品对应list
	 */
	private List activityGiftList = new ArrayList();
	/**
	 * 活动中奖率及奖品对应map
	 */
	private Map activityGiftMap = new HashMap();
	/**
	 * 活动中奖率list
	 */
	private List activityProbabilities = new ArrayList();
	
	/**
	 * The instance is created lazily on the first call and returned on every later call; the gift
	 * tables live in this one instance.
	 */
	public static LotteryManager getInstance() {
		if (instance == null)
			instance = new LotteryManager();
		return instance;
	}
	
	/**
	 * Draws num gifts by weight with repeats allowed, loading the table on first use. A num of 0
	 * or less gives an empty list; lottery does the same for the gold table.
	 */
	public List activityLottery(int num){
		if (activityGiftList.size() == 0)
			 this.initActivityGiftList(Car4StaticData
					.getActivityGiftListByArray());
		List lotteryInfo = new ArrayList();
		
		for (int i = 0; i < num; i++) {
			int index = this.lotteryUtil(this.activityProbabilities);
			// The list holds the table's own LotteryGift objects, so a gift drawn twice appears
			// twice as the same object, and initGridId runs on that shared object.
			LotteryGift gift = (LotteryGift) this.activityGiftList.get(index);
			gift.initGridId();
			lotteryInfo.add(gift);
		}
		
		return lotteryInfo;
	}
	
	/**
	 * Every reward goes to storage, and most also go to the cached user. Type 8 is stored only. An
	 * already-owned car (type 5) is swapped for gold-table gift 10 diamonds when isExist is 1, or
	 * 120000 coins when it is 2. Any other isExist grants nothing for it. A copy of the gift,
	 * rewritten, takes its place in lotteryInfo so the caller shows the replacement; the table's
	 * own gift stays as it is.
	 */
	public void addLotteryReward(List lotteryInfo , int isExist){
		User user = GameClient.getInstance().getUser();
		ListIterator it = lotteryInfo.listIterator();
		while (it.hasNext()) {
			LotteryGift gift = (LotteryGift) it.next();
			int giftType = gift.getGiftType();
			// Skill props go to storage only, with the gift's type id as the prop and its value as
			// the count.
			if (giftType == CarConstants.SKILL_PROPS_REWARD) {
				PropsDB.getInstance().addProps(gift.getGiftTypeId(),gift.getGiftValue());
			}
			if(giftType == CarConstants.GOLD_REWARD){
				user.addGold(gift.getGiftValue());
				UserDB.getInstance().addGold(gift.getGiftValue());
			}
			if(giftType == CarConstants.DIAMOND_REWARD){
				user.addDiamond(gift.getGiftValue());
				UserDB.getInstance().addDiamond(gift.getGiftValue());
				LogDB.getInstance().logAction(GameConstants.LOTTERY_TOTAL_DIAM,gift.getGiftValue());
			}
			if(giftType == CarConstants.LINGJIAN_REWARD){
				user.addComponent(gift.getGiftValue());
				UserDB.getInstance().addComponent(gift.getGiftValue());
			}
			if(giftType == CarConstants.SHANGJINLING_REWARD){
				UserDB.getInstance().addTickets(gift.getGiftValue());
			}
			//车的处理是单独的
			if(giftType == CarConstants.CAR_REWARD){
				int giftV = gift.getGiftValue();
				// The gift value serves as the car id, and ownership is read from UserCarManager.
				if(UserCarManager.getInstance().getUserCar(giftV)!=null){
					gift = new LotteryGift(gift.getId(), gift.getGiftName(), giftType,
							gift.getGiftTypeId(), giftV, gift.getProbability(), gift.getGridId());
					it.set(gift);
					if (isExist == 1) {
						// getGiftById returns the table's shared object, so initGridId runs on it
						// before its name and grid id are copied onto the replacement.
						LotteryGift newgift = this.getGiftById(10);
						newgift.initGridId();
						int dValue = newgift.getGiftValue();
						 gift.setId(10);
						 gift.setGiftName(newgift.getGiftName());
						 gift.setGridId(newgift.getGridId());
						 user.addDiamond(dValue);
						 UserDB.getInstance().addDiamond(dValue);
					} else if (isExist == 2) {
						 gift.setId(15);
						 gift.setGiftName("Coins*120000");
						 gift.setGridId(11);
						 user.addGold(120000);
						 UserDB.getInstance().addGold(120000);
					}
				} else {
					// A car the user does not yet own is granted through CarDB.getFreeCar with the
					// same id.
					CarDB.getInstance().getFreeCar(giftV);
				}
			}
		}
	}
	
	/**
	 * Loads the gold table on first use; returns null for an id that is not in it.
	 */
	public LotteryGift getGiftById(int id){
		if (goldGiftList.size() == 0)
			 this.initGiftList(Car4StaticData
					.getGoldGiftListByArray());
		return (LotteryGift) this.goldGiftMap.get(id);
	}
	
	/**
	 * nextInt(2) picks gold gift 4 on 0 and gift 5 on 1, so each has even odds. Only the chosen
	 * gift has initGridId called, and the object returned is the table's own.
	 */
	public LotteryGift getShDOrChCI(){
		if (goldGiftList.size() == 0)
			 this.initGiftList(Car4StaticData
					.getGoldGiftListByArray());
		LotteryGift gift  = this.getGiftById(4);
		LotteryGift gift1  = this.getGiftById(5);
		Random random = new Random();
		int plus = random.nextInt(2); 
		if (plus == 0) {
			gift.initGridId();
		} else {
			gift1.initGridId();
			gift = gift1;
		}
		return gift;
	}
	
	/**
	 * 根据次数设置抽自定义一次数据 1 3 10
	 * @param lotteryNum
	 * @return
	 */
	public List goldOneLottery(int lotteryNum){
		List lotteryInfo = new ArrayList();
		// Counts 1 and 3, and any count above 3 that is a multiple of 10 (for example 10 or 20),
		// give gift 4 or 5. Count 2 and other counts above 3 (for example 7) give one weighted
		// gold draw. Counts of 0 and below fall to default, fail the above-3 test and return an
		// empty list.
		switch (lotteryNum) {
		case 1:
			lotteryInfo.add(this.getShDOrChCI());
			break;
		case 2:
			lotteryInfo = this.lottery(1);
			break;
		case 3:
			lotteryInfo.add(this.getShDOrChCI()); 
			break;
		default:
			if(lotteryNum<=3){
				break;
			}
			if(lotteryNum%10==0){
				lotteryInfo.add(this.getShDOrChCI());
				break;
			}
			lotteryInfo = this.lottery(1);
			break;
		}
		return lotteryInfo;
	}
	
	/**
	 * 十连抽
	 * @return
	 */
	public List goldTenLottery(int lotteryNum) {
		// The caller sets how many gifts are drawn; nothing here fixes the count.
		return this.lottery(lotteryNum);
	}

	/**
	 * Fills the id map and the weight list in list order, so weight i belongs to gift i. A
	 * negative weight is raised to 0, and such a gift is never drawn because its running total
	 * equals the one before it.
	 */
	public void initActivityGiftList(List giftList) {
		this.activityGiftList.clear();
		this.activityGiftList.addAll(giftList);

		Iterator it = this.activityGiftList.iterator();
		while (it.hasNext()) {
			LotteryGift gift = (LotteryGift) it.next();

			int i = gift.getId();
			this.activityGiftMap.put(i, gift);

			double probability = gift.getProbability();
			if (probability < 0.0D)
				probability = 0.0D;
			this.activityProbabilities.add(Double.valueOf(probability));
		}
	}

	/**
	 * Same steps as initActivityGiftList, applied to the gold table.
	 */
	public void initGiftList(List giftList) {
		this.goldGiftList.clear();
		this.goldGiftList.addAll(giftList);

		Iterator it = this.goldGiftList.iterator();
		while (it.hasNext()) {
			LotteryGift gift = (LotteryGift) it.next();

			int i = gift.getId();
			this.goldGiftMap.put(i, gift);

			double probability = gift.getProbability();
			if (probability < 0.0D)
				probability = 0.0D;
			this.goldProbabilities.add(Double.valueOf(probability));
		}
	}

	public List lottery(int num) {
		
		if (this.goldGiftList.size() == 0)
			 this.initGiftList(Car4StaticData
					.getGoldGiftListByArray());
		List lotteryInfo = new ArrayList();

		for (int i = 0; i < num; i++) {
			int index = this.lotteryUtil(this.goldProbabilities);
			LotteryGift gift = (LotteryGift) this.goldGiftList.get(index);
			gift.initGridId();
			lotteryInfo.add(gift);
		}
		
		return lotteryInfo;
	}
	
	/**
	 * 获得抽奖索引
	 * @param orignalRates
	 * @return
	 */
	public int lotteryUtil(List orignalRates) {
		if (orignalRates == null || orignalRates.isEmpty())
			return -1;

		int size = orignalRates.size();

		double sumRate = 0.0D;
		Iterator it = orignalRates.iterator();
		while (it.hasNext()) {
			Double rate = (Double) it.next();
			sumRate += rate.doubleValue();
		}

		List sortOrignalRates = new ArrayList(size);
		Double tempSumRate = Double.valueOf(0.0D);
		it = orignalRates.iterator();
		while (it.hasNext()) {
			Double rate = (Double) it.next();
			tempSumRate = Double.valueOf(tempSumRate.doubleValue()
					+ rate.doubleValue());
			sortOrignalRates
					.add(Double.valueOf(tempSumRate.doubleValue() / sumRate));
		}

		double nextDouble = Math.random();
		sortOrignalRates.add(Double.valueOf(nextDouble));
		Collections.sort(sortOrignalRates);

		// The last fraction is sum/sum = 1.0 and Math.random() is below 1.0, so when the weights
		// sum above zero the index stays within the gift list.
		return sortOrignalRates.indexOf(Double.valueOf(nextDouble));
	}
}
