package com.dortefen.ralsavex.event;

/**
 * The app went to the foreground or background: an {@link AppVisibilityChangedEvent} whose state
 * is its launch type.
 */
public class AppStateEvent extends AppVisibilityChangedEvent {

    public static final int STATE_FOREGROUND = 1;

    public static final int STATE_BACKGROUND = 2;

    public int getState() {
        return getLaunchType();
    }
}
