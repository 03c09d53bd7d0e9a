/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk;

import android.content.Context;

public class e {
	public static Context a = null;
}
