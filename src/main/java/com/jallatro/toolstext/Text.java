package com.jallatro.toolstext;

// The fonts the game's text is drawn with; set once.
public class Text {
	public static boolean initDone = false;
	static Font font;
	static Font numberFont;

	public static void init(Font textFont, Font numFont) {
		font = textFont;
		numberFont = numFont;
		initDone = true;
	}
}
