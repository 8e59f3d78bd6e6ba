package com.ralsavex.module.meltevio.view.card

import android.content.Context
import android.util.AttributeSet

import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.view.card.base.BaseVerticalMelteVio

/**
 * @description 宝贝卡片-竖向
 */
class VerticalMelteVio @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseVerticalMelteVio<MelteVioVo?>(context, attrs, defStyleAttr)
