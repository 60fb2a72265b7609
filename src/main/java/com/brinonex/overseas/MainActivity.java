/*
 * Hosts the game's full-screen OpenGL surface and prepares billing, messaging, settings, the
 * device identifier and screen scaling before the first frame is drawn. onCreate fills static
 * state (instance, mcontext, the Commons fields, the Render_Menu flags) that the static helpers
 * pay_pop, versionUpgrade and extractAsset read later, so those helpers need onCreate to have run
 * first. Lifecycle callbacks pass pause and resume on to billing, music and the accelerometer
 * listener, and key events go to the surface view. The device identifier comes from the telephony
 * service; if that gives none, it comes from a text file on external storage, which is written
 * with a UUID when it is missing or empty.
 */
package com.brinonex.overseas;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.nortetra.CarClientManager;
import com.threed.jpct.Config;
import com.threed.jpct.Logger;
import com.threed.jpct.Virtualizer;
import com.jallatro.client.MessageManager;
import com.jallatro.core.PubUtil;
import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.glsurface.ScreenRender;
import com.jallatro.log.MyLog;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.moto3d2.LogManager;
import com.jallatro.moto3d2.PaySdk;
import com.jallatro.mypay.CheckMd5;
import com.jallatro.mypay.MyPayCommons;
import com.jallatro.mypay.PaySuccessListener;
import com.jallatro.pay.BillingBridge;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.preference.InfosTool;
import com.jallatro.tools.Commons;
import com.jallatro.tools.LoadFile;
import com.jallatro.tools.ShakeListener;
import com.jallatro.toolstext.Font;
import com.jallatro.toolstext.Text;
import com.jallatro.ui.CustomProgressDialog;
import com.jallatro.ui.payMmDialog;
import com.jallatro.ui.versionUpgradeDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;

public class MainActivity extends Activity {
	public static boolean isDragonBoatFestival = false;// 端午节活动
	public static boolean isSpringFestival = false;// 春节活动时间设置
	public static boolean isOpenTelecommunicationNeed = false;// 判断电信是否需要支付（true需要支付，false不需要支付）
	public static boolean isGameOverLottery = true;
	public static boolean isTestVersion = false;
	public static boolean isNewYearActBox = false;// 新年活动箱子
	public static boolean newYearDiscountCar = false;// 新年车辆打折

	public static boolean isStartAndEndBox = true;// 开始游戏和游戏结束是否出箱子
	public static boolean isBombBox = false;
	public static boolean isDetailConfirm = false;

	public static boolean IsOpenConfirmTwice = false;
	public static boolean isOpenConfirmTwiceNew = true;// 购买两次确认版本
	public static boolean IsOpenGameOverGuide = true;// 是否弹出结束游戏后指引。
	public static boolean IsOPenAlipy = false;// true:开启支付宝支付方式；false:不开启支付宝支付方式
	public static boolean IsShowMore = true;// true:显示;false;不显示
	public static boolean IsMobileMM = true;// 判断资费弹出界面，true:弹出mm

	private Car4GLSurfaceView glSurface;

	/**
	 * Picks the GLES 2 branch or the GLES 1 branch in onCreate; the shown code sets it only here.
	 */
	private static boolean useGles2Renderer = true;
	/**
	 * When this is non-null, onCreate copies every field declared in its class into the new
	 * activity through copyFieldsFrom.
	 */
	public static MainActivity master = null;
	public static MainActivity instance = null;

	public static Context mcontext;
	public static DisplayMetrics displaymetrics;
	public static payMmDialog payMmDialog;// 计费界面
	public static versionUpgradeDialog versionUpgradeDialog;// 版本升级

	private SensorManager sensorManager;
	private Sensor accelerometer;
	public static ShakeListener mShaker;
	public static boolean Is_Sharking = false;
	public static boolean isWindowFocused;
	public static boolean isPause = false;// 判断是否最小化或切换

	public static boolean systemLog = false;// 是否输出系统log
	public static boolean IsUpVersion = false;// 判断升级
	public static int NowVersion = 1;

	public static String appID = "";

	public static boolean isAutoThinkLogin = false;// 判断点击自写陈述的登录
	public static boolean isAutoThinkOpen = false;// 判断自写陈述界面是否打开着。
	public static boolean isViewAutoThinkRedPoint = false;// 判断是否显示自写陈述的感叹号。

