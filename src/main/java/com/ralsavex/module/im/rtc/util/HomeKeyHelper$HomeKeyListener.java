/*
 * Callbacks that tell a short Home key press from a long one.
 */
package com.ralsavex.module.im.rtc.util;

public interface HomeKeyHelper$HomeKeyListener {
        void onHomeKeyShortPressed();

        void onHomeKeyLongPressed();
    }
