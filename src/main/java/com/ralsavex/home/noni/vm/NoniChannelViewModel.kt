/*
 * Channel view model whose action handler does nothing, so dispatched actions have no effect here.
 */
package com.ralsavex.home.noni.vm

import com.ralsavex.home.mango.Action

class NoniChannelViewModel: NoniBaseSecondViewModel<Action>() {
    override suspend fun onDispatchAction(action: Action) {

    }

}
