/*
 * Declares the GET endpoint that fetches the certificate for a given certVersion as a PemResponse.
 */
package com.ralsavex.module.qtoken.ext.ralsavex;

import com.ralsavex.module.network.retrofitzz.ZZCall;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HttpRequest {
	@GET("zz/v2/zzlogic/getoaidcert")
	ZZCall<PemResponse> checkPem(@Query("certVersion") String certVersion);
}
