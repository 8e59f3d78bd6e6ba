/*
 * Runs a one-to-one audio call through the TRTC SDK, combining HTTP signalling requests with room
 * entry and the SDK's listener events. A caller gets a room id from the server in startCall and
 * then enters the room. A callee stores the room in receiveCall and enters only after accept's
 * signal succeeds. Entering starts state reports and the remote user's arrival starts local audio.
 * Every exit path leaves the room, and onExitRoom stops the heartbeat, releases the SDK instance
 * and drops the callbacks; init must run first, since all SDK calls go through the nullable
 * trtcCloud.
 */
package com.ralsavex.module.zzrtc.impl

import android.content.Context
import android.os.Bundle
import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.im.room.CalledCheckRequest
import app.im.room.GenerateRoomIdRequest
import app.im.room.HeartbeatRequest
import app.net.callback2.RequestTask
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.ralsavex.module.zzrtc.callback.ICallCallback
import com.ralsavex.module.zzrtc.callback.IReceiveCallCallback
import com.ralsavex.module.zzrtc.callback.IStatusCallback
import com.ralsavex.module.zzrtc.http.RoomConfig
import com.ralsavex.module.zzrtc.vo.CallParamVo
import com.ralsavex.module.zzrtc.vo.InitVo
import com.ralsavex.module.zzrtc.vo.RoomInfoVo
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TRTCManagerImpl: TRTCCloudListener(),IRTCManager{

     private var trtcCloud :TRTCCloud? = null
    private var roomId : String? = null
    private var fromUid : String? = null
    private var toUid : String? = null
    /**
     * Set by setStatusCallback; decides whether room entry, SDK errors and a remote departure go
     * to callCallback or are reported as callee or caller hangup.
     */
    private var isCaller : Boolean = true
    /**
     * Seconds between heartbeat reports. Only startCall sets it, so on a fresh instance used for
     * receiving it stays 0, which turns the heartbeat off.
     */
    private var heartbeatInterval : Int = 0
    private var callCallback : ICallCallback? = null
    private var receiveCallback : IReceiveCallCallback? = null
    private var statusCallback : IStatusCallback? = null
    private var heartbeatJob : Job? = null

    private var micMuted : Boolean = false
    private var loudspeakerOn : Boolean = false
    private var busy : Boolean = false

    /**
     * Filled by init (app id, user id, signature) and by startCall or receiveCall (room id), so
     * both must run before enterRoom uses it.
     */
    private val trtcParams : TRTCCloudDef.TRTCParams = TRTCCloudDef.TRTCParams()

     /**
      * The callee enters the room only after the server answers the type "1" signal successfully.
      * A network error is reported as -3301, and a failed response passes the server's code and
      * message through unless the response is null.
      */
     override fun accept() {
         sendSignal("1", object : IReqWithEntityCaller<Unit> {
             override fun onSuccess(t: Unit?, reqInfo: RequestTask?) {
                 // scene 2: audio call
                 trtcCloud?.enterRoom(trtcParams, 2)

             }

             override fun onError(error: ReqError?, requestTask: RequestTask?) {
                 statusCallback?.onError(-3301,"网络异常")
             }

             override fun onFail(response: HttpResponse2?, requestTask: RequestTask?) {
                 response?.let {
                     statusCallback?.onError(response.respCode,response.respMsg)
                 }
             }

         })
    }

    /**
     * Sends the request to fromUid, which on the receiving side is the caller recorded by
     * receiveCall.
     */
    private fun sendSignal(type : String, caller : IReqWithEntityCaller<Unit>?){
        val request : CalledCheckRequest = HttpRequestBuilder.getInstance().create(CalledCheckRequest::class.java)
        request.entity?.addParam("toUid", fromUid)
        request.entity?.addParam("type", type)
        request.entity?.addParam("roomId", roomId)
        request.send(null,caller)

     }

    /**
     * Every outcome is ignored. The peer is toUid when this side is the caller and fromUid
     * otherwise.
     */
    private fun reportCallState(type : String){
        val request : HeartbeatRequest = HttpRequestBuilder.getInstance().create(HeartbeatRequest::class.java)
        request.entity?.addParam("type", type)
        request.entity?.addParam("roomId", roomId)
        request.entity?.addParam("toUid", if(isCaller)toUid else fromUid)
        request.send(null,object : IReqWithEntityCaller<Unit> {
            override fun onSuccess(t: Unit?, reqInfo: RequestTask?) {
            }

            override fun onError(error: ReqError?, requestTask: RequestTask?) {
            }

            override fun onFail(response: HttpResponse2?, requestTask: RequestTask?) {
            }

        })
    }

    override fun cancel() {
        trtcCloud?.exitRoom()
        reportCallState("3")
    }

    override fun busy(first: String?, second: String?, third: String?) {
     }

    override fun hangup() {
        trtcCloud?.exitRoom()
        reportCallState("2")
    }

    override fun init(context: Context, vo: InitVo) {
        trtcCloud = TRTCCloud.sharedInstance(context)
        trtcCloud?.setListener(this)
        trtcParams.sdkAppId = vo.appId.toInt()
        trtcParams.userId = vo.userId
        trtcParams.userSig = vo.imToken
    }

    override fun isBusy(): Boolean {
        return busy
    }

    override fun onEnterRoom(enterResult: Long) {
        // Only a positive result counts as success; zero or negative values fall through with no
        // callback.
        if(enterResult > 0){

             if(isCaller){
                 callCallback?.onSuccess(RoomInfoVo(roomId))
            }
            this.micMuted = false
            this.loudspeakerOn = false
            reportCallState("1")
            if(heartbeatInterval != 0){
                // report the call state again every heartbeatInterval seconds
                heartbeatJob = GlobalScope.launch {
                    // Example: with an interval of 5, the first report is sent on entry, then at 5
                    // s, 10 s and so on, until onExitRoom cancels the job.
                    delay(heartbeatInterval * 1000L)
                    while (true){
                        reportCallState("1")
                        delay(heartbeatInterval * 1000L)
                    }

                 }
            }

         }
    }

    /**
     * The caller's callCallback gets the raw SDK code and message; the status callback gets the
     * code with a fixed message.
     */
    override fun onError(errCode: Int, errMsg: String?, bundle: Bundle?) {
        if(isCaller){
            callCallback?.onFailed(errCode,errMsg)
        }
        statusCallback?.onError(errCode,"通话异常")
     }

    override fun onExitRoom(reason: Int) {
         heartbeatJob?.cancel()
         trtcCloud?.stopLocalAudio()
         // After this, trtcCloud is null, so init must run again before the next call or every SDK
         // call becomes a no-op.
         TRTCCloud.destroySharedInstance()
        trtcCloud = null
        callCallback = null
        statusCallback = null
        receiveCallback = null
     }

    /**
     * Local audio starts only once the other party is in the room, on the earpiece, which matches
     * the loudspeakerOn flag being false.
     */
    override fun onRemoteUserEnterRoom(userId: String?) {
        statusCallback?.onCallConnected()
        // route 1: earpiece
        trtcCloud?.setAudioRoute(1)
        // quality 1: speech
        trtcCloud?.startLocalAudio(1)
     }

    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
        if(isCaller){
            statusCallback?.onCalleeHangup()
        }else{
            statusCallback?.onCallerHangup()
        }
        // The call ends here too when the other side leaves, reporting state "2" as a local hangup
        // would.
        hangup()
    }

    override fun onToggleMicMode(): Boolean {
        // Example: starting from false, the first call sets it to true, picks route 0 and reports
        // mode 1; the next call reverses both.
        loudspeakerOn = !loudspeakerOn
        if(loudspeakerOn){
            // route 0: speaker
            trtcCloud?.setAudioRoute(0)
            statusCallback?.onAudioModeStatus(1)
        }else{
            // route 1: earpiece
            trtcCloud?.setAudioRoute(1)
            statusCallback?.onAudioModeStatus(2)
        }
        return loudspeakerOn
     }

    override fun onToggleMicMute(): Boolean {
         micMuted = !micMuted
        trtcCloud?.muteLocalAudio(micMuted)
         return micMuted
     }

    /**
     * Only records the room and both parties and reports success at once; the room is entered
     * later, in accept.
     */
    override fun receiveCall(vo : CallParamVo, callback: IReceiveCallCallback?) {
         roomId = vo.roomId
         fromUid = vo.fromUid
         toUid = vo.toUid
         trtcParams.strRoomId = roomId
         receiveCallback = callback
         callback?.onSuccess()
     }

    override fun refuse() {
         sendSignal("2",null)
     }

    override fun setBusy(isBusy: Boolean) {
         busy = isBusy
     }

    /**
     * Must run before onEnterRoom, onError or onRemoteUserLeaveRoom fire, since they read isCaller
     * and statusCallback.
     */
    override fun setStatusCallback(isCaller : Boolean , callback: IStatusCallback?) {
         this.isCaller = isCaller
         statusCallback = callback
     }

    override fun startCall(vo: CallParamVo, callback: ICallCallback?) {
     val request : GenerateRoomIdRequest = HttpRequestBuilder.getInstance().create(GenerateRoomIdRequest::class.java)
        request.entity?.addParam("toUid", vo.toUid)
        request.send(null,object : IReqWithEntityCaller<Any?>{
            override fun onSuccess(result: Any?, reqInfo: RequestTask?) {
                // A null config and a config without a roomId are both treated as a failed room
                // request.
                var config = result as RoomConfig?
                if(config == null){
                    callback?.onRequestRoomFailed()
                }else{
                    val id = config.roomId
                    if(id == null){
                        callback?.onRequestRoomFailed()
                    }else{
                        roomId = id
                        fromUid = vo.fromUid
                        toUid = vo.toUid
                        trtcParams.strRoomId = roomId
                        heartbeatInterval = vo.heartbeatInterval

                        callCallback = callback

                        // scene 2: audio call
                        trtcCloud?.enterRoom(trtcParams, 2)

                    }
                }


            }

            override fun onError(error: ReqError?, requestTask: RequestTask?) {
                callback?.onRequestRoomFailed()
            }

            override fun onFail(resp: HttpResponse2?, requestTask: RequestTask?) {
                if (resp != null) {
                    // This code is also reported as callee busy through statusCallback, in
                    // addition to the general room-request failure below.
                    if(resp.respCode == 99990004)  {
                        statusCallback?.onCalleeBusy()
                    }
                }
                callback?.onRequestRoomFailed()
            }

        })


     }
}
