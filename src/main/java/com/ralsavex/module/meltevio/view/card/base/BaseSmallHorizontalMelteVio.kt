/*
 * Builds a small horizontal card with only media, title and price slots on
 * SmallHorizontalMelteVioSkeleton. onReplaceViewStub fills each empty slot from its stub, and
 * bindData sends the item to the skeleton and then to each filled slot.
 */
package com.ralsavex.module.meltevio.view.card.base

import android.content.Context
import android.util.AttributeSet

import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.view.element.MelteVioElementMedia
import com.ralsavex.module.meltevio.view.element.MelteVioElementPrice
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle
import com.ralsavex.module.meltevio.view.element.IMelteVioCommonDataElement
import com.ralsavex.module.meltevio.view.skeleton.SmallHorizontalMelteVioSkeleton

/**
 * @description 横向小卡片
 */
abstract class BaseSmallHorizontalMelteVio<T : MelteVioVo?> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SmallHorizontalMelteVioSkeleton<T>(context, attrs, defStyleAttr) {
    /**
     * A slot set before onReplaceViewStub runs keeps its element. A slot left null gets the
     * default element.
     */
    var melteVioMedia: IMelteVioCommonDataElement<T>? = null // 图片
    var melteVioTitle: IMelteVioCommonDataElement<T>? = null //标题
    var melteVioPrice: IMelteVioCommonDataElement<T>? = null  // 价格

    /**
     * 绑定数据
     */
    override fun bindData(data: T) {
        // The skeleton binds before the elements, and null slots are skipped.
        super.bindData(data)
        melteVioMedia?.bindMelteVioData(data)
        melteVioTitle?.bindMelteVioData(data)
        melteVioPrice?.bindMelteVioData(data)
    }

    override fun onReplaceViewStub() {
        // The existing-slot check keeps elements from being replaced on a repeated call. A null
        // stub leaves the slot null.
        if (melteVioMedia == null) {
            melteVioMedia = mediaViewStub?.attachElement(MelteVioElementMedia(getContext()))
        }
        if (melteVioTitle == null) {
            melteVioTitle = titleViewStub?.attachElement(MelteVioElementTitle(getContext()))
        }
        if (melteVioPrice == null) {
            melteVioPrice = priceViewStub?.attachElement(MelteVioElementPrice(getContext()))
        }
    }
}
