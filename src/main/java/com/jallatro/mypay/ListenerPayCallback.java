/*
 * Listener-carrying form of AlipayPayCallback, created by the four-argument Pay_ForAlipay: it
 * keeps the caller's PaySuccessListener and doPayID so the success path can notify whoever asked
 * for the purchase, and otherwise logs the recharge and posts result runnables to the pay handler
 * the same way.
 */
package com.jallatro.mypay;

import android.util.Log;

import com.brinonex.overseas.MainActivity;
import com.nortetra.GameClient;
import com.jallatro.moto3d2.PaySdk;
import com.jallatro.pay.PayCallback;
import com.jallatro.tools.Commons;

final class ListenerPayCallback implements PayCallback {
    final MyPayInterface outer;
    final int payIndex;
    final PaySuccessListener listener;
    /**
     * Caller-chosen id passed back unchanged to the listener on success.
     */
    final int doPayID;
    
    ListenerPayCallback(final MyPayInterface outer, final int payIndex, final PaySuccessListener listener, final int doPayID) {
        this.outer = outer;
        this.payIndex = payIndex;
        this.listener = listener;
        this.doPayID = doPayID;
    }
    
    @Override
    public final void payCardResult(final String s, final String s2, final int n, final int n2, final String s3) {
    }
    
    @Override
    public final void payResult(final int n, final int n2, final String s, final String s2, final String s3) {
        Log.e("ZZZT-a", n + ":" + s);
        // The logged price is MyPayCommons.rmb at payIndex; a non-numeric app id makes parseInt
        // throw before anything is posted.
        GameClient.getInstance().rechargeLog(MyPayCommons.rmb[this.payIndex], Integer.parseInt(PaySdk.getAppid(MainActivity.mcontext)), Commons.PHONE_GSMTYPE + "", n2, null);
        // Code 0 posts PaySuccessRunnable, which grants diamonds and calls the listener; 1 posts
        // PayCancelToastRunnable and any other code posts PayFailedToastRunnable, which only shows
        // a toast.
        if (n2 == 0) {
            outer.handler.post(new PaySuccessRunnable(this));
        }
        else if (n2 == 1) {
            outer.handler.post(new PayCancelToastRunnable(this));
        }
        else {
            outer.handler.post(new PayFailedToastRunnable(this));
        }
    }
}
