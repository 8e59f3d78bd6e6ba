/*
 * Binds one out-of-stock product cell in the grid search results and runs its bottom-right
 * reminder button. onBind fills the shared grid fields through the base class, then
 * setGridBottomRightBtn shows or hides the button from the item's StockOutVo, and it sets a
 * whole-cell click that opens the goods page and logs event "128". A button tap goes to
 * doBtnClicked, which logs event "170", requires login, and sends arrivalReminder with the current
 * buttonState. On success the reply's state and text are written back into that same StockOutVo
 * and the adapter rebinds the item, so the next onBind draws the new button. Each method and
 * listener first offers its call to PatchProxy and returns at once when a patch handles it.
 */
package com.ralsavex.searchresult.adapter.viewholder

import android.view.View
import android.widget.TextView
import app.search.result.listener.PageCounterTab
import network.callback.NetworkHolder
import app.search.trace.SearchResultTracker
import app.toast.ToastStyle
import app.toast.Toaster
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.LoginHelper
import com.dortefen.ralsavex.vo.search.SearchResultVo
import com.dortefen.ralsavex.vo.search.StockOutVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.login.vo.UserLoginInfo
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider
import com.ralsavex.searchresult.request.ISearchStockOutService
import com.ralsavex.searchresult.vo.SearchArrivalRemindVo

/**
 * Grid holder for out-of-stock goods; relies on the base holder for mDataProvider, onBindGridList,
 * setGridGoodsTitle and jumpToGoods, and only adds the reminder button and the click handling.
 */