	/**
	 * Any exception from the logout call is swallowed, so login_out is always posted on handlert
	 * 350 ms later, even if logout failed.
	 */
	public static void exit_All() {
		try {
			CarClientManager.getInstance().loginOut();
		} catch (Exception e) {
		}
		handlert.postDelayed(login_out, 350);
	}

	public static Runnable login_out = new ExitRunnable();
	public static Handler handlert = new ExitHandler();

	/**
	 * The target path is folder followed by the last '/'-separated segment of f, with no separator
	 * added, so folder must end with one: folder "/data/g/" and f "models/car.ser" give
	 * "/data/g/car.ser".
	 */
	public static void extractAsset(String folder, String f) {
		System.out.println("extractAsset");
		String path = folder + (f.split("/"))[(f.split("/")).length - 1];
		try {
			System.out.println("0");
			File assetFile = new File(path);
			System.out.println("1");
			File folder2 = new File(folder);
			// An existing copy is kept unless IsUpVersion is set. In that case the file and its
			// folder are deleted and written again; File.delete on the folder only succeeds if the
			// folder is empty.
			if (assetFile.exists())
				if (!IsUpVersion)
					return;
				else {
					assetFile.delete();
					folder2.delete();
				}
			folder2.mkdirs();
			System.out.println(assetFile.toString());
			assetFile.createNewFile();
			try (RandomAccessFile randomaccessfile = new RandomAccessFile(assetFile, "rw");
					InputStream inputstream = mcontext.getResources().getAssets().open(f)) {
				byte buffer[] = new byte[1024];
				// Copies in 1024-byte chunks until read returns -1 at the end of the asset. The
				// try-with-resources closes both streams even when a write fails.
				for (int count = inputstream.read(buffer, 0, 1024); count > 0; count = inputstream
						.read(buffer, 0, 1024))
					randomaccessfile.write(buffer, 0, count);
			}
		} catch (Exception exception) {
			// Failures are logged and not rethrown, so callers cannot tell whether the file was
			// written; a partial copy is deleted, so the next start copies it again.
			new File(path).delete();
			Log.e(logTag, "AcmeActivity.extractAsset(): " + exception + " " + folder + "[]" + f);
		}
		// Runs on success and on failure alike, so a logged path does not mean the file exists.
		Log.d(logTag, path);
	}

	protected static String logTag;

	static {
		// Runs once, when the class is first loaded and before any static member is used; if
		// library "Native" cannot be loaded, the class fails to initialise.
		System.loadLibrary("Native");
		logTag = "AcmeMain_Activity";
		// Assigning forcedUpgrade before its declaration is legal; its own initializer below runs
		// afterwards in textual order and also sets it to false.
		forcedUpgrade = false;
	}

	public static MainActivity getInstance() {
		return instance;
	}

	public static SharedPreferences sharedPreferences;

	public static void initAutoThinkAbout() {
	}

	/**
	 * Builds the text "使用 <price>元 购买#<product name>#确定购买吗?", where the price is rmb[paraIndex]
	 * divided by 100 and '#' separates the parts. The dialog replaces the static payMmDialog
	 * reference and receives both callbacks. iapId and notes do not affect the result.
	 */
	public static void pay_pop(String iapId, final int paraIndex, String notes,
			final PaySuccessListener listener, final int parId) {
		// Cleared before the new dialog is shown.
		Commons.payPopIsShow = false;
		PayDialogCallback payDialogCallback = new PayDialogCallback();
		PaySuccessCallback paySuccessCallback = new PaySuccessCallback(
				paraIndex, listener, parId);

		String ur = "使用 " + MyPayCommons.rmb[paraIndex] / 100 + "元 购买#";
		// The hair gift pack always displays 0.1 yuan instead of the computed price.
		if (paraIndex == MyPayCommons.PayGiftHairIndex)
			ur = "使用 " + 0.1 + "元 购买#";

		String productNameString = ur + MyPayCommons.productName[paraIndex]
				+ "#";
		productNameString += "确定购买吗?";
		payMmDialog = new payMmDialog(mcontext, R.style.dialog,
				productNameString, payDialogCallback, paySuccessCallback);
		payMmDialog.show();

	}

