/*
 * Holds the racing server's shared numeric rules: reward-type ids and labels, ladder (PvP) score
 * and reward tables, racer level and star limits, and the formulas for experience, gold, speed and
 * PvP points. Every method is static and only reads its arguments and the static tables, so calls
 * can come in any order. Some methods build on others: getSpeedValue feeds getPanelValue into
 * getRealValue, getSuperLv adds getRankLevel to getMaxLevel, the king-score methods scale
 * getPVPScore, calExperience weights by getJycf and calUpGold by getSkillRatio. initGiftList and
 * initGiftDescription map the same ten track ids to a first-clear gift box and its text.
 */
package com.nortetra.server.common;

import com.nortetra.pojo.box.BoxGift;
import com.nortetra.pojo.box.Gift;
import com.nortetra.util.MathExtend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 赛车常量类
 * 公共的操作放这里
 */
public abstract class CarServerConstants {

	/** 判断属性*/
	public static final int ADDVALUE_REWARD = 2;
	/**
	 * CAR_REWARD, RACER_REWARD, GOLD_REWARD, ADDVALUE_REWARD, CHONGCI_REWARD and DIAMOND_REWARD
	 * are the ids that initGiftList writes into each Gift, paired with the matching DESCRI_ label,
	 * so changing a number changes which reward kind a gift reports.
	 */
	public static final int CAR_REWARD = 5;
	public static final int CAR_SCALING = 5;
	/**
	 * Exponent applied to the challenger's score in getPVPScore; because it is so small, even a
	 * score of 1,000,000 adds only about 1.51 points.
	 */
	public static final double CHALLENGER_TRANS = 0.03;
	public static final int CHONGCI_REWARD = 3;
	public static final String DESCRI_ADDVALUE_REWARD = "Extra Bonus";
	public static final String DESCRI_CAR3 = "赛车3";
	public static final String DESCRI_CHONGCI_REWARD = "Dash Reward";
	public static final String DESCRI_DIAMOND_REWARD = "Diamond Reward";
	public static final String DESCRI_GOLD_REWARD = "Coins Reward";
	public static final String DESCRI_RACER_C = "C-Class Racers";
	public static final String DESCRI_RACER_D = "D-Class Racers";
	public static final int DIAMOND_REWARD = 4;
	/** 经验公式系数 */
	public static final double EXP_BASE = 95.0;

	public static final double EXP_BEILV = 0.25;

	public static final double EXP_BLXS = 1.12;

    /**
     * Scale factor in getUserExp: the level term plus 3 is multiplied by this before 100 is added.
     */
    public static final double EXP_JIZHUN = 10;

	public static final double EXP_NDXS = 0.115;

	public static final int EXP_REWARD = 0;
	
	/** 强力公式系数 */
	public static final double FORCE_BASE = 1000.0;
	/** 强力技术加成**/
	public static final double FORCE_JISHU =0.0;
	/** 强力基准系数**/
	public static final double FORCE_JIZHUN =10.0;
	public static final double FORCE_ZLBL = 0.38;
	public static final double FORCE_ZLXS = 2.5;
    /** 金币转化比例**/
    public static final double GOLD_BZSD = 30.0;
    public static final double GOLD_EWJL =0.5;
    /**金币基本倍率**/
    public static final double GOLD_JBBZ =0.1;
    public static final double GOLD_JBJL =1500;
    public static final int GOLD_REWARD = 1;
    public static final double GOLD_SWJL = 1.0;

    public static final double GOLD_TWJL = 0.2;
	public static final double GOLD_ZLBL = 5.0;
	public static final double GOLD_ZLXS = 1.45;

    /**宝箱种类*/
    public static final int JIN_BOX = 0;
    public static final int YIN_BOX = 1;
    
    public static final double KING_REWARD = 1.5; 							// 争霸pk王者复仇者奖励系数
    public static final double KING_SELF_REWARD = 0.3; 						// 争霸pk王者攻击者自己奖励系数

	/**
	 * Score thresholds read by getLowLevel and reused as the first two entries of
	 * LADDER_LEVEL_SCORE; they must stay ascending for getLowLevel's cascade to work.
	 */
	public static final int LADDER_Challenger_1 = 0; 					 	// 争霸pk挑战者1
	public static final int LADDER_Challenger_2 = 100; 					 	// 争霸pk挑战者2
	public static final int LADDER_Challenger_3 = 300; 					 	// 争霸pk挑战者3
	public static final int LADDER_Challenger_4 = 500; 					 	// 争霸pk挑战者4
	public static final int LADDER_Challenger_5 = 1000; 				 	// 争霸pk挑战者5
	public static final int LADDER_Challenger_6 = 2000; 				 	// 争霸pk挑战者6
	
	/**
	 * getPVPExp raises the score to LADDER_SCORE_TRANS and then to this, so the net exponent is
	 * 0.7 × 0.9 = 0.63; getPVPGold uses 0.7 × 0.85 = 0.595.
	 */
	public static final double LADDER_EXP_TRANS = 0.9; 					 	// 争霸pk赠送经验转换系数

