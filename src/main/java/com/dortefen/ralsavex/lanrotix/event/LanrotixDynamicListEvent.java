/*
 * Paging request event with an offset, a size and a refresh flag. Each is read and written through
 * guarded accessors.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixDynamicListEvent extends BaseEvent {
    /**
     * offset and size are strings, so any numeric parsing is left to the reader. Both are null
     * until set.
     */
    private String offset;
    private String size;
    /**
     * Starts true, unlike the other boolean fields in these events. An event posted without
     * setRefresh(false) therefore reports isRefresh() true.
     */
    private boolean isRefresh = true;


    public boolean isRefresh() {
        if (Wormhole.check(-90209151)) {
            Wormhole.hook("1f8c05b052cf5c6cdc2b9ffefecb08f8");
        }
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        if (Wormhole.check(-2032993730)) {
            Wormhole.hook("5fcbfa5cb33301a86018b5f9ccda7274");
        }
        isRefresh = refresh;
    }

    public String getSize() {
        if (Wormhole.check(-1098414142)) {
            Wormhole.hook("a03d243f340e5f42d88d0522c73c22fe");
        }
        return size;
    }

    public void setSize(String size) {
        if (Wormhole.check(-590147951)) {
            Wormhole.hook("5d7b706fc492103ec035e6d6c4a56365");
        }
        this.size = size;
    }

    public String getOffset() {
        if (Wormhole.check(570690847)) {
            Wormhole.hook("a0a207907b9823d6781325f20a1a7e25");
        }
        return offset;
    }

    public void setOffset(String offset) {
        if (Wormhole.check(-246720874)) {
            Wormhole.hook("dc37efd559c68c772356aa4c992331e4");
        }
        this.offset = offset;
    }
}
