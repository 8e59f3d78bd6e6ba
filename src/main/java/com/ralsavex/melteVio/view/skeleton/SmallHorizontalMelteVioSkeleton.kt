/*
 * Builds a small horizontal card skeleton with only title, media and price stubs. Subclasses map
 * them to layouts in loadElementLayoutId.
 */
package com.ralsavex.melteVio.view.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import com.dortefen.ralsavex.R
import com.ralsavex.melteVio.data.MelteVioVo

abstract class SmallHorizontalMelteVioSkeleton<T : MelteVioVo> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsMelteVioSkeleton<T>(
    context,
    attrs,
    defStyleAttr
) {

    lateinit var title: ViewStub

    lateinit var media: ViewStub

    lateinit var price: ViewStub

    /**
     * Called during base construction, so these stubs exist before the layout map is filled.
     */
    override fun initSkeletonView() {
        View.inflate(context, R.layout.small_horizontal_goods_card_skeleton, this)
        media = findViewById(R.id.goods_card_media)
        title = findViewById(R.id.goods_card_title)
        price = findViewById(R.id.goods_card_price)
    }
}
