/*
 * Names statistics points and hands each reported point to MessageManager, which keeps it in LogDB
 * only after MessageManager.init has run; reports made before that are dropped.
 */
package com.jallatro.moto3d2;

import com.jallatro.client.MessageManager;

/**
 * Statistics points (ls_ purchases, b_ buy clicks, st_ steps), each valued by its own name.
 */
public class WritePoint {
	/**
	 * Each constant's value equals its name, so the string logged is the identifier used in code;
	 * a new point needs a constant whose text matches its name.
	 */
	public static final String b_buyattack_add = "b_buyattack_add";
	public static final String b_buymil_add = "b_buymil_add";
	public static final String b_shopd_10 = "b_shopd_10";
	public static final String b_shopd_100 = "b_shopd_100";
	public static final String b_shopd_15 = "b_shopd_15";
	public static final String b_shopd_19 = "b_shopd_19";
	public static final String b_shopd_2 = "b_shopd_2";
	public static final String b_shopd_200 = "b_shopd_200";
	public static final String b_shopd_29 = "b_shopd_29";
	public static final String b_shopd_50 = "b_shopd_50";
	public static final String b_shopd_6 = "b_shopd_6";
	/**
	 * The ls_ group covers paid items, and several share a suffix with a b_ point, such as
	 * ls_shopd_10 and b_shopd_10, so a click and its purchase can be matched by suffix.
	 */
	public static final String ls_begin_package = "ls_begin_package";
	public static final String ls_buyonekey = "ls_buyonekey";
	public static final String ls_game_boost = "ls_game_boost";
	public static final String ls_gameover_19agift = "ls_gameover_19agift";
	public static final String ls_gameover_19gift_first = "ls_gameover_19gift_first";
	public static final String ls_gameover_29agift = "ls_gameover_29agift";
	public static final String ls_gameover_29agift_first = "ls_gameover_29agift_first";
	public static final String ls_gameover_29bgift = "ls_gameover_29bgift";
	public static final String ls_gameover_2gift = "ls_gameover_2gift";
	public static final String ls_gameover_second_package = "ls_gameover_second_package";
	public static final String ls_hair = "ls_hair";
	public static final String ls_jinhua_jiasu = "ls_jinhua_jiasu";
	public static final String ls_main_29agift = "ls_main_29agift";
	public static final String ls_main_29bgift = "ls_main_29bgift";
	public static final String ls_pve_boost = "ls_pve_boost";
	public static final String ls_pvp_boost = "ls_pvp_boost";
	public static final String ls_pvpgame_fuchou = "ls_pvpgame_fuchou";
	public static final String ls_shopd_10 = "ls_shopd_10";
	public static final String ls_shopd_100 = "ls_shopd_100";
	public static final String ls_shopd_15 = "ls_shopd_15";
	public static final String ls_shopd_19 = "ls_shopd_19";
	public static final String ls_shopd_2 = "ls_shopd_2";
	public static final String ls_shopd_200 = "ls_shopd_200";
	public static final String ls_shopd_29 = "ls_shopd_29";
	public static final String ls_shopd_50 = "ls_shopd_50";
	public static final String ls_shopd_6 = "ls_shopd_6";
	public static final String ls_shopd_vip = "ls_shopd_vip";
	/**
	 * new_year_15gift carries none of the three prefixes.
	 */
	public static final String new_year_15gift = "new_year_15gift";
	public static final String st_buycarsuccess_9 = "st_buycarsuccess_9";
	public static final String st_uibuy_dimmod = "st_uibuy_dimmod";

	/**
	 * The point becomes the message type and the body joins type, price and flag with commas, so
	 * WritePoint_Server("1", ls_shopd_10, "10", "0") logs "ls_shopd_10:1,10,0" with the game id
	 * given to init; a null argument is joined as the text null.
	 */
	public static void WritePoint_Server(String type, String point, String price, String flag) {
		MessageManager.getInstance().postMsg(point, type + "," + price + "," + flag);
	}
}
