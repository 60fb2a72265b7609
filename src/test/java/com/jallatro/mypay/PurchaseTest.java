/*
 * Drives MyPayInterface's purchase path: choosing a pay pack for a need, the last-confirm panel,
 * the tap that sends the pack to billing, and the result callbacks that grant diamonds, show
 * toasts and write statistics. Each test starts a new game process with the MOBILE or UNICOM
 * subscriber id, and the id decides the pay levels and whether purchases are held apart in time.
 * The helpers are shared with DopayListenerTest: start, tap, q and logged read user.db and log.db
 * directly. Results are posted to the main looper, so toasts and dialogs are read through
 * Robolectric's shadows after the looper idles.
 */
package com.jallatro.mypay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bootstrap.SdkLoader;
import app.sdk.request.CallbackManager;
import com.brinonex.overseas.Launch;
import com.brinonex.overseas.MainActivity;
import com.jallatro.client.MessageManager;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.PaySdk;
import com.jallatro.tools.DuobeiPay;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.sdk.api.SdkLauncher;
import com.sdk.impl.SdkManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Buying diamonds, the pay dialog, the Alipay entry, the billing SDK's start and the statistics. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	/**
	 * Two ids with different network codes: MOBILE gives pay levels 2 and 5 with multi-charge open
	 * and no interval rule, while UNICOM refuses a purchase made too soon after the last one.
	 */
	static final String MOBILE = "460001234567890", UNICOM = "460011234567890";

	/**
	 * Always with an SD card, and always in a new process, so balances start from the first
	 * launch.
	 */
	static MainActivity start(String imsi) {
		return Launch.start(imsi, true);
	}

	// 400 ms on (the click guard), a tap on the game surface, then the main looper runs
	static void tap(MainActivity game) {
		ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
		((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0)
				.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// The second idle runs what the tap posted, such as the billing result and its toast.
		ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
	}

	/**
	 * Opens the app's database file read-only and returns the first column of the first row as a
	 * long; the database is closed even when the query throws.
	 */
	static long q(String db, String sql) {
		SQLiteDatabase d = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath(db).getPath(),
				null, SQLiteDatabase.OPEN_READONLY);
		try {
			return d.compileStatement(sql).simpleQueryForLong();
		} finally {
			d.close();
		}
	}

	/**
	 * Counts statistics rows whose action matches exactly; the action is pasted into the SQL as a
	 * quoted literal, so it must not contain a quote.
	 */
	static long logged(String action) {
		return q("log.db", "SELECT count(*) FROM log WHERE action = '" + action + "'");
	}

	/**
	 * Reads the cached player's diamonds, not the database.
	 */
	static int diamonds() {
		return GameClient.getInstance().getUser().getDiamond();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void buyDiamondsWaitsOnTheLastConfirmWhoseTapBuysThroughTheBilling() {
		MainActivity game = start(MOBILE);// China Mobile: pay levels 2-5, multi-charge open
		// 3000 is more than level 2's 660 and level 5's 2500, so the pack is index 5; the call
		// only opens the last confirm and charges nothing.
		MyPayInterface.GetIntance().Pay_Common(3000);
		assertTrue(Render_Menu.isViewLastConfirm);
		assertEquals(5, Render_Menu.payIndex);
		// Billing is unpaid here: the tap closes the panel, the purchase fails, the progress
		// dialog is dismissed and diamonds stay at 20000.
		tap(game);
		assertFalse(Render_Menu.isViewLastConfirm);
		assertEquals("Purchase Failed!", toast());
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(20000, diamonds());

		// After setPaid the same request succeeds: pack 5's 3900 diamonds arrive tripled by the
		// multi-charge offer, 11700, and the offer then closes.
		CallbackManager.getInstance().setPaid(true);
		MyPayInterface.GetIntance().Pay_Common(3000);
		tap(game);// 0.8 s after the last try: China Mobile has no interval rule
		assertEquals("Purchase Success", toast());
		assertEquals(20000 + 3900 * 3, diamonds());
		assertFalse(DuobeiPay.GetInstance().GetisIsOpenDuobei());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aPurchaseLeavesItsStatisticsInLogDb() {
		MainActivity game = start(MOBILE);
		// The start itself logs one login row.
		assertEquals(1, logged("login_1:"));
		CallbackManager.getInstance().setPaid(true);
		// A 100-diamond need picks pack 1; after the tap the log holds one row each for the UI
		// buy, the shop buy, its result, the billing result with value 600, and the sent request.
		MyPayInterface.GetIntance().Pay_Common(100);
		tap(game);
		assertEquals(1, logged("st_uibuy_dimmod:4,,0"));
		assertEquals(1, logged("b_shopd_6:2,,0"));
		assertEquals(1, logged("ls_shopd_6:3,600,0"));
		assertEquals(1, q("log.db", "SELECT count(*) FROM log WHERE action = '4:1000:0:0' AND value = 600"));
		assertEquals(1, q("log.db", "SELECT count(*) FROM log WHERE action LIKE 'pay_send:%'"));

		// Clearing the instance gives a manager that has not been initialised.
		ReflectionHelpers.setStaticField(MessageManager.class, "instance", null);
		MessageManager.getInstance().postMsg("early", "");// not inited: nothing kept
		assertEquals(0, logged("early:"));
	}

	@Test
	public void thePayDialogShowsPriceAndNameConfirmStartsThePurchaseCancelDismisses() {
		MainActivity game = start(MOBILE);
		// Pack 5 with a listener and a PayID; the dialog's text views hold the price, the item and
		// the question, and its last child holds the buttons.
		MainActivity.pay_pop("", 5, "", DopayListener.GetInstance(), DopayListener.GIFT_29A_MAIN);
		assertEquals("使用 29元 购买|3900 Diamond|确定购买吗?", text(ShadowDialog.getLatestDialog()));
		// Cancel dismisses the dialog without opening the last confirm.
		click(0);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(Render_Menu.isViewLastConfirm);
		MainActivity.pay_pop("", 5, "", DopayListener.GetInstance(), DopayListener.GIFT_29A_MAIN);
		// Confirm dismisses it and opens the last confirm as a listener purchase (payType 2),
		// keeping the PayID for the grant.
		click(1);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(Render_Menu.isViewLastConfirm);
		assertEquals(2, Render_Menu.payType);
		assertEquals(DopayListener.GIFT_29A_MAIN, Render_Menu.doPayID);
		game.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);// Back closes the last confirm
		assertFalse(Render_Menu.isViewLastConfirm);

		// The overload without a listener opens a plain purchase, payType 1, and keeps the pack
		// index 14.
		MainActivity.pay_pop("", 14, "");
		assertEquals("使用 0.1元 购买|超值礼包|确定购买吗?", text(ShadowDialog.getLatestDialog()));
		click(0);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(Render_Menu.isViewLastConfirm);
		MainActivity.pay_pop("", 14, "");
		click(1);
		assertTrue(Render_Menu.isViewLastConfirm);
		assertEquals(1, Render_Menu.payType);
		assertEquals(14, Render_Menu.payIndex);
	}

	/**
	 * The dialog's own layout, the first child of its content frame.
	 */
	static ViewGroup content(Dialog d) {
		return (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Joins the texts of every child but the last, the button row, with a bar between them; three
	 * labels give "price|item|question".
	 */
	static String text(Dialog d) {
		ViewGroup v = content(d);
		String s = "";
		for (int i = 0; i < v.getChildCount() - 1; i++)
			s += (i > 0 ? "|" : "") + ((TextView) v.getChildAt(i)).getText();
		return s;
	}

	// the pay dialog's button: 0 cancel, 1 confirm
	static void click(int button) {
		// Waits out the click guard; the last child of the layout is the button row, whose child 0
		// is cancel and child 1 confirm.
		ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
		ViewGroup v = content(ShadowDialog.getLatestDialog());
		((ViewGroup) v.getChildAt(v.getChildCount() - 1)).getChildAt(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void alipayGoesToPayCommonWhileClosedElseItsChannelsAndCallbacksAnswer() {
		start(MOBILE);
		final int[] got = {-1};
		PaySuccessListener listener = new PaySuccessListener() {
			public void DoPayListener(int id, int flag) {
				got[0] = id;
			}
		};
		MyPayInterface pay = MyPayInterface.GetIntance();
		// While IsOPenAlipy is false, this entry hands 3000 on to the common path: pack 5 on the
		// last confirm.
		pay.PayCommons_ForAlipy(3000, listener, 27);
		assertTrue(Render_Menu.isViewLastConfirm);
		assertEquals(5, Render_Menu.payIndex);
		Render_Menu.isViewLastConfirm = false;

		MainActivity.IsOPenAlipy = true;
		try {
			// When opened, the entry logs its shop action and shows an unavailable toast instead
			// of opening the last confirm; the finally block puts the closed default back for
			// later tests.
			pay.PayCommons_ForAlipy(3000, listener, 27);
			ShadowLooper.idleMainLooper();
			assertEquals("Alipay is not available in this version", toast());
			assertEquals(1, logged("b_shopd_50:2,,0"));
			assertFalse(Render_Menu.isViewLastConfirm);
		} finally {
			MainActivity.IsOPenAlipy = false;
		}
		// Each of the other PaySdk entries answers with its own unavailable toast.
		PaySdk.showPayByCardPay("1000", 1000, "x", null);
		ShadowLooper.idleMainLooper();
		assertEquals("Card payment is not available in this version", toast());
		PaySdk.showPaySDKWeiXin("1000", 1000, "x", null);
		ShadowLooper.idleMainLooper();
		assertEquals("WeChat Pay is not available in this version", toast());
		PaySdk.showPayChooseSDK("1000", 1000, "x", null, "", "", false);
		ShadowLooper.idleMainLooper();
		assertEquals("Choosing a payment method is not available in this version", toast());

		// The table is indexed by result code: 0 success, 1 cancel, 2 failure; the success call
		// passes PayID 27 to the listener.
		String[] results = {"Purchase Success", "Purchase Cancel", "Purchase Failed!"};
		for (int code = 2; code >= 0; code--) {
			new ListenerPayCallback(pay, 16, listener, 27).payResult(0, code, "", "", "");
			ShadowLooper.idleMainLooper();
			assertEquals(results[code], toast());
		}
		assertEquals(27, got[0]);
		assertEquals(20000 + 7500, diamonds());// the multi-charge offer, factor 1 for pack 16
		for (int code = 2; code >= 0; code--) {
			new AlipayPayCallback(pay, 0).payResult(0, code, "", "", "");
			ShadowLooper.idleMainLooper();
			assertEquals(results[code], toast());
		}
		assertEquals(20000 + 7500 + 400, diamonds());// the first top-up doubled
		// The plain top-up logs its result once, with the value 200 in the action.
		assertEquals(1, logged("ls_shopd_2:3,200,0"));
	}

	@Test
	public void theApplicationInitialisesTheBillingSdkWhichAnswersNothingBefore() {
		MainActivity game = start(MOBILE);
		ReflectionHelpers.setStaticField(SdkLoader.class, "instance", null);// a process without it
		final int[] got = {-1};
		SdkLauncher.ResultListener listener = new SdkLauncher.ResultListener() {
			public void onResult(int code, String msg) {
				got[0] = code;
			}
		};
		// Before the application's onCreate runs again, initActivity only shows a toast, and the
		// listener is not called.
		SdkManager.getInstance().initActivity(game, "F750EFD2", listener);
		ShadowLooper.idleMainLooper();
		assertEquals("Not initialized", toast());
		assertEquals(-1, got[0]);
		// Running the application's onCreate again sets the loader up, after which initActivity
		// answers the listener with code 1.
		game.getApplication().onCreate();
		SdkManager.getInstance().initActivity(game, "F750EFD2", listener);
		ShadowLooper.idleMainLooper();
		assertEquals(1, got[0]);// unpaid
	}

	@Test
	public void theCarrierLevelsGetMoneyAndGetPayLeastChooseThePack() {
		start(MOBILE);// levels 2 (pack 1, 660) and 5 (pack 4, 2500)
		// Pairs of need and expected pack: a need up to 660 gives pack 1, up to 2500 pack 4, and
		// more gives pack 5; 661 is above 660, so it takes pack 4.
		int[][] cases = {{100, 1}, {660, 1}, {661, 4}, {2500, 4}, {2501, 5}, {9999, 5}};
		for (int[] c : cases) {
			// Waits out the click guard before each request.
			ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
			MyPayInterface.GetIntance().Pay_Common(c[0]);
			assertEquals("Pay_Common " + c[0], c[1], Render_Menu.payIndex);
			// GetMoney is compared only for needs up to 3900; 9999 is checked through Pay_Common
			// alone.
			if (c[0] <= 3900)
				assertEquals("GetMoney " + c[0], c[1], MyPayInterface.GetMoney(c[0]));
			// Closes the panel so that each request starts from the same state.
			Render_Menu.isViewLastConfirm = false;
		}
		// Upper bounds 200, 660, 1150, 1800 and 2500 give packs 0 to 4, and anything higher gives
		// pack 5; 1151 is above 1150, so pack 3.
		int[][] least = {{200, 0}, {201, 1}, {660, 1}, {661, 2}, {1150, 2}, {1151, 3}, {1800, 3},
				{1801, 4}, {2500, 4}, {2501, 5}};
		for (int[] c : least)
			assertEquals("GetPayLeast " + c[0], c[1], MyPayInterface.GetIntance().GetPayLeast(c[0]));
	}

	@Test
	public void diamondsFollowTheMultiChargeFactorsThenTheFirstTopUpDoubleThenVip() {
		start(MOBILE);
		MyPayInterface pay = MyPayInterface.GetIntance();
		// Diamonds each pack adds while the multi-charge offer is open; pack 5 is 3900 × 3 =
		// 11700.
		int[][] cases = {{1, 660}, {2, 2300}, {4, 6250}, {5, 11700}};
		for (int[] c : cases) {
			// Reopened before each pack, since each success closes the offer.
			DuobeiPay.GetInstance().IsOpenDuobei = true;
			int before = diamonds();
			new PayResultCallback(pay, c[0]).payResult(0, 0, "", "", "");
			ShadowLooper.idleMainLooper();
			assertEquals("pack " + c[0], c[1], diamonds() - before);
			assertFalse(DuobeiPay.GetInstance().GetisIsOpenDuobei());
		}
		int[] then = {400, 200, 240};// first top-up doubled, then plain, then a VIP's x1.2
		for (int i = 0; i < then.length; i++) {
			// VIP is set before the third purchase only, so it alone gets × 1.2: 200 × 1.2 = 240.
			if (i == 2)
				CarClientManager.getInstance().setUserVip();
			int before = diamonds();
			new PayResultCallback(pay, 0).payResult(0, 0, "", "", "");
			ShadowLooper.idleMainLooper();
			assertEquals(then[i], diamonds() - before);
			assertEquals("Purchase Success", toast());
		}
	}

	@Test
	public void theMonthlyCardGiftPackAndOneKeyMaxGrantTheirOwn() {
		start(UNICOM);
		MyPayInterface pay = MyPayInterface.GetIntance();
		Render_Menu.setStates(0);
		// Pack 12, the monthly card, adds 2200 diamonds (20000 to 22200), moves the menu to state
		// 18 and logs 1900.
		new PayResultCallback(pay, 12).payResult(0, 0, "", "", "");
		ShadowLooper.idleMainLooper();
		assertEquals(22200, diamonds());
		assertEquals(18, Render_Menu.state);
		assertEquals(1, logged("ls_shopd_vip:3,1900,0"));
		Render_Game.isLottery = false;
		Render_Game.windowId = 0;
		// With no lottery on, pack 14 adds 200 diamonds and 3 dash props and sets window 3.
		new PayResultCallback(pay, 14).payResult(0, 0, "", "", "");
		ShadowLooper.idleMainLooper();
		assertEquals(22400, diamonds());
		assertEquals(3, UserPropsManager.getInstance().getPropsNum(2));
		assertEquals(3, Render_Game.windowId);
		Render_Menu.Car_Index = 0;
		// Pack 10 raises the shown car 0 to level 2 and adds no diamonds; the first-top-up flag is
		// still unset after these packs.
		new PayResultCallback(pay, 10).payResult(0, 0, "", "", "");
		ShadowLooper.idleMainLooper();
		assertEquals(2, UserCarManager.getInstance().getUserCar(0).getLevel());
		assertEquals(22400, diamonds());
		assertFalse(CarClientManager.getInstance().isFirstPunch());
	}

	@Test
	public void eachResultCodeButSuccessGrantsNothingAndSaysWhy() {
		start(MOBILE);
		MyPayInterface pay = MyPayInterface.GetIntance();
		final int[] got = {-1};
		PaySuccessListener listener = new PaySuccessListener() {
			public void DoPayListener(int id, int flag) {
				got[0] = id;
			}
		};
		// Codes 1, 2, 3 and 9 give cancel, failure, too often and failure; the listener adapter
		// words failure without the "!".
		int[] codes = {1, 2, 3, 9};
		String often = "Pay too often! Time is not enough for two seconds";
		String[] plain = {"Purchase Cancel", "Purchase Failed!", often, "Purchase Failed!"};
		String[] reward = {"Purchase Cancel", "Purchase Failed", often, "Purchase Failed"};
		for (int i = 0; i < codes.length; i++) {
			new PayResultCallback(pay, 0).payResult(0, codes[i], "", "", "");
			ShadowLooper.idleMainLooper();
			assertEquals(plain[i], toast());
			new PayCallbackAdapter(pay, 0, listener, 27).payResult(0, codes[i], "", "", "");
			ShadowLooper.idleMainLooper();
			assertEquals(reward[i], toast());
			// Both callbacks log the billing result, so each code has two rows.
			assertEquals(2, logged("4:1000:0:" + codes[i]));
		}
		assertEquals(-1, got[0]);
		assertEquals(20000, diamonds());
	}

	@Test
	public void withinOneSecondTheSameOrAnotherPackIsRefusedOutsideChinaMobile() {
		start(UNICOM);
		CallbackManager.getInstance().setPaid(true);
		Render_Menu.isViewLastConfirm = true;// the last confirm shows: Pay goes straight on
		MyPayInterface pay = MyPayInterface.GetIntance();
		// Pack 0 succeeds and gives 400 diamonds, the first top-up doubled.
		pay.Pay("", 0);
		ShadowLooper.idleMainLooper();
		assertEquals(20400, diamonds());
		String often = "Pay too often! Time is not enough for two seconds";
		// 400 ms later, pack 0 again and then pack 1 are both refused as too often.
		for (int index = 0; index < 2; index++) {
			ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
			pay.Pay("", index);
			ShadowLooper.idleMainLooper();
			assertEquals(often, toast());
		}
		ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
		try {
			Thread.sleep(1000);// Payment times by the wall clock
		} catch (InterruptedException e) {
		}
		// More than a second after the last purchase, pack 1 goes through and adds its 660, with
		// no doubling now.
		pay.Pay("", 1);
		ShadowLooper.idleMainLooper();
		assertEquals("Purchase Success", toast());
		assertEquals(20400 + 660, diamonds());
	}
}
