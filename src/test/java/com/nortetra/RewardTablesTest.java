/*
 * Runs the game's formula and reward helpers under Robolectric and pins their outputs to fixed
 * values or patterns. Each test first calls PlayerDataTest.start(PlayerDataTest.SIM); the reward
 * checks then compare the prop names in the lists against PropsManager. The gift pojos have no
 * getters, so their fields are read by reflection and flattened into strings before comparing.
 */
package com.nortetra;

import static org.junit.Assert.*;

import com.nortetra.manager.game.PropsManager;
import com.nortetra.server.common.CarConstants;
import com.nortetra.server.common.CarServerConstants;
import com.nortetra.server.common.Constants;
import com.nortetra.server.common.NumValueConstans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RewardTablesTest {

	/** The pojos keep what the tables set without getters: read it as "id:typeId:value:name". */
	static String gift(Object g) {
		// ReflectionHelpers.getField fails when a field is missing, so every list item must have
		// all four fields; a null name prints as "null", as in the knock-out rewards below.
		return ReflectionHelpers.getField(g, "id") + ":" + ReflectionHelpers.getField(g, "typeId") + ":"
				+ ReflectionHelpers.getField(g, "value") + ":" + ReflectionHelpers.getField(g, "name");
	}

	static String gifts(List list) {
		StringBuilder s = new StringBuilder();
		for (Object g : list)
			s.append(gift(g)).append(' ');
		// trim drops the trailing space, so two gifts give "a b" and an empty list gives "".
		return s.toString().trim();
	}

	@Test
	public void theFormulasGiveTheirDocumentedExamples() {
		PlayerDataTest.start(PlayerDataTest.SIM);
		// Level 1 needs 0; the step from level 5 (250) to 6 (2037) shows these come from a table
		// or rule that is not linear.
		assertEquals(Arrays.asList(0, 100, 250, 2037), Arrays.asList(CarConstants.getUserExp(1),
				CarConstants.getUserExp(2), CarConstants.getUserExp(5), CarConstants.getUserExp(6)));
		// Rank 1 gives twice rank 4 (402 against 201), and a first argument of 0 or a second of 9
		// yields 0.
		assertEquals(Arrays.asList(201, 402, 0, 0), Arrays.asList(CarServerConstants.calExperience(1, 4),
				CarServerConstants.calExperience(1, 1), CarServerConstants.calExperience(0, 1),
				CarServerConstants.calExperience(1, 9)));
		assertEquals(Arrays.asList(131, 390), Arrays.asList(CarServerConstants.getUserExp(2),
				CarServerConstants.getUserExp(11)));
		// 0.1091561 rounded half up to 6 places (the comment's "about 0.109157" is the unrounded value)
		assertEquals(0.109156, CarServerConstants.getAccelerateSpeed(6222), 0);
		// Inputs 744 and 1256 both give exactly 0.1, so a strictly rising mapping would fail here.
		assertEquals(0.1, CarConstants.getAccelerateSpeed(1256), 0);
		assertEquals(0.1, CarConstants.getAccelerateSpeed(744), 0);
		assertEquals(10.25, CarConstants.getRealValue(1000), 0.001);
		assertEquals(155.0, CarConstants.getPanelSpeed(0), 0);
		assertEquals(155.0, CarConstants.getPanelSpeed(2000), 0);
		assertEquals(0.0076, CarConstants.getMotoAiAccel(100), 0);
		assertEquals(1.94, CarConstants.getMotoNPCPanelValue(1100), 0.005);
		assertEquals(5.47, CarServerConstants.getSpeedValue(2000), 0.005);
		assertEquals(Arrays.asList(420, 560), Arrays.asList(CarConstants.getGoldByRacerSkill1(2),
				CarConstants.getGoldByRacerSkill2(2)));
		// The pair (9, 3) falls outside the table and gives 0.
		assertEquals(Arrays.asList(62, 200, 0), Arrays.asList(NumValueConstans.getSuperLv(2, 3),
				NumValueConstans.getSuperLv(4, 5), NumValueConstans.getSuperLv(9, 3)));
		assertEquals(90, CarServerConstants.getSuperLv(3, 2));
		// Rank 13 gives no GP but 15 EC.
		assertEquals(Arrays.asList(5320, 0, 15), Arrays.asList(CarConstants.getLadderRewardGP(12),
				CarConstants.getLadderRewardGP(13), CarConstants.getLadderRewardEC(13)));
		// An unknown gift id yields "" here, while initGiftList(45) below leaves description null.
		assertEquals("", NumValueConstans.initGiftDescription(45));
		// Today and a far future date both count as false, so only dates before today give true.
		assertTrue(CarConstants.compareDate("2000-01-01"));
		assertFalse(CarConstants.compareDate(java.time.LocalDate.now().toString()) || CarConstants.compareDate("2999-01-01"));
		assertEquals("玩家A邀请你加入B好友圈,是否同意？", Constants.INVITE_GROUP.getMsg("A", "B"));
		// The message keeps a trailing space.
		assertEquals("a正在进行游戏b ", Constants.USER_INGAME.getMsg("a", "b"));
	}

	@Test
	public void rewardListsNameThePropsOfPropsManager() {
		PlayerDataTest.start(PlayerDataTest.SIM);
		assertEquals("3:0:7000:7000Coins 9:0:1:1Rocket", gifts(CarConstants.getUserReward(7, 0)));
		assertEquals("9:0:2:2Rocket 4:0:100:100Diamond", gifts(CarConstants.getUserReward(10, 0)));
		// A second argument of 2 makes the prop Thunder or Dash at random, so either form must
		// match.
		assertTrue(gifts(CarConstants.getUserReward(10, 2)).matches("9:(1:2:2Thunder|2:2:2Dash) 4:0:100:100Diamond"));
		Set seen = new HashSet();
		for (int i = 0; i < 300; i++) {
			List track = CarConstants.getTrackReward();
			assertEquals(1, track.size());
			String g = gift(track.get(0));
			// Track coins and diamonds carry a space before the name, unlike the user rewards
			// above.
			assertTrue(g, g.matches("3:0:2000:2000 Coins|9:0:5:5Rocket|9:1:5:5Thunder|9:2:5:5Dash|4:0:20:20 Diamond"));
			seen.add(g);
			g = gifts(CarConstants.getPVPBox(0)) + " " + gifts(CarConstants.getPVPBox(19));
			// Box 0 gives 2000 to 2399 coins, one prop or 5 diamonds; box 19 gives 5000 to 5999
			// coins, one or two props or 10 diamonds.
			assertTrue(g, g.matches("(3:0:2[0-3]\\d\\d:\\d+Coins|9:[0-2]:1:1\\w+|4:0:5:5Diamond) "
					+ "(3:0:5\\d{3}:\\d+Coins|9:[0-2]:[12]:[12]\\w+|4:0:10:10Diamond)"));
		}
		assertTrue(seen.containsAll(Arrays.asList("9:0:5:5Rocket", "9:1:5:5Thunder", "9:2:5:5Dash")));
		// Id 2 is Dash, matching typeId 2 in the reward strings.
		assertEquals("Dash", PropsManager.getInstance().getPropsById(2).getName());
	}

	@Test
	public void trackBoxesAndKnockOutRewardsHoldTheirGifts() {
		PlayerDataTest.start(PlayerDataTest.SIM);
		Object box = CarServerConstants.initGiftList(40);
		assertEquals("Congrats! Get 10000 Coins and 5 Dash", ReflectionHelpers.getField(box, "description"));
		// Box gifts number coins as id 1 and props as id 3, not 3 and 9 as in the reward lists.
		assertEquals("1:0:10000:Coins Reward 3:0:5:Dash Reward", gifts((List) ReflectionHelpers.getField(box, "giftList")));
		box = CarServerConstants.initGiftList(80);
		assertEquals("Congrats! Get 50000 Coins and 200 Extra Bonus", ReflectionHelpers.getField(box, "description"));
		assertEquals("1:0:50000:Coins Reward 2:0:200:Extra Bonus", gifts((List) ReflectionHelpers.getField(box, "giftList")));
		box = CarServerConstants.initGiftList(45);
		assertNull(ReflectionHelpers.getField(box, "description"));
		assertEquals(0, ((List) ReflectionHelpers.getField(box, "giftList")).size());
		List ko = CarConstants.getMotoBhRewrad();
		assertEquals(34, ko.size());
		// Entries 0, 12 and 13 are checked: coins, then Dash, then a gift with id 5; their names
		// are never set.
		String[] expected = {"10 Coins*3000 3:0:3000:null", "550 Dash*5 9:2:5:null", "600 Ferrari V4 5:0:5:null"};
		int[] at = {0, 12, 13};
		for (int i = 0; i < 3; i++) {
			Object r = ko.get(at[i]);
			assertEquals(expected[i], ReflectionHelpers.getField(r, "koNum") + " " + ReflectionHelpers.getField(r, "rewardDes")
					+ " " + gifts((List) ReflectionHelpers.getField(r, "giftList")));
		}
	}
}
