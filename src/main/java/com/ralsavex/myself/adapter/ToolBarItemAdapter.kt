/*
 * Binds one page's slice of toolbar items into tiles that show a title, an icon and either a red
 * dot or a text badge, and turns taps into navigation. The page adapter calls updateItem on every
 * bind, which replaces the list, height, spacing and starting index and triggers a rebind. The
 * RecyclerView override then forwards to a typed onBindViewHolder that does all the view work. A
 * tap may first require login, and only direct navigation reports the click to the fragment's
 * MyMienViewModel. Each method first consults PatchProxy.proxy and returns its result when
 * isSupported is true.
 */
package com.ralsavex.myself.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.home.setImageOrHide
import app.router.RouteHelper as Router
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.AdapterMyselfToolItemLayoutBinding
import com.dortefen.ralsavex.utils.LoginHelper
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vo.ToolbarAreaItemVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

@NBSInstrumented
class ToolBarItemAdapter(val fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var itemHeight = -2
    private var itemSpaceVertical = 0
    /**
     * Index of this slice's first item in the full list, added to position for the ZPM sort index.
     */
    private var baseIndex = 0
    private var toolItemList:List<ToolbarAreaItemVo>? = null

    fun updateItem(itemList: List<ToolbarAreaItemVo>, itemHeight: Int, itemSpaceVertical: Int, baseIndex:Int){
        if(PatchProxy.proxy(arrayOf(itemList, itemHeight, itemSpaceVertical, baseIndex), this, changeQuickRedirect, false, 76923, arrayOf(List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported){
            return
        }
        this.toolItemList = itemList
        this.itemHeight = itemHeight
        this.itemSpaceVertical = itemSpaceVertical
        this.baseIndex = baseIndex
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76926, arrayOf(), Int::class.javaPrimitiveType)
        if(result.isSupported){
            return result.result as Int
        }
        return toolItemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 76929, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported){
            return
        }
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // The cast holds because onCreateViewHolder only creates ToolBarItemViewHolder.
        onBindViewHolder(holder as ToolBarItemViewHolder, position)
    }

    fun onBindViewHolder(holder: ToolBarItemViewHolder, position: Int) {
        if(PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 76925, arrayOf(ToolBarItemViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported){
            return
        }
        holder.viewBinding.run {
            // Height and top margin are reapplied on every bind because recycled roots keep
            // earlier values. The cast works because the root was inflated against the
            // RecyclerView parent.
            root.layoutParams = (root.layoutParams as RecyclerView.LayoutParams).apply {
                this@apply.height = this@ToolBarItemAdapter.itemHeight
                topMargin = this@ToolBarItemAdapter.itemSpaceVertical
            }
            val itemVo = toolItemList?.getOrNull(position)
            tvItemTitle.text = itemVo?.name
            // 图标
            sdvItemIcon.setImageOrHide(itemVo?.icon)
            //角标为空时显示红点，否则显示角标文字
            itemVo?.badge?.also {
                // An empty string shows the red dot alone, while any other text shows only the tip
                // with that text.
                if (it.isEmpty()){
                    redDot.visibility = View.VISIBLE
                    tvItemTip.visibility = View.GONE
                } else {
                    redDot.visibility = View.GONE
                    tvItemTip.visibility = View.VISIBLE
                    tvItemTip.text = it
                }
            } ?: also {
                // Reached only when the item or its badge is null, since also otherwise returns
                // its non-null receiver. Both markers are hidden.
                redDot.visibility = View.GONE
                tvItemTip.visibility = View.GONE
            }
            // Set on every bind so a recycled root never keeps a listener that captured another
            // item.
            root.setOnClickListener { view ->
                if(PatchProxy.proxy(arrayOf(itemVo, this@ToolBarItemAdapter, view), null, changeQuickRedirect, true, 76927, arrayOf(ToolbarAreaItemVo::class.java, ToolBarItemAdapter::class.java, View::class.java), Void.TYPE).isSupported){
                    return@setOnClickListener
                }
                NBSActionInstrumentation.onClickEventEnter(view)
                AutoTrackClick.autoTrackOnClick(view)

                // Login is required only when needLogin is exactly "1" and the user is logged out.
                // The route then opens in the ensureLogin callback, and this path sends no
                // clickReport. A logged-in user falls through to the next branch.
                if(itemVo?.needLogin == "1" && !LoginInfo.getInstance().isLogin){
                    LoginHelper.from(fragment).ensureLogin {
                        Router.parseRouteBusFromString(itemVo.jumpUrl).open(fragment)
                    }
                }else if(!itemVo?.jumpUrl.isNullOrEmpty()){
                    Router.parseRouteBusFromString(itemVo?.jumpUrl).open(fragment)
                    // ViewModelProvider(fragment) returns the fragment-scoped instance, so every
                    // tile reports to the same MyMienViewModel.
                    ViewModelProvider(fragment).get(MyMienViewModel::class.java).clickReport(
                        itemVo?.tokenId, "tool",
                        null, itemVo?.badge
                    )

                }
                NBSActionInstrumentation.onClickEventExit()
            }
            // Example: on page two (baseIndex 5), position 1 is reported as 6.
            ZPMManager.bindSortBox2(root, baseIndex + position, itemVo?.name)
            ZPMManager.bindClickCommonParams(root, ClickCommonParams(itemVo?.name, itemVo?.jumpUrl, postId = itemVo?.tokenId))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolBarItemViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 76924, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), ToolBarItemViewHolder::class.java)
        if(result.isSupported){
            return result.result as ToolBarItemViewHolder
        }
        // Inflating against parent without attaching gives the root RecyclerView.LayoutParams,
        // which the bind step casts to.
        return AdapterMyselfToolItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            ToolBarItemViewHolder(this)
        }
    }


}
