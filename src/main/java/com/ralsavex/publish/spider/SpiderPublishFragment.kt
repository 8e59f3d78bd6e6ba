/*
 * Hosts one step of a multi-page publish flow as a RecyclerView of child pages, and keeps one
 * goods-info holder per publishChainId in a shared map so that other parts of the flow see the
 * same object. onCreate resolves that holder in this order: from the spider map, else built from
 * the pangu good info, else a new empty holder. onCreateView then initializes the children and the
 * two presenters. A keyboard listener keeps the describe input, the prompt bar and the topic list
 * in step with the keyboard. Chain-close events, back presses and destruction finish the activity
 * and clear the "publish" preferences, or unregister and release what was set up.
 */
package com.ralsavex.publish.spider

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.log.ZLog
import child.page.ChildPage
import app.publish.params.PublishLegoLogger
import app.publish.nps.ui.NpsNoticeHolder
import app.publish.helper.FirstActionTimer
import app.publish.helper.PublishUtils
import app.publish.core.PublishObserver
import app.publish.spider.holder.SpiderPublishInfo
import publish.spider.base.BannerState
import publish.spider.base.SpiderPublishBaseFragment
import publish.spider.base.SpiderPublishBasePresenter
import app.publish.spider.location.PublishStockChildFragment
import app.publish.spider.location.SpiderPublishCategoryFragment
import app.publish.spider.location.SpiderPublishDescribeView
import app.publish.spider.location.SpiderPublishFreightFragment
import app.publish.spider.location.SpiderPublishLocationFragment
import app.publish.spider.location.SpiderPublishPlaceholderFragment
import app.publish.spider.location.SpiderPublishPriceChildFragment
import app.publish.spider.location.SpiderServiceFragment
import app.publish.spider.location.TopTipFragment
import app.publish.spider.prompt.PromptInputView
import app.publish.spider.prompt.SpiderPublishTitleBarView
import app.module.res.publish.R
import app.toast.ToastStyle
import app.toast.Toaster
import app.util.impl.UtilRegistry
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.web_local_storage.WebLocalStorage
import com.ralsavex.publish.core.CommonPublishWithNekoFragment
import com.ralsavex.publish.pangu.PgLegoParamVo
import com.ralsavex.publish.pangu.ZZPanguGoodInfoManager
import com.ralsavex.publish.pangu.utils.PanguPublishCloseChainEventBus
import com.ralsavex.publish.pangu.view.PanguConstraintLayout
import com.ralsavex.publish.spider.childfragment.b2cservicebanner.B2CServiceBannerFragment
import com.ralsavex.publish.spider.childfragment.media.SpiderPublishMediaFragment
import com.ralsavex.publish.spider.childfragment.topicsearch.SpiderTopicSearchFragment
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver
import com.ralsavex.publish.utils.KeyboardHelper
import com.ralsavex.publish.utils.PublishConfigHelper
import com.ralsavex.publish.vo.GoodsVo
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.zzrouter.annotation.RouteParam

/**
 * Registered on the pangu close-chain bus in onCreate and removed in onDestroy, so
 * onPublishChainClose can run at any time between the two.
 */
