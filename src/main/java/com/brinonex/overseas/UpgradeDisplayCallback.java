package com.brinonex.overseas;

import com.jallatro.pay.util.update.UpdateGame;

// Keeps a newer version's notice in MyLogo; the menu offers it once it has loaded (ScreenRender).
public class UpgradeDisplayCallback implements UpdateGame.ShowUpgradeCallback {

	public UpgradeDisplayCallback(MyLogo logo) {
	}

	public void showUpgrade(String updateType, String title, String apkName, String apkUrl,
			String content) {
		MyLogo.updateType = updateType;
		MyLogo.title = title;
		MyLogo.apkName = apkName;
		MyLogo.apkUrl = apkUrl;
		MyLogo.content = content;
		MyLogo.isNeedUpdate = true;
	}
}
