/*
 * Hosts the publish entry page: onCreate reads route params, sets up tracking, inflates the
 * layout, wires the animation, both lists and the carousel, then builds the view model and starts
 * collecting its state. The entry AnimatorSet needs real view heights, so it starts either at once
 * or after the first layout. It is kept in a Ref.ObjectRef shared with the close button, which
 * plays it backward on API 26+. Carousel and list content arrive later through collectViewState
 * and initCarouselWithData. The remaining lifecycle overrides wrap the super calls in
 * instrumentation begin and end calls.
 */
package com.ralsavex.publish.mad.main

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.publish.databinding.PublishActivityMainPublishV1Binding
import com.ralsavex.publish.mad.main.repository.DefaultMainPublishRepositoryV1
import com.ralsavex.publish.mad.main.repository.local.SpLocalDataSource
import com.ralsavex.publish.mad.main.repository.network.NetworkDataSource
import com.ralsavex.publish.mad.main.view.NumberTextAnimator
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.putZPMParams
import com.ralsavex.zpm.buz.updateZPMParams

import app.adapter.divider.addLineDivider
import network.callback.NetworkHolder
import lib.core.base.res.R
import app.publish.listener.MethodClickListener
import app.publish.listener.RouteBusParams
import i.p0.v0.d.util.ImageLoadUtils
import i.p0.v0.d.util.ScreenSizeUtils
import i.p0.v0.d.util.RouteUtils
import app.track2.PageCommonParams
import app.track2.PageTrack

import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

/**
 * 发布主页面（版本1），页面 id V9586
 */
@NBSInstrumented
@PageTrack(id = "V9586", level = 2)
class MainPublishActivityV1 : BaseActivity() {

