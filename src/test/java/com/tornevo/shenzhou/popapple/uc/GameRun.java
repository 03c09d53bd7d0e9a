package com.tornevo.shenzhou.popapple.uc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// starts the app as its user does: the logo, 1 s, then the game screen from StartGameTask's intent
class GameRun {
	final LogoActivity logo;
	final PopStar game;

	GameRun() {
		logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Intent startGame = shadowOf(logo).getNextStartedActivity();
		game = Robolectric.buildActivity(PopStar.class, startGame).setup().get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	// what the game's native side says on stderr while the action and the main looper run
	static String gameSideOf(Runnable action) {
		PrintStream stderr = System.err;
		ByteArrayOutputStream said = new ByteArrayOutputStream();
		System.setErr(new PrintStream(said, true, StandardCharsets.UTF_8));
		try {
			action.run();
			idle();
		} finally {
			System.setErr(stderr);
		}
		return said.toString(StandardCharsets.UTF_8);
	}
}
