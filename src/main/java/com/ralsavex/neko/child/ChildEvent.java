package com.ralsavex.neko.child;

/**
 * An event a child section sends to its parent page (PanguPublishGoodPriceFragment#onChildEvent).
 */
public class ChildEvent {

    private final String action;
    private final Object data;

    public ChildEvent(String action, Object data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
