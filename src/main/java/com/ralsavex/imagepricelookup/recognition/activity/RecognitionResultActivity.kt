/*
 * Shows a recognition result: an image with selectable regions on top, and a
 * RecognitionResultFragment below it. onCreate reads an ImageInfo and a RecognitionResultData from
 * the Intent and seeds the shared RecognitionResultActivityViewModel. Two LiveData observers then
 * redraw the image, its regions and the loading state. Touches on the image layout go back into
 * the ViewModel, which republishes result data for the observers to render and log. Every method
 * first calls PatchProxy.proxy with its own number; when the result is supported, the method
 * returns at once, returning the patched result where it returns a value.
 */
package com.ralsavex.imagepricelookup.recognition.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.imagepricelookup.base.PricelookupBaseActivity
import com.ralsavex.imagepricelookup.databinding.PricelookupActivityRecognitionResultBinding
import com.ralsavex.imagepricelookup.model.ImageInfo
import com.ralsavex.imagepricelookup.recognition.fragment.RecognitionResultFragment
import com.ralsavex.imagepricelookup.recognition.model.DataSource
import com.ralsavex.imagepricelookup.recognition.model.RecognitionResultData
import com.ralsavex.imagepricelookup.recognition.viewmodel.RecognitionResultActivityViewModel
import com.ralsavex.imagepricelookup.widget.DraroLioHollowLayout
import com.ralsavex.imagepricelookup.widget.DraroLioHollowView
import com.ralsavex.imagepricelookup.widget.SlidingConstraintLayout
import com.ralsavex.module.coreutils.impl.UtilExport

import app.resource.ids.DetailViewBinder
import app.resource.ids.ViewIds
import app.track2.LegoTracker
import app.track2.PageTrack

/**
 * 识别结果Activity
 * 接收 ImageInfo、RecognitionResultData 并创建 RecognitionResultFragment
 */
@NBSInstrumented
@PageTrack(
    id = "V1880",
    level = 2
)
class RecognitionResultActivity : PricelookupBaseActivity() {

    /**
     * Inflated in onCreate; any use before that throws, since it is lateinit.
     */
    private lateinit var binding: PricelookupActivityRecognitionResultBinding

    /**
     * Both fields are filled by getIntentData and stay null when the Intent lacks the matching
     * extra.
     */
    private var imageInfo: ImageInfo? = null
    private var recognitionResultData: RecognitionResultData? = null

    /**
     * Holds the fragment instance created by the latest setupResultFragment call.
     */
    private var resultFragment: RecognitionResultFragment? = null
    /**
     * Assigned in onCreate and again in setupViewModel; ViewModelProvider returns the same
     * instance for this owner and class both times.
     */
    private lateinit var viewModel: RecognitionResultActivityViewModel

    companion object {
        // Robust 热修复补丁入口
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private const val TAG = "RecognitionResult"

        // Intent Extra 键名
        const val EXTRA_IMAGE_INFO = "extra_image_info"                     // ImageInfo对象

        // Intent 键名
        const val EXTRA_RECOGNITION_RESULT_DATA = "recognition_result_data" // RecognitionResultData 对象

        // Fragment TAG
        private  const val FRAGMENT_RECOGNITION_RESULT_TAG = "recognition_result_fragment"     // 展示识别结果的Fragment
    }

