/*
 * Checks a cold start end to end. The logo gives way to the game screen, and the SDK registration
 * and init logs appear in order. The GL view is the first content child, and one user-info report
 * reaches a StatsServer on the HTTPS proxy port.
 */
package com.tornevo.shenzhou.popapple.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.MogoCreditsWall;
import org.cocos2dx.plugin.MogoMoreGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import statsserver.StatsServer;

// The app's start (the README's start command): the logo, then the game screen with its plug-ins.
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

	@Test
	public void logoOpensTheGameScreen() throws Exception {
		// The server must be listening before GameRun starts, because the game screen sends its
		// report during start.
		StatsServer stats = new StatsServer(Integer.getInteger("https.proxyPort"));
		try {
			GameRun run = new GameRun();
			// the C++ game's part: it loads the plug-ins with the activity
			new MogoCreditsWall(run.game);
			new MogoMoreGame(run.game);

			assertTrue(run.logo.isFinishing());
			assertTrue(GameRun.logs("SDKCore").contains("registerEnvironment " + run.game.getPackageName()));
			ViewGroup content = run.game.findViewById(android.R.id.content);
			assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
			// Init and the pay-ready answer come before the life-cycle phases, which run create,
			// start, resume.
			assertEquals(Arrays.asList("init PopStar", "pay ready (100) told to PayInitListener",
					"lifeCycle LIFE_ON_CREATE", "lifeCycle LIFE_ON_START", "lifeCycle LIFE_ON_RESUME"),
					GameRun.logs("UCGameSdk"));
			assertNotNull("user info reported", stats.mBodies.poll(10, TimeUnit.SECONDS));
		} finally {
			// Stopped in finally so that a failed check still stops the server.
			stats.stop();
		}
	}
}
