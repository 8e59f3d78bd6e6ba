/*
 * Describes one selectable service on the publish page: how its switch is drawn and whether it can
 * be toggled, icons and texts for the on and off states, step explanations, a detail entry,
 * labels, and optional popup and quality-problem data. Several flags arrive as strings and are
 * turned into booleans by getters that treat only "1" as true. isSelected and hadPopWin are local
 * booleans. getDefaultSelected overwrites isSelected from defaultSelected, so it undoes any choice
 * made through setSelected. The Parcel constructor and writeToParcel share one fixed field order,
 * with the two booleans stored as single bytes.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.publish.PublishServiceQualityProblemVo;
import com.ralsavex.publish.vo.ServiceLabelVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新发布页服务信息
 */

public class PublishServiceVo implements Parcelable, Serializable {

	private static final long serialVersionUID = 2144470074709604554L;
	/**
	 * 开关类型，1：自定义标签，2：切换按钮，4:文本
	 */
	private String switchType;
	/**
	 * 开关上方文本
 	 */
	private String switchTip;
	/**
	 * 开关是否可以点击，0：不可点击，1：可以点击
	 */
	private String switchEnable;
	/**
	 * 是否默认选中，0：不选中，1：选择
	 */
	private String defaultSelected;
	/**
	 * 是否被选中(后台并不使用这个字段)
	 */
	private boolean isSelected = false;
	/**
	 * 开启图标
	 */
	private String enableIcon;
	/**
	 * 关闭图标
	 */
	private String disableIcon;
	/**
	 * 服务id
	 */
	private String serviceId;
	/**
	 * 服务名称
	 */
	private String serviceName;
	/**
	 * 是否需要弹窗，0：不需要，1：需要
	 */
	private String needPopWin;
	/**
	 * 是否有弹窗(本地标志位)
	 */
	private boolean hadPopWin = false;
	/**
	 * 普通商品开启服务是描述
	 */
	private String enableDescription;
	/**
	 * 关闭服务是的描述
	 */
	private String disableDescription;
	/**
	 * 文本提示信息描述
	 */
	private String tipDescription;
	/**
	 * 服务说明
	 */
	private ArrayList<PublishServiceStepVo> serviceStep;
	/**
	 * 跳转详情页图标
	 */
	private String detailEntryIcon;
	/**
	 * 跳转详情页文本
	 */
	private String detailEntryText;
	/**
	 * 跳转详情页链接
	 */
	private String detailEntryUrl;
	/**
	 * 当选择普通商品时的class提示
	 */
	private String unusedProductTip;
	/**
	 * 服务标签
	 */
	private List<ServiceLabelVo> serviceLabels;
	/**
	 * 普通商品服务弹窗浮层
	 */
	private PublishServicePopWindowVo popWindowVo;
	/**
	 * 添加商品位置服务
	 */
	private String desc;
	/**
	 * 品质商品检测服务弹窗
	 */
	private ArrayList<PublishServiceQualityProblemVo> qualityProblemVos;

	/**
	 * Reads fields in the order writeToParcel writes them; the two booleans take one byte each at
	 * fixed positions between the strings, so every read around them must stay in step with the
	 * writer.
	 */
	protected PublishServiceVo(Parcel parcel) {
		switchType = parcel.readString();
		switchTip = parcel.readString();
		switchEnable = parcel.readString();
		defaultSelected = parcel.readString();
		// Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
		isSelected = parcel.readByte() != 0;
		enableIcon = parcel.readString();
		disableIcon = parcel.readString();
		serviceId = parcel.readString();
		serviceName = parcel.readString();
		needPopWin = parcel.readString();
		hadPopWin = parcel.readByte() != 0;
		enableDescription = parcel.readString();
		disableDescription = parcel.readString();
		tipDescription = parcel.readString();
		// Each list is rebuilt through its element type's CREATOR; a list that was written as null
		// comes back as null.
		serviceStep = parcel.createTypedArrayList(PublishServiceStepVo.CREATOR);
		detailEntryIcon = parcel.readString();
		detailEntryText = parcel.readString();
		detailEntryUrl = parcel.readString();
		unusedProductTip = parcel.readString();
		serviceLabels = parcel.createTypedArrayList(ServiceLabelVo.CREATOR);
		desc = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(switchType);
		dest.writeString(switchTip);
		dest.writeString(switchEnable);
		dest.writeString(defaultSelected);
		// Each boolean is written as the byte 1 or 0 and turned back into a boolean by the != 0
		// test in the constructor.
		dest.writeByte((byte) (isSelected ? 1 : 0));
		dest.writeString(enableIcon);
		dest.writeString(disableIcon);
		dest.writeString(serviceId);
		dest.writeString(serviceName);
		dest.writeString(needPopWin);
		dest.writeByte((byte) (hadPopWin ? 1 : 0));
		dest.writeString(enableDescription);
		dest.writeString(disableDescription);
		dest.writeString(tipDescription);
		dest.writeTypedList(serviceStep);
		dest.writeString(detailEntryIcon);
		dest.writeString(detailEntryText);
		dest.writeString(detailEntryUrl);
		dest.writeString(unusedProductTip);
		// serviceLabels is declared as a List, and writeTypedList accepts any List, but the
		// constructor always rebuilds it as an ArrayList.
		dest.writeTypedList(serviceLabels);
		dest.writeString(desc);
	}

