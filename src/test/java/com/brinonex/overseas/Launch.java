package com.brinonex.overseas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.Toast;

import app.bootstrap.SdkLoader;
import app.sdk.request.CallbackManager;
import com.jallatro.client.MessageManager;
import com.jallatro.core.PubUtil;
import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.media.AddMusic;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.pay.Payment;
import com.jallatro.pay.util.update.UpdateGame;
import com.jallatro.tools.Commons;
import com.jallatro.tools.DuobeiPay;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.LotteryManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.server.db.CarDB;
import com.nortetra.server.db.LogDB;
import com.nortetra.server.db.PropsDB;
import com.nortetra.server.db.UserDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The start: the host's part and no more. A phone with a SIM and an SD card starts the app from its
 * launcher intent (MyApplication, MyLogo, then MainActivity as MyLogo hands on), the GL host makes its
 * first calls on the game's renderer, and what a player sees is printed. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Launch {

	/** Gives the device a SIM with this subscriber id (null: none) and an SD card when asked, then starts the app; returns the logo screen. */
	public static MyLogo startLogo(String imsi, boolean sdCard) {
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.TELEPHONY_SERVICE)).setSubscriberId(imsi);
		ShadowEnvironment.setExternalStorageState(sdCard ? Environment.MEDIA_MOUNTED : Environment.MEDIA_REMOVED);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return Robolectric.buildActivity(MyLogo.class, launcher).setup().get();
	}

	/**
	 * A new process: the game's singletons and statics go back to their first state, as they would
	 * when Android starts the app again (Robolectric keeps them between tests). The data on the
	 * device stays.
	 */
	public static void newProcess() {
		for (Class<?> c : new Class<?>[] {GameClient.class, CarClientManager.class, UserDB.class, PropsDB.class,
				CarDB.class, LogDB.class, UserCarManager.class, LotteryManager.class, Payment.class, AddMusic.class,
				MessageManager.class, DuobeiPay.class, UpdateGame.class, SdkLoader.class, CallbackManager.class})
			ReflectionHelpers.setStaticField(c, "instance", null);
		MyPayInterface.myPayInterface = null;
		MyPayInterface.ISINITOK = false;
		ReflectionHelpers.setStaticField(Commons.class, "lastClickTime", -1L);
		Render_Menu.isViewLastConfirm = false;
		MyLogo.isNeedUpdate = false;
		MainActivity.IsUpVersion = false;
		MainActivity.IsShowMore = true;
		MainActivity.IsOPenAlipy = false;
		MainActivity.isStartAndEndBox = true;
		MainActivity.IsOpenGameOverGuide = true;
		MainActivity.isGameOverLottery = true;
		Car4GLSurfaceView.state = 0;
		Render_Game.state = 0;
	}

	/** Starts the app and lets MyLogo hand on; returns the game's activity. */
	public static MainActivity start(String imsi, boolean sdCard) {
		newProcess();
		return handOn(startLogo(imsi, sdCard));
	}

	/** MyLogo shows its logo a moment, then hands on: returns the game's activity. */
	public static MainActivity handOn(MyLogo logo) {
		ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
		return Robolectric.buildActivity(MainActivity.class, shadowOf(logo).getNextStartedActivity()).setup().get();
	}

	/** The GL host's first calls on the game's renderer: surface created, changed, one frame. */
	public static void firstFrame(MainActivity game) {
		GLSurfaceView surface = (GLSurfaceView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(surface, "mRenderer");
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, Commons.UI_Width, Commons.UI_Height);
		renderer.onDrawFrame(null);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void launch() {
		newProcess();
		MyLogo logo = startLogo("460001234567890", true);
		System.out.println("Screen: MyLogo, logo "
				+ logo.getResources().getResourceEntryName(shadowOf(logo.logview.getBackground()).getCreatedFromResId()));
		ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
		System.out.println("MyLogo finished: " + logo.isFinishing());
		MainActivity game = Robolectric.buildActivity(MainActivity.class, shadowOf(logo).getNextStartedActivity()).setup().get();
		System.out.println("Screen: " + game.getClass().getSimpleName());
		printDialog();
		System.out.println("Carrier type " + PubUtil.getPhoneNumberType(game) + ", Commons.PHONE_GSMTYPE " + Commons.PHONE_GSMTYPE
				+ ", device id " + Commons.IMEI + ", screen " + Commons.UI_Width + "x" + Commons.UI_Height
				+ ", scale " + Commons.Radio_X + " x " + Commons.Radio_Y);
		System.out.println("Player: " + GameClient.getInstance().getUser().getDiamond() + " diamonds");
		firstFrame(game);
		System.out.println("After the first GL frame:");
		printDialog();
		for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
			System.out.println("Toast: " + ReflectionHelpers.getField(shadowOf(toast), "text"));
	}

	private static void printDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		System.out.println(dialog == null ? "No dialog" : "Dialog " + dialog.getClass().getSimpleName()
				+ (dialog instanceof ProgressDialog ? " \"" + shadowOf((ProgressDialog) dialog).getMessage() + "\"" : "")
				+ (dialog.isShowing() ? " showing" : " dismissed"));
	}
}
