/*
 * Wraps a View as a String callback and forwards each label text to its onHomeZPMLabelClick.
 */
package com.ralsavex.home.mango.adapter

import android.view.View
import app.core.home.onHomeZPMLabelClick

class GoodCardV2BindDelegateLabelClick(private val receiver: View) : (String) -> Unit {
    override fun invoke(labelText: String) {
        receiver.onHomeZPMLabelClick(labelText)
    }
}
