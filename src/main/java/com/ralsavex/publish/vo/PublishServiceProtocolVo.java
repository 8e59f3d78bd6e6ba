/*
 * Carries the publish page's service-protocol data (a toast string, a default-selected flag and an
 * ordered list of protocol text items) and passes it between components as a Parcelable.
 * getProtocolContent walks the items, keeps those that have text and whose service id was
 * requested, and builds one styled sentence. In that sentence each protocol title gets its own
 * color and, when it has a jump URL, a click span from getClickableSpan that navigates through the
 * route bus. Several methods first hand the call to PatchProxy and return its result when it
 * reports support.
 */
package com.ralsavex.publish.vo;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import app.res5.ColorRes2;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * Description：发布页，服务异议的协议的VO
 */
@Keep
public class PublishServiceProtocolVo implements Parcelable {
	/**
	 * Shared by every instance and passed to each PatchProxy.proxy call; when a call reports
	 * isSupported, the method returns the proxied result instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	private String toast;
	/**
	 * Kept as a raw string; isDefaultSelected treats only the exact value "1" as selected, so null
	 * or any other value means not selected.
	 */
	private String defaultSelected;

	/**
	 * Order matters, because getProtocolContent shows protocols in this list's order; when it is
	 * null or empty, no protocol text is built.
	 */
	private List<TextItem> textItem;

	/**
	 * Reads fields in the same order writeToParcel writes them (toast, defaultSelected, textItem);
	 * changing one order without the other shifts values into the wrong fields.
	 */
	public PublishServiceProtocolVo(Parcel in) {
		toast = in.readString();
		defaultSelected = in.readString();
		textItem = in.createTypedArrayList(TextItem.CREATOR);
	}

	/**
	 * Used by the framework to rebuild instances from a Parcel; both methods let PatchProxy answer
	 * first.
	 */
	public static final Creator<PublishServiceProtocolVo> CREATOR = new Creator<PublishServiceProtocolVo>() {
		@Override
		public PublishServiceProtocolVo createFromParcel(Parcel in) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{in},this,changeQuickRedirect,false,83558,new Class[]{Parcel.class},PublishServiceProtocolVo.class);
			if (result.isSupported) {
				return (PublishServiceProtocolVo) result.result;
			}

