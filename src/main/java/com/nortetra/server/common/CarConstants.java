/*
 * Holds the racing game's fixed tuning numbers, gift tables and log labels, plus static helpers
 * that turn track ids, grades, ranks, scores and stats into rewards, prices, limits and derived
 * physics values. Reward helpers build fresh lists of Gift objects whose id picks the category: 3
 * for coins, 4 for diamonds, 6 for parts, 8 for bounty, 9 for props and 5 for the car entry. These
 * ids match the GOLD_REWARD, DIAMOND_REWARD, LINGJIAN_REWARD, SHANGJINLING_REWARD,
 * SKILL_PROPS_REWARD and CAR_REWARD codes. Prop gifts carry a typeId of 0, 1 or 2, matching
 * GRAND_DAODAN, GRAND_SHANDIAN and GRAND_CHONGCI. Randomised helpers create a new Random on each
 * call, and prop choices are delegated to the PropsManager singleton.
 */
package com.nortetra.server.common;

import com.nortetra.manager.game.PropsManager;
import com.nortetra.pojo.MotoBhReward;
import com.nortetra.pojo.box.Gift;
import com.nortetra.pojo.props.GameProps;
import com.nortetra.util.MathExtend;
import com.nortetra.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Abstract and made only of static members, so it is used through the class name and is never
 * instantiated.
 */
public abstract class CarConstants {

	public static final String DESCRI_RACER_D = "C-Class Racers";
	public static final String DESCRI_RACER_C = "B-Class Racers";
	public static final String DESCRI_CHONGCI_REWARD = "Dash Reward";
	public static final String DESCRI_SHANDIAN_REWARD = "闪电奖励";
	public static final String DESCRI_ADDVALUE_REWARD = "Extra Bonus";
	public static final String DESCRI_GOLD_REWARD = "Coins Reward";
	public static final String DESCRI_DIAMOND_REWARD = "钻石奖励";
	public static final String TRACK_REWARD_DESCRIPTION = "首次完成本赛事站可获得";
	public static final int EXP_REWARD = 0;
	public static final int LANTU_REWARD = 1;
	public static final int SHANDIAN_REWARD = 1;
	/**
	 * Same value as GRAND_SHANDIAN_PRICE; getGrandPropPrice returns this constant for
	 * GRAND_SHANDIAN.
	 */
	public static final int SHANDIAN_PRICE = 35;
	public static final int CHONGCI_REWARD = 2;
	public static final int CHONGCI_PRICE = 20;
	public static final int DAODN_REWARD = 0;
	public static final int DAODN_PRICE = 20;
	/**
	 * Also serves as the gift-type code 5 in MOTO_BH_GIFT_TYPES, which getMotoBhRewrad turns into
	 * a gift with id 5.
	 */
	public static final int CAR_REWARD = 5;
	public static final int CAR_SCALING = 5;
	public static final int MULTI_CAR_REWARD = 10;
	public static final int PECK_CHONGCI = 3;
	public static final int USER_MAX_STRENGTH = 5;
	public static final int PER_MINUTE_ADD = 1;
	public static final int PECK_DIAMOND = 200;
	public static final int PECK_SHOUCI_DIAMOND = 2200;
	public static final int PVP_CONSUME_STRENGE = 100;
	public static final int CHECKPOINT_TIMEOUT = 20;
	public static final int NPC_DISTANCE_MAX = 80;
	public static final int NPC_DISTANCE_MIN = 40;
	public static final int COMPENSATE_PVP_KING = 10000;
	public static final int COMPENSATE_PVP_LEVL = 5000;
	public static final int COMPENSATE_TYPE_PVP = 1;
	public static final int COMPENSATE_TYPE_RACER = 2;
	public static final int COMPENSATE_TYPE_ALLTRACK = 3;
	public static final int COMPENSATE_TYPE_TRACK = 4;
	public static final double CHALLENGER_TRANS = 0.03;
	/**
	 * The 1000D literal forces double division, giving 0.5; with plain int operands the result
	 * would be 0.
	 */
	public static final double NPC_SPEED = 500 / 1000D;

	public static final int[] PVP_MAP_ID = {0, 1, 2, 3, 4};

	public static final double KING_SELF_REWARD = 0.3;
	public static final double LADDER_FAIL = 0.5;
	public static final double KING_REWARD = 1.5;
	public static final int RIVAL_STATE_NOCONTEST = 0;
	public static final int RIVAL_STATE_WIN = 1;
	public static final int RIVAL_STATE_LOST = 2;
	public static final int RIVAL_TYPE_KING = 1;
	public static final int RIVAL_TYPE_NORMAL = 0;
	public static final int RIVAL_MAX_NUM = 3;
	public static final int REFRESH_LADDER_GOLD = 1000;
	public static final int DIAMOND_EXCHANGE_GOLD = 1000;
	public static final int MAX_TRACK_STAR = 5;
	/**
	 * Seven entries, the last being 0.
	 */
	public static final int UNLOCK_TRACK_STAR[] = {25, 80, 160, 240, 320, 400, 0};
	public static final int TRACK_TYPE_BIGBOSS = 1;
	public static final int TRACK_TYPE_SMALLBOSS = 2;
	public static final int TRACK_TYPE_NORMAL = 3;
	/**
	 * The three PVP_BOX tables have four entries each and are indexed by getPvpBoxTier, which only
	 * returns 0 to 3.
	 */
	public static final int[] PVP_BOX_GOLD = new int[]{2000, 3000, 4000, 5000};
	/**
	 * getPVPBox truncates the prop count it derives from these fractional bases to an int, so tier
	 * 0 (1.0) always yields 1 prop.
	 */
	public static final double[] PVP_BOX_DAOJU = new double[]{1, 1.25, 1.5, 1.75};
	public static final int[] PVP_BOX_DIAMOND = new int[]{5, 5, 10, 10};
	public static final int SYSTEM_INIT_INFO = 1;
	public static final int SYSTEM_SIGNUP_INFO = 2;
	// 天梯部分
	public static final int LADDER_Challenger_1 = 0;
	public static final int LADDER_Challenger_2 = 100;
	public static final int LADDER_Challenger_3 = 300;
	public static final int LADDER_Challenger_4 = 500;
	public static final int LADDER_Challenger_5 = 1000;
	public static final int LADDER_Challenger_6 = 2000;
	/**
	 * These are the thresholds getLowLevel checks with strict greater-than; a score equal to a
	 * threshold stays on the lower level.
	 */
	public static final int[] LADDER_CHALLENGER_SCORE = {LADDER_Challenger_1, LADDER_Challenger_2, LADDER_Challenger_3,
			LADDER_Challenger_4, LADDER_Challenger_5, LADDER_Challenger_6};

