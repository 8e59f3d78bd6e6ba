/*
 * A bottom dialog fragment that shows a grid of menu items loaded through the view model and,
 * optionally, a row of share channels. newInstance packs every option into a MoreDialogParams
 * stored under the "data" argument key, and the view model factory reads it back. Menu and cancel
 * clicks go first to the optional listener, and a true return skips the default tracking, routing
 * and dismissal. The channel row uses the configured channels or two built-in ones (WeChat and a
 * generated poster). The poster path runs through PosterCallbackImpl and then a separate share
 * dialog, whose success ImageShareCallback tracks.
 */
package com.ralsavex.uilib.moredialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.base.poster.manager.SharePosterManager
import com.ralsavex.base.share.proxy.ShareInfoProxy
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.moredialog.databinding.UiMoredialogMoreBinding
import com.ralsavex.uilib.util.UIImageUtils
import app.share.info.ChannelClickContext
import app.share.poster.ShareCallback
import app.share.log.ShareLogger
import share.holder.ShareHolder
import app.track2.LegoTracker
import app.common.track.zpm.ZpmTracker
import app.router.RouteHelper
import app.toast.Toaster
import app.toast.ToastStyle
import app.dialog.builder.DialogLauncher
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import app.dialog.config.DialogConfig
import app.dialog.config.ArgsBuilder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 右上角更多弹窗
 */
class MoreDialogFragment : BottomDialogFragment() {

    /**
     * Instances should come from newInstance so that the view model always finds its parameters
     * under the "data" key.
     */
    companion object {

        /**
         * 右上角更多弹窗的 sectionId
         */
        private const val MORE_DIALOG = "745"

        /**
         * 构建实例
         *
         * @param moreDialogVo       弹窗数据，为空时按 pageId 从网络获取
         * @param pageId             zpm 页码
         * @param showChannelSection 是否显示可选渠道分享选项
         * @param tabId              当前选中的tab
         * @param clickItem          点击项
         * @param keywordExtParam    关键字附带的扩展参数
         * @param keyword            分享渠道点击时的keyword
         * @param isDebug            是否是调试环境
         * @param uid                分享渠道点击时的uid
         * @param channelItems       可配置的分享渠道
         * @param abTest             为 "1" 时使用可配置的分享渠道
         * @param extend             网络获取弹窗数据时的扩展参数
         * @param custom             网络获取弹窗数据时的自定义参数
         */
        fun newInstance(
            moreDialogVo: MoreDialogVo? = null,
            pageId: String? = null,
            showChannelSection: Boolean = false,
            tabId: String? = null,
            clickItem: String? = null,
            keywordExtParam: String? = null,
            keyword: String? = null,
            isDebug: Boolean = false,
            uid: String? = null,
            channelItems: List<ChannelItemConfig>? = null,
            abTest: String? = null,
            extend: String? = null,
            custom: String? = null
        ) = MoreDialogFragment().apply {
            // channelItems is assigned inside apply after construction, not passed to the
            // MoreDialogParams constructor. The bundle must be in place before the lazy view model
            // is first read in onCreate.
            this.arguments = bundleOf(
                "data" to MoreDialogParams(
                    moreDialogVo = moreDialogVo,
                    zpmPageId = pageId,
                    extend = extend,
                    custom = custom,
                    showChannelSection = showChannelSection,
                    tabId = tabId,
                    clickItem = clickItem,
                    keywordExtParam = keywordExtParam,
                    keyword = keyword,
                    isDebug = isDebug,
                    uid = uid,
                    abTest = abTest
                ).apply { this.channelItems = channelItems }
            )
        }
    }

    /**
     * This is a plain field, not an argument, so a recreated fragment has no listener and falls
     * back to the default click handling.
     */
    var onMoreDialogItemClickListener: OnMoreDialogItemClickListener? = null

