/*
 * Shows a one-button prize wheel. A click picks one coin amount at random, shows it, and passes it
 * to CreditsWallWrapper with the static wall set by whoever opened this screen. Then the screen
 * closes.
 */
package com.tornevo.shenzhou.popapple.uc.gameinfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornevo.shenzhou.popapple.uc.R;

import org.cocos2dx.plugin.CreditsWallWrapper;
import org.cocos2dx.plugin.InterfaceCreditsWall;

import java.util.Random;

public class MyLuckyPanActivity extends Activity {

	/**
	 * This must be set before the click, because onClick passes it on as the wall that earns the
	 * coins.
	 */
	public static InterfaceCreditsWall mInterfaceCreditsWall;

	// 转盘上的金币奖品
	private static final int[] mPrizes = { 5, 10, 20, 50, 100 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lucky_pan);
		findViewById(R.id.lucky_draw).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each of the five amounts is equally likely: nextInt(5) gives 0 to 4, so 3 picks
				// 50.
				int coins = mPrizes[new Random().nextInt(mPrizes.length)];
				((TextView) findViewById(R.id.lucky_prize)).setText("恭喜获得" + coins + "金币！");
				CreditsWallWrapper.onCreditsWallResult(mInterfaceCreditsWall, coins, String.valueOf(coins));
				finish();
			}
		});
	}
}
