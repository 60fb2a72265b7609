/*
 * The listener that PaySuccessCallback passes, together with its parId, into MyPayInterface's Pay.
 */
package com.jallatro.mypay;

public interface PaySuccessListener {
	void DoPayListener(int payId, int flag);
}
