package com.ralsavex.module.webview.prerender

import app.prerender.TemplateEntry

/**
 * 按模版移除失败计数时匹配池中条目的过滤条件
 */
class RemoveFailCountFilter(private val model: TemplateModel) : (TemplateEntry) -> Boolean {
    override fun invoke(entry: TemplateEntry): Boolean {
        // Uses the same areEquivalent rule as GetByTemplateFilter.
        return TemplateModel.areEquivalent(model, entry.template)
    }
}
