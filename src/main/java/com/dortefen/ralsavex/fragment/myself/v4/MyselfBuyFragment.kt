/*
 * Shows the "bought" section of a profile screen. It takes its trade data from a MyselfViewModel
 * shared with the parent fragment and fills up to five entry cells. initView inflates the layout
 * and subscribes to the model's buyLivedata. Each emission either hides the whole section or
 * rebinds the title, the description and the cells. onCreateViewHolder then hands back the view
 * built in initView, so initView has to run before it.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.databinding.LayoutMyselfItemBuyBinding
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo
import com.ralsavex.home.view.ExcludeFontPaddingTextView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZRedDotView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import app.main.ui.fragment.myself.base.BaseMyselfFragment
import app.main.ui.fragment.myself.base.TradeListClickListener
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams

class MyselfBuyFragment : BaseMyselfFragment() {
    private lateinit var viewbinding: LayoutMyselfItemBuyBinding
    private lateinit var viewModel: MyselfViewModel

    override fun initView() {
        super.initView()
        // The view is inflated with the parent's recycler view as layout parent but not attached
        // to it; the root is returned later from onCreateViewHolder.
        viewbinding = LayoutMyselfItemBuyBinding.inflate(
            LayoutInflater.from(parentFragment.context),
            parentFragment.recyclerView,
            false
        )
        // Scoping the provider to parentFragment gives this section the same MyselfViewModel
        // instance that the parent and its other sections get.
        viewModel = (ViewModelProvider(parentFragment))
            .get(MyselfViewModel::class.java)
        // Observing with the parent as lifecycle owner ties updates to the parent's lifecycle
        // rather than this section's.
        viewModel.buyLivedata.observe(parentFragment, Observer {
            val myInfoTradeInfoList = it
            // The section needs at least four trade entries to be shown
            if (myInfoTradeInfoList == null || myInfoTradeInfoList.innerTradeList == null || myInfoTradeInfoList.innerTradeList!!.filterNotNull().size < 4) {
                setModuleVisible(false)
                return@Observer
            }
            setModuleVisible(true)
            bindViewHolder(myInfoTradeInfoList)
        })
        setModuleVisible(true)
    }

    private fun bindViewHolder(myInfoTradeInfoList : MyProfileItemInfo.TradeInfoList){
        viewbinding.tvMyselfBuyTitle.text = myInfoTradeInfoList.title
        viewbinding.tvTitleDesc.text = myInfoTradeInfoList.desc
        viewbinding.tvMyselfBuyTitle.setOnClickListener(
            TradeListClickListener(
                this@MyselfBuyFragment,
                myInfoTradeInfoList
            )
        )
        // The title reports click position 3; the cells below pass their own positions, which do
        // not follow cell order (cell 2 reports 6, cell 3 reports 5).
        ZPMManager.instance.bindClickParams(
            viewbinding.tvMyselfBuyTitle,
            "6", 3, null, ZpmEventParams("我买的")
        )
        // Nulls are filtered again so indexes line up with the count checked in the observer; with
        // entries [a, null, b, c, d], cell 1 gets a and cell 2 gets b.
        myInfoTradeInfoList.innerTradeList?.filterNotNull()?.let {
            bindBuyItem(
                viewbinding.tvBuyItem1Desc, viewbinding.imgBuyItem1Icon, viewbinding.rdItem1, viewbinding.layoutBuyItem1,
                it[0] as MyProfileItemInfo.TradeInfoInnerList, 4
            )
            bindBuyItem(
                viewbinding.tvBuyItem2Desc, viewbinding.imgBuyItem2Icon, viewbinding.rdItem2, viewbinding.layoutBuyItem2,
                it[1] as MyProfileItemInfo.TradeInfoInnerList, 6
            )
            bindBuyItem(
                viewbinding.tvBuyItem3Desc, viewbinding.imgBuyItem3Icon, viewbinding.rdItem3, viewbinding.layoutBuyItem3,
                it[2] as MyProfileItemInfo.TradeInfoInnerList, 5
            )
            bindBuyItem(
                viewbinding.tvBuyItem4Desc, viewbinding.imgBuyItem4Icon, viewbinding.rdItem4, viewbinding.layoutBuyItem4,
                it[3] as MyProfileItemInfo.TradeInfoInnerList, 7
            )
            // The fifth cell is optional: a null here makes bindBuyItem hide it.
            bindBuyItem(
                viewbinding.tvBuyItem5Desc, viewbinding.imgBuyItem5Icon, viewbinding.rdItem5, viewbinding.layoutBuyItem5, UtilExport.ARRAY.getItem(
                    it,
                    4
                ) as MyProfileItemInfo.TradeInfoInnerList?, 8
            )
        }
    }


    private fun bindBuyItem(
        desc: ExcludeFontPaddingTextView,
        icon: ZZSimpleDraweeView,
        redDot: ZZRedDotView,
        container: ConstraintLayout,
        data: MyProfileItemInfo.TradeInfoInnerList?,
        zpmPosition: Int,
    ) {
        // GONE rather than INVISIBLE, so the empty cell takes no space in the layout.
        if (data == null) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        desc.text = data.title
        UIImageUtils.setImageUrl(icon, data.icon)
        // The red dot appears only for a non-blank desc and shows that text; a blank or null desc
        // hides it.
        val redDotHide = data.desc.isNullOrBlank()
        redDot.visibility = if (redDotHide) View.GONE else View.VISIBLE
        if (!redDotHide) {
            redDot.text = data.desc
        }
        container.setOnClickListener {
            viewModel.jump(data.jumpUrl, true)
        }
        ZPMManager.instance.bindClickParams(
            container,
            "6", zpmPosition, null,
            ZpmEventParams(data.title)
        )
    }


    /**
     * Relies on initView having set viewbinding; before that the lateinit access throws.
     */
    override fun onCreateViewHolder(container: ViewGroup?): View {
        return viewbinding.root
    }

    /**
     * Left empty because the data is bound by the buyLivedata observer instead.
     */
    override fun onBindViewHolder(contentView: View?) {

    }

    override fun isPreloadEnabled(): Boolean {
        return false
    }

}
