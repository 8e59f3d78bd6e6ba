package lib.module.kick.delegate

/**
 * Any feed delegate, whatever its item and holder types; for checks such as
 * `delegate is KickFeedBaseDelegate`.
 */
typealias KickFeedBaseDelegate = app.feature.kick.delegate.KickFeedBaseDelegate<*, *>
