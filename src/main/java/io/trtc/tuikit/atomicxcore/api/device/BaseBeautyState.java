package io.trtc.tuikit.atomicxcore.api.device;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Current smoothing, whitening and ruddiness levels of the basic beauty filter.
 */
public final class BaseBeautyState {
    private final StateFlow<Float> smoothLevel;
    private final StateFlow<Float> whitenessLevel;
    private final StateFlow<Float> ruddyLevel;

    public BaseBeautyState(StateFlow<Float> smoothLevel, StateFlow<Float> whitenessLevel, StateFlow<Float> ruddyLevel) {
        this.smoothLevel = smoothLevel;
        this.whitenessLevel = whitenessLevel;
        this.ruddyLevel = ruddyLevel;
    }

    public StateFlow<Float> getSmoothLevel() {
        return smoothLevel;
    }

    public StateFlow<Float> getWhitenessLevel() {
        return whitenessLevel;
    }

    public StateFlow<Float> getRuddyLevel() {
        return ruddyLevel;
    }
}