	/**
	 * Builds the same confirmation text as the listener overload, but uses confirm and cancel
	 * callbacks that know only paraIndex, so no PaySuccessListener is notified.
	 */
	public static void pay_pop(String iapId, final int paraIndex, String notes) {
		Commons.payPopIsShow = false;
		PayConfirmCallback payDialogCallback = new PayConfirmCallback();
		PayCancelCallback paySuccessCallback = new PayCancelCallback(paraIndex);

		String ur = "使用 " + MyPayCommons.rmb[paraIndex] / 100 + "元 购买#";
		if (paraIndex == MyPayCommons.PayGiftHairIndex)
			ur = "使用 " + 0.1 + "元 购买#";

		String productNameString = ur + MyPayCommons.productName[paraIndex]
				+ "#";
		productNameString += "确定购买吗?";
		payMmDialog = new payMmDialog(mcontext, R.style.dialog,
				productNameString, payDialogCallback, paySuccessCallback);
		payMmDialog.show();

	}

	static boolean forcedUpgrade = false;

	/**
	 * Only type "0" makes the dialog forced. Any other value gives an optional upgrade, and a null
	 * type throws. forcedUpgrade is static and is reset on every call, so it reflects the latest
	 * dialog only.
	 */
	public static void versionUpgrade(String title, String notes, String type) {
		forcedUpgrade = false;
		if (type.equals("0"))
			forcedUpgrade = true;

		UpgradeConfirmCallback upgradeConfirmCallback = new UpgradeConfirmCallback();
		UpgradeCancelCallback upgradeCancelCallback = new UpgradeCancelCallback();
		versionUpgradeDialog = new versionUpgradeDialog(mcontext,
				R.style.dialog, upgradeConfirmCallback,
				upgradeCancelCallback, forcedUpgrade, title, notes);
		versionUpgradeDialog.show();

	}

	public boolean isHavedSDcard() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/** Called when the activity is first created. */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Set first because the dialogs, LogManager, PaySdk and the later steps below all read
		// mcontext or instance.
		instance = this;
		mcontext = this;
		Render_Menu.pop = new CustomProgressDialog(this);
		Render_Menu.pop.showpop(mcontext, "Loading！");
		if (!systemLog)
			LogManager.init();// 初始化log

		// The pay SDK is initialised before getAppid is called on the next lines.
		PaySdk.initPay(this, -1);// 初始化计费sdk、
		BillingBridge.getInstance().init(this);
		/* 获取APPID,平台 */
		MyLog.LogW("activity", "oncreate::" + PaySdk.getAppid(mcontext));
		appID = PaySdk.getAppid(mcontext);

		// Phone number type 3 turns off the start/end box, the bomb box, the game-over guide and
		// the game-over lottery.
		if (PubUtil.getPhoneNumberType(mcontext) == 3) {
			// 将房子关闭
			isStartAndEndBox = false;
			isBombBox = false;
			IsOpenGameOverGuide = false;
			isGameOverLottery = false;
		}

		CarClientManager.getInstance().getSystemInfoMsg(PubUtil.getPhoneNumberType(mcontext));

		try {
			// A null or empty signature falls back to the literal key string. Any exception,
			// including a non-numeric game id, skips MessageManager.init entirely, but postMsg
			// below is still called.
			String sign = new CheckMd5().getSingInfo("iisnglepqsdgetttl",
					MainActivity.this);

			if (sign == null || sign.equals(""))
				MessageManager.getInstance().init(mcontext, Integer.parseInt(PubUtils
						.getGameID(mcontext)), PaySdk.getAppid(mcontext),
						"iisnglepqsdgetttl");
			else
				MessageManager.getInstance().init(mcontext, Integer.parseInt(PubUtils
						.getGameID(mcontext)), PaySdk.getAppid(mcontext), sign);

		} catch (Exception e) {
		}
		MessageManager.getInstance().postMsg("login_1", "");// 启动后到登录都是发送统计Log

		if (master != null) {
			/* We were here before, so get the static data back! */
			copyFieldsFrom(master);
		}
		// Stored in static Commons, so only the first activity of the process creates the
		// Virtualizer.
		if (Commons.mVirtualizer == null) {
			Commons.mVirtualizer = new Virtualizer();
			Commons.mVirtualizer.setContext(this);

		}
		glSurface = new Car4GLSurfaceView(mcontext, 0, 0);

		new LoadFile(getResources());

		// The EGL version and config chooser must be set before setRenderer below; GLSurfaceView
		// rejects these calls once a renderer is set.
		if (useGles2Renderer) {

			glSurface.setEGLContextClientVersion(2);
			// GL2
			glSurface.setEGLConfigChooser(true);
		} else {
			glSurface.setEGLContextClientVersion(1);
			glSurface.setEGLConfigChooser(new EglConfigChooser(this));
		}

