/*
 * Stand-in for the crash SDK's native library (the native crash catcher can't be had here):
 * plain static methods in place of the native ones, doing nothing.
 */
package com.uc.crashsdk;

public class JNIBridge {
	public static void nativeInstallBreakpad() {
	}

	public static void nativeBreakpadInited() {
	}

	public static void nativeSetCrashLogFilesUploaded() {
	}

	public static void nativeReserveFileHandle(int count, int limit) {
	}

	public static void nativeSetMainProcess() {
	}

	public static void nativeStatLastExitType() {
	}

	public static void nativeRegisterCurrentThread(String threadName) {
	}

	public static void nativeSetFolderNames(String dataDir, String crashLogsFolder, String customLogsFolder) {
	}

	public static void nativeSetVersionInfo(String version, String subVersion, String buildId, String sdkVersion) {
	}

	public static void nativeInitNative() {
	}

	public static void nativeSetForeground(boolean foreground) {
	}

	public static void nativeSetPackageInfo(String packageName, String launchActivity, String userSerial) {
	}

	public static void nativeSetMobileInfo(String model, String release, String abi) {
	}

	public static void nativeCheckUnexpectedStop(long delayMillis) {
	}
}
