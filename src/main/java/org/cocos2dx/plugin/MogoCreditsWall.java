/*
 * Connects the game's shop, exit and lucky-draw actions to the game and pay SDKs. The constructor
 * stores the PopStar context and the instance in statics, so the static payment code can reach
 * them. showCreditsWallShop looks up a coin pack by index and keeps its code, price and label in
 * static fields. It builds the pay intent from them and starts payment. When the order completes,
 * the pay callback credits the coins through updateOfferValue, which reports them to native code
 * via CreditsWallWrapper.
 */
package org.cocos2dx.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.tornevo.shenzhou.popapple.uc.CoinTable;
import com.tornevo.shenzhou.popapple.uc.PayCallbackListener;
import com.tornevo.shenzhou.popapple.uc.PopStar;
import com.tornevo.shenzhou.popapple.uc.R;
import com.tornevo.shenzhou.popapple.uc.gameinfo.MyLuckyPanActivity;
import com.tornevo.shenzhou.popapple.uc.gameinfo.SettingConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Hashtable;
import java.util.Random;

public class MogoCreditsWall implements InterfaceCreditsWall {
	/**
	 * Static so the static pay and operator helpers can use it; each new instance overwrites it.
	 * The context must be a PopStar, or the constructor's cast throws ClassCastException.
	 */
	static PopStar mContext = null;
 private static  PayCallbackListener mListener;

 /**
  * The most recently built instance; updateOfferValue reports credits through it and does nothing
  * while it is null.
  */
 private static MogoCreditsWall mAdapter = null;
 CoinTable iapHelper;

 InterfaceCreditsWall mInterfaceCreditsWall;

	public MogoCreditsWall(Context context) {

		mContext = (PopStar) context;
		mAdapter = this;
		
		mInterfaceCreditsWall = this;
		
		mListener = new PayCallbackListener(mContext, PopStar.handler, mInterfaceCreditsWall);

	

		
	}

