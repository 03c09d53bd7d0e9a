/*
 * Credits-wall plugin adapter whose constructor stores the activity and itself in static fields;
 * its interface methods take no action.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

public class MogoMoreGame implements InterfaceCreditsWall {
	private static Activity mContext = null;
	private static MogoMoreGame mAdapter = null;

	/**
	 * A non-Activity context makes the cast throw, and each new instance overwrites both static
	 * fields.
	 */
	public MogoMoreGame(Context context) {
		mContext = (Activity) context;
		mAdapter = this;
	}

	@Override
	public void configDeveloperInfo(Hashtable<String, String> cpInfo) {
	}

	@Override
	public void showOffer() {
	}

	@Override
	public void addCreditsWall(int position) {

	}

	@Override
	public void removeCreditsWall(int creditswallType) {
	}

	public void showMoreGame() {
		// Hands the runnable to the main thread through PluginWrapper instead of running it on the
		// calling thread.
		PluginWrapper.runOnMainThread(new Runnable() {

			@Override
			public void run() {
			}
		});
	}

}
