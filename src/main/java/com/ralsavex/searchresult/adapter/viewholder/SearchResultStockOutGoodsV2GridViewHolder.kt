/*
 * Binds an out-of-stock product cell for the V2 grid search layout, with an arrival-reminder
 * button at its bottom right. onBind fills the common V2 grid fields through onBindGridListV2,
 * sets the button from the item's StockOutVo, and sets a cell click that opens the goods page,
 * logs event "128" and records the infoId in KeyRegistry. Tapping the button logs event "170" and
 * either starts login or sends arrivalReminder; a successful reply rewrites the StockOutVo shared
 * with the list item and asks the adapter to rebind it, so the button is redrawn from the new
 * state. The class also serves as a GoodsViewHolderTagNameProvider, taking its tag name from the
 * base holder's mViewHolderProxy. Each method and listener starts with a PatchProxy check that
 * skips the body when a patch takes the call.
 */
package com.ralsavex.searchresult.adapter.viewholder

import android.view.View
import android.widget.TextView
import app.search.result.listener.PageCounterTab
import network.callback.NetworkHolder
import app.search.trace.SearchResultTracker
import app.toast.ToastStyle
import app.toast.Toaster
import app.util.KeyRegistry
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.LoginHelper
import com.dortefen.ralsavex.vo.search.SearchResultVo
import com.dortefen.ralsavex.vo.search.StockOutVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.login.vo.UserLoginInfo
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.searchresult.adapter.GoodsViewHolderTagNameProvider
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider
import com.ralsavex.searchresult.request.ISearchStockOutService
import com.ralsavex.searchresult.vo.SearchArrivalRemindVo

/**
 * @description 搜索结果页缺货商品，网格展示。
 */
