/*
 * Describes the parameter section of the publish form: a list of parameters, each with its
 * selectable values, and one special parameter that leads to a separate form. Flags arrive as
 * strings and count as true only when they equal "1". Multi-select is the exception and is derived
 * from the selection limit instead. ValueItem adapts each value to FilterOption so the filter
 * option code can use it through getId and getName. The boolean methods ask the Robust PatchProxy
 * first.
 */
package com.ralsavex.publish.spider.vo.npl;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.spider.vo.CategoryMoreBtnVo;

import app.publish.filter.option.FilterOption;

import java.util.List;

@Keep
public class SpiderPublishParamVo {
	/**
	 * Null when the response carries no parameters.
	 */
	public List<ParamItem> paramList;
	public SpecialParam specialParam;

	@Keep
	public static class ParamItem {
		public static ChangeQuickRedirect changeQuickRedirect;
		public String paramId;
		public String paramName;
		/**
		 * 普通参数 = 1 属性参数 = 2
		 */
		public String paramTemplateId;
		//展示平铺0 展示瀑布流: 1
		private String showType;
		//是否必填
		private String necessary;
		//是否支持自定义填写
		private String supportDiy;
		//是否支持多选
		private String multiSelect;
		//最多可选数量
		private String maxSelectNum;

		/**
		 * Defaults to 0 and is changed only by setMaxRowNum.
		 */
		private int maxRowNum = 0;

		public List<ValueItem> valueList;
		public CategoryMoreBtnVo moreBtn;

		public int getMaxRowNum() {
			return maxRowNum;
		}

		public boolean isNecessary() {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82988, new Class[0], Boolean.TYPE);
			if (proxy.isSupported) {
				return ((Boolean) proxy.result).booleanValue();
			}
			// Only "1" makes the parameter required; null or any other text means optional.
			return "1".equals(this.necessary);
		}

		public boolean isSupportDiy() {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82989, new Class[0], Boolean.TYPE);
			if (proxy.isSupported) {
				return ((Boolean) proxy.result).booleanValue();
			}
			// Custom entry is allowed only when supportDiy is exactly "1".
			return "1".equals(this.supportDiy);
		}

		/**
		 * Decides multi-select from maxSelectNum with no numeric parsing: null, "" and "1" give
		 * false, and any other text gives true. For example "3" yields true, and so do "0" and
		 * "abc".
		 */
		public boolean isSupportMultiSelect() {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82990, new Class[0], Boolean.TYPE);
			if (proxy.isSupported) {
				return ((Boolean) proxy.result).booleanValue();
			}
			if (TextUtils.isEmpty(this.maxSelectNum) || "1".equals(this.maxSelectNum)) {
				return false;
			}
			return true;
		}

		public void setMaxRowNum(int maxRowNum) {
			this.maxRowNum = maxRowNum;
		}
	}

	@Keep
	public static class ValueItem extends FilterOption {
		public static ChangeQuickRedirect changeQuickRedirect;
		public String valueId;
		public String valueText;

		@Override
		public String getId() {
			return this.valueId;
		}

		@Override
		public String getName() {
			return this.valueText;
		}
	}

	@Keep
	public static class SpecialParam {
		public static ChangeQuickRedirect changeQuickRedirect;
		//占位参数的名称
		public String name;
		//是否必填
		public String necessary;
		//点击去填写表单
		public String jumpUrl;

		public boolean isNecessary() {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82991, new Class[0], Boolean.TYPE);
			if (proxy.isSupported) {
				return ((Boolean) proxy.result).booleanValue();
			}
			// Exactly "1" means required; null means not required.
			return "1".equals(this.necessary);
		}
	}
}
