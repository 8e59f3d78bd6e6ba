/*
 * Carries login and account state between Android components as a Parcelable. writeToParcel
 * flattens every field in one fixed order. CREATOR hands a Parcel to the protected constructor,
 * which reads the fields back in that same order. A field added to one side must go into the other
 * at the same position, or later values land in the wrong fields.
 */
package com.dortefen.ralsavex.vo.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.dao.WXInfo;

import java.util.ArrayList;

public class LoginViewData implements Parcelable {

	private WXInfo wxInfo;
	private String PPU;
	private String UID;
	private String nickName;
	private String headerImage;
	private String captchaID;
	private int captchaType;
	private String mobile;
	private int isRegister;
	private int isBind;
	private boolean isPay;
	private String needPayMoney;
	private String resultPayMoney;
	//用户特权
	private ArrayList<String> privilege;

	public LoginViewData() {
		super();
	}

	/**
	 * Reads must follow writeToParcel field for field and in the same order.
	 */
	protected LoginViewData(Parcel in) {
		// The WXInfo class loader lets the nested Parcelable be rebuilt; it pairs with
		// writeParcelable in writeToParcel.
		wxInfo = in.readParcelable(WXInfo.class.getClassLoader());
		PPU = in.readString();
		UID = in.readString();
		nickName = in.readString();
		captchaID = in.readString();
		captchaType = in.readInt();
		mobile = in.readString();
		isRegister = in.readInt();
		isBind = in.readInt();
		// headerImage is read after isBind, not in declaration order, matching where writeToParcel
		// puts it.
		headerImage = in.readString();
		// The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads as
		// true.
		isPay = in.readByte() != 0;
		needPayMoney = in.readString();
		resultPayMoney = in.readString();
		// A list written as null comes back as null, and an empty list comes back empty.
		privilege = in.createStringArrayList();
	}

	public WXInfo getWxInfo() {
		return wxInfo;
	}

	public String getPPU() {
		return PPU;
	}

	public String getUID() {
		return UID;
	}

	public String getNickName() {
		return nickName;
	}

	public String getHeaderImage() {
		return headerImage;
	}

	public String getCaptchaID() {
		return captchaID;
	}

	public int getCaptchaType() {
		return captchaType;
	}

	public String getMobile() {
		return mobile;
	}

	/**
	 * Returns the raw int flag, not a boolean, despite the is- prefix.
	 */
	public int isRegister() {
		return isRegister;
	}

	public int getIsBind() {
		return isBind;
	}

	public boolean isPay() {
		return isPay;
	}

	public String getNeedPayMoney() {
		return needPayMoney;
	}

	public String getResultPayMoney() {
		return resultPayMoney;
	}

	public ArrayList<String> getPrivilege() {
		return privilege;
	}

	public void setWxInfo(WXInfo wxInfo) {
		this.wxInfo = wxInfo;
	}

	public void setPPU(String pPU) {
		PPU = pPU;
	}

	public void setUID(String uID) {
		UID = uID;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setHeaderImage(String headerImage) {
		this.headerImage = headerImage;
	}

	public void setCaptchaID(String captchaID) {
		this.captchaID = captchaID;
	}

	public void setCaptchaType(int captchaType) {
		this.captchaType = captchaType;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setIsRegister(int isRegister) {
		this.isRegister = isRegister;
	}

	public void setIsBind(int isBind) {
		this.isBind = isBind;
	}

	public void setIsPay(boolean isPay) {
		this.isPay = isPay;
	}

	public void setNeedPayMoney(String needPayMoney) {
		this.needPayMoney = needPayMoney;
	}

	public void setResultPayMoney(String resultPayMoney) {
		this.resultPayMoney = resultPayMoney;
	}

	public void setPrivilege(ArrayList<String> privilege) {
		this.privilege = privilege;
	}

	/**
	 * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<LoginViewData> CREATOR = new Parcelable.Creator<LoginViewData>() {

		@Override
		public LoginViewData createFromParcel(Parcel source) {
			return new LoginViewData(source);
		}

		@Override
		public LoginViewData[] newArray(int size) {
			return new LoginViewData[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero tells Android that the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Flags 0 writes the nested WXInfo with no special return-value handling.
		dest.writeParcelable(wxInfo, 0);
		dest.writeString(PPU);
		dest.writeString(UID);
		dest.writeString(nickName);
		dest.writeString(captchaID);
		dest.writeInt(captchaType);
		dest.writeString(mobile);
		dest.writeInt(isRegister);
		dest.writeInt(isBind);
		dest.writeString(headerImage);
		dest.writeByte((byte) (isPay ? 1 : 0));
		dest.writeString(needPayMoney);
		dest.writeString(resultPayMoney);
		dest.writeStringList(privilege);
	}
}
