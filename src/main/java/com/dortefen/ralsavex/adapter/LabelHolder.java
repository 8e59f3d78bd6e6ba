/*
 * Caches the label view of one AreaLetterAdapter row.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZTextView;

class LabelHolder {
    final AreaLetterAdapter owner;
    ZZTextView labelView;

    LabelHolder(AreaLetterAdapter owner) {
        this.owner = owner;
    }
}
