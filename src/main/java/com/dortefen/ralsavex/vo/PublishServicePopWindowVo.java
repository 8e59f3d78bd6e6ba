/*
 * Holds the texts, icon addresses, a detail link and a list of quality-rating entries for a
 * service popup on the publish page, and moves them between Android components as a Parcel or
 * through Java serialization. The Parcel constructor and writeToParcel walk the same seventeen
 * fields in the same order, because a Parcel carries no field names, only values in sequence. The
 * nested list goes through the item type's own CREATOR, while every other field is a plain string.
 * The getters and setters do no checks or conversion, so null and empty values pass straight
 * through.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavex.publish.vo.PublishServicePopWinQualityVo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 新发布页服务弹窗
 *
 */

public class PublishServicePopWindowVo implements Parcelable, Serializable {

	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized with the
	 * old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -8917893556363296254L;

	/**
	 * 弹窗顶部文案
	 */
	private String title;
	/**
	 * 普通商品自动勾选时的图标
	 */
	private String normalDisableIcon;
	/**
	 * 普通商品自动取消勾选时的图标
	 */
	private String normalEnableIcon;
	/**
	 * 普通商品服务名称
	 */
	private String normalTitle;
	/**
	 * 普通商品增值服务文案描述
	 */
	private String normalDescription;
	/**
	 * 品检评级title
	 */
	private String qualityTitle;
	/**
	 * 品检评级列表信息
	 */
	private ArrayList<PublishServicePopWinQualityVo> qualityList;
	/**
	 * 加价弹窗中的引导文案
	 */
	private String inputTip;
	/**
	 * 品检评级中的文案描述
	 */
	private String qualityTip;
	/**
	 * 普通商品检测三个字提示
	 */
	private String zhijianTitle;
	/**
	 *普通商品箭头灰色图标
	 */
	private String normalAshIcon;
	/**
	 * 普通商品流程icon
	 */
	private String processIcon;
	/**
	 * 服务详情页跳转地址
	 */
	private String serviceDetailUrl;
	/**
	 * 普通商品按钮icon
	 */
	private String buttonIcon;
	/**
	 * 开启服务时的描述
	 */
	private String openServiceDesc;
	/**
	 * 选中状态的大图
	 */
	private String normalBigEnableIcon;
	/**
	 * 未选中状态的大图
	 */
	private String normalBigDisableIcon;

	/**
	 * The only declared constructor; it rebuilds an instance by reading values in exactly the
	 * order writeToParcel wrote them. Inserting, removing or reordering a read here without the
	 * matching change there shifts every later field; for example, an extra string read before
	 * qualityList would make createTypedArrayList take the wrong bytes as the list length.
	 */
	protected PublishServicePopWindowVo(Parcel parcel) {
		title = parcel.readString();
		normalDisableIcon = parcel.readString();
		normalEnableIcon = parcel.readString();
		normalTitle = parcel.readString();
		normalDescription = parcel.readString();
		qualityTitle = parcel.readString();
		// createTypedArrayList reads the count that writeTypedList stored and builds each element
		// with the item CREATOR; a list written as null comes back as null, not as an empty list.
		qualityList = parcel.createTypedArrayList(PublishServicePopWinQualityVo.CREATOR);
		inputTip = parcel.readString();
		qualityTip = parcel.readString();
		zhijianTitle = parcel.readString();
		normalAshIcon = parcel.readString();
		processIcon = parcel.readString();
		serviceDetailUrl = parcel.readString();
		buttonIcon = parcel.readString();
		openServiceDesc = parcel.readString();
		normalBigEnableIcon = parcel.readString();
		normalBigDisableIcon = parcel.readString();
	}

	/**
	 * Returns 0 because none of the fields is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fields in the same order the Parcel constructor reads them; the flags argument is
	 * not consulted.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(normalDisableIcon);
		dest.writeString(normalEnableIcon);
		dest.writeString(normalTitle);
		dest.writeString(normalDescription);
		dest.writeString(qualityTitle);
		// A null qualityList is written as a length marker of -1, so code reading an unparceled
		// copy must allow for a null list.
		dest.writeTypedList(qualityList);
		dest.writeString(inputTip);
		dest.writeString(qualityTip);
		dest.writeString(zhijianTitle);
		dest.writeString(normalAshIcon);
		dest.writeString(processIcon);
		dest.writeString(serviceDetailUrl);
		dest.writeString(buttonIcon);
		dest.writeString(openServiceDesc);
		dest.writeString(normalBigEnableIcon);
		dest.writeString(normalBigDisableIcon);
	}

	/**
	 * Android looks up this public static field by the name CREATOR to rebuild instances from a
	 * Parcel, so its name and modifiers must stay as they are.
	 */
	public static final Creator<PublishServicePopWindowVo> CREATOR = new Creator<PublishServicePopWindowVo>() {
		@Override
		public PublishServicePopWindowVo createFromParcel(Parcel in) {
			return new PublishServicePopWindowVo(in);
		}

		@Override
		public PublishServicePopWindowVo[] newArray(int size) {
			// Returns an array of the requested size with every slot null, which Parcel then fills
			// when reading typed arrays.
			return new PublishServicePopWindowVo[size];
		}
	};

