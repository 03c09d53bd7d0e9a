/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk;

public class d {
	// no caller shows what the statistics listener is told
	public static void a(com.uc.crashsdk.c.c statListener) {
	}
}
