package com.ralsavex.home.lemon.fragment

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.LemonHomeNewUserBenefitsZoneV2CardBinding
import app.adapter.state.IdentifiedModel
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import home.sell.privilege.CardViewClickListener
import home.sell.privilege.NewUserBenefitsZoneV2Model.Card
import app.home.setImageWithType
import com.ralsavex.support.setMargins
import com.ralsavex.zpm.buz.bindZPMParams

@NBSInstrumented
class CardViewBuilder :
    ViewBindingDelegate<LemonHomeNewUserBenefitsZoneV2CardBinding>(LemonHomeNewUserBenefitsZoneV2CardBinding::inflate) {
    override fun bindCard(binding: LemonHomeNewUserBenefitsZoneV2CardBinding, model: IdentifiedModel) {
        // Any model other than Card throws ClassCastException, so only Card models may be routed
        // to this builder.
        val card = model as Card
        binding.root.layoutParams.width = LemonHomeNewUserBenefitsZoneV2.CARD_WIDTH
        binding.root.layoutParams.height = LemonHomeNewUserBenefitsZoneV2.CARD_HEIGHT
        // Only the first card (index 0) has no left margin. Each later card is spaced CARD_SPACE
        // from its neighbour.
        setMargins(
            binding.root,
            left = if (card.index == 0) 0 else LemonHomeNewUserBenefitsZoneV2.CARD_SPACE,
        )
        setImageWithType(binding.img, card.img)
        binding.desc.text = card.desc
        binding.root.setOnClickListener(CardViewClickListener(card))
        binding.root.bindZPMParams(card.zpmParams)
    }
}
