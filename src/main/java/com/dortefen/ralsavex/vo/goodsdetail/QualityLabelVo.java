/*
 * Pairs an icon address with a title for one quality label, and is Serializable so it can be
 * written to a stream. Only toString has logic, and it offers the call to PatchProxy before
 * building its own text.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class QualityLabelVo implements Serializable {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Fixed version id; changing it makes instances serialized earlier fail to read back.
	 */
	private static final long serialVersionUID = -6587524426832177994L;
	private String qualityIcon;
	private String qualityTitle;


	public String getQualityIcon() {
		return qualityIcon;
	}

	public String getQualityTitle() {
		return qualityTitle;
	}

	public void setQualityIcon(String qualityIcon) {
		this.qualityIcon = qualityIcon;
	}

	public void setQualityTitle(String qualityTitle) {
		this.qualityTitle = qualityTitle;
	}

	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33058, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return "QualityLabelVo{"
				+ "qualityIcon='" + qualityIcon + '\''
				+ ", qualityTitle='" + qualityTitle + '\''
				+ '}';
	}
}
