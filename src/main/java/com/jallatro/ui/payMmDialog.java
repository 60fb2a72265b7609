/*
 * Builds the dialog's content in code: a padded vertical layout with one centered TextView per
 * '#'-separated piece of the text. Below that comes a two-button row made by the static buttons
 * helper, which versionUpgradeDialog also uses.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

// The purchase dialog: the text's '#'-separated lines, then Cancel (dismisses) and OK (buys).
public class payMmDialog extends Dialog {

	public payMmDialog(Context context, int theme, String text,
			View.OnClickListener cancel, View.OnClickListener confirm) {
		super(context, theme);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(30, 20, 30, 20);
		// split drops trailing empty pieces, so "a#b#" gives two lines.
		for (String line : text.split("#")) {
			TextView tv = new TextView(context);
			tv.setText(line);
			tv.setGravity(Gravity.CENTER);
			layout.addView(tv);
		}
		// The listeners are attached exactly as passed, so any dismissing of the dialog is up to
		// them.
		layout.addView(buttons(context, "Cancel", cancel, "OK", confirm));
		setContentView(layout);
	}

	// A row of two buttons, shared with versionUpgradeDialog.
	static LinearLayout buttons(Context context, String leftText,
			View.OnClickListener left, String rightText, View.OnClickListener right) {
		// The left button is added first, so leftText shows on the left of the centered horizontal
		// row.
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER);
		Button l = new Button(context);
		l.setText(leftText);
		l.setOnClickListener(left);
		row.addView(l);
		Button r = new Button(context);
		r.setText(rightText);
		r.setOnClickListener(right);
		row.addView(r);
		return row;
	}
}
