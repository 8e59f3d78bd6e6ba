/*
 * Collects what a login request sends and gets back: unionId and openId, platform and device
 * details, city, channel and referrer, login options, WeChat tokens and privileges, and an
 * AccountVo with an error message. toString prints only part of these fields.
 */
package com.dortefen.ralsavex.event.login;

import java.util.ArrayList;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.login.AccountVo;

public class LoginEvent extends RequestEvent {

    private String unionId;
    private String openId;
    private int platformType;
    private String osVersion;
    private String city;
    private String deviceToken;
    private AccountVo loginVo;
    private String errMsg;
    private String channel;
    private String referrer;
    /**
     * Both booleans start false; autoLogin is read back through getAutoLogin.
     */
    private boolean autoLogin;
    private boolean rememberPassword;
    private String accessToken;
    private String refreshToken;
    private ArrayList<String> privilege;
    private boolean isRefreshTokenOverdue;

    public LoginEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public AccountVo getLoginVo() {
        return loginVo;
    }

    /**
     * Stores the given AccountVo reference unchanged; getLoginVo returns it, or null before this
     * runs.
     */
    public void setLoginVo(AccountVo loginVo) {
        this.loginVo = loginVo;
    }

    /**
     * Overrides the inherited getErrMsg so the value comes from this class's own errMsg field, the
     * same one toString prints.
     */
    @Override
    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Stores into this class's errMsg with no call to the inherited setter, so it pairs only with
     * the getErrMsg above.
     */
    @Override
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Prints unionId, openId under the key openID, platformType, osVersion, city, deviceToken,
     * loginVo and errMsg; the tokens, privilege, channel, referrer and flag fields are left out,
     * and nulls print as null.
     */
    @Override
    public String toString() {
        return "LoginEvent{" +
                "unionId='" + unionId + '\'' +
                ", openID='" + openId + '\'' +
                ", platformType=" + platformType +
                ", osVersion='" + osVersion + '\'' +
                ", city='" + city + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", loginVo=" + loginVo +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }

    /** WeChat authorisation sent with a WeChat login. */
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /** WeChat privileges sent with a WeChat login; null when there are none. */
    public ArrayList<String> getPrivilege() {
        return privilege;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getPrivilege.
     */
    public void setPrivilege(ArrayList<String> privilege) {
        this.privilege = privilege;
    }

    /**
     * Whether the WeChat refresh token was found overdue on this login, so the user has to log in
     * again.
     */
    public boolean isNeedRefreshToken() {
        return isRefreshTokenOverdue;
    }

    /**
     * Pairs with isNeedRefreshToken, which returns this same field; it starts false.
     */
    public void setIsRefreshTokenOverdue(boolean isRefreshTokenOverdue) {
        this.isRefreshTokenOverdue = isRefreshTokenOverdue;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Channel and referrer are stored as given, stay null until set, and appear in neither
     * toString nor any check here.
     */
    public void setChannel(String channel)
    {
        this.channel = channel;
    }

    public void setReferrer(String referrer)
    {
        this.referrer = referrer;
    }

    public String getChannel()
    {
        return channel;
    }

    public String getReferrer()
    {
        return referrer;
    }

    public void setRememberPassword(boolean rememberPassword)
    {
        this.rememberPassword = rememberPassword;
    }

    public boolean getAutoLogin()
    {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin)
    {
        this.autoLogin = autoLogin;
    }
}
