/*
 * Wraps one second-level value record and tags it as either a letter header row or a normal item
 * row, so a single list can mix both kinds.
 */
package app.category.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.ValuesInfo;

/**
 * 封装一个二级类目对象
 */
public class ValueItem {
	private ValuesInfo valuesInfo;
	public static final int SHOW_TYPE_HEADER = 1;  //显示字母标题
	public static final int SHOW_TYPE_ITEM = 2;   //显示二级类目
	private int showType;  //用于区分显示字母标题还是具体二级类目
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * New items default to SHOW_TYPE_ITEM; header rows must be switched afterwards with
	 * setShowType.
	 */
	public ValueItem(ValuesInfo value) {
		this.valuesInfo = value;
		this.showType = SHOW_TYPE_ITEM;
	}

	/**
	 * No range check: any int is stored, though only 1 and 2 are defined as show types.
	 */
	public void setShowType(int showType) {
		this.showType = showType;
	}

	public String getName() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,33938,new Class[0],String.class);
		if (result.isSupported) {
			return (String)result.result;
		}
		// Null when no record is wrapped; a Robust patch result, when supported, is returned
		// instead.
		return this.valuesInfo == null ? null : this.valuesInfo.getVName();
	}

	public String getPinyin() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,33937,new Class[0],String.class);
		if (result.isSupported) {
			return (String)result.result;
		}
		// Reads the record's VEnName value rather than a separate pinyin field, and gives null
		// without a record.
		return this.getValuesInfo() == null ? null : this.getValuesInfo().getVEnName();
	}

	public int getShowType() {
		return showType;
	}

	public ValuesInfo getValuesInfo() {
		return valuesInfo;
	}
}