		// These jPCT settings are applied before the renderer is attached, so the first frame
		// already uses them.
		Config.glDebugLevel = 0;
		Config.glTransparencyMul = 0.1f;
		Config.glTransparencyOffset = 0.1f;
		Config.glUseIgnorantBlits = true;
		Config.skipDefaultShaders = true;

		Config.useVBO = true;
		Config.internalMipmapCreation = false;
		Config.glDither = false;
		if (!systemLog)
			Logger.setLogLevel(0);
		glSurface.setRenderer(new ScreenRender(getBaseContext(), glSurface));
		// 初始化渲染场景用的对象
		glSurface.render_game = new Render_Game(getBaseContext(), glSurface);
		glSurface.render_menu = new Render_Menu(getBaseContext(), glSurface);

		setContentView(glSurface);

		// 读取imei imsi
		TelephonyManager telephonyManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = telephonyManager.getDeviceId();
		String imsi = telephonyManager.getSubscriberId();
		Commons.IMEI = imei;
		Commons.IMSI = imsi;
		// Maps the IMSI prefix to PHONE_GSMTYPE: 46000, 46002 and 46007 give 0; 46001 gives 1;
		// 46003 gives 2; any other IMSI, or none, gives 3.
		if (imsi != null) {

			if (imsi.startsWith("46000") || imsi.startsWith("46002")
					|| imsi.startsWith("46007")) {
				Commons.PHONE_GSMTYPE = 0;
			} else if (imsi.startsWith("46001")) {
				Commons.PHONE_GSMTYPE = 1;
			} else if (imsi.startsWith("46003")) {
				Commons.PHONE_GSMTYPE = 2;
			} else {
				Commons.PHONE_GSMTYPE = 3;
			}
		} else {
			Commons.PHONE_GSMTYPE = 3;
		}
		// With no IMEI, the text file on external storage is read. If that yields null or "", a
		// client UUID is appended to the file and the file is read again; e.g. a missing file
		// becomes one line holding the UUID, and IMEI takes that value.
		if (Commons.IMEI == null) {
			try {
				Commons.IMEI = readConfigFile();
			} catch (Exception e1) {
				Commons.IMEI = null;
			}
			if (Commons.IMEI == null || Commons.IMEI.equals("")) {
				if (writeConfigFile(CarClientManager.getInstance()
						.getUUIDString()))
					Commons.IMEI = readConfigFile();
			}
		}

		System.out.println("Commons.IMEI" + Commons.IMEI);

		Commons.PHONE_MODEL = Build.MODEL;

		// 重力感应开始
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		displaymetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		Commons.UI_Width = displaymetrics.widthPixels;
		Commons.UI_Height = displaymetrics.heightPixels;
		// Scale factors are relative to an 800x480 layout; a 1280x720 screen gives Radio_X 1.6 and
		// Radio_Y 1.5.
		Commons.Radio_X = Commons.UI_Width / 800f;
		Commons.Radio_Y = Commons.UI_Height / 480f;

		Font.init(this);
		InfosTool.init(this);

		// Text keeps initDone across activities, so fonts are loaded once per process.
		if (!Text.initDone) {
			Text.init(new Font("car3d_ziti.ttf"), new Font("car3d_ziti.ttf"));
		}
		AddMusic.GetInstance((Activity) mcontext);
		InfosTool.init(instance);
		Commons.checkFirstPlay();// 判断是否是第一次玩游戏
		Commons.musicOn = InfosTool.getBooleanValue("musicOn", true);
		Commons.soundOn = InfosTool.getBooleanValue("SoundOn", true);
		Render_Menu.Is_ZhongliPre = InfosTool.getBooleanValue(
				"Is_ZhongliPre", false);
		Render_Menu.Is_ZhendongPre = InfosTool.getBooleanValue(
				"Is_ZhendongPre", false);
		isViewAutoThinkRedPoint = InfosTool.getBooleanValue(
				"isViewAutoThinkRedPoint", true);
		InfosTool.vibrate = Render_Menu.Is_ZhendongPre;
		// Control_Mode becomes 1 when Is_ZhongliPre is stored as true, and 0 otherwise (the
		// default is false).
		if (Render_Menu.Is_ZhongliPre) {
			Commons.Control_Mode = 1;
		} else {
			Commons.Control_Mode = 0;
		}
		NowVersion = PubUtil.getVserionCode(this);
		int saveVersion = InfosTool.getIntValue("saveVersion", 1);
		System.out.println("NowVersion" + NowVersion);
		// A stored saveVersion that is missing defaults to 1, so any install whose version code is
		// not 1 counts as upgraded; this makes extractAsset overwrite existing files.
		if (NowVersion != saveVersion) {
			IsUpVersion = true;
		}
		Render_Menu.ShowLoadingTime("oncreate_Over");
		// True only when getChargeActi lies more than one second after the current time.
		if (CarClientManager.getInstance().getChargeActi()
				- System.currentTimeMillis() > 1000) {
			Render_Menu.isOnSPActivityOnServer = true;
		} else {
			Render_Menu.isOnSPActivityOnServer = false;
		}

