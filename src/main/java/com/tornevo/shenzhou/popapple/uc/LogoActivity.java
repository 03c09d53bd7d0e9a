/*
 * Shows the logo layout, then after one second StartGameTask opens PopStar and finishes this
 * activity. onDestroy drops the pending task so it cannot fire after the activity is destroyed.
 */
package com.tornevo.shenzhou.popapple.uc;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class LogoActivity extends Activity {

	
	Handler delayHandler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.logo);
		delayHandler.postDelayed(new StartGameTask(this),1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending callback and message on this handler.
		delayHandler.removeCallbacksAndMessages(null);
	}

}
