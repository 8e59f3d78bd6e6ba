/*
 * Predicate that accepts a prerender record only when its type is the temporary type.
 */
package com.ralsavex.module.webview.prerender

import app.prerender.PrerenderRecord

internal object AvailableSpaceFilter : (PrerenderRecord) -> Boolean {
    override fun invoke(record: PrerenderRecord): Boolean = record.type == TemplateModel.TYPE_TEMPORARY
}
