package com.jallatro.ui;

import android.app.ProgressDialog;
import android.content.Context;

import com.brinonex.overseas.R;

// The loading dialog shown while the menu loads.
public class CustomProgressDialog extends ProgressDialog {

	public CustomProgressDialog(Context context) {
		super(context, R.style.dialog);
	}

	public void showpop(Context context, String text) {
		setMessage(text);
		show();
	}
}
