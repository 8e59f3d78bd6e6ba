/*
 * Models a list of goods entries, each pairing goods details with user details. Goods.isEmpty
 * decides whether an entry lacks the data it needs by checking the nested GoodsInfo and UserInfo
 * with the string utility from UtilRegistry, after first deferring to the Robust hook.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.List;

@Keep
public class GetFollowerAddInfosResp {

	public List<GetFollowerAddInfosResp.Goods> goodsList;

	@Keep
	public static class Goods {

		public static ChangeQuickRedirect changeQuickRedirect;
		public GoodsInfo goodsInfo;
		public UserInfo userInfo;
		public boolean isEmpty() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62419, new Class[0], Boolean.TYPE);
			if(proxyResult.isSupported) {
				return ((Boolean) proxyResult.result).booleanValue();
			} else {
				boolean result = false;
				// Reports an entry as empty when either part is null, or when the title or the
				// nickname is empty by the string utility's check. An entry with title "Lamp" and
				// nickname "Ann" gives false.
				if(this.goodsInfo != null && !UtilRegistry.getStringUtil().isEmpty(this.goodsInfo.title, false) && this.userInfo != null && !UtilRegistry.getStringUtil().isEmpty(this.userInfo.nickName, false)) {
					result = result || false;
				} else {
					result = true;
				}

				return result;
			}
		}

		@Keep
		public static class UserInfo {
			public String uid;
			public String nickName;
			public String headImg;
		}

		@Keep
		public static class GoodsInfo {
			public long addTime;
			public String infoId;
			public String price;
			public String pics;
			public String title;
			public String metric;
		}

	}
}
