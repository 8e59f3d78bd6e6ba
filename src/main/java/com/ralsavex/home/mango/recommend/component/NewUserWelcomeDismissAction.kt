/*
 * When invoked, dispatches a click action through the given zone's action handler, if set.
 */
package com.ralsavex.home.mango.recommend.component

import home.mango.action.SimpleAction

class NewUserWelcomeDismissAction(private val zone: MangoNewUserBenefitsZone) : Function0<Unit> {
    override fun invoke() {
        zone.actionHandler?.dispatch(SimpleAction.ClickAction)
    }
}
