package com.nortetra.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

	public static String dateToString(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/**
	 * True when day a is later than day b (both "yyyy-MM-dd"); an unreadable date gives false.
	 */
	public static boolean compareDate(String a, String b) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			return format.parse(a).after(format.parse(b));
		} catch (ParseException e) {
			return false;
		}
	}
}
