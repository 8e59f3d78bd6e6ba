/*
 * Smaller horizontal card skeleton that inflates meltevio_skeleton_horizontol_small and looks up
 * only the media, title and price stubs, with no params or user stub. Subclasses supply
 * onReplaceViewStub.
 */
package com.ralsavex.module.meltevio.view.skeleton

import android.content.Context
import android.util.AttributeSet
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.view.stub.MelteVioViewStub
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts

/**
 * 横线普通业务商品卡片骨架View(小号版本)
 */
abstract class SmallHorizontalMelteVioSkeleton<T : MelteVioVo?> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsMelteVioSkeleton<T>(context, attrs, defStyleAttr) {

    var mediaViewStub: MelteVioViewStub? = null
    var titleViewStub: MelteVioViewStub? = null
    var priceViewStub: MelteVioViewStub? = null

    override fun getSkeletonLayoutId() = GoodsActLayouts.meltevio_skeleton_horizontol_small

    /**
     * Called from the base constructor after inflation. A stub id missing from the small layout
     * leaves its field null.
     */
    override fun onSkeletonViewCreated() {
        mediaViewStub = findViewById(GoodsActIds.goods_card_media)
        titleViewStub = findViewById(GoodsActIds.goods_card_title)
        priceViewStub = findViewById(GoodsActIds.goods_card_price)
    }
}
