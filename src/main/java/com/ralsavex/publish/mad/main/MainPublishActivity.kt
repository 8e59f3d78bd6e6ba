/*
 * Builds a publish entry page. On create it reads the route params into the page-common tracking
 * extras, inflates the layout, turns off window transitions and, on tablets, pins the root to
 * 375dp centered. It then wires the entry animation, sets up two RecyclerView adapters, and builds
 * a view model from a repository backed by a local source and a network service. updateView
 * collects the view model's state and fills in the title, an animated sales description, the
 * publish-type header and list, an extra entrance row and the popular categories. On API 26 and
 * up, once the entry animation exists, the close button plays it in reverse before finishing.
 */
package com.ralsavex.publish.mad.main

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.MetricAffectingSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.publish.databinding.PublishActivityMainPublishBinding
import com.ralsavex.module.publish.databinding.PublishMainPublishBottomCateLayoutBinding
import com.ralsavex.module.publish.databinding.PublishMainPublishTypeLayoutBinding
import com.ralsavex.publish.mad.main.repository.DefaultMainPublishRepository
import com.ralsavex.publish.mad.main.repository.local.PbLocalDataSource
import com.ralsavex.publish.mad.main.repository.local.mainPublishDataStore
import com.ralsavex.publish.mad.main.repository.network.NetworkDataSource
import com.ralsavex.publish.mad.main.view.NumberTextAnimator
import com.ralsavex.publish.utils.CustomTypefaceSpan
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.putZPMParams
import com.ralsavex.zpm.buz.updateZPMParams
import app.adapter.state.bindState
import app.adapter.divider.addLineDivider
import app.adapter.state.ModelState
import network.callback.NetworkHolder
import app.res5.ColorRes2
import app.publish.listener.Category
import app.publish.listener.Entrance
import app.publish.listener.PublishActivityClickListener
import app.publish.listener.PublishActivityNavClickListener
import app.publish.listener.PublishAreaClickListener
import app.publish.listener.RouteBusParams
import i.p0.v0.d.util.DpUtils
import i.p0.v0.d.util.ImageLoadUtils
import i.p0.v0.d.util.ListUtils2
import i.p0.v0.d.util.NumberUtils
import i.p0.v0.d.util.RouteUtils
import i.p0.v0.d.util.ScreenSizeUtils
import app.resources.dimen.DimenUtil
import app.track2.PageCommonParams
import app.track2.PageTrack
import app.ui.text.AppFonts
import app.util.text.StringUtils2
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@Deprecated("这个版本已经废弃，请使用MainPublishActivityV1")
@PageTrack(id = "V9586", level = 2)
class MainPublishActivity : BaseActivity() {