	public static final int LADDER_LEVEL_1 = 1;
	public static final int LADDER_LEVEL_2 = 2;
	public static final int LADDER_LEVEL_3 = 3;
	public static final int LADDER_LEVEL_4 = 4;
	public static final int LADDER_LEVEL_5 = 5;
	public static final int LADDER_LEVEL_6 = 6;
	public static final int LADDER_LEVEL_7 = 7;
	public static final int LADDER_LEVEL_8 = 8;
	public static final int LADDER_LEVEL_9 = 9;
	public static final int LADDER_LEVEL_10 = 10;
	public static final int LADDER_LEVEL_11 = 11;
	public static final int LADDER_LEVEL_12 = 12;
	public static final int LADDER_LEVEL_13 = 13;
	public static final int LADDER_LEVEL_KING = 14;
	/**
	 * Fifteen entries, indexed 0 through LADDER_LEVEL_KING (14) by getPVPScore; any rivalLevel
	 * outside 0..14 throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[] LADDER_LEVEL_SCORE = {0, 100, 125, 150, 175, 200, 500, 600, 700, 800, 1000, 1500, 2000,
			3000, 5000};

	/**
	 * Twelve entries, one fewer than the EC and CP tables, which is why getLadderRewardGP also
	 * checks the array length.
	 */
	public static final int[] LADDER_REWARD_GP = new int[]{0, 0, 0, 0, 1582, 1974, 2366, 2758, 3645, 4533,
			4926, 5320};
	/**
	 * Thirteen entries, read with a 1-based rank by getLadderRewardEC, so rank 13 reads the last
	 * value, 15.
	 */
	public static final int[] LADDER_REWARD_EC = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10, 15};
	public static final int[] LADDER_REWARD_CP = new int[]{0, 0, 0, 0, 0, 2, 3, 4, 5, 6, 7, 8, 9};
	/**
	 * The three KING tables have ten entries each and are read with a 0-based rank (0..9), unlike
	 * the 1-based normal ladder tables.
	 */
	public static final int[] LADDER_REWARD_KING_GP = new int[]{50000, 40000, 30000, 26000, 25000,
			24000, 23000, 22000, 21000, 20000};
	public static final int[] LADDER_REWARD_KING_EC = new int[]{100, 80, 60, 50, 45, 40, 35, 30, 25, 20};
	public static final int[] LADDER_REWARD_KING_CP = new int[]{200, 150, 125, 100, 90, 80, 70, 60, 50, 40};
	public static final double LADDER_SCORE_TRANS = 0.7;
	public static final double LADDER_EXP_TRANS = 0.9;
	public static final double LADDER_GOLD_TRANS = 0.85;
	/**
	 * Each of the CAR_* stat tables from here down to CAR_SHIJI_CAOKONG_TISHENG has eleven
	 * entries.
	 */
	public static final int[] CAR_UP_TIMES = {2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5};
	public static final int[] CAR_UP_COMPETIVE = {150, 150, 252, 342, 424, 502, 575, 645, 714, 779, 843};
	public static final int[] CAR_SUDU_TISHENG = {9, 6, 6, 5, 5, 4, 6, 8, 8, 7, 9};
	public static final double[] CAR_JIANSHAO_ACCE = new double[]{1.65, 1.74, 1.85, 1.98, 2.11, 2.24, 2.38,
			2.52, 2.64, 2.75, 2.87};
	public static final double[] CAR_CAOKONG_TISHENG = new double[]{0.9, 1, 1, 1, 1.1, 1.1, 1.1, 1.2, 1.2, 1.3,
			1.3};
	public static final int[] CAR_WUZHUANG_TISHENG = new int[]{10, 10, 10, 10, 20, 20, 20, 20, 30, 40, 40};

	/**
	 * Upgrade-cost tables for cars 0 to 10, indexed by level in getCarUpGold; their lengths grow
	 * from two to five entries, so the valid level range depends on the car.
	 */
	public static final int[] CAR0_UP_GOLD = new int[]{500, 2000};
	public static final int[] CAR1_UP_GOLD = new int[]{2000, 6000, 12000};
	public static final int[] CAR2_UP_GOLD = new int[]{2500, 7500, 15000};
	public static final int[] CAR3_UP_GOLD = new int[]{3000, 9000, 18000};
	public static final int[] CAR4_UP_GOLD = new int[]{3500, 10500, 21000};
	public static final int[] CAR5_UP_GOLD = new int[]{4000, 12000, 24000, 36000};
	public static final int[] CAR6_UP_GOLD = new int[]{4500, 13500, 27000, 54000};
	public static final int[] CAR7_UP_GOLD = new int[]{5000, 15000, 30000, 60000};
	public static final int[] CAR8_UP_GOLD = new int[]{5500, 16500, 33000, 66000};
	public static final int[] CAR9_UP_GOLD = new int[]{6000, 18000, 36000, 72000, 144000};
	public static final int[] CAR10_UP_GOLD = new int[]{6500, 19500, 39000, 78000, 156000};

	public static final double[] CAR_SHIJI_JIANSHAO = new double[]{0.01614, 0.01716, 0.01798, 0.01867, 0.01927,
			0.0198, 0.02028, 0.02102, 0.02199, 0.02292, 0.02394};
	public static final double[] CAR_SHIJI_JIANSHAO_TISHENG = new double[]{0.00194, 0.00206, 0.00216, 0.00224,
			0.00231, 0.00238, 0.00243, 0.00252, 0.00264, 0.00275, 0.00287};
	public static final double[] CAR_SHIJI_CAOKONG_TISHENG = new double[]{0.05, 0.05, 0.06, 0.08, 0.1, 0.12,
			0.14, 0.16, 0.18, 0.2, 0.22};
	// PVE奖励部分
	public static final double GOLD_TWJL = 0.2;
	public static final double GOLD_JBJL = 1500;
	public static final double GOLD_SWJL = 1;
	public static final double GOLD_ZLXS = 1.45;
	public static final double GOLD_BZSD = 30;
	public static final double GOLD_ZLBL = 5;
	public static final double GOLD_EWJL = 0.5;
	public static final double GOLD_JBBZ = 0.1;
	public static final double FORCE_BASE = 3000;
	public static final double FORCE_ZLXS = 1.95;
	public static final double FORCE_JIZHUN = 5;
	public static final double FORCE_JISHU = 10;
	public static final double FORCE_TJZ = 10;
	public static final double FORCE_ZLBL = 1.7;
	public static final double EXP_BASE = 95;
	public static final double EXP_JIZHUN = 10;
	public static final double EXP_BLXS = 1.12;
	public static final double EXP_NDXS = 0.115;
	public static final double EXP_BEILV = 0.25;
	public static final double MOTO_JICHU_AIACCEL = 0.024;
	public static final double CAR_SHIJI_CAOKONG = 1;
	public static final double MOTO_CHENGFA_XIUSHI = 1.45;
	public static final int RECHARGE_VIP = 1;
	public static final int RECHARGE_DOAMOND = 2;
	public static final int DIAMOND_REWARD = 4;
	public static final int GOLD_REWARD = 3;
	public static final int LINGJIAN_REWARD = 6;
	public static final int SHANGJINLING_REWARD = 8;
	public static final int SKILL_PROPS_REWARD = 9;
	// 礼包
	public static final int RECHARGE_GiftPECK = 3;
	public static final int GRAND_DAODAN = 0;
	public static final int GRAND_SHANDIAN = 1;
	public static final int GRAND_CHONGCI = 2;
	public static final int GRAND_CHONGCI_PRICE = 20;
	public static final int GRAND_SHANDIAN_PRICE = 35;
	public static final int GRAND_DAODN_PRICE = 20;
	public static final int DIAMOND_LOTTERY_NUM_1 = 1;
	public static final int DIAMOND_LOTTERY_NUM_11 = 11;
	public static final int GOLD_LOTTERY_NUM_1 = 1;
	public static final int GOLD_LOTTERY_NUM_11 = 11;
	// 每日任务
	public static final int EVERYDAY_TASK = 1;
	public static final int REPEAT_TASK = 2;
	public static final int TIMEOUT_ONESTAR = 0;
	public static final int TIMEOUT_TWOSTAR = 10;
	public static final int TIMEOUT_THREESTAR = 20;
	public static final int TIMEOUT_DAOJUSL = 2;
	public static final int TIMEOUT_DAOJUJF = 3;

	/**
	 * MOTO_BH_KO_NUMS, MOTO_BH_GIFT_TYPES and MOTO_BH_GIFT_VALUES are parallel arrays of 34
	 * entries; index i in each describes the same milestone.
	 */
	private static final int MOTO_BH_KO_NUMS[] = new int[]{10, 20, 50, 100, 150, 200, 250, 300, 350, 400, 450,
			500, 550, 600, 650, 700, 750, 800, 900, 1000, 1500, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000,
			10000, 20000, 30000, 40000, 50000};

	/**
	 * Every code here (3, 4, 5, 6, 8, 9) has a matching branch in getMotoBhRewrad; a new code
	 * without a branch would leave the gift id and description unset.
	 */
	private static final int MOTO_BH_GIFT_TYPES[] = new int[]{3, 3, 4, 3, 4, 3, 8, 3, 6, 3, 4, 3, 9, 5, 4, 3,
			9, 3, 3, 4, 3, 8, 4, 3, 6, 4, 3, 9, 4, 4, 3, 6, 9, 4};

	/**
	 * The value at each index is the amount for the matching type. For example, index 0 is 3000
	 * coins and index 13 (type 5) is stored as a value of 5.
	 */
	private static final int MOTO_BH_GIFT_VALUES[] = new int[]{3000, 3000, 30, 5000, 50, 10000, 2, 15000, 50,
			15000, 100, 15000, 5, 5, 50, 15000, 5, 15000, 20000, 200, 50000, 5, 200, 50000, 50, 200, 50000, 10,
			200, 500, 100000, 100, 15, 500};

	public static final String LOG_GOLD_COMMONTRACK = "普通赛道奖励";
	public static final String LOG_GOLD_LIMITTRACK = "中大首领赛道奖励";
	public static final String LOG_GOLD_LADDER = "天梯金币奖励";
	public static final String LOG_DIAMOND_LADDER = "天梯钻石奖励";
	public static final String LOG_DIAMOND_BUYLB = "购买礼包";
	public static final String LOG_DIAMOND_BUYCAR = "买车";
	public static final String LOG_EXCHANGE_CODE = "兑换码";
	public static final String LOG_GOLD_CHALLENGE = "天梯挑战";

	public static final String LOG_DIAMOND_LOTTERY = "摇奖";
	public static final String LOG_GOLD_REFRESHLADDER = "金币刷新天梯";
	public static final String LOG_DIAMOND_REFRESHLADDER = "钻石刷新天梯";
	public static final String LOG_GOLD_RESETGQ = "金币重置关卡";
	public static final String LOG_DIAMOND_RESETGQ = "钻石重置关卡";
	public static final String LOG_GOLD_BUYDJ = "金币购买道具";
	public static final String LOG_DIAMOND_BUYDJ = "钻石购买道具";
	public static final String LOG_DIAMOND_GOLD = "钻石兑换";
	public static final String LOG_GOLD_UPSKILL = "升级技能";

	public static final String LOG_DIAMOND_LOGIN = "每日登陆 Diamond";
	public static final String LOG_DIAMOND_JINBOX = "金宝箱 Diamond";
	public static final String LOG_DIAMOND_YINBOX = "银宝箱 Diamond";
	public static final String LOG_DIAMOND_BOX = "宝箱";
	public static final String LOG_DIAMOND_RECHARGE = "充值 Diamond";
	public static final String LOG_GOLD_LOGIN = "每日登陆 Coins";
	public static final String LOG_GOLD_JINBOX = "金宝箱 Coins";
	public static final String LOG_GOLD_TONGBOX = "铜宝箱 Coins";
	public static final String LOG_GOLD_YINBOX = "银宝箱 Coins";
	public static final String LOG_GOLD_RECHARGE = "充值 Coins";
	public static final String LOG_DIAMOND_LOTTRYRACER = "抽车手";

	public static final int BREAKING_INITTIME = 60;

	// 关卡开启新奖励
	public static final int TRACK_NEW_REWARD_10 = 50;
	/**
	 * The TRACK_NEW_REWARD amounts 50, 15000, 25000, 35000 and 50000 are the same figures that
	 * initGiftDescription writes into its text for ids 10 to 50.
	 */
	public static final int TRACK_NEW_REWARD_20 = 15000;
	public static final int TRACK_NEW_REWARD_30 = 25000;
	public static final int TRACK_NEW_REWARD_40 = 35000;
	public static final int TRACK_NEW_REWARD_50 = 50000;

	public static final int TRACK_FAIL_SCALE = 50;
	public static final int TRACK_RACER_WEATHER = 5;

	public static final int TRACK_REWARD_GOLD40 = 50000;
	public static final int TRACK_REWARD_GOLD60 = 100000;
	public static final int TRACK_REWARD_GOLD80 = 150000;
	public static final int TRACK_REWARD_GOLD90 = 200000;
	public static final int TRACK_REWARD_DIAMOND50 = 50;
	public static final int TRACK_REWARD_DIAMOND60 = 100;
	public static final int TRACK_REWARD_DIAMOND70 = 200;
	public static final int TRACK_REWARD_DIAMOND90 = 200;
	public static final int TRACK_REWARD_DIAMOND100 = 500;
	public static final int TRACK_REWARD_CHONGCI40 = 5;
	public static final int TRACK_REWARD_ADDVALUE50 = 50;
	public static final int TRACK_REWARD_ADDVALUE70 = 100;
	public static final int TRACK_REWARD_ADDVALUE80 = 200;
	public static final int TRACK_REWARD_ADDVALUE100 = 500;
	public static final int GAME_TYPE_NONE = 0;
	public static final int GAME_TYPE_TIME = 1;
	public static final int GAME_TYPE_CRASH = 3;
	public static final int THE_MAIN_PLOT_MODE = 1;// 主线赛道
	public static final int THE_PRACTICE_MATCH_MODE = 2;// 激情赛道
	public static final int THE_BLUE_MATCH_MODE = 3;// 中大首领赛道
	public static final int THE_BOUNTY_MATCH_MODE = 4;// 赏金赛道
	public static final int SPEED_FINISH_MODE = 1;
	public static final int SPEED_LINGJIANGLIKAI_MODE = 2;
	public static final int GALLANT_FINISH_MODE = 1;
	public static final int GALLANT_LINGJIANGLIKAI_MODE = 2;
	/**
	 * Covers grades 2 to 5 only, read by getUserExp as USER_EXP_TABLE[grade - 2].
	 */
	private static final int[] USER_EXP_TABLE = new int[]{100, 150, 200, 250};

	public static final int USER_GOLD = 20000;
	public static final int USER_DIAMOND = 20000;
	public static final int VIPUSER_MAX_STRENGTH = 10;

	public static final int LOTTERY_HAOFEI_DIAMOND_1 = 100;
	public static final int LOTTERY_HAOFEI_DIAMOND_11 = 1000;

	public static final int LOTTERY_HAOFEI_GOLD_1 = 10000;
	public static final int LOTTERY_HAOFEI_GOLD_11 = 100000;

	public static final String CARD_REWARD_0 = "0";
	public static final String CARD_REWARD_1 = "1";
	public static final String CARD_REWARD_2 = "2";
	public static final String CARD_REWARD_3 = "3";

	public static final String CARD_REWARD_4A = "4A";
	public static final String CARD_REWARD_4B = "4B";
	public static final String CARD_REWARD_4C = "4C";
	public static final String CARD_REWARD_4D = "4D";
	public static final String CARD_REWARD_4E = "4E";

	public static final int CHARGE_COUNT_10 = 1000;
	public static final int GIFT_19_LIBAO_1 = 1;
	public static final int GIFT_29A_LIBAO_2 = 2;
	public static final int GIFT_29B_LIBAO_3 = 3;

	/**
	 * Returns a fixed description for gift ids 10, 20, 30, 40 and 50. Any other id leaves the
	 * variable at null, so callers get null and must handle it.
	 */
	public static String initGiftDescription(int giftId) {
		String giftDescription = null;
		switch (giftId) {
			case 10 :
				giftDescription = "50 Diamond, 1 Dash Reward for 1st time Complete";
				break;
			case 20 :
				giftDescription = "15000 Coins, 1 Thunder Reward for 1st time Complete";
				break;
			case 30 :
				giftDescription = "25000 Coins, 1 Thunder Reward for 1st time Complete";
				break;
			case 40 :
				giftDescription = "35000 Coins, 1 Thunder Reward for 1st time Complete";
				break;
			case 50 :
				giftDescription = "50000 Coins, 1 Thunder Reward for 1st time Complete";
				break;
		}
		return giftDescription;
	}

	/**
	 * Tracks without a case here fall back to 50; only the ten listed track ids get their own
	 * timeout.
	 */
	public static int getInitTimeOut(int trackId) {
		int timeOut = 50;
		switch (trackId) {
			case 4 :
				timeOut = 77;
				break;
			case 6 :
				timeOut = 109;
				break;
			case 11 :
				timeOut = 117;
				break;
			case 15 :
				timeOut = 113;
				break;
			case 21 :
				timeOut = 86;
				break;
			case 27 :
				timeOut = 96;
				break;
			case 33 :
				timeOut = 29;
				break;
			case 39 :
				timeOut = 69;
				break;
			case 45 :
				timeOut = 80;
				break;
			case 49 :
				timeOut = 17;
				break;
		}
		return timeOut;
	}

	/**
	 * VIP users get 10 as their cap, others get 5.
	 */
	public static int getUserMaxStrength(boolean isVipUser) {
		return isVipUser ? VIPUSER_MAX_STRENGTH : USER_MAX_STRENGTH;

	}

	/**
	 * Grade 1 needs no experience, grades 2 to 5 come from USER_EXP_TABLE, and all other grades go
	 * through 500 + (300 * grade * 0.074)^1.5, rounded by MathExtend.getRoundNum to zero places.
	 * For example, grade 6 gives 300*6*0.074 = 133.2, 133.2^1.5 ≈ 1537.3, and 2037.3 becomes about
	 * 2037.
	 */
	public static int getUserExp(int grade) {
		if (grade == 1) {
			return 0;
		} else if (grade >= 2 && grade <= 5) {
			return USER_EXP_TABLE[grade - 2];
		} else {
			return MathExtend.getRoundNum(500D + Math.pow(300 * grade * 0.074D, 1.5D), 0);
		}
	}

	/**
	 * Builds two gifts, a currency gift and one prop gift, for reward numbers 2, 3, 4, 5 and every
	 * multiple of 5 from 10 to 50. Any other number returns an empty list. The prop's typeId
	 * decides what it is: 0 is named Rocket, 1 Thunder and 2 Dash.
	 */
	public static List initTaskReward(int rewardNum) {

		List list = new ArrayList();
		Gift gift1 = new Gift();
		Gift gift2 = new Gift();
		switch (rewardNum) {
			// Cases 2 and 3 build identical gifts.
			case 2 :
				gift1.setId(3);
				gift1.setValue(5000);
				gift1.setName("5000 Coins");
				list.add(gift1);
				gift2.setId(9);
				gift2.setTypeId(2);
				gift2.setValue(1);
				gift2.setName("1 Dash");
				list.add(gift2);
				break;
			case 3 :
				gift1.setId(3);
				gift1.setValue(5000);
				gift1.setName("5000 Coins");
				list.add(gift1);
				gift2.setId(9);
				gift2.setTypeId(2);
				gift2.setValue(1);
				gift2.setName("1 Dash");
				list.add(gift2);
				break;
			case 4 :
				gift1.setId(3);
				gift1.setValue(5000);
				gift1.setName("5000 Coins");
				list.add(gift1);
				gift2.setId(9);
				gift2.setTypeId(0);
				gift2.setValue(1);
				gift2.setName("1 Rocket");
				list.add(gift2);
				break;
			case 5 :
				// Id 4 makes this a diamond gift rather than coins.
				gift1.setId(4);
				gift1.setValue(50);
				gift1.setName("50 Diamond");
				list.add(gift1);
				gift2.setId(9);
				gift2.setTypeId(2);
				gift2.setValue(1);
				gift2.setName("1 Dash");
				list.add(gift2);
				break;
			case 10 :
				gift1.setId(4);
				gift1.setValue(50);
				gift1.setName("50 Diamond");
				list.add(gift1);
				gift2.setId(9);
				gift2.setTypeId(1);
				gift2.setValue(1);
				gift2.setName("1 Thunder");
				list.add(gift2);
				break;
			case 15 :
				gift1.setId(3);
				gift1.setValue(10000);
				gift1.setName("10000 Coins");
				list.add(gift1);
				gift2.setId(9);
				gift2.setTypeId(2);
				gift2.setValue(1);
				gift2.setName("1 Dash");
				list.add(gift2);
				break;
			case 20 :
				gift1.setId(3);
				gift1.setValue(15000);
				gift1.setName("15000 Coins");
				list.add(gift1);
				gift2.setId(9);
				gift2.setTypeId(1);
				gift2.setValue(1);
				gift2.setName("1 Thunder");
				list.add(gift2);
				break;
			case 25 :
				gift1.setId(3);
				gift1.setValue(20000);
				gift1.setName("20000 Coins");
				list.add(gift1);
				gift2.setId(9);
				gift2.setTypeId(2);
				gift2.setValue(1);
				gift2.setName("1 Dash");
				list.add(gift2);
				break;
			case 30 :
				gift1.setId(3);
				gift1.setValue(25000);
				gift1.setName("25000 Coins");
				list.add(gift1);
				gift2.setId(9);
				gift2.setTypeId(1);
				gift2.setValue(1);
				gift2.setName("1 Thunder");
				list.add(gift2);
				break;
			case 35 :
				gift1.setId(3);
				gift1.setValue(30000);
				gift1.setName("30000 Coins");
				list.add(gift1);
				gift2.setId(9);
				gift2.setTypeId(2);
				gift2.setValue(1);
				gift2.setName("1 Dash");
				list.add(gift2);
				break;
			case 40 :
				gift1.setId(3);
				gift1.setValue(35000);
				gift1.setName("35000 Coins");
				list.add(gift1);
				gift2.setId(9);
				gift2.setTypeId(1);
				gift2.setValue(1);
				gift2.setName("1 Thunder");
				list.add(gift2);
				break;
			case 45 :
				gift1.setId(3);
				gift1.setValue(40000);
				gift1.setName("40000 Coins");
				list.add(gift1);
				gift2.setId(9);
				gift2.setTypeId(2);
				gift2.setValue(1);
				gift2.setName("1 Dash");
				list.add(gift2);
				break;
			case 50 :
				gift1.setId(3);
				gift1.setValue(50000);
				gift1.setName("50000 Coins");
				list.add(gift1);
				gift2.setId(9);
				gift2.setTypeId(1);
				gift2.setValue(1);
				gift2.setName("1 Thunder");
				list.add(gift2);
				break;
		}
		return list;
	}

	/**
	 * Returns a new five-element array whose values step up across the bands 1-30, 31-50, 51-70
	 * and 71-100. A checkpoint of 0, a negative one or one above 100 prints a message and returns
	 * null, so callers must null-check.
	 */
	public static int[] getReward(int checkPointId) {
		int rewards[] = null;
		rewards = new int[5];
		if (checkPointId > 0 && checkPointId <= 30) {
			rewards[0] = 1600;
			rewards[1] = 1200;
			rewards[2] = 1;
			rewards[3] = 1;
			rewards[4] = 10;
		} else if (checkPointId >= 31 && checkPointId <= 50) {
			rewards[0] = 2500;
			rewards[1] = 1900;
			rewards[2] = 2;
			rewards[3] = 2;
			rewards[4] = 20;
		} else if (checkPointId >= 51 && checkPointId <= 70) {
			rewards[0] = 3400;
			rewards[1] = 2600;
			rewards[2] = 3;
			rewards[3] = 3;
			rewards[4] = 20;
		} else if (checkPointId >= 71 && checkPointId <= 100) {
			rewards[0] = 4800;
			rewards[1] = 3600;
			rewards[2] = 4;
			rewards[3] = 4;
			rewards[4] = 30;
		} else {
			System.out.println("异常");
			rewards = null;
		}
		return rewards;
	}

	/**
	 * Raises the absolute value to the power 0.3369 and keeps six decimals. For example, 1000
	 * gives 1000^0.3369 ≈ 10.25.
	 */
	public static double getRealValue(double value) {
		return MathExtend.getDoubleRoundNum(Math.pow(Math.abs(value - 0), 0.3369D) + 0D, 6);
	}

	/**
	 * Computes value^0.36 * 0.155 * 2.46 (about 0.3813 * value^0.36) to six decimals. A negative
	 * value makes Math.pow return NaN.
	 */
	public static double getMotoRealValue(double value) {
		return MathExtend.getDoubleRoundNum(Math.pow(value, 0.36D) * 0.155D * 2.46D, 6);

	}

	/**
	 * Offsets the level by 1000 before the 0.5375 power, so any jibie below 1000 gives NaN. For
	 * example, 1100 gives 80 + 100^0.5375 ≈ 91.89, which getMotoRealValue turns into about 1.94.
	 */
	public static double getMotoNPCPanelValue(int jibie) {
		return getMotoRealValue(80 + Math.pow(jibie - 1000, 0.5375D));
	}

	/**
	 * Computes (GOLD_JBJL * overMod*0.4 + 200) * overMod*0.15 and truncates to int. For example,
	 * overMod 2 gives (1500*0.8 + 200) * 0.3 = 1400 * 0.3 = 420.
	 */
	public static int getGoldByRacerSkill1(int overMod) {
		return (int) MathExtend.multiply(
				MathExtend.multiply(GOLD_JBJL, MathExtend.multiply(overMod, 0.4)) + 200.0,
				MathExtend.multiply(overMod, 0.15));
	}

	/**
	 * Same base as getGoldByRacerSkill1 but with a 0.2 factor, so overMod 2 gives 1400 * 0.4 =
	 * 560.
	 */
	public static int getGoldByRacerSkill2(int overMod) {
		return (int) MathExtend.multiply(
				MathExtend.multiply(GOLD_JBJL, MathExtend.multiply(overMod, 0.4)) + 200.0,
				MathExtend.multiply(overMod, 0.2));
	}

	/**
	 * Computes 1.25 * (-0.0012 + 0.0031 * panelSpeed^0.185) to four decimals. For example, 200
	 * gives 200^0.185 ≈ 2.665, then 0.008262 - 0.0012 = 0.007062, and 1.25 times that is about
	 * 0.0088.
	 */
	public static double getMotoAiAccel(int panelSpeed) {
		return MathExtend.getDoubleRoundNum(1.25D
				* (-0.0012D + 0.0031D * Math.pow(panelSpeed + 0D, 0.185D)), 4);
	}

	/**
	 * nextInt(2) returns 0 or 1, so the result is 0.1 or 0.2 with equal odds, subject to
	 * floating-point error.
	 */
	public static double getMotoAISpeed() {
		Random r = new Random();
		return (r.nextInt(2) + 1) * 0.1D;
	}

	/**
	 * Feeds the unrounded getPanelValue result into getRealValue, so no intermediate rounding to
	 * whole units happens here.
	 */
	public static double getSpeedValue(double value) {
		return getRealValue(getPanelValue(value));
	}

	/**
	 * Adds 0.01 times the eighth root of the distance from 1000, then keeps six decimals. For
	 * example, position 1256 gives 256^(1/8) = 2, so the result is 0.08 + 0.02 = 0.1.
	 */
	public static double getAccelerateSpeed(double position) {
		return MathExtend.getDoubleRoundNum(0.08
				+ Math.pow(Math.abs(position - 1000.0D), 1.0D / 8D) * 0.01D, 6);
	}

	/**
	 * Same formula as getPanelValue but rounded to zero places. For example, 1100 gives 120 +
	 * 100^0.5165 ≈ 130.79, which rounds to about 131.
	 */
	public static double getPanelSpeed(double value) {
		return MathExtend.getDoubleRoundNum(120 + Math.pow(Math.abs(value - 1000.0D), 0.5165D), 0);
	}

	/**
	 * Uses the absolute distance from 1000, so values equally far above and below 1000 give the
	 * same panel value.
	 */
	public static double getPanelValue(double value) {
		return 120 + Math.pow(Math.abs(value - 1000.0D), 0.5165D);
	}

	/**
	 * Only ids 5, 7, 8, 9, 24, 30, 36, 42 and 48 have their own thresholds, and only for maxGrade
	 * 1 to 3. Everything else, including id 7 at grade 3, falls back to 51.
	 */
	public static int getBreakStar(int id, int maxGrade) {

		int breakStar = 51;
		switch (id) {
			case 5 :
				if (maxGrade == 1) {
					breakStar = 25;
				} else if (maxGrade == 2) {
					breakStar = 34;
				} else if (maxGrade == 3) {
					breakStar = 40;
				}
				break;
			case 7 :
				if (maxGrade == 1) {
					breakStar = 32;
				} else if (maxGrade == 2) {
					breakStar = 44;
				}
				break;
			case 8 :
				if (maxGrade == 1) {
					breakStar = 36;
				} else if (maxGrade == 2) {
					breakStar = 49;
				} else if (maxGrade == 3) {
					breakStar = 57;
				}

				break;
			case 9 :
				if (maxGrade == 1) {
					breakStar = 41;
				} else if (maxGrade == 2) {
					breakStar = 55;
				} else if (maxGrade == 3) {
					breakStar = 64;
				}
				break;
			case 24 :
				if (maxGrade == 1) {
					breakStar = 49;
				} else if (maxGrade == 2) {
					breakStar = 64;
				} else if (maxGrade == 3) {
					breakStar = 75;
				}
				break;
			case 30 :
				if (maxGrade == 1) {
					breakStar = 54;
				} else if (maxGrade == 2) {
					breakStar = 72;
				} else if (maxGrade == 3) {
					breakStar = 83;
				}
				break;
			case 36 :
				if (maxGrade == 1) {
					breakStar = 61;
				} else if (maxGrade == 2) {
					breakStar = 80;
				} else if (maxGrade == 3) {
					breakStar = 93;
				}
				break;
			case 42 :
				if (maxGrade == 1) {
					breakStar = 66;
				} else if (maxGrade == 2) {
					breakStar = 87;
				} else if (maxGrade == 3) {
					breakStar = 101;
				}
				break;
			case 48 :
				if (maxGrade == 1) {
					breakStar = 70;
				} else if (maxGrade == 2) {
					breakStar = 92;
				} else if (maxGrade == 3) {
					breakStar = 107;
				}
				break;
		}
		return breakStar;
	}

	/**
	 * Unknown car ids return 50000. For a known car, a level outside that car's array (for example
	 * level 2 for car 0) throws ArrayIndexOutOfBoundsException.
	 */
	public static int getCarUpGold(int carId, int level) {
		int gold = 50000;
		switch (carId) {
			case 0 :
				gold = CAR0_UP_GOLD[level];
				break;
			case 1 :
				gold = CAR1_UP_GOLD[level];
				break;
			case 2 :
				gold = CAR2_UP_GOLD[level];
				break;
			case 3 :
				gold = CAR3_UP_GOLD[level];
				break;
			case 4 :
				gold = CAR4_UP_GOLD[level];
				break;
			case 5 :
				gold = CAR5_UP_GOLD[level];
				break;
			case 6 :
				gold = CAR6_UP_GOLD[level];
				break;
			case 7 :
				gold = CAR7_UP_GOLD[level];
				break;
			case 8 :
				gold = CAR8_UP_GOLD[level];
				break;
			case 9 :
				gold = CAR9_UP_GOLD[level];
				break;
			case 10 :
				gold = CAR10_UP_GOLD[level];
				break;
		}
		return gold;
	}

	/**
	 * Maps star counts 0 to 6 to a falling factor from 1 down to 0.32. Any other count leaves the
	 * result at 0.
	 */
	public static double getPveSpeed(int maxStar) {
		double speed = 0;
		switch (maxStar) {
			case 0 :
				speed = 1;
				break;
			case 1 :
				speed = 0.94;
				break;
			case 2 :
				speed = 0.82;
				break;
			case 3 :
				speed = 0.72;
				break;
			case 4 :
				speed = 0.6;
				break;
			case 5 :
				speed = 0.46;
				break;
			case 6 :
				speed = 0.32;
				break;
		}
		return speed;
	}

	/**
	 * Adds (ownScore - team1CompetitiveScore)^1.35 to ownScore. For example, 300 against 200 gives
	 * 300 + 100^1.35 ≈ 801.2. When ownScore is below the other score, Math.pow of a negative base
	 * gives NaN.
	 */
	public static double getPvecompetitive(int ownScore, int team1CompetitiveScore) {

		double result = 0;
		result = ownScore + Math.pow(ownScore - team1CompetitiveScore, 1.35D);
		return result;
	}

	/**
	 * The checkpoint sets the parts count (5 below checkpoint 4, otherwise 2), but practice mode
	 * then overrides it with 150 coins and zero parts. A parts gift is only added when its count
	 * is positive, so practice mode yields a single coin gift.
	 */
	public static List getMainTrackReward(int checkpoint, int trackType) {
		List list = new ArrayList();
		int goldNum = 0;
		int lingjianNum = 0;

		if (checkpoint < 4) {
			lingjianNum = 5;
		} else {
			lingjianNum = 2;
		}
		if (trackType == CarConstants.THE_PRACTICE_MATCH_MODE) {
			goldNum = 150;
			lingjianNum = 0;
		} else {
			goldNum = 500;
		}

		Gift gold = new Gift();
		gold.setId(3);
		gold.setValue(goldNum);

		Gift lingjian = new Gift();
		lingjian.setId(6);
		lingjian.setValue(lingjianNum);

		list.add(gold);
		if (lingjian.getValue() > 0) {
			list.add(lingjian);
		}

		return list;
	}

	/**
	 * Returns a single unnamed 150-coin gift, identical to getMainTrackNotOneReward.
	 */
	public static List getNotOneEWAIReward() {
		List list = new ArrayList();
		Gift gold = new Gift();
		gold.setId(3);
		gold.setValue(150);
		list.add(gold);
		return list;
	}

	/**
	 * Returns the same coin amounts as getMainTrackReward, 150 in practice mode and 500 otherwise,
	 * without any parts gift.
	 */
	public static List getEWAIReward(int trackType) {
		List list = new ArrayList();
		int goldNum = 0;
		if (trackType == CarConstants.THE_PRACTICE_MATCH_MODE) {
			goldNum = 150;
		} else {
			goldNum = 500;
		}
		Gift gold = new Gift();
		gold.setId(3);
		gold.setValue(goldNum);
		list.add(gold);
		return list;
	}

	public static List getMainTrackNotOneReward() {
		List list = new ArrayList();
		Gift gold = new Gift();
		gold.setId(3);
		gold.setValue(150);
		list.add(gold);
		return list;
	}

	/**
	 * Only tracks 0 to 4 and 10 have a start point; any other id returns 0.
	 */
	public static int getPvpStartPoint(int trackId) {
		int start = 0;
		switch (trackId) {
			case 0 : {
				start = 320;
				break;
			}

			case 1 : {
				start = 70;
				break;
			}

			case 2 : {
				start = 582;
				break;
			}

			case 3 : {
				start = 60;
				break;
			}

			case 4 : {
				start = 588;
				break;
			}

			case 10 : {
				start = 19;
				break;
			}

		}
		return start;
	}
	
	/**
	 * Only GRAND_SHANDIAN has its own case. Every other type returns the default of 20, which
	 * equals the CHONGCI and DAODN prices.
	 */
	public static int getGrandPropPrice(int type) {
		int price = 20;
		switch(type) {
			case GRAND_SHANDIAN: {
				price = SHANDIAN_PRICE;
				break;
			}
		}
		return price;
	}

	/**
	 * Tracks 0 to 4 and 10 keep the default of 1; the default branch returns 0 for every other id.
	 */
	public static int getPvpBallNum(int trackId) {
		int ballNum = 1;
		switch (trackId) {
			case 0 : {
				break;
			}

			case 1 : {
				break;
			}

			case 2 : {
				break;
			}

			case 3 : {
				break;
			}

			case 4 : {
				break;
			}

			case 10 : {
				break;
			}

			default : {
				ballNum = 0;
				break;
			}
		}
		return ballNum;
	}

	/**
	 * Tracks 2, 4 and 10 get 16, tracks 0, 1 and 3 keep 12, and all other ids get 0.
	 */
	public static int getPvpChongCiNum(int trackId) {
		int ballNum = 12;
		switch (trackId) {
			case 0 : {
				break;
			}

			case 1 : {
				break;
			}

			case 2 : {
				ballNum = 16;
				break;
			}

			case 3 : {
				break;
			}

			case 4 : {
				ballNum = 16;
				break;
			}

			case 10 : {
				ballNum = 16;
				break;
			}

			default : {
				ballNum = 0;
				break;
			}
		}
		return ballNum;
	}

	/**
	 * The trackId argument is not read; the result is always 1.
	 */
	public static int getPvpGongjiNum(int trackId) {
		int gongjiNum = 1;
		return gongjiNum;
	}

	/**
	 * Any track id above 2 gets two laps; all others, including negative ids, get one.
	 */
	public static int getPvpCircleNum(int trackId) {
		int circleNum = 1;
		if (trackId > 2) {
			circleNum = 2;
		}
		return circleNum;
	}

	/**
	 * "Positive" maps to 1 and "Negative" to 2; any other string gives -1. A null sign throws
	 * NullPointerException from equals.
	 */
	public static int getSignDirection(String sign) {
		int signDirection = -1;
		if (sign.equals("Positive")) {
			signDirection = 1;
		} else if (sign.equals("Negative")) {
			signDirection = 2;
		}
		return signDirection;
	}

	/**
	 * rank is 1-based here: rank 1 reads index 0. Ranks outside 1-13 give 0, and so does rank 13
	 * for GP, whose table has only 12 entries.
	 */
	public static int getLadderRewardGP(int rank) {
		// The rank <= 13 check alone would allow index 12, which is past the end of the 12-entry
		// table; the length check keeps rank 13 from throwing.
		if (rank > 0 && rank <= 13 && rank <= LADDER_REWARD_GP.length) {
			return LADDER_REWARD_GP[rank - 1];
		}
		return 0;
	}

	/**
	 * Valid because LADDER_REWARD_EC has exactly 13 entries; shrinking the table would require a
	 * length check like the GP version's.
	 */
	public static int getLadderRewardEC(int rank) {
		if (rank > 0 && rank <= 13) {
			return LADDER_REWARD_EC[rank - 1];
		}
		return 0;
	}

	/**
	 * LADDER_REWARD_CP also has exactly 13 entries, so ranks 1 to 13 stay in range.
	 */
	public static int getLadderRewardCP(int rank) {
		if (rank > 0 && rank <= 13) {
			return LADDER_REWARD_CP[rank - 1];
		}
		return 0;
	}

	/**
	 * Ranks 0 to 9 index the ten-entry table directly; rank 0 is the top entry, 50000.
	 */
	public static int getLadderRewardKingGP(int rank) {
		if (rank >= 0 && rank <= 9) {
			return LADDER_REWARD_KING_GP[rank];
		}
		return 0;
	}

	public static int getLadderRewardKingEC(int rank) {
		if (rank >= 0 && rank <= 9) {
			return LADDER_REWARD_KING_EC[rank];
		}
		return 0;
	}

	public static int getLadderRewardKingCP(int rank) {
		if (rank >= 0 && rank <= 9) {
			return LADDER_REWARD_KING_CP[rank];
		}
		return 0;
	}

	/**
	 * Uses strict comparisons. For example, score 1000 is above 500 but not above 1000, so it gets
	 * level 4, and score 100 gets level 1. LADDER_Challenger_6 is not consulted, so no score goes
	 * above level 5 here.
	 */
	public static int getLowLevel(int score) {
		if (score > LADDER_Challenger_5) {
			return LADDER_LEVEL_5;
		} else if (score > LADDER_Challenger_4) {
			return LADDER_LEVEL_4;
		} else if (score > LADDER_Challenger_3) {
			return LADDER_LEVEL_3;
		} else if (score > LADDER_Challenger_2) {
			return LADDER_LEVEL_2;
		}
		return LADDER_LEVEL_1;
	}

	/**
	 * Adds rivalRank^0.03 to the level's base score, halves it on a loss, and truncates to int.
	 * For example, level 6 (500) and rank 100 give 500 + 1.148 = 501, or 250 on a loss. Rank 0
	 * adds nothing, since 0^0.03 is 0.
	 */
	public static int getPVPScore(int rivalLevel, int rivalRank, boolean win) {

		double score = LADDER_LEVEL_SCORE[rivalLevel] + Math.pow(rivalRank, 0.03D);
		if (!win) {
			score = score * 0.5D;
		}
		return (int) score;
	}

	/**
	 * Multiplies the already-truncated PVP score by 1.5 and truncates again. For example, 501
	 * becomes 751.
	 */
	public static int getPVPKingScore(int rivalLevel, int rivalRank, boolean win) {
		return (int) (getPVPScore(rivalLevel, rivalRank, win) * KING_REWARD);
	}

	/**
	 * Takes 0.3 of the truncated PVP score. For example, 501 becomes 150.
	 */
	public static int getPVPKingSelfScore(int rivalLevel, int rivalRank, boolean win) {
		return (int) (getPVPScore(rivalLevel, rivalRank, win) * KING_SELF_REWARD);
	}

	/**
	 * The two nested powers amount to grade^(0.7*0.9) = grade^0.63. For example, grade 100 gives
	 * about 18.2, truncated to 18.
	 */
	public static int getPVPExp(int grade) {
		return (int) (Math.pow(Math.pow(grade, LADDER_SCORE_TRANS), LADDER_EXP_TRANS));
	}

	/**
	 * Equivalent to grade^(0.7*0.85) = grade^0.595. For example, grade 100 gives about 15.5,
	 * truncated to 15.
	 */
	public static int getPVPGold(int grade) {
		return (int) (Math.pow(Math.pow(grade, LADDER_SCORE_TRANS), LADDER_GOLD_TRANS));
	}

	/**
	 * Draws a number from 0 to 99 on every call. Grades that are multiples of 5 get id 1 or 2 with
	 * equal odds, and all other grades get 0. The inner multiple-of-10 block makes the same choice
	 * from the same draw, so it does not change the outcome.
	 */
	public static int getDaoJUId(int grade) {
		int daojuid = 0;
		Random r = new Random();
		int random = r.nextInt(100);
		if (grade % 5 == 0) {
			if (random >= 0 && random <= 49) {
				daojuid = 1;
			} else {
				daojuid = 2;
			}
			if (grade % 10 == 0) {
				if (random >= 0 && random <= 49) {
					daojuid = 1;
				} else {
					daojuid = 2;
				}
			}
		}
		return daojuid;
	}

	/**
	 * Only multiples of 5 give diamonds, ten per grade; grade 10 gives 100.
	 */
	public static int getUpLevelCP(int grade) {
		if (grade % 5 == 0) {
			return grade * 10;
		}
		return 0;
	}

	/**
	 * The complement of getUpLevelCP: grades that are not multiples of 5 get 1000 coins per grade.
	 * So every grade except 0 gets coins or diamonds, never both.
	 */
	public static int getUpLevelGP(int grade) {
		int goldNum = 0;
		if (grade % 5 != 0) {
			goldNum = 1000 * grade;
		}
		return goldNum;
	}

	/**
	 * Returns 2 for multiples of 10 and 1 for every other grade.
	 */
	public static int getUpLevelRS(int grade) {
		int rs = 1;
		if (grade % 5 == 0) {
			if (grade % 10 == 0) {
				rs = 2;
			} else {
				rs = 1;
			}
		}
		return rs;
	}

	/**
	 * Collects optional coins, one prop gift and optional diamonds, in that order. Below
	 * propsLevel 2 the prop is always id 0. Otherwise getDaoJUId chooses, which still yields 0 for
	 * grades that are not multiples of 5. For example, grade 10 with propsLevel 2 gives no coins,
	 * 2 of prop 1 or 2, and 100 diamonds.
	 */
	public static List getUserReward(int grade, int propsLevel) {
		List list = new ArrayList();
		int goldNum = getUpLevelGP(grade);
		int diamondNum = getUpLevelCP(grade);
		int propsNum = getUpLevelRS(grade);
		if (goldNum > 0) {
			Gift gold = new Gift();
			gold.setId(3);
			gold.setValue(goldNum);
			gold.setName(goldNum + "Coins");
			list.add(gold);
		}
		Gift propsGift = new Gift();
		propsGift.setId(9);
		GameProps props1;
		if (propsLevel < 2) {
			props1 = PropsManager.getInstance().getPropsById(0);
		} else {
			int daojuId = getDaoJUId(grade);
			props1 = PropsManager.getInstance().getPropsById(daojuId);
		}
		propsGift.setTypeId(props1.getId());
		propsGift.setValue(propsNum);
		// The count is joined to the prop name with no separator.
		propsGift.setName(propsNum + props1.getName());
		list.add(propsGift);
		if (diamondNum > 0) {
			Gift diamond = new Gift();
			diamond.setId(4);
			diamond.setValue(diamondNum);
			diamond.setName(diamondNum + "Diamond");
			list.add(diamond);
		}
		return list;
	}

	/**
	 * The first literal maps to 0, "Cloudy" to 1 and "Night" to 2; anything else gives -1. A null
	 * weather throws NullPointerException.
	 */
	public static int getWeather(String weather) {
		int weatherType = -1;
		if (weather.equals("晴")) {
			weatherType = 0;
		} else if (weather.equals("Cloudy")) {
			weatherType = 1;
		} else if (weather.equals("Night")) {
			weatherType = 2;
		}
		return weatherType;
	}

	/**
	 * Formats the current time with Utils.dateToString and passes it, as the first argument,
	 * together with the given date to Utils.compareDate.
	 */
	public static boolean compareDate(String date) {
		return Utils.compareDate(Utils.dateToString(new Date()), date);
	}

	/**
	 * Type 2 gives 3000 coins and type 3 gives 1500. Any other type still adds a gift, with value
	 * 0 and name "0Coins".
	 */
	public static List getPveTaskReward(int type) {
		int goldNum = 0;
		List list = new ArrayList();
		Gift gift = new Gift();
		if (type == 2) {
			goldNum = 3000;
		} else if (type == 3) {
			goldNum = 1500;
		}
		gift.setId(3);
		gift.setValue(goldNum);
		gift.setName(goldNum + "Coins");
		list.add(gift);
		return list;
	}

	/**
	 * Same shape as getPveTaskReward with doubled amounts; other types also yield a 0-coin gift.
	 */
	public static List getPvpTaskReward(int type) {
		int goldNum = 0;
		List list = new ArrayList();
		Gift gift = new Gift();
		if (type == 2) {
			goldNum = 6000;
		} else if (type == 3) {
			goldNum = 3000;
		}
		gift.setId(3);
		gift.setValue(goldNum);
		gift.setName(goldNum + "Coins");
		list.add(gift);
		return list;
	}

	/**
	 * Maps keys 0 to 11 to four reward lists in the pattern 1,2,1,2,3,3,3,4,4,4,1,2. Several keys
	 * hold the same List instance, so changing the list under one key also changes it under the
	 * keys that share it.
	 */
	public static Map getDengLuReward() {
		Map map = new HashMap();
		List temp1 = getFirstTypeReward();
		List temp2 = getSecondTypeReward();
		List temp3 = getThirdTypeReward();
		List temp4 = getForthTypeReward();
		map.put(0, temp1);
		map.put(1, temp2);
		map.put(2, temp1);
		map.put(3, temp2);
		map.put(4, temp3);
		map.put(5, temp3);
		map.put(6, temp3);
		map.put(7, temp4);
		map.put(8, temp4);
		map.put(9, temp4);
		map.put(10, temp1);
		map.put(11, temp2);
		return map;
	}

	/**
	 * Gives 5000 coins, one prop of typeId 2 and one prop of typeId 0.
	 */
	public static List getFirstTypeReward() {
		List temp = new ArrayList();
		Gift gift1 = new Gift();
		Gift gift2 = new Gift();
		Gift gift3 = new Gift();
		gift1.setId(3);
		gift1.setName("Coins*5000");
		gift1.setValue(5000);
		temp.add(gift1);

		gift2.setId(9);
		gift2.setTypeId(2);
		gift2.setName("Dash*1");
		gift2.setValue(1);
		temp.add(gift2);

		gift3.setId(9);
		gift3.setTypeId(0);
		gift3.setName("Rocket*1");
		gift3.setValue(1);
		temp.add(gift3);
		return temp;
	}

	/**
	 * Same as the first type, except the third gift is prop typeId 1.
	 */
	public static List getSecondTypeReward() {
		List temp = new ArrayList();
		Gift gift1 = new Gift();
		Gift gift2 = new Gift();
		Gift gift3 = new Gift();
		gift1.setId(3);
		gift1.setName("Coins*5000");
		gift1.setValue(5000);
		temp.add(gift1);

		gift2.setId(9);
		gift2.setTypeId(2);
		gift2.setName("Dash*1");
		gift2.setValue(1);
		temp.add(gift2);

		gift3.setId(9);
		gift3.setTypeId(1);
		gift3.setName("Motor Weapon*1");
		gift3.setValue(1);
		temp.add(gift3);
		return temp;
	}

	/**
	 * A single gift of 100 diamonds.
	 */
	public static List getThirdTypeReward() {
		List temp = new ArrayList();
		Gift gift1 = new Gift();
		gift1.setId(4);
		gift1.setName("Diamond*100");
		gift1.setValue(100);
		temp.add(gift1);
		return temp;
	}

	/**
	 * Gives coins and a typeId 2 prop like the first type, plus 20 parts (id 6) in place of the
	 * third prop.
	 */
	public static List getForthTypeReward() {
		List temp = new ArrayList();
		Gift gift1 = new Gift();
		Gift gift2 = new Gift();
		Gift gift3 = new Gift();
		gift1.setId(3);
		gift1.setName("Coins*5000");
		gift1.setValue(5000);
		temp.add(gift1);

		gift2.setId(9);
		gift2.setTypeId(2);
		gift2.setName("Dash*1");
		gift2.setValue(1);
		temp.add(gift2);

		gift3.setId(6);
		gift3.setName("Parts*20");
		gift3.setValue(20);
		temp.add(gift3);
		return temp;
	}

	/**
	 * The ranges split one draw from 0 to 99 with no gaps: 75% for 2000 coins, 20% for 5 random
	 * props and 5% for 20 diamonds. Each call therefore returns exactly one gift.
	 */
	public static List getTrackReward() {
		Random r = new Random();
		int temp = r.nextInt(100);
		Gift gift = null;
		List list = new ArrayList();
		if (temp >= 0 && temp <= 74) {
			gift = new Gift();
			gift.setId(3);
			gift.setName("2000 Coins");
			gift.setValue(2000);
			list.add(gift);
		}
		if (temp >= 75 && temp <= 94) {
			gift = new Gift();
			gift.setId(9);
			GameProps props1 = PropsManager.getInstance().randomProps();
			gift.setTypeId(props1.getId());
			gift.setValue(5);
			gift.setName(5 + props1.getName());
			list.add(gift);
		}
		if (temp >= 95 && temp <= 99) {
			gift = new Gift();
			gift.setId(4);
			gift.setName("20 Diamond");
			gift.setValue(20);
			list.add(gift);
		}
		return list;
	}

	/**
	 * Uses the same 75/20/5 split as getTrackReward, with amounts scaled by the tier of trackId.
	 */
	public static List getPVPBox(int trackId) {
		Random r = new Random();
		int temp = r.nextInt(100);
		Gift gift = null;
		int goldNum = 0;
		List list = new ArrayList();
		if (temp >= 0 && temp <= 74) {
			gift = new Gift();
			gift.setId(3);
			int a = getPvpBoxTier(trackId);
			goldNum = PVP_BOX_GOLD[a];
			// Adds a random bonus below 20% of the base. For example, tier 0 draws nextInt(400),
			// so the coins land between 2000 and 2399.
			goldNum = goldNum + (new Random()).nextInt((int) (goldNum * 0.2));
			gift.setName(goldNum + "Coins");
			gift.setValue(goldNum);
			list.add(gift);
		}
		if (temp >= 75 && temp <= 94) {
			gift = new Gift();
			gift.setId(9);
			GameProps props1 = PropsManager.getInstance().randomProps();
			gift.setTypeId(props1.getId());
			int a = getPvpBoxTier(trackId);
			// The nextInt bound is the base times 1.5, truncated. For tier 0 that is nextInt(1),
			// which is always 0, so the count is 1. For tier 2 it is nextInt(2), so 1.5 or 2.5
			// truncates to 1 or 2.
			a = (int) (PVP_BOX_DAOJU[a] + (new Random()).nextInt((int) (PVP_BOX_DAOJU[a] * 1.5)));
			gift.setValue(a);
			gift.setName(a + props1.getName());
			list.add(gift);
		}
		if (temp >= 95 && temp <= 99) {
			gift = new Gift();
			gift.setId(4);
			goldNum = getPvpBoxTier(trackId);
			goldNum = PVP_BOX_DIAMOND[goldNum];
			gift.setName(goldNum + "Diamond");
			gift.setValue(goldNum);
			list.add(gift);
		}
		return list;
	}

	/**
	 * Groups ids 0-4, 5-10, 11-18 and 19 or above into tiers 0 to 3. Negative ids also end up at
	 * tier 0, so the PVP_BOX lookups stay in range.
	 */
	private static int getPvpBoxTier(int trackType) {
		int tier = 0;
		if (trackType >= 0 && trackType <= 4) {
			tier = 0;
		} else if (trackType >= 5 && trackType <= 10) {
			tier = 1;
		} else if (trackType >= 11 && trackType <= 18) {
			tier = 2;
		} else if (trackType >= 19) {
			tier = 3;
		}
		return tier;
	}

	/**
	 * Gives 5000 coins and 10 parts; neither gift has a name set.
	 */
	public static List getShangJinReward() {
		List list = new ArrayList();
		Gift gift1 = new Gift();
		gift1.setId(3);
		gift1.setValue(5000);
		Gift gift2 = new Gift();
		gift2.setId(6);
		gift2.setValue(10);
		list.add(gift1);
		list.add(gift2);
		return list;
	}

	/**
	 * Builds one MotoBhReward per entry of the three parallel arrays. Each has its KO count, a
	 * one-gift list and a description matched to the gift type. The loop runs to
	 * MOTO_BH_KO_NUMS.length, so the type and value arrays must be at least as long. For example,
	 * index 0 gives 10 KOs with a gift id of 3, a value of 3000 and the description "Coins*3000".
	 */
	public static List getMotoBhRewrad() {
		List list = new ArrayList();
		for (int i = 0; i < MOTO_BH_KO_NUMS.length; i++) {
			MotoBhReward reward = new MotoBhReward();
			List giftList = new ArrayList();
			Gift gift = new Gift();
			int koNum = MOTO_BH_KO_NUMS[i];
			int giftType = MOTO_BH_GIFT_TYPES[i];
			int giftNum = MOTO_BH_GIFT_VALUES[i];
			reward.setKoNum(koNum);
			if (giftType == SKILL_PROPS_REWARD) {
				gift.setId(9);
				gift.setTypeId(2);
				reward.setRewardDes("Dash*" + giftNum);
			}
			if (giftType == GOLD_REWARD) {
				gift.setId(3);
				reward.setRewardDes("Coins*" + giftNum);
			}
			if (giftType == DIAMOND_REWARD) {
				gift.setId(4);
				reward.setRewardDes("Diamond*" + giftNum);
			}
			if (giftType == SHANGJINLING_REWARD) {
				gift.setId(8);
				reward.setRewardDes("Bounty*" + giftNum);
			}
			if (giftType == LINGJIAN_REWARD) {
				gift.setId(6);
				reward.setRewardDes("Parts*" + giftNum);
			}
			// The car branch ignores the value in its description and uses a fixed name, though
			// the stored value still goes on the gift below.
			if (giftType == CAR_REWARD) {
				gift.setId(5);
				reward.setRewardDes("Ferrari V4");
			}
			// The value is set after the type branches, so it applies whatever the type; the prop
			// branch fixes typeId 2 and labels it Dash.
			gift.setValue(giftNum);
			giftList.add(gift);
			reward.setGiftList(giftList);
			list.add(reward);
		}
		return list;
	}

}
