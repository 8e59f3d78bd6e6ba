/*
 * Shows a list of icon entries, each with a main image, an optional corner badge and a title, and
 * makes each row tappable and tracked. setData replaces the list, session id and tab params
 * together and rebinds every row. onBindViewHolder hands the item and these adapter-level values
 * to DiamondViewHolder.bind. bind picks the image scale type from the item's padding strings,
 * merges the session id, metricMap and tab params into click params registered with ZPMManager
 * under "103", and routes taps to jumpUrl.
 */
package com.ralsavex.home.noni.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.util.PaddedScaleType
import app.router.RouteHelper
import app.support.PriceSpanUtils
import app.support.setImageVisibleOnly
import app.util.text.StringUtils2
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

/**
 * 支持所有钻石配置项的适配器 - 使用XML布局
 */
@NBSInstrumented
class NoniChannelDiamondAdapter : RecyclerView.Adapter<NoniChannelDiamondAdapter.DiamondViewHolder>() {

    private var diamondList: List<NoniComponentVo.DiamondItem> = emptyList()
    /**
     * Read at every bind and sent as the diamondSessionId click param, with null sent as an empty
     * string.
     */
    private var sessionId: String? = null
    private var screenWidth: Int = 0 // 屏幕宽度
    private var tabZpmParams: Map<String, String>? = null // tab级别的zpmParams

    override fun getItemCount(): Int {
        return diamondList.size
    }

    /**
     * 设置钻石数据
     */
    fun setData(
        list: List<NoniComponentVo.DiamondItem>?,
        session: String? = null,
        screenWidth: Int = 0,
        tabParams: Map<String, String>? = null
    ) {
        this.diamondList = list ?: emptyList()
        this.sessionId = session
        this.screenWidth = screenWidth
        this.tabZpmParams = tabParams
        // Every row is rebound, so new session and tab params reach all visible rows.
        notifyDataSetChanged()
    }

    /**
     * 获取sessionId
     */
    fun getSessionId(): String? = sessionId

    /**
     * 设置sessionId
     */
    fun setSessionId(sessionId: String?) {
        // Nothing is notified, so rows already bound keep click params built with the old id until
        // they are bound again.
        this.sessionId = sessionId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiamondViewHolder {
        val itemView = StringUtils2.inflateViewWithAttach(
            parent,
            R.layout.af5,
            parent,
            false
        )
        return DiamondViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: DiamondViewHolder, position: Int) {
        // A position outside the list binds nothing, and the holder keeps whatever it last showed.
        val item = diamondList.getOrNull(position) ?: return
        holder.bind(item, position, sessionId, tabZpmParams)
    }

    class DiamondViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val sdvIcon: SimpleDraweeView? = itemView.findViewById(R.id.dnz)
        private val sdvBadge: SimpleDraweeView? = itemView.findViewById(R.id.dny)
        private val tvName: TextView? = itemView.findViewById(R.id.evg)

        fun bind(itemVo: NoniComponentVo.DiamondItem, position: Int, sessionId: String?, tabZpmParams: Map<String, String>?) {
            // 判断heightPadding或widthPadding是否为null
            val hasPadding = itemVo.heightPadding != null || itemVo.widthPadding != null

            // Only when both padding strings are null does the image go straight to FIT_CENTER.
            if (!hasPadding) {
                // 如果为null，图片按FIT_CENTER完整显示
                sdvIcon?.hierarchy?.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                sdvIcon?.setImageVisibleOnly(
                    itemVo.picUrl,
                    0
                )
                // 不设置padding，保持默认
            } else {
                // 如果不为null，使用padding缩放图
                val heightPadding = PriceSpanUtils.parseIntOrDefault(itemVo.heightPadding, 0)
                val widthPadding = PriceSpanUtils.parseIntOrDefault(itemVo.widthPadding, 0)
                // Strings that are present but give 0 fall through to FIT_CENTER below, e.g.
                // heightPadding "0" with widthPadding null.
                val hasValidPadding = heightPadding > 0 || widthPadding > 0

                if (hasValidPadding) {
                    // 根据宽高padding计算缩放方式
                    sdvIcon?.hierarchy?.setActualImageScaleType(
                        PaddedScaleType(widthPadding, heightPadding)
                    )
                    // Only this branch clears the view's own padding; the FIT_CENTER branches
                    // leave any padding already on the view.
                    sdvIcon?.setPadding(0, 0, 0, 0)
                    sdvIcon?.setImageVisibleOnly(
                        itemVo.picUrl,
                        0
                    )
                } else {
                    // 如果padding无效，使用默认显示方式
                    sdvIcon?.hierarchy?.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    sdvIcon?.setImageVisibleOnly(
                        itemVo.picUrl,
                        0
                    )
                }
            }

            // 加载角标图标
            if (!itemVo.labelUrl.isNullOrEmpty()) {
                // Visibility is set on both paths because holders are recycled; without GONE, a
                // badge from an earlier item would stay visible.
                sdvBadge?.visibility = View.VISIBLE
                sdvBadge?.setImageVisibleOnly(
                    itemVo.labelUrl,
                    500
                )
            } else {
                sdvBadge?.visibility = View.GONE
            }

            // 设置标题
            tvName?.text = itemVo.title ?: ""

            // 绑定zpm参数
            val zpmParamsBuilder = ClickCommonParams.ClickCommonParamsBuilder()
            zpmParamsBuilder.postId = itemVo.postId
            zpmParamsBuilder.jumpUrl = itemVo.jumpUrl

            // 添加自定义参数
            val customParams = mutableMapOf<String, String>()
            // 自动添加 diamondSessionId
            customParams["diamondSessionId"] = sessionId ?: ""
            // 先放组件配置的 metricMap
            itemVo.metricMap?.forEach { (key, value) ->
                customParams[key ?: ""] = value ?: ""
            }
            // tab级别的zpmParams
            tabZpmParams?.let { params ->
                customParams.putAll(params)
            }
            // Later writes win. diamondSessionId is set first, metricMap entries overwrite it, and
            // tab params overwrite both; e.g. a tab param diamondSessionId=t replaces the session
            // id. All null metricMap keys collapse into one empty-string key, and the last of them
            // wins.
            zpmParamsBuilder.extraCustomParams = customParams
            val zpmParams = zpmParamsBuilder.build()

            // The sort index is 1-based: the row at adapter position 0 is reported as 1.
            ZPMManager.bindSectionSortParams(itemView, "103", position + 1, itemVo.title ?: "", "", zpmParams)

            // 点击事件
            itemView.setOnClickListener {
                // The listener is replaced on each bind and captures this item; with a null
                // jumpUrl a tap does nothing.
                itemVo.jumpUrl?.let { jumpUrl ->
                    RouteHelper.parseRouteBusFromString(jumpUrl).navigate(itemView.context)
                }
            }
        }
    }
}
