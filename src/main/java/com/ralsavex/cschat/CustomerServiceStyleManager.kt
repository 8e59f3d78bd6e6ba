package com.ralsavex.cschat

import android.content.Context
import android.content.SharedPreferences
import network.callback.NetworkHolder
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.coreutils.impl.UtilExport

object CustomerServiceStyleManager {

    /** Read by the callers that offer their work to PatchProxy first. */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Opened on first use, not when the object is first loaded.
     */
    private val prefs: SharedPreferences by lazy {
        UtilExport.APP.applicationContext.getSharedPreferences("customer_service_style", Context.MODE_PRIVATE)
    }

    internal val gson = Gson()

    /**
     * Built lazily from the shared client on first call.
     */
    private val api: ICustomerServiceService by lazy {
        NetworkHolder.client.createService(ICustomerServiceService::class.java)
    }

    /** The preferences that cache the chat page's style. */
    fun getPreferences(): SharedPreferences = prefs

    /** The customer-service API. */
    val service: ICustomerServiceService
        get() = api
}