    /**
     * The ref is shared by the start path and the close click, so the click finds the set
     * whichever path started it. It stays null until the animation has started.
     */
    private fun initAnimation(binding: PublishActivityMainPublishBinding) {
        val inAnim = Ref.ObjectRef<AnimatorSet>()
        binding.apply {
            // getInAnimation reads view heights. So it runs at once only when the root already has
            // a finished layout; otherwise the start waits for the first layout change.
            if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
                getInAnimation(binding).apply {
                    start()
                    inAnim.element = this
                }
            } else {
                binding.root.addOnLayoutChangeListener(
                    LayoutAnimStarter(inAnim, this@MainPublishActivity, binding)
                )
            }
            binding.close.setOnClickListener {
                val anim = inAnim.element
                // AnimatorSet.reverse() exists only from API 26. On older devices, or on a click
                // before the animation has been created, the page finishes at once with no closing
                // animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && anim != null) {
                    anim.reverse()
                    anim.addListener(ReverseAnimEndListener(this@MainPublishActivity))
                } else {
                    finish()
                }
            }
            close.bindZPMId("105")
            close.updateZPMParams {
                it["sortName"] = "关闭按钮"
            }
        }
    }

    /**
     * Builds a 200ms set, without starting it, that runs all seven animators together. The close
     * view turns from 0 to 45 degrees and shifts its circle and cross colors, while the top and
     * bottom blocks slide into place and fade in from transparent. ObjectAnimator looks up the
     * close-view property names as setters on that view, so renaming those setters breaks the
     * animation without any compile error.
     */
    internal fun getInAnimation(binding: PublishActivityMainPublishBinding): AnimatorSet {
        val colorMain =
            ContextCompat.getColor(
                UtilExport.APP.applicationContext,
                ColorRes2.colorMain
            )
        val colorWhite = Color.parseColor("#F0F0F0")
        val colorDefault =
            ContextCompat.getColor(
                UtilExport.APP.applicationContext,
                ColorRes2.colorTextFirst
            )

        val closeRotation = ObjectAnimator.ofFloat(binding.close, "rotationAngle", 0f, 45f)
        val closeCircleColor = ObjectAnimator.ofObject(
            binding.close, "circleColor", ArgbEvaluator(),
            colorMain, colorWhite
        )
        val closeCrossColor = ObjectAnimator.ofObject(
            binding.close, "crossColor", ArgbEvaluator(),
            Color.WHITE, colorDefault
        )

        // Start offsets come from the current heights. A 400px top block starts 200px above its
        // place, and a 300px bottom block starts 200px below (300 / 1.5). Before layout both
        // heights are 0, so nothing slides.
        val topMove = ObjectAnimator.ofFloat(
            binding.topLayout, "translationY",
            -binding.topLayout.height.toFloat() / 2, 0f
        )
        val topAlpha = ObjectAnimator.ofFloat(binding.topLayout, "alpha", 0f, 1f)

        val bottomMove = ObjectAnimator.ofFloat(
            binding.bottomLayout, "translationY",
            binding.bottomLayout.height.toFloat() / 1.5f, 0f
        )
        val bottomAlpha = ObjectAnimator.ofFloat(binding.bottomLayout, "alpha", 0f, 1f)

        val animationSet = AnimatorSet().apply {
            playTogether(
                closeRotation, closeCircleColor, closeCrossColor,
                topMove, bottomMove, topAlpha, bottomAlpha
            )
            duration = IN_ANIM_DURATION
            interpolator = AccelerateDecelerateInterpolator()
        }
        return animationSet
    }

    /**
     * Sets up the popular-category grid with one BottomCategoryDelegate. The 10dp divider matches
     * the gap that the delegate subtracts when it sizes each cell.
     */
    private fun initBottomCategory(category: RecyclerView) {
        category.apply {
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            addLineDivider(DimenUtil.densityIntToPx(10))
            adapter =
                MultipleModelAdapter(lifecycleScope).apply {
                    val delegate =
                        BottomCategoryDelegate(PublishMainPublishBottomCateLayoutBinding::inflate)
                    val categoryClass = Category::class
                    // Looks up the view type registered for Category and falls back to
                    // StringUtils2.adapterTypeSize when there is none. That number is then mapped
                    // to the delegate, so Category models render through it.
                    val type = (class2Type[categoryClass]
                        ?: StringUtils2.adapterTypeSize(this, 1, class2Type, categoryClass)) as Number
                    type2Delegate.put(type.toInt(), delegate)
                }
        }
        category.bindZPMId("106")
    }

    /**
     * Sets up the publish-type list with a thin #EEEEEE divider and an inline delegate for
     * Entrance items. The data arrives later through bindState in updateView.
     */
    private fun initPublishType(typeList: RecyclerView) {
        typeList.apply {
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            addLineDivider(
                DpUtils.dpToPx(0.5f),
                "#EEEEEE".toColorInt(),
                DpUtils.dpToPxInt(16),
            )
            adapter =
                MultipleModelAdapter(lifecycleScope).apply {
                    val delegate = object :
                        ViewBindingDelegate<PublishMainPublishTypeLayoutBinding, Entrance>(
                            PublishMainPublishTypeLayoutBinding::inflate
                        ) {
                        override fun bindItem(binding: PublishMainPublishTypeLayoutBinding, model: Entrance) {
                            ImageLoadUtils.loadImage(binding.icon, model.icon)
                            ImageLoadUtils.loadImageSimple(binding.title, model.titleImg)
                            // A null or empty subtitle hides the view, so a recycled row never
                            // shows an earlier item's subtitle text.
                            binding.subtitle.isVisible = !model.subtitle.isNullOrEmpty()
                            if (binding.subtitle.isVisible) {
                                binding.subtitle.text = model.subtitle
                            }
                            ImageLoadUtils.loadImage(binding.titleIcon, model.titleLeftIcon, wrapWidth = true)

                            binding.root.setOnClickListener(
                                PublishActivityNavClickListener(
                                    model,
                                    this@MainPublishActivity
                                )
                            )
                            binding.root.putZPMParams(model.zpmParams)
                        }
                    }
                    val entranceClass = Entrance::class
                    val type = (class2Type[entranceClass]
                        ?: StringUtils2.adapterTypeSize(this, 1, class2Type, entranceClass)) as Number
                    type2Delegate.put(type.toInt(), delegate)
                }
        }
        typeList.bindZPMId("102")
    }

    /**
     * Collects the view model's state on the activity's lifecycle scope and redraws each section
     * on every emission. A null emission leaves the current views as they are.
     */
    private fun updateView(
        viewModel: MainPublishViewModel,
        binding: PublishActivityMainPublishBinding
    ) {
        // Holds the running number animation, so each new emission can cancel it before starting
        // another on the same TextView.
        val animator = Ref.ObjectRef<NumberTextAnimator.AnimJob>()
        lifecycleScope.launch {
            viewModel.state.collect { data ->
                data?.apply {
                    ImageLoadUtils.loadImageSimple(binding.title, titleImgUrl)

                    // With no soldDesc, the description is hidden. With one, its plain text is
                    // shown first, and it is animated only when both count and descCountIndex are
                    // present.
                    soldDesc?.let {
                        binding.desc.isVisible = true
                        binding.desc.text = it.desc

                        animator.element?.cancel()
                        val countValue = it.count
                        val descIndex = it.descCountIndex
                        if (countValue != null && descIndex != null) {
                            // A missing or non-numeric start count becomes null, while an end
                            // count that can't be parsed falls back to 0. Both go to
                            // NumberTextAnimator along with the description, the 2000ms duration,
                            // a bold font and 16dp size spans, and the count's index within the
                            // text.
                            val start = it.animStartCount?.toLongOrNull()
                            val end = NumberUtils.parseLongOrDefault(countValue, 0L)
                            val spans = arrayOf<MetricAffectingSpan>(
                                CustomTypefaceSpan("", AppFonts.akrobatExtraBoldWoffFont),
                                AbsoluteSizeSpan(UtilExport.MATH.dp2px(16f)),
                            )
                            val anim = NumberTextAnimator(
                                it.desc,
                                start,
                                end,
                                MainPublishActivity.NUM_ANIM_DURATION,
                                spans,
                                1f,
                                1f,
                                descIndex
                            )
                            animator.element = anim.animateText(binding.desc)
                        }
                    } ?: run {
                        binding.desc.isVisible = false
                    }

                    val entrance = publishEntrance
                    val header = entrance?.title
                    val publishTypes = entrance?.entranceList
                    val other = entrance?.moreEntrance

                    // A missing header title hides the header block. Otherwise its texts, click
                    // listener and tracking id are set again on each emission.
                    if (header == null) {
                        binding.publishTypeHeader.isVisible = false
                    } else {
                        binding.publishTypeHeader.isVisible = true
                        binding.typeHeaderText.text = header.titleText
                        binding.typeHeaderLearnMore.text = header.learnMoreText
                        binding.headerContainer.setOnClickListener(
                            PublishAreaClickListener(
                                header,
                                this@MainPublishActivity
                            )
                        )
                        binding.headerContainer.bindZPMId("104")
                        binding.headerContainer.updateZPMParams {
                            it["sortName"] = "了解卖法"
                        }
                    }

                    // A missing entrance list is bound as an empty list rather than skipped.
                    binding.publishTypeContainer.bindState(ModelState.Success(publishTypes ?: emptyList()))

                    // The extra entrance reuses the type-row layout but keeps its subtitle hidden.
                    // Its tracking id is "102", the same as the type list's.
                    if (other == null) {
                        binding.publishOther.root.isVisible = false
                    } else {
                        binding.publishOther.apply {
                            root.isVisible = true
                            subtitle.isVisible = false
                            ImageLoadUtils.loadImage(icon, other.icon)
                            ImageLoadUtils.loadImageSimple(title, other.titleImg)
                            subtitle.text = other.subtitle
                            ImageLoadUtils.loadImage(titleIcon, other.titleLeftIcon, wrapWidth = true)

                            root.setOnClickListener(
                                PublishActivityClickListener(
                                    other,
                                    this@MainPublishActivity,
                                )
                            )
                            root.bindZPMId("102")
                            root.putZPMParams(other.zpmParams)
                        }
                    }

                    // Categories go through ListUtils2.take with 5, which matches the five-per-row
                    // cell sizing. A null list becomes an empty one.
                    binding.publishCate.bindState(
                        ModelState.Success(popularCategories?.let { ListUtils2.take(it, 5) } ?: emptyList()),
                    )
                }
            }
        }
    }

    /**
     * Zero transition resources suppress the exit animation, so the reversed entry animation is
     * the only visible close effect.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Route params are parsed before super.onCreate, so their from value, or an empty string,
        // is registered first as the firstFrom extra in the page's common tracking params. The
        // same params later go to the view model factory.
        val params = RouteUtils.withBundle(RouteBusParams(), intent?.extras)
        ZPMManager.putPageCommonParams(this, PageCommonParams.Builder().apply {
            extra = mapOf("firstFrom" to (params.from ?: ""))
        }.build())
        super.onCreate(savedInstanceState)

        val binding = PublishActivityMainPublishBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Turns off the window enter transition, so the entry animation is the page's only
        // entrance effect.
        overridePendingTransition(0,0)
        UtilExport.STATUS_BAR.initStatusBarTranslated(this, true)
        this@MainPublishActivity.window?.apply {
            setBackgroundDrawable(ColorDrawable(UtilExport.APP.getColorById(ColorRes2.color_FAFAFA)))
        }

        // On tablets the root is narrowed to 375dp and centered. The cast requires the root's
        // layout params to be FrameLayout.LayoutParams.
        if (ScreenSizeUtils.isTablet(this)) {
            val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams

            val maxDefaultWidth = UtilExport.MATH.dp2pxRaw(375F)
            layoutParams.width = maxDefaultWidth
            layoutParams.gravity = Gravity.CENTER
        }

        // Views and adapters are set up before the view model is created, so the first collected
        // state finds both adapters in place.
        initAnimation(binding)
        initPublishType(binding.publishTypeContainer)
        initBottomCategory(binding.publishCate)

        // 初始化VM，获取页面数据
        val repository =
            DefaultMainPublishRepository(
                PbLocalDataSource(mainPublishDataStore),
                NetworkHolder.client.create(NetworkDataSource::class.java),
            )
        // ViewModelProvider keeps the view model across configuration changes, so the factory and
        // its params are used only when no instance exists yet.
        updateView(
            ViewModelProvider(this,
                ViewModelFactory(params, repository))[MainPublishViewModel::class.java],
            binding)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * 页面入场动画时常，单位毫秒
         */
        const val IN_ANIM_DURATION = 200L
        /**
         * 数字渐变时常，单位毫秒
         */
        const val NUM_ANIM_DURATION = 2000L

        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
