// Stand-in for the game's menu screens (the renderer is not rebuilt): it keeps the menu state the code sets and reads, and draws nothing.
package com.jallatro.glsurface;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.mypay.DopayListener;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.preference.UserInfo;
import com.jallatro.ui.CustomProgressDialog;

public class Render_Menu {
	private static final long startTime = SystemClock.uptimeMillis();

	public static CustomProgressDialog pop;
	public static int state = 0;// 18: 确认面板 (Confirm_Index 选内容)
	public static int Car_Index = 0;// 展示的车
	public static int UserCar_Index = 0;// 玩家使用的车
	public static int Confirm_Index = 0;
	public static boolean Is_AllTrackUnlock = false;

	// 二次确认: the purchase held by the last-confirm panel
	public static boolean isViewLastConfirm = false;
	public static int payType;// 1 Pay(userName, payIndex), 2 with dopayListener and doPayID
	public static String userName;
	public static int payIndex;
	public static String productType;
	public static DopayListener dopayListener;
	public static int doPayID;

	public static int giftCarId;
	public static int giftPropId;
	public static String giftTxt;
	public static boolean Is_DrawLock = false;
	public static boolean IsShowChangeCar = false;
	public static long time_daojishi = 0L;// 改装倒计时
	public static boolean Is_ZhongliPre = false;// 重力感应
	public static boolean Is_ZhendongPre = false;// 震动
	public static boolean isOnSPActivityOnServer = false;
	public static boolean isFirstReturnPVPInterface = false;
	public static boolean Is_Moto1 = false;
	public static boolean Is_Moto1OrMoto2 = false;

	public Render_Menu(Context context, Car4GLSurfaceView view) {
	}

	public static void setStates(int s) {
		state = s;
	}

	public static void ShowLoadingTime(String tag) {
		Log.i("Render_Menu", tag + ": " + (SystemClock.uptimeMillis() - startTime) + " ms");
	}

	public static void ChangeUserCar(int i) {
		UserCar_Index = i;
	}

	public static void ChangeCar(int i) {
		Car_Index = i;
	}

	// A bought car: grant it, save the car list, and make it the shown and the player's car.
	public static void UpdateBuyCar(int i) {
		CarClientManager.getInstance().getDiscountCar(i);
		UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
		MyMusic.Play_soundeffect(AddMusic.BUYCARSUCCESS);
		ChangeCar(i);
		ChangeUserCar(i);
	}

	// The monthly card was bought: the success panel.
	public static void BuyYuekaSuccess() {
		setStates(18);
	}

	// The revenge race starts: the game screen, racing.
	public static void updateRevengePVPgame() {
		Car4GLSurfaceView.state = 1;
		Render_Game.setStates(Render_Game.STATE_RACE);
	}

	public static void ChangeStageStates() {
		Is_AllTrackUnlock = GameClient.getInstance().getUser().isUnlockAllTrack();
	}

	// The last-confirm panel's confirm: the purchase it holds goes on, and the panel closes.
	public static void LastConfirmPay() {
		if (!isViewLastConfirm)
			return;
		if (payType == 1)
			MyPayInterface.GetIntance().Pay(userName, payIndex);
		else if (payType == 2)
			MyPayInterface.GetIntance().Pay(userName, payIndex, dopayListener, doPayID);
		isViewLastConfirm = false;
	}
}