    /**
     * The factory runs on first access, which is the tracking call in onCreate. A missing "data"
     * entry reaches the factory as null.
     */
    private val viewModel: MoreDialogViewModel by viewModels { MoreDialogViewModelFactory(arguments?.getParcelable("data")) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The exposure event fires on every onCreate, including when the fragment is recreated.
        super.onCreate(savedInstanceState)
        // 埋点：弹窗曝光
        ZpmTracker.trackPopupShowWithMap(
            zpmPageId = viewModel.zpmPageId,
            popupName = "右上角更多弹窗",
            posId = null,
            extraParams = mutableMapOf("sectionId" to MORE_DIALOG)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        UiMoredialogMoreBinding.inflate(inflater, container, false).run {
            // Both conditions are required. With showChannelSection true but a null keyword, the
            // row stays hidden, because the built-in channels share by keyword.
            if (viewModel.showChannelSection && viewModel.keyword != null) {
                clItemChanel.visibility = View.VISIBLE
                viewSplitChanel.visibility = View.VISIBLE
                generateChannelItems(clItemChanel, flowItemChanel)
            } else {
                clItemChanel.visibility = View.GONE
                viewSplitChanel.visibility = View.GONE
            }

            // 取消弹窗
            tvCancel.setOnClickListener {
                // 调用方自定义了点击取消后如何消费的逻辑
                if (onMoreDialogItemClickListener?.onMoreDialogCancelClick(viewModel.zpmPageId) == true) {
                    // A consuming listener also takes over dismissal: the dialog stays open and no
                    // close event is tracked.
                    return@setOnClickListener
                }
                // 取消按钮点击
                ZpmTracker.trackCloseClick(
                    viewModel.zpmPageId ?: "", MORE_DIALOG, 100,
                    extraParams = mutableMapOf("popupname" to "右上角更多弹窗", "sortName" to "关闭")
                )
                dismissAllowingStateLoss()
            }

            // Every emission that carries data appends item views to clItem. A failed or empty
            // result only shows a toast and leaves the dialog open.
            lifecycleScope.launch {
                viewModel.uiFlow.collectLatest {
                    val data = it.getOrNull()
                    if (data != null) {
                        // 显示数据
                        generateItems(data, clItem, flowItem)
                    } else {
                        // 显示错误提示
                        Toast.makeText(context, "数据获取失败。", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            root
        }

    /**
     * Each item is inflated, given a generated id and registered with the Flow helper, which
     * places views by id. The 0 width with a 0.2 match-constraint percent gives each item 20% of
     * the parent width, so five items fill a row.
     */
    private fun generateItems(moreDialogVo: MoreDialogVo, parentView: ViewGroup, planFlow: Flow) {
        // A null itemList adds nothing, and no error is shown in that case.
        moreDialogVo.itemList?.forEachIndexed { index, vo ->
            val view = LayoutInflater.from(parentView.context).inflate(R.layout.ui_moredialog_item, parentView, false)
            view.id = View.generateViewId()
            val sdvImg: ZZSimpleDraweeView = view.findViewById(R.id.sdv_img)
            val tvText: TextView = view.findViewById(R.id.tv_text)
            UIImageUtils.loadImageNoAutoPlay(sdvImg, UIImageUtils.getImageUrl(vo.icon, 0))
            tvText.text = vo.title
            view.setOnClickListener {
                // 调用方自定义了点击item后如何消费的逻辑
                if (onMoreDialogItemClickListener?.onMoreDialogItemClick(
                        viewModel.zpmPageId,
                        index,
                        vo
                    ) == true
                ) {
                    // When consumed, the item neither navigates nor dismisses, and the click is
                    // not tracked.
                    return@setOnClickListener
                }
                // 埋点
                ZpmTracker.trackPopupClickWithMap(
                    zpmPageId = viewModel.zpmPageId,
                    popupName = "右上角更多弹窗",
                    posId = null,
                    sortId = index,
                    sortName = vo.title,
                    extraParams = mutableMapOf("sectionId" to MORE_DIALOG, "postId" to vo.postId)
                )
                // The dialog navigates to the item's route first and dismisses afterwards, still
                // using this fragment's context.
                RouteHelper.parseRouteBusFromString(vo.jumpUrl).navigate(context)
                dismissAllowingStateLoss()
            }
            val layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.matchConstraintPercentWidth = 0.2f
            view.layoutParams = layoutParams
            // The view is added to the parent before the Flow, because a ConstraintLayout helper
            // can only reference children of its own parent that have ids.
            parentView.addView(view)
            planFlow.addView(view)
        }
    }

    private fun generateChannelItems(parentView: ViewGroup, planFlow: Flow) {
        val channelItems = viewModel.channelItems

        // The configured channels are used only when the list is non-empty and abTest is exactly
        // "1". For example, abTest "1" with an empty list, or two configs with abTest null, both
        // fall back to the built-in pair.
        if (channelItems?.isNotEmpty() == true && viewModel.abTest == "1") {
            // 按配置生成渠道
            channelItems.forEachIndexed { index, channelItemConfig ->
                val view = createChannelItemFromConfig(parentView, channelItemConfig, index)
                parentView.addView(view)
                planFlow.addView(view)
            }
        } else {
            // 默认渠道：微信、分享海报
            val weChatView = createChannelItem(parentView, R.drawable.ic_wechat, "微信", 0)
            val sharePosterView = createChannelItem(parentView, R.drawable.ic_share_poster, "分享海报", 1)

            parentView.addView(weChatView)
            parentView.addView(sharePosterView)

            planFlow.addView(weChatView)
            planFlow.addView(sharePosterView)
        }
    }

    /**
     * The icon may be a drawable resource Int or an image URL String. Any other type falls back to
     * the WeChat drawable. The index parameter does not affect the result.
     */
    private fun createChannelItemFromConfig(parentView: ViewGroup, config: ChannelItemConfig, index: Int): View {
        val view = LayoutInflater.from(parentView.context).inflate(R.layout.ui_moredialog_item, parentView, false)
        view.id = View.generateViewId()

        val sdvImg: ZZSimpleDraweeView = view.findViewById(R.id.sdv_img)
        val tvText: TextView = view.findViewById(R.id.tv_text)

        // 设置图标
        when (val icon = config.icon) {
            is Int -> sdvImg.setImageResource(icon)
            is String -> UIImageUtils.loadImageNoAutoPlay(sdvImg, icon)
            else -> {
                "Unsupported icon type: ${icon.javaClass}"
                // 设置默认图标
                sdvImg.setImageResource(R.drawable.ic_wechat)
            }
        }

        tvText.text = config.title

        // Configured channels do not dismiss the dialog by themselves. The handler receives a
        // dismiss lambda in ChannelClickContext and decides when to close.
        view.setOnClickListener {
            // activity 不可用时直接返回
            val baseActivity = (requireActivity() as? BaseActivity)
                ?.takeIf { !it.isDestroyed && !it.isFinishing } ?: return@setOnClickListener

            // The fragment manager and page id are passed along with the dismiss callback, so the
            // handler can show its own dialogs and tracking.
            val context = ChannelClickContext(
                baseActivity, parentFragmentManager, viewModel.zpmPageId
            ) { dismissAllowingStateLoss() }

            config.clickHandler.onClick(context)
        }

        val layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.matchConstraintPercentWidth = 0.2f
        view.layoutParams = layoutParams
        return view
    }

    /**
     * Builds one of the two built-in channel views. Its click tracks a shareClick event, starts
     * the share that matches the index, and then always dismisses.
     */
    private fun createChannelItem(parentView: ViewGroup, iconResId: Int, text: String, index: Int): View {
        val view = LayoutInflater.from(parentView.context).inflate(R.layout.ui_moredialog_item, parentView, false)
        view.id = View.generateViewId()

        val sdvImg: ZZSimpleDraweeView = view.findViewById(R.id.sdv_img)
        val tvText: TextView = view.findViewById(R.id.tv_text)

        sdvImg.setImageResource(iconResId)
        tvText.text = text

        view.setOnClickListener {
            // Only indices 0 and 1 do anything. Another index would still reach the dismissal
            // below.
            when (index) {
                0 -> {
                    // 微信分享点击埋点
                    LegoTracker.log(
                        "shareClick",
                        viewModel.zpmPageId,
                        mutableMapOf("sortId" to "0", "sortName" to "微信", "shareType" to "text", "sectionId" to "745")
                    )

                    (requireActivity() as? BaseActivity)?.let { baseActivity ->
                        SearchResultShareUtil.shareToWeChat(
                            baseActivity, viewModel.keyword!!, WeChatShareCallback(this@MoreDialogFragment),
                            null, viewModel.isDebug, viewModel.uid
                        )
                    }
                }
                // The poster is generated only when the host is a BaseActivity and a keyword
                // exists. Otherwise the click is tracked and the dialog simply closes.
                1 -> {
                    // 分享海报点击埋点
                    LegoTracker.log(
                        "shareClick",
                        viewModel.zpmPageId,
                        mutableMapOf("sortId" to "1", "sortName" to "分享海报", "shareType" to "text", "sectionId" to "745")
                    )

                    val shareCallback = ImageShareCallback(this@MoreDialogFragment)
                    val baseActivity = requireActivity() as? BaseActivity
                    val keyword = viewModel.keyword
                    if (baseActivity != null && keyword != null) {
                        val posterCallback = PosterCallbackImpl(baseActivity, shareCallback)
                        SearchResultShareUtil.generateSearchPoster(
                            baseActivity, keyword, null, posterCallback, viewModel.uid
                        )
                    }
                }
            }
            // Dismissal happens right after the share or poster request starts, without waiting
            // for its result, so later callbacks must not depend on this dialog's views.
            dismissAllowingStateLoss()
        }

        val layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.matchConstraintPercentWidth = 0.2f
        view.layoutParams = layoutParams

        return view
    }

    /**
     * The begin and end session calls bracket super.onStart so the measured span covers the
     * superclass work.
     */
    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this@MoreDialogFragment)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this@MoreDialogFragment)
    }

    /**
     * This follows the same begin/super/end pattern as onStart, for the resume phase.
     */
    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this@MoreDialogFragment)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this@MoreDialogFragment)
    }

