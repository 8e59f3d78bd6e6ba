/*
 * Serves as a no-argument click callback that dispatches SimpleAction.ClickAction through the
 * component's action handler. It does nothing when no handler is set.
 */
package com.ralsavex.home.mango.recommend.component

import home.mango.action.SimpleAction
import app.home.card.NewUserBenefitsZoneComponent

class NewUserBenefitsClickHandler(private val component: NewUserBenefitsZoneComponent) : () -> Unit {
    override fun invoke() {
        val action = SimpleAction.ClickAction
        component.actionHandler?.dispatch(action)
    }
}
