/*
 * Shape of an API call: the api name plus an optional params map.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge

data class HybridRequest(
    val api: String,
    val params: Map<String, Any>? = null
)
