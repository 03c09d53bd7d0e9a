/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk.c;

import java.io.File;

// told of each crash log written
public interface e {
	void onLogGenerated(File logFile, String logType);
}
