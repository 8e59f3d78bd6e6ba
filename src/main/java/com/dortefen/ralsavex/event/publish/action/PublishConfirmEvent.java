package com.dortefen.ralsavex.event.publish.action;

/**
 * The user's answer to "publish now?" on the publish page; result 1 publishes.
 */
public class PublishConfirmEvent extends ActionResultEvent {

    public PublishConfirmEvent() {
    }

    public PublishConfirmEvent(int result) {
        super(result);
    }
}
