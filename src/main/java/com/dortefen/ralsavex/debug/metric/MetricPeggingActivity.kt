/*
 * Shows the lookup result for a metric key passed in the launching intent under "metric". onCreate
 * reads the key and finishes at once if it is absent; otherwise it starts a request through the
 * shared network client and wires the retry and back buttons. doRequest puts up a loading text and
 * hides retry, and its callback then writes either the result's toString or a retry message and
 * shows the retry button again. Every override first asks PatchProxy, using changeQuickRedirect,
 * whether a redirect applies; if isSupported it returns early, or returns the redirect's value,
 * and the body is skipped.
 */
package com.dortefen.ralsavex.debug.metric

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.ActivityMetricPeggingBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.network.retrofitzz.ZZCallback

import network.callback.NetworkHolder

@NBSInstrumented
class MetricPeggingActivity : AppCompatActivity() {

    /**
     * Inflated once, on first access; the binding getter falls back to this instance.
     */
    private val bindingLazy by lazy { ActivityMetricPeggingBinding.inflate(layoutInflater) }
    /**
     * Stays null until onCreate reads the extra; doRequest uses it with !!, so it must only run
     * after the null check below.
     */
    private var metric: String? = null

    /**
     * Every view access goes through this getter: a supported PatchProxy result is used only if it
     * is a binding, and otherwise the lazily inflated binding is returned.
     */
    private val binding: ActivityMetricPeggingBinding
        get() = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11815, arrayOf(), ActivityMetricPeggingBinding::class.java).takeIf { it.isSupported }?.result as? ActivityMetricPeggingBinding ?: bindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        // A supported redirect returns before super.onCreate, so none of the setup below runs.
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 11816, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        metric = intent.getStringExtra("metric")
        if (metric == null) {
            finish()
            // Ends the create instrumentation before the early return so the begin and end calls
            // stay paired.
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }
        doRequest()
        binding.tvRetry.setOnClickListener {
            // The click lambdas are checked with a null receiver and the static flag set, passing
            // the activity and the clicked view as arguments.
            if (PatchProxy.proxy(arrayOf(this, it), null, changeQuickRedirect, true, 11818, arrayOf(MetricPeggingActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            // Retry reruns the same request with the stored metric, which first resets the screen
            // to its loading state.
            doRequest()
            NBSActionInstrumentation.onClickEventExit()
        }
        binding.ivBack.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(this, it), null, changeQuickRedirect, true, 11819, arrayOf(MetricPeggingActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun doRequest() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11817, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The loading text and the hidden retry button mean a new tap is only possible once onFail
        // or onError shows the button again.
        binding.tvResult.text = "加载中..."
        binding.tvRetry.visibility = View.GONE
        // A service is created on every call; metric!! cannot throw here because onCreate finishes
        // and returns before calling doRequest when the extra is missing.
        NetworkHolder.client.createService(MetricPeggingService::class.java).analyzedata(metric!!).enqueue(object : ZZCallback<MetricPeggingDataVo>() {
            override fun onSuccess(result: MetricPeggingDataVo?) {
                if (PatchProxy.proxy(arrayOf(result), this, changeQuickRedirect, false, 11826, arrayOf(Any::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Two checks run in sequence, one with the Any-typed signature and one with the
                // typed one, and either can stop the callback.
                if (PatchProxy.proxy(arrayOf(result), this, changeQuickRedirect, false, 11823, arrayOf(MetricPeggingDataVo::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Only businessCode "0" counts as success; a null result or any other code goes to
                // onFail(0, null), so the user sees the same retry message.
                if (result?.businessCode == "0") {
                    binding.tvResult.text = result.toString()
                } else {
                    onFail(0, null)
                }
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                if (PatchProxy.proxy(arrayOf(respCode, errMsg), this, changeQuickRedirect, false, 11824, arrayOf(Int::class.javaPrimitiveType, String::class.java), Void.TYPE).isSupported) {
                    return
                }
                // onError below shows this same text, so network errors and business failures look
                // identical on screen.
                binding.tvResult.text = "请重试\n\nMetric反查开关打开后，大约10分钟后才可以正常使用该功能，如果是刚刚打开开关，请耐心等待。"
                binding.tvRetry.visibility = View.VISIBLE
            }

            override fun onError(throwable: Throwable) {
                if (PatchProxy.proxy(arrayOf(throwable), this, changeQuickRedirect, false, 11825, arrayOf(Throwable::class.java), Void.TYPE).isSupported) {
                    return
                }
                binding.tvResult.text = "请重试\n\nMetric反查开关打开后，大约10分钟后才可以正常使用该功能，如果是刚刚打开开关，请耐心等待。"
                binding.tvRetry.visibility = View.VISIBLE
            }
        })
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // When redirected, the boxed value is cast to Boolean and super is not called.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(event), this, changeQuickRedirect, false, 11810, arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(keyCode, event), this, changeQuickRedirect, false, 11812, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11811, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11813, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onRestart() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11814, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStop() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11809, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Unlike the other lifecycle methods, stop has a single instrumentation call, made before
        // super.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    companion object {
        /**
         * Exposed as a static field, because every PatchProxy.proxy call in this class reads it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
