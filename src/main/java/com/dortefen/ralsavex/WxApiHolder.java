/*
 * Lazily creates one shared WeChat IWXAPI, registers the app id with it, and creates a WxVo; both
 * are kept in public static fields.
 */
package com.dortefen.ralsavex;

import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.ralsavex.login.vo.WxVo;

public class WxApiHolder {
	public static IWXAPI wxApi;
	public static WxVo wxVo;

	public static IWXAPI getWxApi(Context context){
		if(null == wxVo){
			wxVo = new WxVo();
		}
		if(wxApi == null){
			try{
				wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID", true);
				wxApi.registerApp("YOUR_WEIXIN_APP_ID");
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		return wxApi;
	}
}