	/**
	 * getPVPScore multiplies the whole result, base level score included, by this on a loss.
	 */
	public static final double LADDER_FAIL = 0.5; 						 	// 争霸pk对手挑战失败系数（排名数/2）
	public static final double LADDER_GOLD_TRANS = 0.85; 				 	// 争霸pk赠送金币转换系数

	/**
	 * Ladder levels run 1 to 14, and LADDER_LEVEL_KING = 14 is also the last valid index of the
	 * 15-entry LADDER_LEVEL_SCORE table.
	 */
	public static final int LADDER_LEVEL_1 = 1; 					 		// 争霸pk等级1
	public static final int LADDER_LEVEL_10 = 10; 					 		// 争霸pk等级10
	public static final int LADDER_LEVEL_11 = 11; 					 		// 争霸pk等级11
	public static final int LADDER_LEVEL_12 = 12; 					 		// 争霸pk等级12
	public static final int LADDER_LEVEL_13 = 13; 					 		// 争霸pk等级13
	public static final int LADDER_LEVEL_2 = 2; 					 		// 争霸pk等级2
	public static final int LADDER_LEVEL_3 = 3; 					 		// 争霸pk等级3
	public static final int LADDER_LEVEL_4 = 4; 					 		// 争霸pk等级4
	public static final int LADDER_LEVEL_5 = 5; 					 		// 争霸pk等级5
	public static final int LADDER_LEVEL_6 = 6; 					 		// 争霸pk等级6
	public static final int LADDER_LEVEL_7 = 7; 					 		// 争霸pk等级7
	public static final int LADDER_LEVEL_8 = 8; 					 		// 争霸pk等级8
	public static final int LADDER_LEVEL_9 = 9; 					 		// 争霸pk等级9
	public static final int LADDER_LEVEL_KING = 14; 				 		// 争霸pk等级king（跟积分等级的King重名）

	public static final double LADDER_SCORE_TRANS = 0.7; 				 	// 争霸pk赠送积分转换系数
	public static final int MAX_RANK_LEVEL = 5;
    /**
     * 战斗易爆可调分钟数
     */
    public static final int PER_MINUTE_ADD = 1;

    public static final int PVP_CONSUME_STRENGE = 1;

    /**
     * The MAXLV values equal the numbers getMaxLevel returns for types 4, 3, 2 and 1; getRankLevel
     * reads the RANKLV values directly.
     */
    public static final int RACER_MAXLV_A = 100;
    public static final int RACER_MAXLV_B = 70;
    public static final int RACER_MAXLV_C = 50;
    public static final int RACER_MAXLV_D = 30;
    public static final int RACER_RANKLV_A = 20;
    public static final int RACER_RANKLV_B = 10;
    public static final int RACER_RANKLV_C = 4;
    public static final int RACER_RANKLV_D = 2;
    public static final int RACER_REWARD = 6;
	public static final int RACER_TYPE_D = 1;
	public static final int REFRESH_LADDER_GOLD = 1000; 				 	// 刷新争霸pk对手金币数量
	public static final int RIVAL_MAX_NUM = 3; 					 			// 争霸pk对手最大数量
	public static final int RIVAL_STATE_LOST = 2; 					 		// 争霸pk对手挑战信息状态失败
	public static final int RIVAL_STATE_NOCONTEST = 0; 					 	// 争霸pk对手挑战信息状态未战斗
	public static final int RIVAL_STATE_WIN = 1; 					 		// 争霸pk对手挑战信息状态胜利
	public static final int RIVAL_TYPE_KING = 1; 					 		// 争霸pk对手类型王者
	public static final int RIVAL_TYPE_NORMAL = 0; 					 		// 争霸pk对手类型普通
	
	/**宝箱等级   1银 2铜**/
	public static final int TONG_BOX =2;
	/** 描述常量**/
	public static final String TRACK_BOXGIFT_DESCRIPTION ="恭喜您!获得";
	
	/** 赛道连败升级次数*/
	public static final int TRACK_FAIL_SCALE = 50;
	public static final int TRACK_RACER_WEATHER = 5;
	public static final int TRACK_REWARD_ADDVALUE100 = 500;
	public static final int TRACK_REWARD_ADDVALUE50 = 50;
	public static final int TRACK_REWARD_ADDVALUE70 = 100;
	public static final int TRACK_REWARD_ADDVALUE80 = 200;
	public static final int TRACK_REWARD_CHONGCI40 = 5;
	public static final String TRACK_REWARD_DESCRIPTION = "首次完成本赛道可获得";
	public static final int TRACK_REWARD_DIAMOND100 = 500;
	public static final int TRACK_REWARD_DIAMOND50 = 50;
	public static final int TRACK_REWARD_DIAMOND60 = 100;
	public static final int TRACK_REWARD_DIAMOND70 = 200;
	public static final int TRACK_REWARD_DIAMOND90 = 300;
	public static final int TRACK_REWARD_GOLD40 = 10000;
	public static final int TRACK_REWARD_GOLD60 = 30000;
	public static final int TRACK_REWARD_GOLD80 = 50000;
	public static final int TRACK_REWARD_GOLD90 = 100000;
	//赛道类型 1 大BOSS  2 小BOSS 3 普通
	public static final int TRACK_TYPE_BIGBOSS =1;
	public static final int TRACK_TYPE_NORMAL =3;
	public static final int TRACK_TYPE_SMALLBOSS =2;
	public static final int USER_DIAMOND = 20000;														// 用户当前钻石数
	public static final int USER_GOLD = 20000;															// 用户当前金币数
	public static final int USER_MAX_CONSUME = 1000;                                                 //每日最大消耗额度
	/**
	 * getValue indexes these and the growth arrays with racerLv - 1, so with four entries each
	 * only racer levels 1 to 4 are valid.
	 */
	private static final int typeOneBaseValues[] = new int[] { 30, 210, 1200,2757 };					// 基础值数组1
	private static final int typeTwoBaseValues[] = new int[] { 40, 280,1600,3677};		 				// 基础值数组2
	
