/*
 * Carries a suggested price with its descriptions, icon and title image URLs, and a button's text
 * and jump URL, plus an integer type. It crosses a Parcel as seven strings followed by one int,
 * and CREATOR rebuilds it with the Parcel constructor reading in the same order. @Keep stops code
 * shrinking from removing or renaming the class and its members.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 推荐信息
 */
public @Keep class GoodSuggestPriceInfo implements Parcelable {

	/**
	 * The empty constructor leaves every string null and type at 0.
	 */
	public GoodSuggestPriceInfo() {
	}

	/**
	 * 推荐信息描述内容
	 */
	public String suggestPriceDesc;

	/**
	 * 推荐价格描述的icon图url
	 */
	public String suggestPriceDescIcon;

	/**
	 * 推荐价格展示的图标图片url
	 */
	public String suggestTitleImg;

	/**
	 * 推荐价格按钮的描述内容
	 */
	public String suggestButtonDesc;

	/**
	 * 推荐价格
	 */
	public String suggestPrice;

	/**
	 * 按钮文本内容
	 */
	public String buttonText;

	/**
	 * 按钮跳转的url
	 */
	public String buttonJumpUrl;

	/**
	 * 类型
	 */
	public int type;

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 81169, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The seven strings are written in declaration order, and the Parcel constructor must read
		// them back in this exact sequence.
		dest.writeString(this.suggestPriceDesc);
		dest.writeString(this.suggestPriceDescIcon);
		dest.writeString(this.suggestTitleImg);
		dest.writeString(this.suggestButtonDesc);
		dest.writeString(this.suggestPrice);
		dest.writeString(this.buttonText);
		dest.writeString(this.buttonJumpUrl);
		// The int is written last, so it must also be read last, after all seven strings.
		dest.writeInt(this.type);
	}

	/**
	 * This mirrors writeToParcel field for field. Adding a field means changing both methods at
	 * the same position.
	 */
	public GoodSuggestPriceInfo(Parcel in) {
		this.suggestPriceDesc = in.readString();
		this.suggestPriceDescIcon = in.readString();
		this.suggestTitleImg = in.readString();
		this.suggestButtonDesc = in.readString();
		this.suggestPrice = in.readString();
		this.buttonText = in.readString();
		this.buttonJumpUrl = in.readString();
		this.type = in.readInt();
	}

	/**
	 * CREATOR rebuilds instances through the Parcel constructor, and newArray allocates a typed
	 * array of the requested size.
	 */
	public static final Creator<GoodSuggestPriceInfo> CREATOR = new Creator<GoodSuggestPriceInfo>() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public GoodSuggestPriceInfo createFromParcel(Parcel source) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 81170, new Class[]{Parcel.class}, GoodSuggestPriceInfo.class);
			if (result.isSupported) {
				return (GoodSuggestPriceInfo) result.result;
			}
			return new GoodSuggestPriceInfo(source);
		}

		@Override
		public GoodSuggestPriceInfo[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 81171, new Class[]{Integer.TYPE}, Object[].class);
			if (result.isSupported) {
				return (GoodSuggestPriceInfo[]) result.result;
			}
			return new GoodSuggestPriceInfo[size];
		}
	};
}
