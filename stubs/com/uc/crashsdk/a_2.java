/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
	// the app's package name
	public static String a = null;
	private static final Map<String, String> mHeaderInfos = new LinkedHashMap<String, String>();

	public static synchronized void a(String key, String value) {
		mHeaderInfos.put(key, value);
	}

	// the header infos, a line each, as the logs carry them
	static synchronized String headerText() {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> info : mHeaderInfos.entrySet()) {
			text.append(info.getKey()).append(": ").append(info.getValue()).append('\n');
		}
		return text.toString();
	}

	public static void a() {
	}

	public static void c() {
	}

	public static void d() {
	}
}
