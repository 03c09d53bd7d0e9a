/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk.b;

import android.util.Log;

public class e {
	public static void b(String message) {
		Log.w("crashsdk", message);
	}

	public static void c(String message) {
		Log.i("crashsdk", message);
	}
}
