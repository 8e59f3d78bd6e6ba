/*
 * Inflates the vertical card skeleton layout into this view and exposes its five ViewStub slots
 * for media, title, params, price and user. Reading any stub before initSkeletonView has run
 * throws UninitializedPropertyAccessException.
 */
package com.ralsavex.melteVio.view.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import com.dortefen.ralsavex.R
import com.ralsavex.melteVio.data.MelteVioVo

/**
 * 竖向商品卡片骨架，包含以下 ViewStub：
 *  |   图片      |
 *  |   标题      |
 *  |   参数      |
 *  |   价格      |
 *  |   用户      |
 *
 */
abstract class VerticalMelteVioSkeleton<T : MelteVioVo> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsMelteVioSkeleton<T>(context, attrs, defStyleAttr) {

    lateinit var media: ViewStub
    lateinit var title: ViewStub
    lateinit var params: ViewStub
    lateinit var price: ViewStub
    lateinit var user: ViewStub

    /**
     * Inflating with this view as the root adds the layout's children to it directly, so
     * findViewById on this view can resolve each stub id.
     */
    override fun initSkeletonView() {
        View.inflate(context, R.layout.goods_card_vertical_skeleton, this)
        media = findViewById(R.id.goods_card_media)
        title = findViewById(R.id.goods_card_title)
        params = findViewById(R.id.goods_card_params)
        price = findViewById(R.id.goods_card_price)
        user = findViewById(R.id.goods_card_user)
    }
}
