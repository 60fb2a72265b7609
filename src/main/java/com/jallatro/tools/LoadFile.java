package com.jallatro.tools;

import android.content.res.Resources;

// Keeps the resources that the game's models and textures are loaded from.
public class LoadFile {
	public static Resources resources;

	public LoadFile(Resources res) {
		resources = res;
	}
}
