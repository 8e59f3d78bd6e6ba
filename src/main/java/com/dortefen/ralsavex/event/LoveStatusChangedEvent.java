package com.dortefen.ralsavex.event;

/**
 * Posted after the user's preference (self love) settings were saved: changed true means the
 * settings changed on the server, so the home recommend list reloads (isPreferenceSaved).
 */
public class LoveStatusChangedEvent {

    private boolean changed;

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /** Same as isChanged. */
    public boolean isPreferenceSaved() {
        return changed;
    }
}
