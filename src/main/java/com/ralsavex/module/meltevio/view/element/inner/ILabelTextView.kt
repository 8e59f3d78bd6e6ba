package com.ralsavex.module.meltevio.view.element.inner

import android.view.View

interface ILabelTextView : ILabelView {
    /**
     * Text the label currently displays, or null when it has none.
     */
    val showingText: String?

    /**
     * Hands a label that is itself a TextView back as its View.
     */
    object TextViewAsViewHelper {
        fun toView(view: View): View = view
    }
}
