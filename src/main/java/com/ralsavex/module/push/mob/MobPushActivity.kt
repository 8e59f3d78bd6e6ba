/*
 * Handles a MobPush notification click that opens this activity through a data URI. onCreate
 * passes the launching intent to dispatchIntent, which reads payload and channel from the URI
 * query, wraps them in a ZZPushMessage with the stored alias, and broadcasts it under the app's
 * ZZPUSH_RECEIVE permission. The other overrides wrap the framework calls with NBS
 * instrumentation. Every method first asks PatchProxy, and a supported result replaces its body.
 */
package com.ralsavex.module.push.mob

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import app.log.ZLog
import app.push.module.core.page.ActivityRunnable
import lib.base.module.push.util.AppLog
import lib.base.module.push.util.PushPreferences
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.push.core.ZZPushMessage

@NBSInstrumented
class MobPushActivity : Activity() {
    /**
     * Returns without broadcasting when the intent has no data URI. Missing query keys take the
     * defaults given here: push_type "0", push_action "4", and null for payload and
     * action_channel.
     */
    fun dispatchIntent(intent: Intent) {
        if (PatchProxy.proxy(arrayOf<Any?>(intent), this, changeQuickRedirect, false, 69020, arrayOf<Class<*>>(Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        val data = intent.data ?: return
        val payload = getQueryOrDefault(data, "payload", null)
        val pushType = getQueryOrDefault(data, "push_type", "0")
        val pushAction = getQueryOrDefault(data, "push_action", "4")
        val actionChannel = getQueryOrDefault(data, "action_channel", null)
        // 厂商渠道
        val channel = getChannelOrDefault(actionChannel)
        ZLog.d(StringUtils2.appendToString(StringBuilder(), AppLog.TAG, "actionChannel=%s, channel=%s"), actionChannel, channel)
        // 公共点击逻辑
        val pushMessage = ZZPushMessage(channel).apply {
            content = payload
            // notifyId is the payload's String hashCode widened to Long, so equal payloads share
            // an id and a null payload gives 0.
            notifyId = (payload?.hashCode() ?: 0).toLong()
            // A stored alias is applied only when it is non-empty; otherwise the message keeps the
            // alias it was constructed with.
            PushPreferences.getString(this@MobPushActivity, "alias", null).let {
                if (!TextUtils.isEmpty(it)) this.alias = it
            }
        }
        val builder = StringBuilder()
        StringUtils2.appendFour(builder, AppLog.TAG, "dispatchUriPush pushName = ", pushType, ",pushAction = ")
        ZLog.d(builder.append(pushAction).append(",pushMessage = ").append(pushMessage).toString())

        // The broadcast is limited to this package and requires the ZZPUSH_RECEIVE permission.
        // push_type and push_action are the fixed extras 0 and 4; the URI values read above appear
        // only in the log.
        Intent().apply {
            action = "com.dortefen.ralsavex.push.common"
            `package` = packageName
            putExtra("push_type", 0)
            putExtra("push_action", 4) // 收到消息
            putExtra("push_value", pushMessage)
            putExtra("push_ext_channel", channel)
        }.also {
            sendBroadcast(it, "$packageName.permission.ZZPUSH_RECEIVE")
        }
    }

    /**
     * Parses actionChannel as a decimal Int, so "5" gives 5. Null or empty input returns 0 without
     * parsing. Text that toInt rejects, such as "abc" or "99999999999" (which overflows Int),
     * throws NumberFormatException; the exception is logged and 0 is returned.
     */
    private fun getChannelOrDefault(actionChannel: String?): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(actionChannel), this, changeQuickRedirect, false, 69022, arrayOf<Class<*>>(String::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        var channel = 0
        if (!actionChannel.isNullOrEmpty()) {
            try {
                channel = actionChannel.toInt()
            } catch (e: Exception) {
                ZLog.e(AppLog.TAG, e)
            }
        }
        return channel
    }

    /**
     * Returns the query value for key, or value when the key is absent. A key present with no
     * value, as in "?payload=", yields an empty string rather than the default.
     */
    fun getQueryOrDefault(uri: Uri, key: String, value: String?): String? {
        val result = PatchProxy.proxy(arrayOf<Any?>(uri, key, value), this, changeQuickRedirect, false, 69021, arrayOf<Class<*>>(Uri::class.java, String::class.java, String::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        return uri.getQueryParameter(key) ?: value
    }

    /**
     * Instrumentation begin and end calls bracket super.onCreate and the dispatch. Any exception
     * from dispatchIntent is caught and logged, so activity creation still completes.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 69018, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        try {
            dispatchIntent(intent)
        } catch (e: Exception) {
            ZLog.e(AppLog.TAG + "MobPushActivity Exception", e)
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * After super.onPause, an ActivityRunnable built for this activity is passed to runOnUiThread.
     * Because onPause already runs on the UI thread, the runnable executes immediately.
     */
    public override fun onPause() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 69019, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onPause()
        runOnUiThread(ActivityRunnable(this))
    }

    /**
     * Passes the event to NBS gesture instrumentation first, then returns the framework's dispatch
     * result unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(ev), this, changeQuickRedirect, false, 69013, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Records the key code with NBS action instrumentation before the default key handling decides
     * the result.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(keyCode, event), this, changeQuickRedirect, false, 69015, arrayOf<Class<*>>(Int::class.java, KeyEvent::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * onRestart, onResume and onStart each surround the super call with matching NBS begin and end
     * calls; onStop records the stop before calling super.onStop.
     */
    public override fun onRestart() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 69017, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 69016, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 69014, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 69012, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
