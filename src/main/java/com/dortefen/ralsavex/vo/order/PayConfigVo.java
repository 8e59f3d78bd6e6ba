/*
 * Describes the payment choices for an order: the selectable modes, the default mode ("0" for
 * PAY_TYPE_ONLINE, "1" for PAY_TYPE_DELIVERY) and an explanation text, plus a separate config for
 * each pay type. It is Parcelable, and the parcel carries only the mode list, payContent and
 * defaultPay. The two config objects are not written, so they are null in an instance rebuilt from
 * a parcel.
 */
package com.dortefen.ralsavex.vo.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PayConfigVo implements Parcelable {
	/**支付方式的列表*/
	private List<SelectPayModeListVo>  selectPayModeList;
	/**默认选中支付方式  "0": 一口价付款 ,  "1": 面交付款 */
	private String defaultPay;
	/**支付方式说明文*/
	private String payContent;

	/**
	 * 一口价付款
	 */
	public static final String PAY_TYPE_ONLINE = "0";

	/**
	 * 面交付款
	 */
	public static final String PAY_TYPE_DELIVERY = "1";
	
	private PayConfigItemVo deliverPayInfoConfig;//面交配置
	
	private OnlinePayConfigVo onlinePayInfoConfig;//在线配置

	public List<SelectPayModeListVo> getSelectPayModeList() {
		return selectPayModeList;
	}

	public String getDefaultPay() {
		return defaultPay;
	}

	public String getPayContent() {
		return payContent;
	}

	public void setSelectPayModeList(List<SelectPayModeListVo> selectPayModeList) {
		this.selectPayModeList = selectPayModeList;
	}

	/**
	 * Meant to hold PAY_TYPE_ONLINE or PAY_TYPE_DELIVERY, but the setter accepts any string.
	 */
	public void setDefaultPay(String defaultPay) {
		this.defaultPay = defaultPay;
	}

	public void setPayContent(String payContent) {
		this.payContent = payContent;
	}

	public PayConfigItemVo getDeliverPayInfoConfig() {
		return deliverPayInfoConfig;
	}

	public void setDeliverPayInfoConfig(PayConfigItemVo deliverPayInfoConfig) {
		this.deliverPayInfoConfig = deliverPayInfoConfig;
	}

	public OnlinePayConfigVo getOnlinePayInfoConfig() {
		return onlinePayInfoConfig;
	}

	public void setOnlinePayInfoConfig(OnlinePayConfigVo onlinePayInfoConfig) {
		this.onlinePayInfoConfig = onlinePayInfoConfig;
	}

	/**
	 * Reads fields in the same order writeToParcel writes them: the list, then payContent, then
	 * defaultPay. Swapping the two reads would mix up the two strings.
	 */
	public PayConfigVo(Parcel in) {
		selectPayModeList = in.createTypedArrayList(SelectPayModeListVo.CREATOR);
		payContent = in.readString();
		defaultPay = in.readString();
	}

	/**
	 * Lets Android rebuild single instances and arrays of this type from a parcel.
	 */
	public static final Creator<PayConfigVo> CREATOR = new Creator<PayConfigVo>() {
		@Override
		public PayConfigVo createFromParcel(Parcel in) {
			return new PayConfigVo(in);
		}

		@Override
		public PayConfigVo[] newArray(int size) {
			return new PayConfigVo[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must stay the same as in the Parcel constructor.
		dest.writeTypedList(selectPayModeList);
		dest.writeString(payContent);
		dest.writeString(defaultPay);
	}
}
