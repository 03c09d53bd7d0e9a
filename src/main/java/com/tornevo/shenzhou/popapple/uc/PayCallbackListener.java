/*
 * Receives payment results from the UC pay SDK and shows toasts on the PopStar activity. SDK
 * errors and orders whose ORDER_STATUS is "00" post a toast Runnable through the shared
 * ContextHandler. Statuses "01" and "99" show a toast directly from the callback. The constructor
 * casts its Context to PopStar, so it must be given that activity.
 */
package com.tornevo.shenzhou.popapple.uc;

import android.content.Context;
import android.widget.Toast;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import org.cocos2dx.plugin.InterfaceCreditsWall;
import org.json.JSONException;
import org.json.JSONObject;

public class PayCallbackListener implements SDKCallbackListener {
	private final String tag = "IAPListener";
	PopStar activity;
	private ContextHandler handler;
	InterfaceCreditsWall creditsWall;
    public PayCallbackListener(Context ctx,ContextHandler handler,InterfaceCreditsWall creditsWall) {
    	this.activity = (PopStar)ctx;
		this.handler = handler;
		this.creditsWall = creditsWall;
	}
	@Override
	public void onErrorResponse(SDKError sdkerror) {
		handler.post(new UnlockFailToast(this));
	}
	
	@Override
	public void onSuccessful(int actionId, Response resp) {
		// Only response type 101 is handled; any other type is ignored.
		if (resp.getType() == 101) {
			resp.setMessage("00");// 设置状态码为00，表示获取订单成功
			try {
				JSONObject js = null;
				// Starts empty, so when getData() is null no status branch matches and only the
				// final println runs.
				String orderStatus = "";
				String orderId = "";// 接入方生成的订单号
				String payId = "";// UC平台支付id
				String attachInfo = "";
				String extInfo = "";

				if (resp.getData() != null) {
					js = new JSONObject(resp.getData());
					// getString throws JSONException if a key is missing, which skips every toast
					// and goes straight to the catch.
					orderId = js.getString("CP_ORDER_ID");// 应用接入的订单号
					payId = js.getString("TRADE_ID");// uc的流水号

					String payMoney = js.getString("PAY_MONEY");
					String payType = js.getString("PAY_TYPE");
					orderStatus = js.getString("ORDER_STATUS");
					String orderTime = js.getString("ORDER_FINISH_TIME");
					String proName = js.getString("PRO_NAME");// 购买的产品名称
					extInfo = js.optString("EXT_INFO");// 透传参数
					attachInfo = js.optString("ATTACH_INFO");// 透传参数
				}
				if (orderStatus.equals("00")) {
					handler.post(new UnlockSuccessToast(this));
				}else if(orderStatus.equals("01")){
					System.out.println(orderStatus.equals("01") + "  .... " + orderStatus);
					Toast.makeText(activity, "购买2元解锁失败！", Toast.LENGTH_LONG).show();
				}else if(orderStatus.equals("99")){
					System.out.println(orderStatus.equals("99")+ "  .... " + orderStatus);
					Toast.makeText(activity, "解锁失败！将会退款", Toast.LENGTH_LONG).show();
				}                
				System.out.println(orderStatus.equals("00") + "  .... "
						+ orderStatus);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
