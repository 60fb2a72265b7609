package com.jallatro.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class changeAcc {
	// The drawable for a resource id.
	public static Drawable getBmp(Context context, int resId) {
		return context.getResources().getDrawable(resId);
	}
}
