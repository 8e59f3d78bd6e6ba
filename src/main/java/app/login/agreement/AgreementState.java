/*
 * Keeps login-module settings in static fields shared across the app: LoginModulePlugin's
 * constructor fills the fetchers and checkedByDefault, and its init fills rawUrl, pendingFlag and
 * apiUrl.
 */
package app.login.agreement;

import com.ralsavex.login.interf.IAppInfoDaoFetcher;
import com.ralsavex.login.interf.ISloganFetcher;
import com.ralsavex.login.interf.IWXDaoFetcher;

/**
 * 登陆模块初始化时保存的全局配置
 */
public class AgreementState {

	public static boolean checkedByDefault = true;

	public static String rawUrl;

	public static String apiUrl;

	public static ISloganFetcher sloganFetcher;

	public static IWXDaoFetcher wxDaoFetcher;

	public static IAppInfoDaoFetcher appInfoDaoFetcher;

	public static boolean pendingFlag;

}
