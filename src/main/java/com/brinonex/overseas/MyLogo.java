/*
 * Launch splash screen: it shows a logo image, posts jumpRunnable on logoHandler and sets up
 * UpdateGame with a callback that displays upgrade prompts. The static fields hold the screen size
 * and update details for use by other classes, and go() starts MainActivity.
 */
package com.brinonex.overseas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jallatro.pay.util.update.UpdateGame;
import com.jallatro.ui.changeAcc;

public class MyLogo extends Activity {

	// 屏幕尺寸
	public static int screenW = 0;
	public static int screenH = 0;
	public static UpdateGame uGame = null;
	public static boolean isNeedUpdate = false;
	// 版本更新
	public static String updateType;
	public static String title;
	public static String apkName;
	public static String apkUrl;
	public static String content;

	public ImageView logview;
	Context activityContext;
	public int teach_log;

	public void go() {
		Intent it = new Intent(this, MainActivity.class);
		startActivity(it);
	}

	Handler logoHandler = new LogoHandler(this);

	int counter = 0;

	Runnable jumpRunnable = new LogoJumpRunnable(this);

	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A second launcher start into a task that already exists finishes at once, so the running
		// task comes to the front instead of a new splash screen.
		if (!this.isTaskRoot()) {
			Intent intent = getIntent();
			String action = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
					&& action.equals(Intent.ACTION_MAIN)) {
				finish();
				return;
			}
		}

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// This registers with com.jallatro.tools.MyApplication, not with this package's
		// MyApplication.
		com.jallatro.tools.MyApplication.getInstance().addActivity(this);
		setContentView(R.layout.logo);
		activityContext = MyLogo.this;
		logview = findViewById(R.id.logo);
		// IsShowMore picks which logo drawable is used as the background.
		if (MainActivity.IsShowMore)
			logview.setBackgroundDrawable(changeAcc.getBmp(this,
					R.drawable.logo_more));
		else
			logview.setBackgroundDrawable(changeAcc.getBmp(this,
					R.drawable.logo_hengping));
		// Uses the deprecated Display size getters, which is why onCreate suppresses deprecation
		// warnings.
		screenW = getWindowManager().getDefaultDisplay().getWidth();
		screenH = getWindowManager().getDefaultDisplay().getHeight();
		logoHandler.post(jumpRunnable);

		uGame = new UpdateGame(this);
		uGame.setShowUpgrade(new UpgradeDisplayCallback(this));

	}
}
