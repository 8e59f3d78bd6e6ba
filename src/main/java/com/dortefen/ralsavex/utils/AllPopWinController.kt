/*
 * Collects every popup response from a PopSequenceViewModel scoped to the main activity and sends
 * each to its handler. General popup configs go to the common dialog helper, unpaid-order configs
 * go to the activity, and reach messages go to ReachCore. The observers are registered in the
 * constructor and follow the activity's lifecycle. requestPopWin only starts the request, and its
 * results arrive through these observers.
 */
package com.dortefen.ralsavex.utils

import androidx.lifecycle.ViewModelProvider
import app.reach.ReachCore
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.business.main.viewmodel.PopSequenceViewModel
import com.ralsavex.maintab.MainPageJumpManager

class AllPopWinController(val activity: MainActivity) {

    //所有的弹窗请求、响应都收敛到这
    val popSequenceViewModel: PopSequenceViewModel = ViewModelProvider(activity).get(PopSequenceViewModel::class.java)

    val dialogHelper = CommonDialogHelper.getInstance()

    init {
        //弹窗
        popSequenceViewModel.popupWindowResp.observe(activity){
            CommonDialogHelper.addToPageVoList(it)
            dialogHelper.handleDialogConfig(it, true)
        }
        //未支付弹窗 ui层处理
        popSequenceViewModel.popOrderResp.observe(activity){ orderConfigVo ->
            activity.handleUnPaidDialog(orderConfigVo)
        }
        //分流下发的触达 维度统一取自第一条触达
        popSequenceViewModel.topOperaResp.observe(activity) {
            // Each non-null message gets the metric data of the unfiltered list's first entry, so
            // it gets null when that entry is null.
            it?.channelMsgList
                ?.filterNotNull()
                ?.forEach { reachVo ->
                    reachVo.metricVo = it.channelMsgList?.get(0)?.metricVo
                    ReachCore.show(reachVo)
                }
        }
    }

    fun requestPopWin(type: Int?, params1: String?, params2: String?, params3: String?, params4: String?, manager: MainPageJumpManager?, time:Long?){
        popSequenceViewModel.requestAllPopWin(type, params1, params2, params3, params4, manager, time)
    }

}
