package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.vo.HomeConfigVo;

/**
 * The home page config. The home page posts one with type 1 when the user pulls to refresh; the
 * answer carries the config and whether it changed. Not a BaseEvent: its type is an int.
 */
public class HomeConfigEvent {

    private int type;

    private HomeConfigVo config;

    private boolean changed;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HomeConfigVo getConfig() {
        return config;
    }

    public void setConfig(HomeConfigVo config) {
        this.config = config;
    }

    public boolean hasChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }
}
