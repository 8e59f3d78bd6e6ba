/*
 * Keeps local device state for microphone, camera, audio output, screen sharing and network as
 * state flows, and sends each device request to either the shared room engine or a call engine.
 * The focus owner picks the target: with CALL focus, microphone and camera open and close go to
 * the call engine, and otherwise they go to the room engine. Volume, mirror, route, quality,
 * camera switch and screen share always use the room engine. Most requests update their flow right
 * after the engine call. Room-engine opens and the call-engine microphone open update it from
 * callback classes that write the flows directly. One instance is shared through a lazy holder.
 */
package io.trtc.tuikit.atomicxcore.impl.device;

import android.content.Context;

import com.tencent.cloud.tuikit.engine.call.TUICallEngine;
import com.tencent.cloud.tuikit.engine.extension.TUIRoomDeviceManager;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.liteav.base.ContextUtils;
import com.tencent.trtc.TRTCCloudDef;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.device.AudioRoute;
import io.trtc.tuikit.atomicxcore.api.device.DeviceError;
import io.trtc.tuikit.atomicxcore.api.device.DeviceFocusOwner;
import io.trtc.tuikit.atomicxcore.api.device.DeviceState;
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus;
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore;
import io.trtc.tuikit.atomicxcore.api.device.MirrorType;
import io.trtc.tuikit.atomicxcore.api.device.NetworkInfo;
import io.trtc.tuikit.atomicxcore.api.device.VideoQuality;
import io.trtc.tuikit.atomicxcore.api.view.CameraView;
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONObject;

public final class DeviceStoreImpl extends DeviceStore {
    /**
     * Shared room engine instance; it also supplies the TRTC cloud and the media device manager
     * used by the volume, mirror, route and camera-switch calls.
     */
    public final TUIRoomEngine roomEngine;
    public final TuikitLogSender logger;

    /**
     * Apart from networkInfo, each flow starts at the value that reset() restores, so a fresh
     * store and a reset store report the same settings; for example captureVolume and outputVolume
     * start at 100 and playbackLevel at 0.
     */
    public final MutableStateFlow microphoneStatus = StateFlowKt.MutableStateFlow(DeviceStatus.OFF);
    public final MutableStateFlow microphoneError = StateFlowKt.MutableStateFlow(DeviceError.NO_ERROR);
    public final MutableStateFlow captureVolume = StateFlowKt.MutableStateFlow(100);
    public final MutableStateFlow playbackLevel = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow outputVolume = StateFlowKt.MutableStateFlow(100);
    public final MutableStateFlow cameraStatus = StateFlowKt.MutableStateFlow(DeviceStatus.OFF);
    public final MutableStateFlow cameraError = StateFlowKt.MutableStateFlow(DeviceError.NO_ERROR);
    public final MutableStateFlow isFrontCamera = StateFlowKt.MutableStateFlow(true);
    public final MutableStateFlow mirrorType = StateFlowKt.MutableStateFlow(MirrorType.AUTO);
    public final MutableStateFlow videoQuality = StateFlowKt.MutableStateFlow(VideoQuality.QUALITY_1080P);
    public final MutableStateFlow audioRoute = StateFlowKt.MutableStateFlow(AudioRoute.SPEAKERPHONE);
    public final MutableStateFlow screenShareStatus = StateFlowKt.MutableStateFlow(DeviceStatus.OFF);
    public final MutableStateFlow networkInfo = StateFlowKt.MutableStateFlow(new NetworkInfo());
    /**
     * Built once in the constructor from the flows above and returned as is by getDeviceState().
     */
    public final DeviceState deviceState;

    /**
     * Stays null when no application context could be found at construction; every CALL-focus
     * branch checks for null before using it.
     */
    public TUICallEngine callEngine;
    // While a call holds the focus, device requests go to the call engine instead of the room engine.
    public DeviceFocusOwner focusOwner = DeviceFocusOwner.NONE;

