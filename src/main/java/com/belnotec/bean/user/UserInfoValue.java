/*
 * Holds one user-info entry: an integer field code together with its new and old string values.
 * The no-argument constructor leaves the field code at 0 and both strings null, so all values must
 * then come from the setters.
 */
package com.belnotec.bean.user;

import java.io.Serializable;

/**
 * 
 * 用户信息对象
 */
public class UserInfoValue implements Serializable {

	private static final long serialVersionUID = -4097186463821090811L;
	private int mField;
	private String mInfoValue;
	private String mOldInfoValue;

	public UserInfoValue() {
		super();
	}

	public UserInfoValue(int field, String infoValue, String oldInfoValue) {
		super();
		this.mField = field;
		this.mInfoValue = infoValue;
		this.mOldInfoValue = oldInfoValue;
	}

	public int getField() {
		return mField;
	}

	public void setField(int field) {
		this.mField = field;
	}

	public String getInfoValue() {
		return mInfoValue;
	}

	public void setInfoValue(String infoValue) {
		this.mInfoValue = infoValue;
	}

	public String getOldInfoValue() {
		return mOldInfoValue;
	}

	public void setOldInfoValue(String oldInfoValue) {
		this.mOldInfoValue = oldInfoValue;
	}

}
