/*
 * Checks that the player's currencies, props, cars, flags, sign-in rewards and lottery rewards are
 * written to the database and read back when a new process starts. Most tests change data through
 * CarClientManager, LotteryManager or UserSignManager, then call start again, which resets the
 * game's statics and reloads the player from user.db. Values are read from the cached User by
 * reflection, from the prop and car managers, or straight from the database for columns the game
 * does not read. G and D are the starting gold and diamonds, so each expectation is written as a
 * change from them.
 */
package com.nortetra;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brinonex.overseas.Launch;
import com.brinonex.overseas.MainActivity;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.mypay.DopayListener;
import com.jallatro.mypay.MyPayCommons;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.tools.DuobeiPay;
import com.nortetra.manager.LotteryManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.manager.UserSignManager;
import com.nortetra.pojo.LotteryGift;
import com.nortetra.server.common.Car4StaticData;
import com.nortetra.server.common.CarConstants;

import app.sdk.request.CallbackManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlayerDataTest {

	/**
	 * SIM gives pay levels 2 and 5 with the multi-charge offer open; SIM3 gives levels 0 and 0
	 * with the offer closed.
	 */
	static final String SIM = "460001234567890", SIM3 = "460031234567890";
	static final int G = CarConstants.USER_GOLD, D = CarConstants.USER_DIAMOND;

	/**
	 * A new process with an SD card; the files on the device stay between calls.
	 */
	static void start(String imsi) {
		Launch.start(imsi, true);
	}

	/** A currency or flag of the cached player (User has no getters for most). */
	static <T> T cached(String field) {
		// The name must match a field of User; the cast to T happens at the caller, so a wrong
		// type fails there.
		return ReflectionHelpers.getField(GameClient.getInstance().getUser(), field);
	}

	/** A number the game stores but never reads back. */
	static int stored(String db, String sql) {
		// Opens through the game's context, so it reads the game's own files, and returns the
		// first column of the first row; on an empty result getInt throws, and cursor and database
		// are closed in every case.
		SQLiteDatabase d = MainActivity.mcontext.openOrCreateDatabase(db, 0, null);
		Cursor c = d.rawQuery(sql, null);
		try {
			c.moveToFirst();
			return c.getInt(0);
		} finally {
			c.close();
			d.close();
		}
	}

	static int props(int type) {
		return UserPropsManager.getInstance().getPropsNum(type);
	}

	/**
	 * The gold draw's static table row at this cell, as a LotteryGift.
	 */
	static LotteryGift goldRow(int cell) {
		return (LotteryGift) Car4StaticData.getGoldGiftListByArray().get(cell);
	}

	/** Confirms the purchase on the last-confirm panel; the billing stand-in pays. */
	static void confirmPaid() {
		// setPaid comes first so billing reports success; the 1 s idle clears the click guard, and
		// the 3 s idle lets the result and its grant run.
		CallbackManager.getInstance().setPaid(true);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Render_Menu.LastConfirmPay();
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
	}

	@Test
	public void theFirstStartMakesThePlayerAndANewStartReadsBackWhatWasAdded() {
		start(SIM);
		// A new player starts with G gold and D diamonds.
		assertEquals(G, (int) cached("gold"));
		assertEquals(D, GameClient.getInstance().getUser().getDiamond());
		CarClientManager ccm = CarClientManager.getInstance();
		ccm.addGold(-500);
		ccm.addDiamond(30);
		ccm.addComponent(7);
		ccm.addTickets(2);
		ccm.addDaoDanProps(1);
		ccm.addShanDianProps(2);
		ccm.addChongCiProps(3);
		// A negative add lowers the count: 3 - 1 leaves 2 dashes.
		ccm.addChongCiProps(-1);
		assertEquals(G - 500, (int) cached("gold"));
		assertEquals(D + 30, (int) cached("diamond"));
		// The new process reloads from user.db, so only changes that were stored survive.
		start(SIM);
		assertEquals(G - 500, (int) cached("gold"));
		assertEquals(D + 30, (int) cached("diamond"));
		assertEquals(7, (int) cached("component"));
		assertEquals(2, (int) cached("tickets"));
		assertEquals(Arrays.asList(1, 2, 2), Arrays.asList(props(0), props(1), props(2)));
	}

	@Test
	public void carsAreGrantedOnceAndUpgradedUpToTheirCap() {
		start(SIM);
		CarClientManager ccm = CarClientManager.getInstance();
		assertNotNull(UserCarManager.getInstance().getUserCar(0));
		// The first discount grant returns 1; the same car again returns 0.
		assertEquals(1, ccm.getDiscountCar(3));
		assertEquals(0, ccm.getDiscountCar(3));
		// Five installs bring car 3 to its cap, CAR_UP_TIMES[3], as the reload shows.
		for (int i = 0; i < 5; i++)
			ccm.installFinish(3);
		// One-key max on car 9, which is not owned, grants nothing.
		ccm.oneKeyToMax(9);
		assertNull(UserCarManager.getInstance().getUserCar(9));
		ccm.getDiscountCar(9);
		ccm.installFinish(9);
		// Car 9 was granted and installed once, so it reloads at level 1.
		start(SIM);
		assertEquals(CarConstants.CAR_UP_TIMES[3], UserCarManager.getInstance().getUserCar(3).getLevel());
		assertEquals(1, UserCarManager.getInstance().getUserCar(9).getLevel());
		// Each start makes a new manager, so the reference is fetched again.
		ccm = CarClientManager.getInstance();
		ccm.oneKeyToMax(9);
		start(SIM);
		assertEquals(CarConstants.CAR_UP_TIMES[9], UserCarManager.getInstance().getUserCar(9).getLevel());
		// Cars 0, 3 and 9.
		assertEquals(3, UserCarManager.getInstance().getUserCarList().size());
	}

	@Test
	public void flagsAndSystemInfoKeepToThePlayersRow() {
		start(SIM);
		CarClientManager ccm = CarClientManager.getInstance();
		// SIM starts with levels 2 and 5, the multi-charge offer open and Is_Moto1OrMoto2 set.
		assertEquals(Arrays.asList(2, 5), Arrays.asList(ccm.getMinValue(), ccm.getMaxValue()));
		assertTrue(DuobeiPay.GetInstance().IsOpenDuobei);
		assertTrue(Render_Menu.Is_Moto1OrMoto2);
		assertFalse(ccm.getIsVipUser() || ccm.isFirstPunch());
		// Recharges of 600 and 1000 add up to 1600 in the stored column.
		ccm.setUserVip();
		ccm.updateMoreCharge();
		ccm.unlockAllTrack();
		ccm.rechargePeck();
		ccm.rechargeGiftPeck();
		ccm.setUserRecharge(600);
		ccm.setUserRecharge(1000);
		ccm.updateUserGuide(5);
		assertFalse(ccm.getUserGuide(5));
		// loginOut drops the cached player, yet the manager still reports VIP, and the
		// first-top-up and gold changes made while logged out are still stored, as the reload
		// shows.
		ccm.loginOut();
		assertNull(GameClient.getInstance().getUser());
		assertTrue(ccm.getIsVipUser());
		ccm.updateFirstPunch();
		ccm.addGold(1);

		start(SIM);
		ccm = CarClientManager.getInstance();
		assertTrue(ccm.getIsVipUser() && ccm.isFirstPunch());
		assertTrue((Boolean) cached("unlockAllTrack") && (Boolean) cached("monthCard"));
		// D plus PECK_SHOUCI_DIAMOND and PECK_DIAMOND from the two peck calls.
		assertEquals(D + CarConstants.PECK_SHOUCI_DIAMOND + CarConstants.PECK_DIAMOND, (int) cached("diamond"));
		assertEquals(G + 1, (int) cached("gold"));
		assertEquals(CarConstants.PECK_CHONGCI, props(2));
		assertEquals(1600, stored("user.db", "SELECT recharge FROM user"));
		// The multi-charge offer and Is_Moto1OrMoto2 both come back off for this player.
		assertFalse(DuobeiPay.GetInstance().IsOpenDuobei);
		assertFalse(Render_Menu.Is_Moto1OrMoto2);
		assertFalse(ccm.getUserGuide(100) || ccm.getUserGuide(5));
		assertTrue(ccm.getUserGuide(10) && ccm.getUserGuide(0));

		// A different subscriber id gives levels 0 and 0 and no multi-charge offer.
		start(SIM3);
		ccm = CarClientManager.getInstance();
		assertEquals(Arrays.asList(0, 0), Arrays.asList(ccm.getMinValue(), ccm.getMaxValue()));
		assertFalse(DuobeiPay.GetInstance().IsOpenDuobei);
	}

	@Test
	public void onlyTheFirstPurchaseDoublesItsDiamonds() {
		// The diamonds of pay index six, read from the pay tables.
		int six = MyPayCommons.PayDiaIndex6, dia = MyPayCommons.Dialmmod[six];
		start(SIM3);
		MyPayInterface.GetIntance().Pay("", six);
		confirmPaid();
		assertEquals(D + 2 * dia, (int) cached("diamond"));
		assertTrue(CarClientManager.getInstance().isFirstPunch());
		start(SIM3);
		MyPayInterface.GetIntance().Pay("", six);
		confirmPaid();
		// The first paid purchase gave D + 2 × dia; the second adds one dia without doubling, so D
		// + 3 × dia.
		assertEquals(D + 3 * dia, (int) cached("diamond"));
		// One billing log row per purchase, each with value 600.
		assertEquals(2, stored("log.db", "SELECT count(*) FROM log WHERE value = 600 AND action LIKE '4:%:0'"));
	}

	@Test
	public void drawsComeFromTheirTablesByWeight() {
		start(SIM);
		LotteryManager lm = LotteryManager.getInstance();
		// Counters indexed by gift id, which runs from 0 to 27.
		int[] ids = new int[28];
		for (Object o : lm.goldTenLottery(2000)) {
			LotteryGift g = (LotteryGift) o;
			// In the ten-draw, each gift's id equals its grid cell.
			assertEquals(g.getId(), g.getGridId());
			ids[g.getId()]++;
		}
		// Loose bounds for 2000 random draws: id 11 between 400 and 600 (20 to 30 percent), id 9
		// under 40 (2 percent), id 0 over 160 (8 percent).
		assertTrue(ids[11] > 400 && ids[11] < 600 && ids[9] < 40 && ids[0] > 160);
		for (Object o : lm.activityLottery(2000))
			ids[((LotteryGift) o).getId()]++;
		// Activity draws add to the same counters: id 27 between 360 and 560, id 25 under 60, id
		// 16 over 160.
		assertTrue(ids[27] > 360 && ids[27] < 560 && ids[25] < 60 && ids[16] > 160);
		// A count of zero gives an empty list from both draws.
		assertEquals(0, lm.activityLottery(0).size() + lm.goldOneLottery(0).size());
		int[] seen = new int[12], sh = new int[12];
		// A single draw for counts 1, 3, 10 and 20 gives gift 4 or 5 in all 160 tries, while
		// counts 2 and 11 can give gift 11.
		for (int n : new int[] {1, 3, 10, 20, 2, 11})
			for (int i = 0; i < 40; i++) {
				List won = lm.goldOneLottery(n);
				assertEquals(1, won.size());
				(n == 2 || n == 11 ? seen : sh)[((LotteryGift) won.get(0)).getId()]++;
			}
		assertTrue(sh[4] > 0 && sh[5] > 0 && sh[4] + sh[5] == 160 && seen[11] > 0);
		// Gift 4 has type 9, and its type id 1 differs from gift 5's 2.
		assertEquals(Arrays.asList(9, 1, 2), Arrays.asList(lm.getGiftById(4).getGiftType(),
				lm.getGiftById(4).getGiftTypeId(), lm.getGiftById(5).getGiftTypeId()));
		List won = lm.goldOneLottery(1);
		// A count-1 draw is granted as one prop whose type matches the gift's type id.
		lm.addLotteryReward(won, 1);
		assertEquals(1, props(((LotteryGift) won.get(0)).getGiftTypeId()));
	}

	@Test
	public void lotteryRewardsAreGrantedAndAnOwnedCarIsSwapped() {
		start(SIM);
		LotteryManager lm = LotteryManager.getInstance();
		List won = new ArrayList();
		// Together these gold cells give 5000 gold, 20 diamonds, 10 components, one of each prop
		// and car 2 at level 0.
		for (int cell : new int[] {11, 3, 1, 2, 0, 4, 5, 6})
			won.add(goldRow(cell));
		lm.addLotteryReward(won, 1);
		assertEquals(G + 5000, (int) cached("gold"));
		assertEquals(D + 20, (int) cached("diamond"));
		assertEquals(10, (int) cached("component"));
		assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(props(0), props(1), props(2)));
		assertEquals(0, UserCarManager.getInstance().getUserCar(2).getLevel());

		// No gold draw has loaded the gold table yet; the caller's list shows the replacement.
		won = Arrays.asList(goldRow(6));
		// Cell 6's car is now owned, so 300 diamonds arrive and the caller's entry becomes id 10,
		// grid 10, "Diamond*300".
		lm.addLotteryReward(won, 1);
		assertEquals(D + 320, (int) cached("diamond"));
		LotteryGift shown = (LotteryGift) won.get(0);
		assertEquals(Arrays.asList(10, 10, "Diamond*300"), Arrays.asList(shown.getId(), shown.getGridId(), shown.getGiftName()));
		LotteryGift car = lm.getGiftById(6);
		won = Arrays.asList(car);
		// Gift 6 granted in mode 2, then in mode 0: the list passed in mode 2 now shows
		// Coins*120000 at grid 11 in place of the car.
		lm.addLotteryReward(won, 2);
		lm.addLotteryReward(Arrays.asList(car), 0);
		shown = (LotteryGift) won.get(0);
		assertEquals(Arrays.asList(15, 11, "Coins*120000"), Arrays.asList(shown.getId(), shown.getGridId(), shown.getGiftName()));
		// The gift object itself keeps its car values and can still be drawn by lottery(1500).
		assertTrue(lm.lottery(1500).contains(car));
		assertEquals(Arrays.asList(6, 6, "Motor 3"), Arrays.asList(car.getId(), car.getGridId(), car.getGiftName()));
		start(SIM);
		// After reload: 5000 + 120000 coins, the 320 diamonds, one ticket and only two cars, since
		// the swapped draws added none.
		assertEquals(G + 125000, (int) cached("gold"));
		assertEquals(D + 320, (int) cached("diamond"));
		assertEquals(1, (int) cached("tickets"));
		assertEquals(2, UserCarManager.getInstance().getUserCarList().size());
	}

	@Test
	public void signInGivesEachDaysRewardLoggedInOrOut() {
		start(SIM);
		UserSignManager sign = UserSignManager.getInstance();
		// Day 0 and day -1 give empty strings.
		assertEquals("", sign.signReward(0) + sign.signReward(-1));
		// Days 1 to 6 and day 8 each give a reward; together they add 7300 gold, 100 diamonds, 25
		// components and 3 dashes.
		for (int day : new int[] {1, 2, 3, 4, 5, 6, 8})
			assertFalse(sign.signReward(day).isEmpty());
		assertEquals(G + 7300, (int) cached("gold"));
		assertEquals(D + 100, (int) cached("diamond"));
		assertEquals(25, (int) cached("component"));
		assertEquals(3, props(2));
		// The diamond grant is logged once as action '17' with value 100.
		assertEquals(1, stored("log.db", "SELECT count(*) FROM log WHERE action = '17' AND value = 100"));
		// Logged out, all eight days still write to the database: after reload the totals have
		// doubled, and day 7 has added car 3.
		CarClientManager.getInstance().loginOut();
		for (int day = 1; day <= 8; day++)
			sign.signReward(day);
		start(SIM);
		assertEquals(G + 14600, (int) cached("gold"));
		assertEquals(D + 200, (int) cached("diamond"));
		assertEquals(50, (int) cached("component"));
		assertEquals(6, props(2));
		assertNotNull(UserCarManager.getInstance().getUserCar(3));
	}

	@Test
	public void signInDay7GivesCar3OnceThenCoins() {
		start(SIM);
		UserSignManager sign = UserSignManager.getInstance();
		// Day 7 gives car 3 and no coins the first time, then 10000 coins once the car is owned.
		assertEquals("Suzuki Thunder-II", sign.signReward(7));
		assertEquals(G, (int) cached("gold"));
		assertNotNull(UserCarManager.getInstance().getUserCar(3));
		assertTrue(sign.signReward(7).contains("10k coins"));
		assertEquals(G + 10000, (int) cached("gold"));
		CarClientManager.getInstance().loginOut();
		// Logged out, day 7 still pays coins because the car is owned.
		sign.signReward(7);
		start(SIM);
		assertEquals(G + 20000, (int) cached("gold"));
		// Cars 0 and 3.
		assertEquals(2, UserCarManager.getInstance().getUserCarList().size());
	}

	@Test
	public void aPaidGameOverLotteryGrantsTheCardsAndSwapsAnOwnedCarForCoins() {
		start(SIM3);
		Render_Game.lotteryState = 0;
		// Cells 11 and 9 as the game-over cards; the 19 pack pays through billing, and
		// DopayListener grants both cards.
		Render_Game.cardRewardList = new ArrayList(Arrays.asList(goldRow(11), goldRow(9)));
		MyPayInterface.GetIntance().Pay("", MyPayCommons.PayGiftIndex19, DopayListener.GetInstance(), DopayListener.GAMEOVERLOTTERY19);
		confirmPaid();
		assertEquals(6, Render_Game.lotteryState);
		assertEquals(G + 5000, (int) cached("gold"));
		// Diamonds are unchanged: the pack grants only the cards, 5000 coins and car 5.
		assertEquals(D, (int) cached("diamond"));
		assertNotNull(UserCarManager.getInstance().getUserCar(5));
		start(SIM3);
		// Cell 9 again: car 5 is owned, so the 29 lottery swaps it in the list for Coins*120000.
		Render_Game.cardRewardList = new ArrayList(Arrays.asList(goldRow(9)));
		MyPayInterface.GetIntance().Pay("", MyPayCommons.PayGiftIndex29, DopayListener.GetInstance(), DopayListener.GAMEOVERLOTTERY29);
		confirmPaid();
		assertEquals("Coins*120000", ((LotteryGift) Render_Game.cardRewardList.get(0)).getGiftName());
		start(SIM3);
		// 5000 + 120000 coins; two successful lotteries; recharge sums the packs' 1900 and 2900.
		assertEquals(G + 125000, (int) cached("gold"));
		assertEquals(2, stored("user.db", "SELECT success_lottery FROM user"));
		assertEquals(1900 + 2900, stored("user.db", "SELECT recharge FROM user"));
	}
}
