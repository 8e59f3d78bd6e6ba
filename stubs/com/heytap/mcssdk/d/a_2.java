// Stand-in for the OPPO (HeyTap) push SDK (com.heytap, not served by any registry).
// The older SDK's obfuscated class for an app (notification) message.
package com.heytap.mcssdk.d;

public class a_2 {

    private String content;

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "a_2{content=" + content + "}";
    }
}
