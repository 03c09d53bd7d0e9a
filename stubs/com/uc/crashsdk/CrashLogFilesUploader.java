/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk;

import android.content.Context;

public class CrashLogFilesUploader {
	// no upload server here: o.l() keeps this off
	public static void a(Context context) {
	}
}
