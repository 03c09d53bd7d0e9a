/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk.c;

// the crash SDK's config
public class b {
	// delay of the unexpected-stop check, in ms; below 0 no check is made
	public long mUnexpectedStopCheckDelay = 15000;
}
