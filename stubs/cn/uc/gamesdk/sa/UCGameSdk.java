/*
 * Stand-in for the UC game SDK (the SDK and its servers can't be had here).
 * Listener 0 is told that init is done; listener 1, the pay listener, that payment is
 * ready (a Response of type 100). The exit dialog answers 10 for exit.
 */
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

public class UCGameSdk {

	private static final String TAG = "UCGameSdk";
	private static final UCGameSdk sDefaultSdk = new UCGameSdk();
	private final Object[] mCallbacks = new Object[2];

	public static UCGameSdk defaultSdk() {
		return sDefaultSdk;
	}

	public void setCallback(int type, Object listener) {
		mCallbacks[type] = listener;
	}

	@SuppressWarnings("unchecked")
	public void init(Activity activity, Bundle bundle) {
		Log.i(TAG, "init " + activity.getLocalClassName());
		((UCCallbackListener<String>) mCallbacks[0]).callback(0, "init done");
		SDKCallbackListener payListener = (SDKCallbackListener) mCallbacks[1];
		payListener.onSuccessful(100, new Response(100, null));
		Log.i(TAG, "pay ready (100) told to " + payListener.getClass().getSimpleName());
	}

	public void lifeCycle(Activity activity, ActivityLifeCycle phase) {
		Log.i(TAG, "lifeCycle " + phase);
	}

	public void exit(Activity activity, final UCCallbackListener<String> listener) {
		new AlertDialog.Builder(activity).setMessage("确定退出游戏吗？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(10, "exit");
					}
				}).setNegativeButton("继续游戏", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(11, "continue");
					}
				}).show();
	}
}
