package com.dortefen.ralsavex.event.c.a;

/**
 * Goods detail action waiting for login: delete the goods; the argument set by setArg is the
 * delete mode (2 deletes it for good, otherwise it is taken off sale).
 */
public class GoodsDetailDeleteLoginEvent extends GoodsDetailLoginEvent {

    /** The delete mode. */
    public int getDeleteMode() {
        return getArg();
    }
}
