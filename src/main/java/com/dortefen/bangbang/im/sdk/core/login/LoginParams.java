/*
 * Holds the inputs and session data of one login: credentials, PPU and cookie, client and device
 * identifiers, offline and self-query switches, session bytes, and graphic captcha data. It is a
 * mutable bean with plain getters and setters, and only the three-argument constructor fills
 * fields at creation. Because it is Serializable, deepClone can copy it whole, so a copy can be
 * changed without touching the original.
 */
package com.dortefen.bangbang.im.sdk.core.login;

import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class LoginParams implements Serializable {
    /**
     * A fixed serial id keeps streams written by one build readable by another while the fields
     * stay compatible; deepClone depends on serialization working for every field.
     */
    private static final long serialVersionUID = 1757027513012820871L;

    public LoginParams() {

    }

    /**
     * Sets only username, password and PPU; every other field keeps its default, such as status
     * and sessionTimeout at -1 and both flags false.
     */
    public LoginParams(String username, String password, String PPU) {
        this.userName = username;
        this.password = password;
        this.PPU = PPU;
    }

    private String userNickName; // 用户昵称
    private String userRealName; // 用户实名

    /**
     * userName
     */
    private String userName;
    /**
     * password
     */
    private String password;

    /**
     * 客户端版本
     */
    private String clientVersion;

    private String pcCode;

    /**
     * 是否允许离线模式
     */
    private boolean enableOfflineMode = false; // DEFAULT = false

    private boolean enableQuerySelf = false; // DEFAULT = false

    private String offlineId;

    /**
     * 用户cookie
     */
    private String cookie;

    private String PPU;

    /**
     * 用户状态码
     */
    private int status = -1;

    /**
     * ByteString fields hold protobuf byte values; deepClone can copy them because ByteString is
     * serializable.
     */
    private ByteString session;

    /**
     * deviceToken
     */
    private ByteString deviceToken;

    /**
     * session 超时时间
     */
    private int sessionTimeout = -1;

    /**
     * 图形验证码
     */
    private String vCodeUString;
    /**
     * Pairs in name with vCodeUString above, but each is set and read on its own and nothing here
     * ties them together.
     */
    private ByteString vCodeSession;

    public boolean isEnableQuerySelf() {
        return enableQuerySelf;
    }

    public void setEnableQuerySelf(boolean enableQuerySelf) {
        this.enableQuerySelf = enableQuerySelf;
    }

    public boolean isEnableOfflineMode() {
        return enableOfflineMode;
    }

    public void setEnableOfflineMode(boolean enableOfflineMode) {
        this.enableOfflineMode = enableOfflineMode;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getOfflineId() {
        return offlineId;
    }

    public void setOfflineId(String offlineId) {
        this.offlineId = offlineId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getPcCode() {
        return pcCode;
    }

    public void setPcCode(String pcCode) {
        this.pcCode = pcCode;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ByteString getSession() {
        return session;
    }

    public void setSession(ByteString session) {
        this.session = session;
    }

    public ByteString getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(ByteString deviceToken) {
        this.deviceToken = deviceToken;
    }

    public int getSessionTimeout() {
        return sessionTimeout;
    }

    public void setSessionTimeout(int sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public ByteString getvCodeSession() {
        return vCodeSession;
    }

    public void setvCodeSession(ByteString vCodeSession) {
        this.vCodeSession = vCodeSession;
    }

    public String getvCodeUString() {
        return vCodeUString;
    }

    public void setvCodeUString(String vCodeUString) {
        this.vCodeUString = vCodeUString;
    }

    public String getPPU() {
        return PPU;
    }

    public void setPPU(String PPU) {
        this.PPU = PPU;
    }

    //深度拷贝
    public Object deepClone() throws IOException, ClassNotFoundException {
        // 将对象写到流里
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        // Serializes this whole object graph into an in-memory byte array; a field value that is
        // not serializable would make writeObject throw NotSerializableException, an IOException.
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject(this);
        // 从流里读出来
        ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
        // Reading the bytes back builds a fresh object with its own copies of every field, so
        // changes to the result leave this instance untouched.
        ObjectInputStream oi = new ObjectInputStream(bi);
        // Returned as Object, so it must be cast back to LoginParams.
        return (oi.readObject());
    }
}