@RouteParam
class SpiderPublishFragment :
    CommonPublishWithNekoFragment(),
    PanguPublishCloseChainEventBus.PublishChainPage {

    companion object {
        const val TAG = "SpiderPublishFragment"
        /**
         * Position of SpiderPublishMediaFragment in generateChildrenClass, counting from zero:
         * TopTip 0, Describe 1, TopicSearch 2, Media 3. Moving children in that list changes which
         * view is drawn last.
         */
        private const val INDEX_MEDIA_ITEM = 3
    }

    /**
     * Route parameter used as the key into both the spider and pangu managers. When it is empty,
     * onCreate replaces it with a generated elapsed-time string.
     */
    @RouteParam(name = "publishChainId")
    private var publishChainId: String? = null
    /**
     * Resolved once in onCreate and put into the shared goodsInfoMap under publishChainId.
     * dispatchActivityFinish removes that entry.
     */
    private var mGoodsWrapper: SpiderPublishInfo? = null
    /**
     * Filled in initView with the title bar and the prompt input presenters. onDestroyView
     * releases every entry and clears the list.
     */
    private val mChildViewList: MutableList<SpiderPublishBasePresenter> = ArrayList()

    private var mPublishTitleBarView: SpiderPublishTitleBarView? = null

    private var mPublishPromptInputView: PromptInputView? = null
    /**
     * Lazy cache filled by the publishDescribeFragment getter on its first successful search.
     */
    private var mDescribeFragment: SpiderPublishDescribeView? = null
    /**
     * Lazy cache filled by the publishTopicSearchFragment getter on its first successful search.
     */
    private var mTopicSearchFragment: SpiderTopicSearchFragment? = null
    /**
     * 图片垃圾桶
     */
    private var mPictureTrashCanView: ZZImageView? = null

    @RouteParam(name = "legoParamInfo")
    private var mLegoParamVo: PgLegoParamVo? = null

    override fun getLayoutId(): Int = R.layout.spider_publish_fragment_layout_neko

    override fun findRecyclerView(view: View): RecyclerView? {
        return view.findViewById(R.id.container_list)
    }

    /**
     * List order is the order of the child pages. smoothScrollToChildTop uses a child's index in
     * childFragments as the scroll position, so order matters here too.
     */
    override fun generateChildrenClass(): List<Class<*>> {
        return ArrayList<Class<*>>().apply {
            add(TopTipFragment::class.java)
            add(SpiderPublishDescribeView::class.java)
            add(SpiderTopicSearchFragment::class.java)
            add(SpiderPublishMediaFragment::class.java)
            add(SpiderPublishLocationFragment::class.java)
            add(SpiderPublishCategoryFragment::class.java)
            add(SpiderPublishFreightFragment::class.java)
            add(SpiderPublishPriceChildFragment::class.java)
            add(PublishStockChildFragment::class.java)
            add(SpiderServiceFragment::class.java)
            add(B2CServiceBannerFragment::class.java)
            add(SpiderPublishPlaceholderFragment::class.java)
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // i is the drawing pass and the return value is the ViewGroup child index drawn in that
        // pass. With childCount 8 the order is 0,1,2,4,5,6,7,3, so the child at index 3 is drawn
        // last and appears above its neighbours. With childCount 4 or less, every pass maps to
        // itself.
        mRecyclerView.setChildDrawingOrderCallback { childCount, i ->
            when {
                // 前3个Item不需要调换顺序
                i < INDEX_MEDIA_ITEM -> {
                    i
                }
                // 其余Item依次前移，媒体Item最后绘制
                i < childCount - 1 -> {
                    i + 1
                }
                else -> {
                    INDEX_MEDIA_ITEM
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes sure both managers get a non-empty key. publishChainId() relies on this when it
        // uses the !! operator.
        if (TextUtils.isEmpty(publishChainId)) {
            publishChainId = SpiderPublishUtil.getElapsedTimeString()
            ZLog.info("[SpiderPublishLog] publishChainId is null")
        }
        // A holder already in the map, for example from an earlier page of the same chain, is
        // reused as is and the pangu data is not read again.
        mGoodsWrapper = ZZSpiderGoodsInfoManner.Holder.instance.goodsInfoMap[publishChainId]
        if (mGoodsWrapper == null) {
            val goodsVo: GoodsVo?
            val goodInfo =
                ZZPanguGoodInfoManager.Holder.instance.getGoodInfo(publishChainId)
            val canSubmit: Boolean

            mGoodsWrapper = if (goodInfo != null) {
                // No info id and no draft id means no existing goods, so the holder starts with a
                // null goodsVo. In that case canSubmit is true only when the category id is also
                // empty. When either id is present, the existing goodsVo is passed in and
                // canSubmit is true.
                if (TextUtils.isEmpty(goodInfo.getInfoId()) &&
                    TextUtils.isEmpty(goodInfo.getDraftId())
                ) {
                    goodsVo = null
                    canSubmit = TextUtils.isEmpty(goodInfo.getCateId())
                } else {
                    goodsVo = goodInfo.goodsVo
                    canSubmit = true
                }
                SpiderPublishInfo(
                    publishChainId, goodsVo
                ).also {
                    it.startTime = SystemClock.elapsedRealtime()
                    it.fromChannel = goodInfo.getFromChannel()
                    it.deliveryDirty = goodInfo.isFirstPublish
                    it.notifyEnabled = goodInfo.isPublishable
                    // Category, brand, series and model are always copied from goodInfo.goodsVo
                    // into the holder's own goodsVo, including when null was passed to the
                    // constructor. The same applies to basicParams, content and pictures below.
                    it.setCategoryInfo(
                        goodInfo.getCateId(),
                        goodInfo.goodsVo.cateName,
                        goodInfo.goodsVo.pgCateTemplateId,
                        goodInfo.goodsVo.brandId,
                        goodInfo.goodsVo.brandName,
                        goodInfo.goodsVo.pgSeriesId,
                        goodInfo.goodsVo.pgSeriesName,
                        goodInfo.goodsVo.pgModelId,
                        goodInfo.goodsVo.pgModelName
                    )
                    it.goodsVo.basicParams = goodInfo.goodsVo.basicParams
                    it.goodsVo.content = goodInfo.goodsVo.content
                    it.setPicInfos(goodInfo.picInfos)
                    it.canSubmit = canSubmit
                }
            } else {
                // Without pangu data the holder starts with only the chain id.
                SpiderPublishInfo(publishChainId, null)
            }
            // Caching here means later pages and later onCreate calls with the same chain id get
            // this instance until dispatchActivityFinish removes it.
            ZZSpiderGoodsInfoManner.Holder.instance.goodsInfoMap[publishChainId] = mGoodsWrapper
        }
        // 发布链路, 记录进入当前页面
        ZZPanguGoodInfoManager.Holder.instance.setEnterPublishPage(
            publishChainId,
            "postcontentstep"
        )
        // 发布链路, 注册当前页面以接收链路关闭事件
        PanguPublishCloseChainEventBus.Holder.instance.addPage(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super inflates the layout. initializeChildren runs before initView, because initView
        // hands legoParamVo to each SpiderPublishBaseFragment found in childFragments.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        initializeChildren()
        initView(view)
        initKeyboard()
        PublishLegoLogger.logEvent("goodDescPageShow", mLegoParamVo)
        return view
    }

    /**
     * Does nothing, so a failed necessary child does not close the page.
     */
    override fun onNecessaryChildInitFail(child: ChildPage) {
    }

    /**
     * When the keyboard hides, the describe input loses focus and the list returns to position 0.
     * When it shows, the describe child is scrolled to the top. In both cases the prompt bar
     * visibility is updated, and on hide the topic list is also hidden.
     */
    private fun initKeyboard() {
        // 键盘监听
        val globalLayoutListener = KeyboardHelper.addKeyboardListener(activity, { showing ->
            val describeFragment = publishDescribeFragment
            if (describeFragment != null) {
                if (!showing) {
                    if (describeFragment.descEditText?.hasFocus() == true) {
                        describeFragment.descEditText.clearFocus()
                    }
                }
                val parentFragment = describeFragment.parentFragment as SpiderPublishFragment
                if (showing) {
                    parentFragment.smoothScrollToChildTop(describeFragment)
                } else {
                    parentFragment.smoothScrollToPositionTop(0)
                }
            }
            showDescribePromptLayout(showing, describeFragment)

            if (!showing) {
                hideSearchTopicView()
            }
        }, KeyboardHelper.OnKeyboardHeightListener { keyboardHeight ->
            if (mKeyboardHeight < keyboardHeight) {
                mKeyboardHeight = keyboardHeight
            }
        })
        // Stored so that onDestroyView can detach the listener from the activity.
        mGlobalLayoutListener = globalLayoutListener
    }

    private var mKeyboardHeight: Int = 0
    private var mGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun initView(view: View) {
        // Each presenter is added to mChildViewList, so the loop below sets it up and
        // onDestroyView releases it.
        mPublishTitleBarView = SpiderPublishTitleBarView().apply { mChildViewList.add(this) }
        mPublishPromptInputView = PromptInputView().also {
            mChildViewList.add(it)
        }

        val childViewIterator = mChildViewList.iterator()
        while (childViewIterator.hasNext()) {
            val childViewPresenter = childViewIterator.next()
            childViewPresenter.parentFragment = this
            childViewPresenter.activity = baseActivity
            childViewPresenter.legoParamVo = mLegoParamVo
            // Presenters get their parent, activity and lego params before initView, so those are
            // set when they bind to the root view.
            childViewPresenter.initView(view)
        }
        val layout = view.findViewById<PanguConstraintLayout>(R.id.publish_container)
        // The layout calls this proxy to get the screen areas where a touch must not close the
        // keyboard.
        layout.setUnHideKeyboardProxy { getUnHideKeyboardRects() }
        for (childFragment in childFragments) {
            if (childFragment is SpiderPublishBaseFragment) {
                childFragment.legoParamVo = mLegoParamVo
            }
        }

        mPictureTrashCanView = view.findViewById(R.id.picture_trash_can)
    }

    /**
     * 键盘弹出且描述输入框有焦点时显示提示输入栏，否则隐藏
     */
    private fun showDescribePromptLayout(
        isShowKeyboard: Boolean,
        publishDescribeFragment: SpiderPublishDescribeView?
    ) {
        mPublishPromptInputView?.let {
            // The bar shows only when the keyboard is up, the describe child exists and it has
            // focus. Any other combination hides it with GONE.
            val isFocus =
                isShowKeyboard && publishDescribeFragment != null && publishDescribeFragment.hasFocus

            it.rectLayout?.visibility = if (isFocus) View.VISIBLE else View.GONE
        }
    }


    /**
     * 点击这些区域时不收起键盘
     */
    fun getUnHideKeyboardRects(): Array<Rect?>? {
        // Returns null when there is no topic search child, so no area keeps the keyboard open.
        // Otherwise index 0 holds the topic list bounds in window coordinates, or an empty Rect
        // while the list is GONE, and index 1 holds the prompt input rect.
        val topicSearchFragment: SpiderTopicSearchFragment = publishTopicSearchFragment ?: return null
        val searchTopicRect: Rect = if (topicSearchFragment.recyclerView.visibility == View.GONE) {
            Rect(0, 0, 0, 0)
        } else {
            val location = IntArray(2)
            topicSearchFragment.recyclerView.getLocationInWindow(location)
            Rect(
                location[0], location[1],
                location[0] + topicSearchFragment.recyclerView.width,
                location[1] + topicSearchFragment.recyclerView.height
            )
        }
        val result = arrayOfNulls<Rect>(2)
        // 搜索话题列表区域也不收起键盘
        result[0] = searchTopicRect
        result[1] = mPublishPromptInputView!!.inputRect
        return result
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val children = childFragments
        val childSize = UtilRegistry.collectionUtil().getSize(children)
        for (i in 0 until childSize) {
            val fragment = children[i]
            if (fragment is SpiderPublishBaseFragment) {
                // Results are passed to each SpiderPublishBaseFragment child through
                // onActivityResult2. Other child types receive nothing from this loop.
                fragment.onActivityResult2(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Linear search on every access. Unlike the describe and topic getters, the result is not
     * cached.
     */
    val publishCategoryFragment: SpiderPublishCategoryFragment?
        get() {
            val children = childFragments
            val childSize = UtilRegistry.collectionUtil().getSize(children)
            for (i in 0 until childSize) {
                val fragment = children[i]
                if (fragment is SpiderPublishCategoryFragment) {
                    return fragment
                }
            }

            return null
        }

    override fun onResume() {
        super.onResume()
    }


    /**
     * 获取描述child，找到后缓存
     */
    val publishDescribeFragment: SpiderPublishDescribeView?
        get() {
            // Once found, the same instance is returned without searching childFragments again.
            if (mDescribeFragment == null) {
                val children = childFragments
                val childSize = UtilRegistry.collectionUtil().getSize(children)
                for (i in 0 until childSize) {
                    val fragment = children[i]
                    if (fragment is SpiderPublishDescribeView) {
                        mDescribeFragment = fragment
                        break
                    }
                }
            }
            return mDescribeFragment
        }

    val publishTopicSearchFragment: SpiderTopicSearchFragment?
        /**
         * 获取话题搜索child，找到后缓存
         */
        get() {
            // Same lazy caching as publishDescribeFragment, here for the topic search child.
            if (mTopicSearchFragment == null) {
                val children = childFragments
                val childSize = UtilRegistry.collectionUtil().getSize(children)
                for (i in 0 until childSize) {
                    val fragment = children[i]
                    if (fragment is SpiderTopicSearchFragment) {
                        mTopicSearchFragment = fragment
                        break
                    }
                }
            }
            return mTopicSearchFragment
        }

    /**
     * 提示输入栏顶部与描述区域底部之间的距离
     */
    val topicSearchHeight: Int
        get() {
            //提示输入栏上边缘坐标
            val keyboardRect = mPublishPromptInputView!!.inputRect
            val keyboardTop = keyboardRect.top
            val describeFragment = publishDescribeFragment
            // A GONE describe view counts as bottom 0, so the result equals the prompt bar top.
            // Otherwise it needs a describe child, because of the !! operator. Example: prompt top
            // 1500, describe at y 200 with height 600, so bottom 800 and the result is 700.
            val describeRect: Rect? = if (describeFragment?.rootView?.visibility == View.GONE) {
                Rect(0, 0, 0, 0)
            } else {
                val location = IntArray(2)
                describeFragment!!.rootView.getLocationInWindow(location)
                Rect(
                    location[0], location[1],
                    location[0] + describeFragment.rootView.width,
                    location[1] + describeFragment.rootView.height
                )
            }

            //文案显示框下边缘坐标
            val describeBottom = describeRect!!.bottom
            return keyboardTop - describeBottom
        }


    override fun onPublishChainClose(force: Boolean) {
        // A forced close always finishes. Otherwise the activity finishes only when there is no
        // holder or the holder is already published.
        if (force) {
            PublishUtils.finishActivity(activity)
        } else {
            mGoodsWrapper?.let {
                if (it.published) PublishUtils.finishActivity(activity)
            } ?: PublishUtils.finishActivity(activity)
        }
        // Runs whether or not the activity was finished. A non-empty "key" entry causes the whole
        // "publish" preferences file to be cleared and the web local storage item under that key
        // to be removed. onDestroy does the same.
        val activity = baseActivity
        activity?.also {
            val sp = activity.getSharedPreferences("publish", Context.MODE_PRIVATE)
            val key = sp.getString("key", "")
            if (!key.isNullOrEmpty()) {
                sp.edit().run {
                    clear()
                    commit()
                }
                WebLocalStorage.removeItem(key)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared first-action timer fields so that the next publish session starts
        // without them.
        FirstActionTimer.firstActionTime = null
        FirstActionTimer.actionType = null
        // 注销当前页面
        PanguPublishCloseChainEventBus.Holder.instance.removePage(this)
        val activity = baseActivity
        activity?.also {
            val sp = activity.getSharedPreferences("publish", Context.MODE_PRIVATE)
            val key = sp.getString("key", "")
            if (!key.isNullOrEmpty()) {
                sp.edit().run {
                    clear()
                    commit()
                }
                WebLocalStorage.removeItem(key)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Presenters are released before the list is cleared. The keyboard listener is removed
        // only if initKeyboard stored one, then set to null so this cleanup does not run twice.
        mChildViewList.forEach{it.release()}
        mChildViewList.clear()
        mGlobalLayoutListener?.let {
            KeyboardHelper.removeKeyboardListener(activity, it)
            mGlobalLayoutListener = null
        }
        mPublishTitleBarView = null
    }


    override fun pageName(): String {
        return "postcontentstep"
    }

    override fun onBackPressedDispatch(): Boolean {
        val activity = baseActivity
        // Any back stack entry, in the activity or among the children, goes to the default
        // handling before the cancel check.
        if (activity != null && activity.supportFragmentManager.backStackEntryCount > 0) {
            return super.onBackPressedDispatch()
        }
        val childFragmentManager = childFragmentManager
        if (childFragmentManager.backStackEntryCount > 0) {
            return super.onBackPressedDispatch()
        }
        val goodInfo = mGoodsWrapper
        // The cancel flow is offered only to a logged-in user whose holder has no info id and has
        // either content or media. In every other case back goes to super.
        if (PublishUtils.isLoggedIn() && goodInfo != null &&
            TextUtils.isEmpty(
                goodInfo.infoId
            ) &&
            (!TextUtils.isEmpty(goodInfo.content) ||
                !UtilExport.ARRAY.isEmpty(goodInfo.mediaList))
        ) {
            // The return inside run consumes the back press. If the title bar is already null
            // after onDestroyView, the code falls through to super.
            mPublishTitleBarView?.run {
                NpsNoticeHolder.markCancelled(true)
                presenter.clickCancelBtn(false)
                return true
            }
        }
        return super.onBackPressedDispatch()
    }

    fun dispatchActivityFinish() {
        val goodsWrapper = mGoodsWrapper
        if (goodsWrapper != null) {
            // Time on the page in whole seconds, using integer division. Example: startTime 10000
            // ms and now 73500 ms give 63.
            val stayTime = (SystemClock.elapsedRealtime() - goodsWrapper.startTime) / 1000L
            PublishLegoLogger.logEvent("publishStayDuration", legoParamVo, "stayDuration", stayTime.toString())
        }
        ZZPanguGoodInfoManager.Holder.instance.exitPublishChainFromPage(
            publishChainId,
            "postcontentstep"
        )
        // Removing the cache entry means a later onCreate with this chain id builds a new holder.
        ZZSpiderGoodsInfoManner.Holder.instance.goodsInfoMap.remove(publishChainId)
    }


    /**
     * 显示话题搜索结果
     */
    fun showSearchTopicView(topic: String?) {
        val searchTopicFragment = publishTopicSearchFragment
        if (searchTopicFragment != null) {
            searchTopicFragment.searchActive = true
            // A null topic is searched as an empty string. searchActive is set before the search
            // starts.
            searchTopicFragment.presenter.searchTopic(topic ?: "")
        }
    }

    /**
     * 隐藏话题搜索列表
     */
    fun hideSearchTopicView() {
        val searchTopicFragment = publishTopicSearchFragment
        searchTopicFragment?.hideRecyclerView()
    }

    fun unRegister(observer: PublishObserver<*, *>) {
        mGoodsWrapper?.removeObserver(observer);
    }

    fun scrollToTop() {
        mRecyclerView.scrollToPosition(0)
    }

    fun scrollToBottom() {
        // Scrolls using the number of child pages as the position.
        mRecyclerView.scrollToPosition(childFragments.size)
    }

    /**
     * 将H5弹窗中选择的参数信息交给类目child
     */
    fun deliverSelectedParamInfoFromH5Dialog(
        paramId: String?,
        modelId: String?,
        modelName: String?,
        modelIds: String?
    ) {
        val fragment = publishCategoryFragment
        if (fragment != null) {
            fragment.presenter.deliverSelectedParamInfoFromH5(paramId, modelId, modelName, modelIds)
        }
    }

    /**
     * 将话题插入描述输入框
     */
    fun addTopicToGoodsDesc(topic: String?) {
        val publishDescribeFragment = publishDescribeFragment
        if (TextUtils.isEmpty(topic) || null == publishDescribeFragment) {
            return
        }
        publishDescribeFragment.descEditText.addTopic(topic)
    }

    /**
     * 在描述输入框光标处插入提示文案，超出字数上限时提示
     */
    override fun dispatchPromptInputTipEvent(tip: String?) {
        val describeFragment = publishDescribeFragment
        if (describeFragment == null || TextUtils.isEmpty(tip)) {
            return
        }
        val descInputEt = describeFragment.descEditText
        // Text is inserted at the end of the selection, not at its start.
        val start = descInputEt.selectionEnd
        val editableText = descInputEt.text
        val tmpBuilder = StringBuilder()
        // The topic tip inserts only "#". Any other tip goes on its own line, unless the cursor is
        // at the start or right after a newline, and gets a full-width colon after it.
        if ("# 话题" == tip) {
            tmpBuilder.append("#")
        } else {
            if (start > 0) {
                if ('\n' != editableText[start - 1]) {
                    tmpBuilder.append('\n')
                }
            }
            tmpBuilder.append(tip)
            tmpBuilder.append("：")
        }
        val descLength = editableText.length
        val max: Int = PublishConfigHelper.Holder.instance.getMaxDescLength(false)
        // The whole insertion counts against the limit. Example: text "abc", cursor 3, tip of two
        // characters gives "\n" plus the tip plus "：", which is 4 characters, so 7 in total. If
        // max is at least 7 the text is inserted and the cursor moves to 7. Otherwise a warning
        // toast shows max.
        if (tmpBuilder.length + descLength <= max) {
            editableText.insert(start, tmpBuilder.toString())
            descInputEt.setSelection(start + tmpBuilder.length)
        } else {
            val limitMaxDesc: String = UtilRegistry.appUtil().getStringById(
                R.string.default_good_desc_size_limit_test,
                max
            )
            Toaster.makeWithStyle(
                limitMaxDesc, ToastStyle.WARNING
            ).show()
        }
    }

    /**
     * Throws when the id is null. After onCreate it is always non-empty.
     */
    public override fun publishChainId() = publishChainId!!

    override fun getPanguPublishChainId(): String? {
        return publishChainId
    }

    val pictureTrashCanView: ZZImageView?
        get() = mPictureTrashCanView

    /**
     * 把当前商品信息交给接收者
     */
    fun register(receiver: SpiderGoodVoReceiver?) {
        // Hands over the current holder at once. Nothing happens when the receiver or the holder
        // is null, and the receiver is not stored.
        mGoodsWrapper?.let { receiver?.receive(it) }
    }

    private val legoParamVo: PgLegoParamVo?
        get() = mLegoParamVo

    /**
     * 平滑滚动到指定child的顶部
     */
    fun smoothScrollToChildTop(targetFragment: ChildPage) {
        // Indexes that are not found are ignored, so a page that is not a child does not cause a
        // scroll.
        val index = childFragments.indexOf(targetFragment)
        if (index >= 0) {
            smoothScrollToPositionTop(index)
        }
    }

    fun smoothScrollToPositionTop(index: Int) {
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(mRecyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel. When both densities match this is 0.3, so scrolling 1000
                // px takes about 300 ms.
                return this@SpiderPublishFragment.context!!.resources.displayMetrics.density * 0.3f / displayMetrics.density
            }

            override fun getVerticalSnapPreference(): Int {
                // Aligns the top of the target item with the top of the list.
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = index
        val layoutManager = mRecyclerView.layoutManager
        layoutManager?.startSmoothScroll(smoothScroller)
    }
}
