/*
 * Pairs the free goods-section module with the paid one and adds a tip text; apart from accessors,
 * the class only provides a toString that a hot patch may replace.
 */
package com.ralsavex.publish.vo;

import com.dortefen.ralsavex.vo.publish.GoodsSectionModuleVo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

@Keep
public class GroupSectionModuleVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 免费模块
	 */
	private GoodsSectionModuleVo nopriceModule;

	/**
	 * 付费模块
	 */
	private GoodsSectionModuleVo priceModule;

	/**
	 * 添加提示
	 */
	private String addTips;

	public String getAddTips() {
		return addTips;
	}

	public GoodsSectionModuleVo getNopriceModule() {
		return nopriceModule;
	}

	public GoodsSectionModuleVo getPriceModule() {
		return priceModule;
	}

	public void setAddTips(String addTips) {
		this.addTips = addTips;
	}

	public void setNopriceModule(GoodsSectionModuleVo nopriceModule) {
		this.nopriceModule = nopriceModule;
	}

	public void setPriceModule(GoodsSectionModuleVo priceModule) {
		this.priceModule = priceModule;
	}

	@Override
	public String toString() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83481, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		} else {
			// Both modules are printed through their own toString; the builder returned by the
			// append chain is then handed to the helper that quotes addTips and closes the brace.
			return StringUtils2.appendValueAndFinish(StringUtils2.newBuilderWithString("GroupSectionModuleVo{nopriceModule=")
					.append(nopriceModule)
					.append(", priceModule=").append(priceModule)
					.append(", addTips='"), addTips, '\'', '}');
		}
	}
}
