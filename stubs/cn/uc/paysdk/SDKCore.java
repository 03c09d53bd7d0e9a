/*
 * Stand-in for the UC pay SDK (the SDK and its billing servers can't be had here).
 * pay answers unpaid; only a test's own setNextOrderStatus makes the next pay answer a
 * finished order (type 101) of that status, built from the pay Intent.
 */
package cn.uc.paysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKCore {

	private static final String TAG = "SDKCore";
	private static String sNextOrderStatus = null;

	public static void registerEnvironment(Application application) {
		Log.i(TAG, "registerEnvironment " + application.getPackageName());
	}

	/** For tests only: the next pay answers a finished order with this ORDER_STATUS. */
	public static void setNextOrderStatus(String orderStatus) {
		sNextOrderStatus = orderStatus;
	}

	public static void pay(Activity activity, Intent data, SDKCallbackListener listener) throws SDKError {
		String orderStatus = sNextOrderStatus;
		sNextOrderStatus = null;
		if (orderStatus == null) {
			listener.onErrorResponse(new SDKError("unpaid"));
			return;
		}
		try {
			long now = System.currentTimeMillis();
			JSONObject order = new JSONObject();
			order.put("CP_ORDER_ID", "cp" + now);
			order.put("TRADE_ID", "trade" + now);
			order.put("PAY_MONEY", data.getStringExtra("order_amount"));
			order.put("PAY_TYPE", "stub");
			order.put("ORDER_STATUS", orderStatus);
			order.put("ORDER_FINISH_TIME", String.valueOf(now));
			order.put("PRO_NAME", data.getStringExtra("product_name"));
			order.put("ATTACH_INFO", data.getStringExtra("attach_info"));
			listener.onSuccessful(101, new Response(101, order.toString()));
		} catch (JSONException e) {
			throw new SDKError(e.getMessage());
		}
	}
}
