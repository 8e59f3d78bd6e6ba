// Stand-in for the Getui push SDK (com.igexin.sdk, not served by any registry).
package com.igexin.sdk.message;

/** A pass-through message. */
public class GTTransmitMessage extends GTPushMessage {

    private String taskId;
    private String messageId;
    private byte[] payload;

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
