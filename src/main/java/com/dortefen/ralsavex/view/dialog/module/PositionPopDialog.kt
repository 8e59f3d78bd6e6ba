/*
 * Shows a popup built from a DialogParams payload: an image, a title, a subtitle, a main button, a
 * bottom link and a close icon. Each of the three buttons closes the dialog and reports its own
 * code through callBack. The main and bottom buttons then jump to the jumpUrl they carry, if any.
 * On the main button's route, a core/enableLocation step is intercepted: it gets a location, sends
 * it to the default-location service, posts UserChangeLocationEvent on success and tracks each
 * outcome with elapsed times.
 */
package com.dortefen.ralsavex.view.dialog.module

import android.content.Context
import android.view.View
import app.dialog.builder.BaseDialog
import app.event2.CallbackEvent
import app.event2.EventProxy
import app.privacy.collect.ElapsedTimeProvider
import app.route.base.InvokeRoute
import app.router.RouteHelper
import app.toast.Toaster
import app.toast.ToastStyle
import app.tracking.zpm.ZpmTracker
import androidx.fragment.app.FragmentActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.business.location.DefaultLocationHelper
import com.dortefen.ralsavex.business.location.api.ChangeDefaultLocationResultVo
import com.dortefen.ralsavex.business.location.api.ILocationService
import com.dortefen.ralsavex.vo.LocationVo
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import com.ralsavex.zpm.buz.ResultExecution
import com.ralsavex.zpm.buz.ResultType
import com.ralsavex.zzrouter.vo.RouteBus
import com.ralsavex.module.network.retrofitzz.ZZRetrofit
import java.lang.ref.WeakReference

@NBSInstrumented
class PositionPopDialog : BaseDialog<PositionPopDialog.DialogParams>() {
    /**
     * Display payload read in initView; every field is nullable, and missing text is shown as an
     * empty string rather than skipped.
     */
    data class DialogParams(
        var imgUrl: String? = null,
        var title: String? = null,
        var subTitle: String? = null,
        var mainButton: ButtonVo? = null,
        var bottomLinkButton: ButtonVo? = null,
        var pageId: String? = null,
    ) {
        /**
         * One clickable entry. Only buttonText and jumpUrl are read here; buttonType and buttonId
         * are carried but not consulted by this dialog.
         */
        data class ButtonVo(
            var buttonText: String? = null,
            var buttonType: String? = null,
            var buttonId: String? = null,
            var jumpUrl: String? = null,
        )
    }

    /**
     * The inflated layout must contain the view ids looked up in initView; any that are absent are
     * skipped by the safe calls there.
     */
    override fun getLayoutId(): Int =
        R.layout.v0


    override fun initData() {

    }

    /**
     * Marker event with no payload, posted only after the server accepts a new default location,
     * so other screens can react to the change.
     */
    class UserChangeLocationEvent : CallbackEvent()

