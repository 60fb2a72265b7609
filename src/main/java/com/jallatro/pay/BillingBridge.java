/*
 * Runs a purchase through an external SDK. startPay stores the request and posts message 0 to
 * mHandler; pay() maps the price to an SDK item id and launches SdkManager; the SDK's code comes
 * back as message 1, which calls paySuccess or payFailed and logs a DataEye event. The request
 * fields are shared state, so init must run first, and a later startPay replaces an unfinished
 * request.
 */
package com.jallatro.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dataeye.DCAgent;
import com.dataeye.DCEvent;
import com.sdk.api.SdkLauncher.ResultListener;
import com.sdk.impl.SdkManager;
import com.jallatro.pay.telecom.TelecomPay;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.pay.util.RechargeTypePay;
import com.jallatro.pay.util.update.UpdateGame;

import java.util.HashMap;

public class BillingBridge {
	public static final String TAG = "3DMotor";
	private static BillingBridge instance = null;
	private Activity mActivity = null;
	public Handler mHandler = null;

	/**
	 * The request's details under toolsPrice, toolsAlias and toolsName; startPay replaces the
	 * whole map.
	 */
	private HashMap map = new HashMap();
	
	private TelecomPay payInstance = null;
	private int payIndex =0;
	private PayCallback payCallback = null;
	/**
	 * Display name for a price string: "200" gives "200钻石", and an unlisted price gives an empty
	 * name.
	 */
	private String getPayName(String price) {
		String payName = "";
		if ("200".equals(price + "")) {
			payName = "200钻石";
		} else if ("600".equals(price + "")) {
			payName = "660钻石";
		} else if ("1000".equals(price + "")) {
			payName = "1150钻石";
		} else if ("1500".equals(price + "")) {
			payName = "1800钻石";
		} else if ("1900".equals(price + "")) {
			payName = "2500钻石";
		} else if ("2900".equals(price + "")) {
			payName = "3900钻石";
		} else if ("1900".equals(price + "")) {
			payName = "2000钻石";
		} else {
			payName = "";
		}
		return payName;
	}
	/**
	 * Runs from message 0 on mHandler. It logs a click event with the price's id and name, then
	 * fails at once, without calling the SDK, when the price has no item id.
	 */
	private void pay() {
		String itemId = getItem(map.get("toolsPrice")+"");
		HashMap map1=new HashMap();
		map1.put("id", getId(map.get("toolsPrice")+""));
		map1.put("payName", getPayName(map.get("toolsPrice")+""));
    	DCEvent.onEvent("click_buy_button",map1);
		if(TextUtils.isEmpty(itemId)){
			payFailed();
		}else{
			// The result is wrapped as message 1, with the code in arg1 and the text in obj, so it
			// is handled on mHandler's thread whatever thread the SDK calls back on.
			SdkManager.getInstance().initActivity(mActivity, itemId, new ResultListener() {
				@Override
				public void onResult(int code, String msg) {
					
					Log.e(TAG, "code："+code+"--msg："+msg);
					Message message=new Message();
					message.what=1;
					message.arg1=code;
					message.obj=msg;
					mHandler.sendMessage(message);
				}
			});
		}
	}
	/**
	 * Numeric id for analytics: "200" gives "6", "2900" gives "1", and an unlisted price gives
	 * "0".
	 */
	public String getId(String item){
		String value="";
		if ("200".equals(item)) {
			value = "6";
		} else if ("600".equals(item)) {
			value = "5";
		} else if ("1000".equals(item)) {
			value = "4";
		} else if ("1500".equals(item)) {
			value = "3";
		} else if ("1900".equals(item)) {
			value = "2";
		} else if ("2900".equals(item)) {
			value = "1";
		} else if ("1900".equals(item)) {
			value = "7";
		} else {
			value = "0";
		}
		return value;
	}
	/**
	 * SDK item id for a price string; an unlisted price leaves it null, which pay() treats as a
	 * failure through TextUtils.isEmpty.
	 */
	public String getItem(String item) {
		String itemId = null;
		if ("200".equals(item)) {
			itemId = "F750EFD2";
		} else if ("600".equals(item)) {
			itemId = "35B69C5A";
		} else if ("1000".equals(item)) {
			itemId = "C2404EDC";
		} else if ("1500".equals(item)) {
			itemId = "C2B4DA40";
		} else if ("1900".equals(item)) {
			itemId = "0F34181C";
		} else if ("2900".equals(item)) {
			itemId = "AC14CB9C";
		}else if ("1900".equals(item)) {
			itemId = "FD7910F5";
		}
		return itemId;
	}

	public static BillingBridge getInstance() {
		if (instance == null) {
			instance = new BillingBridge();
		}
		return instance;
	}

