/*
 * Bundles data for the publishing step. It holds a suggested price, a history-price entry text and
 * URL, a list of services, a category code string, two tip texts and a nested
 * PrivateSettingWordingVo for phone-call settings. The category code is exposed only as two
 * booleans: getIsPhoneCate matches "1" and getIsPurchaseCate matches "2". The class is both
 * Serializable and Parcelable. Its Parcel constructor reads fields in the same order writeToParcel
 * writes them. The services list and the nested settings use their own Parcel rules.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class PublishServiceAndSuggestPriceVo implements Parcelable, Serializable {

	/**
	 * Kept fixed so that serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = 8739406619803446371L;
	private String suggestPrice;
	private String historyPriceEntryText;
	private String historyPriceUrl;
	private ArrayList<PublishServiceVo> services;
	private String isPhoneCate;
	private String logisticsTip;
	private String callPhoneTip;
	private PrivateSettingWordingVo callPhoneSetting;

	public PrivateSettingWordingVo getCallPhoneSetting() {
		return callPhoneSetting;
	}

	public String getCallPhoneTip() {
		return callPhoneTip;
	}

	public String getHistoryPriceEntryText() {
		return historyPriceEntryText;
	}

	public String getHistoryPriceUrl() {
		return historyPriceUrl;
	}

	/**
	 * Calling equals on the literal makes a null code give false; any code other than "1" or "2"
	 * makes both category getters false.
	 */
	public boolean getIsPhoneCate() {
		return "1".equals(isPhoneCate);
	}

	public boolean getIsPurchaseCate() {
		return "2".equals(isPhoneCate);
	}

	public String getLogisticsTip() {
		return logisticsTip;
	}

	public ArrayList<PublishServiceVo> getServices() {
		return services;
	}

	public String getSuggestPrice() {
		return suggestPrice;
	}

	public void setCallPhoneSetting(PrivateSettingWordingVo callPhoneSetting) {
		this.callPhoneSetting = callPhoneSetting;
	}

	public void setCallPhoneTip(String callPhoneTip) {
		this.callPhoneTip = callPhoneTip;
	}

	public void setHistoryPriceEntryText(String historyPriceEntryText) {
		this.historyPriceEntryText = historyPriceEntryText;
	}

	public void setHistoryPriceUrl(String historyPriceUrl) {
		this.historyPriceUrl = historyPriceUrl;
	}

	public void setIsPhoneCate(String isPhoneCate) {
		this.isPhoneCate = isPhoneCate;
	}

	public void setLogisticsTip(String logisticsTip) {
		this.logisticsTip = logisticsTip;
	}

	public void setServices(ArrayList<PublishServiceVo> services) {
		this.services = services;
	}

	public void setSuggestPrice(String suggestPrice) {
		this.suggestPrice = suggestPrice;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(suggestPrice);
        dest.writeString(historyPriceEntryText);
        dest.writeString(historyPriceUrl);
        // Requires PublishServiceVo to be Parcelable; the constructor rebuilds the list through
        // PublishServiceVo.CREATOR.
        dest.writeTypedList(services);
        dest.writeString(isPhoneCate);
        dest.writeString(logisticsTip);
        dest.writeString(callPhoneTip);
        // writeParcelable records the class name, so a null setting reads back as null and a
        // non-null one needs a class loader when read.
        dest.writeParcelable(callPhoneSetting, flags);
    }

	protected PublishServiceAndSuggestPriceVo(Parcel in) {
        suggestPrice = in.readString();
        historyPriceEntryText = in.readString();
        historyPriceUrl = in.readString();
        services = in.createTypedArrayList(PublishServiceVo.CREATOR);
        isPhoneCate = in.readString();
        logisticsTip = in.readString();
        callPhoneTip = in.readString();
        // Uses the class loader of PrivateSettingWordingVo so Parcel can locate its CREATOR.
        callPhoneSetting = in.readParcelable(PrivateSettingWordingVo.class.getClassLoader());
    }

	public static final Creator<PublishServiceAndSuggestPriceVo> CREATOR = new Creator<PublishServiceAndSuggestPriceVo>() {
		@Override
		public PublishServiceAndSuggestPriceVo createFromParcel(Parcel in) {
			return new PublishServiceAndSuggestPriceVo(in);
		}

		@Override
		public PublishServiceAndSuggestPriceVo[] newArray(int size) {
			return new PublishServiceAndSuggestPriceVo[size];
		}
	};
}
