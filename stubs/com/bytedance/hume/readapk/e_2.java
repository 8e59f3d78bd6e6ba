// Stand-in for the Hume channel reader (com.bytedance.hume.readapk, not served by any registry).
// Its obfuscated exception: the APK has no signing block holding the channel. Unchecked here, so
// a reader may throw it without declaring it.
package com.bytedance.hume.readapk;

public class e_2 extends RuntimeException {

    public e_2(String message) {
        super(message);
    }

    public e_2(String message, Throwable cause) {
        super(message, cause);
    }
}
