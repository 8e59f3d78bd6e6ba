/*
 * Feed adapter that registers several item delegates and listens on EventProxy for a feedback
 * result that can remove one item. The delegates and the EventProxy registration are both set up
 * in init, so each instance is subscribed once it is constructed. When a matching event reports
 * success, the item at mRemoveItemPosition is removed and a toast is shown. The two position
 * helpers look up the delegate for a position and, when it is a FeedItemDelegateBase, read a view
 * type from or bind the item through its feedAdapter.
 */
package com.ralsavex.myself.adapter

import android.content.Context
import android.content.Intent
import app.event.PageIntentModel
import app.event2.CallbackEvent
import app.event2.EventProxy
import home.feed.dislike.FeedItemDelegateBase
import home.feed.dislike.MyselfChoiceFeedDelegate
import home.feed.dislike.MyselfChoiceFeedDelegate2
import home.feed.dislike.NpsFeedDelegate
import app.lib.community.module.common.adapter.delegate.AdapterDelegate
import app.toast.CustomToast
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.mango.adapter.MelteVioClickListener
import com.ralsavex.myself.delegate.MyselfFeedBMCardDelegate
import com.ralsavex.myself.delegate.MyselfFeedRecommendSearchWordDelegate
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vo.MyselfFeedItemVo

class MyselfChoiceFeedAdapter(
    context: Context,
    exposureTracerProvider: LemonExposureTracerProvider,
    clickListener: MelteVioClickListener
) : BaseFeedAdapter<MutableList<MyselfFeedItemVo>>(
    context
), IEventCallBack {

    companion object {
        const val TYPE_VIEW_GOOD_MYSELF = 1
    }

    /**
     * Index of the item to drop when a successful feedback result arrives; removeItem does nothing
     * while it is null or -1.
     */
    var mRemoveItemPosition: Int? = null

    init {
        // 商品
        delegatesManager.addDelegate(TYPE_VIEW_GOOD_MYSELF, MyselfChoiceFeedDelegate(
            exposureTracerProvider = exposureTracerProvider,
            choiceAdapter = this,
            context = context
        ))
        delegatesManager.addDelegate(
            MyselfChoiceFeedDelegate2(
                exposureTracerProvider,
                this,
                context,
                clickListener
            )
        )
        delegatesManager.addDelegate(
            NpsFeedDelegate()
        )
        delegatesManager.addDelegate(
            MyselfFeedBMCardDelegate()
        )

        delegatesManager.addDelegate(MyselfFeedRecommendSearchWordDelegate())

        EventProxy.register2(this)
    }

    var moreViewShowPosition = -1

    override fun eventCallBack(event: CallbackEvent) {
    }

    override fun eventCallBackMainThread(event: CallbackEvent) {
        // Handling continues only for a PageIntentModel whose page is 777, whose total is -1, and
        // whose intent extras carry type "ued_baichuan_feedback" with result code 1; anything else
        // returns without effect.
        if (event !is PageIntentModel) {
            return
        }
        if (event.page != 777) {
            return
        }
        if (event.total == -1) {
            // The intent is cast to Intent, and a missing extras bundle or type string ends
            // handling.
            val extras = (event.intent as Intent).extras ?: return
            val type = extras.getString("notifyResult_type")
                ?: return
            if (type == "ued_baichuan_feedback") {
                // Bundle.getInt yields 0 for an absent key, so a missing result code does not
                // count as success.
                val resultCode = extras.getInt("notifyResult_resultCode")
                if (resultCode == 1) {
                    removeItem(mRemoveItemPosition)
                    CustomToast.makeTextWithDuration(context, "将为你优化推荐", 3000, 4)
                        .show3()
                }
            }
        }
    }

    /**
     * Forwards directly on the caller's thread, with the same filtering as the bus callback.
     */
    fun onEvent(event: PageIntentModel) {
        eventCallBackMainThread(event)
    }

    /**
     * Returns the view type reported by the delegate's feedAdapter, or 0 when the position is out
     * of range, no delegate is found, the delegate is not a FeedItemDelegateBase, or feedAdapter
     * is null.
     */
    fun getExposurePercentageByPosition(position: Int): Int {
        if (position < 0 || position >= items.size) {
            return 0
        }

        val adapterDelegate: AdapterDelegate<*>? = delegatesManager?.getDelegateForPosition(items, position)

        val viewType = if (adapterDelegate != null && adapterDelegate is FeedItemDelegateBase<*, *>
        ) {
            adapterDelegate.feedAdapter?.getViewType() ?: 0
        } else {
            0
        }
        return viewType
    }

    /**
     * Binds the item at the position to the view model through the delegate's feedAdapter;
     * out-of-range positions and other delegate types are ignored.
     */
    fun onExposure(position: Int, feedViewModel: MyMienViewModel) {
        if (position < 0 || position >= items.size) {
            return
        }

        val adapterDelegate: AdapterDelegate<*>? = delegatesManager?.getDelegateForPosition(items, position)

        if (adapterDelegate != null && adapterDelegate is FeedItemDelegateBase<*, *>
        ) {
            adapterDelegate.feedAdapter?.bindFeedItem(
                items.getOrNull(
                    position
                ), feedViewModel
            )
        }
    }

    /**
     * 列表item移除
     *
     * @param position 索引
     */
    fun removeItem(position: Int?) {
        // With 5 items, position 4 removes the last item, while 5, -1 or null are ignored.
        if (position != null && position != -1 && position < items.size) {

            (items as? MutableList)?.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