		Render_Menu.isFirstReturnPVPInterface = true;
		sharedPreferences = getSharedPreferences("Moto3DActivity",
				Activity.MODE_PRIVATE);
		System.out.println("sharedPreferences");

		Render_Menu.Is_Moto1 = true;
		// When guide 100 is reported, Is_Moto1OrMoto2 is set and guide 100 is updated on the
		// client.
		if (CarClientManager.getInstance().getUserGuide(100)) {
			Render_Menu.Is_Moto1OrMoto2 = true;
			CarClientManager.getInstance().updateUserGuide(100);
		} else {
			Render_Menu.Is_Moto1OrMoto2 = false;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyLog.LogW("activity", "onDestroy");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The surface view decides whether the key is consumed; nothing is passed to the default
		// Activity handling.
		return glSurface.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return glSurface.onKeyUp(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BillingBridge.getInstance().onPause(this);
		MyMusic.pause();
		isPause = true;
		MyLog.LogW("activity", "onPause");
		// Render_Game.onPause is called only while the surface state is 1.
		if (Car4GLSurfaceView.state == 1)
			Render_Game.onPause();

		// Paired with registerListener in onResume, so the surface receives accelerometer readings
		// only while the activity is resumed.
		sensorManager.unregisterListener(glSurface);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		MyLog.LogW("activity", "onRestart");
	}

	@Override
	protected void onResume() {
		super.onResume();
		BillingBridge.getInstance().onResume(this);
		isPause = false;
		MyLog.LogW("activity", "onResume");
		// The player starts again only when music is switched on; onPause pauses it either way.
		if (Commons.musicOn) {
			MyMusic.onResume();
			MyMusic.getMediaPlayer().start();
		}

		sensorManager.registerListener(glSurface, accelerometer,
				SensorManager.SENSOR_DELAY_GAME);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStop() {
		super.onStop();
		MyLog.LogW("activity", "onStop");
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			isWindowFocused = true;
		} else {
			isWindowFocused = false;
		}

	}

	/**
	 * Copies every field declared in ref's runtime class, not in its superclasses, into this
	 * object by reflection. Any failure is rethrown as a RuntimeException, which aborts onCreate.
	 */
	private void copyFieldsFrom(Object ref) {
		try {
			Logger.log("Copying data from master Activity!");
			Field[] fs = ref.getClass().getDeclaredFields();
			for (Field f : fs) {
				f.setAccessible(true);
				f.set(this, f.get(ref));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	final String moto3dFileName = "/moto3d.txt";

	/**
	 * Returns null when external storage is not mounted or on any I/O error. Lines are joined with
	 * no separator, so a two-line file "ab" and "cd" gives "abcd".
	 */
	private static String readConfigFile() {

		try {
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				return null;
			}
			File dir = Environment.getExternalStorageDirectory();
			FileInputStream inputStream = new FileInputStream(
					dir.getCanonicalPath() + "/moto3d.txt");

			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream));
			StringBuilder build = new StringBuilder("");

			do {
				String line = reader.readLine();
				if (line == null)
					break;

				build.append(line);
			} while (true);
			reader.close();
			return build.toString();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Seeks to the current length, so the UUID is appended after any existing bytes. It shows a
	 * toast and returns false when storage is not mounted, and returns false on any I/O error.
	 */
	private boolean writeConfigFile(String uuidStr) {

		try {
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Toast.makeText(this, "Read SD card Failed!", Toast.LENGTH_SHORT).show();
				return false;
			}
			File dir = Environment.getExternalStorageDirectory();
			File file = new File(dir.getCanonicalPath() + "/moto3d.txt");
			RandomAccessFile rf = new RandomAccessFile(file, "rw");
			rf.seek(file.length());
			rf.write(uuidStr.getBytes());
			rf.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}
}
