/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk;

import com.uc.crashsdk.c.b;
import com.uc.crashsdk.c.e;

public class o {
	static b mConfig = null;
	static e mListener = null;

	public static void a(b config, e listener) {
		mConfig = config;
		mListener = listener;
	}

	public static long j() {
		return mConfig.mUnexpectedStopCheckDelay;
	}

	// folder of the crash logs
	public static String e() {
		return "crashlogs";
	}

	// folder of the custom logs
	public static String f() {
		return "customlogs";
	}

	public static boolean u() {
		return false;
	}

	// no upload server here
	public static boolean l() {
		return false;
	}

	public static int s() {
		return 1;
	}

	public static String x() {
		return "";
	}

	public static String y() {
		return "";
	}

	public static String z() {
		return "";
	}

	public static void a() {
	}

	public static void b() {
	}
}
