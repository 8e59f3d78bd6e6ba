/*
 * Holds the data a login screen works with: a WXInfo, PPU and UID strings, nickname, captcha id
 * and type, mobile number, register and bind flags, payment state and amounts, avatar and a
 * privilege list, and moves it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must agree on the order of all fourteen fields, and that order differs from the
 * declaration order. The nested WXInfo is written as its own Parcelable and read back with
 * WXInfo's class loader. A Robust patch may take over serialization, in which case the method body
 * is skipped.
 */
package com.ralsavex.login.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.storagelibrary.dao.WXInfo;

import java.util.ArrayList;

@Keep
public class LoginViewData implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private WXInfo wxInfo;//微信信息
    private String PPU;
    private String UID; //uid
    private String nickName;
    private String captchaID;
    private String captchaType;
    private String mobile;
    /**
     * These flags are ints rather than booleans, so they carry whatever number is set, not just 0
     * or 1.
     */
    private int isRegister;//是否注册
    private int isBind;//是否绑定
    private boolean isPay;
    /**
     * Amounts are kept as strings, so no parsing or rounding happens here; the text that is set is
     * the text written to the parcel.
     */
    private String needPayMoney;
    private String resultPayMoney;
    private String headerImage;
    /**
     * May be null; writeStringList and createStringArrayList carry a null list through as null and
     * an empty list as an empty list.
     */
    private ArrayList<String> privilege;

    public String getCaptchaID() {
        return captchaID;
    }

    public String getCaptchaType() {
        return captchaType;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public int getIsBind() {
        return isBind;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNeedPayMoney() {
        return needPayMoney;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPPU() {
        return PPU;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<String> getPrivilege() {
        return privilege;
    }

    public String getResultPayMoney() {
        return resultPayMoney;
    }

    public String getUID() {
        return UID;
    }

    public WXInfo getWxInfo() {
        return wxInfo;
    }

    public boolean isPay() {
        return isPay;
    }

    /**
     * Returns the int field despite the boolean-style name; callers compare it against numbers.
     */
    public int isRegister() {
        return isRegister;
    }

    public void setCaptchaID(String captchaID) {
        this.captchaID = captchaID;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setIsPay(boolean pay) {
        this.isPay = pay;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNeedPayMoney(String needPayMoney) {
        this.needPayMoney = needPayMoney;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPPU(String PPU) {
        this.PPU = PPU;
    }

    /**
     * Keeps the caller's list instance rather than a copy.
     */
    public void setPrivilege(ArrayList<String> privilege) {
        this.privilege = privilege;
    }

    public void setResultPayMoney(String resultPayMoney) {
        this.resultPayMoney = resultPayMoney;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setWxInfo(WXInfo wxInfo) {
        this.wxInfo = wxInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 50825, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Flags 0 asks for a plain write; a null wxInfo is written as a null marker and read back
        // as null.
        dest.writeParcelable(this.wxInfo, 0);
        dest.writeString(this.PPU);
        dest.writeString(this.UID);
        dest.writeString(this.nickName);
        dest.writeString(this.captchaID);
        dest.writeString(this.captchaType);
        dest.writeString(this.mobile);
        dest.writeInt(this.isRegister);
        dest.writeInt(this.isBind);
        // headerImage is written here, before isPay, and the Parcel constructor reads it at the
        // same point; both methods must keep this order even though the fields are declared
        // differently.
        dest.writeString(this.headerImage);
        // isPay travels as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte((byte) (this.isPay ? 1 : 0));
        dest.writeString(this.needPayMoney);
        dest.writeString(this.resultPayMoney);
        dest.writeStringList(this.privilege);
    }

    public LoginViewData() {
    }

    public LoginViewData(Parcel in) {
        // Passing WXInfo's class loader lets the parcel resolve the app class of the nested object
        // written by writeParcelable above.
        this.wxInfo = in.readParcelable(WXInfo.class.getClassLoader());
        this.PPU = in.readString();
        this.UID = in.readString();
        this.nickName = in.readString();
        this.captchaID = in.readString();
        this.captchaType = in.readString();
        this.mobile = in.readString();
        this.isRegister = in.readInt();
        this.isBind = in.readInt();
        this.headerImage = in.readString();
        this.isPay = in.readByte() != 0;
        this.needPayMoney = in.readString();
        this.resultPayMoney = in.readString();
        // Pairs with writeStringList and returns a new ArrayList, or null when a null list was
        // written.
        this.privilege = in.createStringArrayList();
    }

    public static final Parcelable.Creator<LoginViewData> CREATOR = new Parcelable.Creator<LoginViewData>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public LoginViewData createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 50826, new Class[]{Parcel.class}, LoginViewData.class);
            if (result.isSupported) {
                return (LoginViewData) result.result;
            }
            return new LoginViewData(source);
        }

        @Override
        public LoginViewData[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 50827, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (LoginViewData[]) result.result;
            }
            // Returns an array of the requested size holding only nulls, for the caller to fill.
            return new LoginViewData[size];
        }
    };
}
