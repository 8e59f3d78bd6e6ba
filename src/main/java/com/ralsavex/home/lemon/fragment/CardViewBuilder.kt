/*
 * Binds one card of the new-user benefits zone to its view binding, which is inflated through the
 * delegate's inflate reference. Each bind fixes the card's size from the zone's shared constants
 * and spaces it from the card before it. It then fills the image and description, and attaches a
 * click listener and the card's zpmParams to the root view.
 */
package com.ralsavex.home.lemon.fragment

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.LemonHomeNewUserBenefitsZoneV2CardBinding
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import app.home.card.CardJumpClickListener
import home.sell.privilege.NewUserBenefitsZoneV2Model.Card
import app.home.setImageWithType
import app.common.ui.setMargins
import com.ralsavex.zpm.buz.bindZPMParams

@NBSInstrumented
class CardViewBuilder :
    ViewBindingDelegate<Card, LemonHomeNewUserBenefitsZoneV2CardBinding>(LemonHomeNewUserBenefitsZoneV2CardBinding::inflate) {
    override fun bindView(binding: LemonHomeNewUserBenefitsZoneV2CardBinding, model: Card) {
        val card = model as Card
        // Mutates the root's existing layout params in place, so the root must already have params
        // when bindView runs.
        binding.root.layoutParams.width = LemonHomeNewUserBenefitsZoneV2.CARD_WIDTH
        binding.root.layoutParams.height = LemonHomeNewUserBenefitsZoneV2.CARD_HEIGHT
        // Only the first card (index 0) gets no start margin, so gaps appear just between cards:
        // index 1 starts CARD_SPACE after index 0.
        binding.root.setMargins(
            start = if (card.index == 0) 0 else LemonHomeNewUserBenefitsZoneV2.CARD_SPACE,
        )
        binding.img.setImageWithType(card.img)
        binding.desc.text = card.desc
        // A new listener replaces the previous one, so a reused view never acts on a stale card.
        binding.root.setOnClickListener(CardJumpClickListener(card))
        binding.root.bindZPMParams(card.zpmParams)
    }
}
