/*
 * Route handler that, when reached from a BaseActivity, fetches an item's deposit detail and shows
 * it in a dialog. jump marks the activity busy, enqueues getSetDepositDetail with infoId, and
 * returns an empty Intent at once. Each of the three callbacks clears the busy state first, then
 * either shows an error toast or, on a non-null result, sends a trace and launches a dialog
 * carrying the detail plus infoId and from.
 */
package com.ralsavex.depositmoney.router

import android.content.Context
import android.content.Intent
import app.util.LegoUtils2
import app.event.callback.NoOpEventCallback
import network.callback.NetworkHolder
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.toast.ToastStyle
import app.toast.Toaster
import com.dortefen.ralsavex.R
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.depositmoney.request.IDepositMoney
import com.ralsavex.depositmoney.vo.DepositDetailVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

@Route(action = "jump", pageType = "depositMoneyDialog", tradeLine = "core")
@RouteParam
class JumpDepositMoneyDialog : IRouteJumper {

    companion object {
        /**
         * Used as the route parameter name below; the trace and the dialog args write the literal
         * "from" instead.
         */
        const val FROM = "from"
    }

    /**
     * Assigned in jump before the request is enqueued, because the callbacks read it later.
     */
    lateinit var activity: BaseActivity

    /**
     * May be null; it is passed unchecked to the request, the trace and the dialog args.
     */
    @RouteParam(name = "infoId")
    private var infoId: String? = null

    @RouteParam(name = FROM)
    private var from: String? = null

    override fun jump(context: Context, routeBus: RouteBus?): Intent? {
        // Other contexts get an empty Intent and no request, since the busy state and the fragment
        // manager both come from BaseActivity.
        if (context !is BaseActivity) return Intent()
        activity = context
        activity.setOnBusy(true)
        NetworkHolder.client.createService(IDepositMoney::class.java).getSetDepositDetail(infoId).enqueue(object : ZZCallback<DepositDetailVo>(activity) {
            override fun onError(throwable: Throwable) {
                activity.setOnBusy(false)
                Toaster.makeWithStyle("网络错误", ToastStyle.ERROR).isShowing()
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                activity.setOnBusy(false)
                // When UtilExport.STRING.isEmpty judges errMsg empty, a fixed text is shown;
                // otherwise errMsg itself is shown.
                val message = if (UtilExport.STRING.isEmpty(errMsg)) "服务端错误" else errMsg!!
                Toaster.makeWithStyle(message, ToastStyle.ERROR).isShowing()
            }

            override fun onSuccess(vo: DepositDetailVo?) {
                activity.setOnBusy(false)
                // A null body is treated the same as a server error.
                if (vo != null) {
                    LegoUtils2.sendTraceWith2Params("pageHandleDeposit", "handleDepositShow",
                            "from", from, "infoId", infoId)
                    DialogLauncher.create().apply {
                        token = "depositMoneyDialog"
                        params = ArgsBuilder<DepositDetailVo>().apply { data = vo }
                            .putStringExtra("infoId", infoId).putStringExtra("from", from)
                        config = DialogConfig().apply {
                            canceledOnTouch = false
                            showMask = true
                            enterAnimRes = R.anim.cr
                            exitAnimRes = R.anim.cz
                            type = 1
                        }
                        // Dialog events are ignored here.
                        callback = NoOpEventCallback()
                    }.show(activity.supportFragmentManager)
                } else
                    Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).isShowing()
            }
        })
        // Returned before the request finishes, so all of the visible work happens in the
        // callbacks.
        return Intent()
    }
}
