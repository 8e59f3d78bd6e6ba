/*
 * Bridges hybrid requests to seat operations on a live room, with one method per operation. Each
 * method pulls a parameter map out of the request through HybridRequestParamsUtil and fills in
 * defaults for keys that are missing or of the wrong type. It then gets a LiveSeatStore for the
 * liveID from LiveSeatStore.create and calls the operation of the same name. The outcome goes back
 * as a string through the caller's callback. Success goes through
 * HybridResponseHelper.invokeSuccessResponse with the same fixed arguments in every method, and
 * failure goes through HybridResponse.failure tagged with request.api.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import app.shared.hybrid.response.HybridResponseHelper
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.DeviceControlPolicy
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.MoveSeatPolicy
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse

/**
 * Holds the Context passed at construction and no other state, so calls on one instance do not
 * depend on each other or on their order.
 */
class LiveSeatAPI(context: Context) {
    private val context = context


    /**
     * Asks the store to turn off another user's camera in the given room. The callback fires once,
     * later, from whichever CompletionHandler branch the store invokes.
     */
    fun closeRemoteCamera(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        // If requestParams yields null or the value is not a String, liveID becomes the empty
        // string and the store call still goes ahead rather than failing early.
        val liveID = params?.get("liveID") as? String ?: ""
        val userID = params?.get("userID") as? String ?: ""
        // A store is fetched through create on every request, keyed only by liveID. The request's
        // other fields reach the store only as the arguments passed here.
        LiveSeatStore.create(liveID).closeRemoteCamera(userID, object : CompletionHandler {
            override fun onSuccess() {
                HybridResponseHelper.invokeSuccessResponse(request, HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String) {
                // Failures keep the store's numeric code and description and are labelled with the
                // request's api name, so the caller can tell which bridged call failed.
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }


    /**
     * Same flow as closeRemoteCamera, aimed at another user's microphone.
     */
    fun closeRemoteMicrophone(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        val userID = params?.get("userID") as? String ?: ""
        LiveSeatStore.create(liveID).closeRemoteMicrophone(userID, object : CompletionHandler {
            override fun onSuccess() {
                HybridResponseHelper.invokeSuccessResponse(request, HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }


    /**
     * Removes the user named by userID from their seat, with the same defaulting and reporting as
     * the other user-targeted calls.
     */
    fun kickUserOutOfSeat(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        val userID = params?.get("userID") as? String ?: ""
        LiveSeatStore.create(liveID).kickUserOutOfSeat(userID, object : CompletionHandler {
            override fun onSuccess() {
                HybridResponseHelper.invokeSuccessResponse(request, HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }


    /**
     * Reads only liveID. No userID is passed, so the store decides whose seat is vacated.
     */
    fun leaveSeat(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        LiveSeatStore.create(liveID).leaveSeat(object : CompletionHandler {
            override fun onSuccess() {
                HybridResponseHelper.invokeSuccessResponse(request, HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }


    fun lockSeat(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        // Reading the value as Number accepts both integer and floating JSON values. For example,
        // 3.0 becomes 3, 2.9 truncates to 2, and a missing or non-numeric value selects index 0.
        val seatIndex = (params?.get("seatIndex") as? Number)?.toInt() ?: 0
        LiveSeatStore.create(liveID).lockSeat(seatIndex, object : CompletionHandler {
            override fun onSuccess() {
                HybridResponseHelper.invokeSuccessResponse(request, HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }


    /**
     * Moves userID to targetIndex under a policy chosen by number. All three values fall back to
     * defaults, so an empty request still reaches the store.
     */
    fun moveUserToSeat(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        val userID = params?.get("userID") as? String ?: ""
        val targetIndex = (params?.get("targetIndex") as? Number)?.toInt() ?: 0
        // An absent policy becomes 0 before MoveSeatPolicy.parse maps it to a policy value.
        val policy = MoveSeatPolicy.parse((params?.get("policy") as? Number)?.toInt() ?: 0)
        LiveSeatStore.create(liveID).moveUserToSeat(userID, targetIndex, policy, object : CompletionHandler {
            override fun onSuccess() {
                HybridResponseHelper.invokeSuccessResponse(request, HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }


    /**
     * Unlike the other methods, this one passes no CompletionHandler. Success is reported as soon
     * as muteMicrophone returns, so the caller learns nothing about whether the mute took effect.
     */
    fun muteMicrophone(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        LiveSeatStore.create(liveID).muteMicrophone()
        HybridResponseHelper.invokeSuccessResponse(request, HybridResponse, null, 2, null, callback)
    }


    fun openRemoteCamera(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        val userID = params?.get("userID") as? String ?: ""
        // The default policy number here is 1, not the 0 used for MoveSeatPolicy, so omitting
        // "policy" gives different fallbacks in the two kinds of call.
        val policy = DeviceControlPolicy.parse((params?.get("policy") as? Number)?.toInt() ?: 1)
        LiveSeatStore.create(liveID).openRemoteCamera(userID, policy, object : CompletionHandler {
            override fun onSuccess() {
                HybridResponseHelper.invokeSuccessResponse(request, HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }


    /**
     * Mirrors openRemoteCamera for the microphone, including the default policy number of 1.
     */
    fun openRemoteMicrophone(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        val userID = params?.get("userID") as? String ?: ""
        val policy = DeviceControlPolicy.parse((params?.get("policy") as? Number)?.toInt() ?: 1)
        LiveSeatStore.create(liveID).openRemoteMicrophone(userID, policy, object : CompletionHandler {
            override fun onSuccess() {
                HybridResponseHelper.invokeSuccessResponse(request, HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }


    /**
     * Requests seat seatIndex for the local user, with the same numeric coercion and default of 0
     * as lockSeat. For example, a missing seatIndex targets seat 0.
     */
    fun takeSeat(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        val seatIndex = (params?.get("seatIndex") as? Number)?.toInt() ?: 0
        LiveSeatStore.create(liveID).takeSeat(seatIndex, object : CompletionHandler {
            override fun onSuccess() {
                HybridResponseHelper.invokeSuccessResponse(request, HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }


    /**
     * Reverses lockSeat on the same index, read and defaulted the same way.
     */
    fun unlockSeat(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        val seatIndex = (params?.get("seatIndex") as? Number)?.toInt() ?: 0
        LiveSeatStore.create(liveID).unlockSeat(seatIndex, object : CompletionHandler {
            override fun onSuccess() {
                HybridResponseHelper.invokeSuccessResponse(request, HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }


    /**
     * Goes through a CompletionHandler and reports the store's result, unlike muteMicrophone,
     * which reports success right away.
     */
    fun unmuteMicrophone(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        LiveSeatStore.create(liveID).unmuteMicrophone(object : CompletionHandler {
            override fun onSuccess() {
                HybridResponseHelper.invokeSuccessResponse(request, HybridResponse, null, 2, null, callback)
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

}
