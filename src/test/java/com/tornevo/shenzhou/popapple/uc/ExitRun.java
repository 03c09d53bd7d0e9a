package com.tornevo.shenzhou.popapple.uc;

import static org.junit.Assert.fail;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Run by ExitDialogTest in a JVM of its own (surefire doesn't pick it up by its name).
@RunWith(RobolectricTestRunner.class)
public class ExitRun {

	@Test
	public void pressExit() {
		PopStar game = new GameRun().game;
		System.out.println("pressing exit");
		ExitDialogTest.showExitDialog(game).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		GameRun.idle();
		fail("the game went on after exit");
	}
}
