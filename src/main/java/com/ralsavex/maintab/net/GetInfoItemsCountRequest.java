/*
 * Declares the request for the path AppConfig.transferUrl plus getInfoItemsCountHttp, whose
 * response is typed as MyTabTipVo; the constructor sets nothing.
 */
package com.ralsavex.maintab.net;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.maintab.bean.MyTabTipVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * Description : 获取消息数量的接口
 */
public class GetInfoItemsCountRequest extends TypedSender<MyTabTipVo> {

	/**
	 * Description : 构造方法
	 */
	public GetInfoItemsCountRequest() {
	}

	@Override
	public String getApiPath() {
		return AppConfig.transferUrl + "getInfoItemsCountHttp";
	}
}
