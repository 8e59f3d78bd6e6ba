package com.ralsavex.searchresult.sub

import androidx.lifecycle.MutableLiveData
import network.callback.NetworkHolder
import app.home.UiResult
import com.ralsavex.searchresult.sub.bean.SubInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Singleton that submits subscription events and exposes the outcome through subStatusLiveData.
 * SubStatusCallback fills it with success, failure or error results.
 */
object SubManager {
    val subStatusLiveData: MutableLiveData<UiResult<SubInfo?>> = MutableLiveData()

    /**
     * The service is built from the shared network client on first use and reused afterwards.
     */
    private val serviceApis: ServiceApis by lazy { NetworkHolder.client.createService(ServiceApis::class.java) }

    fun submitSubStatus(businessId: String, businessType: String, event: String) {
        GlobalScope.launch {
            val call = serviceApis.submitSubStatus(businessId, businessType, event, "")
            call.enqueue(SubStatusCallback())
        }
    }
}
