/*
 * Shows a new-user category interest dialog and, after submission, hands off to an onboarding
 * animation in the host page. initData maps the incoming guide data into group models, and a
 * vertical adapter renders each group with its own horizontal list of categories. Selection is
 * stored in the shared CategoryItemUiModel objects, and taps toggle it unless interactionLocked is
 * set. prepareOnboardingGuideAssets builds the animation request in a coroutine. Once both
 * guideActive and assetsReady are true, dispatchPreparedOnboardingGuideIfNeeded closes the dialog
 * and starts the animation; a submit failure, or ending the dialog before guideActive is set,
 * clears that state.
 */
package com.dortefen.ralsavex.business.main.newuserguide

import app.onboarding.tab.OnboardingHelper
import com.ralsavex.module.network.retrofitzz.ZZRetrofit
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.onboarding.tab.SkipGuideClickListener
import app.onboarding.tab.StartExploreClickListener
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.abtest2.RemoteConfig
import app.onboarding.AnimationUiRequest
import network.callback.NetworkHolder
import app.tracking.zpm.ZpmTracker
import app.dialog.builder.BaseDialog
import app.toast.ToastStyle
import app.toast.Toaster
import com.dortefen.ralsavex.R
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import com.ralsavex.zzrouter.annotation.RouteParam
import com.meituan.robust.ChangeQuickRedirect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@RouteParam
/**
 * 新手引导弹窗
 * 负责展示分类数据、维护选中态并触发引导资源准备
 */
class NewUserGuideDialog : BaseDialog<NewUserGuideDialog.DialogInitData>() {

    /**
     * 弹窗启动参数
     * 携带分类数据与用户类型信息
     */
    @Keep
    class DialogInitData {
        /** 分类引导数据 */
        private var guideData: CateInterestGuideVo? = null
        /** 用户类型字段，当前仅透传，不参与页面分支逻辑 */
        private var userType: String? = null

        fun getGuideData(): CateInterestGuideVo? = guideData

        fun getUserType(): String? = userType

        /**
         * Each setter returns this same instance, so the launch parameters can be built in one
         * chained expression.
         */
        fun setGuideData(guideData: CateInterestGuideVo?): DialogInitData {
            this.guideData = guideData
            return this
        }

        fun setUserType(userType: String?): DialogInitData {
            this.userType = userType
            return this
        }
    }