    /**
     * Binds the payload to the views and wires the three click handlers. Each handler calls
     * closeDialog before doing anything else, so routing and location work continue after the
     * dialog is gone, using the captured params and the dialog view's context.
     */
    override fun initView(dialog: BaseDialog<DialogParams>, dialogView: View) {
        val context = dialogView.context

        /**
         * With no payload the method returns before any text or listener is set, so the buttons do
         * nothing. Data of a type other than DialogParams throws on this cast instead of
         * returning.
         */
        val params: DialogParams = dialog.params.data as DialogParams? ?: return

        // 背景图
        UIImageUtils.loadImageNoAutoPlay(dialogView.findViewById<ZZSimpleCornerDraweeView>(R.id.dp_), params.imgUrl)

        // 标题
        dialogView.findViewById<ExcludeFontPaddingTextView?>(R.id.fjz)?.text = params.title ?: ""

        // 小标题
        dialogView.findViewById<ZZTextView?>(R.id.ess)?.text = params.subTitle ?: ""

        // 主按钮
        dialogView.findViewById<ExcludeFontPaddingTextView?>(R.id.rh)?.setText(params.mainButton?.buttonText
            ?: "")
        /**
         * The same view is looked up again to attach the listener; if the id is missing, both the
         * text and the click handling are silently skipped.
         */
        dialogView.findViewById<ExcludeFontPaddingTextView?>(R.id.rh)
            ?.setOnClickListener {
                closeDialog()

                // Taken at click time, before routing starts, so the REQUEST_LOCATION timecost
                // covers the whole wait from tap to result.
                val startTimestamp = ElapsedTimeProvider.getElapsedRealtime()


                // A null mainButton or jumpUrl skips routing entirely, but callBack(1003) below
                // still runs.
                params.mainButton?.jumpUrl?.let {
                    RouteHelper.parseRouteBusFromString(it)
                        // 拦截 core/enableLocation：定位后修改默认位置
                        .addInterceptor(object : InvokeRoute("core", "enableLocation") {
                            // Runs when the parsed route reaches core/enableLocation and replaces
                            // that step with the location flow below.
                            override fun onInvoked(context: Context, routeBus: RouteBus) {
                                // Location can only be requested from a FragmentActivity, so any
                                // other context ends the flow silently, with no tracking.
                                val activity = context as? FragmentActivity ?: return
                                // Held weakly so the pending location and network callbacks don't
                                // keep the activity alive; if it has been collected, the later
                                // setOnBusy(false) calls do nothing.
                                var weakReference: WeakReference<BaseActivity>? = null
                                if (context is BaseActivity) {
                                    weakReference = WeakReference(context)
                                    // Only a BaseActivity is marked busy. For other activities the
                                    // reference stays null, and every busy-clearing call below is
                                    // a no-op.
                                    context.setOnBusy(true, true)
                                }
                                DefaultLocationHelper
                                    .requestLocation(activity, object :
                                        DefaultLocationHelper.ILocationResult {
                                        // A location was obtained; now ask the server to store it
                                        // as the default and report both stages once the server
                                        // answers.
                                        override fun onSuccess(location: LocationVo?) {
                                            // A null location ends here: no request is sent,
                                            // nothing is tracked and the busy state set above is
                                            // not cleared.
                                            location ?: return
                                            // 调用接口
                                            val startTimestampInner = ElapsedTimeProvider.getElapsedRealtime()
                                            // Coordinates go out as strings via templates, for
                                            // example latitude 31.23 becomes "31.23".
                                            // startTimestampInner is captured just before this so
                                            // the second timecost measures only the server call.
                                            ZZRetrofit.create(ILocationService::class.java)
                                                .changeDefaultLocation(
                                                    "",
                                                    "${location.latitude}",
                                                    "${location.longitude}"
                                                )
                                                .enqueue(object :
                                                    ZZCallback<ChangeDefaultLocationResultVo>() {
                                                    // Clears busy first, then notifies listeners, then
                                                    // records two SUCCESS results for the location stage
                                                    // and the change-default stage.
                                                    override fun onSuccess(data: ChangeDefaultLocationResultVo?) {
                                                        weakReference?.get()?.setOnBusy(false)
                                                        EventProxy.postEvent(UserChangeLocationEvent())

                                                        // Worked example: click at 1000 and response at 3500
                                                        // gives a timecost of 2500 here. If the request
                                                        // started at 2800, the CHANGE_DEFAULT_LOCATION
                                                        // record below gets 700.
                                                        ZpmTracker.trackResult(
                                                            "",
                                                            ResultExecution.REQUEST_LOCATION,
                                                            ResultType.SUCCESS,
                                                            "10020",
                                                            0,
                                                            params.title,
                                                            HashMap<String, String>().apply {
                                                                put("locationType", "GPS")
                                                                put("timecost", "${ElapsedTimeProvider.getElapsedRealtime() - startTimestamp}")
                                                            }
                                                        )
                                                        // Same title and code as the record above; only the
                                                        // execution type and the timestamp it subtracts
                                                        // differ.
                                                        ZpmTracker.trackResult(
                                                            "",
                                                            ResultExecution.CHANGE_DEFAULT_LOCATION,
                                                            ResultType.SUCCESS,
                                                            "10020",
                                                            0,
                                                            params.title,
                                                            HashMap<String, String>().apply {
                                                                put("locationType", "GPS")
                                                                put("timecost", "${ElapsedTimeProvider.getElapsedRealtime() - startTimestampInner}")
                                                            }
                                                        )
                                                    }

                                                    // The server answered with a failure code. Both
                                                    // stages are tracked as FAIL, and respCode and
                                                    // errMsg are joined with a space into errormsg, so a
                                                    // null message shows as "null".
                                                    override fun onFail(respCode: Int, errMsg: String?) {
                                                        weakReference?.get()?.setOnBusy(false)
                                                        ZpmTracker.trackResult(
                                                            "",
                                                            ResultExecution.REQUEST_LOCATION,
                                                            ResultType.FAIL,
                                                            "10020",
                                                            0,
                                                            params.title,
                                                            HashMap<String, String>().apply {
                                                                put("locationType", "GPS")
                                                                // Each stage's errorcode is a fixed literal;
                                                                // respCode itself travels only inside errormsg.
                                                                put("errorcode", "-103")
                                                                put("errormsg", "$respCode $errMsg")
                                                                put("timecost", "${ElapsedTimeProvider.getElapsedRealtime() - startTimestamp}")
                                                            }
                                                        )
                                                        ZpmTracker.trackResult(
                                                            "",
                                                            ResultExecution.CHANGE_DEFAULT_LOCATION,
                                                            ResultType.FAIL,
                                                            "10020",
                                                            0,
                                                            params.title,
                                                            HashMap<String, String>().apply {
                                                                put("locationType", "GPS")
                                                                put("errorcode", "-1")
                                                                put("errormsg", "$respCode $errMsg")
                                                                put("timecost", "${ElapsedTimeProvider.getElapsedRealtime() - startTimestampInner}")
                                                            }
                                                        )
                                                    }

                                                    // The call threw instead of answering. Both stages
                                                    // are tracked as FAIL with the throwable's toString
                                                    // as errormsg, which reads "null" if no throwable
                                                    // was passed.
                                                    override fun onError(throwable: Throwable?) {
                                                        weakReference?.get()?.setOnBusy(false)
                                                        ZpmTracker.trackResult(
                                                            "",
                                                            ResultExecution.REQUEST_LOCATION,
                                                            ResultType.FAIL,
                                                            "10020",
                                                            0,
                                                            params.title,
                                                            HashMap<String, String>().apply {
                                                                put("locationType", "GPS")
                                                                put("errorcode", "-1")
                                                                put("errormsg", throwable.toString())
                                                                put("timecost", "${ElapsedTimeProvider.getElapsedRealtime() - startTimestamp}")
                                                            }
                                                        )
                                                        ZpmTracker.trackResult(
                                                            "",
                                                            ResultExecution.CHANGE_DEFAULT_LOCATION,
                                                            ResultType.FAIL,
                                                            "10020",
                                                            0,
                                                            params.title,
                                                            HashMap<String, String>().apply {
                                                                put("locationType", "GPS")
                                                                put("errorcode", "-1")
                                                                put("errormsg", throwable.toString())
                                                                put("timecost", "${ElapsedTimeProvider.getElapsedRealtime() - startTimestampInner}")
                                                            }
                                                        )
                                                    }
                                                })
                                        }

                                        // Location itself failed, so no server request was made.
                                        // Only the REQUEST_LOCATION stage is tracked, and no
                                        // UserChangeLocationEvent is posted.
                                        override fun onFailed(errorCode: Int, errorMsg: String?) {
                                            // Cleared before the toast and tracking so the
                                            // activity leaves its busy state even if reporting
                                            // throws.
                                            weakReference?.get()?.setOnBusy(false)

                                            Toaster.make("", ToastStyle.DEFAULT).show()

                                            // The map allows null values here because errorMsg
                                            // from the location helper may be null and is stored
                                            // as-is, unlike the network callbacks, which always
                                            // build strings.
                                            ZpmTracker.trackResult(
                                                "",
                                                ResultExecution.REQUEST_LOCATION,
                                                ResultType.FAIL,
                                                "10020",
                                                0,
                                                params.title,
                                                HashMap<String, String?>().apply {
                                                    put("locationType", "GPS")
                                                    put("errorcode", "$errorCode")
                                                    put("errormsg", errorMsg)
                                                    put("timecost", "${ElapsedTimeProvider.getElapsedRealtime() - startTimestamp}")
                                                }
                                            )
                                        }
                                    })
                            }
                        })
                        .jump3(context)
                }

                // Reported right after the jump is started, not after the location flow finishes,
                // so the callback never reflects whether the default location changed.
                callBack(1003)
            }

        // 底部链接
        dialogView.findViewById<ExcludeFontPaddingTextView?>(R.id.q5)
            ?.setText(params.bottomLinkButton?.buttonText ?: "")
        /**
         * Bottom link: closes the dialog, routes to its jumpUrl with two extra values, then
         * reports 1004.
         */
        dialogView.findViewById<ExcludeFontPaddingTextView?>(R.id.q5)
            ?.setOnClickListener {
                closeDialog()
                params.bottomLinkButton?.jumpUrl?.let {
                    // The permission scene and the fromSource tag are added to the route bus so
                    // the target page can tell it was opened from this dialog; no location
                    // interceptor is attached on this path.
                    RouteHelper.parseRouteBusFromString(it)
                        .putParcelable("permissionScene", ZZPermissions.Scenes.onlineOfflineIntegration)
                        .putString("fromSource", "positionPopDialog")
                        .jump3(context)
                }
                // Runs whether or not a jumpUrl was present, matching the main button's behaviour.
                callBack(1004)
            }

        // 关闭按钮
        dialogView.findViewById<ZZImageView?>(R.id.q7)?.setOnClickListener {
            // Close icon only dismisses and reports 1000; it starts no routing.
            closeDialog()
            callBack(1000)
        }
    }
}
