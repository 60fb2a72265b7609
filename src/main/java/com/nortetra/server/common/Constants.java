/*
 * Enum of user-facing message templates, each holding one fixed string set by its constructor.
 * getMsg fills the brace-digit placeholders with its arguments in order of appearance.
 */
package com.nortetra.server.common;

/**
 * 枚举类型存储的消息中的{n}占位符由getMsg(参数...)的参数依次替换
 * 
 * 
 */
public enum Constants {
	INVITE_GROUP("玩家{1}邀请你加入{2}好友圈,是否同意？"), REQUEST_GROUP(
			"玩家{1}请求加入{2}好友圈,是否同意？"), USER_NOT_ONLINE("玩家{1}不在线！"), IS_GROUP_MEMBER(
			"{1}已经是{2}好友圈成员"), GROUP_IS_NULL("好友圈不存在！"), IS_SUCCESS("邀请成功"), REQUEST_ADD_FRINED(
			"玩家{1}请求添加你为好友，是否同意?"), AGREE_BE_FRIEND("玩家{1}同意了添加你为好友"), REFUSE_BE_FRIEND(
			"很遗憾,玩家{1}拒绝了你为好友请求"), DELETE_FRIEND("玩家{1}解除了与你的好友关系"), USER_INGAME(
			"{2}正在进行游戏{2} "), USER_ERROR_NETWORK("网络异常,请重新登录!"), LADDER_KING_NOT_LIMIT(
			"亲,达到大师组才能挑战王者组呀!"), KING_ISMATCHING("王者组{1}正在对决,请等待对决结束后再来申请!"), I_KING_ISMATCHING(
			"您正在与人对决中,稍后重试!"), START_SHOWDOWN("对决开始！"), USERRACER_NOT_FIND(
			"当前车手信息异常,请重新登录！"), USER_NOT_POWER("亲,没有体力值啦,补充点能量再来吧!"), NOT_TRACK(
			"选择赛道不存在,请重试！"), TRACK_MAXTIMES("今日次数已经用完！"), DIAMONDS_NOT_ENOUGH("Not Enough Diamond"), BUYCAR_NOT_SUCCESS(
			"Motor not Exit"), USER_ISHAVE_THECAR("You owned this Motor"), LOTTERY_RACER_NOT_SUCCESS(
			"招募赛车手异常"), LOTTERY_RACER_ADDVALUE("Extra Bonus exceeds the limit"), GOLD_NOT_ENOUGH("Not Enough Coins"), UPSKILL_NOT_SUCCESS(
			"升级技能异常!"), REFRESH_NOT_GOLD("金币不足{1}金币,不能刷新"), RAIVAL_FINISH_ERROR(
			"结束时对手信息和开始时不匹配!"), RAIVAL_NOTIN_MYDAY("对手信息不在随机列表只内"), RAIVAL_MATCHING(
			"此玩家您已经挑战过了,换一个吧"), CHANGE_CARSTAT_SUCCESS("Choosing a motor success"), CHANGE_CARSTAT_FAIL(
			"Choosing a motor failed"), CHANGE_RACERSTAT_SUCCESS("Choosing a racers success"), CHANGE_RACERSTAT_FAIL(
			"Choosing a racers failed"), CHANGE_USER_NICKNAME_FAIL(
			"昵称不能为空且长度不能超过5个字符"), CHANGE_USER_SUCCESS("Successfully modified"), BOXGIFT_NOT_SUCCESS(
			"Abnormal, please try again"), DIAMOND_NOT_WORTH("Not Enough Diamons"), PROPS_NOT_FIND(
			"Items not Exit"), DIAMON_GOLD_SUC("Coins Redeem Success"),;

	Constants(String msg) {
		this.msg = msg;
	}

	/**
	 * 返回占位符依次被参数替换后的字符串
	 * 
	 * @param p 依次替换{n}占位符的参数
	 * @return
	 */
	public final String getMsg(String... p) {
		// Splits on any single digit in braces, and the digit is never read as an index.
		// "玩家{1}不在线！" gives ["玩家", "不在线！"], and a leading placeholder yields an empty first piece.
		// String.split drops trailing empty pieces, so a placeholder at the very end leaves no gap
		// to fill.
		String[] msg1 = msg.split("\\{[0-9]{1}\\}");
		StringBuffer tempMsg = new StringBuffer();
		for (int i = 0; i < msg1.length; i++) {
			tempMsg.append(msg1[i]);
			// Arguments go into the gaps between pieces: p[0] after the first piece, p[1] after
			// the second. Passing fewer arguments than gaps throws ArrayIndexOutOfBoundsException,
			// and extra arguments are ignored. A template with no placeholders needs no arguments.
			if (i != msg1.length - 1) {
				tempMsg.append(p[i]);
			}
		}
		return tempMsg.toString();
	}

	/**
	 * Raw template text with placeholders still in place; getMsg reads it but never changes it.
	 */
	private String msg;
}
