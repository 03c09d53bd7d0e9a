/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk.b;

public class c {
	// the app's data dir, under which the log folders are
	public static String a = null;
}
