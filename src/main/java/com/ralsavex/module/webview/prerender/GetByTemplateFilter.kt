package com.ralsavex.module.webview.prerender

import app.prerender.TemplateEntry

/**
 * 通过模版查询池中条目的过滤条件
 */
class GetByTemplateFilter(private val model: TemplateModel) : (TemplateEntry) -> Boolean {
    override fun invoke(entry: TemplateEntry): Boolean {
        // Entries match by TemplateModel.areEquivalent, not by reference equality.
        return TemplateModel.areEquivalent(model, entry.template)
    }
}
