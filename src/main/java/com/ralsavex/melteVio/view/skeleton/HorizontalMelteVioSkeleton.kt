/*
 * Builds a horizontal card skeleton by inflating its layout into this view and keeping five
 * element stubs found by id. Subclasses map these stubs to layouts and handle the inflated views.
 */
package com.ralsavex.melteVio.view.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import com.dortefen.ralsavex.R
import com.ralsavex.melteVio.data.MelteVioVo

abstract class HorizontalMelteVioSkeleton<T : MelteVioVo> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsMelteVioSkeleton<T>(
    context,
    attrs,
    defStyleAttr
) {

    lateinit var title: ViewStub

    lateinit var params: ViewStub

    lateinit var media: ViewStub

    lateinit var price: ViewStub

    lateinit var user: ViewStub

    /**
     * Runs from the base constructor before loadElementLayoutId, so every stub field is assigned
     * before a subclass can map it.
     */
    override fun initSkeletonView() {
        View.inflate(context, R.layout.horizontal_goods_card_skeleton, this)
        media = findViewById(R.id.goods_card_media)
        title = findViewById(R.id.goods_card_title)
        params = findViewById(R.id.goods_card_params)
        price = findViewById(R.id.goods_card_price)
        user = findViewById(R.id.goods_card_user)
    }
}
