/*
 * Turns bridge requests about co-guest seating in a live room into calls on CoGuestStore, and
 * turns each store outcome back into a string response. Every public method takes the same path:
 * read the parameter map from the request, coerce each field to a string or integer with a
 * fallback, get a store from CoGuestStore.create for the liveID, and pass it a CompletionHandler.
 * onSuccess sends the success response through invokeSuccessResponse, and onFailure wraps the
 * store's code and description with HybridResponse.failure, keyed by request.api. The methods keep
 * no state of their own between calls, and results reach the caller only through callback.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import common.hybrid.response.ext.invokeSuccessResponse
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse

class CoGuestAPI(private val context: Context) {

    /**
     * When requestParams yields null, every field below falls back to its default, so the store is
     * still called, with an empty liveID; nothing is rejected here before reaching CoGuestStore.
     */
    fun acceptApplication(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        // A missing or non-string liveID becomes an empty string and is passed to
        // CoGuestStore.create unchanged.
        val liveID = params?.get("liveID") as? String ?: ""
        // userID becomes an empty string when it is absent or not a string, and that is handed
        // to the store as is.
        val userID = params?.get("userID") as? String ?: ""
        CoGuestStore.create(liveID).acceptApplication(userID, object : CompletionHandler {
            override fun onSuccess() {
                // The success response carries no result data from the store, since onSuccess
                // receives none.
                request.invokeSuccessResponse(HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String?) {
                // The store's code and desc are forwarded unchanged; desc may be null and is
                // passed through as such.
                callback.invoke(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun acceptInvitation(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        // inviterID may be empty for the same reasons as userID.
        val inviterID = params?.get("inviterID") as? String ?: ""
        // A store is obtained through CoGuestStore.create on every call, chosen only by liveID.
        CoGuestStore.create(liveID).acceptInvitation(inviterID, object : CompletionHandler {
            override fun onSuccess() {
                request.invokeSuccessResponse(HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String?) {
                callback.invoke(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun applyForSeat(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        // Any Number is accepted and truncated: 2.0 from JSON gives 2 and 3.9 gives 3, while a
        // string such as "3" is not a Number and falls back to -1.
        val seatIndex = (params?.get("seatIndex") as? Number)?.toInt() ?: -1
        // Timeout uses the same coercion, but a missing value falls back to 0, so 10.7 gives 10
        // and an absent field gives 0.
        val timeout = (params?.get("timeout") as? Number)?.toInt() ?: 0
        val extraInfo = params?.get("extraInfo") as? String ?: ""
        // Arguments go to the store in the order seatIndex, timeout, extraInfo, followed by the
        // handler.
        CoGuestStore.create(liveID).applyForSeat(seatIndex, timeout, extraInfo, object : CompletionHandler {
            override fun onSuccess() {
                request.invokeSuccessResponse(HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String?) {
                callback.invoke(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun cancelApplication(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        // Only liveID is read here; no user ID is sent, so the liveID alone selects which store
        // receives the cancel.
        CoGuestStore.create(liveID).cancelApplication(object : CompletionHandler {
            override fun onSuccess() {
                request.invokeSuccessResponse(HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String?) {
                callback.invoke(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun cancelInvitation(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        // inviteeID becomes an empty string when it is absent or not a string.
        val inviteeID = params?.get("inviteeID") as? String ?: ""
        CoGuestStore.create(liveID).cancelInvitation(inviteeID, object : CompletionHandler {
            override fun onSuccess() {
                request.invokeSuccessResponse(HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String?) {
                callback.invoke(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun disconnect(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        // Like cancelApplication, this reads only liveID and passes no other argument to the
        // store.
        CoGuestStore.create(liveID).disconnect(object : CompletionHandler {
            override fun onSuccess() {
                request.invokeSuccessResponse(HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String?) {
                callback.invoke(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun inviteToSeat(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        val inviteeID = params?.get("inviteeID") as? String ?: ""
        // seatIndex and timeout use the same Number coercion and fallbacks (-1 and 0) as in
        // applyForSeat.
        val seatIndex = (params?.get("seatIndex") as? Number)?.toInt() ?: -1
        val timeout = (params?.get("timeout") as? Number)?.toInt() ?: 0
        // extraInfo becomes an empty string when it is absent or not a string.
        val extraInfo = params?.get("extraInfo") as? String ?: ""
        // Here inviteeID comes first, ahead of seatIndex, timeout and extraInfo, which differs
        // from applyForSeat's argument list.
        CoGuestStore.create(liveID).inviteToSeat(inviteeID, seatIndex, timeout, extraInfo, object : CompletionHandler {
            override fun onSuccess() {
                request.invokeSuccessResponse(HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String?) {
                callback.invoke(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun rejectApplication(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        // userID is read the same way as in acceptApplication, so an empty string reaches the
        // store when the field is missing.
        val userID = params?.get("userID") as? String ?: ""
        CoGuestStore.create(liveID).rejectApplication(userID, object : CompletionHandler {
            override fun onSuccess() {
                request.invokeSuccessResponse(HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String?) {
                callback.invoke(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun rejectInvitation(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        val inviterID = params?.get("inviterID") as? String ?: ""
        // inviterID is read the same way as in acceptInvitation and goes to the store unchecked.
        CoGuestStore.create(liveID).rejectInvitation(inviterID, object : CompletionHandler {
            override fun onSuccess() {
                request.invokeSuccessResponse(HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String?) {
                // Failures are reported with request.api, so the caller can match the error to
                // this rejectInvitation request.
                callback.invoke(HybridResponse.failure(request.api, code, desc))
            }
        })
    }
}
