/*
 * Listener for SDK callback 1 that reacts by response type. Type 100 is ignored. For type 101 it
 * parses the order JSON and logs its fields under the activity's logTag. An error response shows a
 * payment-initialisation-failure toast on the activity.
 */
package com.tornevo.shenzhou.popapple.uc;

import android.util.Log;
import android.widget.Toast;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import org.json.JSONObject;

class PayInitListener implements SDKCallbackListener {
	final PopStar activity;

	PayInitListener(PopStar activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccessful(int actionId, Response resp) {
		if (resp.getType() == 100) {
			
		} else if (resp.getType() == 101) {// 交易成功
			resp.setMessage("00");// 设置状态码为00，表示获取订单成功
			String orderId = "";// 接入方生成的订单号
			String payId = "";// UC平台支付id
			try {
				// If the data is not valid JSON or a required key is missing, the catch prints the
				// stack trace and nothing is logged.
				JSONObject js = new JSONObject(resp.getData());
				orderId = js.getString("CP_ORDER_ID");// 应用接入的订单号
				payId = js.getString("TRADE_ID");// uc的流水号

				String payMoney = js.getString("PAY_MONEY");
				String payType = js.getString("PAY_TYPE");
				String orderStatus = js.getString("ORDER_STATUS");
				String orderTime = js.getString("ORDER_FINISH_TIME");
				String proName = js.getString("PRO_NAME");// 购买的产品名称
				// optString returns an empty string for a missing key, so these two lines never
				// abort the parse.
				String extInfo = js.optString("EXT_INFO");// 透传参数
				String attachInfo = js.optString("ATTACH_INFO");// 透传参数
				
				System.out.println(js.toString());      
				
				Log.d(activity.logTag, orderId + payId+ payMoney+ payType+ orderStatus+ orderTime+ proName+ extInfo+ attachInfo);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onErrorResponse(SDKError arg0) {
		Toast.makeText(activity, "支付初始化失败!", Toast.LENGTH_LONG).show();
	}

}
