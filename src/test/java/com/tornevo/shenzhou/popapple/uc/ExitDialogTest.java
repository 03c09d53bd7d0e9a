/*
 * Tests the exit dialog that showAdviceDialog opens on a game screen. Pressing continue must leave
 * the game running and show a toast. Pressing exit is tested in a child JVM running ExitRun,
 * because exiting the game ends the whole process. If the game went on instead, ExitRun's fail
 * would make JUnitCore end the child with status 1.
 */
package com.tornevo.shenzhou.popapple.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.plugin.MogoCreditsWall;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// Exit: the C++ game calls showAdviceDialog() and the game SDK's exit dialog answers.
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

	// the dialog that showAdviceDialog() shows on the running game screen
	static AlertDialog showExitDialog(PopStar game) {
		// A new plug-in is made on the given screen, and idle lets the dialog appear before
		// getLatestDialog reads it.
		new MogoCreditsWall(game).showAdviceDialog();
		GameRun.idle();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void goingOnKeepsTheGame() {
		PopStar game = new GameRun().game;
		AlertDialog dialog = showExitDialog(game);
		assertTrue(dialog.isShowing());

		// The negative button is the SDK dialog's continue choice, which answers code 11.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		GameRun.idle();

		assertEquals("欢迎继续游戏,苹果君表示猴嗨森！", ShadowToast.getTextOfLatestToast());
		assertFalse(game.isFinishing());
	}

	// ExitRun presses "exit" in a JVM of its own: only the game's exit ends it with status 0
	@Test
	public void exitingEndsTheProcess() throws Exception {
		List<String> command = new ArrayList<String>();
		// Uses this JVM's own java binary and flags, so the child gets the same agents and system
		// properties.
		command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
		command.add("-cp");
		// surefire.test.class.path holds the test class path when surefire runs the tests;
		// otherwise java.class.path is used.
		command.add(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		command.add(JUnitCore.class.getName());
		command.add(ExitRun.class.getName());
		// Stderr is merged into stdout so the single read below drains both, and that read returns
		// only once the child closes the stream.
		Process child = new ProcessBuilder(command).redirectErrorStream(true).start();
		String output = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

		// The output serves as the failure message, so a failing run shows what the child printed.
		assertEquals(output, 0, child.waitFor());
		assertTrue(output, output.contains("pressing exit"));
	}
}
