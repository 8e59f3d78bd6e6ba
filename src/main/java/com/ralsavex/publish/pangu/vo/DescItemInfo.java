/*
 * Holds a title and a description, carries them across a Parcel, and builds them into one coloured
 * SpannableStringBuilder for display. getContent builds the span lazily and caches it in
 * contentSpan. Only title and desc are parcelled, so an unparcelled copy rebuilds its span on
 * first use.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.R;
import app.util.impl.UtilRegistry;

/**
 * 带描述信息的 item
 */
public @Keep class DescItemInfo implements Parcelable {

	public DescItemInfo() {
	}

	/**
	 * item title
	 */
	public String title;

	/**
	 * item desc
	 */
	public String desc;

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * This cache is filled on the first getContent call and never rebuilt, so changes to title or
	 * desc after that do not show. It is also not parcelled.
	 */
	private SpannableStringBuilder contentSpan;

	/**
	 * 获取内容Span
	 * */
	public SpannableStringBuilder getContent() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81158, new Class[0], SpannableStringBuilder.class);
		if (result.isSupported) {
			return (SpannableStringBuilder) result.result;
		}
		if (contentSpan == null) {
			contentSpan = new SpannableStringBuilder();

			// The title gets colorTextFirst, and the two-space separator is added only when a
			// title exists.
			if (!UtilRegistry.getStringUtil().isEmpty(title)) {
				SpannableString titleSpan = new SpannableString(title);
				titleSpan.setSpan(new ForegroundColorSpan(UtilRegistry.getAppUtil().getColorById(R.color.colorTextFirst)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				contentSpan.append(titleSpan).append("  ");
			}
			// For title "A" and desc "B" the text is "A  B". With an empty title it is just "B",
			// and with both empty it is an empty builder.
			if (!UtilRegistry.getStringUtil().isEmpty(desc)) {
				SpannableString descSpan = new SpannableString(desc);
				descSpan.setSpan(new ForegroundColorSpan(UtilRegistry.getAppUtil().getColorById(R.color.colorTextSecond)), 0, desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				contentSpan.append(descSpan);
			}
		}
		return contentSpan;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 81157, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The write order is title then desc, and the Parcel constructor reads in the same order.
		dest.writeString(this.title);
		dest.writeString(this.desc);
	}

	public DescItemInfo(Parcel in) {
		this.title = in.readString();
		this.desc = in.readString();
	}

	/**
	 * CREATOR rebuilds instances through the Parcel constructor, and newArray allocates a typed
	 * array of the requested size.
	 */
	public static final Parcelable.Creator<DescItemInfo> CREATOR = new Parcelable.Creator<DescItemInfo>() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public DescItemInfo createFromParcel(Parcel source) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 81159, new Class[]{Parcel.class}, DescItemInfo.class);
			if (result.isSupported) {
				return (DescItemInfo) result.result;
			}
			return new DescItemInfo(source);
		}

		@Override
		public DescItemInfo[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 81160, new Class[]{Integer.TYPE}, Object[].class);
			if (result.isSupported) {
				return (DescItemInfo[]) result.result;
			}
			return new DescItemInfo[size];
		}
	};
}
