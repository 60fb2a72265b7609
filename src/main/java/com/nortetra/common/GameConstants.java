/*
 * Holds the shared codes that the client's managers compare against or pass along: friend, chat,
 * group, rival and challenge kinds, reward kinds, login and presence states, one-byte flags, time
 * spans in milliseconds, and the string labels handed to the action log. Every field is static and
 * final, so the class keeps no state of its own. A code only has meaning within its own group,
 * because many groups reuse the values 0, 1 and 2.
 */
package com.nortetra.common;

public class GameConstants {
	/**
	 * Friend kinds use byte codes 0 and 1. FRIEND_TYPE_STRING has three entries, so either code
	 * indexes it within range.
	 */
	public static final byte TYPE_GAME_FRIEND = 0;
	public static final byte TYPE_CITY_FRIEND = 1;
	
	public static final String[] FRIEND_TYPE_STRING = new String[]{"", "", ""};
	
	public static final byte F_TYPE_IS = 0;
	public static final byte F_TYPE_APPLY = 1;
	public static final byte F_TYPE_RECEIVE = 2;
	
	/**
	 * Chat codes 0 to 2 are bytes, like the friend codes above.
	 */
	public static final byte CHAT_TYPE_SEND = 0;
	public static final byte CHAT_TYPE_RECEIVE = 1;
	public static final byte CHAT_TYPE_OUTLINE = 2;
	
	public static final String[] GROUP_TYPE = new String[]{"", "", ""};
	
	/**
	 * Group ranks 0 to 2 fit as indices into the three-entry GROUP_TYPE array.
	 */
	public static final byte GROUP_CHAIRMAN = 0;
	public static final byte GROUP_DIRECTOR = 1;
	public static final byte GROUP_PEOPLE = 2;
	
	public static final String[] GROUP_GAME_THEME = new String[]{"", "农场3僵尸来袭"};

	/**
	 * Rival states and rival types are ints, and each group spans 0 to 2.
	 */
	public static final int RIVAL_STATE_NOCONTEST = 0;
	public static final int RIVAL_STATE_WIN = 1;
	public static final int RIVAL_STATE_LOST = 2;

	
	public static final int RIVAL_TYPE_NORMAL = 0;
	public static final int RIVAL_TYPE_KING = 1;
	public static final int RIVAL_TYPE_REVENGE = 2;
	

	
	/**
	 * Challenge kinds start at 1, so a challenge value of zero matches none of them.
	 */
	public static final int CHALLENGE_TYPE_KING = 1;
	public static final int CHALLENGE_TYPE_TOP = 2;
	public static final int CHALLENGE_TYPE_RANDOM = 3;
	public static final int CHALLENGE_TYPE_DIAMOND = 4;
	
	/**
	 * Reward type codes.
	 */
	public static final int EXP_REWARD = 0;
	/**
	 * LotteryManager compares gift types against CarConstants fields, not against these.
	 */
	public static final int SHANDIAN_REWARD = 1;
	public static final int CHONGCI_REWARD = 2;
	public static final int GOLD_REWARD = 3;
	public static final int DIAMOND_REWARD = 4;
	public static final int CAR_REWARD = 5;
	public static final int DAODN_REWARD = 0;	
	public static final int MULTI_CAR_REWARD = 10;	
	public static final int SKILL_PROPS_REWARD = 9;//技能道具
	
	public static final byte LOGIN_MAC = 0;
	public static final byte LOGIN_USER_PWD = 1;
	
	public static final byte USER_GAME_STATUS_INGAME = 0;
	public static final byte USER_GAME_STATUS_OUTGAME = 1;

	public static final int MESSAGE_TYPE_CAUSE = 0;
	public static final int MESSAGE_TYPE_PASSIVE = 1;

	public static final int USER_LEAVE = 0;
	public static final int USER_ONLINE = 1;
	public static final int USER_DEATH = 2;
	
	public static final int STATUS_IDLE = 0;
	public static final int STATUS_WORKING = 1;
	
	public static final byte MAN = 0;
	public static final byte WOMAN = 1;
	
