/*
 * Main cocos2d-x game activity, which loads the native cocos2dcpp library when the class loads. It
 * builds a GL view with a stencil buffer and hands it to PluginWrapper. In onCreate it starts the
 * device-info upload, registers SDK callbacks 0 and 1, then initialises the UC game SDK. Each
 * lifecycle override calls super first and then forwards the matching ActivityLifeCycle event to
 * the SDK. The static activity and handler fields are overwritten by each new instance.
 */
package com.tornevo.shenzhou.popapple.uc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;

import com.tornevo.shenzhou.popapple.uc.gameinfo.GameInfor;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;

public class PopStar extends Cocos2dxActivity {

	private static Activity activity;
	boolean started = true;
	String logTag = "PopStar------------>";
	public static ContextHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		// Created on the UI thread, so Runnables posted to it run there.
		handler = new ContextHandler(activity);
		// The upload runs on a thread started inside GameInfor, so onCreate does not wait for it.
		new GameInfor().getUserInforServres(this, handler);

		//0 初始化    
		UCGameSdk.defaultSdk().setCallback(0,
				new PopStarSdkCallback(this));// 0 回调

		//1 充值界面。。
		UCGameSdk.defaultSdk().setCallback(1,
				new PayInitListener(this));// 1 充值。
		
		
		// 初始化Bundle
		Bundle bundle = new Bundle();

		// Both callbacks are registered before init, so the listeners are in place when init runs.
		UCGameSdk.defaultSdk().init(activity, bundle);
		UCGameSdk.defaultSdk().lifeCycle(activity,
				ActivityLifeCycle.LIFE_ON_CREATE);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// PopStar should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		PluginWrapper.init(this);
		PluginWrapper.setGLSurfaceView(Cocos2dxGLSurfaceView.getInstance());

		return glSurfaceView;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		UCGameSdk.defaultSdk().lifeCycle(activity,
				ActivityLifeCycle.LIFE_ON_NEW_INTENT);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		UCGameSdk.defaultSdk().lifeCycle(activity,
				ActivityLifeCycle.LIFE_ON_RESTART);
	}

	@Override
	protected void onResume() {
		super.onResume();
		UCGameSdk.defaultSdk()
				.lifeCycle(activity, ActivityLifeCycle.LIFE_ON_RESUME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		UCGameSdk.defaultSdk()
				.lifeCycle(activity, ActivityLifeCycle.LIFE_ON_PAUSE);
	}

	@Override
	protected void onStart() {
		super.onStart();
		UCGameSdk.defaultSdk()
				.lifeCycle(activity, ActivityLifeCycle.LIFE_ON_START);
	}

	@Override
	protected void onStop() {
		super.onStop();
		UCGameSdk.defaultSdk()
				.lifeCycle(activity, ActivityLifeCycle.LIFE_ON_STOP);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		UCGameSdk.defaultSdk().lifeCycle(activity,
				ActivityLifeCycle.LIFE_ON_DESTROY);
	}

	static {
		// Runs once when the class is loaded, before any instance is created.
		System.loadLibrary("cocos2dcpp");
	}
}
