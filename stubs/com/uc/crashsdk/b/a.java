/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk.b;

import android.util.Log;

public class a {
	public static void a(Throwable e) {
		Log.w("crashsdk", "crash sdk error", e);
	}
}
