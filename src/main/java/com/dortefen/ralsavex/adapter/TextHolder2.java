/*
 * Holder for the single title text view of a TextItemAdapter row; it keeps a reference to its
 * adapter. Code outside the class creates it through the two-argument constructor.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

class TextHolder2 {
    ZZTextView titleView;
    final TextItemAdapter adapter;

    private TextHolder2(TextItemAdapter adapter) {
        this.adapter = adapter;
        Class<Hack> hackClass = Hack.class;
    }

    TextHolder2(TextItemAdapter adapter, TextItemAdapterAccess access) {
        this(adapter);
        Class<Hack> hackClass = Hack.class;
    }
}
