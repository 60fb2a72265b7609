/*
 * Applies the rewards of a finished purchase. A payment callback calls DoPayListener with a
 * purchase ID, and each case grants or deducts diamonds, gold, components, props and cars through
 * CarClientManager, then updates static screen state in Render_Game or Render_Menu. Most cases
 * that grant a car then push UserCarManager's car list into UserInfo before Render_Menu switches
 * cars, so the stored data already holds the new car. Many cases also log through
 * WritePoint.WritePoint_Server. GetInstance lazily creates one shared instance, and
 * GIFT_29B_GAMEOVER can start a further payment that reports back to it.
 */
package com.jallatro.mypay;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.RandomCarsRewardManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.manager.game.CarManager;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.preference.InfosTool;
import com.jallatro.preference.UserInfo;

/**
 * 单例模式
 * 购买成功以后的相应的操作都集合在这里
 */
public class DopayListener implements PaySuccessListener{
	/**
	 * Shared instance; it stays null until GetInstance first runs, and being public it can also be
	 * read directly.
	 */
	public static DopayListener Instance;    

	/**
	 * IDs are grouped by meaning, not by value: 0, 1 and 15 to 38 here, with 3 to 13 taken by the
	 * CAR_ constants, so every value is distinct, as the switch cases require.
	 */
	public static final int ITEM_JIASU_OVERGAME = 0;  //结算界面购买道具
	public static final int ITEM_JIASU_GAME = 1; //游戏中购买加速的结果
	public static final int ITEM_DAODAN_OVERGAME = 15;  //导弹弹药包结算界面购买
	public static final int ITEM_DAODAN_GAME = 16;  //游戏中购买道具
	public static final int ITEM_CHEZAI_OVERGAME = 17;  //撞击弹药包结算界面购买
	public static final int ITEM_CHEZAI_GAME = 18;  //游戏中购买撞击道具
	public static final int GIFT_29A_MAIN = 27;//29元主界面礼包A
	public static final int GIFT_29B_MAIN = 28;//29元主界面礼包B
	
	public static final int GIFT_19_GAMEOVER = 19;//19元结算礼包
	public static final int GIFT_29A_GAMEOVER = 20;//29元A结算礼包
	public static final int GIFT_29B_GAMEOVER = 21;//29元B结算礼包
	public static final int GIFT_ITEM2_GAMEOVER = 22;//结算面板2元道具包(弹药包)
	public static final int GIFT_REVIVE2 = 23;//复仇时2元礼包
	
	public static final int GIFT_SALE19 = 26;//闯关失败优惠19元礼包
	
	public static final int PAY_RAPID_CAR6_JINHUA = 24;//闯关状态下完成车辆升级
	
	public static final int PAY_RAPID_CAR6_MAIN = 25;//主界面下完成车辆的进化
	public static final int ALLUNLOCKTRACK = 29;//解锁全部赛道
	public static final int BEGINPACKAGE=30;//开局首充礼包
	public static final int UPGRADEPACKAGE=31;//升级再充礼包
	public static final int CONFIRM_THREE=32;//3点确认购买礼包
	public static final int CHARGE_MONEY_GIFT_VIP_29=33;//充值大礼包 VIP
	public static final int TODAY_GIFT_3_19=34;//每日一福
	public static final int GAMEOVERLOTTERY19=35;//游戏结束19元抽卡
	public static final int GAMEOVERLOTTERY29=36;//游戏结束29元抽奖
	public static final int GIFT_15_NWEYEAR=37;//新年礼包15元
	public static final int COMPETITIVE_POWER_SHORTAGE_BUY_CAR=38;//钻石不够降价购买车
 	
	
	/**
	 * CAR_n equals n + CAR_0, which is why the car cases pass PayID - CAR_0. For example, CAR_8 is
	 * 11, which gives car index 8.
	 */
	public static final int CAR_0 = 3; //购买0车
	public static final int CAR_1 = 4;
	public static final int CAR_2 = 5;
	public static final int CAR_3 = 6;
	public static final int CAR_4 = 7;
	public static final int CAR_5 = 8;
	public static final int CAR_6 = 9;
	public static final int CAR_7 = 10;
	public static final int CAR_8 = 11;
	public static final int CAR_9 = 12;
	public static final int CAR_10 = 13;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static DopayListener GetInstance()
	{
		if (Instance== null)
			Instance = new DopayListener();
		return Instance;
	}
	
