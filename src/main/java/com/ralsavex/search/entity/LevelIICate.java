/*
 * Holds a list of sub-categories, each with a name, image and jump URL, plus a style string for
 * how they are shown; every field is read through getters only.
 */
package com.ralsavex.search.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class LevelIICate {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * cate数结构，相关子品类
	 */
	@Keep
	private List<CateList> cateList;
	/**
	 * cate渲染样式
	 */
	@Keep
	private String style;

	/**
	 * Inner, non-static class, so each CateList instance belongs to an enclosing LevelIICate.
	 */
	public class CateList {
		public static ChangeQuickRedirect changeQuickRedirect;
		/**
		 * 品类名称
		 */
		@Keep
		private String name;
		/**
		 * 品类图
		 */
		@Keep
		private String image;
		/**
		 * 一二级品类跳转链接
		 */
		@Keep
		private String jumpUrl;

		public String getName() {
			return name;
		}

		public String getImage() {
			return image;
		}

		public String getJumpUrl() {
			return jumpUrl;
		}
	}

	public List<CateList> getCateList() {
		return cateList;
	}

	public String getStyle() {
		return style;
	}
}