	/**
	 * Must run before startPay, which drops requests until mHandler exists. It reports device
	 * details as one phoneData event, each value prefixed with the IMEI and an underscore; an
	 * exception while gathering them is printed and skipped.
	 */
	public void init(Activity mActivity) {
		this.mActivity = mActivity;
		DCAgent.setReportMode(1);
        try{
        	HashMap map=new HashMap();
        	
        	String imei=Tool.imei(mActivity);
        	map.put("Board", imei+"_"+Tool.getBoard());
        	map.put("Brand", imei+"_"+Tool.getBrand());
        	map.put("FingerPrint", imei+"_"+Tool.getFingerPrint());
        	map.put("Mac", imei+"_"+Tool.getLocalMacAddressFromIp());
        	map.put("ManuFacturer", imei+"_"+Tool.getMANUFACTURER());
        	map.put("Model", imei+"_"+Tool.getModel());
        	map.put("Product", imei+"_"+Tool.getProduct());
        	map.put("SDK", imei+"_"+Tool.getSDK());
        	map.put("SDKVersion", imei+"_"+Tool.getSDKVersion());
        	map.put("Serial", imei+"_"+Tool.getSerial());
        	map.put("Pixels", imei+"_"+Tool.getPixels(mActivity));
        	
        	map.put("SimOperator", imei+"_"+Tool.getSimOperator(mActivity));
        	map.put("Imsi", imei+"_"+Tool.imsi(mActivity));
        	map.put("Imei", imei+"_"+Tool.imei(mActivity));
        	map.put("Android_id", imei+"_"+Tool.android_id(mActivity));
        	map.put("Locale", imei+"_"+Tool.getLocale());
        	
        	DCEvent.onEvent("phoneData",map);
        }catch (Exception e) {
        	e.printStackTrace();
        }
        
        
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					pay();
					break;
				case 1:
					HashMap map1=new HashMap();
					map1.put("id", getId(map.get("toolsPrice")+""));
					map1.put("payName", getPayName(map.get("toolsPrice")+""));
					// SDK code 0 means success; any other code fails, and its message text is
					// added to the pay_failed event as error.
					if(msg.arg1 == 0){
						paySuccess();
						DCEvent.onEvent("pay_success",map1);
					}else{
						payFailed();
						map1.put("error", msg.obj);
						DCEvent.onEvent("pay_failed",map1);
					}
					break;
				default:
					break;
				}
			}
		};
	}

	public void onPause(Activity activity) {
		DCAgent.onPause(activity);
	}
	public void onResume(Activity activity) {
		DCAgent.onResume(activity);
	}
	/**
	 * Closes the progress dialog and reports result 2 with the current time as the order text;
	 * payInstance and payCallback must already be set by startPay.
	 */
	public void payFailed() {
		payInstance.payment.closeProgressDialog();
		payCallback.payResult(payIndex, 2, "Purchase Failed", System
				.currentTimeMillis() + "", "null");
	}
	/**
	 * Every step reads the stored request: it notifies TelecomPay, gives payCallback result 0,
	 * saves the buy record, sends the purchase report, stamps the pay time and then queries the
	 * recharge type with the same callback.
	 */
	public void paySuccess() {
		payInstance.payment.closeProgressDialog();
		String productName = map.get("toolsAlias") + "";
		String toolsName = map.get("toolsName") + "";
		payInstance.sendNotify(TelecomPay.cpParams, productName, 2,
				payInstance.price + "", PubUtils
						.getImei(payInstance.activity), "",
				payInstance.channelCode, payInstance.channelCode,
				payInstance.channelCode);
		Log.e(TAG,payCallback.getClass().getName()+"");
		payCallback.payResult(payIndex, 0, "Purchase Success",
				TelecomPay.cpParams, "ct");
		PubUtils.setSaveBuyRecording(payInstance.activity, UpdateGame.paysdf,
				payInstance.price, PubUtils
						.getIMSINUM(payInstance.activity));
		PubUtils.Send(payInstance.activity,
				productName, 2, payInstance.price, PubUtils
						.getImei(payInstance.activity), "Purchase Success",
				toolsName, TelecomPay.cpParams, "ct");

		payInstance.payment.updatePayTimes(System.currentTimeMillis());
		RechargeTypePay.getInstance().queryRechargeTypeStatus(
				payInstance.activity, payIndex, null, 2, TelecomPay.cpParams,
				payCallback);

	}

	/**
	 * Synchronized so the four request fields are set together; the work itself happens later on
	 * mHandler through message 0. With no handler yet, the request is dropped without any result.
	 */
	public synchronized void startPay(HashMap map,TelecomPay payInstance, int payIndex,PayCallback payCallback) {
		if(mHandler != null){
			this.map = map;
			this.payInstance =payInstance;
			this.payIndex = payIndex;
			this.payCallback = payCallback;
			Message msg = new Message();
			msg.what = 0;
			mHandler.sendMessage(msg);
		}
	}

}
