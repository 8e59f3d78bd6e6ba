/*
 * Reports network state from ConnectivityManager's active network: a type string from getNetType
 * and a connected flag from isConnect. Both catch any exception, so callers get "" or false
 * instead of an error.
 */
package com.dortefen.lego.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetUtils {

	private static final String TAG = "NetUtils";
	
	/**
	 * 获取网络类型
	 * @param context
	 * @return mobile wifi
	 */
	public static final String getNetType(Context context) {
	    String networkType = null;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			if (info != null && info.isAvailable()) {
			    networkType = info.getTypeName();
			    // For mobile networks the extra info replaces the type name; without it the result
			    // becomes, for example, "MOBILE#[]", keeping the case the type name had.
			    if("MOBILE".equalsIgnoreCase(networkType)){
			        String extraInfo = info.getExtraInfo();
			        if(extraInfo!=null){
			            networkType = extraInfo;
			        } else {
			            networkType += "#[]";
			        }
			    } 
			} 
		} catch (Exception e) {
		   networkType = null;
		   Logger.e(e, TAG, "getNetType");
		}
		
	    Logger.d(TAG, "networkType: %s", networkType);
	    
        // Null, from no available network or from an exception, is turned into "".
        return networkType == null?"" : networkType;
	}
	
	/**
	 * 判断网络链接是否建立
	 * 
	 * @return 是否链接,true 链接、false 断开
	 */
	public static boolean isConnect(Context context) {
		boolean isConnect = false;
		try {
			ConnectivityManager rConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (rConnectivityManager != null) {
				NetworkInfo rNetworkInfo = rConnectivityManager.getActiveNetworkInfo();
				// Both isConnected and a CONNECTED state must hold before the result becomes true.
				if (rNetworkInfo != null && rNetworkInfo.isConnected()) {
					if (rNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
						isConnect = true;
					}
				}
			}
		} catch (Exception e) {
			Logger.e( e, TAG,"isConnect");
		}
		return isConnect;
	}
	
}
