/*
 * Concrete vertical card that fixes the data type to MelteVioVo and adds nothing to
 * BaseVerticalMelteVio.
 */
package com.ralsavex.melteVio.view.card

import android.content.Context
import android.util.AttributeSet
import com.ralsavex.melteVio.data.MelteVioVo
import com.ralsavex.melteVio.view.card.base.BaseVerticalMelteVio

class VerticalMelteVio @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseVerticalMelteVio<MelteVioVo>(context, attrs, defStyleAttr) {}
