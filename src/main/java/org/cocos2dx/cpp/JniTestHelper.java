/*
 * Stores a handler given to init and declares native package-name, audio and exit entry points;
 * setMute has an empty body.
 */
package org.cocos2dx.cpp;

import android.os.Handler;

public class JniTestHelper {

	private static Handler mHandler;
	public static void init(Handler activityHandler) {
	    mHandler = activityHandler;
	}
	 
	public static native void setPackageName(int t);

	public static native void audiOpen();

	public static native void audioClose();
	
	public static native void exitApp();

	private static void setMute(int flag){
	}
}
