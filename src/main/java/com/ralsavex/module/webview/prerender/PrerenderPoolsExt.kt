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

fun SynchronizedPool<TemplateEntry>.containsTemplate(model: TemplateModel): Boolean {
    // A null or empty find result both count as absent.
    return !find { TemplateModel.isSameTemplate(model, it.template) }.isNullOrEmpty()
}