    companion object {
        /**
         * Milliseconds for the whole entry set; the reversed exit uses the same length.
         */
        const val IN_ANIM_DURATION = 200L

        //数字发生改变需要添加的动画时间
        const val NUM_ANIM_DURATION = 2000L

        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * Set in onCreate from the route's from value, or "" when absent; reading it before onCreate
     * throws.
     */
    lateinit var firstFrom: String

    /**
     * 获取入场动画
     */
    @SuppressLint("Recycle")
    fun getInAnimation(viewBinding: PublishActivityMainPublishV1Binding): AnimatorSet {
        val mainColor =
            ContextCompat.getColor(UtilExport.APP.applicationContext, R.color.colorMain)
        val itemColor = Color.parseColor("#F0F0F0")
        val textColor =
            ContextCompat.getColor(UtilExport.APP.applicationContext, R.color.colorTextFirst)


        // x 按钮旋转
        val closeRotate = ObjectAnimator.ofFloat(viewBinding.close, "rotationAngle", 0f, 45f)

        // x 按钮背景色变化
        val closeBgAnimator = ObjectAnimator.ofObject(
            viewBinding.close,
            "circleColor",
            ArgbEvaluator(),
            mainColor,
            itemColor
        )
        // X叉颜色变化
        val crossAnimator = ObjectAnimator.ofObject(
            viewBinding.close,
            "crossColor",
            ArgbEvaluator(),
            Color.WHITE,
            textColor
        )

        //上半部分视图动画
        val viewTop = viewBinding.topLayout
        // The height is read when this runs, so a view not yet laid out gives 0 and only fades.
        // Example: a 400px top layout starts 200px above its place and slides down.
        val topY = -viewTop.height / 2f
        val topLayoutTranslation = ObjectAnimator.ofFloat(viewBinding.topLayout, "translationY", topY, 0f)
        val topLayoutAlpha = ObjectAnimator.ofFloat(viewBinding.topLayout, "alpha", 0f, 1f)

        //下半部分视图动画
        val viewBottom = viewBinding.bottomLayout
        // Example: a 600px bottom layout starts 400px below its place and slides up.
        val bottomY = viewBottom.height / 1.5f
        val bottomLayoutTranslation = ObjectAnimator.ofFloat(viewBinding.bottomLayout, "translationY", bottomY, 0f)
        val bottomLayoutAlpha = ObjectAnimator.ofFloat(viewBinding.bottomLayout, "alpha", 0f, 1f)

        // All seven animators share one set, so reverse() on the set plays every part backward
        // together.
        return AnimatorSet().apply {
            playTogether(
                closeRotate,
                closeBgAnimator,
                crossAnimator,
                topLayoutTranslation,
                bottomLayoutTranslation,
                topLayoutAlpha,
                bottomLayoutAlpha
            )
            // A duration set on the AnimatorSet overrides each child's own duration.
            duration = IN_ANIM_DURATION
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * 初始化动画
     * 1.弹框进入动画
     * 2.退出动画
     */
    private fun initAnimation(viewBinding: PublishActivityMainPublishV1Binding) {
        // Shared by the immediate path, InAnimationStarter and the close click. It stays null
        // until the entry set has started.
        val animStarter = Ref.ObjectRef<AnimatorSet?>()
        viewBinding.root.apply {
            // Laid out with no layout pending means the heights are already valid, so the set can
            // start now.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                val inAnim = getInAnimation(viewBinding)
                inAnim.start()
                animStarter.element = inAnim
            } else {
                // Otherwise defer until the first layout, where InAnimationStarter fills the same
                // ref.
                this.addOnLayoutChangeListener(InAnimationStarter(animStarter, this@MainPublishActivityV1, viewBinding))
            }
        }
        viewBinding.close.setOnClickListener { view: View? ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            val currentAnimation = animStarter.element
            // AnimatorSet.reverse() is public only from API 26. If the close button is tapped
            // before the set exists (null ref), or on older devices, the page finishes without an
            // exit animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && currentAnimation != null) {
                currentAnimation.reverse()
                // The listener is added after reverse() has started and receives this activity.
                currentAnimation.addListener(ActivityFinishListener(this))
            } else {
                finish()
            }
            NBSActionInstrumentation.onClickEventExit()
        }

        //赋值zpmId
        viewBinding.close.bindZPMId("105")
        viewBinding.close.updateZPMParams(CloseSortMapFiller)
    }

    /**
     * 初始化底部分类
     */
    private fun initBottomCategory(recyclerView: RecyclerView) {
        // No item animator means data updates redraw rows without change animations.
        recyclerView.itemAnimator = null
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // The 12dp spacing is converted to pixels before adding the divider.
        recyclerView.addLineDivider(UtilExport.MATH.dp2px(12f))

        // The adapter is tied to lifecycleScope. CateList items render through BottomCateBinder;
        // no data is submitted here.
        MultipleModelAdapter(lifecycleScope).apply {
            bind<CateList>(BottomCateBinder(BottomCateInflater))
            recyclerView.adapter = this
        }
        // Both lists share tracking id "102".
        recyclerView.bindZPMId("102")
    }

    /**
     * 初始化轮播数据
     */
    private fun initCarouselView(viewBinding: PublishActivityMainPublishV1Binding) {

    }

    /**
     * 使用轮播数据初始化首个子标题
     */
    fun initCarouselWithData(
        viewBinding: PublishActivityMainPublishV1Binding,
        carouselList: List<CarouselList?>?,
        carouseType: String?,
        mainJump: String?
    ) {
        // A null list or null entries are dropped, e.g. [a, null] becomes [a]. An empty result
        // hides the carousel.
        val list = carouselList?.filterNotNull() ?: emptyList()
        if (list.isEmpty()) {
            viewBinding.carouseView.visibility = View.GONE
            return
        }
        // Only entries with a rightPic become pages. If none have one, the carousel is hidden even
        // when the entries exist.
        val imageData: List<String> = list.mapNotNull { carousel ->
            carousel.rightPic
        }
        if (imageData.isEmpty()) {
            viewBinding.carouseView.visibility = View.GONE
            return
        }
        // Entries without a subtitle are dropped. Example: three items where the second has no
        // subtitle give two subtitles for three images.
        val subTitles: List<String> = list.mapNotNull {
            it.subTitle
        }
        viewBinding.carouseView.setData(imageData)
        viewBinding.carouseView.visibility = View.VISIBLE
        // Uses the first entry's own subtitle, so a null there shows "" even if later entries have
        // subtitles.
        val subTitle = list.firstOrNull()?.subTitle ?: ""
        viewBinding.subtitle.text = subTitle
        // A single image never auto-scrolls.
        val isAutoScroll = imageData.size > 1
        viewBinding.carouseView.setAutoScrollEnabled(isAutoScroll)
        // The subtitle follows the page only when auto-scrolling, when there are at least two
        // subtitles and when carouseType is exactly "1". Otherwise the listener is cleared,
        // removing any set by an earlier call.
        if (isAutoScroll && subTitles.size > 1 && carouseType == "1") {
            viewBinding.carouseView.setOnItemChangedListener(
                CarouselSubtitleUpdater(
                    viewBinding,
                    subTitles
                )
            )
        } else {
            viewBinding.carouseView.setOnItemChangedListener(null)
        }
        // Set whenever the carousel is shown; mainJump may be null.
        viewBinding.carouseView.setOnItemClickListener(
            CarouselJumpTracker(mainJump, this)
        )
    }

    /**
     * 初始化发布卖的类型
     */
    private fun initPublishSell(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
        // Unlike the category list, this list always shows the overscroll effect.
        recyclerView.overScrollMode = View.OVER_SCROLL_ALWAYS

        MultipleModelAdapter(lifecycleScope).apply {
            // Runs for each bound MethodList row. The subtitle is hidden when it is null or empty,
            // and its text is set only when it is shown.
            bind<MethodList, com.ralsavex.module.publish.databinding.PublishMainPublishTypeLayoutV1Binding>(PublishTypeInflater) { viewBinding, list ->
                ImageLoadUtils.loadImageSimple(viewBinding.title, list.titleImg)
                viewBinding.subTitle.isVisible = !list.subTitle.isNullOrEmpty()
                if (viewBinding.subTitle.isVisible) {
                    viewBinding.subTitle.text = list.subTitle
                }
                viewBinding.root.setOnClickListener(MethodClickListener(list, this@MainPublishActivityV1))
                // Safe cast: if the row's params are not margin params, width and margin stay as
                // inflated. Otherwise the row is stretched to full width with no end margin.
                val params = viewBinding.root.layoutParams as? ViewGroup.MarginLayoutParams
                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                params?.marginEnd = 0
                viewBinding.root.putZPMParams(list.zpmParams)
                // Reassigning the params is what makes the changed width and margin take effect.
                if (params != null) {
                    viewBinding.root.layoutParams = params
                }
            }
            recyclerView.adapter = this
        }
        recyclerView.bindZPMId("102")
    }

    /**
     * 使用视图模型初始化视图
     */
    private fun updateView(viewModel: MainPublishViewModelV1, viewBinding: PublishActivityMainPublishV1Binding) {
        //上一次的数字动画任务
        val lastContentModel = Ref.ObjectRef<NumberTextAnimator.AnimJob?>()
        // Collection runs in lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch { collectViewState(viewModel, viewBinding, lastContentModel, this@MainPublishActivityV1) }
    }

    override fun finish() {
        super.finish()
        // Turns off the system exit transition, so only the reversed in-animation, when it ran, is
        // visible.
        overridePendingTransition(0, 0)
    }


    @android.annotation.SuppressLint("NewApi")
    @SuppressWarnings("all")
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        val defaultParams: RouteBusParams = RouteBusParams()
        // Falls back to the default params when the extras cannot be mapped.
        val routeBus = RouteUtils.withBundle(defaultParams, intent?.extras) ?: defaultParams
        // Page tracking params are registered before super.onCreate, so firstFrom is already
        // attached during base-class setup; a missing from is sent as "".
        ZPMManager.instance.putPageCommonParams(this, PageCommonParams.Builder().apply {
            extra = mutableMapOf("firstFrom" to (routeBus.from ?: ""))
        }.build())
        firstFrom = routeBus.from ?: ""
        super.onCreate(savedInstanceState)
        val viewBinding = PublishActivityMainPublishV1Binding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        // No system enter transition; the entry AnimatorSet provides the visual entrance.
        overridePendingTransition(0, 0)
        UtilExport.STATUS_BAR.initStatusBarTranslated(this, true)
        window?.setBackgroundDrawable(ColorDrawable(UtilExport.APP.getColorById(R.color.white)))
        //设置平板中宽度的动态适配
        if (ScreenSizeUtils.isTablet(this)) {
            (viewBinding.root.layoutParams as FrameLayout.LayoutParams).apply {
                width = UtilExport.MATH.dp2pxRaw(375f)
                gravity = Gravity.CENTER
            }
        }
        // Runs after setContentView so the layout-change listener is registered before the first
        // layout pass.
        initAnimation(viewBinding)
        initBottomCategory(viewBinding.publishCate)
        initPublishSell(viewBinding.publishSell)
        initCarouselView(viewBinding)
        // The factory is used only when no view model exists yet. A recreated activity gets the
        // existing instance, and the new repository is not used.
        val viewModel = ViewModelProvider(
            this,
            ViewModelFactoryV1(routeBus, DefaultMainPublishRepositoryV1(SpLocalDataSource(lifecycleScope), NetworkHolder.client.createService(NetworkDataSource::class.java)))
        )[MainPublishViewModelV1::class.java]
        updateView(viewModel, viewBinding)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    @SuppressWarnings("all")
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    @SuppressWarnings("all")
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Each touch is recorded before normal dispatch; the return value is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    @SuppressWarnings("all")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key is recorded before the super call decides whether it is handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode)

        return super.onKeyDown(keyCode, event)
    }

    @SuppressWarnings("all")
    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    @SuppressWarnings("all")
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    @SuppressWarnings("all")
    override fun onStop() {
        // Unlike the other lifecycle hooks here, stop uses a single instrumentation call before
        // super.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

}
