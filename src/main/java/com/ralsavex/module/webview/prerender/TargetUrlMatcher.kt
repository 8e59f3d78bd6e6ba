/*
 * Predicate that accepts a record when its template's match call accepts the target url.
 */
package com.ralsavex.module.webview.prerender

import app.prerender.PrerenderRecord

internal class TargetUrlMatcher(private val targetUrl: String)
    : (PrerenderRecord) -> Boolean {
    override fun invoke(record: PrerenderRecord): Boolean = record.template.match(targetUrl)
}
