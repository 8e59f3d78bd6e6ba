/*
 * Collects the data of a registration request: third-party ids with WeChat tokens and privileges,
 * device and location details, the profile (nickname, mobile, head image, wechat, gender, age,
 * residence), captcha and invitation code, the page that led to registration, and an AccountVo
 * with an error message. Every field has a plain getter and setter, and toString prints only part
 * of them.
 */
package com.dortefen.ralsavex.event.login;

import java.util.ArrayList;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.login.AccountVo;

public class RegisterEvent extends RequestEvent {

    private String unionId;
    private String openId;
    private int platformType;
    private String osVersion;
    private String city;
    private String deviceToken;
    private String nickname;
    private String mobile;
    private String headImg;
    private String wechat;
    /**
     * Gender and age are ints that start at 0; their setters store any int as given.
     */
    private int gender;
    private String residence;
    private AccountVo registerVo;
    private String errMsg;
    /**
     * Captcha and invitationCode are stored exactly as given, null until set, and nothing in this
     * class validates them.
     */
    private String captcha;
    private String invitationCode;
    private int age;
    private ArrayList<String> privilege;
    private String accessToken;
    private String refreshToken;
    /**
     * An int that starts at 0 until setRegisterCausePage runs; no range is checked here.
     */
    private int registerCausePage;

    /**
     * Doubles start at 0.0, so a location never set reads as 0.0, 0.0, which is itself a valid
     * coordinate; these fields alone cannot tell unset from that point.
     */
    private double latitude;
    private double longitude;
    
    /**
     * Every field starts at its Java default: null for strings and objects, 0 for ints, and 0.0
     * for the coordinates.
     */
    public RegisterEvent()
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

    public String getOsVersion() {
        return osVersion;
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

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public AccountVo getRegisterVo() {
        return registerVo;
    }

    /**
     * Stores the AccountVo reference as given; getRegisterVo returns that same object, and
     * toString prints it through its own toString.
     */
    public void setRegisterVo(AccountVo registerVo) {
        this.registerVo = registerVo;
    }

    /**
     * Overrides the inherited getter so the message is read from this class's errMsg, the field
     * toString prints.
     */
    @Override
    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Writes only this class's field, with no call to the inherited setter, so it pairs with
     * getErrMsg above.
     */
    @Override
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /** WeChat privileges sent with a WeChat registration; null when there are none. */
    public ArrayList<String> getPrivilege() {
        return privilege;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getPrivilege.
     */
    public void setPrivilege(ArrayList<String> privilege) {
        this.privilege = privilege;
    }

    /** WeChat authorisation sent with a WeChat registration. */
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

    /** The page the user was headed for when registration was asked for. */
    public int getRegisterCausePage() {
        return registerCausePage;
    }

    public void setRegisterCausePage(int registerCausePage) {
        this.registerCausePage = registerCausePage;
    }

    public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	
    /**
     * Prints the identity, device, profile, location, errMsg and registerVo fields, with openId
     * under the key openID and nulls as null; captcha, invitationCode, age, privilege, the two
     * tokens and registerCausePage are left out.
     */
    @Override
    public String toString() {
        return "RegisterEvent{" +
                "unionId='" + unionId + '\'' +
                ", openID='" + openId + '\'' +
                ", platformType=" + platformType +
                ", osVersion='" + osVersion + '\'' +
                ", city='" + city + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", nickname='" + nickname + '\'' +
                ", mobile='" + mobile + '\'' +
                ", headImg='" + headImg + '\'' +
                ", wechat='" + wechat + '\'' +
                ", gender=" + gender +
                ", residence='" + residence + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", registerVo=" + registerVo +
                '}';
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setCaptcha(String captcha)
    {
        this.captcha = captcha;
    }

    public void setInvitationCode(String invitationCode)
    {
        this.invitationCode = invitationCode;
    }

    public String getCaptcha()
    {
        return captcha;
    }

    public String getInvitationCode()
    {
        return invitationCode;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
