/*
 * Payment entry point held as a lazily created singleton. getInstance decrypts and loads the Const
 * configuration from an asset, reads the SIM state and sets the support flags. pay then picks a
 * PayChannel. payByInstance either answers the PayCallback at once with a failure or throttle
 * code, or shows a progress dialog and hands the request to the channel. The last accepted pay
 * code, amount and time are shared state: the throttle reads them and each accepted purchase
 * overwrites them.
 */
package com.jallatro.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.jallatro.pay.sdk.SdkInitializer;
import com.jallatro.pay.telecom.TelecomPay;
import com.jallatro.pay.util.GetChannel;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.pay.util.update.UpdateGame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.ObjectInputStream;

public class Payment {
	private static final String TAG = "XOPayment";
	public static String appid;
	public static PayCallback choosepayCallback;
	public static Const config;
	public static Payment instance;
	public static final String version = "2.0.4";
	// 关闭移动MM
	private static boolean closeMM = false;
	// 关闭移动MG
	static boolean closeCmcc = false;
	// 关闭电信
	static boolean closeCT = false;
	// 关闭联通
	static boolean closeUnicomWo = false;
	// 支付宝支付是否关闭
	private static boolean closeAlipay = false;
	// 微信支付是否关闭
	private static boolean closeWeiXin = false;
	
	public Activity activity;
	private static String uid = null;
	private static boolean debug = true;
	public ProgressDialog mpDialog;

	public static String subChannleId= "";
	
	private static final byte KEYVALUE[] = "=+@j.&6^)(0-=+6^)@".getBytes();
	// 所有支付接口是否支持
	public static int ydMMSupport = -1; // 移动mm
	public static int ydMGSupport = -1;
	public static int ltSupport = -1; // 联通
	public static int dxSupport = -1; // 电信
	public static int otherAlipaySupport = -1; // 支付宝
	public static int otherWXSupport = -1; // 微信

	// 所有支付接口开关
	public static int ydMMState = -1; // 是否支持移动mm
	public static int ydMGState = -1;
	public static int ltState = -1; // 是否支持联通
	public static int dxState = -1; // 是否支持电信
	public static int otherAlipayState = -1; // 是否支持支付宝
	public static int otherState = -1;
	
	public static int internetType = 9;
	/**
	 * IMSI type read once in init; payByInstance skips both throttle checks when it is 1.
	 */
	int imsi = 0;
	boolean simCardReady = true;
	PayChannel payInstance, MMpayInstance;
	public PayChannel payCardInstance;
	String productName;
	/**
	 * Time of the last accepted purchase; starting at 0 means the first attempt is never
	 * throttled.
	 */
	private long payTimes = 0L;
	private long payTimeInterval30s = 1000L;
	private String payTimeInterval30sShow = "1S";
	private String payCode = "";
	private int payRmb = 0;
	private long payTimeInterval5s = 1000L;
	private String payTimeInterval5sShow = "1S";

	private Payment() {
	}

	public static String getAppid() {
		return appid;
	}

	public static String getGameID() {
		return config.GameId;
	}

	/**
	 * Only the first call builds and initialises the instance; later calls ignore the activity
	 * passed. If a step throws, the exception is printed, the remaining steps are skipped and the
	 * instance is still kept.
	 */
	public static Payment getInstance(Activity activity, int gameId) {
		if (instance == null) {
			System.out.println(TAG+"null instance..."+"version:"+version);
			instance = new Payment();
			instance.activity = activity;
			try {
				SdkInitializer.init(activity);
				instance.initConfig();
				instance.init();
				GetChannel get = new GetChannel();
				subChannleId = get.GetChannelCode(activity);
			} catch (Exception e) {
				System.out.println(TAG+"config init error");
				e.printStackTrace();
			}
		}
		return instance;
	}

	public static String getUserid() {
		return uid;
	}

	/**
	 * This must follow initConfig, since getSupportBuy reads the close flags that initConfig sets.
	 * The Handler uses the calling thread's Looper, so PaymentInitTask runs on that thread later.
	 */
	private void init() {
		imsi = PubUtils.getIMSI(activity);
		simCardReady = PubUtils.simCardReady(activity);
		Handler handler = new Handler();
		handler.post(new PaymentInitTask(this));
		getSupportBuy();
	}