	/**
	 * Runs on the main thread. The index selects a pack from a fresh CoinTable, and its values go
	 * into the static fields before getIntent reads the price and name from them. An SDKError or
	 * other exception from payFor is only printed.
	 */
	public void showCreditsWallShop(int index) {


		
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				
				iapHelper = new CoinTable();
				payGoldNumber = iapHelper.getCoinValue(index);
				setPayCode(iapHelper.getCode(index));
				setmPayNumber(iapHelper.getPriceText(index));
				setmPayName(iapHelper.getCoinLabel(index));
				try {
					payFor(getIntent(), payGoldNumber);
				} catch (Exception e) {
					e.printStackTrace();
				}
			
			
		}});
		
	}

	
	/**
	 * Returns isChecked, which starts true and is not changed in this file.
	 */
	public boolean closeAudio(){
		
		return isChecked;
	}
	

	
	public static String setAudioMute(){

		
		return null;
	}
	
	boolean isChecked = true;
	static boolean isChecked1 = true;
	
	@Override
	public void showOffer() {
		
		
	}

	/**
	 * Shows the SDK exit dialog on the main thread. Callback code 10 kills the process; any other
	 * code shows a toast and the game goes on.
	 */
	public void showAdviceDialog() {

		PluginWrapper.runOnMainThread(new Runnable() {
			public void run() {
				UCGameSdk.defaultSdk().exit(mContext, new UCCallbackListener<String>() {
					
					@Override
					public void callback(int code, String msg) {
						if (10 == code) {
							android.os.Process.killProcess(android.os.Process.myPid());
							System.exit(0);
						} else {
							Toast.makeText(mContext, "欢迎继续游戏,苹果君表示猴嗨森！", Toast.LENGTH_SHORT).show();
						}
						
					}
				});		
			}});

	}

	public void showMoreGame() {

		PluginWrapper.runOnMainThread(new Runnable() {
			public void run() {


			}});
		
	}

	@Override
	public void addCreditsWall(int points) {
		
	}

	@Override
	public void removeCreditsWall(int points) {

	
	}

	/**
	 * Opens the lucky-draw screen only when the stored value differs from
	 * SettingConfig.getDateStr(). It saves the new value first, so the same string again opens
	 * nothing. The wall instance reaches the activity through a static field set before the start.
	 */
	public void goLuckyDraw() {
		
		

		PluginWrapper.runOnMainThread(new Runnable() {
		public void run() {

	
			SettingConfig.setSettings(mContext);

			
			String isDate = SettingConfig.getIsDate();
			String dateStr = SettingConfig.getDateStr();
			if (!dateStr.equals(isDate)) {	
				SettingConfig.setIsDate(dateStr);
				MyLuckyPanActivity.mInterfaceCreditsWall = mInterfaceCreditsWall;
					mContext.getContext().startActivity(new Intent(mContext.getContext(), MyLuckyPanActivity.class));
			}
			
			

		}});
	}

	@Override
	public void configDeveloperInfo(Hashtable<String, String> cpInfo) {
		
	}

	//基本数据 
    public static final String[] payCodeArray = {"001", "002","003"};
    public static final String[] payCodeArrayName = {"200钻石", "1200钻石", "4000钻石"};
    
    /**
     * State of the current order, written by showCreditsWallShop. payFor receives the coin count
     * as a parameter, so a later change to payGoldNumber does not change what an earlier callback
     * credits.
     */
    static String payCode;
    static String mPayNumber;
    static String mPayName;
    static int payGoldNumber;


    private String getAppName() {
        PackageManager pm = mContext.getPackageManager();
        return mContext.getApplicationInfo().loadLabel(pm).toString();
    }

    /**
     * Builds the pay request extras from the app label and the static price and name; attach_info
     * is fixed.
     */
    public Intent getIntent() {
        Intent data = new Intent();
        data.putExtra("app_name", getAppName());
        data.putExtra("order_amount", getmPayNumber());
        data.putExtra("product_name", getmPayName());
        data.putExtra("attach_info", "info");
        System.out.println("data : " + data);
        return data;
    }
    
    /**
     * True only when the SIM state is READY.
     */
    private static boolean getSimState(Context context) {
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        if (telMgr.getSimState() ==TelephonyManager.SIM_STATE_READY) {
            return true;
        }
        return false;
    }
    
    /**
     * Returns the SIM operator code, or "" when no SIM is ready or the code is null.
     */
    public static String getOperator(Context context) {
        String operator = "";
        if (getSimState(context)) {
            TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            operator = telMgr.getSimOperator();
            if (operator != null) {
                return operator;
            }
        }
        return "";
    }
    
    /**
     * Maps a numeric operator code to 1 or 2 as the comments below mark, and otherwise to 0. For
     * example, "46003" parses to 46003 and gives 2, while "46000" gives 0. A non-numeric string
     * fails to parse, leaves plmn at 0 and gives 0; null or "" skips parsing.
     */
    public static int getOperatorByMnc(String operator) {
        // 联通  1
        int LIA = 1;
        // 电信  2
        int TSC = 2;
        int result = 0;
        if(!TextUtils.isEmpty(operator)) {
            int plmn = 0;
            try {
                plmn = Integer.parseInt(operator);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            switch (plmn) {
                case 46001:
                case 46006:
                    result = LIA;
                    break;
                case 46003:
                case 46005:
                case 46011:
                    result = TSC;
                    break;
            }
        }
        return result;
    }

    public static String getPaycode() {
        String code = "";
        String operator = getOperator(mContext);
        int op = getOperatorByMnc(operator);
        switch (op) {
            case  0:
                new Random().nextInt(2);
                break;
        }
        return code;
    }

    /**
     * Starts an SDK payment with the given intent. The callback captures goldNum, so the amount
     * credited is the one passed here; the debug log shows the static fields at call time.
     */
    public static void payFor(Intent data, final int goldNum) throws SDKError {
        Log.d("测试打印看看~~~~~~~~~~~~", " , payCode : "
                + payCode +" , mPayNumber : "
                + mPayNumber +" , mPayName : "
                + mPayName +" , payGoldNumber : "
                + goldNum);
        
        SDKCallbackListener mCallbackListener = new SDKCallbackListener() {
            @Override
            public void onSuccessful(int statudeCode, Response response) {

            	
                // Only response type 101 is handled; other types are ignored.
                switch (response.getType()) {
                    case 101:
                    	response.setMessage("00");
                        try {
                        	String str = null;
                        	String payPrice = null;
                        	String payType = null;
                        	String status = "";
                        	String time2 = null;
                        	String productName = null;
                        	String note = null;
                        	String attachinfo = null;
                        	// Without data, status stays "", no branch below matches and nothing
                        	// is credited. getString throws JSONException for a missing required
                        	// key, which also skips crediting; EXT_INFO and ATTACH_INFO are
                        	// optional.
                        	if (response.getData() != null) {
                        		JSONObject jsonObject = new JSONObject(response.getData());
                            	String orderId = jsonObject.getString("CP_ORDER_ID");
                            	String tradeId = jsonObject.getString("TRADE_ID");
                            	payPrice = jsonObject.getString("PAY_MONEY");
                            	payType = jsonObject.getString("PAY_TYPE");
                            	status = jsonObject.getString("ORDER_STATUS");
                            	String time = jsonObject.getString("ORDER_FINISH_TIME");
                            	productName = jsonObject.getString("PRO_NAME");
                            	note = jsonObject.optString("EXT_INFO");		//optString(键名，默认值)
                            	attachinfo = jsonObject.optString("ATTACH_INFO");
                            	str = "tradeId : " + tradeId + " , payMoney : " + payPrice
                            			+ " , payType : " + payType + " , orderStatus : " + status
                        				+ " , orderFinishTime : " + time 
                        				+ " , productName : " + productName
                        				+ " , extendInfo : " + note 
                        				+ " , attachInfo : " + attachinfo;
                            	Log.d("测试打印看看~~~~~~~~~~~~~~~~", "str-------> " + str );
                        	}
                            
                            // Status "00" credits goldNum and fills the iap_toast format with it,
                            // so 200 shows the message with 200. "01" and "99" only show toasts.
                            if (status.equals("00")) {       // 成功购买
                            	updateOfferValue(goldNum);
                            	str = String.format(mContext.getResources().getString(
                                        R.string.iap_toast), goldNum);
                                Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();
                                
                            } else if (status.equals("01")) { // 购买2元解锁失败！
                            	System.out.println(status.equals("01") + "  .... "+ status);
                            	Toast.makeText(mContext, "购买2元解锁失败！", Toast.LENGTH_LONG).show();
                            } else if (status.equals("99")) {   // 解锁失败，将会退款
                            	System.out.println(status.equals("99") + "  .... "+ status);
                            	Toast.makeText(mContext, "解锁失败！将会退款", Toast.LENGTH_LONG).show();
                            } 
                            System.out.println(status.equals("00") + "  .... "+ status);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;                
                    default:
                        break;
                }
            }

            @Override
            public void onErrorResponse(SDKError error) {

            	// The failure text is formatted on the callback's thread, and the toast is posted
            	// to the main thread.
            	final String str = String.format(mContext.getResources().getString(
                        R.string.iap_toast_fail), goldNum );
                PluginWrapper.runOnMainThread(new Runnable() {
					
					@Override
					public void run() {
						Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();	
					}
				});
			}
        };
        SDKCore.pay(mContext, data, mCallbackListener);
    }

	public static String getPayCode() {
		return payCode;
	}


	public static void setPayCode(String payCodeStr) {
		payCode = payCodeStr;
	}


	public static String getmPayNumber() {
		return mPayNumber;
	}


	public static void setmPayNumber(String mPayNumberStr) {
		mPayNumber = mPayNumberStr;
	}


	public static String getmPayName() {
		return mPayName;
	}


	public static void setmPayName(String mPayNameStr) {
		mPayName = mPayNameStr;
	}

	/**
	 * Sends the value both as the int result and as its text: 200 gives ret 200 and msg "200". A
	 * value above Integer.MAX_VALUE wraps in the int cast.
	 */
	public void updateOffer(final long value){
		
		  CreditsWallWrapper.onCreditsWallResult(this, (int)value, String.valueOf(value));
	}
	
	public static void updateOfferValue(long points) {
		if (mAdapter != null) {
			mAdapter.updateOffer(points);
		}
	}


}
