/*
 * Runnable that shows a long unlock-failure toast on the listener's activity, on whichever
 * thread's handler it is posted to.
 */
package com.tornevo.shenzhou.popapple.uc;

import android.widget.Toast;

class UnlockFailToast implements Runnable {
	 UnlockFailToast(PayCallbackListener payListener) {
		listener = payListener;
	}
	final PayCallbackListener listener;
	@Override
	public void run() {
		Toast.makeText(listener.activity, "购买2元解锁 失败！", Toast.LENGTH_LONG).show();
	}

}
