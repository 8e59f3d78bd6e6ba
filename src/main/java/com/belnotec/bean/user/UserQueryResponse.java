/*
 * Response bean for a user query that holds a list of UserQueryResults; the list comes from the
 * constructor or from setList and is null otherwise.
 */
package com.belnotec.bean.user;

import com.belnotec.bean.BaseCallbackEntity;

import java.util.List;

/**
 * 
 * 用户查询请求结果实体
 */
public class UserQueryResponse  extends BaseCallbackEntity {
	
	private static final long serialVersionUID = -1486496643074266457L;
	private List<UserQueryResults> mList;

	public UserQueryResponse() {
		super();
	}

	public UserQueryResponse(List<UserQueryResults> list) {
		super();
		this.mList = list;
	}

	public List<UserQueryResults> getList() {
		return mList;
	}

	public void setList(List<UserQueryResults> list) {
		this.mList = list;
	}
	
}
