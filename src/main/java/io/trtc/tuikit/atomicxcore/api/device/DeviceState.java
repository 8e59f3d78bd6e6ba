package io.trtc.tuikit.atomicxcore.api.device;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Read side of the local devices. Collectors get the current value at once, then each change.
 */
public final class DeviceState {
    private final StateFlow<DeviceStatus> microphoneStatus;
    private final StateFlow<DeviceError> microphoneLastError;
    private final StateFlow<Integer> captureVolume;
    private final StateFlow<Integer> currentMicVolume;
    private final StateFlow<Integer> outputVolume;
    private final StateFlow<DeviceStatus> cameraStatus;
    private final StateFlow<DeviceError> cameraLastError;
    private final StateFlow<Boolean> isFrontCamera;
    private final StateFlow<MirrorType> localMirrorType;
    private final StateFlow<VideoQuality> localVideoQuality;
    private final StateFlow<AudioRoute> currentAudioRoute;
    private final StateFlow<DeviceStatus> screenStatus;
    private final StateFlow<NetworkInfo> networkInfo;

    public DeviceState(StateFlow<DeviceStatus> microphoneStatus, StateFlow<DeviceError> microphoneLastError, StateFlow<Integer> captureVolume, StateFlow<Integer> currentMicVolume, StateFlow<Integer> outputVolume, StateFlow<DeviceStatus> cameraStatus, StateFlow<DeviceError> cameraLastError, StateFlow<Boolean> isFrontCamera, StateFlow<MirrorType> localMirrorType, StateFlow<VideoQuality> localVideoQuality, StateFlow<AudioRoute> currentAudioRoute, StateFlow<DeviceStatus> screenStatus, StateFlow<NetworkInfo> networkInfo) {
        this.microphoneStatus = microphoneStatus;
        this.microphoneLastError = microphoneLastError;
        this.captureVolume = captureVolume;
        this.currentMicVolume = currentMicVolume;
        this.outputVolume = outputVolume;
        this.cameraStatus = cameraStatus;
        this.cameraLastError = cameraLastError;
        this.isFrontCamera = isFrontCamera;
        this.localMirrorType = localMirrorType;
        this.localVideoQuality = localVideoQuality;
        this.currentAudioRoute = currentAudioRoute;
        this.screenStatus = screenStatus;
        this.networkInfo = networkInfo;
    }

    public StateFlow<DeviceStatus> getMicrophoneStatus() {
        return microphoneStatus;
    }

    public StateFlow<DeviceError> getMicrophoneLastError() {
        return microphoneLastError;
    }

    public StateFlow<Integer> getCaptureVolume() {
        return captureVolume;
    }

    public StateFlow<Integer> getCurrentMicVolume() {
        return currentMicVolume;
    }

    public StateFlow<Integer> getOutputVolume() {
        return outputVolume;
    }

    public StateFlow<DeviceStatus> getCameraStatus() {
        return cameraStatus;
    }

    public StateFlow<DeviceError> getCameraLastError() {
        return cameraLastError;
    }

    public StateFlow<Boolean> getIsFrontCamera() {
        return isFrontCamera;
    }

    public StateFlow<MirrorType> getLocalMirrorType() {
        return localMirrorType;
    }

    public StateFlow<VideoQuality> getLocalVideoQuality() {
        return localVideoQuality;
    }

    public StateFlow<AudioRoute> getCurrentAudioRoute() {
        return currentAudioRoute;
    }

    public StateFlow<DeviceStatus> getScreenStatus() {
        return screenStatus;
    }

    public StateFlow<NetworkInfo> getNetworkInfo() {
        return networkInfo;
    }
}
