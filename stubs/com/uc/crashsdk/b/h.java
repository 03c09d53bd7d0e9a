/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk.b;

public class h {
	public static boolean a(String s) {
		return s == null || s.length() == 0;
	}
}
