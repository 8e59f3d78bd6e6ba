package com.ralsavex.module.webview.prerender

import app.prerender.PrerenderRecord
import app.prerender.SynchronizedPool

class TemplatePool(initMaxPoolSize: Int) : SynchronizedPool<PrerenderRecord>(initMaxPoolSize) {
    override fun push(instance: PrerenderRecord): Boolean = synchronized(lock) {
        when {
            // When full, room is made only by removing the first temporary record; with none, the
            // push returns false and permanent records stay.
            size() >= maxPoolSize -> {
                find { record ->
                    record.type == TemplateModel.TYPE_TEMPORARY
                }.firstOrNull()?.let {
                    PrerenderLogger.instance.logTagged("WebPrerender#TemplatePool", "add_template_need_remove, remove_template=${it.template}")
                    remove(it)
                    super.push(instance)
                } ?: false
            }
            else -> {
                super.push(instance)
            }
        }
    }

    /**
     * Takes the first record whose template matches [targetUrl] out of the pool and returns it,
     * or null when none matches. The record's container is then shown by the page that asked.
     */
    fun matchTargetUrl(targetUrl: String): PrerenderRecord? =
        find(TargetUrlMatcher(targetUrl)).firstOrNull()?.also { remove(it) }

    /** Whether an equivalent template (same url and query) is already in the pool. */
    fun isExist(model: TemplateModel): Boolean = find(ExistenceFilter(model)).isNotEmpty()

    /** Whether a template can be added: the pool is not full, or a temporary record can make room. */
    fun hasAvailableSpace(): Boolean = size() < maxPoolSize || find(AvailableSpaceFilter).isNotEmpty()
}
