/* Stand-in: part of the crash SDK around com.uc.crashsdk.c.a, written from its callers (the SDK can't be had here). */
package com.uc.crashsdk;

import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

// the Java crash catcher; it writes the crash and custom logs
public class f implements Thread.UncaughtExceptionHandler {

	// custom settings: no caller shows what they hold
	public static void a(String customSettings, boolean initial) {
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter text = new StringWriter();
		PrintWriter out = new PrintWriter(text);
		out.print(a_2.headerText());
		out.println("Thread: " + thread.getName());
		ex.printStackTrace(out);
		out.flush();
		File log = write(o.e(), "java", true, text.toString());
		if (log != null) {
			o.mListener.onLogGenerated(log, "java");
		}
	}

	public static boolean a(StringBuffer buffer, String logType, boolean appendTime, boolean dump,
			boolean appendGlobal) {
		String text = (appendGlobal ? a_2.headerText() : "") + buffer;
		return write(o.f(), logType, appendTime, text) != null;
	}

	// <package>[_<time>]_<type>.log in the folder under the data dir; '_' parts the name
	private static File write(String folderName, String logType, boolean appendTime, String text) {
		File folder = new File(com.uc.crashsdk.b.c.a, folderName);
		folder.mkdirs();
		String time = appendTime ? "_" + System.currentTimeMillis() : "";
		File log = new File(folder, a_2.a + time + "_" + logType + ".log");
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(log), StandardCharsets.UTF_8)) {
			writer.write(text);
			return log;
		} catch (IOException e) {
			com.uc.crashsdk.b.a.a(e);
			return null;
		}
	}

	public void a(Throwable e, boolean sdkError) {
		com.uc.crashsdk.b.a.a(e);
	}

	public static void h() {
	}

	public static boolean f() {
		return false;
	}

	public static void c() {
	}

	public static void d() {
	}

	public static void a(boolean enabled) {
	}

	public static String a() {
		return Build.SUPPORTED_ABIS[0];
	}
}
