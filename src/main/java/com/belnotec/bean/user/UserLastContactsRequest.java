/*
 * Request for recent contacts whose page number and page size are static, so the two-argument
 * constructor changes them for every instance.
 */
package com.belnotec.bean.user;

import com.belnotec.bean.BaseCallbackEntity;

public class UserLastContactsRequest extends BaseCallbackEntity {
	
	public static int mPageNum = 1;
	public static int mPageSize = 100;

	public UserLastContactsRequest() {
		super();
	}

	public UserLastContactsRequest(int pageNum, int pageSize) {
		super();
		UserLastContactsRequest.mPageNum = pageNum;
		UserLastContactsRequest.mPageSize = pageSize;
	}
}
