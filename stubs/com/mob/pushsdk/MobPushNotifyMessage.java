// Stand-in for the MobTech push SDK (com.mob, not served by any registry).
package com.mob.pushsdk;

import java.util.HashMap;

/** A notification message. */
public class MobPushNotifyMessage {

    private String messageId;
    private String title;
    private String content;
    private HashMap<String, String> extrasMap = new HashMap<>();

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
