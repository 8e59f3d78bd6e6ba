/*
 * Shows a publish-guide screen as a fragment. It paints a cached guide first, then fetches a fresh
 * one from the network, repaints, and saves the result back to the cache. A guide supplies a title
 * image, a subtitle with an animated trade count, three sell-way buttons in one of two layouts, a
 * grid of popular categories and survey notices. Tapping a button or category leaves any earlier
 * publish chain in ZZPanguGoodInfoManager, starts a new one, routes to the item's URL and
 * registers the fragment with PanguPublishCloseChainEventBus, so a chain closure can finish the
 * activity. Banner state kept in NpsNoticeHolder's companion is set here, read in onDestroyView
 * and then cleared. Most methods first ask PatchProxy whether a redirect handles the call; if
 * isSupported, its result is returned instead of running the body.
 */
package com.ralsavex.publish.publishdialog

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.MetricAffectingSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.pangu.PgLegoParamVo
import com.ralsavex.publish.pangu.ZZPanguGoodInfoManager
import com.ralsavex.publish.pangu.adapter.ZileanPopularCateAdapter
import com.ralsavex.publish.pangu.utils.PanguPublishCloseChainEventBus
import com.ralsavex.publish.pangu.view.PanguPublishItemBtnView
import com.ralsavex.publish.pangu.view.ZileanPopularCateSwitcherView
import com.ralsavex.publish.pangu.vo.PublishBtnItem
import com.ralsavex.publish.pangu.vo.ZileanPublishGuideV4Vo
import com.ralsavex.publish.utils.CustomTypefaceSpan
import com.ralsavex.publish.vo.PublishCloseEvent
import com.ralsavex.uilib.common.ZZFrameLayout
import com.ralsavex.uilib.common.ZZRecyclerView
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.topnotification.TopNotifyInfoVo
import com.ralsavex.uilib.topnotification.TopNotifyInfom
import com.ralsavex.uilib.topnotification.TopNotifyMsgVo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback
import com.ralsavex.zzrouter.annotation.RouteParam

import app.ui.text.AppFonts
import app.ui.text.StatusBarHelper
import ui.placeholder.PlaceHolderAttacher
import app.res5.ViewIds
import app.res5.LayoutRes2
import app.publish.nps.ui.NpsNoticeHolder
import app.publish.nps.ui.TopNotifyClickListener
import app.publish.nps.ui.MiddleNpsClickListener
import app.publish.nps.ui.ReturnNpsClickListener
import app.publish.request2.ReportPublishGuideClickRequest
import app.publish.request2.PanguPublishGuideV4Request
import app.publish.dialog2.GuideV4SaveAction
import app.publish.helper.NumberTextAnimator2
import app.publish.helper.AttachStateListener
import app.publish.helper.PublishLegoStats
import app.publish.helper.PublishUtils
import app.publish.helper.FirstActionTimer
import app.router.RouteHelper
import app.publish.params.PublishLegoLogger
import app.util.text.StringUtils2
import app.util.impl.UtilRegistry
import app.log.ZLog
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.net.callback2.RequestTask

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * onViewCreated wires the views and starts loading. Through PublishChainPage, the close-chain bus
 * reaches this fragment via onPublishChainClose and publishChainId.
 */
@NBSInstrumented
@RouteParam
open class ZileanPublishDialogFragment : PublishBaseDialogFragment(), PanguPublishCloseChainEventBus.PublishChainPage {
    //view
    private lateinit var mTitleImgView: ZZSimpleDraweeView
    private lateinit var mSubTitleTv: TextView
    private lateinit var mLottiePlaceHolderLayout: LottiePlaceHolderLayout
    private lateinit var mSellWayLayout: ZZFrameLayout
    private lateinit var mPopularCateTitle: ZZSimpleDraweeView
    private lateinit var mPopularCateListView: ZZRecyclerView
    /**
     * Not private. It is built and given its click and exposure callbacks in initView, and
     * setGuideInfoToView fills it with popular-category items.
     */
    lateinit var mPopularCateAdapter: ZileanPopularCateAdapter
    /**
     * Holds the survey notice views. requestPublishGuide hands it the guide, and onResume reads
     * that guide to decide whether to show the return notice.
     */
    private lateinit var mNPSHelper: NpsNoticeHolder

