/*
 * Fetches a share poster image through a lazily built view model and hands the result to a
 * PosterCallback. For sharePoster, it also turns that result into a third-party share dialog.
 * requestPoster cancels any earlier request and stores the new callback. It then launches a
 * coroutine on the main-thread scope that feeds the view model's posterState into
 * PosterStateCollector, and asks the view model for the poster. On Success or Error the collector
 * calls clearRequest, which cancels that coroutine and drops the callback, so a manager serves one
 * request at a time. Instances come from PosterManagerProvider.getInstance, and the methods first
 * offer each call to PatchProxy, skipping their own body when it reports the call as handled.
 */
package com.ralsavex.base.poster.manager

import app.module.base.R
import app.module.base.poster.api.PosterApiProvider
import app.poster.state.PosterState
import share.holder.ShareHolder
import app.module.network.client.factory.ApiFactory
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.toast.ToastStyle
import app.toast.Toaster
import app.util.impl.UtilRegistry
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.base.poster.api.SharePosterApi
import com.ralsavex.base.poster.model.request.ExtParamMultiInfo
import com.ralsavex.base.poster.model.request.SharePosterRequest
import com.ralsavex.base.poster.repository.SharePosterRepositoryImpl
import com.ralsavex.base.poster.viewmodel.SharePosterViewModel
import com.ralsavex.base.share.framework.vo.MiniAppShareVo
import com.ralsavex.base.share.proxy.ShareInfoProxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.net.URLDecoder

/**
 * ● 请求海报图
 */
class SharePosterManager private constructor() {

    /**
     * Coroutine collecting posterState for the current request; cancelRequest cancels it and sets
     * it to null, so only the latest collector started by requestPoster stays stored.
     */
    private var job: Job? = null

    /**
     * Collectors run on the main dispatcher; the SupervisorJob keeps a failure in one launched
     * collector from cancelling the whole scope, so later requests can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * 请求接口拿到资源后回调
     *
     */
    interface PosterCallback {
        /**
         * 开始加载
         *
         */
        fun onLoading()

        /**
         * 拿到资源 加载成功
         *
         * @param imageBytes ByteArray?
         * @param title String?
         */
        fun onSuccess(imageBytes: ByteArray?, title: String?)

        /**
         * 请求接口失败
         *
         * @param message String?
         */
        fun onError(message: String?)
    }

    /**
     * Receiver for the current request's states; requestPoster sets it and cancelRequest nulls it,
     * which is why the collector reaches it only through ?. calls.
     */
    private var callback: PosterCallback? = null

