/*
 * Shows a BaseFragment, named by class in the launching intent, inside a bottom panel over a
 * background that fades in and out. onCreate reads the intent extras to set orientation, panel
 * height and tap-outside dismissal, and it arms a one-time entry step on a fresh start. The
 * fragment is created and added only in showEnterAnimation. That runs once, after both
 * realOnCreate (which sets hasLogin) and onPostResume have run, in either order. finish starts a
 * delayed background fade-out, and onConfigurationChanged recomputes the panel height.
 */
package com.dortefen.ralsavex.utils.page

import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.view.RoundConstraintLayout
import app.log.ZLog

/**
 * 支持传入 Fragment 的通用半屏 DialogActivity
 */
@NBSInstrumented
class BottomSheetActivity : CheckLoginBaseActivity() {
    /**
     * Intent extra keys read by onCreate, createAndAddFragment and onConfigurationChanged.
     */
    companion object {
        /** 传入 Fragment 类名 */
        const val EXTRA_FRAGMENT_CLASS = "extra_fragment_class"

        /** 传入 Fragment 参数 */
        const val EXTRA_FRAGMENT_ARGS = "extra_fragment_args"

        /** 弹窗高度（像素） */
        const val EXTRA_DIALOG_HEIGHT = "extra_dialog_height"

        /** 弹窗进入动画 */
        const val EXTRA_ENTER_ANIM = "extra_enter_anim"

        /** 弹窗退出动画 */
        const val EXTRA_EXIT_ANIM = "extra_exit_anim"

        /** 是否支持点击外部区域关闭，不传入默认不支持 */
        const val EXTRA_ENABLE_CLICK_OUTSIDE_TO_DISMISS = "extra_enable_click_outside_to_dismiss"

        /** 是否支持下拉关闭 */
        const val EXTRA_ENABLE_DRAG_TO_DISMISS = "extra_enable_drag_to_dismiss"
        
        /** 屏幕方向 */
        const val EXTRA_SCREEN_ORIENTATION = "extra_screen_orientation"

        private const val TAG = "BottomSheetActivity"
    }


    /**
     * The panel is also the fragment container (R.id.df8), so resizing it resizes the fragment
     * area.
     */
    private var rootView: RoundConstraintLayout? = null
    private var backgroundView: View? = null
    private var enableClickOutsideToDismiss = false
    /**
     * Duration in milliseconds, shared by the fade-in and the fade-out.
     */
    private val ANIMATION_DURATION = 400L

    // 首次创建标志，重建（如旋转）后为 false，不再进入动画
    private var firstAdd = false

    // onPostResume 之后才执行入场动画
    private var postOnResume = false
    /**
     * Set in realOnCreate; one of the two gates checked by tryShowEnterAnimation.
     */
    private var hasLogin = false