    //etc
    @RouteParam(name = "legoParamInfo")
    private var mLegoParamVo: PgLegoParamVo? = null
    /**
     * Never yields null. The route-injected value is used when present; otherwise an empty
     * PgLegoParamVo is created once and kept in the backing field, so later reads see the same
     * object, including the A/B value set in setGuideInfoToView.
     */
    private val legoParamVo: PgLegoParamVo
        get() {
            val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 81336,
                    arrayOf<Class<*>>(), PgLegoParamVo::class.java)
            if (result.isSupported) {
                return result.result as PgLegoParamVo
            }
            if (mLegoParamVo == null) {
                mLegoParamVo = PgLegoParamVo()
            }
            return mLegoParamVo!!
        }
    /**
     * Null until the first publishJump. Each later jump replaces it with the id of a newly started
     * chain.
     */
    private var mPublishChainId: String? = null

    //data
    private var mLastPublishGuideVo: ZileanPublishGuideV4Vo? = null

    //控制变量
    private var isPublishSuccess = false
    /**
     * Elapsed-realtime value of the first resume since the last sell-way click; -1 means unset.
     * onResume fills it only while it is negative, and traceSellWayLego resets it after measuring.
     */
    private var mPageResumeTime = (-1).toLong()

    /**
     * Fills the given shape in white. It is used only as the background of the button container in
     * layout A.
     */
    private fun getPublishBtnShapeDrawable(shape: RoundRectShape): ShapeDrawable {
        return PatchProxy.proxy(arrayOf(shape), this, changeQuickRedirect, false, 81329,
                arrayOf<Class<*>>(RoundRectShape::class.java), ShapeDrawable::class.java).run {
            if (isSupported) {
                result as ShapeDrawable
            } else {
                ShapeDrawable(shape).apply {
                    paint.color = Color.WHITE
                }
            }
        }
    }

    /**
     * Cache path under the app cache directory. initData reads the cached guide from it, and the
     * companion's getOuterContext returns it for callers holding the fragment.
     */
    val publishGuideFileName: String
        get() = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 81335,
                arrayOf<Class<*>>(), String::class.java).run {
            if (isSupported) {
                result as String
            } else {
                UtilExport.APP.getAppCacheDir() + "/getpangupublishguidev4"
            }
        }

    private fun initData() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 81330,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The loading state stays until a guide with buttons arrives. A cache hit below switches
        // it to success at once.
        mLottiePlaceHolderLayout.showLoading()
        // The file read runs on the io scheduler and the result is delivered on the main thread,
        // because the subscriber touches views.
        Observable.just(publishGuideFileName) // io线程中
                .observeOn(Schedulers.io())
                .map { el ->
                    PatchProxy.proxy(arrayOf(el), this, changeQuickRedirect, false, 81356,
                            arrayOf<Class<*>>(String::class.java), ZileanPublishGuideV4Vo::class.java).run {
                        if (isSupported) {
                            result as ZileanPublishGuideV4Vo?
                        } else {
                            // Anything that is not a guide object becomes null, so the subscriber
                            // skips painting and goes straight to the network request.
                            val readObjSync = UtilExport.FILE.readObjSync(el)
                            if (readObjSync is ZileanPublishGuideV4Vo) readObjSync else null
                        }
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ vo ->
                    if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 81352,
                                    arrayOf<Class<*>>(ZileanPublishGuideV4Vo::class.java), Void.TYPE).isSupported) {
                        return@subscribe
                    }
                    // Only a guide with a button list is painted. A missing or empty cached guide
                    // leaves the loading view up until the request answers.
                    if (vo != null && vo.publishBtnList != null) {
                        mLottiePlaceHolderLayout.showSuccess()
                        setGuideInfoToView(vo, true)
                    }
                    ZLog.debugFormat("ZileanPublishDialogLog data = %s", vo)
                    // The request runs after every cache outcome, so a cached guide is always
                    // refreshed. The error branch below also requests, so a broken cache file
                    // cannot block loading.
                    requestPublishGuide()
                }) { throwable ->
                    if (PatchProxy.proxy(arrayOf(throwable), this, changeQuickRedirect, false, 81354,
                                    arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
                        return@subscribe
                    }
                    requestPublishGuide()
                    ZLog.infoError("ZileanPublishDialogLog Exception", throwable)
                }
    }

    private fun initView(view: View) {
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 81323,
                        arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Pads the root by the status bar height so the content starts below the bar.
        view.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)

        mNPSHelper = NpsNoticeHolder(view)

        mLottiePlaceHolderLayout = LottiePlaceHolderLayout(view.context)
        // Retry from the placeholder re-runs only the network request, not the cache read.
        PlaceHolderAttacher.attachToView(view, mLottiePlaceHolderLayout, object : PlaceHolderCallback {
            override fun onRetry(state: IPlaceHolderLayout.State) {
                if (PatchProxy.proxy(arrayOf(state), this, changeQuickRedirect, false, 81348,
                                arrayOf<Class<*>>(IPlaceHolderLayout.State::class.java),
                                Void.TYPE).isSupported) {
                    return
                }
                requestPublishGuide()
            }
        })
        view.findViewById<View>(ViewIds.img_dialog_close).setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            // The activity is finished before the click is logged. The logging still runs because
            // finish only schedules the teardown.
            activity!!.finish()
            val data = HashMap<String, String>()
            data["sortName"] = "关闭按钮"
            data["pubWindowAbTest"] = "1"
            // addCommonParams may return null; in that case only sectionId 105 and sortId 0 are
            // sent.
            val result = PublishLegoLogger.addCommonParams(data, legoParamVo)
            val fullData = StringUtils2.newLinkedMapOne("sectionId", "105")
            fullData["sortId"] = 0.toString()
            result?.let { fullData.putAll(it) }
            LegoTracker.log("zpmclick", "P1027", fullData)
            NBSActionInstrumentation.onClickEventExit()
        }
        mTitleImgView = view.findViewById(ViewIds.title)
        mSubTitleTv = view.findViewById(ViewIds.sub_title)
        mSellWayLayout = view.findViewById(ViewIds.sell_way_layout)
        mPopularCateTitle = view.findViewById(ViewIds.popular_cate_title)
        mPopularCateListView = view.findViewById(ViewIds.popular_cate_list)

        // Three columns. The decoration below hard-codes the same count of 3, so both must change
        // together.
        mPopularCateListView.layoutManager = GridLayoutManager(context, 3)
        mPopularCateListView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val dp10 = UtilExport.MATH.dp2px(10f)
            override fun getItemOffsets(outRect: Rect,
                                        view: View,
                                        parent: RecyclerView,
                                        state: RecyclerView.State) {
                if (PatchProxy.proxy(arrayOf(outRect, view, parent, state), this, changeQuickRedirect,
                                false, 81359, arrayOf<Class<*>>(Rect::class.java,
                                View::class.java,
                                RecyclerView::class.java,
                                RecyclerView.State::class.java), Void.TYPE).isSupported) {
                    return
                }
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.adapter == null) {
                    return
                }
                val position = parent.getChildAdapterPosition(view)
                // Ceiling division of the item count by 3. For example, 7 items give 7/3+1 = 3
                // rows, and 6 items give exactly 2.
                val rowCount = if (parent.adapter!!.itemCount % 3 == 0) {
                    parent.adapter!!.itemCount / 3
                } else {
                    parent.adapter!!.itemCount / 3 + 1
                }
                // With 7 items the last row starts at (3-1)*3 = 6, so only position 6 counts as
                // the last row.
                val isLastRaw = position >= (rowCount - 1) * 3
                // Positions 2, 5, 8 and so on end a row. They lose the right gap so the row ends
                // flush with the list edge.
                val isLast = (position + 1) % 3 == 0
                // Kotlin's indexed set maps to Rect.set(left, top, right, bottom). The default
                // offset is therefore a 10dp gap on the right and nothing on the other sides.
                outRect[0, 0, dp10] = 0
                if (isLastRaw) {
                    outRect[outRect.left, outRect.top, outRect.right] = 0
                }
                if (isLast) {
                    outRect[outRect.left, outRect.top, 0] = outRect.bottom
                }
            }
        })
        mPopularCateAdapter = ZileanPopularCateAdapter()
        mPopularCateAdapter.apply {
            setCateItemClick(object : ZileanPopularCateSwitcherView.OnPopularCateItemClick {
                override fun onCateItemClick(position: Int, supportSwitch: Boolean, cate: ZileanPublishGuideV4Vo.PopularCate) {
                    if (PatchProxy.proxy(arrayOf(position, (if (supportSwitch) 1 else 0).toByte(), cate), this,
                                    changeQuickRedirect, false, 81360, arrayOf<Class<*>>(Int::class.java,
                                    Boolean::class.java,
                                    ZileanPublishGuideV4Vo.PopularCate::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // Goes through publishJump, so every category tap leaves the previous chain
                    // and starts a new one, with params built from the fragment's lego params.
                    publishJump(cate.jumpUrl, PgLegoParamVo.create(legoParamVo))
                    // Records that the user went on to publish. This stops onDestroyView from
                    // showing the top banner for this visit.
                    NpsNoticeHolder.topNoticeShown = true

                    val data = HashMap<String, String?>()
                    data["sortName"] = "品类"
                    data["supportSwitch"] = if (supportSwitch) "1" else "0"
                    data["cateId"] = cate.cateId
                    data["cateName"] = cate.name
                    data["jumpUrl"] = cate.jumpUrl
                    val fullData = StringUtils2.putAndNewLinkedMapOne(data, "cateType", cate.type, "sectionId", "106")
                    StringUtils2.putIndexAndAll(position, fullData, "sortId", data)

                    LegoTracker.log("zpmclick", "P1027", fullData)
                    // Feeds the same first-action timer that the sell-way buttons feed with their
                    // item type.
                    FirstActionTimer.recordFirstAction("category_publish")
                }
            })
            setCateItemExposure(object : ZileanPopularCateSwitcherView.OnPopularCateItemExposure {
                override fun onCateItemExposure(position: Int, supportSwitch: Boolean, cate: ZileanPublishGuideV4Vo.PopularCate) {
                    if (PatchProxy.proxy(arrayOf(position, (if (supportSwitch) 1 else 0).toByte(), cate), this,
                                    changeQuickRedirect, false, 81361,
                                    arrayOf<Class<*>>(Int::class.java, Boolean::class.java, ZileanPublishGuideV4Vo.PopularCate::class.java),
                                    Void.TYPE).isSupported) {
                        return
                    }
                    // The flag lives on the category item itself, so each item object logs
                    // exposure once, however often it scrolls back into view. A fresh item list
                    // from a new guide logs again.
                    if (!cate.isReportedLego) {
                        cate.isReportedLego = true
                        val data = HashMap<String, String?>()
                        data["sortId"] = position.toString()
                        data["sortName"] = "品类"
                        data["supportSwitch"] = if (supportSwitch) "1" else "0"
                        data["cateId"] = cate.cateId
                        data["cateName"] = cate.name
                        data["jumpUrl"] = cate.jumpUrl
                        val fullData = StringUtils2.putAndNewLinkedMapOne(data, "cateType", cate.type, "sectionId", "106")
                        // fullData already holds data's entries as passed to
                        // putAndNewLinkedMapOne. putAll adds them again, after cateType and
                        // sectionId.
                        fullData.putAll(data)
                        LegoTracker.log("Areaexposure", "P1027", fullData)
                    }
                }
            })
        }
        // The adapter starts empty. Items arrive only when setGuideInfoToView finds popular
        // categories.
        mPopularCateListView.adapter = mPopularCateAdapter
    }

    /**
     * 功能描述: 点击发布区域去向某一个具体的发布页面，并启动发布链
     */
    private fun publishJump(url: String?, legoParamVo: PgLegoParamVo) {
        if (PatchProxy.proxy(arrayOf(url, legoParamVo), this, changeQuickRedirect, false, 81332,
                        arrayOf<Class<*>>(String::class.java,
                                PgLegoParamVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // 退出之前的发布链
        if (!TextUtils.isEmpty(mPublishChainId)) {
            // Leaves the chain started by an earlier tap, so this page owns at most one chain at a
            // time.
            ZZPanguGoodInfoManager.Holder.instance.exitPublishChain(mPublishChainId)
        }
        // 开启一个新的发布链
        val panguGoodInfoManager = ZZPanguGoodInfoManager.Holder.instance
        // The new id goes into the URL query and also into a route param, so the target page can
        // read it either way.
        mPublishChainId = panguGoodInfoManager.startPublishChain(null)
        RouteHelper.parseRouteBusFromString(UtilExport.URI.appendGetParamsByKeyValue(url, "publishChainId", mPublishChainId))
                .setParam("publishChainId", mPublishChainId)
                .putParcelable("legoParamInfo", legoParamVo)
                .navigate(activity)

        // Registers this page so onPublishChainClose can reach it. onDestroyView removes it again.
        PanguPublishCloseChainEventBus.Holder.instance.addPage(this)
        // Tags the chain as entered from "publishGuide". dispatchActivityFinish uses the same tag
        // when leaving it.
        panguGoodInfoManager.setEnterPublishPage(mPublishChainId, "publishGuide")
    }

    /**
     * Tells the server which button type was tapped, along with the stored label id. Success is
     * ignored, and failures go to showError, which stays silent while a guide is on screen.
     */
    private fun reportLabelEntranceClick(type: String?) {
        if (PatchProxy.proxy(arrayOf(type), this, changeQuickRedirect, false, 81328,
                        arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Empty string when no label id has been stored. requestPublishGuide sends the same
        // preference value.
        val labelId = UtilExport.SHARE_PREFERENCE.getString("publish_label_id", "")
        val request = HttpRequestBuilder.create()
                .createDefiner(ReportPublishGuideClickRequest::class.java)
        request.entity?.addParam("type", type)
        request.entity?.addParam("labelId", labelId)
        request.send(cancellable, object : IReqWithEntityCaller<Any?> {
                    override fun onSuccess(o: Any?, reqTask: RequestTask) {}
                    override fun onError(error: ReqError, reqTask: RequestTask) {
                        if (PatchProxy.proxy(arrayOf(error, reqTask), this, changeQuickRedirect,
                                        false, 81351, arrayOf<Class<*>>(ReqError::class.java,
                                        RequestTask::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        showError(null)
                    }

                    override fun onFail(jsonError: HttpResponse2?, reqTask: RequestTask) {
                        if (PatchProxy.proxy(arrayOf(jsonError, reqTask), this, changeQuickRedirect, false, 81350,
                                        arrayOf<Class<*>>(HttpResponse2::class.java,
                                                RequestTask::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        // A null response yields an empty message rather than null.
                        showError(if (jsonError != null) jsonError.respMsg else "")
                    }
                })
    }

    /**
     * Fetches the guide for the current fromChannel and label id. On success with a button list it
     * updates the survey views, paints the guide and caches it. On success without buttons it
     * shows the empty state. Errors and failures go to showError.
     */
    private fun requestPublishGuide() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 81324,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val labelId = UtilExport.SHARE_PREFERENCE.getString("publish_label_id", "")
        val request = HttpRequestBuilder.create()
                .createDefiner(PanguPublishGuideV4Request::class.java)
        val fromChannel = legoParamVo.fromChannel
        request.entity?.addParam("fromChannel", fromChannel)
        request.entity?.addParam("labelId", labelId)
        request.send(cancellable, object : IReqWithEntityCaller<ZileanPublishGuideV4Vo?> {
                    override fun onSuccess(vo: ZileanPublishGuideV4Vo?, reqTask: RequestTask) {
                        if (PatchProxy.proxy(arrayOf(vo, reqTask), this, changeQuickRedirect, false, 81362,
                                        arrayOf<Class<*>>(ZileanPublishGuideV4Vo::class.java,
                                                RequestTask::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        if (vo != null && vo.publishBtnList != null) {
                            mLottiePlaceHolderLayout.showSuccess()
                            // nps
                            with(mNPSHelper) {
                                // The helper keeps this guide for onResume. The top notice goes
                                // into NpsNoticeHolder's companion, so onDestroyView can still
                                // reach it after the view is gone.
                                this.vo = vo
                                NpsNoticeHolder.topNotice = vo.topNotice
                                val middleOperation = vo.middleOperation
                                // The middle survey is shown only when the guide provides one, and
                                // hidden otherwise, so one from an earlier response does not
                                // linger. Its exposure is logged with sectionId 107.
                                if (middleOperation != null) {
                                    val data = mutableMapOf("sortName" to "问卷调查")
                                    val fullData = StringUtils2.newLinkedMapOne("sectionId", "107")
                                    fullData.putAll(data)
                                    LegoTracker.log("Areaexposure", "P1027", fullData)
                                    middleNpsLayout?.visibility = View.VISIBLE
                                    UIImageUtils.loadImageNoAutoPlay(middleNpsIcon, UIImageUtils.getImageUrl(middleOperation.picUrl, 0))
                                    middleNpsContent?.text = middleOperation.text
                                    middleNpsLayout?.setOnClickListener(MiddleNpsClickListener(middleOperation))
                                } else {
                                    middleNpsLayout?.visibility = View.GONE
                                }
                            }
                            // The response can arrive after the fragment has left its host.
                            // Painting, the show event and caching are skipped then, although the
                            // survey views above have already been set.
                            if (!isDetached && getHost() != null) {
                                setGuideInfoToView(vo, false)

                                PublishLegoLogger.logEvent("publishGuideShow", legoParamVo)

                                // Saving runs on the io scheduler. GuideCacheHelper carries this
                                // fragment, whose cache file name getOuterContext returns.
                                val guideV4SaveAction = GuideV4SaveAction(GuideCacheHelper(this@ZileanPublishDialogFragment))
                                Observable.just(vo)
                                        .observeOn(Schedulers.io())
                                        .subscribe(guideV4SaveAction)
                            }
                        } else {
                            mLottiePlaceHolderLayout.showEmpty()
                        }
                    }

                    override fun onError(error: ReqError, task: RequestTask) {
                        if (PatchProxy.proxy(arrayOf(error, task), this, changeQuickRedirect, false, 81364,
                                        arrayOf<Class<*>>(ReqError::class.java, RequestTask::class.java),
                                        Void.TYPE).isSupported) {
                            return
                        }
                        showError(null)
                    }

                    override fun onFail(jsonError: HttpResponse2?, task: RequestTask) {
                        if (PatchProxy.proxy(arrayOf(jsonError, task), this, changeQuickRedirect, false, 81363,
                                        arrayOf<Class<*>>(HttpResponse2::class.java,
                                                RequestTask::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        showError(if (jsonError != null) jsonError.respMsg else "")
                    }
                })
    }

    /**
     * Paints one guide onto the views and records it as the last guide. It is called for the
     * cached copy and again for the network copy, so each step replaces content rather than
     * appending.
     */
    private fun setGuideInfoToView(vo: ZileanPublishGuideV4Vo, isCache: Boolean) {
        if (PatchProxy.proxy(arrayOf(vo, (if (isCache) 1 else 0).toByte()), this, changeQuickRedirect, false, 81325,
                        arrayOf<Class<*>>(ZileanPublishGuideV4Vo::class.java, Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        mLastPublishGuideVo = vo
        // Stores the A/B value on the shared lego params, so later logs and the params built from
        // them at jump time carry it.
        legoParamVo.setPublishDialogAbTest(vo.abtestValue)

        // 标题
        UIImageUtils.loadImageWithFrescoListener(mTitleImgView, UIImageUtils.getImageUrl(vo.titleImg, 0))
        // 副标题
        val subTitle = vo.subTitle
        if (!subTitle.isNullOrEmpty()) {
            var insertIndex = -1
            // Remembers where "%s" sits, then removes it. For example, "Sold %s items" gives
            // insertIndex 5 and the text "Sold  items", and the animated number is later inserted
            // at index 5.
            val formatSubTitle = if (subTitle.indexOf("%s").let { insertIndex = it; it != -1 }) {
                subTitle.replace("%s", "")
            } else {
                subTitle
            }
            mSubTitleTv.text = formatSubTitle
            val tradeCount = vo.tradeCount
            // The count animates only when a trade count exists and the subtitle had a "%s" slot.
            // Otherwise the plain subtitle stays as set above.
            if (!TextUtils.isEmpty(tradeCount) && insertIndex != -1) {
                val average = tradeCount.let {
                    // The start value keeps all but the last three digits and fills zeros: "12345"
                    // gives "12000", so the number rolls from 12000 up to 12345. Counts of three
                    // digits or fewer start from "0".
                    if (it.length > 3) {
                        it.substring(0, it.length - 3) + "000"
                    } else {
                        "0"
                    }
                }
                // 数字滚动动画
                val builder = NumberTextAnimator2.Builder(mSubTitleTv)
                // A non-numeric value is only logged. The builder keeps whatever value it already
                // had, and the view is still filled.
                try {
                    builder.startValue = BigDecimal(average)
                } catch (e: Exception) {
                    ZLog.debug("invalid string ${e.message}")
                }
                try {
                    builder.endValue = BigDecimal(tradeCount)
                } catch (e: Exception) {
                    ZLog.debug("invalid string ${e.message}")
                }
                builder.duration = 2000L
                // The rolling number gets an extra-bold typeface and an 18dp absolute size, with
                // no horizontal scaling on either side.
                builder.spans = arrayOf<MetricAffectingSpan>(CustomTypefaceSpan("", AppFonts.akrobatExtraBoldFont),
                        AbsoluteSizeSpan(UtilExport.MATH.dp2px(18f)))
                builder.leftScaleX = 1f
                builder.rightScaleX = 1f
                builder.insertIndex = insertIndex
                val numberAnimator = NumberTextAnimator2(builder.textView, builder.startValue, builder.endValue,
                        builder.duration, builder.spans, builder.insertIndex, builder.leftScaleX, builder.rightScaleX)
                // When start and end are equal, the final text is written at once without
                // animating. For example, a count of "12000" gives a start value of "12000" as
                // well.
                if (numberAnimator.numberDiff == BigDecimal(0)) {
                    numberAnimator.updateText(numberAnimator.endValue)
                } else {
                    numberAnimator.animation.start()
                    numberAnimator.textView.addOnAttachStateChangeListener(AttachStateListener(numberAnimator))
                }
            }

        }
        // 按钮条目
        val uiType = vo.uiType
        // Cleared first because this method runs twice, once for the cache and once for the
        // network. Without it both inflated layouts would stack.
        mSellWayLayout.removeAllViews()
        // uiType "1" selects layout A. Any other value, including null, selects layout B.
        if ("1" == uiType) {
            setSellWayToView_A(vo.sellMethodIntroduced, vo.publishBtnList)
        } else {
            setSellWayToView_B(vo.sellMethodIntroduced, vo.publishBtnList)
        }
        // 热门品类
        val popularCate = vo.popularCates
        // Without popular categories, the title image and grid keep whatever an earlier guide put
        // there.
        if (popularCate != null) {
            UIImageUtils.loadImageWithFrescoListener(mPopularCateTitle, UIImageUtils.getImageUrl(popularCate.title, 0))
            mPopularCateAdapter.setItemList(popularCate.itemList)
            mPopularCateAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Inflates style 1, fills the sell-method tip and link, gives the button container a white
     * background with rounded bottom corners, and binds the three buttons to list items by index.
     */
    private fun setSellWayToView_A(sellMethod: ZileanPublishGuideV4Vo.SellMethodIntroduced?,
                                   list: List<PublishBtnItem>?) {
        if (PatchProxy.proxy(arrayOf(sellMethod, list), this, changeQuickRedirect, false, 81326,
                        arrayOf<Class<*>>(ZileanPublishGuideV4Vo.SellMethodIntroduced::class.java,
                                MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        // 卖法描述
        val sellWayContent = LayoutInflater.from(context)
                .inflate(LayoutRes2.layout_zilean_publish_dialog_sell_way_style_1, mSellWayLayout, false)
        // init view
        mSellWayLayout.addView(sellWayContent)
        val sellWayTip = sellWayContent.findViewById<ZZTextView>(ViewIds.sell_way_tip)
        val sellWayIntroduce = sellWayContent.findViewById<ZZTextView>(ViewIds.sell_way_introduce)
        // With no sell method, the tip and link keep their layout defaults and the link gets no
        // click handler.
        if (sellMethod != null) {
            sellWayTip.text = sellMethod.title
            sellWayIntroduce.text = sellMethod.moreText
            sellWayIntroduce.setOnClickListener { v ->
                NBSActionInstrumentation.onClickEventEnter(v)
                AutoTrackClick.autoTrackOnClick(v)

                RouteHelper.parseRouteBusFromString(sellMethod.jumpUrl).navigate(v.context)

                val data = HashMap<String, String>()
                data["sortName"] = "了解卖法"
                val result = PublishLegoLogger.addCommonParams(data, legoParamVo)
                val fullData = StringUtils2.newLinkedMapOne("sectionId", "104")
                fullData["sortId"] = 0.toString()
                result?.let { fullData.putAll(it) }
                LegoTracker.log("zpmclick", "P1027", fullData)
                NBSActionInstrumentation.onClickEventExit()
            }
        }
        // init button
        val publishBtnViewList = ArrayList<PanguPublishItemBtnView>(3)
        with(publishBtnViewList) {
            add(sellWayContent.findViewById(ViewIds.publish_btn_one))
            add(sellWayContent.findViewById(ViewIds.publish_btn_two))
            add(sellWayContent.findViewById(ViewIds.publish_btn_three))
        }

        // 设置样式
        val radius = UtilRegistry.getMathUtil().dp2px(12f)
        with(sellWayContent.findViewById<View>(ViewIds.publish_btn_container)) {
            // RoundRectShape takes x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. The top edge stays square and the bottom corners get a 12dp
            // radius.
            background = getPublishBtnShapeDrawable(RoundRectShape(
                    floatArrayOf(0f, 0f, 0f, 0f,
                            radius.toFloat(), radius.toFloat(),
                            radius.toFloat(), radius.toFloat()), null, null))
        }
        for ((i, itemView) in publishBtnViewList.withIndex()) {
            // The item at the button's index is fetched once and captured by that button's click
            // listener.
            val item = UtilExport.ARRAY.getItem(list, i)
            itemView.setData(item)
            itemView.setOnClickListener { v ->
                NBSActionInstrumentation.onClickEventEnter(v)
                AutoTrackClick.autoTrackOnClick(v)
                // Click order: first-action timer, then the jump (which starts a new chain), then
                // the lego trace (which resets mPageResumeTime), then the banner flag, and last
                // the server report.
                FirstActionTimer.recordFirstAction(item.type)
                publishJump(item.jumpUrl, PgLegoParamVo.create(legoParamVo).setPublishEnter(item.type))
                traceSellWayLego(item.jumpUrl, item.type, i)
                NpsNoticeHolder.topNoticeShown = true
                reportLabelEntranceClick(item.type)
                NBSActionInstrumentation.onClickEventExit()
            }
        }
    }

    /**
     * Same flow as layout A, but with the style 2 layout and no custom container background.
     */
    private fun setSellWayToView_B(sellMethod: ZileanPublishGuideV4Vo.SellMethodIntroduced?,
                                   list: List<PublishBtnItem>?) {
        if (PatchProxy.proxy(arrayOf(sellMethod, list), this, changeQuickRedirect, false, 81327,
                        arrayOf<Class<*>>(ZileanPublishGuideV4Vo.SellMethodIntroduced::class.java,
                                MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        // 卖法描述
        val sellWayContent = LayoutInflater.from(context)
                .inflate(LayoutRes2.layout_zilean_publish_dialog_sell_way_style_2, mSellWayLayout, false)
        // init view
        mSellWayLayout.addView(sellWayContent)
        val sellWayTip = sellWayContent.findViewById<ZZTextView>(ViewIds.sell_way_tip)
        val sellWayIntroduce = sellWayContent.findViewById<ZZTextView>(ViewIds.sell_way_introduce)
        if (sellMethod != null) {
            sellWayTip.text = sellMethod.title
            sellWayIntroduce.text = sellMethod.moreText
            sellWayIntroduce.setOnClickListener { v ->
                NBSActionInstrumentation.onClickEventEnter(v)
                AutoTrackClick.autoTrackOnClick(v)

                RouteHelper.parseRouteBusFromString(sellMethod.jumpUrl).navigate(v.context)

                val data = HashMap<String, String>()
                data["sortName"] = "了解卖法"
                val result = PublishLegoLogger.addCommonParams(data, legoParamVo)
                val fullData = StringUtils2.newLinkedMapOne("sectionId", "104")
                fullData["sortId"] = 0.toString()
                result?.let { fullData.putAll(it) }
                LegoTracker.log("zpmclick", "P1027", fullData)
                NBSActionInstrumentation.onClickEventExit()
            }
        }
        // init button
        val publishBtnViewList = ArrayList<PanguPublishItemBtnView>(3)
        with(publishBtnViewList) {
            add(sellWayContent.findViewById(ViewIds.publish_btn_one))
            add(sellWayContent.findViewById(ViewIds.publish_btn_two))
            add(sellWayContent.findViewById(ViewIds.publish_btn_three))
        }

        for ((i, itemView) in publishBtnViewList.withIndex()) {
            val item = UtilExport.ARRAY.getItem(list, i)
            itemView.setData(item)
            itemView.setOnClickListener { v ->
                NBSActionInstrumentation.onClickEventEnter(v)
                AutoTrackClick.autoTrackOnClick(v)
                FirstActionTimer.recordFirstAction(item.type)
                publishJump(item.jumpUrl, PgLegoParamVo.create(legoParamVo).setPublishEnter(item.type))
                traceSellWayLego(item.jumpUrl, item.type, i)
                NpsNoticeHolder.topNoticeShown = true
                reportLabelEntranceClick(item.type)
                NBSActionInstrumentation.onClickEventExit()
            }
        }
    }

    /**
     * Shows the error placeholder only while no guide with buttons has been painted. Once the
     * cache or an earlier response filled the screen, later failures leave it in place. A null
     * message becomes an empty one.
     */
    private fun showError(message: String?) {
        if (PatchProxy.proxy(arrayOf(message), this, changeQuickRedirect, false, 81331,
                        arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (mLastPublishGuideVo == null || mLastPublishGuideVo!!.publishBtnList == null) {
            mLottiePlaceHolderLayout.showErrorMessage(message ?: "")
        }
    }

    /**
     * Logs a sell-way click with the time spent since the recorded resume. It then sets
     * mPageResumeTime back to -1, so the next onResume starts a fresh measurement.
     */
    private fun traceSellWayLego(jumpUrl: String?, itemType: String?, position: Int) {
        if (PatchProxy.proxy(arrayOf(jumpUrl, itemType, position), this, changeQuickRedirect, false, 81333,
                        arrayOf<Class<*>>(String::class.java, String::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // Records the tapped type as the publish entry. onResume clears it to null when the user
        // comes back.
        PublishLegoStats.setPublishEnter2(itemType)
        val useTime = PublishUtils.formatDuration(mPageResumeTime,
                SystemClock.elapsedRealtime())
        PublishLegoLogger.logEvent("publishGuideItemClick", legoParamVo, "itemType", itemType, "useTime", useTime)

        // Known types map to their own labels; any other type, including null, falls to the
        // generic label.
        val data = hashMapOf<String, String?>("sortName" to when (itemType) {
            TYPE_PUBLISH_C2C -> "拍图自由卖"
            TYPE_PUBLISH_C2B -> "好物回收"
            TYPE_PUBLISH_CBC -> "高价寄卖"
            else -> "其他卖法"
        }, "jumpurl" to jumpUrl)
        data["type"] = itemType
        data["useTime"] = useTime
        val result = PublishLegoLogger.addCommonParams(data, legoParamVo)
        val fullData = StringUtils2.newLinkedMapOne("sectionId", "102")
        fullData["sortId"] = position.toString()
        result?.let { fullData.putAll(it) }
        LegoTracker.log("zpmclick", "P1027", fullData)
        mPageResumeTime = -1
    }

    /**
     * Leaves the current chain as the "publishGuide" page. mPublishChainId is still null here if
     * no button or category was tapped.
     */
    override fun dispatchActivityFinish() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 81337,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        ZZPanguGoodInfoManager.Holder.instance.exitPublishChainFromPage(mPublishChainId, "publishGuide")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return PatchProxy.proxy(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 81321,
                arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
                View::class.java).run {
            if (isSupported) {
                result as View?
            } else {
                // The inflation sits between the NBS begin and end calls, so the monitoring agent
                // can time it.
                NBSFragmentSession.fragmentOnCreateViewBegin(this@ZileanPublishDialogFragment, container)
                val view = inflater.inflate(LayoutRes2.fragment_zilean_publish_dialog, container, false)
                NBSFragmentSession.fragmentOnCreateViewEnd(this@ZileanPublishDialogFragment)
                view
            }
        }
    }

    /**
     * Unregisters from the close-chain bus. Unless isPublishSuccess is true, it announces the
     * close and may show the top banner before clearing the shared banner state.
     */
    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 81339,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()

        PanguPublishCloseChainEventBus.Holder.instance.removePage(this)
        if (!isPublishSuccess) {
            PublishCloseEvent.getInstance().dispatchPublishClose()
            // 顶部横幅推送逻辑
            with(NpsNoticeHolder.Companion) {
                val topNoticeHasShow = UtilExport.SHARE_PREFERENCE.getBoolean("NPS_TOP_NOTICE_HAS_SHOW", false)
                // The banner needs three things: nothing was tapped this visit, the guide brought
                // a top notice, and the device flag says it has never been shown.
                if (!topNoticeShown && null != topNotice && !topNoticeHasShow) {
                    UtilExport.APP.getTopActivity().let {
                        val vo = TopNotifyInfoVo()
                        vo.setTitle(topNotice?.title)
                        vo.setContent(topNotice?.content)
                        vo.setJumpUri(topNotice?.jumpUrl)
                        val msgVo = TopNotifyMsgVo()
                        msgVo.setTitle(topNotice?.title)
                        msgVo.setContent(topNotice?.content)
                        msgVo.setPic(topNotice?.picUrl)
                        msgVo.setBtnText(topNotice?.buttonText)
                        msgVo.setButtonType(topNotice?.buttonType)
                        vo.setValueVo(msgVo)
                        vo.setPageId(topNotice?.pageId)
                        val data = HashMap<String, String?>()
                        data["postid"] = topNotice?.pageId

                        // The click listener gets the top activity and the page id map, the same
                        // map used for the popup-show tracking below.
                        TopNotifyInfom.showWithListener(it, vo, TopNotifyClickListener(it, data))

                        ZpmTracker.trackPopupShow(it, "顶部推送", "3", data)
                        // Set right after showing, so the banner appears at most once for as long
                        // as this preference is kept.
                        UtilExport.SHARE_PREFERENCE.setBoolean("NPS_TOP_NOTICE_HAS_SHOW", true)
                    }
                }

                // The companion fields are reset on every close without publish success, so the
                // next opening starts with no banner state.
                topNoticeDismissed = false
                topNoticeShown = false
                topNotice = null
            }
        }
    }

    /**
     * A full clean always finishes the activity. Otherwise it finishes only when the chain's goods
     * info is gone or is in edit mode.
     */
    override fun onPublishChainClose(isCleanAllData: Boolean) {
        if (PatchProxy.proxy(arrayOf((if (isCleanAllData) 1 else 0).toByte()), this, changeQuickRedirect, false, 81338,
                        arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        if (isCleanAllData) {
            PublishUtils.finishActivity(activity)
        } else {
            val params = (ZZPanguGoodInfoManager.Holder.instance.getGoodInfo(mPublishChainId))
            if (params == null || params.isEditMode) {
                PublishUtils.finishActivity(activity)
            }
        }
    }

    /**
     * Throws while no chain id exists. The bus only knows this page after publishJump has set one
     * and called addPage.
     */
    override fun publishChainId(): String {
        return mPublishChainId!!
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 81319,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 81334,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()

        // Filled only while unset. The first resume sets it, and after a sell-way click resets it,
        // returning from the publish page sets a new start.
        if (mPageResumeTime < 0) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            mPageResumeTime = elapsedRealtime
        }

        // nps
        with(mNPSHelper) {
            // The return notice is considered only once a guide has arrived and while no notice is
            // showing. npsVisible then stays true, so it shows at most once per fragment.
            if (vo == null || npsVisible) {
                return@with
            }
            if (vo!!.returnNotice != null) {
                val returnNotice = vo!!.returnNotice
                with(returnNotice!!) {
                    // A missing or unparsable limit gives 0, which keeps the notice hidden.
                    val limitCount = UtilExport.PARSE.parseInt(limitNum, 0)
                    var showCount = UtilExport.SHARE_PREFERENCE.getInt("NPS_RETURN_LIMIT_NUM", 0)
                    // Needs the top notice dismissed, a positive limit and a stored count below
                    // that limit. A limitNum of "2" allows two showings in total, counted in
                    // preferences across openings.
                    if (NpsNoticeHolder.topNoticeDismissed && limitCount > 0 && showCount < limitCount) {
                        npsVisible = true
                        returnNpsLayout?.visibility = View.VISIBLE
                        // The return notice replaces the middle survey, so the two never show
                        // together.
                        middleNpsLayout?.visibility = View.GONE
                        returnNpsContent?.text = text
                        UIImageUtils.loadImageNoAutoPlay(returnNpsIcon, UIImageUtils.getImageUrl(picUrl, 0))

                        val data = mutableMapOf("sortName" to "问卷调查")
                        val fullData = StringUtils2.newLinkedMapOne("sectionId", "108")
                        fullData.putAll(data)
                        LegoTracker.log("Areaexposure", "P1027", fullData)
                        returnNpsLayout?.setOnClickListener(ReturnNpsClickListener(returnNotice))
                        // Pre-increment, so the stored value is the new total including this
                        // showing.
                        UtilExport.SHARE_PREFERENCE.setInt("NPS_RETURN_LIMIT_NUM", ++showCount)
                    }
                }
            }
        }

        // Clears the publish entry that traceSellWayLego sets on a click.
        PublishLegoStats.setPublishEnter2(null)
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun pageName(): String {
        // The same page tag that publishJump and dispatchActivityFinish pass to
        // ZZPanguGoodInfoManager.
        return "publishGuide"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 81322,
                        arrayOf<Class<*>>(View::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // The views must exist before initData, which at once shows the loading placeholder and
        // later writes to the views.
        initView(view)
        initData()
    }

    /**
     * Hands the fragment to GuideV4SaveAction, which saves a loaded guide under the fragment's
     * cache file name.
     */
    class GuideCacheHelper(@JvmField val fragment: ZileanPublishDialogFragment)

    companion object {
        /**
         * The file name the fragment's publish guide is cached under.
         */
        @JvmStatic
        fun getOuterContext(fragment: ZileanPublishDialogFragment): String = fragment.publishGuideFileName

        /**
         * Item types that traceSellWayLego maps to labels. Any other type is logged under the
         * generic label.
         */
        @JvmField
        val TYPE_PUBLISH_C2C = "c2c_publish"

        @JvmField
        val TYPE_PUBLISH_C2B = "c2b_publish"

        @JvmField
        val TYPE_PUBLISH_CBC = "cbc_publish"

        /**
         * Shared redirect that every PatchProxy call in this class passes, including the static
         * newInstance.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Creates the fragment with an empty arguments Bundle. Without a route-injected value,
         * legoParamVo falls back to an empty PgLegoParamVo.
         */
        @JvmStatic
        fun newInstance(): ZileanPublishDialogFragment {
            return PatchProxy.proxy(arrayOf<Any>(), null, changeQuickRedirect, true, 81320,
                    arrayOf<Class<*>>(), ZileanPublishDialogFragment::class.java).run {
                if (isSupported) {
                    result as ZileanPublishDialogFragment
                } else {
                    ZileanPublishDialogFragment().apply { arguments = Bundle() }
                }
            }
        }
    }
}
