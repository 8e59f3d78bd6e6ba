/*
 * Feeds a RecyclerView with member benefit rows. onCreateViewHolder inflates the layout chosen in
 * the constructor, and each BenefitViewHolder looks up its views once and fills the title,
 * subtitle, icon and background in bind. Text colours depend on memberLevelId, which all holders
 * share, so setMemberLevelId rebinds every row through notifyDataSetChanged, and updateData swaps
 * the list the same way. The needTag flag, set at construction, picks between a tagged style
 * coloured by VipTextColorApplier and colours looked up from VipColorSchemes. A click maps the
 * holder's current adapter position back into the list and hands that item to the optional
 * listener.
 */
package com.ralsavex.myself.vip.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import app.vip.color.VipColorSchemes
import app.vip.color.VipTextColorApplier
import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.myself.vo.BenefitItem

/**
 * Description: 会员页面会员权益列表Adapter
 */
@NBSInstrumented
class MemberFeatureAdapter @JvmOverloads constructor(
    private var benefits: List<BenefitItem> = emptyList(),
    @LayoutRes private val layoutResId: Int = R.layout.aeq,
    private var needTag: Boolean = false
) :
    RecyclerView.Adapter<MemberFeatureAdapter.BenefitViewHolder>() {

    /**
     * Member level used only to pick text colours; a null value is passed on to the colour helpers
     * as it is.
     */
    private var memberLevelId: String? = null
    private var listener: OnItemClickListener? = null

    override fun getItemCount(): Int = benefits.size

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        benefits[position]?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder =
        BenefitViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutResId,
                parent, false
            )
        )


    /**
     * 更新主题色
     */
    fun setMemberLevelId(levelId: String?) {
        // Every row takes its colours from this level, so the whole list is rebound rather than a
        // single item.
        memberLevelId = levelId
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * The new list replaces the old reference, and every position is rebound.
     */
    fun updateData(benefits: List<BenefitItem>) {
        this.benefits = benefits
        notifyDataSetChanged()
    }

    /**
     * 会员权益列表项Holder
     */
    @NBSInstrumented
    inner class BenefitViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)  {
        private val ivIcon: SimpleDraweeView = itemView.findViewById(R.id.boj)
        private val tvTitle: TextView = itemView.findViewById(R.id.fjz)
        private val tvDesc: TextView = itemView.findViewById(R.id.ev4)
        private val imTag: SimpleDraweeView = itemView.findViewById(R.id.b9t)
        private val bgBenefit: SimpleDraweeView = itemView.findViewById(R.id.lv)
        init {
            itemView.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AutoTrackClick.autoTrackOnClick(view)
                // The position is read at click time rather than at bind time, so it follows later
                // inserts or removals; NO_POSITION is skipped so the list is never indexed with
                // -1.
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    benefits[pos]?.let {
                        listener?.onItemClick(it, pos)
                    }
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        }


        fun bind(benefit: BenefitItem) {
            tvTitle.text = benefit.title ?: ""
            tvDesc.text = benefit.subtitle ?: ""
            // Tagged rows load benefit.tag into imTag, while untagged rows leave imTag untouched.
            if (needTag) {
                DraweeImageUtils.setImageWithType(imTag, benefit.tag)
                // 带标签样式：按会员等级设置标题和描述颜色
                val levelId = memberLevelId
                VipTextColorApplier.setTitleColor(tvTitle, levelId)
                VipTextColorApplier.setDescColor(tvDesc, levelId)
            } else {
                // 按会员等级的配色方案设置标题和描述颜色
                val titleScheme = VipColorSchemes.instance.getColorScheme(memberLevelId)
                tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, titleScheme.popupBenefitTitleColor))
                val descScheme = VipColorSchemes.instance.getColorScheme(memberLevelId)
                tvDesc.setTextColor(ContextCompat.getColor(tvDesc.context, descScheme.popupBenefitDescColor))
            }
            // The icon and background load in both styles.
            DraweeImageUtils.setImageWithType(ivIcon, benefit.iconUrl)
            DraweeImageUtils.setImageWithType(bgBenefit, benefit.bgUrl)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(benefit: BenefitItem, position: Int)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
