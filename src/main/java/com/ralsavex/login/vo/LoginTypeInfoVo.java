/*
 * Carries login state between Android components as a Parcelable: a page or flow type, kick and
 * success flags, a register marker, a login token, a source code and an optional Serializable
 * payload. writeToParcel and the Parcel constructor must write and read the seven fields in
 * exactly the same order, and CREATOR links them when an instance is rebuilt from a parcel. Each
 * serializing method first asks the Robust PatchProxy whether an installed patch handles the call
 * and, if it does, skips its own body.
 */
package com.ralsavex.login.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

@Keep
public class LoginTypeInfoVo implements Parcelable {

    /**
     * Values stored in type through setType and returned by getLoginType; nothing in this class
     * checks that a stored value is one of them.
     */
    public static final int KICK_LOGIN_PAGE_TYPE = 1; // 被挤下线，登录界面
    public static final int KICK_BIND_TEL_PAGE_TYPE = 2; // 被挤下线，绑定手机号界面
    public static final int KICK_BINE_NAME_PAGE_TYPE = 3; // 被挤下线，绑定昵称界面
    public static final int LAUNCH_TYPE = 4; // 启动
    public static final int RELOGIN_TYPE = 5; // 重新登录
    public static final int LOGIN_PAGE_TYPE = 6; // 登录界面
    public static final int BIND_TEL_PAGE_TYPE = 7; // 绑定手机号界面
    public static final int BINE_NAME_PAGE_TYPE = 8; // 绑定昵称界面

    /**
     * Hook read by PatchProxy.proxy; while it is null no patch applies and the methods run their
     * own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int type;
    private boolean isKick;
    private boolean isLoginSuccess;
    /**
     * Starts as the string "0" for instances built with either public constructor; the Parcel
     * constructor replaces it with whatever was written, which may be null.
     */
    private String isRegister = "0";
    private String loginToken;
    private int loginSource;// 登陆来源
    private Serializable objects;

    public String getIsRegister() {
        return isRegister;
    }

    public int getLoginSource() {
        return loginSource;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public int getLoginType() {
        return type;
    }

    /**
     * Returned as Object although setObjects only accepts Serializable, so callers must cast back
     * to the type they stored.
     */
    public Object getObjects() {
        return objects;
    }

    public boolean isKick() {
        return isKick;
    }

    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }

    public void setIsLoginSuccess(boolean isLoginSuccess) {
        this.isLoginSuccess = isLoginSuccess;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public void setKick(boolean kick) {
        this.isKick = kick;
    }

    public void setLoginSource(int loginSource) {
        this.loginSource = loginSource;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setObjects(Serializable objects) {
        this.objects = objects;
    }

    /**
     * Writes the field that getLoginType returns, whatever the parameter is called.
     */
    public void setType(int accountType) {
        this.type = accountType;
    }

    /**
     * Sets only the success flag; every other field keeps its default, including isRegister as
     * "0".
     */
    public LoginTypeInfoVo(boolean isLoginSuccess) {
        this.isLoginSuccess = isLoginSuccess;
    }

    public LoginTypeInfoVo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 50821, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Booleans travel as single bytes, 1 or 0, and the Parcel constructor turns any non-zero
        // byte back into true.
        dest.writeByte(this.isLoginSuccess ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isKick ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.isRegister);
        dest.writeString(this.loginToken);
        dest.writeInt(this.loginSource);
        // writeSerializable uses Java serialization, so objects and everything it references must
        // be Serializable; a null value is read back as null.
        dest.writeSerializable(this.objects);
    }

    /**
     * Reads the fields in the order writeToParcel writes them; a new field must go at the matching
     * position in both methods, or every later read picks up the wrong data.
     */
    public LoginTypeInfoVo(Parcel in) {
        this.isLoginSuccess = in.readByte() != 0;
        this.isKick = in.readByte() != 0;
        this.type = in.readInt();
        this.isRegister = in.readString();
        this.loginToken = in.readString();
        this.loginSource = in.readInt();
        this.objects = in.readSerializable();
    }

    public static final Parcelable.Creator<LoginTypeInfoVo> CREATOR = new Parcelable.Creator<LoginTypeInfoVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public LoginTypeInfoVo createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 50822, new Class[]{Parcel.class}, LoginTypeInfoVo.class);
            if (result.isSupported) {
                return (LoginTypeInfoVo) result.result;
            }
            return new LoginTypeInfoVo(source);
        }

        @Override
        public LoginTypeInfoVo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 50823, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (LoginTypeInfoVo[]) result.result;
            }
            // Returns an array of the requested size holding only nulls, for the caller to fill.
            return new LoginTypeInfoVo[size];
        }
    };
}
