/*
 * Pairs an integer type with a handler class, so that a factory can build the handler by
 * reflection and tag it with that type.
 */
package com.ralsavex.checkorder.base.neko;

public class NekoHandlerEntry {

    private int type;
    private Class handlerClass;

    public int getType() {
        return this.type;
    }

    public Class getHandlerClass() {
        return this.handlerClass;
    }

    public NekoHandlerEntry(int type, Class handlerClass) {
        this.type = type;
        this.handlerClass = handlerClass;
    }
}