    /**
     * 优先使用 Fragment 的 newInstance 方法，否则使用无参构造函数
     */
    private fun createFragmentInstance(fragmentClass: Class<*>): BaseFragment {
        // newInstance must be a public no-argument static method. If it is an instance method,
        // invoke(null) throws an exception that is not caught here and reaches the Throwable
        // handler in createAndAddFragment.
        try {
            val method = fragmentClass.getMethod("newInstance")
            val result = method.invoke(null)
            // A newInstance that returns something other than a BaseFragment falls through to the
            // constructor path.
            if (result is BaseFragment) {
                return result
            }
        } catch (e: NoSuchMethodException) {
            // 没有 newInstance 方法时继续使用默认构造函数
        }
        // newInstance 方法不存在或未返回 BaseFragment，尝试默认构造函数
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A missing or inaccessible no-argument constructor, or a failing one, throws here;
            // the caller catches it, logs it and finishes.
            fragmentClass.getDeclaredConstructor().newInstance() as BaseFragment
        } else {
            fragmentClass.newInstance() as BaseFragment
        }
    }

    /**
     * 创建并添加 Fragment
     */
    private fun createAndAddFragment() {
        val fragmentClassName = intent.getStringExtra(EXTRA_FRAGMENT_CLASS)
        // A missing or empty class name closes the activity without adding anything.
        if (TextUtils.isEmpty(fragmentClassName)) {
            finish()
            return
        }

        try {
            // 通过类名创建 Fragment 实例
            val clazz = Class.forName(fragmentClassName!!)
            // The class is checked before any instantiation; the exception goes to the catch
            // below.
            if (!BaseFragment::class.java.isAssignableFrom(clazz)) {
                throw IllegalArgumentException("Fragment class must extend BaseFragment: $fragmentClassName")
            }

            // 使用 newInstance 方法（如果存在）或无参构造函数
            val fragment = createFragmentInstance(clazz)

            // 传递参数
            val args = intent.getBundleExtra(EXTRA_FRAGMENT_ARGS)
            if (args != null && fragment != null) {
                // Arguments already set by newInstance are kept, and the intent bundle is merged
                // over them, so a key present in both takes the intent's value.
                if (fragment.arguments == null) {
                    fragment.arguments = args
                } else {
                    fragment.arguments?.putAll(args)
                }
            }

            // 添加 Fragment
            val enterAnim = intent.getIntExtra(EXTRA_ENTER_ANIM, R.anim.cr)
            // setCustomAnimations takes enter, exit, popEnter and popExit in that order, so
            // enterAnim plays on add and exitAnim on pop; the two zeros leave the other
            // transitions unanimated.
            val exitAnim = intent.getIntExtra(EXTRA_EXIT_ANIM, R.anim.cz)
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(enterAnim, 0, 0, exitAnim)
                .add(R.id.df8, fragment)
                .commit()

        } catch (t: Throwable) {
            // Any Throwable, including class-not-found, reflection and cast failures, is logged
            // and the activity closes.
            ZLog.infoFormat(BottomSheetActivity.TAG, "BottomSheetActivity 创建 Fragment 失败", t)
            finish()
        }
    }

    /**
     * 判断是否为小米带全面屏手势的设备
     */
    private fun isXiaomiWithFullScreenGesture(): Boolean {
        val device = UtilExport.DEVICE.getBrand()
        // The brand is compared case-insensitively against two names; any other brand skips the
        // settings read.
        val isXiaomi = "xiaomi".equals(device, ignoreCase = true) || 
                       "redmi".equals(device, ignoreCase = true)
        
        if (!isXiaomi) {
            return false
        }
        
        // A nonzero value of the global setting force_fsg_nav_bar counts as gesture mode, and a
        // missing setting reads as 0. Any exception is treated as not in gesture mode.
        try {
            // 检查 force_fsg_nav_bar 设置
            val forceFsgNavBar = Settings.Global.getInt(
                UtilExport.APP.getApplicationContext().contentResolver,
                "force_fsg_nav_bar",
                0
            )
            return forceFsgNavBar != 0
        } catch (e: Exception) {
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        // -1 means the intent carries no orientation extra.
        val screenOrientation = intent.getIntExtra(EXTRA_SCREEN_ORIENTATION, -1)
        if (screenOrientation != -1){
            requestedOrientation = screenOrientation
        }else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            requestedOrientation =  ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }else {
            // 设置竖屏方向
           requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)

        // 设置状态栏透明
        UtilExport.STATUS_BAR.initStatusBarTranslated(this, false)

        rootView = findViewById(R.id.df8)
        backgroundView = findViewById(R.id.js)

        // 支持动态设置高度
        val customHeight = intent.getIntExtra(EXTRA_DIALOG_HEIGHT, 0)
        // A positive extra is used as the height in pixels as given.
        if (customHeight > 0) {
            val layoutParams = rootView?.layoutParams
            layoutParams?.height = customHeight
            rootView?.layoutParams = layoutParams
        }else{
            // 计算需扣除的底部高度
            var totalHeight = 0
            
            // 如果是小米带全面屏手势的设备，需要加上底部导航栏的高度
            if (isXiaomiWithFullScreenGesture()) {
                // The navigation bar height is subtracted from the display height only on these
                // devices.
                totalHeight += UtilExport.DEVICE.getNavigationBarHeight()
            }
            
            // 计算默认高度（屏幕高度的 75%）
            val defaultHeight = ((UtilExport.DEVICE.getDisplayHeight() - totalHeight) * 0.75).toInt()
            
            // 使用计算出的高度
            val layoutParams = rootView?.layoutParams
            // Example: display 2400 and navigation bar 100 give (2400 - 100) * 0.75 = 1725 px. A
            // non-positive result falls back to 600 px.
            layoutParams?.height = if (defaultHeight > 0) defaultHeight else 600
            rootView?.layoutParams = layoutParams
        }

        // 是否开启点击弹窗外区域关闭
        enableClickOutsideToDismiss =
            intent.getBooleanExtra(EXTRA_ENABLE_CLICK_OUTSIDE_TO_DISMISS, false)

        // Without this extra, taps on the background have no handler and do not close the panel.
        if (enableClickOutsideToDismiss) {
            // 点击背景区域关闭弹窗
            backgroundView?.setOnClickListener {
                finish()
            }

        }

        // The background starts transparent; showEnterAnimation fades it to 1.
        backgroundView?.alpha = 0f

        // Only a fresh start arms the entry step. After recreation, firstAdd stays false, so no
        // second fragment is added on top of the one the fragment manager restores.
        if (savedInstanceState == null) {
            firstAdd = true
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Second gate; it is kept true so a later realOnCreate can still trigger the entry step.
        postOnResume = true
        tryShowEnterAnimation()
    }

    override fun realOnCreate() {
        super.realOnCreate()
        // Login gate; tryShowEnterAnimation runs here too, because this can happen after
        // onPostResume.
        hasLogin = true

        tryShowEnterAnimation()
    }

    /**
     * Needs firstAdd, hasLogin and postOnResume all true. firstAdd is cleared before showing, so
     * repeated resumes add the fragment only once.
     */
    private fun tryShowEnterAnimation() {
        if (firstAdd) {
            if (hasLogin && postOnResume) {
                firstAdd = false
                showEnterAnimation()
            }
        }
    }

    /**
     * The background fade runs alongside the fragment transaction; it does not wait for the
     * animator.
     */
    private fun showEnterAnimation() {
        // 背景淡入动画
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = ANIMATION_DURATION
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            backgroundView?.alpha = value
        }
        animator.start()

        createAndAddFragment()
    }

    /**
     * backgroundView is set to null first, so a repeated finish does not schedule a second fade.
     * The fade starts after 200 ms (half of 400), while super.finish is called at once without
     * waiting.
     */
    override fun finish() {
        // 退出动画
        backgroundView?.let {
            backgroundView = null
            it.postDelayed(object: Runnable{
                override fun run() {
                    // Starting from the current alpha means a finish during the fade-in fades out
                    // from the partial value, without a jump.
                    val animator = ValueAnimator.ofFloat(it.alpha, 0f)
                    animator.duration = ANIMATION_DURATION
                    animator.addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        it.alpha = value
                    }
                    animator.start()
                }

            }, ANIMATION_DURATION / 2)

        }

        super.finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 配置发生变化，重新计算高度
        rootView?.let {
            // Both reads use the same extra and differ only in their default. With no extra,
            // requestedHeight is 0 and customHeight becomes dimension a3k, which is subtracted
            // from the display height.
            val requestedHeight = intent.getIntExtra(EXTRA_DIALOG_HEIGHT, 0)
            val customHeight = intent.getIntExtra(EXTRA_DIALOG_HEIGHT, UtilExport.APP.getDimension(R.dimen.a3k).toInt())
            var totalHeight = 0

            // 如果是小米带全面屏手势的设备，需要加上底部导航栏的高度
            if (isXiaomiWithFullScreenGesture()) {
                // Same brand and gesture check as in onCreate, applied before the subtraction
                // below.
                totalHeight += UtilExport.DEVICE.getNavigationBarHeight()
            }
            totalHeight += customHeight

            val layoutParams = it.layoutParams
            // A positive extra is used as the height directly. Otherwise height = display height -
            // navigation bar - extra (or dimension default). Example: 2400 - 0 - 1800 = 600 px.
            layoutParams.height = if (requestedHeight > 0) requestedHeight else UtilExport.DEVICE.getDisplayHeight() - totalHeight
            it.layoutParams = layoutParams
        }
    }

    /**
     * onCreate looks up R.id.df8 as a RoundConstraintLayout and R.id.js as the background in this
     * layout.
     */
    override fun getLayoutResId(): Int {
        return R.layout.a8
    }
}
