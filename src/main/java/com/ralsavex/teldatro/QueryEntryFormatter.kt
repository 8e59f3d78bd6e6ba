/*
 * Turns one map entry into key=value with both sides URL-encoded, and fits as a joinToString
 * transform.
 */
package com.ralsavex.teldatro

import app.teldatro.UrlUtils

object QueryEntryFormatter : (Map.Entry<String, String>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, String>): CharSequence {
        return UrlUtils.encode(entry.key) + "=" + UrlUtils.encode(entry.value)
    }
}
