package com.brinonex.overseas;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// The update dialog's Update: opens the new apk's address to download it.
public class UpgradeConfirmCallback implements View.OnClickListener {
	public void onClick(View v) {
		MainActivity.mcontext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyLogo.apkUrl)));
	}
}
