/*
 * Holds the user's list of setting items and finds one of them by its type string.
 * getRealAuthInfoVo goes through getItemInfoByType with the type "REAL_AUTH". Both of these
 * methods first ask PatchProxy and return its result instead when it reports isSupported.
 */
package com.dortefen.ralsavex.vo.myself;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.List;

@Keep
public class GetUserSettingInfoVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	private List<SettingItemInfoVo> itemInfos;
	public List<SettingItemInfoVo> itemInfos2;

	/**
	 * Scans itemInfos in order and returns the first entry whose getType equals type, so when two
	 * entries share a type the earlier one wins. Null entries are skipped, and a null type or an
	 * empty list gives null.
	 */
	public SettingItemInfoVo getItemInfoByType(String type) {
		PatchProxyResult resultProxy = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 33280, new Class[]{String.class}, SettingItemInfoVo.class);
		if (resultProxy.isSupported) {
			return (SettingItemInfoVo) resultProxy.result;
		}
		if (!ListUtils.isEmpty(itemInfos) && type != null) {
			for (SettingItemInfoVo itemInfoVo : itemInfos) {
				if (itemInfoVo != null && type.equals(itemInfoVo.getType())) {
					return itemInfoVo;
				}
			}
		}
		return null;
	}

	public List<SettingItemInfoVo> getItemInfos() {
		return itemInfos;
	}

	/**
	 * 获取实名认证Vo
	 *
	 * @return 实名认证Vo
	 */
	public SettingItemInfoVo getRealAuthInfoVo() {
		PatchProxyResult resultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33281, new Class[0], SettingItemInfoVo.class);
		if (resultProxy.isSupported) {
			return (SettingItemInfoVo) resultProxy.result;
		}
		return getItemInfoByType("REAL_AUTH");
	}

	public void setItemInfos(List<SettingItemInfoVo> itemInfos) {
		this.itemInfos = itemInfos;
	}

}
