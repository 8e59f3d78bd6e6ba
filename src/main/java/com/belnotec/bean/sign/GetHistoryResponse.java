/*
 * Response bean holding a history list of untyped objects next to the inherited response code; the
 * list stays null until it is set.
 */
package com.belnotec.bean.sign;

import com.belnotec.bean.BaseCallbackEntity;

import java.util.List;

public class GetHistoryResponse extends BaseCallbackEntity {

	private static final long serialVersionUID = 5144967290997066234L;
	private List<Object> mSignInfos;// 历史记录

	public List<Object> getmSignInfos() {
		return mSignInfos;
	}

	public void setmSignInfos(List<Object> mSignInfos) {
		this.mSignInfos = mSignInfos;
	}
}
