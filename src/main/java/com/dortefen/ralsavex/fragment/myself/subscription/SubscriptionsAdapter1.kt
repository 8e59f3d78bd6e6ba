/*
 * Shows a user's subscriptions in a RecyclerView with two row layouts, keyword rows and brand
 * rows, chosen for each item from its style string. ListAdapter uses the DiffUtil callback to
 * update rows when a new list is submitted. getItemViewType picks the layout, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder passes the item to bindKeywordView or
 * bindBrandView. Every click target forwards to the single onClick callback given to the
 * constructor, together with the item and a position. Each method, lazy initializer, click handler
 * and setter first asks PatchProxy for a replacement result and returns that result when it is
 * supported, skipping its own body.
 */
package com.dortefen.ralsavex.fragment.myself.subscription

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.apibridge.AbTestFlags
import app.resources.dimen.DimenUtil
import app.subscription.model.BrandSubscribe
import app.subscription.model.Subscription
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.text.StringUtils2
import com.facebook.drawee.generic.RoundingParams
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import androidx.core.view.ViewCompat
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.uilib.common.ZZRelativeLayout
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

/**
 * The same onClick callback serves the row, the subscribe button, the modify button and the delete
 * button, so a caller can tell them apart only by the View it receives. Rows are backed by the
 * ListAdapter's current list, and getItem and currentList read from it.
 */
