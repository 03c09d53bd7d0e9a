/*
 * Runnable posted by LogoActivity that starts PopStar and then finishes the logo activity,
 * removing it from the back stack.
 */
package com.tornevo.shenzhou.popapple.uc;

import android.content.Intent;

class StartGameTask implements Runnable {
	
	final LogoActivity activity;
	StartGameTask(LogoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, PopStar.class);  
		activity.startActivity(intent);       
		activity.finish(); 
	}

}
