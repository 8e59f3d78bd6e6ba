package com.belnotec.bean.user;

import com.belnotec.bean.BaseCallbackEntity;

import java.util.List;

/**
 * 用户查询请求：要查询的uid、字段编号和查询类型，可附带字符串形式的uid及各uid的时间戳
 */
public class UserQueryRequest extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	private List<Long> mQueryUids;
	private List<Integer> mQueryFields;
	private int mQueryType;
	/** 可为null */
	private List<String> mQueryUidsStr;
	/** 可为null */
	private List<Integer> mQueryUidTimestamp;

	public UserQueryRequest() {
		super();
	}

	public UserQueryRequest(List<Long> queryUids, List<Integer> queryFields, int queryType,
			List<String> queryUidsStr, List<Integer> queryUidTimestamp) {
		super();
		this.mQueryUids = queryUids;
		this.mQueryFields = queryFields;
		this.mQueryType = queryType;
		this.mQueryUidsStr = queryUidsStr;
		this.mQueryUidTimestamp = queryUidTimestamp;
	}

	public List<Long> getQueryUids() {
		return mQueryUids;
	}

	public void setQueryUids(List<Long> queryUids) {
		this.mQueryUids = queryUids;
	}

	public List<Integer> getQueryFields() {
		return mQueryFields;
	}

	public void setQueryFields(List<Integer> queryFields) {
		this.mQueryFields = queryFields;
	}

	public int getQueryType() {
		return mQueryType;
	}

	public void setQueryType(int queryType) {
		this.mQueryType = queryType;
	}

	public List<String> getQueryUidsStr() {
		return mQueryUidsStr;
	}

	public void setQueryUidsStr(List<String> queryUidsStr) {
		this.mQueryUidsStr = queryUidsStr;
	}

	public List<Integer> getQueryUidTimestamp() {
		return mQueryUidTimestamp;
	}

	public void setQueryUidTimestamp(List<Integer> queryUidTimestamp) {
		this.mQueryUidTimestamp = queryUidTimestamp;
	}
}
