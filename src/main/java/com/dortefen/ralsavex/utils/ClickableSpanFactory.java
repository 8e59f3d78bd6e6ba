/*
 * Creates a fresh PhoneClickSpan, which callers then configure before attaching it.
 */
package com.dortefen.ralsavex.utils;

public class ClickableSpanFactory {
    public static PhoneClickSpan createSpan() {
        return new PhoneClickSpan();
    }
}
