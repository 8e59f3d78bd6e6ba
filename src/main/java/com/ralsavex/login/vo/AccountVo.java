/*
 * Holds the account data returned for a signed-in user: identity strings, registration and binding
 * flags, payment amounts and two popup payloads. Most fields are plain stored values with matching
 * getters and setters. The public fields can also be written directly, so the setters are not the
 * only way values change. toString is the only method with logic, and it first offers the call to
 * Robust's PatchProxy before building its own text.
 */
package com.ralsavex.login.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.ActivityPopWinVo;
import com.ralsavex.uilib.vo.UserPunishVo;

@Keep
public class AccountVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String ppu;
    public String uid;
    public String nickName;
    public String headImg;
    public String gender;
    public boolean isRegister;
    public boolean isBind;
    private boolean isNeedPay;
    private int userstatus;
    private String payMoney;
    private String returnMoney;
    private UserPunishVo alertWinInfo;
    private ActivityPopWinVo showActive;

    public UserPunishVo getAlertWinInfo() {
        return alertWinInfo;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadImg() {
        return headImg;
    }

    /**
     * Getter and field names differ here: getNeedPayMoney reads payMoney, and setNeedPayMoney
     * writes that same field.
     */
    public String getNeedPayMoney() {
        return payMoney;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPpu() {
        return ppu;
    }

    /**
     * getResultPayMoney and setResultPayMoney read and write returnMoney, not a field named
     * resultPayMoney.
     */
    public String getResultPayMoney() {
        return returnMoney;
    }

    public ActivityPopWinVo getShowActive() {
        return showActive;
    }

    public String getUid() {
        return uid;
    }

    public int getUserstatus() {
        return userstatus;
    }

    public boolean isBind() {
        return isBind;
    }

    public boolean isNeedPay() {
        return isNeedPay;
    }

    public boolean isRegister() {
        return isRegister;
    }

    public void setAlertWinInfo(UserPunishVo alertWinInfo) {
        this.alertWinInfo = alertWinInfo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsBind(boolean isBind) {
        this.isBind = isBind;
    }

    public void setIsNeedPay(boolean isNeedPay) {
        this.isNeedPay = isNeedPay;
    }

    public void setIsRegister(boolean isRegister) {
        this.isRegister = isRegister;
    }

    public void setNeedPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPpu(String ppu) {
        this.ppu = ppu;
    }

    public void setResultPayMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }

    public void setShowActive(ActivityPopWinVo showActive) {
        this.showActive = showActive;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // If the redirect held in changeQuickRedirect reports isSupported, its result replaces the
        // whole method body; otherwise the text is built below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50797, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The text covers ppu, uid, nickName, headImg, gender, isRegister, isBind and isNeedPay.
        // userstatus, the two money strings and both popup objects are left out, and null strings
        // print as "null".
        StringBuilder sb = new StringBuilder("AccountVo{ppu='");
        sb.append(ppu).append('\'').append(", uid='");
        sb.append(uid).append('\'').append(", nickName='");
        sb.append(nickName).append('\'').append(", headImg='");
        sb.append(headImg).append('\'').append(", gender='");
        sb.append(gender).append('\'').append(", isRegister=");
        return sb.append(isRegister).append(", isBind=").append(isBind).append(", isNeedPay=").append(isNeedPay)
                .append('}').toString();
    }
}