	public String getButtonIcon() {
		return buttonIcon;
	}

	public String getInputTip() {
		return inputTip;
	}

	public String getNormalAshIcon() {
		return normalAshIcon;
	}

	public String getNormalBigDisableIcon() {
		return normalBigDisableIcon;
	}

	public String getNormalBigEnableIcon() {
		return normalBigEnableIcon;
	}

	public String getNormalDescription() {
		return normalDescription;
	}

	public String getNormalDisableIcon() {
		return normalDisableIcon;
	}

	public String getNormalEnableIcon() {
		return normalEnableIcon;
	}

	public String getNormalTitle() {
		return normalTitle;
	}

	public String getOpenServiceDesc() {
		return openServiceDesc;
	}

	public String getProcessIcon() {
		return processIcon;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes show up in this object and in
	 * the next writeToParcel.
	 */
	public ArrayList<PublishServicePopWinQualityVo> getQualityList() {
		return qualityList;
	}

	public String getQualityTip() {
		return qualityTip;
	}

	public String getQualityTitle() {
		return qualityTitle;
	}

	public String getServiceDetailUrl() {
		return serviceDetailUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getZhijianTitle() {
		return zhijianTitle;
	}

	public void setButtonIcon(String buttonIcon) {
		this.buttonIcon = buttonIcon;
	}

	public void setInputTip(String inputTip) {
		this.inputTip = inputTip;
	}

	public void setNormalAshIcon(String normalAshIcon) {
		this.normalAshIcon = normalAshIcon;
	}

	public void setNormalBigDisableIcon(String normalBigDisableIcon) {
		this.normalBigDisableIcon = normalBigDisableIcon;
	}

	public void setNormalBigEnableIcon(String normalBigEnableIcon) {
		this.normalBigEnableIcon = normalBigEnableIcon;
	}

	public void setNormalDescription(String normalDescription) {
		this.normalDescription = normalDescription;
	}

	public void setNormalDisableIcon(String normalDisableIcon) {
		this.normalDisableIcon = normalDisableIcon;
	}

	public void setNormalEnableIcon(String normalEnableIcon) {
		this.normalEnableIcon = normalEnableIcon;
	}

	public void setNormalTitle(String normalTitle) {
		this.normalTitle = normalTitle;
	}

	public void setOpenServiceDesc(String openServiceDesc) {
		this.openServiceDesc = openServiceDesc;
	}

	public void setProcessIcon(String processIcon) {
		this.processIcon = processIcon;
	}

	public void setQualityList(ArrayList<PublishServicePopWinQualityVo> qualityList) {
		this.qualityList = qualityList;
	}

	public void setQualityTip(String qualityTip) {
		this.qualityTip = qualityTip;
	}

	public void setQualityTitle(String qualityTitle) {
		this.qualityTitle = qualityTitle;
	}

	public void setServiceDetailUrl(String serviceDetailUrl) {
		this.serviceDetailUrl = serviceDetailUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setZhijianTitle(String zhijianTitle) {
		this.zhijianTitle = zhijianTitle;
	}

	@Override
	public String toString() {
		// Joins every field into one string for logging; qualityList prints through the list's and
		// its elements' own toString, and null fields print as null.
		return "PublishServicePopWindowVo{" +
				"title='" + title + '\'' +
				", normalDisableIcon='" + normalDisableIcon + '\'' +
				", normalEnableIcon='" + normalEnableIcon + '\'' +
				", normalTitle='" + normalTitle + '\'' +
				", normalDescription='" + normalDescription + '\'' +
				", qualityTitle='" + qualityTitle + '\'' +
				", qualityList=" + qualityList +
				", inputTip='" + inputTip + '\'' +
				", qualityTip='" + qualityTip + '\'' +
				", zhijianTitle='" + zhijianTitle + '\'' +
				", normalAshIcon='" + normalAshIcon + '\'' +
				", processIcon='" + processIcon + '\'' +
				", serviceDetailUrl='" + serviceDetailUrl + '\'' +
				", buttonIcon='" + buttonIcon + '\'' +
				", openServiceDesc='" + openServiceDesc + '\'' +
				", normalBigEnableIcon='" + normalBigEnableIcon + '\'' +
				", normalBigDisableIcon='" + normalBigDisableIcon + '\'' +
				'}';
	}
}
