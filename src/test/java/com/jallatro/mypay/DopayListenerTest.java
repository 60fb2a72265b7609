/*
 * Calls DopayListener's DoPayListener with one PayID at a time on a newly started game and checks
 * what each case grants: props, diamonds, coins, cars, components and tickets, plus the menu or
 * race state it switches to. Each test begins through PurchaseTest.start, which resets the game's
 * statics and reloads the player, so every test starts from the first-launch balances, 20000
 * diamonds by these asserts. Coins and diamonds are read from user.db, and props and cars from
 * their managers, so the checks see stored values. grant snapshots these values before and after a
 * case and checks only the differences.
 */
package com.jallatro.mypay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.sdk.request.CallbackManager;
import com.brinonex.overseas.MainActivity;
import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.nortetra.CarClientManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.pojo.LotteryGift;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Purchases with a reward: DopayListener grants what each PayID names. */
@RunWith(RobolectricTestRunner.class)
public class DopayListenerTest {
	/**
	 * Fetched once when the class loads and shared by every test in it.
	 */
	static final DopayListener L = DopayListener.GetInstance();

	/**
	 * Reads one column of the single-row user table; the query goes through PurchaseTest.q, which
	 * opens user.db read-only.
	 */
	static long user(String column) {
		return PurchaseTest.q("user.db", "SELECT " + column + " FROM user");
	}

	/**
	 * Type 0 is rockets, 1 thunders and 2 dashes, the order that grant's comment and arrays use.
	 */
	static int props(int type) {
		return UserPropsManager.getInstance().getPropsNum(type);
	}

	/**
	 * A car counts as owned when the manager holds a record for that car index.
	 */
	static boolean owns(int car) {
		return UserCarManager.getInstance().getUserCar(car) != null;
	}

	// runs the case and checks what it changes: rockets, thunders, dashes, diamonds, coins
	static void grant(int id, int rocket, int thunder, int dash, int diamonds, int gold) {
		// The snapshot order must match want below: props 0 to 2, then the diamond and gold
		// columns.
		long[] before = {props(0), props(1), props(2), user("diamond"), user("gold")};
		// The flag argument is 0 for every case these tests run.
		L.DoPayListener(id, 0);
		long[] after = {props(0), props(1), props(2), user("diamond"), user("gold")};
		long[] want = {rocket, thunder, dash, diamonds, gold};
		// Compares differences, so a case that grants nothing passes with all zeros, as
		// grant(CAR_0, 0, 0, 0, 0, 0) does; the message names the PayID and the index that
		// differed.
		for (int i = 0; i < want.length; i++)
			assertEquals("case " + id + ", value " + i, want[i], after[i] - before[i]);
	}

	@Test
	public void aGiftBoughtThroughTheBillingGrantsItsReward() {
		// setPaid makes the billing report success; PayCommon_ItemGift with pack 9 only opens the
		// last-confirm panel as a listener purchase (payType 2) and grants nothing before the tap.
		MainActivity game = PurchaseTest.start(PurchaseTest.MOBILE);
		CallbackManager.getInstance().setPaid(true);
		MyPayInterface.GetIntance().PayCommon_ItemGift(9, L, DopayListener.GIFT_29A_MAIN);
		assertEquals(2, Render_Menu.payType);
		assertFalse(owns(7));
		// The tap confirms; the pack then adds car 7 and selects it, 50000 coins on top of the
		// starting 20000, 150 components, 10 tickets and 15 of each prop.
		PurchaseTest.tap(game);
		assertEquals("Purchase Success", ShadowToast.getTextOfLatestToast());
		assertTrue(owns(7));
		assertEquals(7, Render_Menu.Car_Index);
		assertEquals(7, Render_Menu.UserCar_Index);
		assertEquals(20000 + 50000, user("gold"));
		assertEquals(150, user("component"));
		assertEquals(10, user("tickets"));
		assertEquals(Arrays.asList(15, 15, 15), Arrays.asList(props(0), props(1), props(2)));
		assertEquals(20000, user("diamond"));// a gift pack gives no diamonds of its own
	}

