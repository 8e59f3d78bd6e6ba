package com.ralsavex.module.imagepreviewoverlay

import kotlin.collections.Grouping

/**
 * Lazy grouping of pages by groupKey; null keys form a group too.
 */
class ElementGrouping(private val iterable: Iterable<PreviewPage>) : Grouping<PreviewPage, Any?> {
	override fun sourceIterator(): Iterator<PreviewPage> = iterable.iterator()
	override fun keyOf(element: PreviewPage): Any? = element.groupKey
}
