/*
 * Holds a ranking module: a title, a list of ranked items (each with name, picture and jump link),
 * an optional "more" entry and three further strings. Only getters exist, so every value is read
 * exactly as stored and may be null.
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class JetHomeRankingModuleVo {
	/**
	 * Robust hot-fix hook field; each class in these files declares its own.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	private String title;
	private List<RankingItem> item;
	private MoreVo more;
	private String metric;
	private String goodsIndex;
	private String goodsPage;

	public String getTitle() {
		return title;
	}

	public List<RankingItem> getItem() {
		return item;
	}

	public MoreVo getMore() {
		return more;
	}

	public String getMetric() {
		return metric;
	}

	public String getGoodsIndex() {
		return goodsIndex;
	}

	public String getGoodsPage() {
		return goodsPage;
	}

	/**
	 * As a non-static inner class, each item instance is bound to an enclosing module object.
	 */
	public class RankingItem {
		public static ChangeQuickRedirect changeQuickRedirect;
		private String jumpUrl;
		private String name;
		private String picUrl;

		public String getJumpUrl() {
			return jumpUrl;
		}

		public String getName() {
			return name;
		}

		public String getPicUrl() {
			return picUrl;
		}
	}

	public class MoreVo {
		public static ChangeQuickRedirect changeQuickRedirect;
		private String moreDesc;
		private String jumpUrl;

		public String getMoreDesc() {
			return moreDesc;
		}

		public String getJumpUrl() {
			return jumpUrl;
		}
	}
}
