package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

// The update notice: its title and notes, then the cancel button (Exit when the update is forced) and Update.
public class versionUpgradeDialog extends Dialog {

	public versionUpgradeDialog(Context context, int theme, View.OnClickListener confirm,
			View.OnClickListener cancel, boolean forced, String title, String notes) {
		super(context, theme);
		// a forced update cannot be put away with Back
		setCancelable(!forced);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(30, 20, 30, 20);
		TextView titleView = new TextView(context);
		titleView.setText(title);
		titleView.setTextSize(20);
		layout.addView(titleView);
		TextView notesView = new TextView(context);
		notesView.setText(notes);
		layout.addView(notesView);
		layout.addView(payMmDialog.buttons(context, forced ? "Exit" : "Later", cancel, "Update", confirm));
		setContentView(layout);
	}
}
