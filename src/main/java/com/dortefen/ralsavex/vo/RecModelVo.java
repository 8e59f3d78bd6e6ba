/*
 * Holds a label's title, subtitle and FenroVan model data. It defines value equality over exactly
 * those three fields, so equal labels also hash alike in sets and maps.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.Objects;

/**
 *  发现旧货标签模型数据
 */
@Keep
public class RecModelVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 标签标题
	 */
	private String title;

	/**
	 * 标签描述
	 */
	private String subTitle;

	/**
	 * 模型数据
	 */
	private FenroVan pgCate;

	public FenroVan getPgCate() {
		return pgCate;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean equals(Object o) {
		// If a loaded patch handles equals, it decides the result before any field is compared.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 32842, new Class[]{Object.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		} else if (this == o) {
			return true;
		} else {
			// Testing getClass instead of using instanceof means an instance of a subclass never
			// equals a RecModelVo, which keeps equals symmetric.
			if (o == null || getClass() != o.getClass()) {
				return false;
			}
			RecModelVo recModelVo = (RecModelVo) o;
			// Objects.equals treats two null fields as equal, and pgCate is compared through
			// FenroVan's own equals.
			if (Objects.equals(this.title, recModelVo.title) && Objects.equals(this.subTitle, recModelVo.subTitle) && Objects.equals(this.pgCate, recModelVo.pgCate)) {
				return true;
			}
			return false;
		}
	}

	@Override
	public int hashCode() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32843, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		// Hashes the same three fields that equals compares, so objects that are equal always get
		// equal hash codes.
		return Objects.hash(this.title, this.subTitle, this.pgCate);
	}
}