    /**
     * This class turns the activity's busy indicator on while the poster loads and off on either
     * outcome, then hands a successful image to a share dialog.
     */
    class PosterCallbackImpl(
        private val activity: BaseActivity,
        private val shareCallback: ImageShareCallback
    ) : SharePosterManager.PosterCallback {
        override fun onLoading() {
            activity.setOnBusy(true)
        }

        override fun onError(message: String?) {
            activity.setOnBusy(false)
            // The message argument is ignored, and the same fixed hint text is shown for any
            // error.
            Toaster.makeWithStyle("海报生成超时", ToastStyle.HINT).show()
        }

        /**
         * The image bytes are wrapped in a ShareInfoProxy inside a ShareHolder, with
         * ImageShareCallback as presenter. The dialog is shown on the activity's fragment manager,
         * which does not depend on the closed more-dialog.
         */
        override fun onSuccess(imageBytes: ByteArray?, title: String?) {
            activity.setOnBusy(false)
            // 展示海报分享弹窗
            val shareHolder = ShareHolder()
            val shareInfoProxy = ShareInfoProxy()
            shareInfoProxy.setActivity(activity)
            shareInfoProxy.shareData.imageBytes = imageBytes
            shareHolder.shareInfoProxy = shareInfoProxy
            shareHolder.presenter = shareCallback

            // The token, config and callback are all set on the launcher before show, which then
            // receives the ShareHolder through ArgsBuilder data.
            val launcher = DialogLauncher.create()
            launcher.token = "posterShareDialog"
            val config = DialogConfig()
            config.type = 7
            config.showMask = true
            config.canceledOnTouch = true
            launcher.config = config
            launcher.callback = PosterDialogCallback()
            val args = ArgsBuilder<Any>()
            args.data = shareHolder
            launcher.params = args
            launcher.show(activity.supportFragmentManager)
        }

        /**
         * This is a concrete subclass with no overrides, supplied only so the launcher has a
         * callback instance.
         */
        class PosterDialogCallback : DialogCallback<DialogResult>()
    }

