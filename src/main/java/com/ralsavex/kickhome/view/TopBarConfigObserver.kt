/*
 * Forwards each non-null page config it observes to the top bar, applying it to the views and to
 * the data binding at once.
 */
package com.ralsavex.kickhome.view

import androidx.lifecycle.Observer

import com.ralsavex.kickhome.vo.KickHomePageIndexVo

class TopBarConfigObserver(private val topBar: KickHomeTopBar) : Observer<Any?> {

    override fun onChanged(entity: Any?) {
        val config = entity as KickHomePageIndexVo?
        if (config != null) {
            topBar.setConfigInfo(config)
            topBar.dataBinding.setPageIndex(config)
            topBar.dataBinding.executePendingBindings()
        }
    }
}