@NBSInstrumented
class SearchResultStockOutGoodsGridViewHolder(
    dataProvider: ISearchResultViewHolderDataProvider,
    itemView: View,
) : SearchResultGoodsGridViewHolder(dataProvider, itemView) {
    /**
     * Looked up once per holder and reused as the holder is recycled across items, so
     * setGridBottomRightBtn sets its visibility on each path of every bind.
     */
    private val tvBottomRight: TextView = itemView.findViewById(R.id.ffy)

    /**
     * Handles a tap on the reminder button: it logs the tap, sends the user to login if needed, or
     * else sends the request and, on success, updates stockOutVo in place before asking the
     * adapter to redraw the item.
     */
    private fun doBtnClicked(
        position: Int,
        resultVo: SearchResultVo,
        stockOutVo: StockOutVo
    ) {
        // Robust hot-patch hook: when a patch is registered for this method id, isSupported is
        // true, the patch has already run, and the original body must be skipped.
        if (PatchProxy.proxy(
                arrayOf(
                    position,
                    resultVo,
                    stockOutVo
                ), this, changeQuickRedirect, false, 85452,
                arrayOf(Integer.TYPE, SearchResultVo::class.java, StockOutVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Event "170" carries the button's current label as its value; orEmpty makes a null label
        // log as an empty string rather than fail.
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

        // A user who is not logged in only gets the login flow; the empty callback means no
        // request follows a successful login, so the user has to tap again.
        if (!UserLoginInfo.getInstance().haveLogged()) {
            LoginHelper.from(mDataProvider.fragment)
                .ensureLogin { }
        } else {
            // Busy is raised before the request is queued; each of the three callbacks below has
            // to clear it, or the activity would stay busy.
            mDataProvider.activity.setOnBusy(true)
            // The server gets the item's infoId and the state the button shows now, and its reply
            // holds the state and label to show next.
            NetworkHolder.client.createService(ISearchStockOutService::class.java)
                .arrivalReminder(resultVo.infoId.toString(), stockOutVo.buttonState)
                .enqueue(object : ZZCallback<SearchArrivalRemindVo>() {
                    // Network-level failure: only the busy state is cleared, stockOutVo is left
                    // untouched and the button keeps its old state.
                    override fun onError(throwable: Throwable?) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(throwable),
                                this,
                                changeQuickRedirect,
                                false,
                                85459,
                                arrayOf<Class<*>>(Throwable::class.java),
                                Void.TYPE
                            ).isSupported
                        ) return
                        mDataProvider.activity.setOnBusy(false)
                    }

                    // Server-reported failure is handled like onError: busy is cleared and no
                    // state, text or toast changes.
                    override fun onFail(respCode: Int, errMsg: String?) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(respCode, errMsg),
                                this,
                                changeQuickRedirect,
                                false,
                                85458,
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, String::class.java),
                                Void.TYPE
                            ).isSupported
                        ) return
                        mDataProvider.activity.setOnBusy(false)
                    }

                    // Success path: apply the returned state, clear busy, and redraw the item.
                    override fun onSuccess(o: SearchArrivalRemindVo?) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(o),
                                this,
                                changeQuickRedirect,
                                false,
                                85460,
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
                                85457,
                                arrayOf<Class<*>>(SearchArrivalRemindVo::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // A null body gives no state change and no toast, yet busy is still
                        // cleared and the item is still redrawn with its old state.
                        if (vo != null) {
                            // This mutates the StockOutVo object held by resultVo, which is why
                            // the redraw below shows the new label and background without any
                            // other data change.
                            stockOutVo.buttonState = vo.buttonState
                            stockOutVo.text = vo.text
                            Toaster.show(mDataProvider.activity, vo.successMsg, ToastStyle.SUCCESS)
                        }
                        mDataProvider.activity.setOnBusy(false)
                        // Makes the adapter redraw this resultVo, so onBind and
                        // setGridBottomRightBtn run again and pick up the updated buttonState and
                        // text.
                        mDataProvider.searchResultAdapter.notifyItem(resultVo, false)
                    }
                })
        }
    }

    /**
     * Draws the reminder button from resultVo.stockOutVo: hidden when there is none or the state
     * is unknown, otherwise labelled and styled by state, with a tap leading to doBtnClicked.
     */
    private fun setGridBottomRightBtn(position: Int, resultVo: SearchResultVo) {
        if (PatchProxy.proxy(
                arrayOf(
                    position,
                    resultVo
                ), this, changeQuickRedirect, false, 85451,
                arrayOf(
                    Integer.TYPE,
                    SearchResultVo::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // No StockOutVo means no button; the early return also leaves any click listener from an
        // earlier bind on the hidden view.
        val stockOutVo = resultVo.stockOutVo ?: run {
            tvBottomRight.visibility = View.GONE
            return
        }
        tvBottomRight.visibility = View.VISIBLE
        tvBottomRight.text = stockOutVo.text
        // Only states "0" and "1" show a button, each with its own background; both taps go
        // through the same doBtnClicked. Any other value, for example "2", hides the button even
        // though its text was just set.
        when (stockOutVo.buttonState) {
            "0" -> {
                tvBottomRight.setBackgroundResource(R.drawable.sd)
                tvBottomRight.setOnClickListener {
                    // Patch check for the lambda itself; it is checked as a static call, with no
                    // receiver and the captured holder passed as the first argument.
                    if (PatchProxy.proxy(
                            arrayOf(this, position, resultVo, stockOutVo, it),
                            null,
                            changeQuickRedirect,
                            true,
                            85454,
                            arrayOf(
                                SearchResultStockOutGoodsGridViewHolder::class.java,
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
                    // The Enter and Exit calls bracket the real handler so the click
                    // instrumentation can measure it; Exit must stay the last step.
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
                            85455,
                            arrayOf(
                                SearchResultStockOutGoodsGridViewHolder::class.java,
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
     * Binds one item. Null data, or data that is not a SearchResultVo, returns with nothing
     * rebound, so the views keep what the last bind set.
     */
    override fun onBind(position: Int, data: Any?) {
        if (PatchProxy.proxy(
                arrayOf(
                    position,
                    data
                ), this, changeQuickRedirect, false, 85450,
                arrayOf(Integer.TYPE, Any::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (data == null) return
        val vo = data as? SearchResultVo ?: return
        // Base grid fields are bound first; the reminder button and click listener follow.
        onBindGridList(vo)
        setGridBottomRightBtn(position, vo)

        // Tapping anywhere on the cell except the reminder button opens the product page.
        itemView.setOnClickListener {
            if (PatchProxy.proxy(
                    arrayOf(this, vo, position, it),
                    null,
                    changeQuickRedirect,
                    true,
                    85453,
                    arrayOf(
                        SearchResultStockOutGoodsGridViewHolder::class.java,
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
            val searchResultManagerProvider: ISearchResultManagerProvider =
                mDataProvider.searchResultManagerProvider
            // Opens the product via its jumpUrl, passing infoId, list position, metric and
            // adTicket so the base class can forward them to the destination.
            jumpToGoods(
                it.context, searchResultManagerProvider, vo.jumpUrl, vo.infoId.toString(),
                position, vo.metric, vo.adTicket
            )

            // Click event "128" with the value "商品"; the trailing "stockOut" = "1" pair tells
            // these clicks apart from other goods cells sharing the same code.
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
            // Only the first click on an item marks it, restyles its title and counts one page in
            // PageCounterTab; later clicks just navigate and log again.
            if (!vo.isClicked) {
                vo.setClicked()
                setGridGoodsTitle(vo)
                searchResultManagerProvider.getSearchResultFragmentManager(PageCounterTab::class.java)
                    .increasePageCount()
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        // Tags the cell for exposure tracking under the same "128" code, with infoId and metric,
        // so views and clicks line up.
        mDataProvider.goodsExplosureTracer.setExposureTag(itemView, vo.infoId.toString(), vo.metric, "128")
    }

    /**
     * Robust entry point: it stays null until a patch assigns it, and each PatchProxy check in
     * this class passes it in.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
