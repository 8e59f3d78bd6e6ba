// Stand-in for the Getui push SDK (com.igexin.sdk, not served by any registry).
package com.igexin.sdk.message;

/** The result of one command; the action code tells which subclass it is. */
public class GTCmdMessage extends GTPushMessage {

    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{action=" + action + "}";
    }
}
