/*
 * Shows a full-screen, transparent coupon popup with a background image, a text line and a "view"
 * button that counts down for six seconds. The arguments are read in onCreate, the window is
 * configured in onCreateDialog, and the listeners and timer are set up once the view exists. A
 * button tap logs a click event, routes to the jump URL through the host activity and closes the
 * popup. The close icon, a tap outside the card, or the end of the countdown also closes it.
 * hasHandledJump ensures the jump runs at most once, and every exit path cancels the timer.
 */
package com.ralsavex.module.livekit.live.room.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.router.RouteHelper
import app.tracking.zpm.ZpmTracker
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.livekit.R
import com.ralsavex.module.livekit.databinding.LivekitDialogCouponPopupBinding
import com.ralsavex.uilib.util.UIImageUtils
import androidx.fragment.app.DialogFragment

/**
 * 直播间领券弹窗
 */
@NBSInstrumented
class CouponPopupDialog : DialogFragment() {

    companion object {
        private const val TAG = "CouponPopupDialog"
        private const val ARG_POP_WINDOW_IMG = "arg_pop_window_img"
        private const val ARG_JUMP_URL = "arg_jump_url"
        private const val ARG_CONTENT = "arg_content"
    }

    private var _binding: LivekitDialogCouponPopupBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that span throws.
     */
    private val binding get() = _binding!!

    private var popWindowImg: String? = null
    private var jumpUrl: String? = null
    private var content: String? = null

    private var countDownTimer: CountDownTimer? = null
    private var isCountingDown = false
    /**
     * Set before navigation starts, so a repeated tap cannot route twice.
     */
    private var hasHandledJump = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.LiveKitFullScreenDialog)

        arguments?.let {
            popWindowImg = it.getString(ARG_POP_WINDOW_IMG)
            jumpUrl = it.getString(ARG_JUMP_URL)
            content = it.getString(ARG_CONTENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Makes the window transparent and undimmed, lets it extend under the system bars, and
        // sizes it to the whole screen so clRoot receives taps anywhere outside the card.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT

            decorView.systemUiVisibility = (
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )

            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = LivekitDialogCouponPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.clRoot.setOnClickListener {
            dismissImmediately()
        }

        val imgUrl = popWindowImg
        if (!imgUrl.isNullOrEmpty()) {
            UIImageUtils.loadImageNoAutoPlay(binding.sdvBackground, imgUrl)
        }

        binding.tvContent.text = content ?: ""

        // If the view is recreated after onDestroyView, that method has reset isCountingDown, so
        // the countdown starts again unless a jump already happened.
        if (!isCountingDown && !hasHandledJump) {
            startCountDown()
        }

        binding.ivCouponPopupClose.setOnClickListener {
            dismissImmediately()
        }

        // 点击"点击查看"按钮跳转
        binding.btnView.setOnClickListener {
            if (hasHandledJump) return@setOnClickListener
            ZpmTracker.trackPopupClickDirect(
                "H4432",
                "live_coupon_popup",
                "red",
                0,
                "点击查看",
                null,
                "107"
            )
            handleJumpAndDismiss()
        }

        // 点击卡片容器区域不关闭弹窗（防止点击卡片也触发关闭）
        binding.flCardContainer.setOnClickListener {
            // 消费点击事件，不传递给 clRoot
        }
    }

    /**
     * 跳转并关闭弹窗
     */
    private fun handleJumpAndDismiss() {
        // Sets the flag before navigating, so a re-entrant call returns here.
        if (hasHandledJump) return
        hasHandledJump = true

        countDownTimer?.cancel()
        countDownTimer = null
        isCountingDown = false

        val url = jumpUrl
        // With a null or empty URL, or no attached activity, routing is skipped but the popup
        // still closes.
        if (!url.isNullOrEmpty()) {
            activity?.let { RouteHelper.parseRouteBusFromString(url).navigate(it) }
        }

        dismissImmediately()
    }

    private fun startCountDown() {
        isCountingDown = true
        countDownTimer = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up to whole seconds. For example, 5999 gives 5998/1000
                // = 5, plus 1 = 6, and 1000 gives 999/1000 = 0, plus 1 = 1, so the label never
                // shows 0s.
                val seconds = ((millisUntilFinished - 1) / 1000).toInt() + 1
                binding.btnView.text = "点击查看 ${seconds}s"
            }

            override fun onFinish() {
                isCountingDown = false
                dismissImmediately()
            }
        }.start()
    }

    private fun dismissImmediately() {
        // The timer is cancelled first so that onFinish cannot call dismiss a second time later.
        countDownTimer?.cancel()
        countDownTimer = null
        isCountingDown = false
        // parentFragmentManager throws when the fragment is not attached, so this returns before
        // reaching it.
        if (!isAdded) {
            return
        }
        val fragmentManager = parentFragmentManager
        // After the state is saved, a plain dismiss would throw, so the dismissal is allowed to
        // lose state instead.
        if (fragmentManager.isStateSaved) {
            dismissAllowingStateLoss()
        } else {
            dismiss()
            // dismiss()是异步的，需要立即移除
            fragmentManager.executePendingTransactions()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the show event is logged again each time the fragment
        // restarts.
        ZpmTracker.trackPopupShowDirect(
            "H4432",
            "live_coupon_popup",
            "red",
            null,
            "107"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer's callbacks touch binding, so the timer must stop before _binding is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        isCountingDown = false
        _binding = null
    }
}
