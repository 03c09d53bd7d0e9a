/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk;

import android.app.Application;

public class c_2 {
	public static boolean a_3 = false; // Java catching installed
	public static boolean b = false; // native catching installed
	public static boolean c_3 = false; // unexpected-stop check scheduled
	public static boolean d = false; // native side inited
	private static boolean mForeground = true;

	public static void a() {
	}

	public static void b() {
	}

	public static void d() {
	}

	public static void a(boolean foreground) {
		mForeground = foreground;
		if (d) {
			JNIBridge.nativeSetForeground(foreground);
		}
	}

	public static void b(boolean enabled) {
	}

	public static boolean c() {
		return mForeground;
	}

	// a service process is named "<package>:<service>"
	public static boolean e() {
		String processName = Application.getProcessName();
		return processName != null && processName.indexOf(':') >= 0;
	}
}