    /**
     * Lets ViewModel-registered listeners take touch events before normal dispatch. The listeners
     * are tried in set order, and the first that returns true consumes the event, so later
     * listeners and super never see it. A null event skips all listeners and goes straight to
     * super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        PatchProxy.proxy(
            arrayOf<Any?>(ev),
            this,
            changeQuickRedirect,
            false,
            49418,
            arrayOf<Class<*>?>(MotionEvent::class.java),
            java.lang.Boolean.TYPE
        ).apply {
            if (isSupported) {
                return result as Boolean
            }
        }
        // Hands the event to the instrumentation agent before any listener can consume it, so
        // consumed touches are still reported.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        for (listener in this.viewModel.dispatchTouchEventListenerSet) {
            if (ev != null && listener.dispatchTouchEvent(ev)) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The order of the calls matters. getIntentData must run before setupViewModel, because
     * setupViewModel seeds the ViewModel from recognitionResultData. initViews installs the image
     * listeners before the fragment is attached. observeData comes last, so the observers start
     * only once the views and the fragment are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 49408, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        binding = PricelookupActivityRecognitionResultBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // After recreation the FragmentManager restores the old result fragment under its tag;
        // removing it first leaves only the fresh one that setupResultFragment adds.
        if (savedInstanceState != null) {
            clearExistingFragments()
        }

        // Lazy access to viewModel from dispatchTouchEvent depends on this assignment having run.
        viewModel = ViewModelProvider(this).get(RecognitionResultActivityViewModel::class.java)

        // 初始化状态栏
        UtilExport.STATUS_BAR.initStatusBarTranslated(getWindow(), false)
        getIntentData()
        setupViewModel()
        initViews()
        // Adds the fragment and wires its sliding layout to the image view once the fragment's
        // view exists.
        setupResultFragment()
        observeData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Adds only a key-down instrumentation call; the event is still handled entirely by super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        PatchProxy.proxy(
            arrayOf<Any?>(keyCode, event),
            this,
            changeQuickRedirect,
            false,
            49405,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, KeyEvent::class.java),
            java.lang.Boolean.TYPE
        ).apply {
            if (isSupported) {
                return result as Boolean
            }
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * onRestart, onResume and onStart each wrap the super call in begin/end instrumentation calls.
     */
    override fun onRestart() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 49407, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 49406, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 49404, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Unlike the other lifecycle methods, onStop makes a single instrumentation call before super,
     * with no end call.
     */
    override fun onStop() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 49403, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    /**
     * 清理现有Fragment，防止状态恢复冲突
     */
    private fun clearExistingFragments() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 49409, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Does nothing when no fragment carries the tag.
        this.supportFragmentManager.findFragmentByTag(FRAGMENT_RECOGNITION_RESULT_TAG).run {
            this?.let {
                // commitNow removes the fragment synchronously, so it is gone before the replace
                // in setupResultFragment runs; the state-loss variant does not throw if state was
                // already saved.
                supportFragmentManager.beginTransaction()
                    .remove(it)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * 从Intent中提取所有必要的数据
     */
    private fun getIntentData() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 49412, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // On API 33 and later the class-typed getParcelableExtra overload is used; older releases
        // fall back to the untyped one. Either way a missing extra yields null.
        this.imageInfo =  if (Build.VERSION.SDK_INT >= 33) this.intent.getParcelableExtra(
            EXTRA_IMAGE_INFO,
            ImageInfo::class.java
        ) else this.intent.getParcelableExtra<ImageInfo?>(EXTRA_IMAGE_INFO)
        this.recognitionResultData = if (Build.VERSION.SDK_INT >= 33) this.intent.getParcelableExtra(
            EXTRA_RECOGNITION_RESULT_DATA,
            RecognitionResultData::class.java
        ) else this.intent.getParcelableExtra<RecognitionResultData>(EXTRA_RECOGNITION_RESULT_DATA)

        val sb = StringBuilder()
        sb.append("接收数据: imageInfo=").append(this.imageInfo).append(", recognitionResultData=").append(this.recognitionResultData)
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 49413, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        initLoadingView(ViewIds.place_holder)

        // Hollow blur is on unless the "bool_enable_hollow_blur" preference is stored as false,
        // since the default is true when the key is absent.
        binding.ivResultImage.setEnableHollowBlur(UtilExport.SHARE_PREFERENCE.getBoolean("bool_enable_hollow_blur",true))
        setupClickListeners()
        adjustImageViewHeight()
    }

    private fun observeData() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 49410, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        observeLoadingState()
        // Renders and logs each published RecognitionResultData according to its dataSource. The
        // observer is bound to this activity's lifecycle, so it runs only while the activity is at
        // least started.
        this.viewModel.recognitionResultData.observe(this@RecognitionResultActivity) { data: RecognitionResultData? ->
            val proxy =
                PatchProxy.proxy(
                    arrayOf<Any?>(data),
                    null,
                    changeQuickRedirect,
                    false,
                    49423,
                    arrayOf<Class<*>?>(RecognitionResultData::class.java),
                    Void.TYPE
                )
            // A null value is ignored, so the image keeps whatever it last showed.
            if (proxy.isSupported || data == null) {
                return@observe
            }

            val dataSourceLog = "observeData: data: $data"

            when (data.dataSource) {
                DataSource.ACTIVITY_INIT -> {
                    // The image and its regions are set only when imageCdnUrl is non-null and
                    // non-empty; null entries from getAllPercentRegions are dropped before being
                    // passed on.
                    data.imageCdnUrl?.takeIf { it.isNotEmpty() }?.let {
                        binding.ivResultImage.setData(
                            data.imageCdnUrl.toString(),
                            data.getAllPercentRegions().filterNotNull()
                        )
                    }

                }

                DataSource.VIEW_CLICK -> {
                    // Highlights the region at selectedPosition in the hollow view.
                    binding.ivResultImage.getBinding().vHollow
                        .selectRegion(data.selectedPosition,true)
                    val selectedRegion = data.selectedRegion
                    // A region carrying customPhotoData is logged with sortId 100, and any other
                    // with its position. Position 2 without custom data logs "2"; with custom data
                    // it logs "100".
                    val sortId = if (selectedRegion?.customPhotoData == null) {
                        data.selectedPosition
                    } else {
                        100
                    }
                    // Section "103" marks a region switch made on the image.
                    LegoTracker.log(
                        "zpmclick",
                        "V1880",
                        mutableMapOf<String, String?>(
                            "sectionId" to "103",
                            "sortId" to sortId.toString(),
                            "sortName" to "主体切换"
                        )
                    )
                }

                // Item clicks are only logged, with section "102" and sortId "0"; the image is
                // left unchanged.
                DataSource.ITEM_CLICK -> {
                    LegoTracker.log(
                        "zpmclick",
                        "V1880",
                        mutableMapOf<String, String?>(
                            "sectionId" to "102",
                            "sortId" to "0",
                            "sortName" to "锚点"
                        )
                    )
                }

                else -> {}
            }
        }
    }

