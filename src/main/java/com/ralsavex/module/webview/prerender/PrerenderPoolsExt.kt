package com.ralsavex.module.webview.prerender

import app.prerender.SynchronizedPool
import app.prerender.TemplateEntry

/**
 * Returns the template of the first entry whose template matches the URL, or null when none match.
 */
fun SynchronizedPool<TemplateEntry>.findTemplateByUrl(targetUrl: String): TemplateModel? {
    return find {
        it.template.match(targetUrl)
    }.firstOrNull()?.template
}

/** The entry kept for an equivalent template, or null. */
fun SynchronizedPool<TemplateEntry>.getByTemplate(model: TemplateModel): TemplateEntry? =
    find(GetByTemplateFilter(model)).firstOrNull()

/** Drops the failure records of an equivalent template. */
fun SynchronizedPool<TemplateEntry>.removeFailCount(model: TemplateModel) {
    find(RemoveFailCountFilter(model)).forEach { remove(it) }
}

fun SynchronizedPool<TemplateEntry>.containsTemplate(model: TemplateModel): Boolean {
    // A null or empty find result both count as absent.
    return !find { TemplateModel.areEquivalent(model, it.template) }.isNullOrEmpty()
}
