/*
 * Deprecated event that carries one LanrotixDynamicVoOld, a string of info ids and a click-change
 * flag. Its accessors use the same Wormhole guard as the other events.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicVoOld;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

@Deprecated
public class LanrotixDynamicEvent extends BaseEvent {
    private LanrotixDynamicVoOld dynamicVo;
    /**
     * Defaults to false, so isFromClickChange returns true only after a caller sets it.
     */
    private boolean fromClickChange;

    public String getInfoIds() {
        if (Wormhole.check(2098589918)) {
            Wormhole.hook("a390eff6c29c67a4c83f02123c588672");
        }
        return infoIds;
    }

    public void setInfoIds(String infoIds) {
        if (Wormhole.check(-1989465814)) {
            Wormhole.hook("2653f8712af6c8712ed3ad92e9fd3bd3");
        }
        this.infoIds = infoIds;
    }

    /**
     * Declared after its accessors, which Java allows. It is held as one string, not a list, and
     * is null until setInfoIds runs.
     */
    private String infoIds;

    public LanrotixDynamicVoOld getDynamicVo() {
        if (Wormhole.check(1085985543)) {
            Wormhole.hook("578e66eb1a9966d6ff3d5d2893197f13");
        }
        return dynamicVo;
    }

    public void setDynamicVo(LanrotixDynamicVoOld dynamicVo) {
        if (Wormhole.check(-1365636657)) {
            Wormhole.hook("7560f31e98608804492436f6ce6793df");
        }
        this.dynamicVo = dynamicVo;
    }

    public void setFromClickChange(boolean fromClickChange) {
        if (Wormhole.check(1725913917)) {
            Wormhole.hook("79f0ef65ba022f9da2b5eefc26759c37");
        }
        this.fromClickChange = fromClickChange;
    }

    public boolean isFromClickChange() {
        if (Wormhole.check(1427869393)) {
            Wormhole.hook("8c7d95889fa259d7de2f6b15ae6d696d");
        }
        return fromClickChange;
    }
}
