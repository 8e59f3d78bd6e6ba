package com.dortefen.ralsavex.event;

/**
 * A change of the app's state that network logging cares about: the app entered the foreground or
 * the background.
 */
public class NetStateEvent {

    public static final int TYPE_ENTER_FOREGROUND = 1;
    public static final int TYPE_ENTER_BACKGROUND = 2;

    private final int type;

    public NetStateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
