/*
 * Robolectric tests that start the game through Launch on a landscape 1280 by 720 dp mdpi screen.
 * They check its static state after the logo, the carrier lookup by IMSI, the device id source,
 * first play, pause and resume, Back, purchase clicks, the update notice and asset extraction.
 * Tests share static game fields and the package metadata, which noUpdateAddress resets after each
 * test.
 */
package com.brinonex.overseas;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;

import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.media.MyMusic;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.preference.InfosTool;
import com.jallatro.tools.Commons;
import com.nortetra.GameClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.UUID;

/** The start, pause and resume, Back, the upgrade notice and extractAsset. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class GameAppTest {
	/**
	 * Default IMSI; with its 46000 prefix the tests expect GSM type 0 and the charge activity on.
	 */
	static final String MOBILE = "460001234567890";

	/**
	 * Empties the UPDATE_URL that logoWithNotice sets, so a later test starts without an update
	 * address.
	 */
	@After
	public void noUpdateAddress() {
		metaData().putString("UPDATE_URL", "");
	}

	/**
	 * The package's live metaData Bundle, so a put here changes what the app then reads from its
	 * manifest meta-data.
	 */
	static Bundle metaData() {
		Context app = RuntimeEnvironment.getApplication();
		return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
	}

	/**
	 * The preferences file the game keeps its settings in; tests write to it before a start.
	 */
	static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("InfosTool", Context.MODE_PRIVATE);
	}

	/** Serves this update notice at the manifest's UPDATE_URL and starts the logo, whose check has answered on return. */
	static MyLogo logoWithNotice(String notice) throws Exception {
		// Port 0 takes any free port; the URL below reads the real one back.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/update", exchange -> {
			// Each request is answered with status 200 and the notice's exact UTF-8 length.
			byte[] body = notice.getBytes(UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			metaData().putString("UPDATE_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/update");
			Launch.newProcess();
			MyLogo logo = Launch.startLogo(MOBILE, true);
			// The check runs on a thread named UpdateGame; joining it, for up to 10 s, lets its
			// answer land before the looper runs.
			for (Thread t : Thread.getAllStackTraces().keySet())
				if (t.getName().equals("UpdateGame"))
					t.join(10000);
			// Runs what was queued on the main thread in the meantime.
			ShadowLooper.idleMainLooper();
			return logo;
		} finally {
			// Stopped in finally, also when the start fails; the check has answered by now.
			server.stop(0);
		}
	}

	/** Button i of the dialog's button row (its last line). */
	static Button button(Dialog dialog, int i) {
		// The content root's first child is the dialog layout, and its last child is the button
		// row, where index 0 reads Later or Exit in the tests below.
		ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		return (Button) ((ViewGroup) layout.getChildAt(layout.getChildCount() - 1)).getChildAt(i);
	}

	static void back(MainActivity game) {
		// A full press: down, then up.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void theLogoHandsOnToTheGameWhichLoadsWithTheSavedSettings() {
		// Music and sound off, the other two keys on; the asserts below expect Control_Mode 1 and
		// vibrate to follow.
		settings().edit().putBoolean("musicOn", false).putBoolean("SoundOn", false)
				.putBoolean("Is_ZhongliPre", true).putBoolean("Is_ZhendongPre", true).commit();
		Launch.newProcess();
		MyLogo logo = Launch.startLogo(MOBILE, true);
		assertEquals(R.drawable.logo_more, shadowOf(logo.logview.getBackground()).getCreatedFromResId());
		assertFalse(logo.isFinishing());
		MainActivity game = Launch.handOn(logo);
		// Handing on finishes the logo; the game shows the Loading popup until its first frame.
		assertTrue(logo.isFinishing());
		assertTrue(Render_Menu.pop.isShowing());
		assertEquals("Loading！", shadowOf(Render_Menu.pop).getMessage());
		assertEquals(0, Commons.PHONE_GSMTYPE);
		assertEquals(1.6f, Commons.Radio_X, 1e-6f);
		assertEquals(1.5f, Commons.Radio_Y, 1e-6f);
		assertFalse(Commons.musicOn);
		assertFalse(Commons.soundOn);
		assertEquals(1, Commons.Control_Mode);
		assertTrue(InfosTool.vibrate);
		Launch.firstFrame(game);
		assertFalse(Render_Menu.pop.isShowing());

		// With IsShowMore false, a new logo shows logo_hengping instead of logo_more.
		MainActivity.IsShowMore = false;
		logo = Launch.startLogo(MOBILE, true);
		assertEquals(R.drawable.logo_hengping, shadowOf(logo.logview.getBackground()).getCreatedFromResId());
	}

	@Test
	public void theSimPrefixGivesTheGsmTypeAndTheCarrierItsSettings() {
		// Expected types: 46000, 46002 and 46007 give 0, 46001 gives 1, 46003 gives 2, and a
		// foreign IMSI or none gives 3.
		String[] imsis = {MOBILE, "460021234567890", "460071234567890", "460011234567890", "310260123456789", null,
				"460031234567890"};
		int[] types = {0, 0, 0, 1, 3, 3, 2};
		for (int i = 0; i < imsis.length; i++) {
			Launch.start(imsis[i], true);
			// The IMSI is each message, so a failure names its case.
			assertEquals(imsis[i], types[i], Commons.PHONE_GSMTYPE);
			assertEquals(imsis[i], imsis[i], Commons.IMSI);
			// China Mobile's charge activity runs to 2030; no other carrier has one
			assertEquals(imsis[i], i < 3, Render_Menu.isOnSPActivityOnServer);
			// only China Telecom (carrier type 3) turns the boxes, the game-over guide and lottery off
			assertEquals(imsis[i], i < 6, MainActivity.isStartAndEndBox);
			assertEquals(imsis[i], i < 6, MainActivity.IsOpenGameOverGuide);
			assertEquals(imsis[i], i < 6, MainActivity.isGameOverLottery);
		}
	}

	@Test
	public void withoutAPhoneIdTheIdComesFromMoto3dTxtOnTheSdCard() throws Exception {
		// Launch.start with false: the test expects no IMEI and the read-failed toast.
		Launch.start(MOBILE, false);
		assertNull(Commons.IMEI);
		assertEquals("Read SD card Failed!", ShadowToast.getTextOfLatestToast());

		// moto3d.txt sits at the external storage root; its first line is taken as the id.
		File file = new File(Environment.getExternalStorageDirectory(), "moto3d.txt");
		Files.write(file.toPath(), "saved-id\n".getBytes(UTF_8));
		Launch.start(MOBILE, true);
		assertEquals("saved-id", Commons.IMEI);

		// an empty id: a new UUID is appended and read back
		Files.write(file.toPath(), "\n".getBytes(UTF_8));
		Launch.start(MOBILE, true);
		// Parsing and reprinting as a UUID gives the same text only for a well-formed UUID string.
		assertEquals(Commons.IMEI, UUID.fromString(Commons.IMEI).toString());
		// The empty first line stays, and the new id follows it.
		assertEquals("\n" + Commons.IMEI, new String(Files.readAllBytes(file.toPath()), UTF_8));

		// Once the phone reports a device id, that id is used over the file.
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
				.setDeviceId("867530900000001");
		Launch.start(MOBILE, true);
		assertEquals("867530900000001", Commons.IMEI);
	}

	@Test
	public void checkFirstPlayAndTheFirstGuideHoldOnlyForTheFirstStart() {
		Launch.start(MOBILE, true);
		assertTrue(Commons.isFirstPlay);
		assertTrue(Render_Menu.Is_Moto1OrMoto2);
		// The second start reads what the first saved, so both flags turn false.
		Launch.start(MOBILE, true);
		assertFalse(Commons.isFirstPlay);
		assertFalse(Render_Menu.Is_Moto1OrMoto2);
	}

	@Test
	public void pauseStopsTheMusicTiltAndRaceAndResumeStartsThemAgain() {
		MainActivity game = Launch.start(MOBILE, true);
		Instrumentation host = ShadowInstrumentation.getInstrumentation();
		SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
		// The game's root view is the tilt listener registered with the SensorManager.
		SensorEventListener view = (SensorEventListener) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(State.STARTED, shadowOf(MyMusic.getMediaPlayer()).getState());
		assertTrue(shadowOf(sensors).hasListener(view));

		// Called first; the pause below is then expected to set STATE_PAUSE.
		Render_Menu.updateRevengePVPgame();
		host.callActivityOnPause(game);
		assertEquals(State.PAUSED, shadowOf(MyMusic.getMediaPlayer()).getState());
		assertFalse(shadowOf(sensors).hasListener(view));
		assertEquals(Render_Game.STATE_PAUSE, Render_Game.state);
		host.callActivityOnResume(game);
		assertEquals(State.STARTED, shadowOf(MyMusic.getMediaPlayer()).getState());
		assertTrue(shadowOf(sensors).hasListener(view));

		// in the menu the race is left alone; music that is off stays off
		Car4GLSurfaceView.state = 0;
		// Car4GLSurfaceView.state 0 is the menu case of the comment above.
		Render_Game.setStates(Render_Game.STATE_RACE);
		Commons.musicOn = false;
		host.callActivityOnPause(game);
		host.callActivityOnResume(game);
		assertEquals(Render_Game.STATE_RACE, Render_Game.state);
		// After resume the music stays PAUSED because musicOn is false.
		assertEquals(State.PAUSED, shadowOf(MyMusic.getMediaPlayer()).getState());
		assertTrue(shadowOf(sensors).hasListener(view));
	}

	@Test
	public void backCancelsTheLastConfirmPanelElseLogsOutAndEnds350msLater() {
		MainActivity game = Launch.start(MOBILE, true);
		// An empty pay call opens the last-confirm panel, which the first Back only closes.
		MyPayInterface.GetIntance().Pay("", 0);
		assertTrue(Render_Menu.isViewLastConfirm);
		back(game);
		assertFalse(Render_Menu.isViewLastConfirm);
		assertNotNull(GameClient.getInstance().getUser());
		// A second later the user is still loaded and the game still runs.
		ShadowLooper.idleMainLooper(1, SECONDS);
		assertFalse(game.isFinishing());

		back(game);
		assertNull(GameClient.getInstance().getUser());
		// The second Back cleared the user at once; the game ends at 350 ms, not 349, and the
		// process is killed.
		ShadowLooper.idleMainLooper(349, MILLISECONDS);
		assertFalse(game.isFinishing());
		ShadowLooper.idleMainLooper(1, MILLISECONDS);
		assertTrue(game.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void aPurchaseClickWithin400msOfTheLastAcceptedOneIsIgnored() {
		Launch.start(MOBILE, true);
		MyPayInterface pay = MyPayInterface.GetIntance();
		pay.Pay("", 0);
		assertTrue(Render_Menu.isViewLastConfirm);
		// Cleared by hand so that an accepted click shows by setting it again.
		Render_Menu.isViewLastConfirm = false;
		// At 300 ms the click is ignored; 100 ms more reaches 400, and that click is accepted.
		ShadowLooper.idleMainLooper(300, MILLISECONDS);
		pay.Pay("", 0);
		assertFalse(Render_Menu.isViewLastConfirm);
		ShadowLooper.idleMainLooper(100, MILLISECONDS);
		pay.Pay("", 0);
		assertTrue(Render_Menu.isViewLastConfirm);
	}

	@Test
	public void aNewerNoticeIsOfferedByTheMenuAndUpdateOpensTheApk() throws Exception {
		// versionCode 2 is newer, and type 1 is the optional kind whose first button reads Later.
		MyLogo logo = logoWithNotice("{\"versionCode\":2,\"type\":\"1\",\"title\":\"Moto 3D 2.0\",\"apkName\":\"moto.apk\","
				+ "\"url\":\"http://127.0.0.1/moto.apk\",\"content\":\"New tracks\"}");
		assertTrue(MyLogo.isNeedUpdate);
		assertEquals("moto.apk", MyLogo.apkName);
		MainActivity game = Launch.handOn(logo);
		Launch.firstFrame(game);
		Dialog dialog = MainActivity.versionUpgradeDialog;
		assertTrue(dialog.isShowing());
		// Showing the dialog clears isNeedUpdate.
		assertFalse(MyLogo.isNeedUpdate);

		// Button 1 opens the notice's url with ACTION_VIEW.
		button(dialog, 1).performClick();
		Intent download = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://127.0.0.1/moto.apk", download.getDataString());
		// optional: Later puts it away and the game goes on
		assertEquals("Later", button(dialog, 0).getText().toString());
		button(dialog, 0).performClick();
		assertFalse(dialog.isShowing());
		ShadowLooper.idleMainLooper(1, SECONDS);
		assertFalse(game.isFinishing());
	}

	@Test
	public void aForcedUpgradeCannotBePutAwayAndItsCancelEndsTheGame() throws Exception {
		// versionCode 1 is not newer, so no update is flagged.
		MyLogo logo = logoWithNotice("{\"versionCode\":1,\"type\":\"0\",\"title\":\"Same\",\"url\":\"http://127.0.0.1/a.apk\"}");
		assertFalse(MyLogo.isNeedUpdate);

		logo = logoWithNotice("{\"versionCode\":3,\"type\":\"0\",\"title\":\"Moto 3D 3.0\",\"url\":\"http://127.0.0.1/b.apk\"}");
		MainActivity game = Launch.handOn(logo);
		Launch.firstFrame(game);
		Dialog dialog = MainActivity.versionUpgradeDialog;
		// Type 0 is forced: Back leaves the dialog up, and Exit ends the game 350 ms later, as
		// Back in the menu does.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		assertEquals("Exit", button(dialog, 0).getText().toString());
		button(dialog, 0).performClick();
		ShadowLooper.idleMainLooper(350, MILLISECONDS);
		assertTrue(game.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void extractAssetCopiesOnceAndAgainAfterAnUpgradeAndLogsAFailure() throws Exception {
		MainActivity game = Launch.start(MOBILE, true);
		// With the saved version matching, IsUpVersion is false and an existing copy is kept.
		assertFalse(MainActivity.IsUpVersion);
		byte[] font = game.getAssets().open("car3d_ziti.ttf").readAllBytes();
		String folder = new File(game.getFilesDir(), "fonts").getPath() + "/";
		File copy = new File(folder, "car3d_ziti.ttf");
		// A first call copies the asset byte for byte.
		MainActivity.extractAsset(folder, "car3d_ziti.ttf");
		assertArrayEquals(font, Files.readAllBytes(copy.toPath()));

		// Changed by hand, the copy survives a second call.
		Files.write(copy.toPath(), "old".getBytes(UTF_8));
		MainActivity.extractAsset(folder, "car3d_ziti.ttf");
		assertEquals("old", new String(Files.readAllBytes(copy.toPath()), UTF_8));

		// the stored version differs from the installed one: the copy is made again
		settings().edit().putInt("saveVersion", 2).commit();
		Launch.start(MOBILE, true);
		assertTrue(MainActivity.IsUpVersion);
		MainActivity.extractAsset(folder, "car3d_ziti.ttf");
		assertArrayEquals(font, Files.readAllBytes(copy.toPath()));

		// A missing asset is logged as an error ending with the folder, '[]' and the asset name.
		MainActivity.extractAsset(folder, "models/none.ser");
		boolean logged = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AcmeMain_Activity"))
			logged |= item.type == android.util.Log.ERROR && item.msg.startsWith("AcmeActivity.extractAsset(): java.io.")
					&& item.msg.endsWith(folder + "[]models/none.ser");
		assertTrue(logged);
	}
}
