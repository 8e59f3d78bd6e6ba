package io.trtc.tuikit.atomicxcore.api.live;

/**
 * Why a battle ended: its time ran out, or every other host left.
 */
public enum BattleEndedReason {
    TIME_OVER(0),
    ALL_MEMBER_EXIT(1);

    private final int value;

    BattleEndedReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
