// Stand-in for the Tencent RoomEngine SDK's device manager (not served by any registry). No audio
// engine: routing requests are remembered and do nothing else.
package com.tencent.cloud.tuikit.engine.extension;

public class TUIRoomDeviceManager {
    public enum AudioRoute { SPEAKERPHONE, EARPIECE }

    private AudioRoute audioRoute = AudioRoute.SPEAKERPHONE;
    private boolean frontCamera = true;

    public void setAudioRoute(AudioRoute route) {
        if (route != null) {
            audioRoute = route;
        }
    }

    /** No camera behind the stand-in: only the requested side is remembered. */
    public void switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public AudioRoute getAudioRoute() {
        return audioRoute;
    }
}
