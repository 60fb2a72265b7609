/*
 * Payment switches: one close flag per pay channel, a debug flag and the game name, read through
 * getters; GameId is the only public field and has no getter.
 */
package com.jallatro.pay;

import java.io.Serializable;

/**
 * The payment settings Payment.initConfig reads from its config asset.
 */
public class Const implements Serializable {
	/**
	 * Fixed at 1, so Java serialization accepts stored instances across builds as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	public String GameId;
	private String gameName;
	private boolean closeMM;
	private boolean closeCmcc;
	private boolean closeCT189;
	private boolean closeUnicomWo;
	private boolean closeAlipay;
	private boolean closeWeiXin;
	private boolean debug;

	public String getGameName() {
		return gameName;
	}

	public boolean isCloseMM() {
		return closeMM;
	}

	public boolean isCloseCmcc() {
		return closeCmcc;
	}

	public boolean isCloseCT189() {
		return closeCT189;
	}

	public boolean isCloseUnicomWo() {
		return closeUnicomWo;
	}

	public boolean isCloseAlipay() {
		return closeAlipay;
	}

	public boolean isCloseWeiXin() {
		return closeWeiXin;
	}

	public boolean isDebug() {
		return debug;
	}
}
