/*
 * Gathers device and install information into the shared UserInformation and posts it as JSON from
 * a background thread. getUserInforServres stores the context, activity and handler in static
 * fields, creates the Gson and UserInformation objects, loads SettingConfig, then starts myThread.
 * That thread reads the IMEI, reuses or creates a stored UUID, and fills the other fields with
 * empty or fixed values. It then serialises the object and sends it with SyncHttpClient. Because
 * all of this state is static, a second call replaces fields an earlier thread may still be
 * reading.
 */
package com.tornevo.shenzhou.popapple.uc.gameinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class GameInfor {

	public static Context context;
	public static Activity activity;
	public static Handler mHandler;
	public static SyncHttpClient http;
	public static Gson gson;
	public static UserInformation mUserInformation = null;

	public GameInfor() {
		Log.i("Test", "getUserInfor");
	}

	/**
	 * The context must be an Activity because it is cast to one. SettingConfig is set up before
	 * the thread starts and reads the UUID.
	 */
	public void getUserInforServres(Context context, Handler mHandler) {
		this.context = context;
		this.activity = (Activity) context;
		this.mHandler = mHandler;
		Log.i("Test", "getUserInforServres");
		gson = new Gson();
		mUserInformation = new UserInformation();
		SettingConfig.setSettings(context);
		GameInfor.myThread();
	}

	public static String jsonString = null;

	private static void myThread() {
		Log.i("Test", "myThread");
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					SimpleDateFormat df = new SimpleDateFormat(
							"yyyy-MM-dd    HH:mm:ss");

					// Any exception from the telephony calls is caught by the outer catch, and
					// then nothing is sent.
					TelephonyManager tm = (TelephonyManager) context
							.getSystemService(Context.TELEPHONY_SERVICE);
					mUserInformation.setTellPh("");
					// 获取IMEI码
					mUserInformation.setImei(tm.getDeviceId());
					mUserInformation.setIMSI("");
					mUserInformation.setOperatorName("");
					mUserInformation.setOperatorNumber("");
					mUserInformation.setSimKaNumber("");
					mUserInformation.setSimState("");
					Log.i("Test", "myThread  rrrr" + tm.getSimCountryIso());

					Log.i("Test", "myThread  发反反复复");
					// 先判断 UUID存在否 ， 如果有就取出来，没有就从新生成一个
					if (SettingConfig.getUUID().equals("noValue")) {

						Log.i("Test", "myThread  UUID");
						String uuid = UUID.randomUUID().toString();
						SettingConfig.setUUID(uuid);

						mUserInformation.setUserUuid(uuid);
						mUserInformation.setFirst_time_start(df
								.format(new Date()));
					} else {

						mUserInformation
								.setFirst_time_start("---------null--heihei-------");
						mUserInformation.setUserUuid(SettingConfig.getUUID());

					}
					Log.i("Test", "myThread  呜呜呜呜");
					mUserInformation.setGo_pay_time("");
					mUserInformation.setGet_icon_number("");
					mUserInformation.setPay_icon_error_cord("");
					mUserInformation.setStart_play_game_time("");
					mUserInformation.setDisplay_W_H("");
					// The app list is sent as an empty list.
					ArrayList<PInfo> apps = new ArrayList<PInfo>();
					mUserInformation.setApps(apps);

					mUserInformation.setSystem_index("");
					mUserInformation.setNetWork_type(0);
					mUserInformation.setError_index("PopApple9Game");
					mUserInformation.setOther_index("");

					http = new SyncHttpClient();

					// 将Json转换成字符串
					String json = gson.toJson(mUserInformation);

					try {
						Log.e("response", "打印-----------------> json2 : " + json);
						// The post blocks this background thread until it completes. The response
						// is only logged, and both the success and failure paths return without
						// retrying.
						String response = http

								.httpPostWithJSON(
										"https://203.0.113.10:8088/normal/mobile/msg_doMsg",
										json);
						Log.d("response", "打印-----------------> response : "
								+ response);

						return;
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		}).start();

	}

}
