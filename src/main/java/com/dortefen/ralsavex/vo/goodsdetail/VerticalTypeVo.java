/*
 * Serializable pair of a field name and its content string, with a toString that prints both
 * unless the PatchProxy check on changeQuickRedirect returns a supported result first.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

/**
 * 垂直分类信息vo
 */
public class VerticalTypeVo implements Serializable {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable as long as the field
	 * set stays compatible.
	 */
	private static final long serialVersionUID = -7449281117319134649L;
	private String fieldName;	//属性名称
	private String content;	//属性值

	public String getContent() {
		return content;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33083, new Class[]{}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return "VerticalTypeVo{" +
				"fieldName='" + fieldName + '\'' +
				", content='" + content + '\'' +
				'}';
	}
}
