// Stand-in for the game's race screen (the renderer is not rebuilt): it keeps the race state the code sets and reads, and draws nothing.
package com.jallatro.glsurface;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

public class Render_Game {
	public static final int STATE_RACE = 1;
	public static final int STATE_PAUSE = 2;
	public static final int STATE_RESTART = 3;
	public static final int STATE_NEXT_LEVEL = 4;
	public static int state = 0;

	public static int buyItemSource = 0;// 购买道具的来源(统计点后缀)
	public static int item_boost_num = 0;// 加速
	public static int item_skill_num = 0;// 闪电
	public static int item_guard_num = 0;// 导弹
	public static boolean Is_ShowBuyItem = false;
	public static boolean Is_ShowFailConfirm = false;
	public static boolean IsFirst29A = false;
	public static boolean isShowWindow = false;
	public static int windowId = 0;
	public static boolean isLottery = false;
	public static int lotteryState = 0;
	public static boolean loading = false;
	public static List cardRewardList = new ArrayList();// 结算抽卡的奖励(LotteryGift)

	public Render_Game(Context context, Car4GLSurfaceView view) {
	}

	public static void setStates(int s) {
		state = s;
	}

	public static void onPause() {
		setStates(STATE_PAUSE);
	}

	public static void GotoRestartGame() {
		setStates(STATE_RESTART);
	}

	public static void GotoNextLevelGame() {
		setStates(STATE_NEXT_LEVEL);
	}
}