	/**
	 * Runs exactly one case for PayID; an ID with no case, such as 2 or 14, does nothing after the
	 * print.
	 */
	public void DoPayListener(int PayID, int flag)
	{
		System.out.println("PayID回调--------"+PayID);
		
		switch (PayID)
		{
		// Logs two points, the second with Render_Game.buyItemSource appended to its key, then
		// grants 10 boost props and takes 200 diamonds through a negative addDiamond.
		case ITEM_JIASU_OVERGAME: //加速
			WritePoint.WritePoint_Server("3",WritePoint.ls_pve_boost,"200","0");
			WritePoint.WritePoint_Server("3",WritePoint.ls_pvp_boost+Render_Game.buyItemSource, "200", "0");
			CarClientManager.getInstance().addChongCiProps(10);
			CarClientManager.getInstance().addDiamond(-200);
			break;
			
		// In play: 10 boost props for 200 diamonds. The shown count is re-read from prop id 2 only
		// after addChongCiProps, so it shows the new total; reading it first would show the old
		// one. Then the buy panel closes and state 1 resumes.
		case ITEM_JIASU_GAME://游戏中购买加速
			WritePoint.WritePoint_Server("3",WritePoint.ls_game_boost+Render_Game.buyItemSource,"200","0");
			CarClientManager.getInstance().addChongCiProps(10);
			//更新游戏场景中加速道具数量
			Render_Game.item_boost_num = UserPropsManager.getInstance().getPropsNum(2);
			Render_Game.Is_ShowBuyItem = false;
			Render_Game.setStates(1);
			CarClientManager.getInstance().addDiamond(-200);
			break;

		// Bundle: car 7 through getDiscountCar, 50000 gold, 150 components, 15 of each of the
		// three props and 10 tickets.
		case GIFT_29A_MAIN: //29元礼包A
			WritePoint.WritePoint_Server("3",WritePoint.ls_main_29agift,"2900","0");	
			CarClientManager.getInstance().getDiscountCar(7);
			Render_Menu.Car_Index=7;
			// Synced after the grant and before ChangeUserCar and ChangeCar, so the stored car
			// list already holds car 7 when the menu switches to it.
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
			Render_Menu.ChangeCar(Render_Menu.Car_Index);
			CarClientManager.getInstance().addGold(50000);
			CarClientManager.getInstance().addComponent(150);
			
			CarClientManager.getInstance().addChongCiProps(15);
			CarClientManager.getInstance().addShanDianProps(15);
			CarClientManager.getInstance().addDaoDanProps(15);
			CarClientManager.getInstance().addTickets(10);
			break;
			
		// Same bundle as GIFT_29A_MAIN, with car 10 in place of car 7.
		case GIFT_29B_MAIN: //29元礼包B
			WritePoint.WritePoint_Server("3",WritePoint.ls_main_29bgift,"2900","0");	
			WritePoint.WritePoint_Server("3",WritePoint.ls_main_29bgift,"2900","0");	
			CarClientManager.getInstance().getDiscountCar(10);
			Render_Menu.Car_Index=10;
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
			Render_Menu.ChangeCar(Render_Menu.Car_Index);
			CarClientManager.getInstance().addGold(50000);
			CarClientManager.getInstance().addComponent(150);
			
			CarClientManager.getInstance().addChongCiProps(15);
			CarClientManager.getInstance().addShanDianProps(15);
			CarClientManager.getInstance().addDaoDanProps(15);
			CarClientManager.getInstance().addTickets(10);
			break;
			
		// Same bundle with car 6. The menu gets only ChangeUserCar, and loading is cleared before
		// the race restarts.
		case GIFT_19_GAMEOVER: //19元礼包
			WritePoint.WritePoint_Server("3",WritePoint.ls_gameover_19agift,"1900","0");	 
			CarClientManager.getInstance().getDiscountCar(6);
			Render_Menu.Car_Index=6;
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
			
			CarClientManager.getInstance().addGold(50000);
			CarClientManager.getInstance().addComponent(150);
			
			CarClientManager.getInstance().addChongCiProps(15);
			CarClientManager.getInstance().addShanDianProps(15);
			CarClientManager.getInstance().addDaoDanProps(15);
			CarClientManager.getInstance().addTickets(10);
			Render_Game.loading = false;
			
			Render_Game.GotoRestartGame();
			
			break;
			
		case GIFT_29A_GAMEOVER: //29元礼包A
			Render_Game.Is_ShowFailConfirm = false;
			// IsFirst29A only chooses the log key; nothing here changes it.
			if (Render_Game.IsFirst29A)  //首次支付成功
			{
				WritePoint.WritePoint_Server("3",WritePoint.ls_gameover_29agift_first,"2900","0");
			}
			else
			{
				WritePoint.WritePoint_Server("3",WritePoint.ls_gameover_29agift,"2900","0");
			}
			CarClientManager.getInstance().getDiscountCar(7);
			Render_Menu.Car_Index=7;
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
			CarClientManager.getInstance().addGold(50000);
			CarClientManager.getInstance().addComponent(150);
			
			CarClientManager.getInstance().addChongCiProps(15);
			CarClientManager.getInstance().addShanDianProps(15);
			CarClientManager.getInstance().addDaoDanProps(15);
			CarClientManager.getInstance().addTickets(10);
			Render_Game.loading = false;
			Render_Game.GotoRestartGame();
			break;
			
		// The log runs on every entry. With at least 7600 diamonds the cost is taken in diamonds
		// and the car-10 bundle is given; for example, a balance of 8000 leaves 400. Otherwise a
		// further payment starts with this listener and this same ID, so a success reported under
		// it runs this case again and repeats the balance test.
		case GIFT_29B_GAMEOVER: //29元礼包B
			WritePoint.WritePoint_Server("3",WritePoint.ls_gameover_29bgift,"2900","0");
			//判断钻石是否够7600
			if (GameClient.getInstance().getUser().getDiamond() >= 7600)
			{
				Render_Game.Is_ShowFailConfirm = false;
				CarClientManager.getInstance().addDiamond(-7600);
				CarClientManager.getInstance().getDiscountCar(10);
				Render_Menu.Car_Index=10;
				UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
				Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
				CarClientManager.getInstance().addGold(50000);
				CarClientManager.getInstance().addComponent(150);
				
				CarClientManager.getInstance().addChongCiProps(15);
				CarClientManager.getInstance().addShanDianProps(15);
				CarClientManager.getInstance().addDaoDanProps(15);
				CarClientManager.getInstance().addTickets(10);
				Render_Game.loading = false;
				Render_Game.GotoRestartGame();
			} else  //钻石不足购买钻石礼包
			{
				MyPayInterface.GetIntance().PayCommon_ItemGift(MyPayCommons.PayDiaIndex29, GetInstance(),GIFT_29B_GAMEOVER);
			}
			break;
			
		// Ammo pack: 5 of each prop, with no currency change.
		case GIFT_ITEM2_GAMEOVER:  //弹药包
			WritePoint.WritePoint_Server("3",WritePoint.ls_gameover_2gift,"200","0");
			Render_Game.Is_ShowFailConfirm = false;
			CarClientManager.getInstance().addChongCiProps(5);
			CarClientManager.getInstance().addShanDianProps(5);
			CarClientManager.getInstance().addDaoDanProps(5);
			break;
			
		// Grants car 7 only, with no gold or props, and moves on to the next level instead of
		// restarting.
		case GIFT_SALE19:	 //闯关失败优惠19元礼包
			Render_Game.Is_ShowFailConfirm = false;
			WritePoint.WritePoint_Server("3",WritePoint.ls_gameover_19gift_first,"1900","0");
			CarClientManager.getInstance().getDiscountCar(7);
			Render_Menu.Car_Index=7;
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
			Render_Game.loading = false;
			Render_Game.GotoNextLevelGame();
			break;
			
		// In play: 10 ShanDian props for 200 diamonds. Prop id 1 is re-read after the add so the
		// skill count is current, then play resumes in state 1.
		case ITEM_CHEZAI_GAME: //撞击弹药包买到
			CarClientManager.getInstance().addShanDianProps(10);
			CarClientManager.getInstance().addDiamond(-200);
			Render_Game.item_skill_num = UserPropsManager.getInstance().getPropsNum(1);
			Render_Game.Is_ShowBuyItem = false;
			Render_Game.setStates(1);
			break;
			
		// Logged with category "2" and an empty third argument, unlike the "3" cases.
		case ITEM_CHEZAI_OVERGAME:  //结算界面撞击弹药包买到
			WritePoint.WritePoint_Server("2",WritePoint.b_buyattack_add,"","0");
			CarClientManager.getInstance().addShanDianProps(10);
			CarClientManager.getInstance().addDiamond(-200);
			break;
			
		// In play: 10 DaoDan props for 200 diamonds; prop id 0 is read after the add, then play
		// resumes.
		case ITEM_DAODAN_GAME:  //导弹弹药包买到
			CarClientManager.getInstance().addDaoDanProps(10);
			CarClientManager.getInstance().addDiamond(-200);
			Render_Game.item_guard_num = UserPropsManager.getInstance().getPropsNum(0);
			Render_Game.Is_ShowBuyItem = false;
			Render_Game.setStates(1);
			break;
			
		case ITEM_DAODAN_OVERGAME:  //结算界面导弹弹药包买到
			WritePoint.WritePoint_Server("2",WritePoint.b_buymil_add,"","0");
			CarClientManager.getInstance().addDaoDanProps(10);
			CarClientManager.getInstance().addDiamond(-200);
			break;
			
		// These cars are handed to the menu by index, using the PayID - CAR_0 offset.
		case CAR_1:
		case CAR_2:
		case CAR_3:
		case CAR_4:
			// The index is PayID minus 3; for example, CAR_3 (6) passes 3.
			Render_Menu.UpdateBuyCar(PayID-CAR_0);
			break;
			
		// Ignores PayID and grants whichever car Render_Menu.Car_Index selects, looked up through
		// CarManager.getCarById. The log key ends in that index, so index 6 logs
		// "st_buycarsuccess_6".
		case CAR_5: //买车5
			CarClientManager.getInstance().getDiscountCar(CarManager.getInstance().getCarById(Render_Menu.Car_Index).getCarId());
			//换车
			Render_Menu.Is_DrawLock = true;
			MyMusic.Play_soundeffect(AddMusic.BUYCARSUCCESS);
			WritePoint.WritePoint_Server("4", "st_buycarsuccess_"+Render_Menu.Car_Index,"","0");
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
			break;
			
		// Same body as CAR_5, so the granted car again comes from Car_Index.
		case CAR_6: 
			CarClientManager.getInstance().getDiscountCar(CarManager.getInstance().getCarById(Render_Menu.Car_Index).getCarId());
			//换车
			Render_Menu.Is_DrawLock = true;
			MyMusic.Play_soundeffect(AddMusic.BUYCARSUCCESS);
			WritePoint.WritePoint_Server("4", "st_buycarsuccess_"+Render_Menu.Car_Index,"","0");
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
			break;
		// Same as CAR_5.
		case CAR_7: //	买车7
			CarClientManager.getInstance().getDiscountCar(CarManager.getInstance().getCarById(Render_Menu.Car_Index).getCarId());
			//换车
			Render_Menu.Is_DrawLock = true;
			MyMusic.Play_soundeffect(AddMusic.BUYCARSUCCESS);
			WritePoint.WritePoint_Server("4", "st_buycarsuccess_"+Render_Menu.Car_Index,"","0");
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
			break;
			
		case CAR_8:  //买车8
		case CAR_9:  //买车9
		case CAR_10:  //买车10
			// CAR_10 (13) passes 10.
			Render_Menu.UpdateBuyCar(PayID-CAR_0);
			break;

			
		case GIFT_REVIVE2:
			WritePoint.WritePoint_Server("3",WritePoint.ls_pvpgame_fuchou,"200","0");
			// Only logs and has Render_Menu update the revenge match; nothing is granted here.
			Render_Menu.updateRevengePVPgame();
			break;
			
		// Clears the menu countdown, finishes the install on Car_Index itself, then syncs UserInfo
		// so the finished state is stored.
		case PAY_RAPID_CAR6_JINHUA: //闯关状态下完成车辆升级
			//倒计时清零
			Render_Menu.time_daojishi=0L;
			//更新车辆状态
			CarClientManager.getInstance().installFinish(Render_Menu.Car_Index);
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			break;
			
		// Unlike PAY_RAPID_CAR6_JINHUA, this passes Car_Index - 1, so with Car_Index 6 the install
		// finishes on 5.
		case PAY_RAPID_CAR6_MAIN:
			//更新车辆状态
			CarClientManager.getInstance().installFinish(Render_Menu.Car_Index-1);
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			break;
			
		// 1000 diamonds are deducted before every track is unlocked.
		case ALLUNLOCKTRACK:
			//扣除钻石
			CarClientManager.getInstance().addDiamond(-1000);
			//更新状态
			CarClientManager.getInstance().unlockAllTrack();
			// Refreshes the stage display only after unlockAllTrack has run.
			Render_Menu.ChangeStageStates();
			break;
		// Takes 500 diamonds for 10 of each prop. All three counts (ids 0, 1 and 2) are re-read
		// after the adds, the window closes and state 1 resumes.
		case BEGINPACKAGE:
			//扣除钻石
			CarClientManager.getInstance().addDiamond(-500);
			CarClientManager.getInstance().addChongCiProps(10);
			CarClientManager.getInstance().addShanDianProps(10);
			CarClientManager.getInstance().addDaoDanProps(10);
			Render_Game.item_guard_num = UserPropsManager.getInstance().getPropsNum(0);
			Render_Game.item_skill_num = UserPropsManager.getInstance().getPropsNum(1);
			Render_Game.item_boost_num = UserPropsManager.getInstance().getPropsNum(2);
			Render_Game.isShowWindow = false;
			Render_Game.setStates(1);
			
			WritePoint.WritePoint_Server("3",WritePoint.ls_begin_package,"2900","0");
			
			break;
			
		// Gives 150 components and 150000 gold and closes the window without changing the game
		// state.
		case UPGRADEPACKAGE:
			CarClientManager.getInstance().addComponent(150);
			CarClientManager.getInstance().addGold(150000);
			Render_Game.isShowWindow = false;
			WritePoint.WritePoint_Server("3",WritePoint.ls_gameover_second_package,"1900","0");
			
			break;
			
		// Requests car 9 while it is not owned, else car 10; giftCarId records which one was
		// requested.
		case	CONFIRM_THREE:
			int price=0;
			if(UserCarManager.getInstance().getUserCar(9)==null){
				price=CarClientManager.getInstance().getDiscountCar(9);
				Render_Menu.giftCarId=9;
				
			}else{
				price=CarClientManager.getInstance().getDiscountCar(10);
				Render_Menu.giftCarId=10;
			}
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			
			// Only a return of 1 from getDiscountCar opens confirm 25 in state 18 and stores
			// isMasterSteer; UserInfo is synced either way.
			if(price==1){
				Render_Menu.Confirm_Index=25;
				Render_Menu.setStates(18);
				
				InfosTool.setValue("isMasterSteer", true);
			}
			
			break;
		// Grants VIP status only, with no log or screen change.
		case CHARGE_MONEY_GIFT_VIP_29:
			CarClientManager.getInstance().setUserVip();
			
			break;
		// Fixed part: 200000 gold, 100 components, 1000 diamonds, and 10 boost and 10 missile
		// props. Then the first unowned car among 2, 3, 4 and 5 is requested; for example, owning
		// 2 and 3 requests car 4. UserInfo is synced only when getDiscountCar returns 1.
		case TODAY_GIFT_3_19:
			CarClientManager.getInstance().addGold(200000);
			CarClientManager.getInstance().addComponent(100);	
			CarClientManager.getInstance().addDiamond(1000);	
			CarClientManager.getInstance().addChongCiProps(10);
			CarClientManager.getInstance().addDaoDanProps(10);

			if (UserCarManager.getInstance().getUserCar(2)==null) {
				int price2=CarClientManager.getInstance().getDiscountCar(2);
				if(price2==1){
					UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
				}
			}else {
				if (UserCarManager.getInstance().getUserCar(3)==null) {
					int price2=CarClientManager.getInstance().getDiscountCar(3);
					if(price2==1){
						UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
					}
				}else {
					if (UserCarManager.getInstance().getUserCar(4)==null) {
						int price2=CarClientManager.getInstance().getDiscountCar(4);
						if(price2==1){
							UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
						}
					}else {
						if (UserCarManager.getInstance().getUserCar(5)==null) {
							int price2=CarClientManager.getInstance().getDiscountCar(5);
							if(price2==1){
								UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
							}
						}else {
							// Reached only when cars 2 to 5 are all owned. Math.random lies in [0,
							// 1) and is split into five bands of 0.2; for example, 0.45 falls in
							// [0.4, 0.6) and gives 50 parts with giftPropId 3.
							float tempRate = (float) Math.random();
							if(tempRate<0.2f){//钻石*500
								Render_Menu.giftPropId=1;
								CarClientManager.getInstance().addDiamond(500);
								Render_Menu.giftTxt="You get 500 Diamond";
								}else if(tempRate>=0.2f&&tempRate<0.4f){//金币*500K
									Render_Menu.giftPropId=2;
									CarClientManager.getInstance().addGold(500000);
									Render_Menu.giftTxt="You get 500K Coins!";
								}else if (tempRate>=0.4f&&tempRate<0.6f) {//零件*50
									Render_Menu.giftPropId=3;
									CarClientManager.getInstance().addComponent(50);
									Render_Menu.giftTxt="You get 50 Parts!";
								}else if (tempRate>=0.6f&&tempRate<0.8f) {//道具加速*15
									Render_Menu.giftPropId=4;
									CarClientManager.getInstance().addChongCiProps(15);
									Render_Menu.giftTxt="You get 15 Dash!";
								}else {//道具导弹*15
									Render_Menu.giftPropId=5;
									CarClientManager.getInstance().addDaoDanProps(15);
									Render_Menu.giftTxt="You get 15 Rockets!";
								}
				
				// Sits inside the all-owned branch, so confirm 30 shows only for a random prize,
				// never after a car request.
				Render_Menu.Confirm_Index=30;
				Render_Menu.setStates(18);
						}
					}
				}
			}
			
			break;
		// Marks the lottery done, adds the rewards held in Render_Game.cardRewardList, sets
		// lotteryState to 6 and syncs UserInfo.
		case GAMEOVERLOTTERY19:
			CarClientManager.getInstance().updateSuccessLottery();
			
			
			RandomCarsRewardManager.getInstance().addReward(Render_Game.cardRewardList);
			Render_Game.lotteryState=6;
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			break;
			
		// Same steps as GAMEOVERLOTTERY19.
		case GAMEOVERLOTTERY29:
			CarClientManager.getInstance().updateSuccessLottery();
			
			RandomCarsRewardManager.getInstance().addReward(Render_Game.cardRewardList);
			Render_Game.lotteryState=6;
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			break;
			
			
		// Car 5 with 100000 gold and 10 of each prop; unlike the 29 gifts, it gives no components
		// or tickets.
		case GIFT_15_NWEYEAR:
			WritePoint.WritePoint_Server("3",WritePoint.new_year_15gift,"1500","0");	
			CarClientManager.getInstance().getDiscountCar(5);
			Render_Menu.Car_Index=5;
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
			Render_Menu.ChangeCar(Render_Menu.Car_Index);
			CarClientManager.getInstance().addGold(100000);
			CarClientManager.getInstance().addChongCiProps(10);
			CarClientManager.getInstance().addDaoDanProps(10);
			CarClientManager.getInstance().addShanDianProps(10);
			
			break;
		// Takes 3900 diamonds, grants car 8, selects and shows it, then clears IsShowChangeCar.
		case COMPETITIVE_POWER_SHORTAGE_BUY_CAR:
			CarClientManager.getInstance().addDiamond(-3900);
			WritePoint.WritePoint_Server("3",WritePoint.st_buycarsuccess_9,"3900","0");
			
			CarClientManager.getInstance().getDiscountCar(8);
			Render_Menu.Car_Index=8;
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
			Render_Menu.ChangeCar(Render_Menu.Car_Index);
			Render_Menu.IsShowChangeCar=false;
			break;
		}
		
		
	}

}
