package com.ralsavex.module.meltevio.view.element.inner

interface ILabelTextView : ILabelView {
    /**
     * Text the label currently displays, or null when it has none.
     */
    val showingText: String?
}
