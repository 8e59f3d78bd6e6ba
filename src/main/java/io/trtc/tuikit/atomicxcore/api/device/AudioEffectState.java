package io.trtc.tuikit.atomicxcore.api.device;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Current voice changer, reverb and ear monitor settings.
 */
public final class AudioEffectState {
    private final StateFlow<AudioChangerType> audioChangerType;
    private final StateFlow<AudioReverbType> audioReverbType;
    private final StateFlow<Boolean> isEarMonitorOpened;
    private final StateFlow<Integer> earMonitorVolume;

    public AudioEffectState(StateFlow<AudioChangerType> audioChangerType, StateFlow<AudioReverbType> audioReverbType, StateFlow<Boolean> isEarMonitorOpened, StateFlow<Integer> earMonitorVolume) {
        this.audioChangerType = audioChangerType;
        this.audioReverbType = audioReverbType;
        this.isEarMonitorOpened = isEarMonitorOpened;
        this.earMonitorVolume = earMonitorVolume;
    }

    public StateFlow<AudioChangerType> getAudioChangerType() {
        return audioChangerType;
    }

    public StateFlow<AudioReverbType> getAudioReverbType() {
        return audioReverbType;
    }

    public StateFlow<Boolean> getIsEarMonitorOpened() {
        return isEarMonitorOpened;
    }

    public StateFlow<Integer> getEarMonitorVolume() {
        return earMonitorVolume;
    }
}
