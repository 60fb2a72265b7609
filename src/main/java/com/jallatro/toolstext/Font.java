package com.jallatro.toolstext;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

// A font from the assets, for the text the game draws.
public class Font {
	private static AssetManager assets;
	final Typeface typeface;

	public static void init(Context context) {
		assets = context.getAssets();
	}

	public Font(String assetName) {
		typeface = Typeface.createFromAsset(assets, assetName);
	}
}
