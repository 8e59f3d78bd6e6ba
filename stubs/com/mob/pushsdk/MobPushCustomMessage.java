// Stand-in for the MobTech push SDK (com.mob, not served by any registry).
package com.mob.pushsdk;

import java.util.HashMap;

/** A pass-through message. */
public class MobPushCustomMessage {

    private String messageId;
    private String content;
    private HashMap<String, String> extrasMap = new HashMap<>();

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
