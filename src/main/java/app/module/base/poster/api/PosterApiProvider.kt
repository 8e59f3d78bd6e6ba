package app.module.base.poster.api

import com.meituan.robust.ChangeQuickRedirect

/**
 * Provides the share-poster api to SharePosterManager; its patch slot is asked first, and without a
 * patch the api is created by ApiFactory.
 */
object PosterApiProvider {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
