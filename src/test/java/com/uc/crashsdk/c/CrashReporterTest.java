/*
 * Exercises the crash reporter's public calls through one shared instance. An uncaught exception
 * on a thread must write a crash log carrying the header infos. A custom log goes under customlogs
 * with its type in the file name. Registering a thread fails until the native side is inited,
 * after which the unexpected-stop check runs.
 */
package com.uc.crashsdk.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The crash reporter's public calls; a.a(...) makes one instance for the whole JVM.
@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

	/**
	 * Static and thread-safe, because onLogGenerated can run on the crashing thread and the list
	 * outlives each test.
	 */
	private static final List<File> sLogs = new CopyOnWriteArrayList<File>();

	private static a reporter() {
		b config = new b();
		// 100 ms instead of the default 15000, so the check finishes well within the 5 s polling
		// loop below.
		config.mUnexpectedStopCheckDelay = 100;
		return a.a(RuntimeEnvironment.getApplication(), config, new e() {
			@Override
			public void onLogGenerated(File logFile, String logType) {
				sLogs.add(logFile);
			}
		}, null, null, true, true, true);
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	@Test
	public void uncaughtExceptionLeavesACrashLog() throws Exception {
		// Header info set here must appear in the crash log as the line "player: apple-7".
		reporter().a("player", "apple-7");
		Thread worker = new Thread(new Runnable() {
			@Override
			public void run() {
				throw new IllegalStateException("boom");
			}
		}, "worker");
		worker.start();
		worker.join();

		// The last entry is taken because earlier tests may already have added logs to the shared
		// list.
		File log = sLogs.get(sLogs.size() - 1);
		assertEquals("crashlogs", log.getParentFile().getName());
		String text = read(log);
		assertTrue(text, text.contains("player: apple-7") && text.contains("Thread: worker")
				&& text.contains("IllegalStateException: boom"));
	}

	@Test
	public void customLogTakesATypeWithoutUnderscore() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		a reporter = reporter();
		assertTrue(reporter.a(new StringBuffer("level 3 cleared"), "game", false, false, false));
		// The file name is the package name, an underscore and the type, under the data dir in
		// com.uc.crashsdk.b.c.a.
		File log = new File(com.uc.crashsdk.b.c.a, "customlogs/" + app.getPackageName() + "_game.log");
		assertEquals("level 3 cleared", read(log));

		try {
			// A type holding an underscore must throw IllegalArgumentException, and fail runs only
			// if it does not.
			reporter.a(new StringBuffer(), "my_game", false, false, false);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void nativeSideMustBeInitedAndThenChecksUnexpectedStops() throws Exception {
		a reporter = reporter();
		try {
			// Before a() inits the native side, registering a thread must throw.
			reporter.a("render");
			fail();
		} catch (RuntimeException expected) {
		}

		reporter.a();
		reporter.a("render");
		boolean checked = false;
		// Polls up to 50 times at 100 ms, reading the flag under the reporter's own lock so that a
		// write from the check's thread is seen.
		for (int i = 0; i < 50 && !checked; i++) {
			Thread.sleep(100);
			synchronized (reporter.mLock) {
				checked = reporter.mUnexpectedStopChecked;
			}
		}
		assertTrue(checked);
	}
}
