/*
 * Carries the price-comparison hint texts for a listing as plain strings: lowest, highest and
 * suggested price wording, a goods property and a warning line. The class is a Parcelable.
 * writeToParcel writes the five strings in a fixed order, and the Parcel constructor, which
 * CREATOR calls, reads them back in that same order. The only constructor takes a Parcel, so an
 * instance is built from parcel data and its fields can then be changed through the setters.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

/**
 * 说明：货比三家 tip
 */
@Keep
public class HistoryPriceTipVo implements Parcelable {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 文案 最低价
	 */
	private String minPrice;
	/**
	 * 文案 最高价
	 */
	private String maxPrice;
	/**
	 * 文案 建议价
	 */
	private String suggestDescribe;
	/**
	 * This field has no description; it is fourth in the parcel order.
	 */
	private String goodProperty;
	/**
	 *  警示语
	 */
	private String warn;

	/**
	 * The read order must mirror writeToParcel: minPrice, maxPrice, suggestDescribe, goodProperty,
	 * warn.
	 */
	public HistoryPriceTipVo(Parcel in) {
		minPrice = in.readString();
		maxPrice = in.readString();
		suggestDescribe = in.readString();
		goodProperty = in.readString();
		warn = in.readString();
	}

	public String getGoodProperty() {
		return goodProperty;
	}

	public String getMaxPrice() {
		return maxPrice;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public String getSuggestDescribe() {
		return suggestDescribe;
	}

	public String getWarn() {
		return warn;
	}

	public void setGoodProperty(String goodProperty) {
		this.goodProperty = goodProperty;
	}

	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public void setSuggestDescribe(String suggestDescribe) {
		this.suggestDescribe = suggestDescribe;
	}

	public void setWarn(String warn) {
		this.warn = warn;
	}

	@Override
	public String toString() {

		// A patched toString returns its own string and skips the formatting below.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83483, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		} else {
			// The helper calls form one label chain, each one supplying the closing quote and the
			// next field's label, so a new field must be spliced into the chain.
			StringBuilder sb = StringUtils2.newBuilderWithString("HistoryPriceTipVo{minPrice='");
			StringUtils2.appendValueThenLabel(sb, minPrice, '\'', ", maxPrice='");
			StringUtils2.appendValueThenLabel(sb, maxPrice, '\'', ", suggestDescribe='");
			StringUtils2.appendValueThenLabel(sb, suggestDescribe, '\'', ", goodProperty='");
			StringUtils2.appendValueThenLabel(sb, goodProperty, '\'', ", warn='");
			return StringUtils2.appendValueAndFinish(sb, warn, '\'', '}');
		}
	}
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A patched version writes the parcel itself, so none of the writes below run.
		if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 83484, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		// Changing this order without changing the constructor mixes up values on read; for
		// example, swapping only the first two writes here would make minPrice and maxPrice trade
		// places.
		dest.writeString(this.minPrice);
		dest.writeString(this.maxPrice);
		dest.writeString(this.suggestDescribe);
		dest.writeString(this.goodProperty);
		dest.writeString(this.warn);
	}

	public static final Parcelable.Creator<HistoryPriceTipVo> CREATOR = new Parcelable.Creator() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public Object createFromParcel(Parcel source) {
			// Both the bridge and the typed create method are checked for a patch; only without
			// one does the Parcel constructor run.
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83487, new Class[]{Parcel.class}, Object.class);
			if (result.isSupported) {
				return result.result;
			}
			PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83485, new Class[]{Parcel.class}, HistoryPriceTipVo.class);
			if (typedResult.isSupported) {
				return (HistoryPriceTipVo) typedResult.result;
			} else {
				return new HistoryPriceTipVo(source);
			}
		}

		@Override
		public Object[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 83486, new Class[]{int.class}, Object[].class);
			if (result.isSupported) {
				return (Object[]) result.result;
			} else {
				// Returns an array of nulls of the requested size for the framework to fill.
				return new HistoryPriceTipVo[size];
			}
		}
	};
}
