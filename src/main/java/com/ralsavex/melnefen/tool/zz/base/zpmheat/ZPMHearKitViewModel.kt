/*
 * Fetches heat info for a config on the view model's coroutine scope, with a loading dialog shown
 * during the request, and publishes the result through zpmHeatInfo.
 */
package com.ralsavex.melnefen.tool.zz.base.zpmheat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralsavex.zpm.zpmheat.bean.HeatConfigInfo
import com.ralsavex.zpm.zpmheat.bean.HeatInfo
import welsatix.info.dialog.LoadingDialogHelper
import kotlinx.coroutines.launch

class ZPMHearKitViewModel : ViewModel() {
    val zpmHeatInfo = MutableLiveData<HeatInfo>()
    val TAG = "ZPMHearKitViewModel"

    fun getHeatInfo(heatConfigInfo: HeatConfigInfo, context: Context){
        viewModelScope.launch {
            // Showing the dialog and the request both sit inside runCatching, so any failure just
            // dismisses the dialog and the error is dropped.
            runCatching {
                LoadingDialogHelper.showLoading(context)
                OkHttpClientFactory.apis.getHeatInfo(heatConfigInfo.toMap())
            }.onSuccess { heatRes ->
                LoadingDialogHelper.dismissDialog()
                // Only a non-null payload with a non-empty heatList is posted; otherwise observers
                // keep the previous value.
                if(heatRes.data!=null && !heatRes.data?.heatList.isNullOrEmpty()) {
                    zpmHeatInfo .postValue(heatRes.data!!)
                }
            }.onFailure {
                LoadingDialogHelper.dismissDialog()
            }
        }
    }
}
