/*
 * Exposes static payment entry points around one shared Payment object. initPay must run first: it
 * stores the activity, creates the Handler that later work is posted to, and gets the Payment
 * instance. Each show method posts its task only while payment is set, so calls made before
 * initPay do nothing. setEvent tests activity instead. Every field is static and shared by all
 * callers.
 */
package com.jallatro.moto3d2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.jallatro.pay.PayCallback;
import com.jallatro.pay.Payment;
import com.jallatro.pay.util.PubUtils;

public class PaySdk {

	static Activity activity = null;
	static Payment payment;
	
	static int sdkState=0;
	static Handler handler;
	
	public static String apikey="YOUR_API_KEY";
	/**
	 * Appended to the console lines that showPaySDK, showPaySDKWeiXin and showPayChooseSDK print.
	 */
	public static String vsersion="1.1.9";
	/**
	 * 初始化计费组件(游戏初始化的时候需要要调用此方法,一般在主Activity中调用)
	 * @param activity
	 * 			主Activity
	 */
	public static void initPay(Activity activity,int productId){
		PaySdk.activity = activity;
		// new Handler() binds to the Looper of the calling thread, so initPay must run on a thread
		// that has one, and every task posted later runs on that thread.
		handler=new Handler();

		payment = Payment.getInstance(activity,productId);
	}

	public static void onPause(Context arg0){}

	public static void onResume(Context arg0){}
	public static void statistics(){}

	/** 
	* 显示计费点
	* @param productId
	* 			产品ID(用于指定是什么产品)
	* @param price
	* 			价格
	* @param productName
	* 			产品名称
	* @param callback
	* 			用户回调实体
	*/
	public static void showPaySDK(String productId, int price, String productName, PayCallback callback){
		System.out.println("pay.showpaysdk"+vsersion);
		if(payment != null){
			handler.post(new ShowPayTask(price,productName,productId,callback));
		}
	}
	
	/** 
	 * 显示支付宝支付点
	 */
	public static void showPaySDK4Alipay(String productId, int price, String productName, PayCallback callback){
		if(payment != null){
			handler.post(new AlipayTask());
		}
	}

	/**
	 * 显示信用卡支付点
	 */
	public static void showPayByCardPay(String productId, int price, String productName, PayCallback callback){
		if(payment != null){
			handler.post(new CardPayTask());
		}
	}
	
	/**
	 * 显示微信计费点
	 */
	public static void showPaySDKWeiXin(String productId, int price, String productName, PayCallback callback){
		System.out.println("pay.showPaySDKWeiXin"+vsersion);
		if(payment != null){
			handler.post(new WeiXinPayTask());
		}
	}

	
	/**
	 * 显示计费点选择界面
	 */
	public static void showPayChooseSDK(String productId, int price, 
		String productName, PayCallback callback, String appkey, String channelID, boolean isSandbox){
		System.out.println("pay.showpaysdk"+vsersion);
		if(payment != null){
			handler.post(new ChoosePayTask());
		}
	}
	
	/**
	 * Posts an EventTask only after initPay has set activity, prints any Exception, and returns 0
	 * on both paths.
	 */
	public static int setEvent(String type,String pageName,int pageType)
	{
		try
		{
			if (activity!=null)
			{
				handler.post(new EventTask(type,pageName,pageType));
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		return 0;
	}
	
	
	
	public static String getAppid(Context activity){
		// Falls back to "1000" when getAppID gives null; on a non-null result getAppID is called a
		// second time to return it.
		if(PubUtils.getAppID(activity)!=null){
			return PubUtils.getAppID(activity);
		}else{
			return "1000";
		}

}
	
	
}
