/*
 * States of the capture loop: frame pending, result received, capture stopped.
 */
package com.dortefen.ralsavex.decode;

import com.dortefen.ralsavex.hackdex.Hack;

enum DecodeState {
    PREVIEW,
    SUCCESS,
    DONE;

    static {
        Class<Hack> hackClass = Hack.class;
    }

    DecodeState() {
        Class<Hack> hackClass = Hack.class;
    }
}
