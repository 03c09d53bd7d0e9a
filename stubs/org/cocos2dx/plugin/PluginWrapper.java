/*
 * Stand-in for the cocos2d-x plug-in framework's wrapper. There is no GL thread here,
 * so both runOnMainThread and runOnGLThread post to the main thread.
 */
package org.cocos2dx.plugin;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;

public class PluginWrapper {

	private static Handler sMainThreadHandler = null;

	public static void init(Context context) {
		sMainThreadHandler = new Handler(context.getMainLooper());
	}

	// nothing draws into the GL view here
	public static void setGLSurfaceView(GLSurfaceView value) {
	}

	public static void runOnMainThread(Runnable r) {
		sMainThreadHandler.post(r);
	}

	public static void runOnGLThread(Runnable r) {
		sMainThreadHandler.post(r);
	}
}
