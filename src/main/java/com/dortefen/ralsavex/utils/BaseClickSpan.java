/*
 * Shared abstract parent for the clickable text spans in this package.
 */
package com.dortefen.ralsavex.utils;

import android.text.style.ClickableSpan;

import com.dortefen.ralsavex.hackdex.Hack;

abstract class BaseClickSpan extends ClickableSpan {
    BaseClickSpan() {
        Class<Hack> hackClass = Hack.class;
    }
}