	@Test
	public void gift29BWithTooFewDiamondsTopsUpThenComesBack() {
		MainActivity game = PurchaseTest.start(PurchaseTest.MOBILE);
		CallbackManager.getInstance().setPaid(true);
		// 20000 - 15000 leaves 5000 diamonds, fewer than this pack takes.
		CarClientManager.getInstance().addDiamond(-15000);
		// An open fail confirm and state 0 let the test see the case close the window and restart
		// the race once the pack is granted.
		Render_Game.Is_ShowFailConfirm = true;
		Render_Game.setStates(0);
		L.DoPayListener(DopayListener.GIFT_29B_GAMEOVER, 0);
		// Too few diamonds: the case grants nothing yet and opens a diamond top-up at pay index 5,
		// remembering the PayID so that it can come back.
		assertFalse(owns(10));
		assertTrue(Render_Menu.isViewLastConfirm);
		assertEquals(5, Render_Menu.payIndex);
		assertEquals(DopayListener.GIFT_29B_GAMEOVER, Render_Menu.doPayID);
		PurchaseTest.tap(game);
		// The top-up adds 3900 × 3 = 11700, giving 16700, and the pack then takes 7600: 5000 +
		// 11700 - 7600 = 9100.
		assertEquals(5000 + 3900 * 3 - 7600, user("diamond"));
		assertTrue(owns(10));
		assertEquals(70000, user("gold"));
		assertFalse(Render_Game.Is_ShowFailConfirm);
		assertEquals(Render_Game.STATE_RESTART, Render_Game.state);
		// Expects exactly two rows with this statistics action once the top-up has come back and
		// the pack went through.
		assertEquals(2, PurchaseTest.logged("ls_gameover_29bgift:3,2900,0"));
	}

	@Test
	public void propsCasesGrantPropsAndTakeDiamonds() {
		PurchaseTest.start(PurchaseTest.MOBILE);
		// Zeroing the race counters lets three buys that each add 10 show up as 10, 10, 10.
		Render_Game.item_guard_num = Render_Game.item_skill_num = Render_Game.item_boost_num = 0;
		Render_Game.setStates(0);
		Render_Game.Is_ShowBuyItem = true;
		// Cases 1, 16 and 18 each give 10 of one prop for 200 diamonds, raise the matching race
		// counter, close the buy-item window and return the race to STATE_RACE.
		grant(1, 0, 0, 10, -200, 0);
		grant(16, 10, 0, 0, -200, 0);
		grant(18, 0, 10, 0, -200, 0);
		assertEquals(Arrays.asList(10, 10, 10),
				Arrays.asList(Render_Game.item_guard_num, Render_Game.item_skill_num, Render_Game.item_boost_num));
		assertFalse(Render_Game.Is_ShowBuyItem);
		assertEquals(Render_Game.STATE_RACE, Render_Game.state);
		// Cases 0, 15 and 17 give the same props at the same price; case 22 gives 5 of each for
		// free, and case 30 gives 10 of each for 500 and closes the open window.
		grant(0, 0, 0, 10, -200, 0);
		grant(15, 10, 0, 0, -200, 0);
		grant(17, 0, 10, 0, -200, 0);
		grant(22, 5, 5, 5, 0, 0);
		Render_Game.isShowWindow = true;
		grant(30, 10, 10, 10, -500, 0);
		// Each counter is 10 from the first three cases, 10 more from 0, 15 and 17, then 5 from 22
		// and 10 from 30: 35.
		assertEquals(Arrays.asList(35, 35, 35),
				Arrays.asList(Render_Game.item_guard_num, Render_Game.item_skill_num, Render_Game.item_boost_num));
		assertFalse(Render_Game.isShowWindow);
	}

