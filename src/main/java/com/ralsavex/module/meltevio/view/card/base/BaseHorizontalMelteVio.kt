/*
 * Builds a horizontal item card from five element slots placed into the stubs that
 * HorizontalMelteVioSkeleton provides. When onReplaceViewStub runs, each empty slot gets a default
 * element attached to its stub. bindData then passes the same item to the skeleton and on to every
 * attached element.
 */
package com.ralsavex.module.meltevio.view.card.base

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.view.element.MelteVioElementMedia
import com.ralsavex.module.meltevio.view.element.MelteVioElementParams
import com.ralsavex.module.meltevio.view.element.MelteVioElementPrice
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle
import com.ralsavex.module.meltevio.view.element.MelteVioElementUser
import com.ralsavex.module.meltevio.view.element.IMelteVioCommonDataElement
import com.ralsavex.module.meltevio.view.skeleton.HorizontalMelteVioSkeleton

/**
 * @description 基础横向宝贝卡片
 */
abstract class BaseHorizontalMelteVio<T : MelteVioVo?> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalMelteVioSkeleton<T>(context, attrs, defStyleAttr) {
    /**
     * Each slot starts null. An element assigned before onReplaceViewStub runs is kept, so a
     * subclass can use its own element instead of the default.
     */
    var melteVioMedia: IMelteVioCommonDataElement<T>? = null // 图片
    var melteVioTitle: IMelteVioCommonDataElement<T>? = null //标题
    var melteVioPrice: IMelteVioCommonDataElement<T>? = null  // 价格
    var melteVioParams: IMelteVioCommonDataElement<T>? = null// 规格
    var melteVioUser: IMelteVioCommonDataElement<T>? = null //卖家信息

    /**
     * 绑定数据
     */
    override fun bindData(data: T) {
        // The skeleton binds first, then each element in slot order. A slot still null, for
        // example because its stub was null, is skipped.
        super.bindData(data)
        melteVioMedia?.bindMelteVioData(data)
        melteVioTitle?.bindMelteVioData(data)
        melteVioParams?.bindMelteVioData(data)
        melteVioPrice?.bindMelteVioData(data)
        melteVioUser?.bindMelteVioData(data)
    }

    override fun onReplaceViewStub() {
        // Only null slots are filled, so a repeated call keeps the elements already attached. A
        // null stub leaves the slot null.
        if (melteVioMedia == null) {
            melteVioMedia = mediaViewStub?.attachElement(MelteVioElementMedia(context))
        }
        if (melteVioTitle == null) {
            melteVioTitle = titleViewStub?.attachElement(MelteVioElementTitle(context))
        }
        if (melteVioParams == null) {
            melteVioParams = paramsViewStub?.attachElement(MelteVioElementParams(context))
        }
        if (melteVioPrice == null) {
            melteVioPrice = priceViewStub?.attachElement(MelteVioElementPrice(context))
        }
        if (melteVioUser == null) {
            melteVioUser = userViewStub?.attachElement(MelteVioElementUser(context))
        }
    }

    /**
     * Only acts when the user element is MelteVioElementUser. A custom element, or one not yet
     * attached, ignores the listener.
     */
    open fun setUserIconClickListener(onClickListener: View.OnClickListener?) {
        (melteVioUser as? MelteVioElementUser)?.setUserIconClickListener(onClickListener)
    }

    /**
     * Like the icon listener, this is ignored unless the user slot holds a MelteVioElementUser.
     */
    open fun setUserIconTextClickListener(onClickListener: View.OnClickListener?) {
        (melteVioUser as? MelteVioElementUser)?.setUserIconTextClickListener(onClickListener)
    }
}
