package com.nortetra;

import com.jallatro.tools.DuobeiPay;
import com.nortetra.manager.UserCarManager;
import com.nortetra.pojo.User;
import com.nortetra.pojo.UserCar;
import com.nortetra.server.common.Car4StaticData;
import com.nortetra.server.common.CarConstants;
import com.nortetra.server.db.CarDB;
import com.nortetra.server.db.PropsDB;
import com.nortetra.server.db.UserDB;

import java.util.UUID;

/**
 * What the purchases and screens grant or change: each change goes to the DB and to the cached
 * user (when signed in).
 */
public class CarClientManager {

	private static CarClientManager instance = null;

	// The carrier's settings, from getSystemInfoMsg.
	private int minValue;
	private int maxValue;
	private long chargeActi;

	public static CarClientManager getInstance() {
		if (instance == null)
			instance = new CarClientManager();
		return instance;
	}

	/**
	 * The cached user, or the stored one after loginOut.
	 */
	private User user() {
		User user = GameClient.getInstance().getUser();
		return user != null ? user : UserDB.getInstance().getUser();
	}

	public void addDiamond(int num) {
		UserDB.getInstance().addDiamond(num);
		User user = GameClient.getInstance().getUser();
		if (user != null)
			user.addDiamond(num);
	}

	public void addGold(int num) {
		UserDB.getInstance().addGold(num);
		User user = GameClient.getInstance().getUser();
		if (user != null)
			user.addGold(num);
	}

	public void addComponent(int num) {
		UserDB.getInstance().addComponent(num);
		User user = GameClient.getInstance().getUser();
		if (user != null)
			user.addComponent(num);
	}

	public void addTickets(int num) {
		UserDB.getInstance().addTickets(num);
		User user = GameClient.getInstance().getUser();
		if (user != null)
			user.addTickets(num);
	}

	public void addDaoDanProps(int num) {
		PropsDB.getInstance().addProps(0, num);
	}

	public void addShanDianProps(int num) {
		PropsDB.getInstance().addProps(1, num);
	}

	public void addChongCiProps(int num) {
		PropsDB.getInstance().addProps(2, num);
	}

	/**
	 * Gives the car: 1, or 0 when the player already has it.
	 */
	public int getDiscountCar(int carId) {
		if (UserCarManager.getInstance().getUserCar(carId) != null)
			return 0;
		CarDB.getInstance().getFreeCar(carId);
		return 1;
	}

	/**
	 * Finishes the car's running upgrade now.
	 */
	public void installFinish(int carIndex) {
		UserCar car = UserCarManager.getInstance().getUserCar(carIndex);
		if (car != null)
			setCarLevel(car, car.getLevel() + 1);
	}

	public void oneKeyToMax(int carIndex) {
		UserCar car = UserCarManager.getInstance().getUserCar(carIndex);
		if (car != null)
			setCarLevel(car, CarConstants.CAR_UP_TIMES[carIndex]);
	}

	private void setCarLevel(UserCar car, int level) {
		car.setLevel(Math.min(level, CarConstants.CAR_UP_TIMES[car.getCarId()]));
		CarDB.getInstance().updateUserCar(car);
	}

	public void unlockAllTrack() {
		User user = user();
		user.setUnlockAllTrack(true);
		UserDB.getInstance().saveUser(user);
	}

	public void setUserVip() {
		User user = user();
		user.setVip(true);
		UserDB.getInstance().saveUser(user);
	}

	public boolean getIsVipUser() {
		return user().isVip();
	}

	/**
	 * True once the first top-up's double diamonds were given.
	 */
	public boolean isFirstPunch() {
		return user().isFirstPunch();
	}

	public void updateFirstPunch() {
		User user = user();
		user.setFirstPunch(true);
		UserDB.getInstance().saveUser(user);
	}

	/**
	 * The multi-charge offer was used.
	 */
	public void updateMoreCharge() {
		User user = user();
		user.setMoreCharge(true);
		UserDB.getInstance().saveUser(user);
	}

	public void setUserRecharge(int rmb) {
		UserDB.getInstance().addRecharge(rmb);
	}

	/**
	 * Counts a paid game-over lottery.
	 */
	public void updateSuccessLottery() {
		UserDB.getInstance().addSuccessLottery();
	}

	/**
	 * The monthly card: its first diamonds now, and the card marked bought.
	 */
	public void rechargePeck() {
		addDiamond(CarConstants.PECK_SHOUCI_DIAMOND);
		User user = user();
		user.setMonthCard(true);
		UserDB.getInstance().saveUser(user);
	}

	public void rechargeGiftPeck() {
		addDiamond(CarConstants.PECK_DIAMOND);
		addChongCiProps(CarConstants.PECK_CHONGCI);
	}

	/**
	 * True while guide step id is not done.
	 */
	public boolean getUserGuide(int id) {
		return user().getGuide().indexOf("," + id + ",") < 0;
	}

	public void updateUserGuide(int id) {
		User user = user();
		user.setGuide(user.getGuide() + id + ",");
		UserDB.getInstance().saveUser(user);
	}

	/**
	 * Loads the settings of this carrier type; the multi-charge offer stays shut for a user who
	 * used it.
	 */
	public void getSystemInfoMsg(int phoneType) {
		minValue = Car4StaticData.SYSTEM_MIN_PAY[phoneType];
		maxValue = Car4StaticData.SYSTEM_MAX_PAY[phoneType];
		chargeActi = Car4StaticData.SYSTEM_CHARGE_ACTI[phoneType];
		DuobeiPay.GetInstance().IsOpenDuobei = Car4StaticData.SYSTEM_DUOBEI_OPEN[phoneType]
				&& !user().isMoreCharge();
	}

	public int getMinValue() {
		return minValue;
	}

	public int getMaxValue() {
		return maxValue;
	}

	public long getChargeActi() {
		return chargeActi;
	}

	public String getUUIDString() {
		return UUID.randomUUID().toString();
	}

	public void loginOut() {
		GameClient.getInstance().loginOut();
	}
}
