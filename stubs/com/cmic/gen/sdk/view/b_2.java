// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk, not served by any registry).
// The SDK's internal (obfuscated) holder of the open auth page: b is the page's closer (null
// when no page is open), c a counter of open pages. Nothing opens the page here, so b stays null.
package com.cmic.gen.sdk.view;

public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    public a_2 b;
    public int c;

    public static b_2 a() {
        return INSTANCE;
    }

    /** Closes the open auth page. */
    public interface a_2 {
        void a();
    }
}
