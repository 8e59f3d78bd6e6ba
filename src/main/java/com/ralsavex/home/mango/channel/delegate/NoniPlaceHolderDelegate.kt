/*
 * Shows a feed card whose type is "-1000" and that carries placeholder info as a placeholder
 * layout in a success, empty-text, loading or error state. The adapter calls matches to pick this
 * delegate, createViewHolder to inflate item_placeholder, and bindViewHolder to apply a config, a
 * retry callback and the state to the layout. The config is built lazily on first bind and then
 * shared by every holder this delegate binds.
 */
package com.ralsavex.home.mango.channel.delegate

import android.view.ViewGroup
import app.goods.card.feed.DefaultWordAdapter
import app.home.channel.NoniPlaceHolderRetryCallback
import home.channel.action.HomeAction
import ui.placeholder.PlaceHolderConfig
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemPlaceholderBinding
import com.ralsavex.home.dialog.DataBindingViewHolder
import com.ralsavex.home.mango.ActionHandler
import com.ralsavex.home.mango.vo.CardInfoVo
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout

class NoniPlaceHolderDelegate(@JvmField val actionHandler: ActionHandler<HomeAction>?) :
    DefaultWordAdapter<CardInfoVo, NoniPlaceHolderDelegate.PlaceHolderViewHolder>() {

    /**
     * 默认的 placeholder model
     */
    private val defaultPlaceholderModel = lazy { PlaceHolderConfig.createWithEmptyText() }

    override fun matches(value: CardInfoVo?, items: List<CardInfoVo?>, position: Int): Boolean {
        // Cards without placeholder info are turned down even when the type matches, so only cards
        // that carry it reach this delegate.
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
        // A null holder returns at once. A null item, missing placeholder info, or a root view
        // that is not a ZZPlaceholderLayout leaves the holder as it was.
        with(holder ?: return) {
            item?.placeHolderInfo?.run {
                (itemView as? ZZPlaceholderLayout)?.let {
                    it.placeholderModel = placeholderModel
                    // The retry callback gets this delegate as its only argument.
                    it.setPlaceHolderCallback(NoniPlaceHolderRetryCallback(this@NoniPlaceHolderDelegate))
                    // 0: 成功, 1: 空文案, 2: 加载中, 3: 错误
                    when (state) {
                        0 -> it.showSuccess()
                        // A null tip becomes an empty message. Any state outside 0 to 3 falls
                        // through to the success view.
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
