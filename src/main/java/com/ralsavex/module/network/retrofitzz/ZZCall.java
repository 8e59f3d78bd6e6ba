/*
 * Declares a call whose response body is wrapped in ZZRespData, run either at once through execute
 * or later through a ZZCallback.
 */
package com.ralsavex.module.network.retrofitzz;

import java.io.IOException;

import okhttp3.Request;

import retrofit2.Response;

public interface ZZCall<T> {
	Response<ZZRespData<T>> execute() throws IOException;

	void enqueue(ZZCallback<T> callback);

	boolean isExecuted();

	void cancel();

	boolean isCanceled();

	Request request();

}
