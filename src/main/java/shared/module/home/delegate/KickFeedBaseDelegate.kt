package shared.module.home.delegate

import androidx.recyclerview.widget.RecyclerView

/**
 * The feed delegate base for delegates that take any item and any holder and cast them
 * themselves.
 */
typealias KickFeedBaseDelegate = app.feature.kick.delegate.KickFeedBaseDelegate<Any?, RecyclerView.ViewHolder>