    /** 分类兴趣接口客户端 */
    val apiClient by lazy(LazyThreadSafetyMode.NONE) {
        // With LazyThreadSafetyMode.NONE the Retrofit client is created on first access without
        // locking, so it should only be read from one thread.
        ZZRetrofit.create(CateInterestApiClient::class.java)
    }
    /** Dialog 使用的协程作用域，运行在主线程 */
    private val coroutineScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate
    )
    /** 分类分组列表 */
    private lateinit var rvCategoryList: RecyclerView
    /** 页面标题文案 */
    private lateinit var tvTitle: ExcludeFontPaddingTextView
    /** 页面描述文案 */
    private lateinit var tvDesc: ExcludeFontPaddingTextView
    /** 开始探索按钮 */
    private lateinit var tvStartExplore: ExcludeFontPaddingTextView
    /** 跳过按钮 */
    private lateinit var tvSkip: ExcludeFontPaddingTextView
    /** 底部按钮区域 */
    private lateinit var bottomBar: View
    /** 用户类型，当前仅透传 */
    var userType: String? = null
    /** 当前次页面交互会话用到的原始引导数据 */
    var guideData: CateInterestGuideVo? = null
    /** Recyclerview 分组数据适配器 */
    private val categoryAdapter = CategoryAdapter()
    /** 当前页面渲染使用的 UI 分组数据 */
    val categoryGroups = mutableListOf<CategoryGroupUiModel>()
    /** 提交处理期间锁定分类选择 */
    var interactionLocked = false
    /** 底部区域原始 paddingBottom */
    private var bottomBarPadding: Int = 0
    /** 准备 onboarding 资源的异步任务句柄 */
    private var pendingJob: Job? = null
    /** 当前 onboarding 资源准备是否已经完成 */
    var assetsReady: Boolean = false
    /** 已生成完成的 onboarding 启动请求 */
    var animationRequest: AnimationUiRequest? = null
    /** 当前流程是否已经进入页外动画阶段 */
    var guideActive: Boolean = false
    /** 当前用于启动 onboarding 的宿主 Activity */
    var hostActivityRef: WeakReference<FragmentActivity>? = null

    /**
     * 资源与请求均就绪时关闭弹窗，并在宿主页面启动 onboarding 动画
     */
    fun dispatchPreparedOnboardingGuideIfNeeded() {
        // Both flags must be true before anything happens; whichever call arrives first just
        // returns and waits for a later call.
        if (!guideActive || !assetsReady) {
            return
        }
        // The request and host are read into locals here because resetPendingState below clears
        // the fields they come from.
        val request = animationRequest
        if (request == null) {
            // A failed request build ends the flow quietly: state is cleared and the dialog stays
            // open with no animation.
            resetPendingState(cancelJob = false)
            return
        }
        val hostActivity = hostActivityRef?.get()
        if (hostActivity == null) {
            resetPendingState(cancelJob = false)
            return
        }
        // Clearing state before launching sets guideActive to false, so a repeated call returns at
        // the first check and cannot dispatch twice. The job is not cancelled because it has
        // already finished or is the caller.
        resetPendingState(cancelJob = false)
        coroutineScope.launch {
            closeDialog()
            // The coroutine waits 300 ms after closing the dialog before clearing the busy flag
            // and starting the next screen.
            delay(300L)
            (hostActivity as? BaseActivity)?.setOnBusy(false)
            // The remote config switch sends the request to the preview activity when its value is
            // "1"; any other value uses the home fragment.
            if (RemoteConfig.getInstance().isValueEqual("newUserGuideDebugPage", "1")) {
                NewUserGuideOnboardingPreviewActivity.start(hostActivity, request)
            } else {
                // If no matching fragment is found among the host's fragments, the safe call skips
                // the animation and nothing is shown.
                val homeFragment = OnboardingHelper.instance.findNoniHomeFragment(
                    hostActivity.supportFragmentManager.fragments
                )
                homeFragment?.startOnboardingGuideAnimation(request.toastText, request.toastIconBase64List, request.imgBase64Map)
            }
        }
    }

    /**
     * 提交失败时清空准备状态、解除选择锁定并提示
     * @param message 提示文案
     */
    fun handleSubmitFailure(message: String) {
        // The job is cancelled so a late result cannot set assetsReady again after the failure.
        resetPendingState(cancelJob = true)
        interactionLocked = false
        Toaster.makeText(message, ToastStyle.DEFAULT).show()
    }

    /**
     * Clears the four readiness fields on every call; only when cancelJob is true is the running
     * job cancelled and its handle dropped.
     */
    fun resetPendingState(cancelJob: Boolean) {
        if (cancelJob) {
            pendingJob?.cancel()
            pendingJob = null
        }
        assetsReady = false
        animationRequest = null
        guideActive = false
        hostActivityRef = null
    }

    /**
     * 统一触发 Dialog 埋点
     * 复用当前页面实例承载的 Fragment 作为页面上下文
     * @param action 页面动作码
     * @param pageDesc 页面描述
     */
    fun trackGuideEvent(action: Int, pageDesc: String?) {
        // The event is dropped silently when the dialog has no fragment or the fragment has no
        // activity.
        val sourceActivity = fragment?.activity ?: return
        ZpmTracker.trackPageEvent(
            sourceActivity,
            "新人引导2026",
            "2026",
            action,
            pageDesc,
            mutableMapOf(),
            "10021"
        )
    }

    /**
     * 为已选分类准备 onboarding 资源
     * @param hostActivity 宿主页面
     * @param currentGuideData 当前引导分类数据
     * @param selectedCateIdsByTab 按 tab 分组的已选分类 id
     */
    fun prepareOnboardingGuideAssets(
        hostActivity: FragmentActivity,
        currentGuideData: CateInterestGuideVo,
        selectedCateIdsByTab: Map<String, Set<String>>,
    ) {
        // The handle is kept so that end and handleSubmitFailure can cancel preparation. With
        // Main.immediate the body starts at once when called on the main thread.
        pendingJob = coroutineScope.launch {
            animationRequest = NewUserGuideOnboardingGuideHelper.buildAnimationRequestOrNull(
                currentGuideData,
                selectedCateIdsByTab,
                hostActivity.applicationContext,
            )
            // assetsReady becomes true even when the helper returned null; dispatch then sees a
            // null request and resets instead of animating.
            assetsReady = true
            pendingJob = null
            // This covers the case where guideActive was already set before the assets finished.
            dispatchPreparedOnboardingGuideIfNeeded()
        }
    }

    /**
     * 页外动画尚未接管时取消异步准备并清空状态
     */
    override fun end(closeType: Int) {
        // Once guideActive is set, preparation keeps running after the dialog ends, so the
        // finished request can still be dispatched to the host.
        if (!guideActive) {
            resetPendingState(cancelJob = true)
        }
        super.end(closeType)
    }

    /**
     * 初始化分类页面展示数据
     * 校验入参后解析上游分组并补齐页面标题、描述与 RecyclerView 数据源
     */
    override fun initData() {
        // Missing launch data or guide data closes the dialog before any view is filled.
        val dialogData = params?.data ?: run {
            closeDialog()
            return
        }
        val guideData = dialogData.getGuideData() ?: run {
            closeDialog()
            return
        }
        userType = dialogData.getUserType()
        this.guideData = guideData

        tvTitle.text = guideData.title
        tvDesc.text = guideData.desc

        // The list is cleared first, so calling initData again does not append duplicate groups.
        categoryGroups.clear()
        // Null groups and null categories are dropped and order is kept. A null group name becomes
        // "", and each item starts unselected.
        val orderedGroups = guideData.cateGroupList.orEmpty().mapNotNull { tabGroup ->
            tabGroup?.let {
                val groupTabId = it.tabId
                CategoryGroupUiModel(
                    tabId = groupTabId,
                    title = it.groupName.orEmpty(),
                    items = it.cateList.orEmpty().mapNotNull { category ->
                        category?.let { item ->
                            CategoryItemUiModel(
                                cateId = item.cateId,
                                cateName = item.cateName,
                                iconUrl = item.iconUrl,
                            )
                        }
                    }.toMutableList(),
                )
            }
        }
        categoryGroups.addAll(orderedGroups)
        // The adapter copies the list but shares the same model objects, so a toggled isSelected
        // is visible through categoryGroups.
        categoryAdapter.setGroups(categoryGroups)
        // The page view is recorded only when an activity is available, with an empty parameter
        // map.
        fragment?.activity?.let { sourceActivity ->
            ZpmTracker.trackPageView(
                sourceActivity,
                "新人引导2026",
                "2026",
                mutableMapOf(),
                "10021"
            )
        }
    }

    /**
     * 初始化弹窗视图
     * 绑定控件、列表与点击事件
     * @param dialog 弹窗实例
     * @param contentView 弹窗内容根视图
     */
    override fun initView(dialog: BaseDialog<DialogInitData>, contentView: View) {
        rvCategoryList = contentView.findViewById(R.id.dfw)
        // The category list is fixed at 410 dp tall, so longer content scrolls inside it.
        rvCategoryList.layoutParams.height = UtilExport.MATH.dp2px(410f)
        rvCategoryList.requestLayout()
        tvTitle = contentView.findViewById(R.id.emv)
        tvDesc = contentView.findViewById(R.id.ekv)
        tvStartExplore = contentView.findViewById(R.id.emt)
        tvSkip = contentView.findViewById(R.id.ems)
        bottomBar = contentView.findViewById(R.id.n4)
        // The layout's own bottom padding is saved before any insets arrive, so each pass adds to
        // this base value and repeated passes do not stack.
        bottomBarPadding = bottomBar.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(contentView, BottomBarInsetsListener(this))
        // Insets are only dispatched to attached views, so an immediate request is made only when
        // already attached.
        if (ViewCompat.isAttachedToWindow(contentView)) {
            ViewCompat.requestApplyInsets(contentView)
        } else {
            // 视图尚未 attach 时注册 attach 监听
            contentView.addOnAttachStateChangeListener(ViewAttachListener())
        }
        rvCategoryList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvCategoryList.addItemDecoration(GroupSpacingDecoration())
        rvCategoryList.adapter = categoryAdapter
        // The skip and start handlers receive the dialog itself and work through its public fields
        // and methods.
        tvSkip.setOnClickListener(SkipGuideClickListener(this))
        tvStartExplore.setOnClickListener(StartExploreClickListener(this))
    }

    override fun getLayoutId(): Int = R.layout.ax8

    companion object {
        /** Read by the Java click listeners of this dialog (StartExploreClickListener, SkipGuideClickListener). */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Keeps the bottom bar above the navigation bar: its bottom padding is the layout's own
     * padding plus the navigation bar inset. The insets are passed on unchanged.
     */
    private class BottomBarInsetsListener(private val dialog: NewUserGuideDialog) :
        OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Only the navigation bar inset is used; status bar and IME insets are ignored.
            val navBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val bar = dialog.bottomBar
            // Example: saved padding 12 px and a 48 px navigation bar give 60 px, and a second
            // pass with the same inset still gives 60 px.
            bar.setPadding(bar.paddingLeft, bar.paddingTop, bar.paddingRight, dialog.bottomBarPadding + navBottom)
            return insets
        }
    }

    /**
     * Requests insets once the content view is attached (insets reach attached views only), then
     * removes itself.
     */
    private class ViewAttachListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing the listener first makes the request happen once, on the first attach.
            v.removeOnAttachStateChangeListener(this)
            ViewCompat.requestApplyInsets(v)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    private inner class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

        private val groups = mutableListOf<CategoryGroupUiModel>()

        /**
         * Replaces the whole list and redraws every row, with no per-item diffing.
         */
        fun setGroups(newGroups: List<CategoryGroupUiModel>) {
            groups.clear()
            groups.addAll(newGroups)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.ax9, parent, false)
            return ViewHolder(itemView)
        }

        override fun getItemCount(): Int = groups.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(groups[position])
        }

        /**
         * 单个分组 ViewHolder
         * 负责渲染一个一级分类标题和二级分类横向列表
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvGroupName: ExcludeFontPaddingTextView = itemView.findViewById(R.id.el3)
            private val rvCategories: RecyclerView = itemView.findViewById(R.id.dfv)
            private val categoryItemAdapter = CategoryItemAdapter()

            init {
                rvCategories.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                rvCategories.addItemDecoration(CategoryItemSpacingDecoration())
                rvCategories.adapter = categoryItemAdapter
            }

            /**
             * Each bind replaces the inner adapter's data, so a rebound row shows the current
             * selection of its items.
             */
            fun bind(group: CategoryGroupUiModel) {
                tvGroupName.text = group.title
                categoryItemAdapter.setData(group.items)
            }
        }
    }

    /**
     * 页面渲染用的一级分类模型
     * 由接口返回的原始一级分类映射而来
     */
    data class CategoryGroupUiModel(
        val tabId: String?,
        val title: String,
        val items: MutableList<CategoryItemUiModel>,
    )

    /**
     * Adds 4 dp below every group except the last.
     */
    private class GroupSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Example: with 3 groups, positions 0 and 1 get spacing and 2 does not; an unattached
            // view reports -1 and is skipped.
            if (position in 0..<state.itemCount - 1) {
                outRect.bottom = UtilExport.MATH.dp2px(4f)
            }
        }
    }

    /**
     * 页面渲染用的二级分类模型
     * 由接口返回的原始二级分类映射而来
     */
    data class CategoryItemUiModel(
        val cateId: String?,
        val cateName: String?,
        val iconUrl: String?,
        var isSelected: Boolean = false,
    )

    private inner class CategoryItemAdapter : RecyclerView.Adapter<CategoryItemAdapter.ViewHolder>() {

        private val categories = mutableListOf<CategoryItemUiModel>()

        fun setData(cateList: List<CategoryItemUiModel>) {
            categories.clear()
            categories.addAll(cateList)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.ax_, parent, false)
            return ViewHolder(itemView)
        }

        override fun getItemCount(): Int = categories.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(categories[position])
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val sdvIcon: ZZSimpleDraweeView = itemView.findViewById(R.id.dlj)
            private val llCateLabel: View = itemView.findViewById(R.id.c3y)
            private val ivAdd: AppCompatImageView = itemView.findViewById(R.id.bku)
            private val tvCateName: ExcludeFontPaddingTextView = itemView.findViewById(R.id.eko)

            fun bind(item: CategoryItemUiModel) {
                // Names longer than 4 characters keep 3 characters plus "...". For example,
                // "Sneakers" becomes "Sne...", while a 4-character name is shown whole.
                tvCateName.text = when (val name = item.cateName.orEmpty()) {
                    "" -> name
                    else -> if (name.length > 4) {
                        "${name.take(3)}..."
                    } else {
                        name
                    }
                }
                val icon = item.iconUrl
                // A null or empty URL clears the image, so a recycled view does not keep the
                // previous icon.
                if (icon.isNullOrEmpty()) {
                    sdvIcon.setImageURI(null as String?)
                } else {
                    UIImageUtils.loadImageNoAutoPlay(sdvIcon, UIImageUtils.getImageUrl(icon, 200))
                }
                // Selection drives three things together: the label's selected state, a 600 or 300
                // font weight, and the icon choice.
                llCateLabel.isSelected = item.isSelected
                UtilExport.VIEW.setTextFontWeight(tvCateName, if (item.isSelected) 600 else 300)
                ivAdd.setImageResource(
                    if (item.isSelected) R.drawable.ca8 else R.drawable.ca7
                )
                // The listener is set on every bind and captures the current item, so a recycled
                // view toggles the right model.
                itemView.setOnClickListener {
                    if (!interactionLocked) {
                        // The tap mutates the shared model and then rebinds every group through
                        // the outer adapter. While interactionLocked is true, taps are ignored.
                        item.isSelected = !item.isSelected
                        categoryAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private class CategoryItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // With a single item, both checks match and it gets both left and right padding.
            if (position == 0) {
                // 首项补左侧留白
                outRect.left = UtilExport.MATH.dp2px(8f)
            }
            if (position == state.itemCount - 1) {
                // 末项补右侧留白
                outRect.right = UtilExport.MATH.dp2px(8f)
            }
        }
    }
}