    /**
     * Kotlin lazy holder: the store is created on the first getValue() and the same object is
     * returned afterwards; DeviceStoreProvider reads this same holder.
     */
    public static final Lazy instanceHolder =
            LazyKt.lazy(DeviceStoreFactory.INSTANCE);

    public static DeviceStoreImpl getInstance() {
        return (DeviceStoreImpl) instanceHolder.getValue();
    }

    public DeviceStoreImpl() {
        logger = ViewLoggerFactory.createLogger("DeviceStoreImpl", "file", "AtomicXCore-Live", "DeviceStoreImpl");
        roomEngine = TUIRoomEngine.sharedInstance();
        // The observer receives this store before deviceState is assigned, but it is registered
        // with the engine only after that assignment, so engine events cannot reach a half-built
        // store.
        DeviceRoomObserver observer = new DeviceRoomObserver(this);

        deviceState = new DeviceState(
                microphoneStatus,
                microphoneError,
                captureVolume,
                playbackLevel,
                outputVolume,
                cameraStatus,
                cameraError,
                isFrontCamera,
                mirrorType,
                videoQuality,
                audioRoute,
                screenShareStatus,
                networkInfo
        );
        roomEngine.addObserver(observer);
        // If no application context is set yet, the native layer is asked to set it up once and
        // the lookup is repeated; if it is still null, the store runs without a call engine and
        // CALL-focus requests skip the engine call.
        Context context = ContextUtils.getApplicationContext();
        if (context == null) {
            ContextUtils.initContextFromNative("liteav");
            context = ContextUtils.getApplicationContext();
        }
        if (context == null) {
            logger.log(2, "init callEngine fail, invalid context.");
        } else {
            callEngine = TUICallEngine.createInstance(context);
        }
    }

    @Override
    public DeviceState getDeviceState() {
        return deviceState;
    }

    @Override
    public void setFocus(DeviceFocusOwner owner) {
        logger.log(0, "API: setFocus called with owner=" + owner);
        // Only stores the owner; no device is reopened, and each later request, including a close,
        // is routed by the new value.
        focusOwner = owner;
    }

    @Override
    public void openLocalMicrophone(CompletionHandler completionHandler) {
        logger.log(0, "API: openLocalMicrophone called with focus=" + focusOwner);
        // Any focus other than CALL, including NONE, uses the room engine with default audio
        // quality; the flows change only when the callback reports the result.
        switch (focusOwner) {
            case CALL:
                if (callEngine != null) {
                    // OpenMicrophoneCallback writes the microphone flows and then forwards the
                    // result to completionHandler.
                    callEngine.openMicrophone(new OpenMicrophoneCallback(this, completionHandler));
                }
                break;
            default:
                roomEngine.openLocalMicrophone(TUIRoomDefine.AudioQuality.DEFAULT,
                        new OpenLocalMicrophoneCallback(this, completionHandler));
                break;
        }
    }

    @Override
    public void closeLocalMicrophone() {
        logger.log(0, "API: closeLocalMicrophone called with focus=" + focusOwner);
        switch (focusOwner) {
            case CALL:
                if (callEngine != null) {
                    callEngine.closeMicrophone();
                }
                break;
            default:
                roomEngine.closeLocalMicrophone();
                break;
        }
        // Status goes to OFF right after the request, without waiting for the engine, and any
        // earlier open error is cleared.
        microphoneStatus.setValue(DeviceStatus.OFF);
        microphoneError.setValue(DeviceError.NO_ERROR);
    }

    @Override
    public void setCaptureVolume(int volume) {
        logger.log(0, "API: setCaptureVolume called with volume=" + volume);
        // Goes to the room engine's TRTC cloud whatever the focus; the value is passed on and
        // stored without any range check.
        roomEngine.getTRTCCloud().setAudioCaptureVolume(volume);
        captureVolume.setValue(volume);
    }