	/**
	 * Six ascending challenger thresholds built from the LADDER_Challenger constants.
	 */
	public static final int[] LADDER_CHALLENGER_SCORE = new int []// 争霸pk挑战者积分
	{ 		
			LADDER_Challenger_1, 
			LADDER_Challenger_2,
			LADDER_Challenger_3,
			LADDER_Challenger_4,
			LADDER_Challenger_5,
			LADDER_Challenger_6			
	};

	/**
	 * Fifteen entries indexed by ladder rank 0 to 14, read by getPVPScore as the base points for
	 * that rank.
	 */
	public static final int[] LADDER_LEVEL_SCORE = new int []// 争霸pk等级积分
	{ 		
			LADDER_Challenger_1, 
			LADDER_Challenger_2,
			125,
			150
			, 175
	        , 200
	        , 500
	        , 600
	        , 700
	        , 800
	        , 1000
	        , 1500
	        , 2000
	        , 3000
	        , 5000
	};

	// 争霸pk等级赠送经验奖励			
	public static final int[] LADDER_REWARD_GP = { 0, 0, 0, 0, 1582, 1974, 2366, 2758, 3645, 4533, 4926, 5320};
				
	// 争霸pk等级赠送金币奖励
	public static final int[] LADDER_REWARD_EC = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10, 15};

	// 争霸pk等级赠送积分奖励
	public static final int[] LADDER_REWARD_CP = { 0, 0, 0, 0, 0, 2, 3, 4, 5, 6, 7, 8, 9 };

	// 争霸pk王者赠送体力奖励			
	public static final int[] LADDER_REWARD_KING_GP = { 50000, 40000,30000,26000,25000, 24000, 23000, 22000, 21000, 20000 };
				
	// 争霸pk王者赠送金币奖励
	public static final int[] LADDER_REWARD_KING_EC = { 100, 80, 60, 50,45,40,35,30,25,20 };

	// 争霸pk王者赠送积分奖励
	public static final int[] LADDER_REWARD_KING_CP = { 200, 150, 125, 100,90,80,70,60,50,40 };
	/**
	 * 计算经验
	 * 
	 * @param lv
	 * @param jycfType
	 * @return int
	 */
	public static int calExperience(int lv, int jycfType) {
		int exp = 0;
		// A level of 0 skips the formula and returns 0 experience.
		if (lv != 0) {
			// Worked example for lv = 1: 95 / 7.6 is 12.5 as a double, 120 × 12.5 = 1500,
			// 1500^0.85 ≈ 500.8, minus 300 gives about 200.8.
			double e = Math.pow((Math.pow(lv * 120.0,1) + 0.0) * (95 / 7.6), 0.85) + -300;

			// An unknown jycfType gives factor 0.0, so the result becomes 0; with type 1 the
			// example above doubles to about 401.6.
			e = e * getJycf(jycfType);
			// ROUND_HALF_UP to zero decimals, then truncation to int, so 200.8 gives 201 and 401.6
			// gives 402.
			exp = (int) new BigDecimal(e).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
		}
		return exp;
	}

	public static int calUpGold(int playLevel, int type) {
		if (playLevel == 0) {
			return 0;
		}
	// The product is whole-number arithmetic, since the method returns int without a cast, so
	// dividing by 100 truncates; a type unknown to getSkillRatio gives ratio 0 and therefore 0
	// gold.
	return	MathExtend.pow((MathExtend.pow(1500 * playLevel,1) + 0) * 2-1000,1) * 1 * CarServerConstants
		.getSkillRatio(type) / 100;
	}



	/**
	 * 获取自动加速度
	 * 
	 * @return
	 */
	public static double getAccelerateSpeed(double luliCheat) {
		// At luliCheat 1000 the power term is 0, giving 0.08; at 1256, |256|^0.125 = 2, giving
		// 0.08 + 0.02 = 0.10. The absolute value makes inputs below 1000 mirror those above.
		double v = MathExtend.getDoubleRoundNum(0.08+Math.pow(Math.abs(luliCheat - 1000),0.125)*0.01, 6);
		return v;
	}

	/**
	 * 根据索引获取加成属性
	 * 
	 * @param skillIndex
	 *            索引
	 * @return int
	 */
	public static int[] getAddAttribute(int skillIndex, int skillLevel) {
		// Always three slots; the slot whose position equals skillIndex gets the largest bonus.
		// Any level other than 1–4 or index other than 0–2 leaves all three at 0.
		int[] addAttrs = new int[3];
		// Example: level 1, index 0 yields {9, 8, 7}; level 3, index 2 yields {14, 16, 21}.
		if (skillLevel == 1) {
			switch (skillIndex) {
				// 力量
			case 0:
				addAttrs[0] = 9;
				addAttrs[1] = 8;
				addAttrs[2] = 7;
				break;
			// 体能
			case 1:
				addAttrs[0] = 8;
				addAttrs[1] = 9;
				addAttrs[2] = 7;
				break;
			// 技能
			case 2:
				addAttrs[0] = 7;
				addAttrs[1] = 8;
				addAttrs[2] = 9;
				break;

			default:
				break;
			}
		} else if (skillLevel == 2) {
			switch (skillIndex) {
				// 力量
			case 0:
				addAttrs[0] = 12;
				addAttrs[1] = 10;
				addAttrs[2] = 8;
				break;
			// 体能
			case 1:
				addAttrs[0] = 10;
				addAttrs[1] = 12;
				addAttrs[2] = 7;
				break;
			// 技能
			case 2:
				addAttrs[0] = 8;
				addAttrs[1] = 10;
				addAttrs[2] = 12;

				break;

			default:
				break;
			}
		} else if (skillLevel == 3) {
			switch (skillIndex) {
				// 力量
			case 0:
				addAttrs[0] = 21;
				addAttrs[1] = 16;
				addAttrs[2] = 14;
				break;
			// 体能
			case 1:
				addAttrs[0] = 16;
				addAttrs[1] = 21;
				addAttrs[2] = 14;
				break;
			// 技能
			case 2:
				addAttrs[0] = 14;
				addAttrs[1] = 16;
				addAttrs[2] = 21;

				break;

			default:
				break;
			}
		} else if (skillLevel == 4) {
			switch (skillIndex) {
				// 力量
			case 0:
				addAttrs[0] = 30;
				addAttrs[1] = 24;
				addAttrs[2] = 21;
				break;
			// 体能
			case 1:
				addAttrs[0] = 24;
				addAttrs[1] = 30;
				addAttrs[2] = 14;
				break;
			// 技能
			case 2:
				addAttrs[0] = 21;
				addAttrs[1] = 24;
				addAttrs[2] = 30;

				break;

			default:
				break;
			}
		}
		return addAttrs;
	}

	/**
	 * 根据赛车类型获取其突破等级增加的星级
	 * 
	 * @param type
	 *            赛车类型
	 * @return
	 */
	public static int getExtendedValue(int type) {
		// Types 1 to 4 map to 50, 500, 1000 and 5000; any other type returns 0.
		int value = 0;
		switch (type) {
		// D
		case 1:
			value = 50;
			break;
		// C
		case 2:
			value = 500;
			break;
		// B
		case 3:
			value = 1000;
			break;
		// A
		case 4:
			value = 5000;
			break;
		default:
			break;
		}
		return value;
	}

	/**
	 * 经验版本参数
	 * 
	 * @param jycfType
	 * @return double
	 */
	public static double getJycf(int jycfType) {
		double jycf = 0.0;
		// Types 1 to 4 give 2.0, 1.2, 1.1 and 1.0; any other type gives 0.0, which zeroes
		// calExperience.
		switch (jycfType) {
		case 1:
			jycf = 2.0;
			break;
		case 2:
			jycf = 1.2;
			break;
		case 3:
			jycf = 1.1;
			break;
		case 4:
			jycf = 1.0;
			break;
		default:
			break;
		}
		return jycf;
	}
	
	/**
	 * get争霸pk等级奖励积分
	 * 
	 * @param level
	 * @return int
	 */
	public static int getLadderRewardCP(int level){
		// Levels 1 to 13 map to indexes 0 to 12 of the 13-entry table; level 0, negatives and
		// levels above 13 return 0 instead of throwing.
		return (level > 0 && level <= 13) ? LADDER_REWARD_CP[level-1] : 0;
	}
	
	/**
	 * get争霸pk等级奖励金币
	 * 
	 * @param level
	 * @return int
	 */
	public static int getLadderRewardEC(int level){
		// Same 1-to-13 bounds as getLadderRewardCP, over the 13-entry gold table; level 11 returns
		// 5 and level 13 returns 15.
		return (level > 0 && level <= 13) ? LADDER_REWARD_EC[level-1] : 0;
	}
			
	/**
	 * get争霸pk等级奖励体力
	 * 
	 * @param level
	 * @return int
	 */
	public static int getLadderRewardGP(int level){
		// 奖励表只有12项，超出部分不发奖励
		return (level > 0 && level <= 13 && level <= LADDER_REWARD_GP.length) ? LADDER_REWARD_GP[level-1] : 0;
	}

	/**
	 * get争霸pk等级奖励king积分
	 * 
	 * @param rank
	 * @return int
	 */
	public static int getLadderRewardKingCP(int rank){
		// Rank is zero-based here, unlike the level lookups: ranks 0 to 9 cover the ten king
		// entries, so rank 0 gets 200 and anything outside returns 0.
		return (rank >= 0 && rank <= 9) ? LADDER_REWARD_KING_CP[rank] : 0;
	}
			
	/**
	 * get争霸pk等级奖励king金币
	 * 
	 * @param rank
	 * @return int
	 */
	public static int getLadderRewardKingEC(int rank){
		// Zero-based rank 0 to 9 over the ten king gold entries; rank 0 gets 100.
		return (rank >= 0 && rank <= 9) ? LADDER_REWARD_KING_EC[rank] : 0;
	}
	
	/**
	 * get争霸pk等级奖励king体力
	 * 
	 * @param rank
	 * @return int
	 */
	public static int getLadderRewardKingGP(int rank){
		// Zero-based rank 0 to 9 over the ten king entries; rank 0 gets 50000.
		return (rank >= 0 && rank <= 9) ? LADDER_REWARD_KING_GP[rank] : 0;
	}
			
	/**
	 * 根据个数,获取其最小的级别等级
	 * 
	 * @param num
	 *            个数
	 * @return int
	 */
	public static int getLowLevel(int num) {
		// 最小级别
		int lowLevel = 1;
		// Each test is strictly greater-than, so a count equal to a threshold stays on the lower
		// level: 150 gives 2, 1000 gives 4, 1001 gives 5, and 100 or less gives 1.
		if (num > LADDER_Challenger_5) {
			lowLevel = 5;
		} else if (num > LADDER_Challenger_4) {
			lowLevel = 4;
		} else if (num > LADDER_Challenger_3) {
			lowLevel = 3;
		} else if (num > LADDER_Challenger_2) {
			lowLevel = 2;
		}
		return lowLevel;
	}

	/**
	 * Prints the auto acceleration for 6222: |6222 − 1000| = 5222, 5222^0.125 ≈ 2.916, so 0.08 +
	 * 0.0292 ≈ 0.1092 before getDoubleRoundNum.
	 */
	public static void main(String[] args) {
		double accelerateSpeed = getAccelerateSpeed(6222);
		System.out.println(accelerateSpeed);
	}

	/**
	 * 根据赛车类型获取初始等级
	 * 
	 * @param type
	 *            赛车类型
	 * @return
	 */
	public static int getMaxLevel(int type) {
		int level = 0;
		// Types 1 to 4 return 30, 50, 70 and 100; any other type returns 0, which also makes
		// getSuperLv reduce to getRankLevel × upLvTime.
		switch (type) {
		// D
		case 1:
			level = 30;
			break;
		// C
		case 2:
			level = 50;
			break;
		// B
		case 3:
			level = 70;
			break;
		// A
		case 4:
			level = 100;
			break;
		default:
			break;
		}
		return level;
	}

	/**
	 * 根据赛车类型获取其初始星级
	 * 
	 * @param type
	 *            赛车类型
	 * @return
	 */
	public static int getMaxStarValue(int type) {
		int value = 0;
		// Types 1 to 4 return 300, 3000, 6000 and 30000; any other type returns 0.
		switch (type) {
		// D
		case 1:
			value = 300;
			break;
		// C
		case 2:
			value = 3000;
			break;
		// B
		case 3:
			value = 6000;
			break;
		// A
		case 4:
			value = 30000;
			break;
		default:
			break;
		}
		return value;
	}
	
	/**
	 * 获取PVP经验奖励
	 * 
	 * @return int
	 */
	public static int getPVPExp(int score){
		// Example: score 100 gives 100^0.63 ≈ 18.2, truncated to 18. Score 0 gives 0.
		return (int) Math.pow(Math.pow(score, LADDER_SCORE_TRANS), LADDER_EXP_TRANS);
	}
			
	/**
	 * 获取PVP金币奖励
	 */
	public static int getPVPGold(int score){
		// Example: score 100 gives 100^0.595 ≈ 15.5, truncated to 15.
		return (int) Math.pow(Math.pow(score, LADDER_SCORE_TRANS), LADDER_GOLD_TRANS);
	}
	
	/**
	 * 获取PVP王者赠送积分(复仇者)
	 */
	public static int getPVPKingScore(int rank,int score,boolean win){
		// getPVPScore has already truncated to int before the 1.5 factor: rank 2, score 1000, win
		// gives 126 × 1.5 = 189.
		return (int)(getPVPScore(rank, score, win) * KING_REWARD);
	}
			
	/**
	 * 获取PVP王者赠送积分(攻击者自己)
	 */
	public static int getPVPKingSelfScore(int rank,int score,boolean win){
		// Same inputs give 126 × 0.3 = 37.8, truncated to 37.
		return (int)(getPVPScore(rank, score, win) * KING_SELF_REWARD);
	}
			
	/**
	 * 获取PVP积分奖励
	 * rank 自己的等级
	 * score 挑战者的积分
	 * win 是否胜利
	 */
	public static int getPVPScore(int rank,int score,boolean win){
		// rank must lie in 0 to 14 or the array read throws. Example: rank 2, score 1000: 125 +
		// 1000^0.03 ≈ 125 + 1.23 = 126.23.
		double result = LADDER_LEVEL_SCORE[rank] + Math.pow(score, CHALLENGER_TRANS);
		// A loss halves the whole sum, so the example becomes about 63.1 and returns 63.
		if(!win){ //若未胜利,则积分减半
			result *= LADDER_FAIL;
		}
		return (int)result;
	}

    /**
     * 获取面板加速度
     */
    public static double getPanelSpeed(double luleCheat) {
        // Same value as getPanelValue, passed through getDoubleRoundNum with 0 instead of being
        // returned raw.
        double v = MathExtend.getDoubleRoundNum(120.0
        + Math.pow(Math.abs(luleCheat - 1000), 0.5165), 0);
        return v;
    }

    /**
     * 获取面板加速度
     */
    public static double getPanelValue(double luleCheat) {
        // At 1000 the result is exactly 120; at 1100, 100^0.5165 ≈ 10.79 gives about 130.79. The
        // absolute value makes the curve symmetric around 1000.
        double v =  120.0
                + Math.pow(Math.abs(luleCheat - 1000), 0.5165);
        return v;
    }

    /**
     * PVE的速度
     *
     * @param gridNum
     * @return
     */
    public static double getPveSpeed(int gridNum) {
        double factor = 0;
        // Grid 0 gives full factor 1, 1 gives 0.88, 2 gives 0.8, 3 to 6 share 0.75, and any other
        // grid count gives 0.
        switch (gridNum) {
        case 0:
            factor = 1;
            break;
        case 1:
            factor = 0.88;
            break;
        case 2:
            factor = 0.8;
            break;
        case 3:
        case 4:
        case 5:
        case 6:
            factor = 0.75;
            break;
        default:
            break;
        }
        return factor;
    }

    public static double getPvecompetitive(int selectMoto, int pvePoint) {
        // Math.pow with a negative base and the non-integer exponent 1.28 yields NaN, so this
        // needs selectMoto ≥ pvePoint. Example: 10 and 2 give 10 + 8^1.28 ≈ 10 + 14.32 = 24.32.
        return (selectMoto + Math.pow(selectMoto - pvePoint, 1.28));
	}

	/**
	 * 获取等级
	 * 
	 * @param type
	 *            赛车类型
	 * @return
	 */
	public static int getRankLevel(int type) {
		int RankLevel = 0;
		// Types 1 to 4 map to RACER_RANKLV_D, C, B and A (2, 4, 10, 20); others give 0.
		switch (type) {

		// D
		case 1:
			RankLevel = RACER_RANKLV_D;
			break;
		// C
		case 2:
			RankLevel = RACER_RANKLV_C;
			break;
		// B
		case 3:
			RankLevel = RACER_RANKLV_B;
			break;
		// A
		case 4:
			RankLevel = RACER_RANKLV_A;
			break;
		default:
			break;
		}
		return RankLevel;
	}

	/** 根据面板加速度获取真实加速度
	 *
	 * @param luleCheat 面板加速度
	 * @return 真实加速度
	 */
	public static double getRealValue(double luleCheat) {
		// Example: a panel value of 120 gives 120^0.3369 ≈ 5.02 before getDoubleRoundNum with 6.
		return MathExtend.getDoubleRoundNum(Math.pow(Math.abs(luleCheat - 0.0), 0.3369) + 0.0, 6);
	}

	/**
	 * 获取奖励数组
	 * 
	 * @param type
	 * @return
	 */
	public static int[] getReward(int type) {
		int[] arr = new int[5];
		// The four ranges are contiguous from 1 to 100, and every branch fills all five slots.
		if (type > 0 && type <= 30) {
			arr[0] = 800;
			arr[1] = 600;
			arr[2] = 1;
			arr[3] = 1;
			arr[4] = 5;
		} else if (type >= 31 && type <= 50) {
			arr[0] = 1200;
			arr[1] = 900;
			arr[2] = 2;
			arr[3] = 1;
			arr[4] = 10;
		} else if (type >= 51 && type <= 70) {
			arr[0] = 1500;
			arr[1] = 1200;
			arr[2] = 3;
			arr[3] = 1;
			arr[4] = 20;
		} else if (type >= 71 && type <= 100) {
			arr[0] = 2000;
			arr[1] = 1500;
			arr[2] = 5;
			arr[3] = 1;
			arr[4] = 25;
		} else {
			// Type 0, negatives and anything above 100 print a marker and return null, so callers
			// must check for null before reading slots.
			System.out.println("异常");
			arr =null;
		}
		return arr;
	}

	/**
	 * 根据方向字符串获取方向索引
	 * 
	 * @param type
	 *            方向
	 * @return
	 */
	public static int getSignDirection(String type) {
		int index = -1;
		// type must be non-null because it is the receiver of equals; matching is exact and
		// case-sensitive, and any other string returns -1.
		if (type.equals("Positive")) {
			index = 1;
		} else if (type.equals("Negative")) {
			index = 2;
		}
		return index;
	}

	/**
	 * 根据等级获取等级百分比
	 * 
	 * @param skillType
	 *            技能等级
	 * @return int
	 */
	public static int getSkillRatio(int skillType) {
		int ratio = 0;
		// Types 0 and 1 both give 30, type 2 gives 40, and anything else gives 0.
		switch (skillType) {

		case 0:
			ratio = 30;
			break;
		case 1:
			ratio = 30;
			break;
		case 2:
			ratio = 40;
			break;

		default:
			break;
		}
		return ratio;
	}

	/**
	 * 面板速度转化为真实速度
	 * 
	 * @param speed
	 *            面板速度
	 * @return double
	 */
	public static double getSpeedValue(double speed) {
		// Example: speed 1000 gives panel value 120, then real value about 5.02; speed 1100 gives
		// about 130.79, then about 5.17.
		return getRealValue(getPanelValue(speed));
	}

	/**
	 * 根据赛车类型获取其标准升级星级
	 * 
	 * @param type
	 *            赛车类型
	 * @return
	 */
	public static int getStarValue(int type) {
		int value = 0;
		switch (type) {
		// D
		case 1:
			value = 5;
			break;
		// C
		case 2:
			value = 25;
			break;
		// B
		case 3:
			value = 50;
			break;
		// A
		case 4:
			value = 150;
			break;
		default:
			break;
		}
		return value;
	}

	/**
	 * 获取最高等级
	 * 
	 * @param type
	 *            赛车类型
	 * @return
	 */
	public static int getSuperLv(int type, int upLvTime) {
		// Example: type 2 with three breakthroughs gives 4 × 3 + 50 = 62.
		return getRankLevel(type) * upLvTime + getMaxLevel(type);
	}

	/**
	 * 根据等级获取等级升级经验
	 * 
	 * @param level 等级
	 * @return int
	 */
	public static int getUserExp(int level) {
		// Level 1 needs 0. For level 2 the unrounded value is (0.35^2.6 + 3) × 10 + 100 ≈ (0.065 +
		// 3) × 10 + 100 ≈ 130.65; for level 11 it is (3.5^2.6 + 3) × 10 + 100 ≈ 389.8.
		return (level != 1) ? MathExtend.getRoundNum(
				(Math.pow(Math.pow((level-1)*0.35, 2.6) + 3, 1) * EXP_JIZHUN * 1.0 + 100), 0) : 0;
	}
	
	/**
	 * 赛车不同属性的总值
	 * 
	 * @param type
	 *            赛车类型
	 * @param racerLv
	 *            赛车等级
	 * @param index
	 *            取值索引
	 * @return int
	 */
	public static int getValue(int type, int racerLv, int index) {
		int value = 0;
		// Types 0 and 1 read the same first table pair, type 2 the second, and other types give 0.
		// Example: type 2, racerLv 2, index 3 gives 280 + 52 × 3 = 436.
		switch (type) {

		case 0:
			value = typeOneBaseValues[racerLv - 1] + typeOneGrowthValues[racerLv - 1] * index;
			break;
		case 1:
			value = typeOneBaseValues[racerLv - 1] + typeOneGrowthValues[racerLv - 1] * index;
			break;
		case 2:
			value = typeTwoBaseValues[racerLv - 1] + typeTwoGrowthValues[racerLv - 1] * index;
			break;

		default:
			break;
		}

		return value;
	}

	/**
	 * 根据天气获取其天气类型
	 * 
	 * @param weather
	 *            天气
	 * @return
	 */
	public static int getWeather(String weather) {
		int type = -1;
		// weather must be non-null; only the exact strings Sunny, Cloudy and Night map to 0, 1 and
		// 2, and any other value returns -1.
		if (weather.equals("Sunny")) {
			type = 0;
		} else if (weather.equals("Cloudy")) {
			type = 1;
		} else if (weather.equals("Night")) {
			type = 2;
		}
		return type;
	}

	/**
	 * Declared after getValue but still ready when it runs, because static fields are set during
	 * class initialization, before any static method here can execute.
	 */
	private static final int typeOneGrowthValues[] = new int[] { 32, 39,48,67 };					// 增长值数组1
	private static final int typeTwoGrowthValues[] = new int[] { 42, 52, 64,90 };		// 增长值数组2

    /**
     * 描述配置
     * @param track_id
     * @return
     */
   public static String initGiftDescription(int track_id){
       String shuoming=null;
       // Track ids 10 to 100 in steps of 10 each have a text matching the gifts initGiftList
       // builds for the same id; any other id returns null.
       switch (track_id){
           case 10:{
               shuoming = "Motor 3 for 1st time Complete";
               break;
           }
           case 20:{
               shuoming = "D-Class for 1st time Complete";
               break;
           }
           case 30:{
               shuoming = "C-Class for 1st time Complete";
               break;
           }
           case 40:{
               shuoming = "10000 Coins,5 Dash for 1st time Complete";
               break;
           }
           case 50:{
               shuoming = "50 Extra Bonus,50 Diamons for 1st time Complete";
               break;
           }

           case 60:{
               shuoming ="30000 Coins,100 Diamons for 1st time Complete";
               break;
           }
           case 70:{
               shuoming = "100 Extra Bonus,200 Diamons for 1st time Complete";
               break;
           }
           case 80:{
               shuoming ="50000 Coins,200 Extra Bonus for 1st time Complete";
               break;
           }
           case 90:{
               shuoming ="100000 Coins,300 Diamons for 1st time Complete";
               break;
           }
           case 100:{
               shuoming ="500 Extra Bonus,500 Diamons for 1st time Complete";
               break;
           }

           default:
               break;
       }

       return shuoming;

   }
    /**
     *赛道获取奖励
     * @param track_id
     * @return
     */
   public static BoxGift initGiftList(int track_id){
        // A new box and two new gifts are made on every call, so callers get their own objects;
        // gift2 is added only for tracks with two rewards.
        List<Gift> giftArrayList =new ArrayList<>();
        BoxGift boxGift =new BoxGift();
        Gift gift1 =new Gift();
        Gift gift2 =new Gift();



        // Tracks 10 to 30 give one gift, tracks 40 to 100 give two.
        switch (track_id){
            case 10:{
                gift1.setId(CAR_REWARD);
                gift1.setName("Motor 3");
                gift1.setValue(2);
                giftArrayList.add(gift1);
                boxGift.setDescription("Congrats! Get the Motor 3");

                break;
            }
            case 20:{
                gift1.setId(RACER_REWARD);
                gift1.setName(DESCRI_RACER_D);
                gift1.setValue(0);
                giftArrayList.add(gift1);
                boxGift.setDescription("Congrats!Become D-Class");
                break;
            }
            case 30:{
                gift1.setId(RACER_REWARD);
                gift1.setName(DESCRI_RACER_C);
                // Unlike track 20, no value is set here, so the gift keeps whatever value Gift
                // starts with.
                giftArrayList.add(gift1);
                boxGift.setDescription("Congrats!Become C-Class");
                break;
            }
            case 40:{
                gift1.setId(GOLD_REWARD);
                gift1.setName(DESCRI_GOLD_REWARD);
                gift1.setValue(10000);
                giftArrayList.add(gift1);
                gift2.setId(CHONGCI_REWARD);
                gift2.setName(DESCRI_CHONGCI_REWARD);
                gift2.setValue(5);
                giftArrayList.add(gift2);
                boxGift.setDescription("Congrats! Get 10000 Coins and 5 Dash");
                break;
            }
            case 50:{
                gift1.setId(ADDVALUE_REWARD);
                gift1.setName(DESCRI_ADDVALUE_REWARD);
                gift1.setValue(50);
                giftArrayList.add(gift1);
                gift2.setId(DIAMOND_REWARD);
                gift2.setName(DESCRI_DIAMOND_REWARD);
                gift2.setValue(50);
                giftArrayList.add(gift2);
                boxGift.setDescription("Congrats! Get 50 Extra Bonus and 50 diamond bonus");

                break;

            }

            case 60:{
                gift1.setId(GOLD_REWARD);
                gift1.setName(DESCRI_GOLD_REWARD);
                gift1.setValue(30000);
                giftArrayList.add(gift1);
                gift2.setId(DIAMOND_REWARD);
                gift2.setName(DESCRI_DIAMOND_REWARD);
                gift2.setValue(100);
                giftArrayList.add(gift2);
                boxGift.setDescription("Congrats! Get 30000 Coins and 100 diamond bonus");
                break;
            }
            case 70:{
                gift1.setId(ADDVALUE_REWARD);
                gift1.setName(DESCRI_ADDVALUE_REWARD);
                gift1.setValue(100);
                giftArrayList.add(gift1);
                gift2.setId(DIAMOND_REWARD);
                gift2.setName(DESCRI_DIAMOND_REWARD);
                gift2.setValue(200);
                giftArrayList.add(gift2);
                boxGift.setDescription("Congrats! Get 100 Extra Bonus and 200 diamond bonus");
                break;
            }
            case 80:{
                gift1.setId(GOLD_REWARD);
                gift1.setName(DESCRI_GOLD_REWARD);
                gift1.setValue(50000);
                giftArrayList.add(gift1);
                gift2.setId(ADDVALUE_REWARD);
                gift2.setName(DESCRI_ADDVALUE_REWARD);
                gift2.setValue(200);
                giftArrayList.add(gift2);
                boxGift.setDescription("Congrats! Get 50000 Coins and 200 Extra Bonus");
                break;
            }
            case 90:{
                gift1.setId(GOLD_REWARD);
                gift1.setName(DESCRI_GOLD_REWARD);
                gift1.setValue(100000);
                giftArrayList.add(gift1);
                gift2.setId(DIAMOND_REWARD);
                gift2.setName(DESCRI_DIAMOND_REWARD);
                gift2.setValue(300);
                giftArrayList.add(gift2);
                boxGift.setDescription("Congrats! Get 100000 Coins and 300 Diamond bonus");
                break;
            }
            case 100:{
                gift1.setId(ADDVALUE_REWARD);
                gift1.setName(DESCRI_ADDVALUE_REWARD);
                gift1.setValue(500);
                giftArrayList.add(gift1);
                gift2.setId(DIAMOND_REWARD);
                gift2.setName(DESCRI_DIAMOND_REWARD);
                gift2.setValue(500);
                giftArrayList.add(gift2);
                boxGift.setDescription("Congrats! Get 500 Extra Bonus and 500 diamond bonus");
                break;
            }

            // Any id other than the ten handled ones leaves the list empty and the description
            // unset.
            default:
                break;
        }
        // The list is attached after the switch, so every path, including the default, returns a
        // box with a non-null list.
        boxGift.setGiftList(giftArrayList);
        return boxGift;
    }
}
