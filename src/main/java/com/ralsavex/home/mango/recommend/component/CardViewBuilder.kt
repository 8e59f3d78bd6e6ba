/*
 * Binds one new-user benefits card into its view binding by sizing the root from shared component
 * dimensions, spacing it from its neighbour, then filling the image and description and wiring the
 * click and zpm parameters.
 */
package com.ralsavex.home.mango.recommend.component

import app.home.card.CardJumpClickListener
import app.home.card.NewUserBenefitsZoneComponent
import app.common.home.load
import home.sell.privilege.NewUserBenefitsZoneV2Model
import app.common.ui.setMargins
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.LemonHomeNewUserBenefitsZoneV2CardBinding
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.zpm.buz.bindZPMParams

@NBSInstrumented
internal class CardViewBuilder : ViewBindingDelegate<NewUserBenefitsZoneV2Model.Card, LemonHomeNewUserBenefitsZoneV2CardBinding>(
    LemonHomeNewUserBenefitsZoneV2CardBinding::inflate
) {

    override fun bindView(binding: LemonHomeNewUserBenefitsZoneV2CardBinding, data: NewUserBenefitsZoneV2Model.Card) = with(binding) {
        // The existing layout params are changed in place, so every card gets the same pkgWidth by
        // pkgHeight size.
        root.layoutParams.apply {
            width = NewUserBenefitsZoneComponent.pkgWidth
            height = NewUserBenefitsZoneComponent.pkgHeight
        }
        // the first card gets no leading margin
        root.setMargins(if (data.index == 0) 0 else NewUserBenefitsZoneComponent.cardsMarginStart)
        img.load(data.img)
        desc.text = data.desc
        // The listener is built from the whole card, so the click target comes from this card's
        // data.
        root.setOnClickListener(CardJumpClickListener(data))
        root.bindZPMParams(data.zpmParams)
        // The tag holds the binding itself, because this inside with(binding) is the binding.
        root.tag = this
    }
}
