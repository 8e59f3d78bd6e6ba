package app.module.home.lemon.delegate

import androidx.recyclerview.widget.RecyclerView

/**
 * The feed delegate base for cards that take any item and any holder and cast them themselves.
 */
typealias LemonFeedCardDelegate = home.lemon.feed.LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>
