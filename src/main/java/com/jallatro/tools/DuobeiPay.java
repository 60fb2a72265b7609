package com.jallatro.tools;

// The multi-charge ("duobei") offer: while open, some diamond packs give a multiple of their diamonds.
public class DuobeiPay {
	private static DuobeiPay instance;
	public boolean IsOpenDuobei = false;
	// The diamond factor for each pay index (MyPayCommons); only packs 2, 4 and 5 are on offer.
	private final float[] beiV_Fact = new float[] { 1f, 1f, 2f, 1f, 2.5f, 3f, 1f, 1f, 1f, 1f, 1f,
			1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f };

	public static DuobeiPay GetInstance() {
		if (instance == null)
			instance = new DuobeiPay();
		return instance;
	}

	public boolean GetisIsOpenDuobei() {
		return IsOpenDuobei;
	}

	public float[] getBeiV_Fact() {
		return beiV_Fact;
	}
}