    /**
     * Success and Error end a request. After delivering either one, clearRequest cancels the
     * collector and drops the callback, so later emissions reach no one. Idle maps to onLoading,
     * and other states are ignored.
     */
    class PosterStateCollector(private val manager: SharePosterManager) : FlowCollector<PosterState> {
        override suspend fun emit(value: PosterState) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37622,
                    arrayOf(PosterState::class.java),
                    Any::class.java
                ).isSupported
            ) return
            // The cancellation started by clearRequest takes effect when the collecting coroutine
            // next suspends or checks for cancellation, so this emit still returns normally after
            // the callback has run.
            when (value) {
                is PosterState.Idle -> {
                    manager.callback?.onLoading()
                }
                is PosterState.Success -> {
                    manager.callback?.onSuccess(value.imageBytes, value.title)
                    clearRequest(manager)
                }
                is PosterState.Error -> {
                    manager.callback?.onError(value.message)
                    clearRequest(manager)
                }
                else -> {
                }
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Built once, on first access, through Kotlin's default synchronized lazy. The API comes from
     * PosterApiProvider's patch when that handles the call, otherwise from ApiFactory. It is
     * wrapped in a repository and then the view model, which every request of this manager shares,
     * together with its posterState.
     */
    private val viewModel: Lazy<SharePosterViewModel> = lazy {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            37628,
            arrayOf<Class<*>>(),
            SharePosterViewModel::class.java
        )
        if (result.isSupported) {
            return@lazy result.result as SharePosterViewModel
        }
        val apiProvider = PosterApiProvider
        val apiResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            apiProvider,
            PosterApiProvider.changeQuickRedirect,
            false,
            37595,
            arrayOf<Class<*>>(),
            SharePosterApi::class.java
        )
        val sharePosterApi: SharePosterApi =
            if (apiResult.isSupported) apiResult.result as SharePosterApi
            else ApiFactory.instance.create(SharePosterApi::class.java)
        val repositoryImpl = SharePosterRepositoryImpl(sharePosterApi)
        SharePosterViewModel(repositoryImpl)
    }

    private val gson = Gson()

    /**
     * Reading the view model here triggers the lazy construction above on first use.
     */
    fun getViewModel(): SharePosterViewModel {
        val result = PatchProxy.proxy(
            emptyArray<Any?>(),
            this,
            changeQuickRedirect,
            false,
            37596,
            emptyArray<Class<*>>(),
            SharePosterViewModel::class.java
        )
        if (result.isSupported) {
            return result.result as SharePosterViewModel
        }
        return viewModel.value
    }

    /**
     * Forwards all arguments unchanged to requestPoster.
     */
    fun fetchPoster(
        scene: String?,
        extParamJson: String?,
        pictureType: String?,
        pageUrl: String?,
        callback: PosterCallback?,
    ) {
        if (PatchProxy.proxy(
                arrayOf(scene, extParamJson, pictureType, pageUrl, callback),
                this,
                changeQuickRedirect,
                false,
                37598,
                arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    PosterCallback::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        requestPoster(scene, extParamJson, pictureType, pageUrl, callback)
    }

    fun requestPoster(
        scene: String?,
        extParamJson: String?,
        pictureType: String?,
        pageUrl: String?,
        callback: PosterCallback?,
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    scene,
                    extParamJson,
                    pictureType,
                    pageUrl,
                    callback
                ), this, changeQuickRedirect, false, 37597,
                arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    PosterCallback::class.java
                ), Void.TYPE
            ).isSupported
        ) return

        //清理状态
        cancelRequest()
        // cancelRequest runs first so the previous collector is cancelled before the new callback
        // is stored; otherwise that collector, reading the shared callback field, could deliver an
        // old request's state into the new callback.
        this.callback = callback

        // 取出pageUrl中"url="之后的编码地址并解码
        var realPageUrl: String? = ""
        // realPageUrl stays empty when pageUrl is null, has no url= part, or fails to decode.
        if (pageUrl != null) {
            val urlResult = PatchProxy.proxy(
                arrayOf<Any?>(pageUrl),
                this,
                changeQuickRedirect,
                false,
                37604,
                arrayOf(
                    String::class.java
                ),
                String::class.java
            )
            if (urlResult.isSupported) {
                realPageUrl = urlResult.result as String?
            } else {
                try {
                    // Only the text between the first and any second url= is used. Example:
                    // a?url=x%2Fy%3D1 splits into [a?, x%2Fy%3D1], which decodes to x/y=1.
                    val encodedUrl = pageUrl.split("url=").getOrNull(1)
                    if (encodedUrl != null) {
                        realPageUrl = URLDecoder.decode(encodedUrl, "UTF-8")
                    }
                } catch (e: Exception) {
                    // A decoding error such as a malformed percent escape is only printed; the
                    // request still goes out with an empty page URL.
                    e.printStackTrace()
                }
            }
        }

        // Collection runs on the main dispatcher until clearRequest or the next requestPoster
        // cancels the job.
        val job = scope.launch {
            getViewModel()
                .posterState
                .collect(SharePosterManager.PosterStateCollector(this@SharePosterManager))
        }
        this.job = job

        // The request carries the decoded page URL, not the pageUrl argument; scene, extParamJson
        // and pictureType pass through as given, nulls included.
        getViewModel().getPoster(
            SharePosterRequest(
                scene,
                extParamJson,
                pictureType,
                realPageUrl
            )
        )
    }

    /**
     * 第三方分享海报图
     *
     * @param shareProxy ShareInfoProxy?
     * @param activity BaseActivity?
     * @param shareHolder ShareHolder?
     */
    fun sharePoster(
        shareProxy: ShareInfoProxy?,
        activity: BaseActivity?,
        shareHolder: ShareHolder?,
        from: String?,
        type: String?,
        tryCache: Boolean
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(shareProxy, activity, shareHolder, from, type, (if (tryCache) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37609,
                arrayOf(
                    ShareInfoProxy::class.java,
                    BaseActivity::class.java,
                    ShareHolder::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) return
        val activity2 = activity
        val shareInfoVo: ShareInfoProxy.ShareInfoVo? =
            shareProxy?.shareInfoVo
        val from2: String? = from
        // Returns when all three are null. A non-null activity or holder alone still stops at the
        // next check, because shareInfoVo and the mini-app data come only from shareProxy.
        if (shareProxy == null && activity2 == null && shareHolder == null) {
            return
        }
        // The primary mini-app data wins; the backup is used only when the primary is null.
        val miniAppVo: MiniAppShareVo? =
            shareProxy?.miniAppShareVo ?: shareProxy?.backupMiniAppShareVo
        // Without share info or any mini-app data the method returns quietly, with no dialog and
        // no toast.
        if (shareInfoVo == null || miniAppVo == null) return
        // 根据接口给的位置取出对应项的infoId
        val contentList: List<Map<String, String?>>? = shareInfoVo.extraMaps
        val items: List<Int>? = shareInfoVo.sceneIds
        val contentResult = PatchProxy.proxy(
            arrayOf<Any?>(contentList, items),
            this,
            changeQuickRedirect,
            false,
            37605,
            arrayOf(
                MutableList::class.java, MutableList::class.java
            ),
            MutableList::class.java
        )
        val contentInfos =
            if (contentResult.isSupported) {
                contentResult.result as MutableList<String>
            } else {
                // Turns extraMaps into the infoId strings sent with the poster request; a null
                // extraMaps gives an empty list, and entries without an infoId are skipped.
                contentList?.let {
                    val tempList = mutableListOf<String>()
                    // With no sceneIds, the first nine entries are used in order. Example: with 12
                    // entries where the third lacks infoId, eight ids result.
                    if (items.isNullOrEmpty()) {
                        // 如果sceneId为空 这里只需要截9个主项信息就好了
                        it.take(9).forEachIndexed { _, s ->
                            s["infoId"]?.let {
                                tempList.add(it)
                            }
                        }
                    } else {
                        val temp = mutableListOf<Int>()
                        for (item in items) {
                            // sceneIds are 1-based positions, and those outside 1..size are
                            // dropped. Example: with 3 entries and sceneIds [2, 5, 1], [2, 1] is
                            // kept, giving the infoIds of entries two and one in that order;
                            // duplicate positions are kept.
                            if (item - 1 in 0 until it.size) {
                                temp.add(item)
                            }
                        }
                        // 把位置映射成对应数据的infoId
                        for (i in temp) {
                            // i - 1 is always a valid index here, because the filter above kept
                            // only in-range positions.
                            val infoIds = contentList.get(i - 1)["infoId"]
                            infoIds?.let {
                                tempList.add(it)
                            }
                        }
                    }
                    tempList
                } ?: emptyList<String>()
            }
        val vo: ShareHolder? = shareHolder
        // Dialog arguments: the holder as data, from only when it is non-null, and type even when
        // it is null.
        val argsBuilder = ArgsBuilder<ShareHolder>().apply {
            data = vo
            from2?.run {
                putStringExtra("from", this)
            }
            putStringExtra("type", type)
        }

        // 使用缓存图
        if (tryCache) {
            // With tryCache, image bytes already saved on shareData, as onSuccess below does, are
            // reused: the dialog opens at once and no request is made.
            val shareData = shareProxy?.shareData
            shareData?.imageBytes?.let {
                showPosterDialog(argsBuilder, activity)
                return
            }
        }

        // 拼接infoId并获取海报数据
        val manager = PosterManagerProvider.getInstance()
        // The share title goes into extParamJson and the mini-app path becomes the request's
        // pageUrl.
        val title = shareInfoVo.title
        val path = miniAppVo.path
        // onLoading marks the activity busy, and both onSuccess and onError clear that flag before
        // showing the dialog or a failure toast, so the busy state is reset on either outcome.
        val posterCallback = object : PosterCallback {
            override fun onLoading() {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(),
                        this,
                        changeQuickRedirect,
                        false,
                        37625,
                        arrayOf<Class<*>>(),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                setActivityBusy(this@SharePosterManager, shareProxy, true)
            }

            override fun onSuccess(imageBytes: ByteArray?, title: String?) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(imageBytes, title),
                        this,
                        changeQuickRedirect,
                        false,
                        37626,
                        arrayOf(
                            ByteArray::class.java, String::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) return
                setActivityBusy(this@SharePosterManager, shareProxy, false)
                // 保存分享数据至shareProxy
                shareProxy?.shareData?.apply {
                    // The new image replaces the share data: the encoded URL and the proxy's
                    // extraData are cleared and the bytes stored, and these bytes are what a later
                    // tryCache call finds.
                    this.encodedUrl = null
                    shareProxy.extraData = null
                    this.imageBytes = imageBytes
                }
                // 显示第三方分享弹窗
                showPosterDialog(argsBuilder, activity)
            }

            override fun onError(message: String?) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(message),
                        this,
                        changeQuickRedirect,
                        false,
                        37627,
                        arrayOf(String::class.java),
                        Void.TYPE
                    ).isSupported
                ) return
                setActivityBusy(this@SharePosterManager, shareProxy, false)
                // The toast shows the fixed poster-failure string; the message passed to onError
                // is not displayed.
                Toaster.makeWithStyle(
                    UtilRegistry.getAppUtil().getStringById(R.string.zz_generate_share_poster_fail),
                    ToastStyle.FAIL
                ).show()
            }

        }
        if (!PatchProxy.proxy(
                arrayOf<Any?>("personCenter", title, contentInfos, "poster", path, posterCallback),
                manager,
                changeQuickRedirect,
                false,
                37600,
                arrayOf(
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    String::class.java,
                    String::class.java,
                    PosterCallback::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            // The request runs on the singleton with scene personCenter and picture type poster,
            // and Gson serializes the title and infoIds into extParamJson. The mini-app path is
            // passed as pageUrl, so only its decoded part after url= reaches the server.
            manager.requestPoster(
                "personCenter",
                manager.gson.toJson(ExtParamMultiInfo(title, contentInfos)),
                "poster",
                path,
                posterCallback
            )
        }
    }

    /**
     * 展示第三方分享弹窗
     *
     */
    fun showPosterDialog(
        argsBuilder: ArgsBuilder<ShareHolder>,
        activity: BaseActivity?,
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(argsBuilder, activity),
                this,
                changeQuickRedirect,
                false,
                37611,
                arrayOf(
                    ArgsBuilder::class.java, BaseActivity::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // Without an activity, no dialog is shown and nothing else happens.
        activity?.let { activity ->
            val launcher = DialogLauncher.create()
            // The token, config type, mask and cancel-on-touch settings go to the launcher as set
            // here, and the dialog is shown on the activity's supportFragmentManager.
            launcher.token = "posterShareDialog"
            val config = DialogConfig()
            config.type = 7
            config.showMask = true
            config.canceledOnTouch = true
            launcher.config = config
            launcher.params = argsBuilder
            launcher.callback = PosterDialogCallback()
            launcher.show(
                activity.supportFragmentManager
            )
        }
    }

    /**
     * 海报分享弹窗回调
     *
     */
    class PosterDialogCallback : DialogCallback<Any>() {
        /**
         * Adds no handling of its own; unless patched, the result goes straight to
         * DialogCallback's default handling.
         */
        override fun callback(result: DialogResult?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(result),
                    this,
                    changeQuickRedirect,
                    false,
                    37624,
                    arrayOf(DialogResult::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            super.callback(
                result
            )
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * 取消Manager的请求并释放回调
     *
     */
    fun cancelRequest() {
        if (PatchProxy.proxy(
                emptyArray<Any?>(),
                this,
                changeQuickRedirect,
                false,
                37602,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // With no job stored, this only clears the fields; it runs at the start of each
        // requestPoster and, through clearRequest, after each Success or Error.
        this.job?.cancel()
        this.job = null
        this.callback = null
    }

    /**
     * 单例管理
     *
     */
    companion object PosterManagerProvider {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @Volatile
        private var instance: SharePosterManager? = null

        fun getInstance(): SharePosterManager {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                37617,
                arrayOf<Class<*>>(),
                SharePosterManager::class.java
            )
            if (result.isSupported) {
                return result.result as SharePosterManager
            }
            // Double-checked locking: the unlocked read serves the common case, and the second
            // check inside synchronized stops two threads that both saw null from creating two
            // managers.
            return instance ?: synchronized(this) {
                instance ?: SharePosterManager().also {
                    instance = it
                }
            }
        }

        @JvmStatic
        fun clearRequest(manager: SharePosterManager) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(manager),
                    null,
                    changeQuickRedirect,
                    true,
                    37614,
                    arrayOf(
                        SharePosterManager::class.java
                    ), Void.TYPE
                ).isSupported
            ) return
            // Static entry used by PosterStateCollector to end a request; it only calls
            // cancelRequest on the given manager.
            manager.cancelRequest()
        }

        /**
         * 设置分享时Activity是否处于忙碌状态
         *
         * @param manager SharePosterManager
         * @param proxy ShareInfoProxy?
         * @param busy Boolean
         */
        @JvmStatic
        fun setActivityBusy(manager: SharePosterManager, proxy: ShareInfoProxy?, busy: Boolean) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(manager, proxy, (if (busy) 1 else 0).toByte()),
                    null,
                    changeQuickRedirect,
                    true,
                    37615,
                    arrayOf(
                        SharePosterManager::class.java, ShareInfoProxy::class.java,
                        java.lang.Boolean.TYPE
                    ), Void.TYPE
                ).isSupported
            ) return
            // Unless the second proxy handles the call, busy is applied only when
            // proxy.activityRef currently returns an activity, which is then used as a
            // BaseActivity.
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(proxy, (if (busy) 1 else 0).toByte()),
                    manager,
                    changeQuickRedirect,
                    false,
                    37612,
                    arrayOf(
                        ShareInfoProxy::class.java, java.lang.Boolean.TYPE
                    ), Void.TYPE
                ).isSupported && proxy?.activityRef?.get() != null
            ) {
                (proxy.activityRef.get() as BaseActivity).setOnBusy(busy)
            }
        }
    }
}