	/**
	 * One-byte flags: 1 means true and 0 means false. DROP_USER uses -1, a value neither flag
	 * takes.
	 */
	public static final byte TRUE = 0x01;
	public static final byte FALSE = 0x00;
	public static final byte DROP_USER = -1;
	
	public static final byte CHANGE_IMG = 0x02;
	public static final byte AD_WEB = 0x00;
	public static final byte AD_ALTER = 0x01;
	
	public static final int SYSTEM_TYPE_DEFAULT = 0;
	public static final int SYSTEM_TYPE_ADD_FRIEND = 1;
	public static final int SYSTEM_TYPE_ADD_GROUP = 2;
	public static final int SYSTEM_TYPE_REQUEST_GROUP = 3;
	
	public static final int PECK_STATE_SUCCESS = 1;
	public static final int PECK_STATE_ISGET = 3;
	
	/**
	 * Time spans in milliseconds, each built from the one before: SECOND is 1000, MINUTE 60000,
	 * HOURR 3600000 and DAY 86400000. All of them are long because MILLISECOND is long.
	 */
	public static final long MILLISECOND = 1L;
	public static final long SECOND = 1000 * MILLISECOND;
	public static final long MINUTE = 60 * SECOND;
	public static final long HOURR  = 60 * MINUTE;
	public static final long DAY    = 24 * HOURR;
	
	
	public static final int ALTER_MSG_ALERT = 0;
	public static final int ALTER_MSG_TOAST = 1;
	
	public static final int USER_MAX_LEVEL = 150;
	/**
	 * Thirty seconds in milliseconds: 30 * 1000 = 30000.
	 */
	public static final long KICK_TIME = 30 * GameConstants.SECOND;
	
	/**
	 * Action labels are passed as the first argument of LogDB.logAction together with an amount;
	 * LotteryManager logs LOTTERY_TOTAL_DIAM and UserSignManager logs SIGNUP_DIAM.
	 */
	public static final String TDC_TASK = "1";//任务数据统计
	public static final String TDC_EXCHANGE = "2";//兑换数据统计
	public static final String TDC_NEWUSER = "3";//新手数据统计
	public static final String TDC_RECHARGE = "4";//付款数据统计
	public static final String TDC_LEVELUP = "5";//升级数据统计
	public static final String TDC_BUYCAR = "6";//购买车统计
	public static final String TDC_GOLD = "7";//金币数据统计
	public static final String TDC_ALLTRACK = "8";//所有赛道
	public static final String TDC_BUYPROPS = "9";//购买道具
	public static final String TDC_BUYSTRENGTH = "10";//购买体力
	public static final String TDC_RACER = "11"; //竞速
	public static final String TUP_LEVEL = "12"; //升级
	public static final String TDC_BOX = "13"; //宝箱
	public static final String TUP_SKILLUP = "14"; //技能升级
	public static final String TT_TRACK = "15"; //竞速
	
	/**
	 * Label values continue from 16 to 25 here, so the string labels in this class are the
	 * distinct values 1 to 25.
	 */
	public static final String LOTTERY_TOTAL_DIAM = "16"; //钻石抽奖获得钻石
	public static final String SIGNUP_DIAM = "17"; //签到
	public static final String DIAMOND_LOTTERY_ONE = "18"; //钻石抽奖
	public static final String DIAMOND_LOTTERY_11 = "19"; //钻石 11连抽
	public static final String GOLD_LOTTERY_1 = "20"; //金币抽奖
	public static final String GOLD_LOTTERY_11 = "21"; //金币11连抽
	public final static String ACTIVITY_LOTTERY = "22";// 活动抽奖
	
	public static final String GRAND_BUYPROPS = "23"; //抽奖 抽大奖购买道具
	/**
	 * These two int codes, 0 and 1, form a separate pair and are not log labels, though they sit
	 * among them.
	 */
	public static final int DIAMOND_BUY_GOLD = 0; //钻石购买金币
	public static final int DIAMOND_BUY_PROPS = 1; //钻石购买道具
	
	public static final String GRAND_LOGIN_QUAN = "24"; //登录赠送劵
	
	public static final String GRAND_BUY_TIME = "25"; //钻石购买时间
	
	public static final int FJ_GAMEID = 100; //钻石比赛 房间号
}
