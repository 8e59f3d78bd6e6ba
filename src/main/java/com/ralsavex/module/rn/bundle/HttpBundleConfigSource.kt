/*
 * Fetches the bundle configuration by POSTing an empty body to a fixed endpoint with the RN
 * module's shared OkHttp client, then unwraps the JSON envelope with Gson. The call runs
 * synchronously inside suspendCoroutineUninterceptedOrReturn, so the coroutine never suspends and
 * the request occupies the calling thread. Every failure is logged and rethrown to the caller.
 */
package com.ralsavex.module.rn.bundle

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.rn.network.RNLogger
import app.rn.network.OkHttpClientManager
import okhttp3.Request
import okhttp3.RequestBody
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class HttpBundleConfigSource : IBundleConfigSource {

	/**
	 * The RN module's shared client is taken on first use, not at construction.
	 */
	private val client = lazy {
		OkHttpClientManager.getClient()
	}
	private val logger = RNLogger("HttpBundleConfigSource")

    private val endpointUrl = "https://h5offline.example/api/reactnative/getRNBundleConfig"

	// The caller's continuation is exposed so the patch proxy gets the method's JVM-level arguments
	@Throws(IOException::class)
	override suspend fun fetchConfig(from: String): BundleConfigRespData? = suspendCoroutineUninterceptedOrReturn { completion ->
		val PatchProxyResult = PatchProxy.proxy(
			arrayOf<Any>(from, completion),
			this,
			changeQuickRedirect,
			false,
			69507,
			arrayOf<Class<*>>(String::class.java, Continuation::class.java),
			Any::class.java
		)
		if (PatchProxyResult.isSupported) {
			// A patched implementation's result is returned as-is, and the request below is
			// skipped.
			return@suspendCoroutineUninterceptedOrReturn PatchProxyResult.result
		}
		try {
			val request = Request.Builder()
				.url(endpointUrl)
				.post(RequestBody.create(null, ""))
				.build()
			// use closes the response on every path, including the throws below, and a non-2xx
			// status or a missing body becomes an exception.
			client.value.newCall(request).execute().use { response ->
				if (!response.isSuccessful) throw Exception("Request failed: ${response.code()}")
				val body = response.body()?.string() ?: throw Exception("Empty response body")
                logger.debug("fetchConfig body: $body")
				val type = object : TypeToken<NetworkResponse<BundleConfigRespData>>() {}.type
                val result: NetworkResponse<BundleConfigRespData> = Gson().fromJson(body, type)
				// Only respData is returned, since respCode and errMsg are not checked here, so an
				// absent respData yields null.
				return@suspendCoroutineUninterceptedOrReturn result.respData
			}
		} catch (t: Exception) {
			t.printStackTrace()
			logger.warn("fetchConfigFailed error: ${t.message}")
			throw t
		}
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