	@Test
	public void carCasesGrantAndSelectTheCar() {
		PurchaseTest.start(PurchaseTest.MOBILE);
		// Counted before the no-op case so that the size check can show CAR_0 added nothing.
		int cars = UserCarManager.getInstance().getUserCarList().size();
		grant(DopayListener.CAR_0, 0, 0, 0, 0, 0);// no case
		assertEquals(cars, UserCarManager.getInstance().getUserCarList().size());
		// This gift gives car 2, 10 rockets, 10 dashes, 1000 diamonds and 200000 coins.
		grant(DopayListener.TODAY_GIFT_3_19, 10, 0, 10, 1000, 200000);
		assertTrue(owns(2));
		// From menu state 0, CONFIRM_THREE grants car 9 and opens confirm 25 in menu state 18.
		Render_Menu.setStates(0);
		L.DoPayListener(DopayListener.CONFIRM_THREE, 0);
		assertTrue(owns(9));
		assertEquals(25, Render_Menu.Confirm_Index);
		assertEquals(18, Render_Menu.state);
		// Each of these PayIDs grants and selects the car whose index is the PayID minus 3.
		for (int id : new int[] {DopayListener.CAR_1, DopayListener.CAR_4, DopayListener.CAR_10}) {
			L.DoPayListener(id, 0);
			assertTrue(owns(id - 3));
			assertEquals(id - 3, Render_Menu.UserCar_Index);
		}
		Render_Menu.setStates(0);
		L.DoPayListener(DopayListener.CONFIRM_THREE, 0);// 9 and 10 owned: no panel
		// With cars 9 and 10 both owned, the gift car id ends on 10 and the menu stays in state 0.
		assertEquals(10, Render_Menu.giftCarId);
		assertEquals(0, Render_Menu.state);
		// With the change-car panel open, this case charges 3900 diamonds for car 8, selects it
		// and closes the panel.
		Render_Menu.IsShowChangeCar = true;
		assertFalse(owns(8));
		grant(DopayListener.COMPETITIVE_POWER_SHORTAGE_BUY_CAR, 0, 0, 0, -3900, 0);
		assertTrue(owns(8));
		assertEquals(8, Render_Menu.UserCar_Index);
		assertFalse(Render_Menu.IsShowChangeCar);
		// The New Year pack gives car 5 and shows it, along with 10 of each prop and 100000 coins.
		grant(DopayListener.GIFT_15_NWEYEAR, 10, 10, 10, 0, 100000);
		assertTrue(owns(5));
		assertEquals(5, Render_Menu.Car_Index);
		Render_Menu.Car_Index = 6;// cars 5 to 7 come from the shown car
		Render_Menu.Is_DrawLock = false;
		// CAR_7 grants the shown car 6, selects it and sets the draw-lock flag.
		L.DoPayListener(DopayListener.CAR_7, 0);
		assertTrue(owns(6));
		assertEquals(6, Render_Menu.UserCar_Index);
		assertTrue(Render_Menu.Is_DrawLock);
	}

	@Test
	public void giftPackCasesGrantTheCarAndGoOn() {
		PurchaseTest.start(PurchaseTest.MOBILE);
		// An open fail confirm lets the pack cases be seen closing it and choosing the next race
		// state.
		Render_Game.Is_ShowFailConfirm = true;
		Render_Game.setStates(0);
		// GIFT_SALE19 gives car 7 with no currency or props and moves on to STATE_NEXT_LEVEL.
		grant(DopayListener.GIFT_SALE19, 0, 0, 0, 0, 0);
		assertTrue(owns(7));
		assertFalse(Render_Game.Is_ShowFailConfirm);
		assertEquals(Render_Game.STATE_NEXT_LEVEL, Render_Game.state);
		// The game-over 19 pack gives car 6, 15 of each prop and 50000 coins, and restarts the
		// race.
		grant(DopayListener.GIFT_19_GAMEOVER, 15, 15, 15, 0, 50000);
		assertTrue(owns(6));
		assertEquals(Render_Game.STATE_RESTART, Render_Game.state);
		// Reset so that the 29A game-over case is seen setting STATE_RESTART by itself.
		Render_Game.setStates(0);
		grant(DopayListener.GIFT_29A_GAMEOVER, 15, 15, 15, 0, 50000);
		assertEquals(Render_Game.STATE_RESTART, Render_Game.state);
		// GIFT_29B_MAIN gives car 10 and shows it; 450 components and 30 tickets are the totals
		// after all four gift cases.
		grant(DopayListener.GIFT_29B_MAIN, 15, 15, 15, 0, 50000);
		assertTrue(owns(10));
		assertEquals(10, Render_Menu.Car_Index);
		assertEquals(450, user("component"));
		assertEquals(30, user("tickets"));
	}

