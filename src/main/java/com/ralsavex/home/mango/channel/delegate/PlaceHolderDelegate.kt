/*
 * Shows a feed card whose type is "-1000" and that carries placeholder info as a placeholder
 * layout in one of four states. Matching, inflating item_placeholder and binding run in the usual
 * delegate order: matches, then createViewHolder, then bindViewHolder. Binding applies a shared
 * config, which is built once on first use, a retry callback and the state.
 */
package com.ralsavex.home.mango.channel.delegate

import android.view.ViewGroup
import home.mango.action.MangoAction
import app.goods.card.feed.DefaultWordAdapter
import app.home.channel.PlaceHolderRetryCallback
import ui.placeholder.PlaceHolderConfig
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemPlaceholderBinding
import com.ralsavex.home.dialog.DataBindingViewHolder
import com.ralsavex.home.mango.ActionHandler
import com.ralsavex.home.mango.vo.CardInfoVo
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout

class PlaceHolderDelegate(@JvmField val actionHandler: ActionHandler<MangoAction>?) :
    DefaultWordAdapter<CardInfoVo, PlaceHolderDelegate.PlaceHolderViewHolder>() {

    /**
     * 默认的 placeholder model
     */
    private val defaultPlaceholderModel = lazy { PlaceHolderConfig.createWithEmptyText() }

    override fun matches(value: CardInfoVo?, items: List<CardInfoVo?>, position: Int): Boolean {
        // Both the type and non-null placeholder info are required. A card that has only one of
        // them is left for other delegates.
        return value != null && value.type == "-1000" && value.placeHolderInfo != null
    }

    override fun isFeatureItem(): Boolean {
        return true
    }

    override fun createViewHolder(parent: ViewGroup): PlaceHolderViewHolder {
        return PlaceHolderViewHolder(parent)
    }

    override fun bindViewHolder(
        item: CardInfoVo?,
        holder: PlaceHolderViewHolder?,
        items: List<Any?>,
        position: Int
    ) {
        // Binding is skipped without error for a null holder, a null item, null placeholder info,
        // or a root view that is not a ZZPlaceholderLayout.
        with(holder ?: return) {
            item?.placeHolderInfo?.run {
                (itemView as? ZZPlaceholderLayout)?.let {
                    it.placeholderModel = placeholderModel
                    // Inside run, this is the card's placeholder info, so the callback receives
                    // both the delegate and the info of the card being bound.
                    it.setPlaceHolderCallback(PlaceHolderRetryCallback(this@PlaceHolderDelegate, this))
                    // 0: 成功, 1: 空文案, 2: 加载中, 3: 错误
                    when (state) {
                        0 -> it.showSuccess()
                        // A missing tip is shown as an empty message. An unknown state, for
                        // example 7, shows success.
                        1 -> it.showEmptyMessage(tip
                            ?: "")
                        2 -> it.showLoading()
                        3 -> it.showError()
                        else -> it.showSuccess()
                    }
                }
            }

        }
    }

    /**
     * placeholder Model
     */
    private val placeholderModel: PlaceHolderConfig
        get() = defaultPlaceholderModel.value

    class PlaceHolderViewHolder(root: ViewGroup) :
        DataBindingViewHolder<ItemPlaceholderBinding>(root, R.layout.item_placeholder)
}