    /**
     * Only errors, which get a failure toast, and completion, which tracks success, have behavior.
     * Cancel and the pre- and post-share hooks do nothing.
     */
    class WeChatShareCallback(private val fragment: MoreDialogFragment) : ShareCallback() {
        override fun onError(shareInfo: ShareInfoProxy?, msg: String?) {
            Toaster.makeWithStyle("分享失败", ToastStyle.FAIL).show()
        }

        /**
         * The page id is read through the stored fragment's view model, which was already created
         * by the time any share starts.
         */
        override fun onComplete(shareInfo: ShareInfoProxy?) {
            LegoTracker.log(
                "shareSuccess",
                fragment.viewModel.zpmPageId,
                mutableMapOf("sortName" to "微信", "shareType" to "text", "sectionId" to "745")
            )
        }

        override fun beforeShareCancel(shareInfoProxy: ShareInfoProxy?) {}

        override fun onCancel(shareInfo: ShareInfoProxy?) {}

        override fun onPostShare(shareInfo: ShareInfoProxy?) {}

        override fun onPreShare(shareInfo: ShareInfoProxy?) {}
    }

    class ImageShareCallback(private val fragment: MoreDialogFragment) :
        ShareLogger() {
        /**
         * Poster success is tracked with share type "image" and section id "747", while the other
         * share events here use "745".
         */
        override fun onComplete(shareInfo: ShareInfoProxy?) {
            LegoTracker.log(
                "shareSuccess",
                fragment.viewModel.zpmPageId,
                mutableMapOf("sortName" to "分享海报", "shareType" to "image", "sectionId" to "747")
            )
        }
    }

    /**
     * Each method returns true to consume the click and skip the fragment's default tracking,
     * navigation and dismissal. Returning false keeps the default behavior.
     */
    interface OnMoreDialogItemClickListener {

        /**
         * 弹窗item点击回调
         *
         * @param zpmPageId zpmPageId
         * @param index item索引
         * @param data 自定义点击VO
         */
        fun onMoreDialogItemClick(zpmPageId: String?, index: Int, data: MoreDialogItemVo?): Boolean

        /**
         * 弹窗取消按钮点击回调
         *
         * @param zpmPageId zpmPageId
         */
        fun onMoreDialogCancelClick(zpmPageId: String?): Boolean
    }
}
