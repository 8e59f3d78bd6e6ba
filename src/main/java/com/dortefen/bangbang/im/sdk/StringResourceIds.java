/*
 * Declares int constants named after app strings, login error messages and kick-out alert texts.
 * Nothing in this class reads them, and it holds no other state or logic.
 */
package com.dortefen.bangbang.im.sdk;

public final class StringResourceIds {

	public static final int app_name = 0x7f070043;
	/**
	 * The login error suffixes are listed in string order (1, 11, 3 and so on), not numeric order,
	 * while the values rise by one down the list.
	 */
	public static final int login_http_result_error = 0x7f0701a8;
	public static final int login_http_result_error_1 = 0x7f0701a9;
	public static final int login_http_result_error_11 = 0x7f0701aa;
	public static final int login_http_result_error_3 = 0x7f0701ab;
	public static final int login_http_result_error_4 = 0x7f0701ac;
	public static final int login_http_result_error_6 = 0x7f0701ad;
	public static final int login_http_result_error_8 = 0x7f0701ae;
	public static final int login_http_result_error_9 = 0x7f0701af;
	public static final int login_http_result_error_97 = 0x7f0701b0;
	public static final int login_http_result_error_98 = 0x7f0701b1;
	public static final int login_kickout_alert_msg = 0x7f0701b2;
	public static final int login_kickout_alert_titie = 0x7f0701b3;
	public static final int login_kickout_console_label = 0x7f0701b4;
	public static final int login_kickout_relogin_label = 0x7f0701b5;
}