    @Override
    public void openLocalCamera(boolean isFront, CompletionHandler completionHandler) {
        logger.log(0, "API: openLocalCamera called with isFront=" + isFront + ", focus=" + focusOwner);
        switch (focusOwner) {
            case CALL:
                // With call focus the flows are set before the request is sent, and the handler is
                // told success once the experimental call returns; for isFront true the string
                // sent is {"api":"openCamera","params":{"isFront":true}}.
                cameraStatus.setValue(DeviceStatus.ON);
                cameraError.setValue(DeviceError.NO_ERROR);
                isFrontCamera.setValue(isFront);
                try {
                    JSONObject params = new JSONObject();
                    params.put("isFront", isFront);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("api", "openCamera");
                    jsonObject.put("params", params);

                    if (callEngine != null) {
                        callEngine.callExperimentalAPI(jsonObject.toString());
                    }
                    if (completionHandler != null) {
                        completionHandler.onSuccess();
                    }
                } catch (Exception ex) {
                    if (completionHandler != null) {
                        completionHandler.onFailure(-1, "callEngine openLocalCamera fail");
                    }
                    logger.log(2, "callEngine openLocalCamera fail, e: " + ex.getMessage());
                }
                break;
            default:
                // The current videoQuality flow sets the capture quality, so an earlier
                // updateVideoQuality changes the quality used here; OpenLocalCameraCallback writes
                // the camera flows.
                roomEngine.openLocalCamera(
                        isFront,
                        DeviceConverter.toTuiRoomVideoQuality((VideoQuality) videoQuality.getValue()),
                        new OpenLocalCameraCallback(this, isFront, completionHandler)
                );
                break;
        }
    }

    @Override
    public void closeLocalCamera() {
        logger.log(0, "API: closeLocalCamera called with focus=" + focusOwner);
        switch (focusOwner) {
            case CALL:
                if (callEngine != null) {
                    callEngine.closeCamera();
                }
                break;
            default:
                roomEngine.closeLocalCamera();
                break;
        }
        // As with the microphone, the flows go to OFF and NO_ERROR at once, whichever engine
        // handled the close.
        cameraStatus.setValue(DeviceStatus.OFF);
        cameraError.setValue(DeviceError.NO_ERROR);
    }

    @Override
    public void switchCamera(boolean isFront) {
        logger.log(0, "API: switchCamera called with isFront=" + isFront);
        // Switching uses the room engine's device manager whatever the focus, and isFrontCamera
        // follows the argument at once.
        roomEngine.getMediaDeviceManager().switchCamera(isFront);
        isFrontCamera.setValue(isFront);
    }

    @Override
    public void setOutputVolume(int volume) {
        logger.log(0, "API: setOutputVolume called with volume=" + volume);
        roomEngine.getTRTCCloud().setAudioPlayoutVolume(volume);
        outputVolume.setValue(volume);
    }

    @Override
    public void switchMirror(MirrorType mirrorType) {
        logger.log(0, "API: switchMirror called with mirrorType=" + mirrorType);
        TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
        // Each MirrorType maps to the matching TRTC constant; a fresh TRTCRenderParams is sent
        // with only mirrorType set here.
        switch (mirrorType) {
            case AUTO:
                params.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO;
                break;
            case ENABLE:
                params.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE;
                break;
            case DISABLE:
                params.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE;
                break;
        }
        roomEngine.getTRTCCloud().setLocalRenderParams(params);
        this.mirrorType.setValue(mirrorType);
    }

