/*
 * Holds the query result for one uid: a list of UserInfoValue entries, each with a field code and
 * its new and old values, and an int timestamp for that uid. The three-argument constructor builds
 * it whole, or the setters fill it piece by piece.
 */
package com.belnotec.bean.user;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 用户信息查询结果对象
 */
public class UserQueryResults implements Serializable {
	private long mUid;

	private List<UserInfoValue> mFieldResults;
	private int mUidTimestamp;

	public UserQueryResults() {
		super();
	}

	public UserQueryResults(long uid, List<UserInfoValue> fieldResults,
			int uidTimestamp) {
		super();
		this.mUid = uid;
		this.mFieldResults = fieldResults;
		this.mUidTimestamp = uidTimestamp;
	}

	public long getUid() {
		return mUid;
	}

	public void setUid(long uid) {
		this.mUid = uid;
	}

	public List<UserInfoValue> getFieldResults() {
		return mFieldResults;
	}

	public void setFieldResults(List<UserInfoValue> fieldResults) {
		this.mFieldResults = fieldResults;
	}

	public int getUidTimestamp() {
		return mUidTimestamp;
	}

	public void setUidTimestamp(int uidTimestamp) {
		this.mUidTimestamp = uidTimestamp;
	}
}
