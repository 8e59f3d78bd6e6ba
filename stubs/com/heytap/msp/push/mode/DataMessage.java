// Stand-in for the OPPO (HeyTap) push SDK (com.heytap, not served by any registry).
// A pass-through message.
package com.heytap.msp.push.mode;

public class DataMessage {

    private String messageID;
    private String title;
    private String content;

    public String getMessageID() {
        return messageID;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "DataMessage{messageID=" + messageID + ", title=" + title + ", content=" + content + "}";
    }
}
