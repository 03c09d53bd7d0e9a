/*
 * Listener for SDK callback 0 that casts the callback data to String and passes it with the code
 * to handleCallback, whose switch returns for every code. Data that is not a String throws
 * ClassCastException.
 */
package com.tornevo.shenzhou.popapple.uc;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

class PopStarSdkCallback implements UCCallbackListener {
	final PopStar activity;
	PopStarSdkCallback(PopStar activity) {
		this.activity = activity;
	}
	@Override
	public void callback(int code, Object data) {
		String msg = (String)data;
		handleCallback(code, msg);
		
	}
	
	public void handleCallback(int code, String msg) {
		switch (code) {
		default:
			return;
		}
	}
}