@NBSInstrumented
class SubscriptionsAdapter1(val onClick: (View, Subscription, Int) -> Unit) :
    ListAdapter<Subscription, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<Subscription>() {
        /**
         * Row identity is judged only by style and type. Two items that match on both are treated
         * as the same row and then go to areContentsTheSame. Items that differ on either are
         * removed and inserted rather than moved.
         */
        override fun areItemsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
            // The integer passed to proxy is distinct for every proxied method in this file. The
            // class array must match the argument array in order and length.
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf(oldItem, newItem),
                this,
                changeQuickRedirect,
                false,
                20816,
                arrayOf(Subscription::class.java, Subscription::class.java),
                Boolean::class.java
            )
            // When isSupported is false, the comparison below runs unchanged.
            return if (result.isSupported) {
                result.result as Boolean
            } else oldItem.style == newItem.style && oldItem.type == newItem.type

        }

        /**
         * Relies on Subscription's equals; a false result makes DiffUtil rebind the row.
         */
        override fun areContentsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf(oldItem, newItem),
                this,
                changeQuickRedirect,
                false,
                20817,
                arrayOf(Subscription::class.java, Subscription::class.java),
                Boolean::class.java
            )
            return if (result.isSupported) {
                result.result as Boolean
            } else oldItem == newItem
        }
    }) {

    companion object {
        /**
         * Every PatchProxy call in this file passes this static field, so one assignment affects
         * all instances of the adapter.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * These are RecyclerView view types, not the item's style string. getItemViewType maps the
         * style "2" to BRAND and everything else to KEYWORD.
         */
        private const val STYLE_SUBSCRIPTION_KEYWORD = 1
        private const val STYLE_SUBSCRIPTION_BRAND = 2
    }


    // Converted once, when the adapter is built, to 6 dp in pixels. It is used as the corner
    // radius for keyword pictures and as one of the two possible radii of the subscribe button
    // background.
    private val viewRadius: Int = DisplayUtils.dpToPx(6f)
    // Built on the first call to getSubNumDrawable and then reused, so every keyword row that
    // shows an update count shares this one drawable instance.
    private val subNumDrawableLazy = lazy {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            20830,
            arrayOf<Class<*>>(),
            GradientDrawable::class.java
        )
        if (result.isSupported) {
            result.result as GradientDrawable
        } else GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.parseColor("#fbe7e6"))
            cornerRadius = DisplayUtils.dpToPx(9f).toFloat()
            // The A/B flag is read only once, when the drawable is first built. For example, flag
            // "0" gives a 40×15 dp badge and any other value gives 36×15 dp, and later flag
            // changes do not resize it.
            if ("0" == AbTestFlags.getHomeCateGoods()) {
                setSize(DisplayUtils.dpToPx(40f), DisplayUtils.dpToPx(15f))
            } else {
                setSize(DisplayUtils.dpToPx(36f), DisplayUtils.dpToPx(15f))
            }
        }
    }

    // Returns the shared badge drawable, and creates it on first use.
    private fun getSubNumDrawable(): GradientDrawable {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            20804,
            arrayOf<Class<*>>(),
            GradientDrawable::class.java
        )
        return if (result.isSupported) {
            result.result as GradientDrawable
        } else subNumDrawableLazy.value
    }

    // This drawable is lazy and shared in the same way as the badge drawable, and it backs the
    // subscribe button in every type-two keyword row.
    private val optUnSubDrawableLazy = lazy {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            20828,
            arrayOf<Class<*>>(),
            GradientDrawable::class.java
        )
        if (result.isSupported) {
            result.result as GradientDrawable
        } else GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.parseColor("#5ca1f0"))
            setSize(DisplayUtils.dpToPx(50f), DisplayUtils.dpToPx(24f))
            // The same A/B flag picks the corner radius. Flag "0" gives 11 dp, and any other value
            // gives viewRadius (6 dp) on a 50×24 dp shape.
            cornerRadius = if ("0" == AbTestFlags.getHomeCateGoods()) {
                DisplayUtils.dpToPx(11f).toFloat()
            } else {
                viewRadius.toFloat()
            }
        }
    }

    private fun getOptUnSubDrawable(): GradientDrawable {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            20805,
            arrayOf<Class<*>>(),
            GradientDrawable::class.java
        )
        return if (result.isSupported) {
            result.result as GradientDrawable
        } else optUnSubDrawableLazy.value
    }

    // The result must agree with onCreateViewHolder's branch. For example, an item whose style is
    // "2" yields 2 and gets the brand layout. Style "1", a null style or a null item all yield 1
    // and get the keyword layout.
    override fun getItemViewType(position: Int): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(position),
            this,
            changeQuickRedirect,
            false,
            20807,
            arrayOf(Int::class.java),
            Int::class.java
        )
        return if (result.isSupported) {
            result.result as Int
        } else {
            val item = getItem(position)
            if (item != null && "2" == item.style) {
                STYLE_SUBSCRIPTION_BRAND
            } else STYLE_SUBSCRIPTION_KEYWORD

        }
    }

    // Only view type 1 inflates the keyword layout. Any other value, including a patched type,
    // falls through to the brand layout and its holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(parent, viewType),
            this,
            changeQuickRedirect,
            false,
            20806,
            arrayOf(ViewGroup::class.java, Int::class.java),
            RecyclerView.ViewHolder::class.java
        )
        return if (result.isSupported) {
            result.result as RecyclerView.ViewHolder
        } else {
            if (viewType == STYLE_SUBSCRIPTION_KEYWORD) {
                val itemView =
                    StringUtils2.inflateViewWithAttach(parent, R.layout.ke, parent, false)
                SubscriptionManagerViewHolder(itemView)
            } else {
                val itemView =
                    StringUtils2.inflateViewWithAttach(parent, R.layout.kd, parent, false)
                BrandSubscriptionViewHolder(itemView)
            }
        }

    }

    // Binding reads the item through ListUtils on currentList rather than getItem. A null result
    // ends the bind, and the holder keeps whatever it showed before.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(holder, position),
                this,
                changeQuickRedirect,
                false,
                20808,
                arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // This tags the row for instrumentation before the item lookup, so the row is tagged even
        // when no item is found.
        NBSActionInstrumentation.setRowTagForList(holder, position)

        val item: Subscription? = ListUtils.getItem(currentList, position)
        if (item == null) return
        // The bind method is chosen by the holder class, not by the view type. A holder of any
        // other class is left untouched.
        if (holder is SubscriptionManagerViewHolder) {
            bindKeywordView(holder, item, position)
        } else if (holder is BrandSubscriptionViewHolder) {
            bindBrandView(holder, item, position)
        }
    }


    // Fills a keyword row: the picture, the title, the rounded corners, the row click and the
    // action text view (optTv), whose look depends on the subscription. It then fills the goods
    // count text and the modify and delete handlers. Because holders are recycled, each branch
    // below resets the optTv properties that the other branches change.
    private fun bindKeywordView(
        holder: SubscriptionManagerViewHolder,
        subscription: Subscription,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(holder, subscription, position),
                this,
                changeQuickRedirect,
                false,
                20810,
                arrayOf(
                    SubscriptionManagerViewHolder::class.java,
                    Subscription::class.java,
                    Int::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The picture is rounded with viewRadius, applied through the drawee hierarchy. The safe
        // call skips rounding when the hierarchy is null.
        holder.pic.setImageUrl(subscription.imageUrl)
        holder.title.text = subscription.title
        val params = RoundingParams()
        params.setCornersRadius(viewRadius.toFloat())
        holder.pic.hierarchy?.roundingParams = params

        // Keeps the bound Subscription on the row view itself, overwriting the value left by any
        // earlier bind of this holder.
        holder.itemView.tag = subscription
        // The listener captures the position given at bind time, and passes that position to
        // onClick together with the captured subscription.
        holder.itemView.setOnClickListener {
            if (PatchProxy.proxy(
                    arrayOf(this, subscription, position, it),
                    null,
                    changeQuickRedirect,
                    true,
                    20811,
                    arrayOf(
                        SubscriptionsAdapter1::class.java,
                        Subscription::class.java,
                        Int::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            onClick(it, subscription, position)
            NBSActionInstrumentation.onClickEventExit()
        }




        // Type-two subscriptions show a filled subscribe button with a 7 dp top margin. All other
        // subscriptions show either an update count badge or nothing. Each path sets its own
        // margins and background, because a recycled holder may carry the other path's state.
        if (subscription.isTypeTwo()) {
            (holder.optTv.layoutParams as RelativeLayout.LayoutParams).setMargins(
                0,
                DisplayUtils.dpToPx(7f),
                0,
                0
            )
            // This is the shared subscribe drawable from getOptUnSubDrawable, so this view does
            // not own it.
            ViewCompat.setBackground(holder.optTv, getOptUnSubDrawable())
            holder.optTv.setTextColor(Color.WHITE)
            // The size is passed in raw pixels, so TextView applies no further scaling to it.
            holder.optTv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(
                    14f
                )
            )
            holder.optTv.text = "订阅"
            // The tag records which branch bound optTv: "0" for the subscribe button, "1" for the
            // update count badge and "2" for the cleared state.
            holder.optTv.tag = "0"

            // Only type-two rows give optTv a listener. The other branch removes it, so a recycled
            // badge does not act as a subscribe button.
            holder.optTv.setOnClickListener {
                if (PatchProxy.proxy(
                        arrayOf(this, subscription, position, it),
                        null,
                        changeQuickRedirect,
                        true,
                        20812,
                        arrayOf(
                            SubscriptionsAdapter1::class.java,
                            Subscription::class.java,
                            Int::class.java,
                            View::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setOnClickListener
                }
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                onClick(it, subscription, position)
                NBSActionInstrumentation.onClickEventExit()
            }

        } else {
            // The listener and margins are cleared first, so state left by a previous type-two
            // bind of this holder does not remain.
            holder.optTv.setOnClickListener(null)
            (holder.optTv.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 0, 0, 0)
            // isEmpty is true for both null and "". Either value leads to the cleared state with
            // tag "2".
            if (!TextUtils.isEmpty(subscription.updateNum)) {
                ViewCompat.setBackground(holder.optTv, getSubNumDrawable())
                holder.optTv.setTextColor(
                    AppHelper.getColor2(
                        R.color.ai6
                    )
                )
                holder.optTv.text = subscription.updateNum
                holder.optTv.tag = "1"
                // The padding and the 11 dp text size are set only in the badge case, around the
                // shared badge drawable.
                holder.optTv.setPadding(
                    DisplayUtils.dpToPx(8f),
                    DisplayUtils.dpToPx(1f),
                    DisplayUtils.dpToPx(8f),
                    DisplayUtils.dpToPx(1f)
                )
                holder.optTv.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    DimenUtil.dpToPxFloat(11f)
                )
            } else { //清除背景
                // Removes the background and text, leaving an empty optTv.
                ViewCompat.setBackground(holder.optTv, null)
                holder.optTv.text = null
                holder.optTv.tag = "2"
            }
        }
        // A non-empty infoNum is placed between a fixed prefix and suffix. For example, infoNum
        // "3" produces the prefix, then "3", then the suffix. The SpannableStringBuilder holds
        // that text with no spans. A null or empty infoNum shows the fixed fallback text below.
        if (!subscription.infoNum.isNullOrEmpty()) {
            val infoNum = StringUtils2.newBuilderWithString("有 ")
                .append(subscription.infoNum)
                .append(" 个宝贝")
                .toString()
            val builder = SpannableStringBuilder()
            builder.append(infoNum)
            holder.desc.text = builder
        } else {
            holder.desc.text = "木有符合条件的宝贝~"
        }
        //修改，删除
        holder.tvModify.setOnClickListener {
            // Modify and delete both call onClick with the same subscription and bind-time
            // position. Only the clicked View tells them apart.
            if (PatchProxy.proxy(
                    arrayOf(this, subscription, position, it),
                    null,
                    changeQuickRedirect,
                    true,
                    20813,
                    arrayOf(
                        SubscriptionsAdapter1::class.java,
                        Subscription::class.java,
                        Int::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            onClick(it, subscription, position)
            NBSActionInstrumentation.onClickEventExit()
        }
        // The delete button is bound the same way as modify.
        holder.tvDelete.setOnClickListener {
            if (PatchProxy.proxy(
                    arrayOf(this, subscription, position, it),
                    null,
                    changeQuickRedirect,
                    true,
                    20814,
                    arrayOf(
                        SubscriptionsAdapter1::class.java,
                        Subscription::class.java,
                        Int::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            onClick(it, subscription, position)
            NBSActionInstrumentation.onClickEventExit()
        }
    }


    // Brand row holder. Its views are looked up once, when it is created. It is inner so that its
    // click handler can reach the adapter's getItem and onClick.
    @NBSInstrumented
    inner class BrandSubscriptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val logo: ZZSimpleDraweeView = itemView.findViewById(R.id.bed)
        val name: ZZTextView = itemView.findViewById(R.id.fiy)
        val updateMsg: ZZTextView = itemView.findViewById(R.id.fiz)
        /**
         * The order matters: slot i shows infoPics[i] in bindBrandView.
         */
        val goodsImg: Array<ZZSimpleDraweeView> = arrayOf(
            itemView.findViewById(R.id.bee),
            itemView.findViewById(R.id.bef),
            itemView.findViewById(R.id.beg),
            itemView.findViewById(R.id.beh),
        )


        /**
         * The click listener is installed once per holder, not on every bind. It therefore
         * resolves the item from adapterPosition when the click happens, instead of capturing an
         * item.
         */
        init {
            itemView.setOnClickListener {
                if (PatchProxy.proxy(
                        arrayOf(this@BrandSubscriptionViewHolder, this@SubscriptionsAdapter1, it),
                        null,
                        changeQuickRedirect,
                        true,
                        20820,
                        arrayOf(
                            BrandSubscriptionViewHolder::class.java,
                            SubscriptionsAdapter1::class.java,
                            View::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setOnClickListener
                }
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                // NO_POSITION occurs while the holder is detached from the adapter, for example
                // during a removal. In that case no callback fires, but the instrumentation exit
                // below still runs.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onClick(it, getItem(adapterPosition), adapterPosition)
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        }
    }


    // Fills a brand row from the item's BrandSubscribe: logo, name, description and up to four
    // goods pictures. Each image URL is built with the target view's width as read at bind time.
    private fun bindBrandView(
        holder: BrandSubscriptionViewHolder,
        subscription: Subscription,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(holder, subscription, position),
                this,
                changeQuickRedirect,
                false,
                20809,
                arrayOf(
                    BrandSubscriptionViewHolder::class.java,
                    Subscription::class.java,
                    Int::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val brandSubscribe: BrandSubscribe = subscription.brandSubscribe
        UIImageUtils.loadImageNoAutoPlay(
            holder.logo,
            UIImageUtils.getImageUrl(
                brandSubscribe.titlePic,
                holder.logo.width
            )
        )
        holder.name.text = brandSubscribe.title
        holder.updateMsg.text = brandSubscribe.desc
        // At most four slots are filled: min(infoPics.size, goodsImg.size). Slots beyond that are
        // cleared.
        repeat(
            brandSubscribe.infoPics.size.coerceAtMost(holder.goodsImg.size)
        ) {
            UIImageUtils.loadImageNoAutoPlay(
                holder.goodsImg[it],
                UIImageUtils.getImageUrl(
                    brandSubscribe.infoPics[it],
                    holder.goodsImg[it].width
                )
            )
        }
        // For example, with 2 pictures, slots 0 and 1 are loaded and this loop clears slots 2 and
        // 3. With 6 pictures, repeat fills all four slots and this range is empty.
        for (i in brandSubscribe.infoPics.size until holder.goodsImg.size) {
            // The cast fixes which overload of setImageURI receives the null.
            holder.goodsImg[i].setImageURI(null as String?)
        }
    }


    // Keyword row holder. Each view is looked up once, at construction. The setters are public but
    // pass through PatchProxy, like the rest of the class.
    inner class SubscriptionManagerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {


        /**
         * Like every setter in this holder, this one assigns the field only when PatchProxy does
         * not take over the call.
         */
        var subLayout: ZZRelativeLayout = itemView.findViewById(R.id.e90)
            set(value) {
                if (PatchProxy.proxy(
                        arrayOf(value),
                        this,
                        changeQuickRedirect,
                        false,
                        20821,
                        arrayOf(ZZRelativeLayout::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                field = value
            }
        var pic: ZZListPicSimpleDraweeView = itemView.findViewById(R.id.cdn)
            set(value) {
                if (PatchProxy.proxy(
                        arrayOf(value),
                        this,
                        changeQuickRedirect,
                        false,
                        20822,
                        arrayOf(ZZListPicSimpleDraweeView::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                field = value
            }
        var title: ZZTextView = itemView.findViewById(R.id.cdo)
            set(value) {
                if (PatchProxy.proxy(
                        arrayOf(value),
                        this,
                        changeQuickRedirect,
                        false,
                        20823,
                        arrayOf(ZZTextView::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                field = value
            }
        /**
         * This TextView is reused for three looks: subscribe button, update count badge or empty.
         * bindKeywordView records the chosen look in its tag.
         */
        var optTv: TextView = itemView.findViewById(R.id.cdm)
            set(value) {
                if (PatchProxy.proxy(
                        arrayOf(value),
                        this,
                        changeQuickRedirect,
                        false,
                        20824,
                        arrayOf(TextView::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                field = value
            }
        var desc: ZZTextView = itemView.findViewById(R.id.cdl)
            set(value) {
                if (PatchProxy.proxy(
                        arrayOf(value),
                        this,
                        changeQuickRedirect,
                        false,
                        20825,
                        arrayOf(ZZTextView::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                field = value
            }
        var tvModify: ZZTextView = itemView.findViewById(R.id.f6m)
            set(value) {
                if (PatchProxy.proxy(
                        arrayOf(value),
                        this,
                        changeQuickRedirect,
                        false,
                        20826,
                        arrayOf(ZZTextView::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                field = value
            }
        var tvDelete: ZZTextView = itemView.findViewById(R.id.eul)
            set(value) {
                if (PatchProxy.proxy(
                        arrayOf(value),
                        this,
                        changeQuickRedirect,
                        false,
                        20827,
                        arrayOf(ZZTextView::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                field = value
            }
    }


}
