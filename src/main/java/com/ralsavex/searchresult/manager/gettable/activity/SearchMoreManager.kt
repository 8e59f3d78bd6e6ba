/*
 * Loads the more-dialog configuration for the "primary_search" scene and shows a more dialog on
 * the search result activity, with WeChat and poster share channels when the keyword bar asks for
 * sharing. whenDataReady caches the loaded value in moreDialogVo, and ShowMoreDialogAction returns
 * early while it is null, so loading must finish before the dialog action can show anything. The
 * share branch parses the presenter's filter parameters as JSON and uploads clickItems and source
 * only when they differ from the last uploaded pair. Share handlers read channel through lambdas,
 * so they see its value when they run, not when the dialog is built.
 */
package com.ralsavex.searchresult.manager.gettable.activity

import com.google.gson.JsonParser
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.vo.search.SearchMoreVo
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.searchresult.NativeAbsSearchResultActivity
import com.ralsavex.searchresult.request.ISearchMoreService
import com.ralsavex.searchresult.share.PosterShareHandler
import com.ralsavex.searchresult.share.WeChatShareHandler
import com.ralsavex.uilib.moredialog.ChannelItemConfig
import com.ralsavex.uilib.moredialog.MoreDialogFragment
import com.ralsavex.uilib.moredialog.MoreDialogVo
import app.abtest2.RemoteConfig
import search.result.core.ActivityBinder
import app.search.feed.request.MoreDialogCallback
import app.search.feed.request.SearchResultParams
import app.search.feed.request.SearchResultPresenter
import app.search.feed.request.SearchShareCallback
import app.search.feed.ui.SearchKeywordBar
import app.toast.Toaster
import app.toast.ToastStyle
import network.callback.NetworkHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class SearchMoreManager(activity: NativeAbsSearchResultActivity) : ActivityBinder(activity) {

    /**
     * Built from the shared network client on first access, so no service exists until a request
     * is made.
     */
    private val service: ISearchMoreService by lazy {
        NetworkHolder.client.createService(ISearchMoreService::class.java)
    }

    private var moreDialogVo: MoreDialogVo? = null
    @Volatile
    private var loading = false
    private var onSuccess: (() -> Unit)? = null
    private var onFailure: (() -> Unit)? = null
    private var showShare = false
    var channel: String? = null
    var lastClickItems: String? = null
    var lastSource: String? = null
    var searchMoreVo: SearchMoreVo? = null

    /**
     * With cached data, success runs at once and failure is ignored. Otherwise both callbacks
     * replace any stored earlier, and a call made while a request is running only swaps callbacks,
     * so that request's result reaches the newest pair.
     */
    fun whenDataReady(success: (() -> Unit)?, failure: (() -> Unit)?) {
        if (moreDialogVo != null) {
            success?.invoke()
        } else {
            this.onSuccess = success
            this.onFailure = failure

            if (loading) {
                return
            }

            loading = true
            // Dispatchers.Main keeps the field updates and callbacks on the Android main thread.
            GlobalScope.launch(Dispatchers.Main) {
                val vo: MoreDialogVo? = getmoreitemconfigv2(this@SearchMoreManager, "primary_search")
                loading = false
                // A null result keeps any earlier cached value, so failure fires only when nothing
                // has ever loaded.
                vo?.let { moreDialogVo = vo }
                if (moreDialogVo != null) {
                    onSuccess?.invoke()
                } else {
                    onFailure?.invoke()
                }
                // Cleared so a later load cannot fire callbacks left from this one.
                onSuccess = null
                onFailure = null
            }
        }
    }

    inner class ShowMoreDialogAction : Function0<Unit> {
        override fun invoke() {
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            if (moreDialogVo == null) {
                return
            }
            activity.setOnBusyDelay(false)

            val requestInfo = activity.getManager(SearchKeywordBar::class.java)?.searchRequestInfo
            // 是否展示分享
            showShare = requestInfo?.needShowShare == 1

            if (showShare) {
                val channel = getChannel(this@SearchMoreManager)
                val clickItems: String? =
                    if (channel.isEmpty()) {
                        null
                    } else {
                        try {
                            // toString keeps JSON form, so {"clickItems":["a"]} yields ["a"], and
                            // a plain string value keeps its quotes, unlike keyword below, which
                            // uses asString.
                            JsonParser().parse(channel).asJsonObject.get("clickItems")?.toString()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            null
                        }
                    }
                val source = activity.getManager(SearchResultParams::class.java)?.currentKeywordExtParam
                val channel2 = getChannel(this@SearchMoreManager)
                val kw = if (channel2.isEmpty()) null else {
                    try {
                        JsonParser().parse(channel2).asJsonObject.get("keyword")?.asString
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        null
                    }
                }
                // Passed to both share handlers and to the dialog.
                val loginOperate = LoginInfo.getInstance().getUid()

                val onChannel: (String?) -> Unit = {}

                // 参数为空或与上次上传的参数相同时，直接使用已有的 channel
                if ((clickItems.isNullOrEmpty() && source.isNullOrEmpty()) || (this@SearchMoreManager.channel != null && clickItems == lastClickItems && source == lastSource)) {
                    // Reached when both values are empty, or when a channel exists and clickItems
                    // and source match the last pair, for example "[1]" and "x" both unchanged, so
                    // no upload is sent.
                    onChannel(this@SearchMoreManager.channel)
                } else {
                    // Empty strings replace null values before upload.
                    val cb = SearchShareCallback(this@SearchMoreManager, clickItems.orEmpty(), source.orEmpty(), onChannel)
                    service.uploadSearchShareParam(clickItems.orEmpty(), source.orEmpty()).enqueue(cb)
                }

                // Each handler gets a lambda that reads the channel field when it is invoked.
                val channelConfigs = listOf(
                        ChannelItemConfig("wechat", R.drawable.a4r, "微信", WeChatShareHandler(kw
                                ?: "", { this@SearchMoreManager.channel.orEmpty() }, false, loginOperate, "E1007")),
                        ChannelItemConfig("poster", R.drawable.a4p, "分享海报", PosterShareHandler(kw
                                ?: "", { this@SearchMoreManager.channel.orEmpty() }, loginOperate, "E1007"))
                )

                // The switch result goes to the dialog as the string "1" or "0".
                var res = RemoteConfig.getInstance().isSwitchOn("searchShareChannel", "1");

                // moreDialogVo was checked for null at the start of invoke.
                MoreDialogFragment.newInstance(moreDialogVo!!, "E1007", true, "0", clickItems, source,
                        kw, false, loginOperate, channelConfigs, if (res) "1" else "0")
                        .showSafe(activity.supportFragmentManager, "SearchResultMoreDialogFragment")
            } else {
                MoreDialogFragment.newInstance(moreDialogVo!!, "E1007", false)
                        .showSafe(activity.supportFragmentManager, "SearchResultMoreDialogFragment")
            }
        }
    }

    inner class ShowErrorToastAction : Function0<Unit> {
        override fun invoke() {
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            activity.setOnBusyDelay(false)
            // Uses the same destroyed or finishing guard as the dialog action, then clears the
            // busy delay before the toast.
            Toaster.show(activity, activity.getString(R.string.aeh), ToastStyle.DEFAULT)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Returns the presenter's filterParams, or an empty string when the presenter or its value
         * is missing, which makes callers skip JSON parsing.
         */
        fun getChannel(manager: SearchMoreManager) : String {
            val presenter = manager.activity.getManager(SearchResultPresenter::class.java)
            return presenter?.filterParams ?: ""
        }

        /**
         * The coroutine stays suspended until MoreDialogCallback, which holds the continuation,
         * resumes it.
         */
        suspend fun getmoreitemconfigv2(manager: SearchMoreManager, scene: String) : MoreDialogVo? {
            return suspendCancellableCoroutine { c ->
                val cb = MoreDialogCallback(c)
                manager.service.getmoreitemconfigv2(scene).enqueue(cb)
            }
        }
    }

}
