// Stand-in for the OPPO (HeyTap) push SDK (com.heytap, not served by any registry).
// The older SDK's obfuscated class for a data message.
package com.heytap.mcssdk.d;

public class e {

    private String content;

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "e{content=" + content + "}";
    }
}
