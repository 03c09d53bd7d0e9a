/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk.c;

// the listener of the crash SDK's statistics: no caller shows what it is told
public interface c {
}
