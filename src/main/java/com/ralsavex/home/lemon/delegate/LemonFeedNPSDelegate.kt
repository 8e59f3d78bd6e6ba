/*
 * Renders one kind of feed card in a RecyclerView: items whose type is "15" and that carry a
 * miniCard are shown as a single image, sized to the card's width/height ratio, with click and
 * exposure tracking attached. isForViewType runs shouldBindItem, which both decides the match and
 * keeps the list it was given, so findPreviousCommonGoods can later walk back from a position to
 * the nearest type "0" item. createViewHolder inflates an NPSViewHolder and bindViewHolder hands
 * off to bindNpsItem. Each bind first undoes any exposure still waiting on the recycled holder,
 * then logs an "Areaexposure" event once per card, either at once if the view is attached or when
 * it next attaches. Every method begins by asking PatchProxy whether a redirect handles the call,
 * and if so returns its result instead.
 */
package com.ralsavex.home.lemon.delegate

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.vo.feed.LemonCommonGoodsVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonNPSMiniCard
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.getZPMAnnotationId
import app.util.text.StringUtils2 as CommonUtils
import app.track2.LegoTracker
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.NpsCardClickListener

/**
 * 问卷调查商品的委托类
 */
@NBSInstrumented
class LemonFeedNPSDelegate(
    private val sectionId: String,
    enterDetailCallback: IEnterDetailCallback
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {

    /**
     * List last passed to shouldBindItem, null until then; findPreviousCommonGoods searches it, so
     * its answer reflects whichever list was matched most recently.
     */
    private var items: List<LemonFeedItemVo>? = null

    /** Name of the page that hosts this card, set by the host list; this delegate does not read it. */
    @JvmField
    var pageName: String? = null

    override fun isForViewType(item: Any, payloads: MutableList<Any?>?, position: Int): Boolean {
        // PatchProxy gets the arguments, this instance and the shared changeQuickRedirect; when it
        // reports isSupported, its result is returned and the rest of the method is skipped. The
        // same guard opens every method and listener callback here.
        val pyc = PatchProxy.proxy(
            arrayOf<Any?>(item, payloads, position),
            this,
            changeQuickRedirect,
            false,
            41038,
            arrayOf(
                Any::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType as Class<*>
            ),
            Boolean::class.javaPrimitiveType as Class<*>
        )
        if (pyc.isSupported) {
            return pyc.result as Boolean
        }
        // The item cast is checked and throws ClassCastException for any other type rather than
        // returning false; the list cast only checks that the object is a List.
        item as LemonFeedItemVo
        payloads as List<LemonFeedItemVo>?
        return shouldBindItem(item, payloads, position)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val pyc = PatchProxy.proxy(
            arrayOf<Any?>(parent),
            this,
            changeQuickRedirect,
            false,
            41039,
            arrayOf(
                ViewGroup::class.java
            ),
            RecyclerView.ViewHolder::class.java
        )
        if (pyc.isSupported) {
            return pyc.result as RecyclerView.ViewHolder
        }
        return createNpsViewHolder(parent)
    }

    override fun bindViewHolder(
        item: Any,
        itemViewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any?>?,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(item, itemViewHolder, payloads, position),
                this,
                changeQuickRedirect,
                false,
                41040,
                arrayOf(
                    Any::class.java,
                    RecyclerView.ViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType as Class<*>
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The casts rely on isForViewType having accepted this item and on createViewHolder having
        // built the holder; payloads is passed on but bindNpsItem does not read it.
        bindNpsItem(item as LemonFeedItemVo, itemViewHolder as NPSViewHolder, payloads, position)
    }

    /**
     * 从[position]向前查找最近的普通商品（类型为"0"）
     */
    fun findPreviousCommonGoods(position: Int): LemonCommonGoodsVo? {
        val pyc = PatchProxy.proxy(
            arrayOf<Any?>(position),
            this,
            changeQuickRedirect,
            false,
            41035,
            arrayOf(
                Int::class.javaPrimitiveType as Class<*>
            ),
            LemonCommonGoodsVo::class.java
        )
        if (pyc.isSupported) {
            return pyc.result as LemonCommonGoodsVo?
        }
        // Ends the walk: reaching -1 without meeting a type "0" item, or searching a null list,
        // yields null.
        if (position < 0) {
            return null
        }
        val item = items?.getOrNull(position)
        if (item != null && item.type == "0") {
            return item.commonGoods
        }
        // Recurses one step back, so each skipped item costs one stack frame. Example: types
        // ["0","15","15"] from position 2 checks 2, then 1, then returns commonGoods of item 0. A
        // position past the list end also just steps back, since getOrNull returns null there.
        return findPreviousCommonGoods(position - 1)
    }

    /**
     * 判断是否应该绑定该TYPE的数据
     * <p>
     * 只有当类型为"15"且miniCard不为空时，才绑定该TYPE的数据
     */
    fun shouldBindItem(
        vo: LemonFeedItemVo,
        items: List<LemonFeedItemVo>?,
        position: Int
    ): Boolean {
        val pyc = PatchProxy.proxy(
            arrayOf<Any?>(vo, items, position),
            this,
            changeQuickRedirect,
            false,
            41032,
            arrayOf(
                LemonFeedItemVo::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType as Class<*>
            ),
            Boolean::class.javaPrimitiveType as Class<*>
        )
        if (pyc.isSupported) {
            return pyc.result as Boolean
        }
        // Side effect: the list is kept for findPreviousCommonGoods even when the result is false.
        this.items = items
        return isSameType(vo, "15") && !isMiniCardMissing(vo)
    }

    /**
     * 判断miniCard是否为空
     */
    fun isMiniCardMissing(vo: LemonFeedItemVo): Boolean {
        val pyc = PatchProxy.proxy(
            arrayOf<Any?>(vo),
            this,
            changeQuickRedirect,
            false,
            41036,
            arrayOf(
                LemonFeedItemVo::class.java
            ),
            Boolean::class.javaPrimitiveType as Class<*>
        )
        if (pyc.isSupported) {
            return pyc.result as Boolean
        }
        return vo.miniCard == null
    }

    fun bindNpsItem(
        vo: LemonFeedItemVo,
        holder: NPSViewHolder,
        payloads: List<*>?,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo, holder, payloads, position),
                this,
                changeQuickRedirect,
                false,
                41034,
                arrayOf(
                    LemonFeedItemVo::class.java,
                    NPSViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType as Class<*>
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A recycled holder may still carry the listener from an earlier bind whose view never
        // attached; removing it keeps that old card's exposure from firing for this new binding.
        holder.pendingExposure?.let { holder.itemView.removeOnAttachStateChangeListener(it) }
        holder.pendingExposure = null
        // pendingCard is only non-null while its exposure is still deferred, so clearing its
        // isZPMTrack flag lets that card log exposure when it is bound again.
        holder.pendingCard?.isZPMTrack = false
        holder.pendingCard = null
        if (isMiniCardMissing(vo)) {
            // GONE hides the slot while the item stays in the adapter.
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        // 去除无效的数据
        val operateVo: LemonNPSMiniCard = vo.miniCard ?: return
        // 设置卡片的宽高比
        val height = operateVo.height?.toFloatOrNull()
        val width = operateVo.width?.toFloatOrNull()
        // The ratio is set only when both sides parse and are non-zero, so there is no division by
        // zero; otherwise the ratio from a previous binding of this holder stays. Example: width
        // "750" and height "300" give 2.5.
        if (height != null && height != 0F && width != null && width != 0F) {
            holder.sdvOperate.aspectRatio = width / height
        }
        // FIT_XY stretches the image to fill the bounds the aspect ratio sets.
        holder.sdvOperate.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY

        // Fallback title used as the sort name in both click and exposure parameters.
        val sortName = operateVo.title ?: "问卷调查"
        // Section, sort position and click parameters are attached to itemView for ZPMManager;
        // tabParams comes from the base delegate.
        ZPMManager.bindSectionBox(holder.itemView, sectionId)
        ZPMManager.bindSortBox2(holder.itemView, position, sortName)
        ZPMManager.bindClickCommonParams(
            holder.itemView,
            ClickCommonParams(
                sortName = sortName,
                jumpUrl = operateVo.jumpUrl,
                postId = operateVo.postId,
                extraCustomParams = tabParams,
            )
        )
        // 绑定问卷调查图片
        UIImageUtils.setImageByString(
            holder.sdvOperate,
            UIImageUtils.getImageUrl(operateVo.picUrl, 0)
        )
        // A new listener each bind captures this position and card, replacing any earlier one on
        // the reused view.
        holder.sdvOperate.setOnClickListener(
            NpsCardClickListener(
                LemonFeedNPSDelegate@ this,
                position,
                operateVo
            )
        )
        // isZPMTrack lives on the card object, so exposure is logged at most once per card however
        // often it is rebound, unless the reset at the top of this method clears it.
        if (!operateVo.isZPMTrack) {
            operateVo.isZPMTrack = true
            val tabName = firstTabName ?: ""
            val exposureParams =
                mutableMapOf(
                    "sortName" to sortName,
                    "firsttab" to tabName,
                    "sortId" to position.toString(),
                    "firstTabIndex" to firstTabIndex.toString(),
                    "postid" to operateVo.postId,
                )
            // Attached now: log at once. If the view has no ZPM id nothing is logged, yet the flag
            // stays set.
            if (ViewCompat.isAttachedToWindow(holder.itemView)) {
                val zpm = holder.itemView.getZPMAnnotationId()
                if (zpm != null) {
                    val param = CommonUtils.newLinkedMapOne("sectionId", sectionId)
                    param.putAll(exposureParams as Map<String, String>)
                    LegoTracker.log("Areaexposure", zpm, param)
                }
            } else {
                // Not attached: defer. On first attach the listener removes itself and clears the
                // pending fields before logging, so a later bind no longer resets this card's
                // flag.
                val listener = object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View?) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(v),
                                this,
                                changeQuickRedirect,
                                false,
                                41041,
                                arrayOf(
                                    View::class.java
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        holder.itemView.removeOnAttachStateChangeListener(this)
                        holder.pendingExposure = null
                        holder.pendingCard = null
                        val zpm = holder.itemView.getZPMAnnotationId()
                        if (zpm != null) {
                            val param = CommonUtils.newLinkedMapOne("sectionId", sectionId)
                            param.putAll(exposureParams as Map<String, String>)
                            LegoTracker.log("Areaexposure", zpm, param)
                        }
                    }

                    // Detaching does nothing; the listener stays registered until an attach or the
                    // next bind removes it.
                    override fun onViewDetachedFromWindow(v: View?) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(v),
                                this,
                                changeQuickRedirect,
                                false,
                                41042,
                                arrayOf(
                                    View::class.java
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                    }
                }
                // Stored so the next bind of this holder can remove the listener and re-arm the
                // card.
                holder.pendingExposure = listener
                holder.pendingCard = operateVo
                holder.itemView.addOnAttachStateChangeListener(listener)
            }
        }
    }

    fun createNpsViewHolder(parent: ViewGroup): NPSViewHolder {
        val pyc = PatchProxy.proxy(
            arrayOf<Any?>(parent),
            this,
            changeQuickRedirect,
            false,
            41033,
            arrayOf(
                ViewGroup::class.java
            ),
            NPSViewHolder::class.java
        )
        if (pyc.isSupported) {
            return pyc.result as NPSViewHolder
        }
        // Inflated without attaching to parent; the RecyclerView adds the view itself.
        val view = CommonUtils.inflateViewWithAttach(parent, R.layout.a84, parent, false)
        return NPSViewHolder(view)
    }

    /**
     * 问卷调查卡片
     */
    class NPSViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder and reused across binds.
         */
        val sdvOperate: SimpleDraweeView = itemView.findViewById<SimpleDraweeView>(R.id.drg)
        /**
         * Set only while an exposure waits for attach; cleared by the listener itself or at the
         * start of the next bind.
         */
        var pendingExposure: View.OnAttachStateChangeListener? = null
        var pendingCard: LemonNPSMiniCard? = null

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Shared by every PatchProxy call in this class, including those in the attach listener.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
