package module.lib.feed.delegate

/**
 * Any feed delegate, whatever its item and holder types; for checks such as
 * `delegate is FeedAdapterDelegate`.
 */
typealias FeedAdapterDelegate = common.feature.home.delegate.LemonFeedBaseDelegate<*, *>
