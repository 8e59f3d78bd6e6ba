// Stand-in for the vivo push SDK (com.vivo.push, not served by any registry).
// A pass-through (data) message.
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

public class UnvarnishedMessage {

    private long msgId;
    private String message;
    private int targetType;
    private String tragetContent;
    private Map<String, String> params = new HashMap<>();

    public long getMsgId() {
        return msgId;
    }

    public String getMessage() {
        return message;
    }

    public int getTargetType() {
        return targetType;
    }

    /** The SDK spells this getter so. */
    public String getTragetContent() {
        return tragetContent;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