	@Test
	public void theOtherCasesUnlockUpgradeRevengeVipAndLottery() {
		PurchaseTest.start(PurchaseTest.MOBILE);
		// From state 0 the revive case moves the surface to state 1 and puts the race back in
		// STATE_RACE.
		Car4GLSurfaceView.state = 0;
		Render_Game.setStates(0);
		L.DoPayListener(DopayListener.GIFT_REVIVE2, 0);
		assertEquals(1, Car4GLSurfaceView.state);
		assertEquals(Render_Game.STATE_RACE, Render_Game.state);
		Render_Menu.Car_Index = 0;
		// With car 0 shown, the evolve case raises it one level and clears the countdown.
		Render_Menu.time_daojishi = 5000L;
		L.DoPayListener(DopayListener.PAY_RAPID_CAR6_JINHUA, 0);
		assertEquals(1, UserCarManager.getInstance().getUserCar(0).getLevel());
		assertEquals(0L, Render_Menu.time_daojishi);
		Render_Menu.Car_Index = 1;// the main screen's case upgrades the car before the shown one
		L.DoPayListener(DopayListener.PAY_RAPID_CAR6_MAIN, 0);
		L.DoPayListener(DopayListener.PAY_RAPID_CAR6_MAIN, 0);
		assertEquals(2, UserCarManager.getInstance().getUserCar(0).getLevel());// capped
		Render_Menu.Is_AllTrackUnlock = false;
		// Unlocking every track costs 1000 diamonds and sets the flag.
		grant(DopayListener.ALLUNLOCKTRACK, 0, 0, 0, -1000, 0);
		assertTrue(Render_Menu.Is_AllTrackUnlock);
		// The upgrade package gives 150000 coins and 150 components.
		grant(DopayListener.UPGRADEPACKAGE, 0, 0, 0, 0, 150000);
		assertEquals(150, user("component"));
		// The VIP charge case marks the player as VIP.
		L.DoPayListener(DopayListener.CHARGE_MONEY_GIFT_VIP_29, 0);
		assertTrue(CarClientManager.getInstance().getIsVipUser());

		// A two-card reward list, a coin card and a car card, stands in for the cards a game-over
		// draw shows.
		Render_Game.cardRewardList = Arrays.asList(new LotteryGift(11, "Coins*5000", 3, 0, 5000, 0, 11),
				new LotteryGift(6, "Motor 3", 5, 0, 3, 0, 6));
		Render_Game.lotteryState = 0;
		// The 19 lottery grants both cards, 5000 coins and car 3, and sets lotteryState to 6.
		grant(DopayListener.GAMEOVERLOTTERY19, 0, 0, 0, 0, 5000);
		assertTrue(owns(3));
		assertEquals(6, Render_Game.lotteryState);
		Render_Game.lotteryState = 0;
		grant(DopayListener.GAMEOVERLOTTERY29, 0, 0, 0, 0, 5000 + 120000);// car owned: coins
		assertEquals(6, Render_Game.lotteryState);
		// Each paid lottery adds one to success_lottery.
		assertEquals(2, user("success_lottery"));
	}
}
