/*
 * Caches a row's three text views so reused rows skip lookups.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZTextView;

public class TripleTextHolder {
    ZZTextView firstText;
    ZZTextView secondText;
    ZZTextView thirdText;

    protected TripleTextHolder() {}
}
