package io.trtc.tuikit.atomicxcore.api.device;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.view.CameraView;
import io.trtc.tuikit.atomicxcore.impl.device.DeviceStoreProvider;

/**
 * Local microphone, camera, audio route and screen share. One instance for the process: shared().
 */
public abstract class DeviceStore {
    public static DeviceStore shared() {
        return DeviceStoreProvider.getInstance();
    }

    public abstract DeviceState getDeviceState();

    /** Routes later device requests to the call engine (CALL) or the room engine (the others). */
    public abstract void setFocus(DeviceFocusOwner owner);

    public abstract void openLocalMicrophone(CompletionHandler completion);

    public abstract void closeLocalMicrophone();

    public abstract void setCaptureVolume(int volume);

    public abstract void setOutputVolume(int volume);

    public abstract void setAudioRoute(AudioRoute route);

    public abstract void openLocalCamera(boolean isFront, CompletionHandler completion);

    public abstract void closeLocalCamera();

    public abstract void switchCamera(boolean isFront);

    public abstract void switchMirror(MirrorType mirrorType);

    public abstract void updateVideoQuality(VideoQuality quality);

    public abstract void startCameraTest(CameraView cameraView, CompletionHandler completion);

    public abstract void stopCameraTest();

    public abstract void startScreenShare();

    public abstract void stopScreenShare();

    /** Closes the devices and restores the initial settings. */
    public abstract void reset();
}