			return new PublishServiceProtocolVo(in);
		}

		@Override
		public PublishServiceProtocolVo[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)},this,changeQuickRedirect,false,83559,new Class[]{Integer.TYPE},Object[].class);
			if (result.isSupported) {
				return (PublishServiceProtocolVo[]) result.result;
			}

			return new PublishServiceProtocolVo[size];
		}
	};

	public PublishServiceProtocolVo() {
	}

	public String getDefaultSelected() {
		return defaultSelected;
	}
	/**
	 * A fresh span is created per protocol and captures jumpUrl, so each title opens its own route
	 * when tapped.
	 */
	private static ClickableSpan getClickableSpan(final String jumpUrl) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jumpUrl},null,changeQuickRedirect,true,83557,new Class[]{String.class},ClickableSpan.class);
		if (result.isSupported) {
			return (ClickableSpan) result.result;
		}

		return new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				if (PatchProxy.proxy(new Object[]{widget},this,changeQuickRedirect,false,83562,new Class[]{View.class},Void.TYPE).isSupported) {
					return;
				}

				NBSActionInstrumentation.onClickEventEnter(widget);
				// The URL string is turned into a route bus object, and navigation starts from the
				// tapped view.
				StringUtils2.navigateRouteBus(widget, RouteHelper.parseRouteBusFromString(jumpUrl));
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				if (PatchProxy.proxy(new Object[]{ds},this,changeQuickRedirect,false,83561,new Class[]{TextPaint.class},Void.TYPE).isSupported) {
					return;
				}

				// Not calling the superclass keeps the default link color from being applied, so
				// the ForegroundColorSpan color set in getProtocolContent stays visible; only the
				// underline is turned off.
				ds.setUnderlineText(false);
			}
		};
	}

	/**
	 * 协议文字的拼装原则：
	 * 1.以“我已阅读并同意”开头
	 * 2.多个协议用“和”作为连接词
	 * 3.按 textItem 中的顺序依次展示，只展示文字不为空且 serviceId 在 serviceIds 中的协议
	 * 4.最终效果如：我已阅读并同意《服务异议条款》和《退货运费条款》
	 *
	 * @param serviceIds 需要展示协议的服务 id
	 * @return SpannableStringBuilder，没有可展示的协议时为 null
	 */
	public SpannableStringBuilder  getProtocolContent(List<String> serviceIds) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{serviceIds},this,changeQuickRedirect,false,83556,new Class[]{List.class},SpannableStringBuilder.class);
		if (result.isSupported) {
			return (SpannableStringBuilder) result.result;
		}

		// If either list is null or empty, the method returns null at once, so callers must handle
		// a null result.
		if (UtilRegistry.arrayUtil().isEmpty(textItem) || UtilRegistry.arrayUtil().isEmpty(serviceIds)) {
			return null;
		}

		// Stays null until the first qualifying item, so the method also returns null when no item
		// has both text and a requested service id.
		SpannableStringBuilder spannableStringBuilder = null;
		// 已拼接的协议数，用于判断是否需要连接词
		int appendedCount = 0;
		for (int i = 0, size = textItem.size(); i < size; i++) {
			TextItem item = textItem.get(i);
			if (TextUtils.isEmpty(item.getText())) {
				continue;
			}

			// Items are matched by exact string equality of serviceId against serviceIds, so an
			// item whose id is absent is skipped even when it has text.
			if (!serviceIds.contains(item.getServiceId())) {
				continue;
			}

			if (spannableStringBuilder == null) {
				spannableStringBuilder = new SpannableStringBuilder();
				// The prefix is written once, before the first shown title.
				spannableStringBuilder.append("我已阅读并同意");
			}

			// Example: items A, (empty), B with ids 1, 2, 3 and serviceIds [1, 3] give 我已阅读并同意A和B;
			// the empty item is skipped, and "和" goes only before the second shown title.
			if (appendedCount != 0) {
				spannableStringBuilder.append("和");
			}

			// Measured after the prefix and connector, so the spans cover only the title: after
			// the 7-character prefix a 3-character first title spans 7 to 10, and after "和" at 10
			// the next 3-character title spans 11 to 14.
			int startIndex = spannableStringBuilder.length();
			spannableStringBuilder.append(item.getText());
			int endIndex = spannableStringBuilder.length();
			int forgroundColor;
			try {
				// Any exception from parsing, such as an unrecognised or missing color string,
				// falls back to the app's link blue.
				forgroundColor = Color.parseColor(item.getTextColor());
			} catch (Exception e) {
				forgroundColor = UtilRegistry.appUtil().getColorById(ColorRes2.zzBlueColorForLink);
			}
			// An inclusive start means text inserted right at the title's start would take the
			// color, while the click span below, exclusive at both ends, would not grow.
			spannableStringBuilder.setSpan(new ForegroundColorSpan(forgroundColor), startIndex, endIndex, Spanned
					.SPAN_INCLUSIVE_EXCLUSIVE);
			// Titles without a jump URL are colored but cannot be tapped.
			if (!TextUtils.isEmpty(item.getJumpUrl())) {
				spannableStringBuilder.setSpan(getClickableSpan(item.getJumpUrl()), startIndex, endIndex, Spanned
						.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			appendedCount++;
		}

		return spannableStringBuilder;
	}

	public List<TextItem> getTextItem() {
		return textItem;
	}

	public String getToast() {
		return toast;
	}

	public boolean isDefaultSelected() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,83555,new Class[0],Boolean.TYPE);
		if (result.isSupported) {
			return (boolean) result.result;
		}

		return "1".equals(defaultSelected);
	}

	public void setDefaultSelected(String defaultSelected) {
		this.defaultSelected = defaultSelected;
	}

	public void setTextItem(List<TextItem> textItem) {
		this.textItem = textItem;
	}

	public void setToast(String toast) {
		this.toast = toast;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Field order here must match the Parcel constructor; textItem is written with writeTypedList
	 * so it is read back through TextItem.CREATOR.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest,new Integer(flags)},this,changeQuickRedirect,false,83554,new Class[]{Parcel.class,Integer.TYPE},Void.TYPE).isSupported) {
			return;
		}

		dest.writeString(toast);
		dest.writeString(defaultSelected);
		dest.writeTypedList(textItem);
	}

	/**
	 * One protocol entry: the title text, an optional color string for Color.parseColor, an
	 * optional route URL for the click span, and the service id that decides whether the entry is
	 * shown.
	 */
	@Keep
	public static class TextItem implements Parcelable {
		public static ChangeQuickRedirect changeQuickRedirect;

		private String text;
		private String textColor;
		private String jumpUrl;
		private String serviceId;

		/**
		 * Reads text, textColor, jumpUrl and serviceId in the same order writeToParcel writes
		 * them.
		 */
		public TextItem(Parcel in) {
			text = in.readString();
			textColor = in.readString();
			jumpUrl = in.readString();
			serviceId = in.readString();
		}

		public static final Creator<TextItem> CREATOR = new Creator<TextItem>() {
			@Override
			public TextItem createFromParcel(Parcel in) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{in},this,changeQuickRedirect,false,83564,new Class[]{Parcel.class},TextItem.class);
				if (result.isSupported) {
					return (TextItem) result.result;
				}

				return new TextItem(in);
			}

			@Override
			public TextItem[] newArray(int size) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)},this,changeQuickRedirect,false,83565,new Class[]{Integer.TYPE},Object[].class);
				if (result.isSupported) {
					return (TextItem[]) result.result;
				}

				return new TextItem[size];
			}
		};

		public String getJumpUrl() {
			return jumpUrl;
		}

		public String getServiceId() {
			return serviceId;
		}

		public String getText() {
			return text;
		}

		public String getTextColor() {
			return textColor;
		}

		public TextItem() {
		}


		public void setJumpUrl(String jumpUrl) {
			this.jumpUrl = jumpUrl;
		}

		public void setServiceId(String serviceId) {
			this.serviceId = serviceId;
		}

		public void setText(String text) {
			this.text = text;
		}

		public void setTextColor(String textColor) {
			this.textColor = textColor;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			if (PatchProxy.proxy(new Object[]{dest,new Integer(flags)},this,changeQuickRedirect,false,83563,new Class[]{Parcel.class,Integer.TYPE},Void.TYPE).isSupported) {
				return;
			}

			dest.writeString(text);
			dest.writeString(textColor);
			dest.writeString(jumpUrl);
			dest.writeString(serviceId);
		}
	}
}
