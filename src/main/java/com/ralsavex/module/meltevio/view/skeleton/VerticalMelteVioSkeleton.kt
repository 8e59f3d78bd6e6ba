/*
 * Vertical card skeleton that inflates meltevio_skeleton_vertical and looks up the same five stub
 * ids as the horizontal skeleton: media, title, params, price and user. Subclasses implement
 * onReplaceViewStub and reach the stubs through these fields.
 */
package com.ralsavex.module.meltevio.view.skeleton

import android.content.Context
import android.util.AttributeSet
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.view.stub.MelteVioViewStub
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts

/**
 * 竖线普通业务商品卡片骨架View
 */
abstract class VerticalMelteVioSkeleton<T : MelteVioVo?> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsMelteVioSkeleton<T>(context, attrs, defStyleAttr) {

    var mediaViewStub: MelteVioViewStub? = null
    var titleViewStub: MelteVioViewStub? = null
    var paramsViewStub: MelteVioViewStub? = null
    var priceViewStub: MelteVioViewStub? = null
    var userViewStub: MelteVioViewStub? = null

    override fun getSkeletonLayoutId() = GoodsActLayouts.meltevio_skeleton_vertical

    /**
     * Called from the base constructor once the vertical layout is inflated. Any of these ids that
     * the layout does not define leaves its field null.
     */
    override fun onSkeletonViewCreated() {
        mediaViewStub = findViewById(GoodsActIds.goods_card_media)
        titleViewStub = findViewById(GoodsActIds.goods_card_title)
        paramsViewStub = findViewById(GoodsActIds.goods_card_params)
        priceViewStub = findViewById(GoodsActIds.goods_card_price)
        userViewStub = findViewById(GoodsActIds.goods_card_user)
    }
}
