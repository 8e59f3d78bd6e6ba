/*
 * Parcelable result that a login page hands back to its caller. It carries whether login
 * succeeded, a source-type code, a token and a kick-offline flag. The Parcel constructor and
 * writeToParcel must handle the four fields in the same order: success byte, type int, token
 * string, kick byte. CREATOR is what Android calls to rebuild the object, and the int constants
 * are the values callers store in type.
 */
package com.ralsavex.base.router.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * 登录页面结果自定义对象
 * @value type 标识跳转来源
 * @value isLoginSuccess 是否登录成功
 * @value isKick 是否是被踢下线登录
 * @value loginToken 用户验证字符串
 */
@Keep
public class LoginResultParams implements Parcelable {

	private boolean isLoginSuccess;
	private int type;
	private String loginToken;
	private boolean isKick;


	/**
	 * 踢下线登录
	 */
	public static final int KICK_LOGIN_PAGE_TYPE = 1;
	public static final int KICK_BIND_TEL_PAGE_TYPE = 2;
	public static final int KICK_BINE_NAME_PAGE_TYPE = 3;

	/**
	 * 点击启动app
	 */
	public static final int LAUNCH_TYPE = 4;

	/**
	 * 被踢下线信息框点击重新登录
	 */
	public static final int RELOGIN_TYPE = 5;

	/**
	 * 普通登录页面
	 */
	public static final int LOGIN_PAGE_TYPE = 6;

	/**
	 * 需要绑定手机的登录方式
	 */
	public static final int BIND_TEL_PAGE_TYPE = 7;
	public static final int BINE_NAME_PAGE_TYPE = 8;

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them, and any non-zero byte counts
	 * as true. Reordering either side alone would scramble the values.
	 */
	protected LoginResultParams(Parcel in) {
		isLoginSuccess = in.readByte() != 0;
		type = in.readInt();
		loginToken = in.readString();
		isKick = in.readByte() != 0;
	}

	public boolean isLoginSuccess() {
		return isLoginSuccess;
	}

	public void setIsLoginSuccess(boolean isLoginSuccess) {
		this.isLoginSuccess = isLoginSuccess;
	}

	/**
	 * The getter's name differs from both the field and setType, but all three refer to the same
	 * type value.
	 */
	public int getLoginType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getLoginToken() {
		return loginToken;
	}

	public void setLoginToken(String loginToken) {
		this.loginToken = loginToken;
	}

	public boolean isKick() {
		return isKick;
	}

	public void setKick(boolean kick) {
		isKick = kick;
	}

	@Override
	public int describeContents() {
		// Returns zero because no special objects such as file descriptors are flattened.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Booleans are stored as single bytes, 1 or 0, to match the != 0 test in the Parcel
		// constructor.
		dest.writeByte((byte) (isLoginSuccess ? 1 : 0));
		dest.writeInt(type);
		dest.writeString(loginToken);
		dest.writeByte((byte) (isKick ? 1 : 0));
	}

	public static final Creator<LoginResultParams> CREATOR = new Creator<LoginResultParams>() {
		@Override
		public LoginResultParams createFromParcel(Parcel in) {
			return new LoginResultParams(in);
		}

		@Override
		public LoginResultParams[] newArray(int size) {
			return new LoginResultParams[size];
		}
	};

	/**
	 * The no-arg constructor leaves both flags false, type at 0 (which matches none of the
	 * constants) and the token null until the setters run.
	 */
	public LoginResultParams() {
	}
}
