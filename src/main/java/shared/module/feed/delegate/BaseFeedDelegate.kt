package shared.module.feed.delegate

import androidx.recyclerview.widget.RecyclerView

/**
 * The feed delegate base for delegates that take any item and any holder and cast them
 * themselves.
 */
typealias BaseFeedDelegate = common.feature.home.delegate.LemonFeedBaseDelegate<Any?, RecyclerView.ViewHolder>