	/**
	 * Android finds this field by name when rebuilding services from a Parcel, so its name and
	 * modifiers must stay as they are.
	 */
	public static final Creator<PublishServiceVo> CREATOR = new Creator<PublishServiceVo>() {
		@Override
		public PublishServiceVo createFromParcel(Parcel in) {
			return new PublishServiceVo(in);
		}

		@Override
		public PublishServiceVo[] newArray(int size) {
			return new PublishServiceVo[size];
		}
	};

	/**
	 * Derives the selection from defaultSelected and stores it in isSelected before returning it:
	 * "1" gives true, while null, empty, "0" or any other text gives false. This is a write as
	 * well as a read. After setSelected(true) with defaultSelected "0", calling this sets
	 * isSelected back to false, and isSelected() then reports false.
	 */
	public boolean getDefaultSelected() {
		isSelected = StringUtils.isNullOrEmpty(defaultSelected) ? false : defaultSelected.equals("1");
		return isSelected;
	}

	public String getDetailEntryIcon() {
		return detailEntryIcon;
	}

	public String getDetailEntryText() {
		return detailEntryText;
	}

	public String getDetailEntryUrl() {
		return detailEntryUrl;
	}

	public String getDisableDescription() {
		return disableDescription;
	}

	public String getDisableIcon() {
		return disableIcon;
	}

	public String getEnableDescription() {
		return enableDescription;
	}

	public String getEnableIcon() {
		return enableIcon;
	}

	public boolean getNeedPopWin() {
		// True only for the exact string "1"; the StringUtils check runs first to keep a missing
		// value away from equals, and "0", " 1" or null all give false. Unlike getDefaultSelected,
		// it stores nothing.
		return !StringUtils.isNullOrEmpty(needPopWin) && needPopWin.equals("1");
	}

	public PublishServicePopWindowVo getPopWindowVo() {
		return popWindowVo;
	}

	public ArrayList<PublishServiceQualityProblemVo> getQualityProblemVos() {
		return qualityProblemVos;
	}

	public String getServiceId() {
		return serviceId;
	}

	public List<ServiceLabelVo> getServiceLabels() {
		return serviceLabels;
	}

	/**
	 * Exposes the desc field under the name serviceLocation, and setServiceLocation writes that
	 * same field, so both names refer to one value.
	 */
	public String getServiceLocation() {
		return desc;
	}

	public String getServiceName() {
		return serviceName;
	}

	public ArrayList<PublishServiceStepVo> getServiceStep() {
		return serviceStep;
	}

	public boolean getSwitchEnable() {
		// Same rule as getNeedPopWin, applied to switchEnable: only "1" makes the switch
		// clickable.
		return !StringUtils.isNullOrEmpty(switchEnable) && switchEnable.equals("1");
	}

	public String getSwitchTip() {
		return switchTip;
	}

	public String getSwitchType() {
		return switchType;
	}

	public String getTipDescription() {
		return tipDescription;
	}

	public String getUnusedProductTip() {
		return unusedProductTip;
	}

