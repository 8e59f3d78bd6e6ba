package com.dortefen.ralsavex.view.pullrefreshui.indicator;

import app.ptr.indicator.ScrollState;

/**
 * The pull offset of a PtrFrameLayout and its lines, as the header views read them: the current
 * offset (getCurrentPosY), the refresh line (getOffsetToRefresh) and the extra-action line
 * (getOffsetToExtraAction, 0 = none). The state itself is kept by ScrollState.
 */
public class PtrIndicator extends ScrollState {

    public int getCurrentPosY() {
        return currentOffset;
    }

    public int getLastPosY() {
        return previousOffset;
    }

    public int getOffsetToRefresh() {
        return refreshLine;
    }

    public int getOffsetToExtraAction() {
        return secondaryLine;
    }

    /**
     * True while the offset is at or past the refresh line (a line of 0 counts as not set).
     */
    public boolean hasPullToRefreshLine() {
        return refreshLine > 0 && currentOffset >= refreshLine;
    }

    /**
     * True while the offset is at or past the extra-action line (a line of 0 counts as not set).
     */
    public boolean hasPullToExtraActionLine() {
        return secondaryLine > 0 && currentOffset >= secondaryLine;
    }

    public boolean isInStartPosition() {
        return isAtOrigin();
    }

    /**
     * True only on the first move away from the start position.
     */
    public boolean hasJustLeftStartPosition() {
        return isStartingPull();
    }
}
