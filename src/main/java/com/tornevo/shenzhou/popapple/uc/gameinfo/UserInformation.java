/*
 * Holds one report of device, SIM, timing and installed-app details for the stats server. It has
 * setters only, and the reports are read back only as JSON. Renaming a field therefore changes the
 * key the server receives: UserInfoTest reads imei, error_index, first_time_start and userUuid by
 * these exact names.
 */
package com.tornevo.shenzhou.popapple.uc.gameinfo;

import java.util.List;

// 上报给统计服务器的用户信息（Gson 按字段名写出）
public class UserInformation {

	private String tellPh;
	/**
	 * UserInfoTest expects the TelephonyManager device id here.
	 */
	private String imei;
	private String IMSI;
	private String operatorName;
	private String operatorNumber;
	private String simKaNumber;
	private String simState;
	/**
	 * UserInfoTest expects this to be non-empty and equal across two starts.
	 */
	private String userUuid;
	/**
	 * UserInfoTest expects a date and time such as 2000-01-01 12:00:00.
	 */
	private String first_time_start;
	private String go_pay_time;
	private String get_icon_number;
	private String pay_icon_error_cord;
	private String start_play_game_time;
	private String display_W_H;
	/**
	 * PInfo has no fields, so each element is written as an empty JSON object.
	 */
	private List<PInfo> apps;
	private String system_index;
	/**
	 * This is the only int field, so it is written as a number and is 0 when never set, while
	 * unset String fields stay null.
	 */
	private int netWork_type;
	/**
	 * UserInfoTest expects PopApple9Game here.
	 */
	private String error_index;
	private String other_index;

	public void setTellPh(String tellPh) {
		this.tellPh = tellPh;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setIMSI(String IMSI) {
		this.IMSI = IMSI;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public void setOperatorNumber(String operatorNumber) {
		this.operatorNumber = operatorNumber;
	}

	public void setSimKaNumber(String simKaNumber) {
		this.simKaNumber = simKaNumber;
	}

	public void setSimState(String simState) {
		this.simState = simState;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

	public void setFirst_time_start(String first_time_start) {
		this.first_time_start = first_time_start;
	}

	public void setGo_pay_time(String go_pay_time) {
		this.go_pay_time = go_pay_time;
	}

	public void setGet_icon_number(String get_icon_number) {
		this.get_icon_number = get_icon_number;
	}

	public void setPay_icon_error_cord(String pay_icon_error_cord) {
		this.pay_icon_error_cord = pay_icon_error_cord;
	}

	public void setStart_play_game_time(String start_play_game_time) {
		this.start_play_game_time = start_play_game_time;
	}

	public void setDisplay_W_H(String display_W_H) {
		this.display_W_H = display_W_H;
	}

	public void setApps(List<PInfo> apps) {
		this.apps = apps;
	}

	public void setSystem_index(String system_index) {
		this.system_index = system_index;
	}

	public void setNetWork_type(int netWork_type) {
		this.netWork_type = netWork_type;
	}

	public void setError_index(String error_index) {
		this.error_index = error_index;
	}

	public void setOther_index(String other_index) {
		this.other_index = other_index;
	}
}
