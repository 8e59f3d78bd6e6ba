/*
 * Declares a class whose only member is a nested enum with two constants, UP and DOWN.
 */
package com.ralsavex.shortvideo.home.videolist.scroll;

public class ScrollDirectionDetector {

    public enum ScrollDirection {
        UP, DOWN
    }
}
