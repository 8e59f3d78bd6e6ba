/*
 * Holds the settings shared by each picker tab: display, required and custom-entry flags, a row
 * limit, a name and an optional more button. The three flags arrive as strings, and each boolean
 * accessor treats only the exact text "1" as true. So "0", "true", an empty string and null all
 * read as false. Those accessors first ask the Robust PatchProxy, and a patch may override the
 * answer.
 */
package com.ralsavex.publish.spider.vo.npl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.spider.vo.CategoryMoreBtnVo;

/**
 * Shared base for the category, model, series and brand value objects. Subclasses add only their
 * item list.
 */
public class AbsCategoryVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 该分类tab是否需要展示
	 */
	private String display;
	/**
	 * 该分类是否必填
	 */
	private String necessary;
	/**
	 * 是否支持自定义填写
	 */
	private String supportDiy;

	/**
	 * Starts at 0 and changes only through setMaxRowNum; the code shown gives 0 no special
	 * meaning.
	 */
	private int maxRowNum = 0;

	private String name;

	private CategoryMoreBtnVo moreBtn;

	public int getMaxRowNum() {
		return maxRowNum;
	}

	public CategoryMoreBtnVo getMoreBtn() {
		return moreBtn;
	}

	public String getName() {
		return name;
	}

	public boolean isDisplayView() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82987, new Class[0], Boolean.TYPE);
		// When a patch supports this call, its boxed Boolean is unboxed and returned instead of
		// the local check.
		if (proxy.isSupported) {
			return ((Boolean) proxy.result).booleanValue();
		}
		// Calling equals on the constant avoids a NullPointerException when display is null; a
		// missing value then means hidden.
		return "1".equals(this.display);
	}

	public boolean isNecessary() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82985, new Class[0], Boolean.TYPE);
		if (proxy.isSupported) {
			return ((Boolean) proxy.result).booleanValue();
		}
		// Same "1" rule as isDisplayView: a null or other value means the tab is not required.
		return "1".equals(this.necessary);
	}

	public boolean isSupportDiy() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82986, new Class[0], Boolean.TYPE);
		if (proxy.isSupported) {
			return ((Boolean) proxy.result).booleanValue();
		}
		// Only "1" allows custom entry; any other value, null included, disables it.
		return "1".equals(this.supportDiy);
	}

	public void setMaxRowNum(int maxRowNum) {
		this.maxRowNum = maxRowNum;
	}

	public void setMoreBtn(CategoryMoreBtnVo moreBtn) {
		this.moreBtn = moreBtn;
	}

	public void setName(String name) {
		this.name = name;
	}
}
