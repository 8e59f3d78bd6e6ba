package com.ralsavex.home.mango.adapter

import android.view.View
import app.core.home.onHomeZPMLabelClick

/**
 * Label clicks in a goods card's bottom area: each clicked label text goes to onHomeZPMLabelClick
 * on the card's root view. A click without a text reports nothing.
 */
class BottomAreaLabelClickListener(private val receiver: View) : (String?) -> Unit {
    override fun invoke(labelText: String?) {
        labelText ?: return
        receiver.onHomeZPMLabelClick(labelText)
    }
}
