/*
 * Carries one account's login data as a mutable bean: identity strings, registration and binding
 * flags, payment amounts held as strings, and two popup value objects. Accessors only read or
 * assign fields, with no checks or derived values, and the eight public fields can also be set
 * directly, bypassing the setters.
 */
package com.dortefen.ralsavex.vo.login;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.ActivityPopWinVo;
import com.ralsavex.uilib.vo.UserPunishVo;

public class AccountVo {
	  /**
     * 用户信息
     */
  	public AccountVo() {
		Class<Hack> hackClass = Hack.class; // 引用Hack类
	}
    public String ppu;
    public String uid;
    public String nickName;
    public String headImg;
    public String gender;
    public String mobile;
    public boolean isRegister;
    public boolean isBind;
    /**
     * From here on, fields are private, so they change only through the setters below;
     * alertWinInfo and userstatus have no setter, so this class's own methods leave them at null
     * and 0.
     */
    private boolean isNeedPay;
    private String payMoney;
    private String returnMoney;
    private ActivityPopWinVo showActive;
    private UserPunishVo alertWinInfo;
    private int userstatus;
    
	public String getPpu() {
		return ppu;
	}
	public void setPpu(String ppu) {
		this.ppu = ppu;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public String getHeadImg() {
		return headImg;
	}
	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public boolean isRegister() {
		return isRegister;
	}
	public void setIsRegister(boolean isRegister) {
		this.isRegister = isRegister;
	}
	public boolean isBind() {
		return isBind;
	}
	public void setIsBind(boolean isBind) {
		this.isBind = isBind;
	}
    public boolean isNeedPay() {
        return isNeedPay;
    }

    public void setIsNeedPay(boolean isNeedPay) {
        this.isNeedPay = isNeedPay;
    }

    /**
     * Exposes payMoney under the accessor name NeedPayMoney, so bean-style property lookup sees
     * needPayMoney, not payMoney.
     */
    public String getNeedPayMoney() {
        return payMoney;
    }

    public void setNeedPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * Likewise maps returnMoney to the accessor name ResultPayMoney; the value is returned as the
     * raw string, unparsed.
     */
    public String getResultPayMoney() {
        return returnMoney;
    }

    public void setResultPayMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }
    
    /**
     * The punishment dialog the server sends with a login answer; null when the account may log in
     * without one.
     */
    public UserPunishVo getAlertWinInfo() {
        return alertWinInfo;
    }

    /**
     * The account state the server reports with a login answer; above 0 the account is restricted.
     */
    public int getUserstatus() {
        return userstatus;
    }

    public ActivityPopWinVo getShowActive() {
		return showActive;
	}
	public void setShowActive(ActivityPopWinVo showActive) {
		this.showActive = showActive;
	}
	/**
	 * Lists the identity fields and the three flags, unset strings printing as e.g. uid='null';
	 * the money amounts, showActive, alertWinInfo and userstatus are omitted.
	 */
	@Override
	public String toString() {
		return "AccountVo{" +
				"ppu='" + ppu + '\'' +
				", uid='" + uid + '\'' +
				", nickName='" + nickName + '\'' +
				", headImg='" + headImg + '\'' +
				", gender='" + gender + '\'' +
				", mobile='" + mobile + '\'' +
				", isRegister=" + isRegister +
				", isBind=" + isBind +
				", isNeedPay=" + isNeedPay +
				'}';
	}
	
}
