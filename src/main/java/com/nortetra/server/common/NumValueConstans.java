/*
 * Numeric and text constants for racer levels and track first-completion rewards, plus static
 * lookups over them. Racer types 1 to 4 map to a base level cap (getMaxLevel) and a per-star
 * increment (getRankLevel). getSuperLv combines the two into a star-adjusted cap.
 * initGiftDescription turns a track type in steps of 10 from 10 to 100 into English reward text.
 */
package com.nortetra.server.common;

/**
 * 数值类型的常量定义,
 * 
 * 
 */
public abstract class NumValueConstans {

	/* 车手类型 */
	public static final int RACER_TYPE_D = 1; //D类型车手
	public static final int RACER_MAX_STAR = 5; //最大星级
	public static final int RACER_MAXLV_D = 30; //D类型车手最大等级
	public static final int RACER_MAXLV_C = 50; //C类型车手最大等级
	public static final int RACER_MAXLV_B = 70; //B类型车手最大等级
	public static final int RACER_MAXLV_A = 100; //A类型车手最大等级
	/**
	 * The per-star step used by getSuperLv: each star raises a D racer's cap by 2 levels above
	 * RACER_MAXLV_D.
	 */
	public static final int RACER_RANKLV_D = 2; //D类型车手提升一个等级的最大等级
	public static final int RACER_RANKLV_C = 4; //C类型车手提升一个等级的最大等级
	public static final int RACER_RANKLV_B = 10; //B类型车手提升一个等级的最大等级
	public static final int RACER_RANKLV_A = 20; //A类型车手提升一个等级的最大等级
	
	/* 赛道 */
	public static final int TRACK_REWARD_GOLD40 = 10000; //通关后赠送金币数量
	public static final int TRACK_REWARD_CHONGCI40 = 5; //通关后赠送冲刺数量
	/**
	 * The number in each reward name matches the initGiftDescription case whose text quotes the
	 * same amount. Case 60 lists TRACK_REWARD_GOLD60 and TRACK_REWARD_DIAMOND60 as 30000 Coins and
	 * 100 Diamonds.
	 */
	public static final int TRACK_REWARD_GOLD60 = 30000; //通关后赠送金币数量
	public static final int TRACK_REWARD_ADDVALUE50 = 50; //通关后赠送增值劵数量
	public static final int TRACK_REWARD_DIAMOND50 = 50; //通关后赠送钻石数量
	public static final int TRACK_REWARD_DIAMOND60 = 100; //通关后赠送钻石数量
	public static final int TRACK_REWARD_GOLD80 = 50000; //通关后赠送金币数量
	public static final int TRACK_REWARD_ADDVALUE80 = 200; //通关后赠送增值劵数量
	public static final int TRACK_REWARD_DIAMOND70 = 200; //通关后赠送钻石数量
	public static final int TRACK_REWARD_GOLD90 = 100000; //通关后赠送金币数量
	public static final int TRACK_REWARD_DIAMOND90 = 300; //通关后赠送钻石数量
	public static final int TRACK_REWARD_ADDVALUE100 = 500; //通关后赠送增值劵数量
	public static final int TRACK_REWARD_DIAMOND100 = 500; //通关后赠送钻石数量
	public static final int TRACK_REWARD_ADDVALUE70 = 100; //通关后赠送增值劵数量
	public static final String TRACK_REWARD_DESCRIPTION = "首次完成本赛道可获得";//获得奖励描述
	
	
	/* 物品描述 */
	public static final String DESCRI_GOLD_REWARD = "Coins Reward";//金币奖励
	public static final String DESCRI_CHONGCI_REWARD = "Dash Reward";//冲刺卷
	public static final String DESCRI_DIAMOND_REWARD = "钻石奖励";//钻石奖励
	public static final String DESCRI_ADDVALUE_REWARD = "Extra Bonus";//增值劵
	public static final String DESCRI_CAR3 = "赛车3";//赛车3
	public static final String DESCRI_RACER_C = "C-Class Racers";//C-Class Racers
	public static final String DESCRI_RACER_D = "D-Class Racers";//D-Class Racers
	
	/**
	 * 根据车手类型获取最大等级
	 * 
	 * @param type
	 * @return
	 */
	public static int getMaxLevel(int type) {
		int maxLev = 0;
		// Type 1 gives 30, 2 gives 50, 3 gives 70 and 4 gives 100. Any other type reaches default
		// and returns 0; placing default in the middle does not change which case matches.
		switch (type) {
		case RACER_TYPE_D:
			maxLev = RACER_MAXLV_D;
			break;
		default:
			break;
		case 2:
			maxLev = RACER_MAXLV_C;
			break;
		case 3:
			maxLev = RACER_MAXLV_B;
			break;
		case 4:
			maxLev = RACER_MAXLV_A;
		}
		return maxLev;
	}
	
	/**
	 * 等级上下限的差值
	 * 
	 * @param type
	 * @return
	 */
	public static int getRankLevel(int type) {
		int rankLv = 0;
		// Same type mapping as getMaxLevel: 1→2, 2→4, 3→10, 4→20, and any other type gives 0.
		switch (type) {
		case RACER_TYPE_D:
			rankLv = RACER_RANKLV_D;
			break;
		default:
			break;
		case 2:
			rankLv = RACER_RANKLV_C;
			break;
		case 3:
			rankLv = RACER_RANKLV_B;
			break;
		case 4:
			rankLv = RACER_RANKLV_A;
		}
		return rankLv;
	}
	
	/**
	 * 获取当前级别下的星级对应的最大等级
	 * 
	 * @param type
	 * @param star
	 * @return
	 */
	public static int getSuperLv(int type, int star) {
		// Type 2 at star 3 gives 4*3+50 = 62, and type 1 at star 5 gives 2*5+30 = 40. An unknown
		// type gives 0 for any star.
		return getRankLevel(type) * star + getMaxLevel(type);
	}
	
	/**
	 * 根据通关赛道的类型初始化奖励描述
	 * 
	 * @param type
	 * @return
	 */
	public static String initGiftDescription(int type) {
		// Any type outside the listed multiples of 10 keeps this empty string.
		String description = "";
		switch (type) {
		case 10:
			description = "Motor 3 for 1st time Complete";
			break;
		case 20:
			description = "D-Class for 1st time Complete";
			break;
		case 30:
			description = "C-Class for 1st time Complete";
			break;
		// Amounts here are literals rather than references to the TRACK_REWARD constants, so
		// changing a constant leaves this text as it is.
		case 40:
			description = "10000 Coins,5 Dash for 1st time Complete";
			break;
		case 50:
			description = "50 Extra Bonus,50 Diamons for 1st time Complete";
			break;
		case 60:
			description = "30000 Coins,100 Diamons for 1st time Complete";
			break;
		case 70:
			description = "100 Extra Bonus,200 Diamons for 1st time Complete";
			break;
		case 80:
			description = "50000 Coins,200 Extra Bonus for 1st time Complete";
			break;
		case 90:
			description = "100000 Coins,300 Diamons for 1st time Complete";
			break;
		case 100:
			description = "500 Extra Bonus,500 Diamons for 1st time Complete";
			break;
		default:
			break;
		}
		return description;
	}
}
