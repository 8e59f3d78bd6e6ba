package com.ralsavex.modulecheckpublish.secondhand.publish.price.event;

/**
 * Posted on the event bus by the publish pages: TYPE_FINISH (also TYPE_CLOSE) closes the pages of
 * the flow; TYPE_NEW_PUBLISHED and TYPE_REFRESH_AFTER_PUBLISH tell them a publish went through,
 * so they reload.
 */
public class PriceChangeEvent {

    public static final int TYPE_FINISH = 1;
    public static final int TYPE_CLOSE = TYPE_FINISH;
    public static final int TYPE_NEW_PUBLISHED = 2;
    public static final int TYPE_REFRESH_AFTER_PUBLISH = 3;

    private final int type;

    public PriceChangeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getEventType() {
        return type;
    }

    /** Whether the pages should load their data again. */
    public boolean needReload() {
        return type == TYPE_NEW_PUBLISHED || type == TYPE_REFRESH_AFTER_PUBLISH;
    }
}
