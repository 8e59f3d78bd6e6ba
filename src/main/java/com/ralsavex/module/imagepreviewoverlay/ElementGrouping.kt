package com.ralsavex.module.imagepreviewoverlay

import app.core.imagepreview.overlay.PreviewPage
import kotlin.collections.Grouping

/**
 * Lazy grouping of pages by tabIndex, the shown tab each page belongs to.
 */
class ElementGrouping(private val iterable: Iterable<PreviewPage>) : Grouping<PreviewPage, Any?> {
	override fun sourceIterator(): Iterator<PreviewPage> = iterable.iterator()
	override fun keyOf(element: PreviewPage): Any? = element.tabIndex
}
