// Stand-in for the Meizu (Flyme) push SDK (com.meizu.cloud.pushsdk, not served by any registry).
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {

    private String title;
    private String content;
    private String selfDefineContentString;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }
}