	/**
	 * Reports the local hadPopWin flag, which in this class only setHadPopWin and the Parcel
	 * constructor change; it does not depend on getNeedPopWin.
	 */
	public boolean isHadPopWin() {
		return hadPopWin;
	}

	/**
	 * Returns the stored flag without recomputing it, so the result is whatever setSelected,
	 * getDefaultSelected or the Parcel constructor last wrote.
	 */
	public boolean isSelected() {
		return isSelected;
	}

	public void setDefaultSelected(String defaultSelected) {
		this.defaultSelected = defaultSelected;
	}

	public void setDetailEntryIcon(String detailEntryIcon) {
		this.detailEntryIcon = detailEntryIcon;
	}

	public void setDetailEntryText(String detailEntryText) {
		this.detailEntryText = detailEntryText;
	}

	public void setDetailEntryUrl(String detailEntryUrl) {
		this.detailEntryUrl = detailEntryUrl;
	}

	public void setDisableDescription(String disableDescription) {
		this.disableDescription = disableDescription;
	}

	public void setDisableIcon(String disableIcon) {
		this.disableIcon = disableIcon;
	}

	public void setEnableDescription(String enableDescription) {
		this.enableDescription = enableDescription;
	}

	public void setEnableIcon(String enableIcon) {
		this.enableIcon = enableIcon;
	}

	public void setHadPopWin(boolean hadPopWin) {
		this.hadPopWin = hadPopWin;
	}

	public void setNeedPopWin(String needPopWin) {
		this.needPopWin = needPopWin;
	}

	public void setPopWindowVo(PublishServicePopWindowVo popWindowVo) {
		this.popWindowVo = popWindowVo;
	}

	public void setQualityProblemVos(ArrayList<PublishServiceQualityProblemVo> qualityProblemVos) {
		this.qualityProblemVos = qualityProblemVos;
	}

	/**
	 * Changes only the local selection and leaves defaultSelected as it was, so a later call to
	 * getDefaultSelected replaces this value.
	 */
	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setServiceLabels(List<ServiceLabelVo> serviceLabels) {
		this.serviceLabels = serviceLabels;
	}

	public void setServiceLocation(String serviceLocation) {
		desc = serviceLocation;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setServiceStep(ArrayList<PublishServiceStepVo> serviceStep) {
		this.serviceStep = serviceStep;
	}

	public void setSwitchEnable(String switchEnable) {
		this.switchEnable = switchEnable;
	}

	public void setSwitchTip(String switchTip) {
		this.switchTip = switchTip;
	}

	public void setSwitchType(String switchType) {
		this.switchType = switchType;
	}

	public void setTipDescription(String tipDescription) {
		this.tipDescription = tipDescription;
	}

	public void setUnusedProductTip(String unusedProductTip) {
		this.unusedProductTip = unusedProductTip;
	}

	@Override
	public String toString() {
		// Prints the raw string flags, so switchEnable shows as its text, such as '1', rather than
		// the boolean that getSwitchEnable returns.
		return "PublishServiceVo{" +
				"switchType='" + switchType + '\'' +
				", switchTip='" + switchTip + '\'' +
				", switchEnable='" + switchEnable + '\'' +
				", defaultSelected='" + defaultSelected + '\'' +
				", isSelected=" + isSelected +
				", enableIcon='" + enableIcon + '\'' +
				", disableIcon='" + disableIcon + '\'' +
				", serviceId='" + serviceId + '\'' +
				", serviceName='" + serviceName + '\'' +
				", needPopWin='" + needPopWin + '\'' +
				", hadPopWin=" + hadPopWin +
				", enableDescription='" + enableDescription + '\'' +
				", disableDescription='" + disableDescription + '\'' +
				", tipDescription='" + tipDescription + '\'' +
				", serviceStep=" + serviceStep +
				", detailEntryIcon='" + detailEntryIcon + '\'' +
				", detailEntryText='" + detailEntryText + '\'' +
				", detailEntryUrl='" + detailEntryUrl + '\'' +
				", unusedProductTip='" + unusedProductTip + '\'' +
				", serviceLabels=" + serviceLabels +
				", popWindowVo=" + popWindowVo +
				", qualityProblemVos=" + qualityProblemVos +
				'}';
	}
}
