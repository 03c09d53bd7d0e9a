/*
 * Forwards a credits-wall result to native code on the GL thread, with the caller's class name in
 * slash form: org.cocos2dx.plugin.MogoCreditsWall becomes org/cocos2dx/plugin/MogoCreditsWall.
 */
package org.cocos2dx.plugin;

import android.util.Log;

public class CreditsWallWrapper {

	public static void onCreditsWallResult(final InterfaceCreditsWall obj, final int ret, final String msg) {
		PluginWrapper.runOnGLThread(new Runnable() {
			
			@Override
			public void run() {
				String className = obj.getClass().getName();
				className = className.replace('.', '/');
				Log.e("sdfsdfsdf", String.valueOf(ret));
				nativeOnCreditsWallResult(className,  ret, msg);
			}
		});
	}
    static native void nativeOnCreditsWallResult(String obj, int ret, String msg);

}
