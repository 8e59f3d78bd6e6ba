/*
 * Response bean wrapping one string of data, which is given at construction and can be replaced
 * through setData; there is no no-argument constructor.
 */
package com.belnotec.bean.statis;

import com.belnotec.bean.BaseCallbackEntity;

public class StatisBangQueryResponse extends BaseCallbackEntity {

	private static final long serialVersionUID = -1223875055830221882L;
	private String mData;

	public StatisBangQueryResponse(String data) {
		super();
		this.mData = data;
	}
	public String getData() {
		return mData;
	}

	public void setData(String data) {
		this.mData = data;
	}

}
