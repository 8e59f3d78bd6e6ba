/*
 * Carries a warning prompt's display data (title, content, button text, target URL, icon and
 * timestamp) plus two optional nested structures. It uses the integer priority to decide which of
 * two pop-ups applies. Priority 1 selects the push prompt, and priority 2 selects the follow
 * prompt only when a Guide with items is present. Each decision method first lets the Robust
 * PatchProxy answer through changeQuickRedirect, and runs its own logic only when no result is
 * supported.
 */
package com.ralsavex.module.im.vo.message;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.List;

@Keep
public class CheatWarnVo {
	/**
	 * WECHAT and PUSH are compared against the decimal text of priority, so they must keep the
	 * exact form that String.valueOf(int) produces, such as "2" with no padding or sign.
	 */
	public final static String WECHAT = "2";
	public final static String PUSH = "1";
	public static ChangeQuickRedirect changeQuickRedirect;
	public String showId;
	public String title;
	public String content;
	public String button;
	public String goUrl;
	public String icon;
	public int priority;
	public long timestamp;
	public PermissionGuideArea guideArea;
	public Guide guides;

	public String getButton() {
		return button;
	}

	public String getContent() {
		return content;
	}

	public String getGoUrl() {
		return goUrl;
	}

	public PermissionGuideArea getGuideArea() {
		return guideArea;
	}

	public Guide getGuides() {
		return guides;
	}

	public String getIcon() {
		return icon;
	}

	public int getPriority() {
		return priority;
	}

	public String getShowId() {
		return showId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * 是否展示推送引导判断
	 *
	 * @return
	 */
	public boolean isShowOpenPushPop() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 62679, new Class[]{}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Because priority is converted to text first, only priority 1 matches PUSH; values such
		// as 0, -1 or 11 all return false.
		return PUSH.equals(String.valueOf(getPriority()));
	}

	/**
	 * 是否展示关注公众号弹窗判断
	 *
	 * @return
	 */
	public boolean isShowFollowWechatPop() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 62680, new Class[]{}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Priority 2 alone is not enough. If guides is null, or the collection util reports its
		// items as empty, this returns false, so the pop-up is never chosen without guide items to
		// show.
		return WECHAT.equals(String.valueOf(getPriority())) && getGuides() != null
				&& !UtilRegistry.getCollectionUtil().isEmpty(getGuides().items);
	}

	@Keep
	public static class PermissionGuideArea {
		public Dialog window;

		@Keep
		public static class Dialog {
			@Nullable
			public String title;
			@Nullable
			public String img;
			@Nullable
			public String defaultId;
			/**
			 * Every Dialog field is marked nullable, so descList must be checked before it is
			 * iterated.
			 */
			@Nullable
			public java.util.ArrayList<Option> descList;

			@Keep
			public static class Option {
				public String id;
				public String desc;
			}
		}
	}

	@Keep
	public static class Guide {
		public String templateID;
		public String reserved;
		public String scene;
		public List<Item> items;

		@Keep
		public static class Item {
			public String imageUrl;

			public String desc;
		}
	}

}
