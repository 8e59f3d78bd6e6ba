/*
 * Bridges co-host connection calls from a hybrid request to a CoHostStore. Each method reads its
 * fields from request.params and gets a store from CoHostStore.create for the given liveID. It
 * then calls the matching store operation and turns the CompletionHandler outcome into a
 * HybridResponse string tagged with request.api. A field that is missing, or of the wrong type,
 * fails the `as?` cast and falls back to a default. Nothing is kept between calls.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.CoHostLayoutTemplate
import io.trtc.tuikit.atomicxcore.api.live.CoHostStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse

/** Cohost interface proxy */
class CoHostAPI(private val context: Context) {

    /**
     * Accepts an incoming request identified by fromHostLiveID, the peer that asked, not the
     * target.
     */
    fun acceptHostConnection(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val liveID = params?.get("liveID") as? String
        val fromHostLiveID = params?.get("fromHostLiveID") as? String
        // The store is looked up from the liveID on every call, and a missing liveID becomes "".
        val store = CoHostStore.create(liveID = liveID ?: "")
        // A missing fromHostLiveID is passed on as "".
        store.acceptHostConnection(fromHostLiveID ?: "", object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }
            // The store's error code and description go into the failure response unchanged.
            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    /**
     * Cancelling names the peer as toHostLiveID, the host this side asked, while accept and reject
     * name the asking peer.
     */
    fun cancelHostConnection(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val liveID = params?.get("liveID") as? String
        val toHostLiveID = params?.get("toHostLiveID") as? String
        val store = CoHostStore.create(liveID = liveID ?: "")
        store.cancelHostConnection(toHostLiveID ?: "", object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }
            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    /**
     * Leaving needs only the local liveID, because no peer ID is passed to the store.
     */
    fun exitHostConnection(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val liveID = params?.get("liveID") as? String
        val store = CoHostStore.create(liveID = liveID ?: "")
        store.exitHostConnection(object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }
            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    /**
     * Mirrors acceptHostConnection: same fields and defaults, with only the store call differing.
     */
    fun rejectHostConnection(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val liveID = params?.get("liveID") as? String
        val fromHostLiveID = params?.get("fromHostLiveID") as? String
        val store = CoHostStore.create(liveID = liveID ?: "")
        store.rejectHostConnection(fromHostLiveID ?: "", object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }
            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun requestHostConnection(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val liveID = params?.get("liveID") as? String
        val targetHostLiveID = params?.get("targetHostLiveID") as? String
        // Bridge numbers may arrive as any Number subtype, so they are cast to Number and
        // truncated with toInt; for example, 2.0 becomes 2. A missing value hands 1 to
        // CoHostLayoutTemplate.parse.
        val layoutTemplate = CoHostLayoutTemplate.parse((params?.get("layoutTemplate") as? Number)?.toInt() ?: 1)
        // A missing timeout is sent as 0 and any other value is passed through unchecked;
        // fractional input such as 9.8 becomes 9.
        val timeout = (params?.get("timeout") as? Number)?.toInt() ?: 0
        val extraInfo = params?.get("extraInfo") as? String
        val store = CoHostStore.create(liveID = liveID ?: "")
        // A missing target ID or extraInfo falls back to "", like the peer IDs of the other
        // methods here.
        store.requestHostConnection(
            targetHostLiveID ?: "",
            layoutTemplate,
            timeout,
            extraInfo ?: "",
            object : CompletionHandler {
                // A success carries no data, only the api name.
                override fun onSuccess() {
                    callback(HybridResponse.success(request.api))
                }
                override fun onFailure(code: Int, desc: String) {
                    callback(HybridResponse.failure(request.api, code, desc))
                }
            }
        )
    }
}
