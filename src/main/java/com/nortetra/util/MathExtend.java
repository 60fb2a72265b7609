/*
 * Rounds half up and multiplies through BigDecimal built from Double.toString, so the decimal
 * digits as printed are used. For example, 2.675 at scale 2 gives 2.68, not the 2.67 that its
 * binary value would give.
 */
package com.nortetra.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic for the reward formulas: rounding is half up, products are exact.
 */
public class MathExtend {

	public static int getRoundNum(double value, int scale) {
		return round(value, scale).intValue();
	}

	public static double getDoubleRoundNum(double value, int scale) {
		return round(value, scale).doubleValue();
	}

	public static double multiply(double v1, double v2) {
		return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
	}

	public static int pow(int base, int exponent) {
		// The cast truncates the double result toward zero.
		return (int) Math.pow(base, exponent);
	}

	private static BigDecimal round(double value, int scale) {
		return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP);
	}
}
