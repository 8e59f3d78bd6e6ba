/*
 * Builds a non-sticky list row with two tappable entries, sell and publish, each with a title,
 * count, icon and optional badge. onItemCreate inflates the row once and observes sellLivedata on
 * the view model shared through parentFragment. An emission with at least two elements fills the
 * sell entry from the first and the publish entry from the second. A null or shorter list hides
 * the row. Click tracking for both entries uses section "6", and the index tells the entries
 * apart.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.databinding.LayoutMyselfItemSellBinding
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import app.main.ui.fragment.myself.items.BaseMyselfFragment
import app.main.ui.fragment.myself.items.SellPublishClickListener
import app.main.ui.fragment.myself.items.SellTradeClickListener
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams

class MyselfSellFragment : BaseMyselfFragment() {

    lateinit var viewModel: MyselfViewModel

    lateinit var viewBinding: LayoutMyselfItemSellBinding

    override fun isSticky(): Boolean {
        return false
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onItemCreate() {
        super.onItemCreate()
        // The view is not attached here; the list attaches the root when onCreateViewHolder
        // returns it.
        viewBinding = LayoutMyselfItemSellBinding.inflate(
            LayoutInflater.from(parentFragment.context),
            parentFragment.recyclerView,
            false
        )
        viewModel = ViewModelProvider(parentFragment).get(MyselfViewModel::class.java)
        viewModel.sellLivedata.observe(parentFragment, Observer {
            // Element 0 always feeds the sell entry and element 1 the publish entry. Both must be
            // TradeInfoInnerList or the casts throw. For a list of three, the third element is
            // ignored, and a one-element list hides the row just as null does.
            if (it == null || it.size < 2) {
                setItemVisible(false)
            } else {
                setItemVisible(true)
                val sellData = it[0] as MyProfileItemInfo.TradeInfoInnerList
                val publishData = it[1] as MyProfileItemInfo.TradeInfoInnerList
                setSellData(sellData)
                setPublishData(publishData)
            }
        })
        setItemVisible(true)
    }

    override fun onCreateViewHolder(group: ViewGroup): View {
        return viewBinding.root
    }

    override fun onBindViewHolder(view: View) {
    }

    private fun setSellData(data: MyProfileItemInfo.TradeInfoInnerList) {
        viewBinding.tvSellDesc.setText(data.title)
        viewBinding.tvSellCount.setText(data.count)
        UIImageUtils.setImageUrl(viewBinding.imgSellIcon, data.icon)
        // A null or blank desc hides the badge but does not clear its old text; the text is
        // replaced only when the badge is shown.
        if (data.desc.isNullOrBlank()) {
            viewBinding.rdSell.visibility = View.GONE
        } else {
            viewBinding.rdSell.visibility = View.VISIBLE
            viewBinding.rdSell.setText(data.desc)
        }
        viewBinding.layoutSell.setOnClickListener(SellTradeClickListener(this, data))
        // The sell entry uses index 0 and the publish entry index 1 in the same section. The label
        // is the item's title, so the tracked label changes with the data.
        ZPMManager.bindClickParams(viewBinding.layoutSell, "6", 0, null, ZpmEventParams(data.title))
    }

    private fun setPublishData(data: MyProfileItemInfo.TradeInfoInnerList) {
        viewBinding.tvPublishDesc.setText(data.title)
        viewBinding.tvPublishCount.setText(data.count)
        UIImageUtils.setImageUrl(viewBinding.imgPublishIcon, data.icon)
        if (data.desc.isNullOrBlank()) {
            viewBinding.rdPublish.visibility = View.GONE
        } else {
            viewBinding.rdPublish.visibility = View.VISIBLE
            viewBinding.rdPublish.setText(data.desc)
        }
        // The listener and tracking are rebound on every emission, so each replaces the previous
        // one bound to layoutPublish.
        viewBinding.layoutPublish.setOnClickListener(SellPublishClickListener(this, data))
        ZPMManager.bindClickParams(viewBinding.layoutPublish, "6", 1, null, ZpmEventParams(data.title))
    }
}
