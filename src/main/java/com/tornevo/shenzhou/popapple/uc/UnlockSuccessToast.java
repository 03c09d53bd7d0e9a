package com.tornevo.shenzhou.popapple.uc;

import android.widget.Toast;

/**
 * Runnable that shows a long unlock-success toast on the listener's activity, on whichever
 * thread's handler it is posted to.
 */
class UnlockSuccessToast implements Runnable {
	 UnlockSuccessToast(PayCallbackListener payListener) {
		listener = payListener;
	}
	final PayCallbackListener listener;
	@Override
	public void run() {
		Toast.makeText(listener.activity, "购买2元解锁成功！", Toast.LENGTH_LONG).show();
	}

}