    @Override
    public void startCameraTest(CameraView cameraView, CompletionHandler completionHandler) {
        logger.log(0, "API: startCameraTest called with cameraView=" + cameraView + ", focus=" + focusOwner);
        // The preview view is bound to the room engine in both branches, before the camera is
        // opened.
        roomEngine.setLocalVideoView(cameraView);
        // A camera test always opens the front camera and, unlike openLocalCamera, leaves the
        // camera flows unchanged in both branches.
        switch (focusOwner) {
            case CALL:
                try {
                    JSONObject params = new JSONObject();
                    params.put("isFront", true);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("api", "openCamera");
                    jsonObject.put("params", params);

                    if (callEngine != null) {
                        callEngine.callExperimentalAPI(jsonObject.toString());
                    }
                    if (completionHandler != null) {
                        completionHandler.onSuccess();
                    }
                } catch (Exception ex) {
                    if (completionHandler != null) {
                        completionHandler.onFailure(-1, "callEngine startCameraTest fail");
                    }
                    logger.log(2, "callEngine startCameraTest fail, e: " + ex.getMessage());
                }
                break;
            default:
                roomEngine.openLocalCamera(
                        true,
                        DeviceConverter.toTuiRoomVideoQuality((VideoQuality) videoQuality.getValue()),
                        new StartCameraTestCallback(this, completionHandler)
                );
                break;
        }
    }

    @Override
    public void stopCameraTest() {
        logger.log(0, "API: stopCameraTest called with focus=" + focusOwner);
        // Closes the camera on the engine chosen by focus but, unlike closeLocalCamera, does not
        // reset cameraStatus or cameraError.
        switch (focusOwner) {
            case CALL:
                if (callEngine != null) {
                    callEngine.closeCamera();
                }
                break;
            default:
                roomEngine.closeLocalCamera();
                break;
        }
    }

    @Override
    public void setAudioRoute(AudioRoute route) {
        logger.log(0, "API: setAudioRoute called with audioRoute=" + route);
        TUIRoomDeviceManager mediaDeviceManager = roomEngine.getMediaDeviceManager();
        // Only SPEAKERPHONE and EARPIECE reach the device manager; the audioRoute flow is set to
        // the argument for any value.
        switch (route) {
            case SPEAKERPHONE:
                mediaDeviceManager.setAudioRoute(TUIRoomDeviceManager.AudioRoute.SPEAKERPHONE);
                break;
            case EARPIECE:
                mediaDeviceManager.setAudioRoute(TUIRoomDeviceManager.AudioRoute.EARPIECE);
                break;
        }
        audioRoute.setValue(route);
    }

    @Override
    public void startScreenShare() {
        BarrageLogHelper.logResponse(logger, "API: startScreenShare called", "message", 0,
                "API: startScreenShare called");
        roomEngine.startScreenSharing();
        // screenShareStatus turns ON right after the request, not from an engine result.
        screenShareStatus.setValue(DeviceStatus.ON);
    }

    @Override
    public void stopScreenShare() {
        BarrageLogHelper.logResponse(logger, "API: stopScreenShare called", "message", 0,
                "API: stopScreenShare called");
        roomEngine.stopScreenSharing();
        screenShareStatus.setValue(DeviceStatus.OFF);
    }

    @Override
    public void updateVideoQuality(VideoQuality quality) {
        logger.log(0, "API: updateVideoQuality called with quality=" + quality);
        // Sent to the room engine and also stored, because later openLocalCamera and
        // startCameraTest calls read the quality from the flow.
        roomEngine.updateVideoQuality(DeviceConverter.toTuiRoomVideoQuality(quality));
        videoQuality.setValue(quality);
    }

    @Override
    public void reset() {
        BarrageLogHelper.logResponse(logger, "API: reset called", "message", 0,
                "API: reset called");
        // Goes through the public setters so each engine and its flow stay in step. Settings are
        // restored first. The microphone and camera are then closed on the engine chosen by the
        // current focus, and screen sharing is stopped on the room engine. playbackLevel and
        // isFrontCamera have no engine call here, so they are set directly. Focus and networkInfo
        // are left as they are.
        setCaptureVolume(100);
        setOutputVolume(100);
        setAudioRoute(AudioRoute.SPEAKERPHONE);
        switchMirror(MirrorType.AUTO);
        updateVideoQuality(VideoQuality.QUALITY_1080P);
        closeLocalMicrophone();
        closeLocalCamera();
        stopScreenShare();
        playbackLevel.setValue(0);
        isFrontCamera.setValue(true);
    }
}
