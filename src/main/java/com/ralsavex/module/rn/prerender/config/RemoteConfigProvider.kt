/*
 * Loads the prerender config by POSTing to a remote endpoint and parsing the enveloped JSON reply.
 * It keeps the last reply that parsed successfully in SharedPreferences. On a parse failure or any
 * exception it falls back to that cached text, parsed the same way. The remote path and the cache
 * path share one parseConfig and one Gson instance. Callers get null when neither source yields a
 * config.
 */
package com.ralsavex.module.rn.prerender.config

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ralsavex.module.rn.prerender.monitor.RNPrerenderLogger

import app.rn.network.OkHttpClientManager

import okhttp3.Request
import okhttp3.RequestBody

/**
 * 从远端拉取 RN 预渲染配置，本地缓存兜底。
 */
class RemoteConfigProvider(private val context: Context) : ConfigProvider {

    /**
     * Called with POST and an empty body, and no query parameters.
     */
    private val CONFIG_ENDPOINT = "https://app.marketplace.example/api/rn_gray_scale/getConfig"

    private val SP_NAME = "rn_prerender_remote_config"

    /**
     * Holds the raw response text, not the converted config, so a cached value is parsed again on
     * every fallback.
     */
    private val KEY_JSON = "config_json"

    private val prefs: SharedPreferences get() = prefsDelegate.value

    /**
     * The preferences file is opened on first use and taken from the application context rather
     * than the one passed in.
     */
    private val prefsDelegate = lazy {
        context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    private val gson = Gson()

    /**
     * Blocks on the network call, so it must not run on the main thread. The result comes from the
     * remote reply if it parses, otherwise from the cache.
     */
    override fun loadConfig(): RNPrerenderConfig? {
        return try {
            val json = fetchRemoteJson()
            val config = parseConfig(json)
            // Null here means the body arrived but had no usable respData, for example a reply
            // with only respCode and errMsg.
            if (config != null) {
                RNPrerenderLogger.info(buildString {
                    append("RemoteConfigProvider fetch_remote_config: succeed, ")
                    append("isEnabled=${config.isEnabled}, ")
                    append("maxPoolSize=${config.maxPoolSize}, ")
                    append("prerenderApps=${config.prerenderApps.map { "${it.appName}:${it.route}(${it.type})" }}, ")
                    append("scenePrerenders=${config.scenePrerenders.map { "${it.sceneId}(${it.type})" }}, ")
                    append("memoryRestrictions=${config.memoryRestrictions.map { "${it.maxMemoryMB}MB->${it.maxContainerCount}" }}, ")
                    append("disableDevices=${config.disableDevices.size}")
                })
                // Only text that produced a config is cached, so a bad reply never overwrites a
                // good cache.
                writeCachedConfig(json)
                config
            } else {
                RNPrerenderLogger.warn("RemoteConfigProvider fetch_remote_config: parse failed, fallback to cache")
                readCachedConfig()
            }
        } catch (e: Exception) {
            // Reached for network errors, non-2xx statuses and missing bodies thrown by
            // fetchRemoteJson.
            RNPrerenderLogger.warn("RemoteConfigProvider fetch_remote_config: failed, error=${e.message}, fallback to cache")
            readCachedConfig()
        }
    }

    @Throws(Exception::class)
    private fun fetchRemoteJson(): String {
        // Builds an empty body with no media type, because OkHttp requires a body for POST.
        val body = RequestBody.create(null, "")
        val request = Request.Builder()
            .url(CONFIG_ENDPOINT)
            .post(body)
            .build()
        val client = OkHttpClientManager.getClient()
        // execute is synchronous; use closes the response even when an exception is thrown inside.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                // A 503 reply, for example, becomes "http error, code=503", which loadConfig
                // catches.
                throw Exception("http error, code=${response.code()}")
            }
            // Reads the whole body into memory; a null body is treated as a failure.
            return response.body()?.string() ?: throw Exception("empty response body")
        }
    }

    private fun readCachedConfig(): RNPrerenderConfig? {
        val json = prefs.getString(KEY_JSON, null)
        if (json == null) {
            RNPrerenderLogger.info("RemoteConfigProvider read_cached_config: no cache, skip prerender")
            return null
        }
        val config = parseConfig(json)
        if (config != null) {
            RNPrerenderLogger.info("RemoteConfigProvider read_cached_config: ok, isEnabled=${config.isEnabled}")
        } else {
            RNPrerenderLogger.warn("RemoteConfigProvider read_cached_config: parse failed, skip prerender")
        }
        return config
    }

    private fun writeCachedConfig(json: String) {
        // apply writes to disk asynchronously, but later reads in this process see the new value
        // at once.
        prefs.edit().putString(KEY_JSON, json).apply()
        RNPrerenderLogger.info("RemoteConfigProvider write_cached_config: ok")
    }

    private fun parseConfig(json: String): RNPrerenderConfig? {
        return try {
            // The anonymous TypeToken subclass keeps the generic argument, so respData is built as
            // RNPrerenderConfigVo instead of a map.
            val type = object : TypeToken<RNConfigResp<RNPrerenderConfigVo>>() {}.type
            val resp: RNConfigResp<RNPrerenderConfigVo>? = gson.fromJson(json, type)
            // Yields null when Gson returns null, for example for empty input, or when respData is
            // absent.
            resp?.respData?.toRNPrerenderConfig()
        } catch (e: JsonSyntaxException) {
            RNPrerenderLogger.warn("RemoteConfigProvider parse_config: json syntax error, ${e.message}")
            null
        } catch (e: Exception) {
            RNPrerenderLogger.warn("RemoteConfigProvider parse_config: unexpected error, ${e.message}")
            null
        }
    }
}
