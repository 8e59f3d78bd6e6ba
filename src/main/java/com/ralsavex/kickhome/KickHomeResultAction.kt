/*
 * Callable that passes the context card's jump URL to the fragment view model's tab-click handler,
 * doing nothing if there is no view model.
 */
package com.ralsavex.kickhome

import shared.core.kick.JumpContext

class KickHomeResultAction constructor(private val context: JumpContext) : () -> Unit {
    override fun invoke() {
        context.holder.fragment.viewModel?.handleTabClick(jumpUrl = context.card.jumpUrl)
    }
}