    private fun observeLoadingState() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 49417, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Maps each LoadingState to the base activity's views: loading true calls showLoading, and
        // false calls showSuccess.
        this.viewModel.loadingState.observe(this@RecognitionResultActivity) { state: RecognitionResultActivityViewModel.LoadingState ->
            val proxy =
                PatchProxy.proxy(
                    arrayOf<Any?>(state),
                    null,
                    changeQuickRedirect,
                    false,
                    49425,
                    arrayOf<Class<*>?>(RecognitionResultActivityViewModel.LoadingState::class.java),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return@observe
            }
            if (state.loading) {
                showLoading()
            } else {
                showSuccess()
            }
        }
    }

    private fun adjustImageViewHeight() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 49414, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        // Posting defers the measurement until after the root has been laid out, when
        // binding.root.height is non-zero.
        binding.root.post {
            val proxy =
                PatchProxy.proxy(
                    arrayOf<Any?>(this),
                    null,
                    changeQuickRedirect,
                    true,
                    49420,
                    arrayOf<Class<*>?>(RecognitionResultActivity::class.java),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return@post
            }

            val params = binding.ivResultImage.getLayoutParams()
            // Image height equals the root height minus dp2px applied to (95 minus the pixel size
            // of the top-radius dimension).
            params.height = binding.root.height - resources
                    .getDimensionPixelSize( DetailViewBinder.pricelookup_feed_top_radius).let {
                        UtilExport.MATH.dp2px(
                            95f - it
                        )
                    }
            binding.ivResultImage.setLayoutParams(params)

        }

    }


    private fun setupClickListeners() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 49415, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Turns edits on the image layout into ViewModel updates.
        this.binding.ivResultImage.setListener(object : DraroLioHollowLayout.Listener {
            override fun onCustomRegionChanged(
                position: Int,
                region: DraroLioHollowView.Region2,
                bitmap: Bitmap?,
                isNew: Boolean
            ) {
                val proxy: PatchProxyResult
                proxy = PatchProxy.proxy(
                    arrayOf<Any?>(
                        position,
                        region,
                        bitmap,
                        isNew
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    49428,
                    arrayOf<Class<*>?>(
                        Int::class.javaPrimitiveType,
                        DraroLioHollowView.Region2::class.java,
                        Bitmap::class.java,
                        java.lang.Boolean.TYPE
                    ),
                    Void.TYPE
                )
                if (proxy.isSupported) {
                    return
                }
                val x1 = region.x1Percent
                // isNew chooses between adding a custom region and replacing the one at position;
                // both paths pass the optional bitmap along.
                if (isNew) {
                    this@RecognitionResultActivity.viewModel.addCustomRegion(region, bitmap, position)
                } else {
                    this@RecognitionResultActivity.viewModel.updateCustomRegion(region, bitmap, position)
                }
                // Section "101" is logged for both new and changed drag regions.
                LegoTracker.log(
                    "zpmclick",
                    "V1880",
                    mutableMapOf<String, String?>(
                        "sectionId" to "101",
                        "sortId" to "0",
                        "sortName" to "拖拽选择区域"
                    )
                )
            }


            // A tap on an existing region is tagged VIEW_CLICK, which is the source the
            // observeData VIEW_CLICK branch highlights and logs.
            override fun onRegionSelected(position: Int, region: DraroLioHollowView.Region2) {
                val proxy =
                    PatchProxy.proxy(
                        arrayOf<Any?>(position, region),
                        this,
                        changeQuickRedirect,
                        false,
                        49427,
                        arrayOf<Class<*>?>(
                            Int::class.javaPrimitiveType,
                            DraroLioHollowView.Region2::class.java
                        ),
                        Void.TYPE
                    )
                if (proxy.isSupported) {
                    return
                }
                this@RecognitionResultActivity.viewModel.updateSelectedRegion(
                    position,
                    DataSource.VIEW_CLICK
                )
            }
        })
    }

    /**
     * 创建并配置RecognitionResultFragment
     */
    private fun setupResultFragment() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 49416, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // A new fragment is created on every onCreate; any restored copy was already removed by
        // clearExistingFragments.
        val fragment = RecognitionResultFragment.newInstance()
        this.resultFragment = fragment
        // replace clears whatever sits in fragment_container, and the tag is what
        // clearExistingFragments looks up after recreation.
        this.supportFragmentManager.beginTransaction()
            .replace(
                ViewIds.fragment_container,
                fragment,
                FRAGMENT_RECOGNITION_RESULT_TAG
            )
            .commitNowAllowingStateLoss()

        // The false flag limits the callback to fragments of this manager, not their child
        // fragments.
        supportFragmentManager
            .registerFragmentLifecycleCallbacks(object :
                FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {

                    val params = arrayOf<Any?>(
                        fm,
                        f,
                        v,
                        savedInstanceState
                    )
                    val proxyResult = PatchProxy.proxy(
                        params,
                        this,
                        changeQuickRedirect,
                        false,
                        49429,
                        arrayOf<Class<*>?>(
                            FragmentManager::class.java,
                            Fragment::class.java,
                            View::class.java,
                            Bundle::class.java
                        ),
                        Void.TYPE
                    )
                    // If the patch handles the callback, the super call and the wiring are both
                    // skipped, and the callback stays registered.
                    if (proxyResult.isSupported) {
                    } else {
                        super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                        if (f is RecognitionResultFragment) {
                            // The image layout gets the sliding layout only when the fragment's
                            // root view is a SlidingConstraintLayout; otherwise nothing is wired.
                            val ssc = v as? SlidingConstraintLayout
                            val ivResultImage = binding.ivResultImage
                            if (ssc != null) {
                                ivResultImage.setSlidingLayout(ssc)
                            }
                            // Unregistering after the first RecognitionResultFragment view makes
                            // the wiring run once. Views of other fragment types leave the
                            // callback in place.
                            supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                        }
                    }
                }
            },false)
    }

    /**
     * 配置ViewModel
     */
    private fun setupViewModel() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 49411, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Returns the instance already assigned in onCreate rather than a new one.
        this.viewModel = ViewModelProvider(this)
            .get(
                RecognitionResultActivityViewModel::class.java
            )
        // The initial data is handed over only when the Intent carried a RecognitionResultData;
        // with none, the observers receive nothing from this step.
        this.recognitionResultData?.let { viewModel.setInitialData(it) }
    }
}
