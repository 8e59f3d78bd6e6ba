/*
 * Predicate that accepts a record whose template TemplateModel.areEquivalent judges equivalent to
 * the given model.
 */
package com.ralsavex.module.webview.prerender

import app.prerender.PrerenderRecord

internal class ExistenceFilter(private val model: TemplateModel)
    : (PrerenderRecord) -> Boolean {
    override fun invoke(record: PrerenderRecord): Boolean = TemplateModel.areEquivalent(model, record.template)
}