@NBSInstrumented
class SearchResultStockOutGoodsV2GridViewHolder(
    dataProvider: ISearchResultViewHolderDataProvider, itemView: View
) : SearchResultGoodsGridV2ViewHolder(dataProvider, itemView), GoodsViewHolderTagNameProvider {

    /**
     * Found once when the holder is created; since the holder is recycled, every bind sets its
     * visibility afresh.
     */
    private val tvBottomRight: TextView = itemView.findViewById(R.id.ffy)

    /**
     * Button tap handler: tracking first, then a login check, then the reminder request, whose
     * success path edits stockOutVo and refreshes the item.
     */
    private fun doBtnClicked(position: Int, resultVo: SearchResultVo, stockOutVo: StockOutVo) {
        // When a Robust patch covers this method id, isSupported is true and the original code
        // below must not run.
        if (PatchProxy.proxy(
                arrayOf(position, resultVo, stockOutVo),
                this,
                changeQuickRedirect,
                false,
                85463,
                arrayOf(Integer.TYPE, SearchResultVo::class.java, StockOutVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Logs event "170" with the label the user saw, using an empty string when the label is
        // null.
        SearchResultTracker.trackEventWithIndex(
            mDataProvider.searchResultManagerProviderFragment,
            "170",
            position,
            stockOutVo.text.orEmpty(),
            "infoId",
            resultVo.infoId.toString(),
            "metric",
            resultVo.metric
        )

        // Logged-out users only see the login prompt; nothing is queued to run after login, so the
        // reminder is not sent until they tap again.
        if (!UserLoginInfo.getInstance().haveLogged()) {
            LoginHelper.from(mDataProvider.fragment)
                .ensureLogin { }
        } else {
            // Blocks the activity for the duration of the request; the busy state is cleared in
            // onError, onFail and onSuccess alike.
            mDataProvider.activity.setOnBusy(true)
            // Sends the infoId and the button's present state; the reply decides the next state
            // and label.
            NetworkHolder.client.createService(ISearchStockOutService::class.java)
                .arrivalReminder(resultVo.infoId.toString(), stockOutVo.buttonState)
                .enqueue(object : ZZCallback<SearchArrivalRemindVo>() {
                    // Transport error: only the busy state is cleared, so the button keeps showing
                    // its previous state.
                    override fun onError(throwable: Throwable?) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(throwable),
                                this,
                                changeQuickRedirect,
                                false,
                                85471,
                                arrayOf<Class<*>>(Throwable::class.java),
                                Void.TYPE
                            ).isSupported
                        ) return
                        mDataProvider.activity.setOnBusy(false)
                    }

                    // Business failure from the server: same handling as onError, with no message
                    // shown.
                    override fun onFail(respCode: Int, errMsg: String?) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(respCode, errMsg),
                                this,
                                changeQuickRedirect,
                                false,
                                85470,
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, String::class.java),
                                Void.TYPE
                            ).isSupported
                        ) return
                        mDataProvider.activity.setOnBusy(false)
                    }

                    // On success the new state is applied, the busy state is cleared, and the item
                    // is redrawn.
                    override fun onSuccess(o: SearchArrivalRemindVo?) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(o),
                                this,
                                changeQuickRedirect,
                                false,
                                85472,
                                arrayOf<Class<*>>(Any::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        val vo = o as SearchArrivalRemindVo?
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(vo),
                                this,
                                changeQuickRedirect,
                                false,
                                85469,
                                arrayOf<Class<*>>(SearchArrivalRemindVo::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // When the body is null, nothing is applied and no toast appears, but busy
                        // is cleared and the redraw still runs.
                        if (vo != null) {
                            // Writes into the StockOutVo held by resultVo, so the redraw below
                            // reads the new values from it.
                            stockOutVo.buttonState = vo.buttonState
                            stockOutVo.text = vo.text
                            Toaster.show(mDataProvider.activity, vo.successMsg, ToastStyle.SUCCESS)
                        }
                        mDataProvider.activity.setOnBusy(false)
                        // Triggers a fresh onBind for this resultVo, which redraws the button from
                        // the state just written.
                        mDataProvider.searchResultAdapter.notifyItem(resultVo, false)
                    }
                })
        }
    }

    /**
     * Builds the reminder button from resultVo.stockOutVo: hidden when there is none, styled by
     * buttonState when it is "0" or "1", hidden for any other state.
     */
    private fun setGridBottomRightBtn(position: Int, resultVo: SearchResultVo) {
        if (PatchProxy.proxy(
                arrayOf(position, resultVo),
                this,
                changeQuickRedirect,
                false,
                85462,
                arrayOf(Integer.TYPE, SearchResultVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // No StockOutVo: the button is hidden and the method ends; an older listener may stay on
        // the view but cannot be tapped while it is gone.
        val stockOutVo = resultVo.stockOutVo ?: run {
            tvBottomRight.visibility = View.GONE
            return
        }
        tvBottomRight.visibility = View.VISIBLE
        tvBottomRight.text = stockOutVo.text
        // "0" and "1" differ only in background drawable; both route taps to doBtnClicked. An
        // unexpected value such as "" or "3" lands in else and hides the button.
        when (stockOutVo.buttonState) {
            "0" -> {
                tvBottomRight.setBackgroundResource(R.drawable.sd)
                tvBottomRight.setOnClickListener {
                    // The listener lambda has its own patch id and is checked like a static
                    // method, with the holder passed in as the first argument.
                    if (PatchProxy.proxy(
                            arrayOf(this, position, resultVo, stockOutVo, it),
                            null,
                            changeQuickRedirect,
                            true,
                            85466,
                            arrayOf(
                                SearchResultStockOutGoodsV2GridViewHolder::class.java,
                                Integer.TYPE,
                                SearchResultVo::class.java,
                                StockOutVo::class.java,
                                View::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return@setOnClickListener
                    }
                    // The click instrumentation needs Enter before and Exit after the handler
                    // body, so new work belongs between these two calls.
                    NBSActionInstrumentation.onClickEventEnter(it)
                    AutoTrackClick.autoTrackOnClick(it)
                    doBtnClicked(position, resultVo, stockOutVo)
                    NBSActionInstrumentation.onClickEventExit()
                }
            }

            "1" -> {
                tvBottomRight.setBackgroundResource(R.drawable.sc)
                tvBottomRight.setOnClickListener {
                    if (PatchProxy.proxy(
                            arrayOf(this, position, resultVo, stockOutVo, it),
                            null,
                            changeQuickRedirect,
                            true,
                            85467,
                            arrayOf(
                                SearchResultStockOutGoodsV2GridViewHolder::class.java,
                                Integer.TYPE,
                                SearchResultVo::class.java,
                                StockOutVo::class.java,
                                View::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return@setOnClickListener
                    }
                    NBSActionInstrumentation.onClickEventEnter(it)
                    AutoTrackClick.autoTrackOnClick(it)
                    doBtnClicked(position, resultVo, stockOutVo)
                    NBSActionInstrumentation.onClickEventExit()
                }
            }

            else -> {
                tvBottomRight.visibility = View.GONE
            }
        }
    }

    /**
     * Tag name for GoodsViewHolderTagNameProvider: a patched result is returned as a String,
     * otherwise the label key comes from the base holder's mViewHolderProxy.
     */
    override fun getTagName(): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            85464,
            arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        return mViewHolderProxy.buildLabelKey()
    }

    /**
     * Binds one V2 grid item; null or non-SearchResultVo data leaves the views unchanged.
     */
    override fun onBind(position: Int, data: Any?) {
        if (PatchProxy.proxy(
                arrayOf(position, data),
                this,
                changeQuickRedirect,
                false,
                85461,
                arrayOf(Integer.TYPE, Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (data == null) return
        val vo = data as? SearchResultVo ?: return
        // Common V2 grid fields are bound first, then the reminder button and the listeners.
        onBindGridListV2(vo)
        setGridBottomRightBtn(position, vo)

        // Tapping the cell, outside the reminder button, opens the goods detail page.
        itemView.setOnClickListener {
            if (PatchProxy.proxy(
                    arrayOf(this, vo, position, it),
                    null,
                    changeQuickRedirect,
                    true,
                    85465,
                    arrayOf(
                        SearchResultStockOutGoodsV2GridViewHolder::class.java,
                        SearchResultVo::class.java,
                        Integer.TYPE,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)

            val searchResultManagerProvider: ISearchResultManagerProvider = mDataProvider.searchResultManagerProvider
            // Navigation gets the item's jumpUrl, infoId, position, metric and adTicket through
            // the base holder's jumpToGoods.
            jumpToGoods(
                it.context, searchResultManagerProvider, vo.jumpUrl, vo.infoId.toString(),
                position, vo.metric, vo.adTicket
            )
            // Logs the cell click as event "128" with "stockOut" = "1", marking it as a tap on an
            // out-of-stock item.
            SearchResultTracker.trackEventWithIndex(
                mDataProvider.searchResultManagerProviderFragment,
                "128",
                position,
                "商品",
                "infoId",
                vo.infoId.toString(),
                "metric",
                vo.metric,
                "isBannerBar",
                vo.isBannerBar012,
                "stockOut",
                "1"
            )

            // 添加点击Key
            KeyRegistry.addKey(vo.infoId.toString())

            // The first click only marks the item, redraws its title and adds one page to the
            // PageCounterTab manager; repeat clicks skip this block.
            if (!vo.isClicked) {
                vo.setClicked()
                setGridGoodsTitle(vo)
                searchResultManagerProvider.getSearchResultFragmentManager(PageCounterTab::class.java)
                    .increasePageCount()
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        // Registers the cell for exposure tracking with the same infoId, metric and "128" code
        // used by the click event.
        mDataProvider.goodsExplosureTracer.setExposureTag(itemView, vo.infoId.toString(), vo.metric, "128")
    }

    /**
     * Holds the active Robust redirect; it stays null until a patch sets it, and every PatchProxy
     * check here reads it.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
