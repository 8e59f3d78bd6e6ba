package io.trtc.tuikit.atomicxcore.api.view;

/**
 * Speaking volume of a participant, from muted to peak.
 */
public enum VolumeLevel {
    Mute(0),
    Low(1),
    Medium(2),
    High(3),
    Peak(4);

    private final int value;

    VolumeLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or Mute for an unknown value. */
    public static VolumeLevel parse(int value) {
        for (VolumeLevel item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return Mute;
    }
}
