// Names MyselfNewUserBenefitsZone uses for the views of its built layouts, the card model and the home zone's card sizes.
package com.dortefen.ralsavex.fragment.myself.v4.childfragment

import com.dortefen.ralsavex.databinding.HomeLemonNewUserBenefitsZoneV2Binding
import com.dortefen.ralsavex.databinding.LemonHomeNewUserBenefitsZoneV2CardBinding
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.home.lemon.fragment.LemonHomeNewUserBenefitsZoneV2
import home.sell.privilege.NewUserBenefitsZoneV2Model

internal val HomeLemonNewUserBenefitsZoneV2Binding.benefitsList get() = cards
internal val HomeLemonNewUserBenefitsZoneV2Binding.titleImage get() = pkg
internal val HomeLemonNewUserBenefitsZoneV2Binding.benefitsContainer get() = contentContainer
internal val LemonHomeNewUserBenefitsZoneV2CardBinding.imageView get() = img
internal val LemonHomeNewUserBenefitsZoneV2CardBinding.titleView get() = desc
internal val NewUserBenefitsZoneV2Model.Card.imageUrl get() = img
internal val NewUserBenefitsZoneV2Model.Card.title get() = desc
internal val NewUserBenefitsZoneV2Model.Card.reportData get() = zpmParams
internal val MultipleModelAdapter.viewTypeMap get() = class2Type
internal val MultipleModelAdapter.delegateMap get() = type2Delegate
internal fun LemonHomeNewUserBenefitsZoneV2.Companion.cardSpacing() = CARD_SPACE
internal fun LemonHomeNewUserBenefitsZoneV2.Companion.cardWidth() = CARD_WIDTH
internal fun LemonHomeNewUserBenefitsZoneV2.Companion.cardHeight() = CARD_HEIGHT
