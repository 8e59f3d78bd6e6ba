/*
 * Horizontal card skeleton that inflates meltevio_skeleton_horizontol and then looks up five
 * placeholder stubs: media, title, params, price and user. The class stays abstract and leaves
 * onReplaceViewStub to subclasses, which can reach the stubs through these public fields.
 */
package com.ralsavex.module.meltevio.view.skeleton

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.view.stub.MelteVioViewStub
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts

/**
 * 横线普通业务商品卡片骨架View
 */
abstract class HorizontalMelteVioSkeleton<T : MelteVioVo?> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsMelteVioSkeleton<T>(context, attrs, defStyleAttr) {

    var mediaViewStub: MelteVioViewStub? = null
    var titleViewStub: MelteVioViewStub? = null
    var paramsViewStub: MelteVioViewStub? = null
    var priceViewStub: MelteVioViewStub? = null
    var userViewStub: MelteVioViewStub? = null

    @LayoutRes
    override fun getSkeletonLayoutId(): Int = GoodsActLayouts.meltevio_skeleton_horizontol

    /**
     * Runs from the base constructor right after inflation. findViewById returns null for an id
     * the layout lacks, and the nullable fields allow for that.
     */
    override fun onSkeletonViewCreated() {
        mediaViewStub = findViewById(GoodsActIds.goods_card_media)
        titleViewStub = findViewById(GoodsActIds.goods_card_title)
        paramsViewStub = findViewById(GoodsActIds.goods_card_params)
        priceViewStub = findViewById(GoodsActIds.goods_card_price)
        userViewStub = findViewById(GoodsActIds.goods_card_user)
    }
}
