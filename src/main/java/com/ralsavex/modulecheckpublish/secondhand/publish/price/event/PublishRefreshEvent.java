package com.ralsavex.modulecheckpublish.secondhand.publish.price.event;

/**
 * Posted on the event bus when the second-hand publish page is to bind its publish source again,
 * and, when needReload is set, load its data again.
 */
public class PublishRefreshEvent {
    private final boolean needReload;

    public PublishRefreshEvent() {
        this(true);
    }

    public PublishRefreshEvent(boolean needReload) {
        this.needReload = needReload;
    }

    public boolean needReload() {
        return needReload;
    }
}
