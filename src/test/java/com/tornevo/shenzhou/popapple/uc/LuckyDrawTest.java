/*
 * Checks the once-a-day rule and the prize path. The first goLuckyDraw opens MyLuckyPanActivity
 * and hands it the wall, a second on the same day opens nothing, and moving the stored draw date
 * back opens it again. Then a click on the wheel must send the game side the same coin count the
 * screen shows.
 */
package com.tornevo.shenzhou.popapple.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tornevo.shenzhou.popapple.uc.gameinfo.MyLuckyPanActivity;
import com.tornevo.shenzhou.popapple.uc.gameinfo.SettingConfig;

import org.cocos2dx.plugin.MogoCreditsWall;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The daily lucky draw: the C++ game calls goLuckyDraw() on the plug-in it made with PopStar.
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawTest {

	@Test
	public void luckyPanOpensOnceADayAndItsPrizeReachesTheGame() {
		PopStar game = new GameRun().game;
		MogoCreditsWall wall = new MogoCreditsWall(game);

		wall.goLuckyDraw();
		GameRun.idle();
		Intent opened = shadowOf(game).getNextStartedActivity();
		assertEquals(MyLuckyPanActivity.class.getName(), opened.getComponent().getClassName());
		// The wall reaches the pan through the static field, not the intent, so it must be the
		// very plug-in that opened it.
		assertSame(wall, MyLuckyPanActivity.mInterfaceCreditsWall);

		wall.goLuckyDraw();
		GameRun.idle();
		assertNull(shadowOf(game).getNextStartedActivity());

		// An earlier stored date makes today a new draw day.
		SettingConfig.setIsDate("2000-01-01"); // the last draw was on an earlier day
		wall.goLuckyDraw();
		GameRun.idle();
		assertEquals(opened.getComponent(), shadowOf(game).getNextStartedActivity().getComponent());

		// Built from the captured intent, because Robolectric records started activities but does
		// not launch them.
		final MyLuckyPanActivity pan = Robolectric.buildActivity(MyLuckyPanActivity.class, opened).setup().get();
		String gameSide = GameRun.gameSideOf(new Runnable() {
			@Override
			public void run() {
				pan.findViewById(R.id.lucky_draw).performClick();
			}
		});
		// Keeps only the digits, so a text naming 50 gives "50" to match against the game-side
		// line.
		String prize = ((TextView) pan.findViewById(R.id.lucky_prize)).getText().toString()
				.replaceAll("[^0-9]", "");
		assertTrue(gameSide, gameSide.contains("game: got " + prize + " coins from org/cocos2dx/plugin/MogoCreditsWall"));
		assertTrue(pan.isFinishing());
	}
}
