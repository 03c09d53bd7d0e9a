/*
 * Handler that keeps a Context but does nothing with any message, since its switch has only a
 * default branch; posted Runnables still run on its thread.
 */
package com.tornevo.shenzhou.popapple.uc;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class ContextHandler extends Handler {
	private Context context;
	public ContextHandler(Context context){
		this.context = context;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		default:
			break;
		}
	}

}