	private void initConfig() {
		try {
			int len = KEYVALUE.length;
			byte[] buffer = new byte[1024];
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DataInputStream dis = new DataInputStream(instance.activity
					.getAssets().open("xo.const.bin2"));

			int i = 0, j = 0, k = -1;

			// 配置文件按字节与 KEYVALUE 循环异或解密
			do {
				i = dis.read(buffer);
				if (i == -1)
					break;
				for (j = 0; j < i; j++) {
					// k counts bytes across all 1024-byte chunks, so the key position carries over
					// chunk boundaries: the first byte of the second chunk uses key index 1024 %
					// len, not 0.
					k = k + 1;
					buffer[j] = (byte) ((buffer[j]) ^ KEYVALUE[k % len]);
					out.write(buffer[j]);
				}
			} while (true);

			dis.close();

			ByteArrayInputStream bais = new ByteArrayInputStream(
					out.toByteArray());

			ObjectInputStream ois = new ObjectInputStream(bais);
			// The decrypted bytes must form a serialised Const. Any read or cast failure is caught
			// below, and the close flags then keep their defaults.
			config = (Const) ois.readObject();
			out.close();
			ois.close();
			// 重新获取一次appid
			appid = PubUtils.getAppID(activity);
			
			System.out.println(TAG+"config init getGameName:"+config.getGameName());
			System.out.println(TAG+"config init getAppid:"+appid);
			
			// 移动MM是否关闭
			closeMM = config.isCloseMM();
			// 移动MG是否关闭
			closeCmcc = config.isCloseCmcc();
			// 电信天翼是否关闭
			closeCT = config.isCloseCT189();
			// 联通WO是否关闭
			closeUnicomWo = config.isCloseUnicomWo();
			// 支付宝支付是否关闭
			closeAlipay = config.isCloseAlipay();
			// 微信支付是否关闭
			closeWeiXin = config.isCloseWeiXin();
			debug = config.isDebug();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isDebug() {
		return debug;
	}

	/**
	 * The checks run in order. A missing channel gives result 2. For IMSI types other than 1, the
	 * same payCode and rmb within payTimeInterval30s, or a different one within payTimeInterval5s,
	 * gives result 3; the same item 400 ms after the last accepted one is refused. Refusals are
	 * reported synchronously and leave payTimes alone.
	 */
	private void payByInstance(int requestid, int rmb, String payCode,
			String cpSign, PayCallback callback) {
		long now = System.currentTimeMillis();
		if (payInstance == null)
			callback.payResult(requestid, 2, "Purchase Failed",
					System.currentTimeMillis() + "", "null");
		else if (imsi != 1 && this.payCode.equals(payCode)
				&& this.payRmb == rmb
				&& now - payTimes < payTimeInterval30s)
			callback.payResult(requestid, 3,
					"Purchase Failed,The interval is less than "
							+ payTimeInterval30sShow + "！",
					System.currentTimeMillis() + "", "null");
		else if (imsi != 1 && (!this.payCode.equals(payCode)
				|| this.payRmb != rmb)
				&& now - payTimes < payTimeInterval5s)
			callback.payResult(requestid, 3,
					"Purchase Failed,The interval is less than "
							+ payTimeInterval5sShow + "！", System.currentTimeMillis()
							+ "", "null");
		else {
			PaymentHelper.showLog();
			showProcessDialog();
			// An empty cpSign becomes appid; for IMSI type 1, a non-empty one is parsed as an
			// integer and re-sent in hex.
			if (cpSign.equals(""))
				cpSign = appid;
			else if (PubUtils.getIMSI(activity) == 1)
				cpSign = PubUtils.toHexString(PubUtils.parseInt(cpSign));

			// The throttle state is recorded before the channel call, so a request arriving
			// mid-payment is measured from this one.
			this.payCode = payCode;
			this.payRmb = rmb;
			updatePayTimes(now);

			payInstance.pay(requestid, rmb, payCode, cpSign, appid, callback);

		}
	}

	// 支付宝开关
	public static void setCloseAlipay(boolean bl) {
	}

	private void setCmccUseWhatPayInstance() {
		if ((payInstance == null) && (MMpayInstance != null))
			payInstance = MMpayInstance;
	}

	public static void setDebug(boolean value) {
		debug = value;
	}

	public static void setUerId(String id) {
		uid = id;
	}

	public void closeProgressDialog() {
		if ((mpDialog != null) && (mpDialog.isShowing()))
			mpDialog.dismiss();
		// The reference is cleared either way, so the next showProcessDialog builds a new dialog.
		mpDialog = null;
	}

	/**
	 * 判断运营商类型：并设置是否可支付
	 */
	public void getSupportBuy() {
		// 根据运营商的类型进行相应的支付初始化
		if (imsi == 1)
			ydMMSupport = 0;
		else if ((imsi == 2) && (!closeUnicomWo))
			ltSupport = 0;
		else if ((imsi == 3) && (!closeCT))
			dxSupport = 0;
		new UpdateGame(activity);
	}

	public void initCt189() {
		payInstance = new TelecomPay(activity, instance, "initCt189");
	}

	public void initMM() {
		MMpayInstance = new TelecomPay(activity, instance, "initMM");
	}

	public void initUnionComWO() {
		payInstance = new TelecomPay(activity, instance, "initUnionComWO");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void pay(int requestid, int rmb, String payCode, String CP_APPID,
			PayCallback callback) {
		// A missing user id only queues a login prompt; the payment continues regardless.
		if (Payment.getUserid() == null) {
			try {
				Log.e("ZZZT", "payByInstance--payByInstance");
				this.activity.runOnUiThread(new LoginPromptTask(this));
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		if ((UpdateGame.instance != null) && (PubUtils.getIMSI(activity) == 1))
			UpdateGame.instance.setNoNotworkState();
		// For IMSI type 1, MMpayInstance is chosen when UpdateGame.chinaMobile is above 0;
		// otherwise the existing payInstance is kept. initMM below fills any remaining null, so
		// payByInstance always gets a channel from here.
		if ((UpdateGame.instance != null) && (UpdateGame.chinaMobile > 0)
				&& (PubUtils.getIMSI(activity) == 1))
			payInstance = MMpayInstance;
		else if (PubUtils.getIMSI(activity) == 1)
			setCmccUseWhatPayInstance();
		if (this.payInstance == null) {
			initMM();
			payInstance = MMpayInstance;
		}
		payByInstance(requestid, rmb, payCode, CP_APPID, callback);
	}

	public void setPayTimeInterval30s(long time) {
		payTimeInterval30s = time;
	}

	/**
	 * The user cannot cancel the dialog; it stays until closeProgressDialog is called.
	 */
	void showProcessDialog() {
		if (this.mpDialog == null)
			mpDialog = new ProgressDialog(activity);
		mpDialog.setTitle("Please wait");
		mpDialog.setMessage("Paying ...");
		mpDialog.setCancelable(false);
		mpDialog.show();
	}

	public void updatePayTimes(long times) {
		payTimes = times;
	}

}
