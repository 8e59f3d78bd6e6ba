/*
 * Small horizontal card base that gives only the media, title and price stubs their layouts, keeps
 * the inflated element views, and forwards bound data to them after the skeleton's own binding. It
 * has no params or user element, so it offers no user icon listeners.
 */
package com.ralsavex.melteVio.view.card.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import com.dortefen.ralsavex.R
import com.ralsavex.melteVio.data.MelteVioVo
import com.ralsavex.melteVio.view.element.IMelteVioElement
import com.ralsavex.melteVio.view.skeleton.SmallHorizontalMelteVioSkeleton

/**
 * 小尺寸横向商品卡片
 */
abstract class BaseSmallHorizontalMelteVio<T : MelteVioVo> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SmallHorizontalMelteVioSkeleton<T>(context, attrs, defStyleAttr) {
    // 卡片媒体展示元素
    var melteVioMedia: IMelteVioElement<T>? = null
    // 卡片标题展示元素
    var melteVioTitle: IMelteVioElement<T>? = null
    // 卡片价格展示元素
    var melteVioPrice: IMelteVioElement<T>? = null

    override fun bindData(data: T) {
        super.bindData(data)

        this.melteVioMedia?.bindData(data)
        this.melteVioTitle?.bindData(data)
        this.melteVioPrice?.bindData(data)
    }

    /**
     * These layout ids match the media, title and price ones of the larger card bases.
     */
    override fun loadElementLayoutId(layoutIdMap: MutableMap<ViewStub, Int?>) {
        layoutIdMap[media] = R.layout.a86;
        layoutIdMap[title] = R.layout.a89;
        layoutIdMap[price] = R.layout.a88;
    }

    override fun onInflateElementView(viewStub: ViewStub, layoutId: Int, view: View) {
        // A stub other than these three is ignored, and a view that is not an IMelteVioElement
        // leaves its field null.
        when (viewStub) {
            media -> melteVioMedia = view as? IMelteVioElement<T>
            title -> melteVioTitle = view as? IMelteVioElement<T>
            price -> melteVioPrice = view as? IMelteVioElement<T>
        }
    }
}
