/*
 * Registers the UC payment environment once when the application process starts, before any
 * activity is created.
 */
package com.tornevo.shenzhou.popapple.uc;

import android.app.Application;

import cn.uc.paysdk.SDKCore;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		
		SDKCore.registerEnvironment(this);//注册支付环境
	}

}
