package com.ralsavex.module.network.retrofitzz;

import androidx.annotation.Keep;

/**
 * Extra data of an error response (ZZRespData.errorData): whether the page that made the request
 * should close, which GlobalResponseHandler hands to the anti-spam StrategyRegistry.
 */
@Keep
public class ZZErrorData {
	/** Null when the server sent no value. */
	public Boolean closeCurrentPage;

	@Override
	public String toString() {
		return "ZZErrorData{closeCurrentPage=" + closeCurrentPage + '}';
	}
}
