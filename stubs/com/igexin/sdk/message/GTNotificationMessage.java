// Stand-in for the Getui push SDK (com.igexin.sdk, not served by any registry).
package com.igexin.sdk.message;

/** A notification message. */
public class GTNotificationMessage extends GTPushMessage {

    private String taskId;
    private String messageId;
    private String title;
    private String content;

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
