/*
 * Caches a category row's label so reused rows skip findViewById.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.BorderTextView;

class CateHolder {
    BorderTextView label;

    CateHolder() {
        Class<Hack> hackClass = Hack.class;
    }
}
