package io.trtc.tuikit.atomicxcore.api.device;

import io.trtc.tuikit.atomicxcore.impl.device.AudioEffectStoreFactory2;

/**
 * Voice changer, reverb and ear monitor of the local microphone. One instance: shared().
 */
public abstract class AudioEffectStore {
    public static AudioEffectStore shared() {
        return AudioEffectStoreFactory2.getInstance();
    }

    public abstract AudioEffectState getAudioEffectState();

    public abstract void setAudioChangerType(AudioChangerType type);

    public abstract void setAudioReverbType(AudioReverbType type);

    public abstract void setVoiceEarMonitorEnable(boolean enable);

    public abstract void setVoiceEarMonitorVolume(int volume);

    /** Turns every effect off and restores the ear monitor volume. */
    public abstract void reset();
}
